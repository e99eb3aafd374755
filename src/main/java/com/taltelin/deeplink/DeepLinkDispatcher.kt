/*
 * Contract for sending an activity's incoming intent to its deep link target.
 */
package com.taltelin.deeplink

import android.app.Activity
import android.content.Intent

interface DeepLinkDispatcher {
    fun dispatchFrom(activity: Activity, sourceIntent: Intent)
}
