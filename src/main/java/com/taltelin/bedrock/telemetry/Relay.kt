/*
 * Defines a processing participant whose hooks default to no-ops and whose process reports
 * NotProcessed; configure runs a setup lambda against a RelayConfigurator wrapping the relay and
 * then returns the relay.
 */
package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.model.conversion.Transmute
import kotlin.reflect.KClass

interface Relay {

    interface Configuration<T : Relay> {
        val relay: T
    }

    interface ProcessingSetup {
        /**
         * Registers a handler for inputs of the given class, with an optional transmute step.
         */
        fun <To: Any> handle(mapping: Pair<KClass<out To>, (relayID: String, metroid: Metroid, input: To) -> ProcessingResult>, transmute: ((Transmute<in Any>) -> Transmute<out To>)?  = null)
    }

    open fun customizeProcessing(setup: ProcessingSetup) {}


    suspend fun process(relayID: String, metroid: Metroid): ProcessingResult? = ProcessingResult.NotProcessed()


    fun applyDefaultConfigure(): () -> Unit = {}
    fun applyDefaultAdapt(): () -> Unit = {}
    fun applyDefaultFilter(): () -> Unit = {}

}

fun <T : Relay> T.configure(config: (Relay.Configuration<T>) -> Unit): T {
    config(RelayHost.RelayConfigurator(this))
    return this
}
