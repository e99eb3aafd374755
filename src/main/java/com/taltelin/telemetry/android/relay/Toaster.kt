package com.taltelin.telemetry.android.relay

/**
 * A way to actually display toasts.
 */
interface Toaster {

    /**
     * A way to actually display a toast.
     */
    suspend fun toast(message: String, length: Int)
}
