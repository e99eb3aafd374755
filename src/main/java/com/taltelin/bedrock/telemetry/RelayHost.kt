/*
 * Wraps a relay under a key with an acceptance gate, its own adapter and an ordered list of
 * type-to-handler mappings, and routes each metroid through them. process builds a ledger path,
 * runs the gate and logs the verdict. If the metroid is accepted, the first mapping whose type
 * fits the value runs directly. Otherwise each mapping in turn tries to convert the value, and the
 * first success is mutated by the adapters and then handled. With no match, the relay itself
 * processes the metroid. configure and filter return the host so calls can be chained.
 */
package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.logic.gate.ConditionalGate
import com.taltelin.bedrock.model.conversion.Transmute
import kotlin.reflect.KClass

class RelayHost<T : Relay>(val relay: T, val key: String) : RelayHostConfiguration<T> {

    class RelayConfigurator<T : Relay>(override val relay: T) : Relay.Configuration<T>

    val gate = ConditionalGate<Metroid>(true)
    val adapter = MetroidAdapter()
    private val setupBroker = RelaySetupBroker()
    val setup: Relay.ProcessingSetup = setupBroker

    /**
     * The !! throws if the value is null. The check uses the value's runtime class, so a subclass
     * instance matches a mapping registered for its supertype.
     */
    private fun <T1, T2: Any> isAssignableFrom(value: T1, asClass: KClass<T2>) = asClass.java.isAssignableFrom(value!!::class.java)

    private class RelaySetupBroker : Relay.ProcessingSetup {

        class ProcessingSpecifier<T: Any>(
            val type: KClass<out T>,
            processFun: ProcessFun<T>,
            val transmutation: ((Transmute<Any>) -> Transmute<out T>)? = null
        ) {
            val processFun: ProcessFun<T> = processFun
        }

        // Registration order sets priority in both passes of process, since each pass takes the
        // first mapping that succeeds.
        val mappings = mutableListOf<ProcessingSpecifier<*>>()

        override fun <To : Any> handle(
            mapping: Pair<KClass<out To>, ProcessFun<To>>,
            transmute: Transmutation<To>?
        ) {
            val (kc, function) = mapping
            // The cast holds because the specifier is built from the same To as the mapping and
            // transmutation; the list itself stays star-projected.
            @Suppress("UNCHECKED_CAST")
            (mappings as MutableList<ProcessingSpecifier<To>>).add(ProcessingSpecifier(kc, function, transmute))
        }
    }

    override fun configure(config: Relay.Configuration<T>.() -> Unit): RelayHost<T> = this.apply {
        config(RelayConfigurator(relay))
    }

    override fun filter(config: (ConditionalGate.Configuration<Metroid>) -> Unit): RelayHost<T> = this.apply {
        gate.define { config(this) }
    }

    suspend fun process(
        metroid: Metroid,
        parentAdapter: MetroidAdapter?,
    ): ProcessingResult {
        // Path of the nearest entered conduit, joined with this relay's key
        val parentPath = metroid.ledger.lastOrNull { @Suppress("ktlint:no-multi-spaces") when(it) { is Metroid.LedgerEntry.Entered -> true else -> false } }?.key.orEmpty()
        // A parent path "net" with key "log" gives "net|log", while an empty parent path gives
        // just "log".
        val path = "$parentPath${if (parentPath.isNotEmpty()) '|' else "" }$key"
        val eval = gate.evaluate(metroid)
            .apply { metroid.ledger.add(Metroid.LedgerEntry.Evaluated(path, this)) }
        if (eval.isAccepted) {
            // Only conduits log Entered, so nested hosts take this path as their parent path.
            @Suppress("ktlint:no-multi-spaces") when (relay) {
                is Conduit -> metroid.ledger.add(Metroid.LedgerEntry.Entered(path))
                else -> { }
            }
            val processArgument = setupBroker.mappings.firstOrNull {
                isAssignableFrom(metroid.metron.value, it.type)
            }
            if (processArgument != null) {
                val input = metroid.metron.value
                @Suppress("ktlint:no-multi-spaces")
                return when (input) {
                    else -> (processArgument.processFun as (String, Metroid, Any) -> ProcessingResult)(path, metroid, input)
                }
            } else run {
                setupBroker.mappings.forEach {
                    val transformation = it.transmutation
                    // Tries the mapping's transmutation first, then this host's adapter, then the
                    // parent's adapter, and takes the first non-null result.
                    var converted = transformation?.invoke(Transmute(metroid.metron))?.value
                        ?: adapter.convert(metroid, metroid.metron, it.type)
                        ?: parentAdapter?.convert(metroid, metroid.metron, it.type)
                    if (converted != null) {
                        // The parent's mutation runs before this host's, so the local adapter gets
                        // the final say.
                        converted = parentAdapter?.mutate(metroid, converted) ?: converted
                        converted = adapter.mutate(metroid, converted)
                        return (it.processFun as (String, Metroid, Any) -> ProcessingResult)(path, metroid, converted)
                    }
                }
            }
            // This is reached when no mapping matched or converted. A null from the relay becomes
            // NotProcessed.
            return relay.process(key, metroid) ?: ProcessingResult.NotProcessed()
        } else {
            return ProcessingResult.NotProcessed()
        }
    }
}
