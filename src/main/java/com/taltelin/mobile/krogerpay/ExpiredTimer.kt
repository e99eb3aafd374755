/*
 * Fires a callback once a time limit has passed by polling on an Android Handler. start clears any
 * earlier checks, takes a UTC deadline from the TTL (zero means 14 minutes), and reposts the check
 * every ttl + 1 seconds until the deadline is past. It then calls stop and onExpired once.
 */
package com.taltelin.mobile.krogerpay

import android.os.Handler
import java.time.OffsetDateTime
import java.time.ZoneId
import javax.inject.Inject

class ExpiredTimer @Inject constructor() {

    private var handler: Handler = Handler()
    private lateinit var runnable: Runnable

    interface ExpiredTimerCallback {
        fun onExpired()
    }

    fun start(callback: ExpiredTimerCallback, inTTL: Int) {
        stop()
        handler = Handler()

        val ttl: Int
        if (inTTL == 0) {
            ttl = DEFAULT_TTL_SECONDS
        } else {
            ttl = inTTL
        }
        val expirationTime = OffsetDateTime.now(ZONE_ID).plusSeconds(ttl.toLong())

        runnable = Runnable {
            if (OffsetDateTime.now(ZONE_ID).isAfter(expirationTime)) {
                stop()
                callback.onExpired()
            } else {
                // Check later
                handler.postDelayed(runnable, ((ttl + 1) * 1000).toLong())
            }
        }
        // The first check runs at once and always finds time left. With the default 840 s, the
        // repost lands at 841 s, past the deadline, so onExpired fires then.
        runnable.run()
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private val ZONE_ID = ZoneId.of("UTC")
        private const val DEFAULT_TTL_SECONDS = 14 * 60
    }
}
