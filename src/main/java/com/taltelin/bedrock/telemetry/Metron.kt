/*
 * Bundles a value and extra values with any facets the value supplies, and derives a name for the
 * bundle.
 */
package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.model.Compound
import com.taltelin.bedrock.telemetry.facets.HasName

class Metron(val value: Any, vararg additionalValues: Any): Compound<Any>(value, *additionalValues), Faceted {
    override val compoundValues = listOf(value, *additionalValues) + ((value as? HasFacets)?.initialFacets() ?: listOf())
    override val facets: List<Any> = compoundValues

    /**
     * The name comes from the first HasName, else the value if it is a String, else the value's
     * class simple name.
     */
    val name: String = compoundValues.filterIsInstance<HasName>().firstOrNull()?.metronName() ?: (value as? String) ?: value.javaClass.simpleName

    companion object {
        var Empty = Metron(Unit)
    }
}
