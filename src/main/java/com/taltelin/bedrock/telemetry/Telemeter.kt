/*
 * Contract for recording a value with facets; default shares the global Conduit.
 */
package com.taltelin.bedrock.telemetry

interface Telemeter {
    companion object {
        val default = StandardTelemeter(Conduit.global)
    }

    fun record(value: Any, vararg facets: Any)
}
