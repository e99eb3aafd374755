package com.taltelin.mobile.coupon.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State
import kotlinx.coroutines.CoroutineScope

abstract class RepeatingLifecycleCoroutineScope : CoroutineScope {
    companion object {
        /**
         * Lets callers write RepeatingLifecycleCoroutineScope(lifecycle) without naming the
         * implementation.
         */
        operator fun invoke(
            lifecycle: Lifecycle
        ): RepeatingLifecycleCoroutineScope = RepeatingLifecycleCoroutineScopeImpl(
            lifecycle
        )
    }

    internal abstract val lifecycle: Lifecycle
    internal abstract fun register(
        block: suspend (CoroutineScope.() -> Unit),
        minimumState: State
    )

    /**
     * Starts executing [block] whenever the current [Lifecycle] is at least [Lifecycle.State.STARTED]
     *
     * @param block the [block] of code to register to be executed when the [Lifecycle] is at least [Lifecycle.State.STARTED]
     */
    fun launchWhenStarted(block: suspend (CoroutineScope.() -> Unit)) {
        register(block, State.STARTED)
    }

    /**
     * Starts executing [block] whenever the Lifecycle is at least RESUMED; it is cancelled on
     * leaving that state and runs again from the start.
     */
    fun launchWhenResumed(block: suspend (CoroutineScope.() -> Unit)) {
        register(block, State.RESUMED)
    }
}
