package com.taltelin.telemetry

import com.taltelin.telemetry.android.relay.LogRelay
import com.taltelin.telemetry.firebase.FirebaseCrashlyticsRelay

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * [Module] for providing [Relay] dependencies.
 */
@Module
interface TelemetryModule {
    /**
     * Provides functions go in the companion because Binds needs this module to be an interface.
     */
    companion object {
        /**
         * [Provides] a [Relay] that logs to logcat.
         *
         * [IntoSet] to add it to the set of other Relays
         */
        @Provides
        @IntoSet
        fun provideLogRelay(): Relay = LogRelay()

        /**
         * Collects every Relay contributed IntoSet, here LogRelay and FirebaseCrashlyticsRelay,
         * and hands them to AppTelemeter as a list; set iteration order decides list order.
         */
        @Provides
        fun provideAppTelemeter(relays: Set<@JvmSuppressWildcards Relay>): Telemeter = AppTelemeter(relays.toList())
    }

    /**
     * [Binds] the FirebaseCrashlyticsRelay to a [Relay] in the [IntoSet]
     * [Binds] is equivalent to [Provides], but is specifically for abstract functions.
     */
    @Binds
    @IntoSet
    fun bindCrashlyticsRelay(relay: FirebaseCrashlyticsRelay): Relay
}
