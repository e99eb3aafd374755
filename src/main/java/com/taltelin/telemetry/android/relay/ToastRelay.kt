/*
 * Shows each event's description as an Android toast, optionally limited to events carrying a
 * Significance facet of WARNING or above. The sample shows a configuration whose enabled flag is
 * read from Toggles.
 */
package com.taltelin.telemetry.android.relay

import android.widget.Toast
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Relay
import com.taltelin.telemetry.facet.Significance

fun sampleToastConfig() {
    class PropertyBehaviorChangeConfig(
        private val toggles: Toggles
    ) : ToastRelay.Configuration by ToastRelay.Configuration.Default() {

        /**
         * The getter asks toggles each time, so the flag can change while running. The setter
         * discards writes, so assigning enabled does nothing.
         */
        override var enabled: Boolean
            get() = toggles.get("ToastRelay Toggle")
            set(value) {}
    }

    ToastRelay.Configuration.Default(toastSignificantEvents = true)
}

/**
 * Shows each [Event]'s description as a toast through [toaster] while [Configuration.enabled]; with
 * [Configuration.toastSignificantEvents] only events with a WARNING or higher [Significance] show.
 */
class ToastRelay(
    private val toaster: Toaster,
    private val configuration: Configuration = Configuration.Default()
) : Relay {

    interface Configuration {
        var enabled: Boolean
        val toastSignificantEvents: Boolean
        val length: Int

        class Default(
            override var enabled: Boolean = true,
            override val toastSignificantEvents: Boolean = false,
            override val length: Int = Toast.LENGTH_SHORT
        ) : Configuration
    }

    override suspend fun process(event: Event) {
        // Checked on every event, so a changed flag applies from the next event.
        if (!configuration.enabled) return
        // Comparison follows enum order, so WARNING, ERROR and INTERNAL_ERROR pass. An event with
        // no Significance facet is dropped in this mode.
        if (configuration.toastSignificantEvents &&
            event.facets.filterIsInstance<Significance>().none { it >= Significance.WARNING }
        ) return
        toaster.toast(event.description, configuration.length)
    }
}
