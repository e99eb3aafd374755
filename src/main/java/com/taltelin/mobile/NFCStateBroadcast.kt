/*
 * Tracks whether the device's NFC adapter is on, off or absent, and publishes that as a StateFlow.
 * The flow starts from the adapter state read at construction. It is attached as a lifecycle
 * observer: on resume it registers itself for adapter-state broadcasts and re-reads the state, and
 * on pause it unregisters. startObserving must run before each stopObserving, because Android
 * throws when unregistering a receiver that is not registered.
 */
package com.taltelin.mobile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@ExperimentalCoroutinesApi
class NFCStateBroadcast @Inject constructor(
    private val context: Context,
    private val nfcManager: NfcManager
) : BroadcastReceiver(), LifecycleObserver {

    private val filter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)

    /**
     * Initialized from nfcManager, which is already set because constructor properties are
     * assigned before body initializers run.
     */
    private val _stateFlow = MutableStateFlow(getCurrentNfcState())
    val stateFlow: StateFlow<STATE> = _stateFlow

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            NfcAdapter.ACTION_ADAPTER_STATE_CHANGED -> {
                // A missing extra counts as STATE_OFF, so it maps to Disabled. The transitional
                // turning-on and turning-off states match neither branch, so they leave the flow
                // unchanged.
                when (intent?.getIntExtra(
                    NfcAdapter.EXTRA_ADAPTER_STATE,
                    NfcAdapter.STATE_OFF
                )) {
                    NfcAdapter.STATE_OFF -> {
                        _stateFlow.value = STATE.Disabled
                    }
                    NfcAdapter.STATE_ON -> {
                        _stateFlow.value = STATE.Enabled
                    }
                }
            }
        }
    }

    private fun getCurrentNfcState(): STATE {
        val nfcAdapter = nfcManager.defaultAdapter

        return when {
            // With no default adapter, the device has no NFC to enable, so the state is
            // NotApplicable.
            nfcAdapter == null -> STATE.NotApplicable
            nfcAdapter.isEnabled -> STATE.Enabled
            !nfcAdapter.isEnabled -> STATE.Disabled
            else -> STATE.NotApplicable
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startObserving() {
        context.registerReceiver(this, filter)
        // Re-read after registering so that toggles made while paused, when no broadcasts arrived,
        // are still reflected.
        _stateFlow.value = getCurrentNfcState()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopObserving() {
        context.unregisterReceiver(this)
    }
    enum class STATE { Disabled, Enabled, NotApplicable }
}
