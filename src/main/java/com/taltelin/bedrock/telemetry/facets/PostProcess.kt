/*
 * Holds a suspending callback that takes a Metroid, wrapped as a facet named PostProcess; the
 * companion invoke lets callers write PostProcess { ... } to build it.
 */
package com.taltelin.bedrock.telemetry.facets

import com.taltelin.bedrock.telemetry.HasFacets
import com.taltelin.bedrock.telemetry.Metroid

interface PostProcess {
    val function: suspend (Metroid) -> Unit
    class Facet(
        override val function: suspend (Metroid) -> Unit
    ) : PostProcess, HasFacets {

        override fun initialFacets(): List<HasName.Facet> {
            return listOf(
                HasName("PostProcess")
            )
        }
    }

    companion object {
        operator fun invoke(function: suspend (Metroid) -> Unit) = Facet(function)
    }
}
