package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.logic.gate.ConditionalGate
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Conduits are entities that bundles any number of taggers and relays together for processing.
 */
class Conduit : Relay {

    /**
     * Set by configure and joined by process, so processing waits for any pending configuration.
     */
    private var configJob: Job? = null
    val parentJob: CompletableJob = Job()
    /**
     * Child of parentJob; its children are the in-flight process coroutines that
     * ensureProcessingComplete waits on.
     */
    private val processJob = Job(parentJob)
    private val processScope = CoroutineScope(processJob + Dispatchers.Default)

    companion object {
        /**
         * A shared global conduit instance.
         */
        val global = Conduit()
    }

    /**
     * Returned when the metroid has already passed through this conduit
     */
    class AlreadyProcessed : ProcessingResult.NotProcessed()

    /**
     * Returned upon full processing of conduit
     */
    class Exited(val processedCount: Int) : ProcessingResult.Processed() {
        override fun toString(): String {
            return "Exited Conduit"
        }
    }

    val taggers = mutableMapOf<String, Pair<String, ConditionalGate<Metroid>>>()
    val relays = mutableMapOf<String, RelayHost<out Relay>>()
    val adapter = MetroidAdapter()

    /**
     * Adds a tagger by key
     * @param key the key of the tagger
     * @param tag the tag associated with the tagger
     * @param config the configuration for the tagger
     */
    fun addTagger(key: String, tag: String = key, config: ConditionalGate.Configuration<Metroid>.() -> Unit) {
        val pair = tag to ConditionalGate<Metroid>(false)
        // Adding with an existing key replaces the previous tagger.
        taggers[key] = pair
        pair.second.define(Metroid::metron, config)
    }

    /**
     * Adds a relay to the conduit
     * @param key the key of the relay
     * @param relay the underlying relay
     * @param config the configuration for the relay host
     */
    fun <T : Relay> addRelay(key: String, relay: T, config: (RelayHostConfiguration<T>.() -> Unit)? = null) {
        val host = RelayHost(relay, key)
        // Adding with an existing key replaces the previous relay host.
        relays[key] = host

        // customize processing for relay
        relay.customizeProcessing(host.setup)

        // execute the host configuration
        config?.invoke(host)
    }

    /**
     * A metroid passes through a given conduit at most once; the conduit is recorded on the
     * metroid before any tagger or relay runs, so a relay that routes back here gets
     * AlreadyProcessed.
     */
    override suspend fun process(relayID: String, metroid: Metroid): ProcessingResult {
        // do not process the same conduit twice
        if (metroid.conduits.contains(this)) {
            return AlreadyProcessed()
        }

        metroid.conduits.add(this)

        // Uses the key of the most recent Entered ledger entry as the enclosing key; with no such
        // entry the prefix stays empty and names are the bare keys.
        val parentKey: String = metroid.ledger.findLast { it is Metroid.LedgerEntry.Entered }?.key ?: ""
        // prefix for ledger names, separated from the enclosing key when there is one
        val parentName = "$parentKey${if (parentKey.isNotEmpty()) "|" else ""}"
        var processedCount = 0

        // wait for configuration
        configJob?.join()

        // process metroid in the processing scope
        processScope.launch {

            // process taggers
            taggers.forEach { (key, pair) ->
                val name = "$parentName$key"
                val (tag, gate) = pair
                val result = gate.evaluate(metroid)
                metroid.ledger.add(Metroid.LedgerEntry.Evaluated(name, result))
                // A tag is recorded only once per metroid, even if several taggers with the same
                // tag accept it.
                if (result.isAccepted && !metroid.tagged(tag)) {
                    metroid.ledger.add(Metroid.LedgerEntry.Tagged(name, tag))
                }
            }

            // process relays
            launch {
                relays.forEach { (key, relay) ->
                    val name = "$parentName$key"
                    val result = relay.process(metroid, adapter)
                    metroid.ledger.add(Metroid.LedgerEntry.Processed(name, result))
                    if (result is ProcessingResult.Processed) {
                        // Counts relays whose result is Processed; with two relays where one
                        // returns NotProcessed, Exited carries 1.
                        processedCount += 1
                    }
                }
            }.join()
        }.join()

        return Exited(processedCount)
    }

    /**
     * Configures the Conduit
     * @param config the configuration
     */
    @Throws(InterruptedException::class)
    fun configure(config: Relay.Configuration<Conduit>.() -> Unit): Conduit {
        runBlocking {
            // join existing configurations
            configJob?.join()

            // reconfigure the host in a new coroutine that processes after all current processing is complete
            configJob = launch(coroutineContext + parentJob) {
                ensureProcessingComplete()
                RelayHost.RelayConfigurator(this@Conduit).config()
            }

            configJob?.join()
        }
        return this
    }

    /**
     * Ensures the current process job of the Conduit has completed
     */
    fun ensureProcessingComplete() {
        runBlocking {
            processJob.children.forEach { job ->
                job.join()
            }
        }
    }
}
