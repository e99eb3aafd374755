/*
 * Listens for SMS Retriever broadcasts and passes each outcome to one listener. A success hands
 * over the consent intent taken from the extras. The three error status codes become fixed message
 * strings, and a timeout calls onOTPTimeOut. As a lifecycle observer it registers itself on
 * ON_START and unregisters on ON_STOP, using the context stored by setContext. That context must
 * be set before the observed lifecycle starts, otherwise the null-safe calls skip both steps.
 */
package com.taltelin.mobile.otpverification.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSVerificationReceiver : BroadcastReceiver(), LifecycleObserver {

    private var otpListener: OTPReceiveListener? = null

    private var context: Context? = null

    private val intentFilter = IntentFilter().apply {
        addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
    }

    fun setOTPListener(otpListener: OTPReceiveListener?) {
        this.otpListener = otpListener
    }

    fun setContext(context: Context) {
        this.context = context
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status


            // Status codes not listed here fall through without notifying the listener.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // The consent intent may be null, and it is passed to the listener as is.
                    val consentIntent = intent.extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    otpListener?.onOTPReceived(consentIntent)

                }
                CommonStatusCodes.NETWORK_ERROR -> {
                    otpListener?.onOTPReceivedError(NETWORK_ERROR)
                }
                CommonStatusCodes.API_NOT_CONNECTED -> {
                    otpListener?.onOTPReceivedError(API_NOT_CONNECTED)
                }
                CommonStatusCodes.ERROR -> {
                    otpListener?.onOTPReceivedError(GENERIC_ERROR)
                }
                CommonStatusCodes.TIMEOUT -> otpListener?.onOTPTimeOut()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun applicationStart() {
        // Only broadcasters holding SmsRetriever.SEND_PERMISSION can reach this receiver. The null
        // handler means onReceive runs on the main thread.
        context?.registerReceiver(this, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun applicationStop() {
        context?.unregisterReceiver(this)
    }


    interface OTPReceiveListener {
        fun onOTPReceived(intent: Intent?)
        fun onOTPTimeOut()
        fun onOTPReceivedError(error: String?)
    }

    companion object {
        const val NETWORK_ERROR = "A network error occurred."
        const val API_NOT_CONNECTED = "Api is not connected."
        const val GENERIC_ERROR = "Something went wrong, please try again."
    }

}
