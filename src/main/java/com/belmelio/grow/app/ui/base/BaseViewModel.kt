package com.belmelio.grow.app.ui.base

import androidx.lifecycle.ViewModel

/**
 * A screen's view model: the screen sends its events of type T to setStateEvent.
 */
abstract class BaseViewModel<T> : ViewModel() {
    open fun setStateEvent(event: T) {}
}
