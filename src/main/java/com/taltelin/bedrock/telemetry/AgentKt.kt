/*
 * Fans operations out only to registry agents that have the matching capability, skipping the
 * rest.
 */
package com.taltelin.bedrock.telemetry

public fun Agent.Registry.flush(): List<Unit> = filterIsInstance<Agent.Flushable>().map {
    it.flush()
}

public fun Agent.Registry.getRequestHeaders(
    telemeter: Telemeter,
    url: String,
): List<Pair<String, String>> {
    val parentScope = Telemetry.RuntimeContext(telemeter).parentScope
    // Header lists from all providers are joined in the registry's iteration order.
    return filterIsInstance<Agent.ProvidesRequestHeaders>().flatMap {
        it.getRequestHeaders(parentScope, url, )
    }
}
