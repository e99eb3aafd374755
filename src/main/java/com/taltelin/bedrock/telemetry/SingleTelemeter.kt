/*
 * Sends each recorded value through one relay and can print a diagnostic block for it on the
 * console. record wraps the value and its facets in a Metron and Metroid, unless the value already
 * is a Metroid, then hands it to processMetroid inside a coroutine enqueued on the shared
 * DispatchQueue. processMetroid lets the RelayHost process it, logs the result in the Metroid's
 * ledger and, when a DiagnosticOutput facet other than None is present, calls printToConsole.
 * After processing, the function of a PostProcess facet runs, but only for Metroids built inside
 * record. ensureProcessingComplete hands off to the queue's finishProcessing.
 */
package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.logic.gate.GateResult
import com.taltelin.bedrock.telemetry.facets.DiagnosticOutput
import com.taltelin.bedrock.telemetry.facets.PostProcess
import com.taltelin.bedrock.telemetry.facets.Tag
import com.taltelin.bedrock.telemetry.relays.ConsoleFormat
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Generic over the relay type so subclasses such as StandardTelemeter can reach relay with its
 * concrete type.
 */
open class SingleTelemeter<T : Relay>(val relay: T) : Telemeter {
    val relayHost = RelayHost(relay, "|")
    internal val queue: DispatchQueue = DispatchQueue()

    private fun getScope(metron: Metron): String {
        val scopes = mutableListOf<Telemetry.Scope>()
        // Starts from the first Scope facet; each Scope's telemeter, when it is itself a Scope, is
        // the parent, so the list runs innermost first: a scope inner under outer gives inner, the
        // separator, outer, then the postfix.
        var scope = metron.compoundValues.filterIsInstance<Telemetry.Scope>().firstOrNull()

        // follow the chain of parent scopes
        while (scope != null) {
            scopes.add(scope)
            scope = scope.telemeter as? Telemetry.Scope
        }

        // With no Scope facet the header gets no prefix at all, not even the postfix.
        if (scopes.isEmpty()) return ""
        return scopes.joinToString("\u2BA9", postfix = " \u2BC8 ") { it.scopeName }
    }

    private fun getTag(metron: Metron): String {
        val tag = metron.compoundValues.filterIsInstance<Tag>().firstOrNull()?.tag ?: ""
        return if (tag.isEmpty()) "" else " \uD83C\uDFF7$tag "
    }

    internal suspend fun processMetroid(metroid: Metroid) {
        val result = relayHost.process(metroid, null)
        metroid.ledger.add(Metroid.LedgerEntry.Processed("", result))
        val consoleOutput = metroid.metron.compoundValues.filterIsInstance<DiagnosticOutput>().firstOrNull()

        if (consoleOutput != null && consoleOutput != DiagnosticOutput.None)
            printToConsole(metroid,result, consoleOutput)
    }

    override fun record(value: Any, vararg facets: Any) = runBlocking {
        // runBlocking waits for the child coroutine launched in it, so record does not return
        // before this job completes.
        queue.enqueue(launch {
            // Despite its name this holds the SecondaryTelemeters facet, which is filtered out of
            // the facets given to a new Metron.
            val existingMetroid = facets.filterIsInstance<Telemetry.Scope.SecondaryTelemeters>().firstOrNull()
            val createdMetroid = value !is Metroid
            val metroid = if (value is Metroid) {
                value
            } else {
                Metroid(Metron(value, *facets.filter{ it != existingMetroid}.toTypedArray()))
            }

            processMetroid(metroid)

            // A Metroid passed in ready-made is processed, but its PostProcess function is not run
            // here.
            if (createdMetroid) {
                metroid.metron.compoundValues.filterIsInstance<PostProcess>().firstOrNull()
                    ?.also { postProcessing -> postProcessing.function?.invoke(metroid) }
            }
        })
    }

    private fun includeFacetOutput(it: Any) = (it !is Telemetry.Scope && it !is DiagnosticOutput)

    private fun outputFacets(metron: Metron) = metron.facets.drop(1)
        .filter { includeFacetOutput(it) }
        .joinToString(" ", "facets: ") { it::class.java.simpleName + " " + it.toString() }

    private fun printToConsole(metroid: Metroid, result: ProcessingResult, consoleOutput: DiagnosticOutput) {
        if (consoleOutput == DiagnosticOutput.None) return
        val c = ConsoleFormat
        val metron = metroid.metron
        println("${c.default}╗\u001B[0m ")

        println("${c.default}║${c.magenta} \uD83D\uDCFC ${getScope(metron)}${metron.name}: ${metron.value} ${getTag(metron)}\u001B[0m")

        if(metroid.ledger.size == 0)
            println("║    result: $result")
        else {
            if (consoleOutput == DiagnosticOutput.Verbose) {
                metroid.ledger.forEach {
                    val resultColor = when (it) {
                        is Metroid.LedgerEntry.Evaluated -> when (it.result) {
                            is GateResult.Accepted -> " ${c.yellow}\uD83D\uDC4D\u001B[0m "
                            is GateResult.Rejected -> " ${c.yellow}\uD83D\uDC4E\u001B[0m "
                            else -> "   "
                        }

                        is Metroid.LedgerEntry.Processed -> when (it.result) {
                            is ProcessingResult.Processed -> " ${c.green}✔\u001B[0m "
                            is ProcessingResult.NotProcessed -> " ${c.red}❌\u001B[0m "
                            else -> "    "
                        }

                        is Metroid.LedgerEntry.Tagged -> " ${c.magenta}\uD83C\uDFF7\u001B[0m "

                        else -> "    "
                    }
                    println("${c.default}║\u001B[0m$resultColor$it")
                }
            }

            // Processors whose result is Conduit.Exited are left out of the processed by line.
            val processors = metroid.processed.filter { it.result !is Conduit.Exited }
            if (metroid.tags.any())
                println("${c.default}║ ${c.magenta}\uD83C\uDFF7 tagged ${metroid.tags.joinToString(", ")}\u001B[0m")

            println("${c.default}║ ${c.magenta}\uD83D\uDCBB processed by ${processors.joinToString(", ") { it.key}}\u001B[0m")
        }

        println("${c.default}╝\u001B[0m")
    }

    fun ensureProcessingComplete() {
        queue.finishProcessing()
    }
}
