/*
 * Wraps a Metron with a creation timestamp and a ledger of entry records. Tags, evaluations and
 * the processed and not-processed views are recomputed from the ledger on every read, so anything
 * added to ledger shows up at once. Mode and time measuring are fixed at construction from the
 * Metron's compound values.
 */
package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.logic.gate.GateResult
import com.taltelin.bedrock.telemetry.facets.ProcessingMode
import java.util.Date

class Metroid(val metron: Metron) {
    fun tagged(tag: String): Boolean {
        // Scans the tag list, which is rebuilt from the ledger on each call.
        val found = tags.contains(tag)
        return  found
    }

    val conduits: MutableList<Relay> = mutableListOf()

    /**
     * The first ProcessingMode among the compound values wins; Normal is used when there is none.
     */
    val mode = metron.compoundValues.filterIsInstance<ProcessingMode>().firstOrNull() ?: ProcessingMode.Normal

    val timestamp: Date = Date()

    sealed class LedgerEntry(open val key: String) {
        data class Entered(override val key: String = "") : LedgerEntry(key) {
            override fun toString() = "Entered Conduit $key"
        }

        data class Evaluated(override val key: String, val result: GateResult) :
            LedgerEntry(key) {
            override fun toString(): String {
                // Accepted and Rejected supply their own reason; any other result shows unknown.
                val reason = when (result) {
                    is GateResult.Accepted -> (result as? GateResult.Accepted)?.reason.toString()
                    is GateResult.Rejected -> result.reason.toString()
                    else -> "unknown"
                }

                return "$result by $key [$reason]"
            }
        }

        data class Tagged(override val key: String, val tag: String) : LedgerEntry(key) {
            override fun toString(): String {
                return "Tagged $tag by $key"
            }
        }

        data class Processed(override val key: String, val result: ProcessingResult) :
            LedgerEntry(key) {
            override fun toString(): String {
                // Exited shows its processed count, AlreadyProcessed gets a fixed message, and
                // other results print as they are.
                return if (result is Conduit.Exited)
                    "$result $key (${result.processedCount} processed)"
                else if (result is Conduit.AlreadyProcessed)
                    "Not Processed by $key [Already Processed]"
                else "$result by $key"
            }
        }
    }

    val ledger = mutableListOf<LedgerEntry>()

    val tags get() = ledger.filterIsInstance<LedgerEntry.Tagged>().map { it.tag }

    val evaluated get() = ledger.filterIsInstance<LedgerEntry.Evaluated>()
    /**
     * Excludes Exited results even when they are also of type Processed.
     */
    val processed get() =
        ledger
            .filterIsInstance<LedgerEntry.Processed>()
            .filter { it.result is ProcessingResult.Processed && it.result !is Conduit.Exited }

    /**
     * Keeps any result not of type Processed, including NotProcessed with or without an exception.
     */
    val notProcessed get() = ledger
        .filterIsInstance<LedgerEntry.Processed>()
        .filter { it.result !is ProcessingResult.Processed }


    /**
     * True when at least one TimeMarker is among the compound values.
     */
    val measuresTime = metron.compoundValues.filterIsInstance<Telemetry.Scope.TimeMarker>().isNotEmpty()
}
