package com.taltelin.telemetry.android.relay

fun sampleToastConfig() {
    class PropertyBehaviorChangeConfig(
        private val toggles: Toggles
    ) : ToastRelay.Configuration by ToastRelay.Configuration.Default() {

        /**
         * The setter is empty, so writes are dropped and every read asks the toggles again.
         */
        override var enabled: Boolean
            get() = toggles.get("ToastRelay Toggle")
            set(value) {}
    }

    ToastRelay.Configuration.Default(toastSignificantEvents = true)
}
