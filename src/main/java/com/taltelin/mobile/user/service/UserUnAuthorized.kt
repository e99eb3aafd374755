/*
 * Receives local broadcasts about a revoked authorization or a reset account and passes each to
 * AuthorizationInterruptionResponder, together with the application context, the user manager
 * component and the sign-out manager. The receiver is registered with LocalBroadcastManager on
 * resume and removed on pause, so a broadcast sent while the app is paused is not delivered. The
 * intent filter is built once, when the object is constructed.
 */
package com.taltelin.mobile.user.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.taltelin.mobile.home.logout.SignOutManager
import com.taltelin.mobile.service.AuthorizationInterruptionResponder
import com.taltelin.mobile.user.TaltelinUserManagerComponent

import javax.inject.Inject

/**
 * Listener object to inform the app when a token has been revoked or the account has been reset.
 */
class UserUnAuthorized @Inject constructor(
    private val applicationContext: Context,
    private val authResponder: AuthorizationInterruptionResponder,
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val signOutManager: SignOutManager
) : BroadcastReceiver(), LifecycleObserver {

    /**
     * Intent filter defined by [setUpIntentFilter] to register for broadcasts from the [LocalBroadcastManager]
     */
    private val filter: IntentFilter = setUpIntentFilter()

    /**
     * Helper that creates IntentFilters for this Broadcast
     */
    private fun setUpIntentFilter(): IntentFilter =
        IntentFilter().apply {
            // The filter matches on these two actions, but onReceive chooses the handler from the
            // intent's extras, not from its action.
            addAction("com.taltelin.mobile.util.app.AccountResetUtil.ACTION_ACCOUNT_RESET")
            addAction("com.taltelin.mobile.service.AuthorizationInterruptionResponder.ACTION_AUTHENTICATION")
        }

    /**
     * A null intent, or one with neither extra, is ignored. An intent that carries both extras is
     * handled as a revoked authorization, because UNAUTHORIZED_USER is checked first.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            when {
                it.hasExtra("UNAUTHORIZED_USER") -> authResponder.onAuthorizationRevoked(applicationContext, taltelinUserManagerComponent, signOutManager)
                it.hasExtra("ACCOUNT_RESET") -> authResponder.onAccountReset(applicationContext, taltelinUserManagerComponent, signOutManager)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun applicationResumed() {
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(this, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun applicationPaused() {
        // This undoes the registration made on resume, so the receiver only gets broadcasts
        // between a resume and the next pause.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(this)
    }
}
