package com.taltelin.bedrock.telemetry

import kotlin.coroutines.ContinuationInterceptor
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Record a value in this [CoroutineScope].
 *
 * If a [Telemetry.Scope] is found in this scope's coroutine context or on the current thread, that scope
 * and its facets are appended to [facets] and its telemeter is used; otherwise [Telemeter.default] is used.
 *
 * @param value the value to record
 * @param facets the supplemental facets to apply
 */
public fun CoroutineScope.record(value: Any, vararg facets: Any) {
    // The coroutine context takes precedence over the thread-local scope, so a scope carried by
    // the coroutine wins after thread switches.
    val scope = coroutineContext[Telemetry] ?: Telemetry.threadScope.get()
    val telemeter = scope?.telemeter ?: Telemeter.default
    val withFacets = if (scope != null) {
        // Order is caller facets, then the scope itself, then the scope's own facets.
        arrayOf(*facets, scope, *scope.facets.toTypedArray(), )
    } else {
        facets
    }
    telemeter.record(value, *withFacets, )
}

/**
 * Runs [block] as a recorded coroutine on [Telemetry] under [name] with the given [facets].
 *
 * @param name a name for the record (should not be much more detailed than the class of stuff to record)
 * @param block the block in which to run a logged coroutine
 */
public suspend fun <T> CoroutineScope.record(
    name: String,
    vararg facets: Any,
    block: suspend CoroutineScope.() -> T,
): T = Telemetry.recordCoroutine(name, *facets, block = block)

/**
 * Gets a [Telemetry.Context] wrapping the [CoroutineScope]'s current
 * [kotlin.coroutines.ContinuationInterceptor].
 *
 * If the wrapped [ContinuationInterceptor] is *not* a [Telemetry.Context], it is wrapped into a new
 * [Telemetry.Context]. If there isn't one, a corresponding [Telemetry.Context] is wrapped around
 * [Dispatchers.Default].
 *
 * See [Telemetry.Context] for more info on use of this method
 */
@OptIn(ExperimentalTelemetryContexts::class)
public fun CoroutineScope.telemetryContext(): Telemetry.Context {
    // Reuses an existing Telemetry.Context rather than nesting a second wrapper around it.
    return when (val parentTelemetryContext = coroutineContext[ContinuationInterceptor]) {
        // With no interceptor in the context, Dispatchers.Default is wrapped as the fallback.
        null -> Telemetry.Context(Dispatchers.Default)
        is Telemetry.Context -> parentTelemetryContext
        else -> Telemetry.Context(parentTelemetryContext)
    }
}

/**
 * A variant of [launch] that runs [block] within a child [Telemetry.Scope] named [name]
 * carrying [facets], recording the time it took.
 */
@OptIn(ExperimentalTime::class)
public fun CoroutineScope.recordLaunch(
    name: String,
    vararg facets: Any,
    block: suspend CoroutineScope.() -> Unit,
): Job {

    // Resolved on the calling thread before launch, so the child is parented to the launcher's
    // scope, not whatever runs the body.
    val scope = coroutineContext[Telemetry] ?: Telemetry.threadScope.get()
    val child = Telemetry.Scope(
        name = name,
        parentScope = scope,
        facets = *facets,
    )
    // Snapshot taken before launch; these facets tag the elapsed-time record.
    val withFacets = arrayOf(*facets, *child.facets.toTypedArray(), )
    return launch(coroutineContext) {
        val telemeter = child.telemeter ?: Telemeter.default
        val markTime = TimeSource.Monotonic.markNow()
        // Failure is captured so the duration is recorded even when block throws or is cancelled.
        val result = runCatching {
            withContext(child) {
                block()
            }
        }
        // Elapsed time uses a monotonic clock, unaffected by wall-clock changes.
        telemeter.record(markTime.elapsedNow(), *withFacets, )
        // Rethrows the captured failure after recording, so the Job still fails or cancels as
        // block did.
        result.getOrThrow()
    }
}
