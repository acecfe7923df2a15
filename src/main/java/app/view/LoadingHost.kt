package app.view

/**
 * Something that shows a loading state while work runs.
 */
interface LoadingHost {
    fun startLoading()

    fun finishLoading()
}
