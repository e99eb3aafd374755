/*
 * Test telemeter that wraps SingleTelemeter and keeps the metrons it sees in two lists. Each
 * record call runs inside runBlocking and passes its facets in this order: per-call facets, stored
 * facets, consoleOutput, then a PostProcess hook that fills the lists. The default relay's block
 * returns ProcessingResult.Processed().
 */
package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.telemetry.facets.DiagnosticOutput
import com.taltelin.bedrock.telemetry.facets.PostProcess
import com.taltelin.bedrock.telemetry.relays.CodeRelay
import kotlinx.coroutines.runBlocking

class TestTelemeter(
	processor: Relay = CodeRelay {
		ProcessingResult.Processed()
	},
    var consoleOutput: DiagnosticOutput = DiagnosticOutput.None,
) : SingleTelemeter<Relay>(processor), Faceted {

	val recorded: MutableList<Metron> = mutableListOf()
	val processed: MutableList<Metron> = mutableListOf()
	override var facets: List<Any> = emptyList()

	override fun record(value: Any, vararg facets: Any) {
		runBlocking {
			// Records synchronously and tracks every metron, plus those any relay reported as processed
			super.record(
				value,
				*facets,
				*this@TestTelemeter.facets.toTypedArray(),
				consoleOutput,
				PostProcess {
					recorded.add(it.metron)

					if (it.processed.any { outcome -> outcome.result.isProcessed() }) {
						processed.add(it.metron)
					}
				})

			// This runs inside runBlocking, so record returns only after ensureProcessingComplete
			// finishes.
			super.ensureProcessingComplete()
		}
	}

	fun withFacets(vararg facets: Any): TestTelemeter {
		// New facets go in front: withFacets(a) then withFacets(b) gives [b, a].
		this.facets = facets.toList() + this.facets
		return this
	}
}
