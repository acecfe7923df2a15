package ui

/** What a login presenter tells its page. */
interface LoginPageView {
    fun onErrorMessage(errorCode: Int, errorMessage: String?)

    fun dismissLoading()

    fun onRequestFail(status: Int, icon: String?)

    fun onLoginFail(errorCode: String?)
}
