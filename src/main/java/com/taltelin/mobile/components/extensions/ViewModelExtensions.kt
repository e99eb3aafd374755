package com.taltelin.mobile.components.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launch a coroutine on the [viewModelScope]
 *
 * This will handle canceling the coroutine when the ViewModel is cleared even if the caller
 * keeps a reference alive.
 */
fun <T: ViewModel> T.launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend T.() -> Unit): Job =
        viewModelScope.launch(context) { block() }
