package com.taltelin.bedrock.telemetry

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext

/**
 * Entry point for scoped telemetry. Recording through it goes to the scope active on the current
 * thread, or to [Telemeter.default] when there is none. As a coroutine context key it finds the
 * [Scope] that a coroutine runs in.
 */
object Telemetry : Telemeter, CoroutineContext.Key<Telemetry.Scope> {

    /**
     * The scope of the coroutine running on this thread; set while a coroutine carrying a [Scope]
     * runs here.
     */
    val threadScope: ThreadLocal<Scope?> = ThreadLocal()

    override fun record(value: Any, vararg facets: Any) {
        threadScope.get()?.record(value, *facets) ?: Telemeter.default.record(value, *facets)
    }

    /**
     * Runs [block] within a child [Scope] named [name] carrying [facets], then records in that scope
     * the time it took, also when [block] fails.
     */
    suspend fun <T> recordCoroutine(name: String, vararg facets: Any, block: suspend CoroutineScope.() -> T): T {
        val child = Scope(
            name = name,
            parentScope = currentCoroutineContext()[Telemetry] ?: threadScope.get(),
            facets = *facets,
        )
        val markTime = TimeSource.Monotonic.markNow()
        val result = runCatching { withContext(child, block) }
        child.record(markTime.elapsedNow())
        return result.getOrThrow()
    }

    /**
     * A named scope of work. Values recorded in it carry the scope and its [facets], and go on to the
     * enclosing scope (its [telemeter]) or to [Telemeter.default] at the outermost scope.
     */
    class Scope(name: String, val parentScope: Scope? = null, vararg facets: Any) :
        Telemeter, Faceted, ThreadContextElement<Scope?> {

        val scopeName: String = name
        val telemeter: Telemeter? = parentScope
        override val facets: List<Any> = facets.toList()
        override val key: CoroutineContext.Key<*> get() = Telemetry

        override fun record(value: Any, vararg facets: Any) {
            (telemeter ?: Telemeter.default).record(value, *facets, this, *this.facets.toTypedArray())
        }

        override fun updateThreadContext(context: CoroutineContext): Scope? =
            threadScope.get().also { threadScope.set(this) }

        override fun restoreThreadContext(context: CoroutineContext, oldState: Scope?) {
            threadScope.set(oldState)
        }

        override fun toString(): String = "Scope $scopeName"

        /**
         * Facet naming further telemeters for a value; telemeters keep it out of the recorded facets.
         */
        class SecondaryTelemeters

        /**
         * Facet marking a value whose processing time is measured.
         */
        class TimeMarker
    }

    /**
     * The telemetry state that a [Telemeter] records under: its [parentScope] is the telemeter itself
     * when it is a [Scope], else the scope active on the current thread.
     */
    class RuntimeContext(telemeter: Telemeter) {
        val parentScope: Scope? = telemeter as? Scope ?: threadScope.get()
    }

    /**
     * A [ContinuationInterceptor] wrapping another one (usually a dispatcher), so that a coroutine
     * context can be marked as a telemetry context without changing where its coroutines run.
     */
    @ExperimentalTelemetryContexts
    class Context(private val interceptor: ContinuationInterceptor) :
        AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

        override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
            interceptor.interceptContinuation(continuation)

        override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
            interceptor.releaseInterceptedContinuation(continuation)
        }
    }
}
