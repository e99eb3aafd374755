/*
 * Describes objects that carry facets, and a telemeter wrapper that appends its own facets to
 * every value it forwards.
 */
package com.taltelin.bedrock.telemetry

/**
 * Anything that can "annotate" a thing that is receiving the values being recorded by an observer.
 */
interface Faceted {
    val facets: List<Any>

    class Telemeter(val telemeter: com.taltelin.bedrock.telemetry.Telemeter, vararg data: Any) : Faceted, com.taltelin.bedrock.telemetry.Telemeter {
        // Own data comes first, then the inner telemeter's facets: data (a, b) over an inner
        // telemeter with facets (c) gives [a, b, c].
        override val facets: List<Any> = listOf(*data, *(telemeter as? Faceted)?.facets?.toTypedArray() ?: listOf<Any>().toTypedArray())
        override fun record(value: Any, vararg facets: Any) {
            if (facets.filterIsInstance<Telemetry.Scope>().any()) {
                telemeter.record(value, *facets, *this.facets.toTypedArray())
            }
            else
            {
                // With no Scope among the caller's facets, the current thread's scope and its
                // facets are appended.
                val scope = Telemetry.threadScope.get()

                if (scope != null)
                    telemeter.record(value, *facets, *this.facets.toTypedArray(), scope, *scope.facets.toTypedArray())
                else
                    telemeter.record(value, *facets, *this.facets.toTypedArray())
            }
        }
    }
}
