package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel<R : BaseRepository<*>> : ViewModel() {

    /**
     * Runs [block] off the main thread; its value goes to [success], or what it throws to [error],
     * both on the main thread.
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> T,
        success: (T) -> Unit = {},
        error: (Throwable) -> Unit = {}
    ) = viewModelScope.launch {
        // The block runs on IO. success or error runs afterwards on viewModelScope's main
        // dispatcher.
        runCatching { withContext(Dispatchers.IO) { block() } }
            .onSuccess(success)
            .onFailure(error)
    }

    /**
     * result gets the value, and any failure is dropped.
     */
    fun <T> launch(block: suspend CoroutineScope.() -> T, result: (T) -> Unit) = launch(block, result, {})
}
