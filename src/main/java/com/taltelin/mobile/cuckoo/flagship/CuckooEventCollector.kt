/*
 * Subscribes to the repository's event flow when constructed and reports each found mock or error
 * to logcat, and also as a toast when the CuckooConfig flags allow it. Collection runs in the
 * supplied coroutine scope and stops when that scope is cancelled. Tests can also call handleMock
 * and handleError directly.
 */
package com.taltelin.mobile.cuckoo.flagship

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import com.taltelin.cuckoo.Cuckoo
import com.taltelin.cuckoo.CuckooRepository
import com.taltelin.cuckoo.conditionalmock.ConditionalMock
import com.taltelin.cuckoo.repathmock.RepathMock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * This class listens for Cuckoo events and performs various actions.
 */
class CuckooEventCollector(
    cuckooRepository: CuckooRepository,
    coroutineScope: CoroutineScope,
    private val context: Context,
    private val cuckooConfig: CuckooConfig
) {
    private val tag = "Cuckoo"

    init {
        // Listen for Cuckoo events and handle them
        cuckooRepository.events.onEach { event ->
            when (event) {
                is Cuckoo.Event.MockFound<*> -> {
                    handleMock(event)
                }
                is Cuckoo.Event.Error -> {
                    handleError(event)
                }
            }
        }.launchIn(coroutineScope)
    }

    @VisibleForTesting
    fun handleMock(event: Cuckoo.Event.MockFound<*>) {
        // Classifies the mock by its runtime type, and anything that is neither ConditionalMock
        // nor RepathMock is labelled "automatic"; for example, "Cuckoo repath mock for:
        // /items?page=2".
        val mockType = when (event.mock) {
            is ConditionalMock -> "conditional"
            is RepathMock -> "repath"
            else -> "automatic"
        }
        val message = "$tag $mockType mock for: ${event.mock.expectedPathAndQuery}"

        // Show a toast
        if (cuckooConfig.toastsEnabled) {
            // Toasts need a thread with a Looper, so toasts from collected events show only if the
            // scope dispatches to such a thread.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        // Log in to logcat
        Log.v(tag, message)
    }

    @VisibleForTesting
    fun handleError(event: Cuckoo.Event.Error) {
        val message = "$tag error: ${event.message}"

        // Show a toast
        if (cuckooConfig.toastsEnabled || cuckooConfig.errorToastsEnabled) {
            // An error toast shows when either general toasts or error-only toasts are on, and it
            // uses the long duration where mock toasts use the short one.
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        // Log in to logcat
        Log.e(tag, message)
    }
}
