/*
 * Holds shared push state flags the controller reads and writes, and lazily creates one controller
 * instance.
 */
package com.taltelin.mobile.push.impl

import androidx.compose.runtime.internal.StabilityInferred

object PushManager {
    internal const val TAG = "PushManager"

    internal var hasSdkBeenRequested: Boolean = false
    internal var hasSdkTokenBeenSet: Boolean = false

    val controllerInstance: PushControllerInterface by lazy {
        SalesforcePushController()
    }

}
