package com.taltelin.telemetry.firebase

import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Relay
import com.taltelin.telemetry.facet.Failure
import javax.inject.Inject

/**
 * Hands the [CrashlyticsKey] facets of each [Event] to Crashlytics as custom keys, and its [Failure]
 * facets as logged messages and recorded exceptions. Events with neither pass through untouched.
 */
class FirebaseCrashlyticsRelay @Inject constructor(
    private val crashlytics: CrashlyticsWrapper
) : Relay {

    override suspend fun process(event: Event) {
        event.facets.forEach { facet ->
            when (facet) {
                is CrashlyticsKey -> setKey(facet)
                is Failure -> {
                    facet.message?.let { crashlytics.log(it) }
                    facet.throwable?.let { crashlytics.recordException(it) }
                }
                else -> Unit
            }
        }
    }

    private fun setKey(key: CrashlyticsKey) {
        when (key) {
            is StringState -> crashlytics.setCustomKey(key.key, key.value)
            is BooleanState -> crashlytics.setCustomKey(key.key, key.value)
            is IntState -> crashlytics.setCustomKey(key.key, key.value)
            is LongState -> crashlytics.setCustomKey(key.key, key.value)
            is FloatState -> crashlytics.setCustomKey(key.key, key.value)
            is DoubleState -> crashlytics.setCustomKey(key.key, key.value)
        }
    }
}
