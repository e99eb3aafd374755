/*
 * Runs each registered block in its own coroutine while the lifecycle is at or above that block's
 * minimum state, cancelling it when the state drops below and relaunching it when the state rises
 * again. register records the state in launchers and starts eligible blocks at once;
 * onStateChanged re-checks every entry on each event.
 */
package com.taltelin.mobile.coupon.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.Lifecycle.State.INITIALIZED
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class RepeatingLifecycleCoroutineScopeImpl(
    override val lifecycle: Lifecycle
) : RepeatingLifecycleCoroutineScope(), LifecycleEventObserver {
    private val supervisorJob = SupervisorJob()
    override val coroutineContext: CoroutineContext = supervisorJob +
            lifecycle.coroutineScope.coroutineContext

    private val jobMutex = Any()

    private val jobs: MutableMap<
            suspend (CoroutineScope.() -> Unit),
            Job
            > = mutableMapOf()

    private val launchers: MutableMap<
            suspend (CoroutineScope.() -> Unit),
            State
            > = mutableMapOf()

    init {
        // Only DESTROYED fails this check, so a destroyed lifecycle gets no observer.
        if (lifecycle.currentState.isAtLeast(INITIALIZED)) {
            launch {
                lifecycle.addObserver(this@RepeatingLifecycleCoroutineScopeImpl)
            }
        } else {
            supervisorJob.cancel()
        }
    }

    override fun register(
        block: suspend (CoroutineScope.() -> Unit),
        minimumState: State
    ) {
        // Registering the same block instance again overwrites its minimum state.
        launchers[block] = minimumState
        if (lifecycle.currentState >= minimumState) {
            synchronized(jobMutex) {
                jobs[block] = launch { block() }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        launchers.entries.forEach { (block, minState) ->
            synchronized(jobMutex) {
                // The null check stops a running block from launching twice, e.g. on ON_RESUME
                // after ON_START for a STARTED block.
                if (lifecycle.currentState.isAtLeast(minState) && jobs[block] == null) {
                    jobs[block] = launch { block() }
                } else if (!lifecycle.currentState.isAtLeast(minState)) {
                    jobs.remove(block)?.cancel()
                }
            }
        }
        // DESTROYED is the lowest state, so this matches only destruction; clearing both maps
        // means no block is relaunched.
        if (lifecycle.currentState <= State.DESTROYED) {
            lifecycle.removeObserver(this@RepeatingLifecycleCoroutineScopeImpl)
            launchers.clear()
            jobs.clear()
            supervisorJob.cancel()
        }
    }
}
