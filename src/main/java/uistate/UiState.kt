package uistate

/** What a screen's request is doing: BaseViewModel sets it, BaseVMActivity shows it. */
sealed class UiState

object LoadingState : UiState()

object SuccessState : UiState()

class ErrorState(val message: String?) : UiState()
