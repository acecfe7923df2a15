package uistate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes a ViewModel through its no-argument constructor. */
class DefaultViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
