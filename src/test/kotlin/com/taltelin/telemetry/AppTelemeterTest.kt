package com.taltelin.telemetry

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.telemetry.android.relay.ToastRelay
import com.taltelin.telemetry.android.relay.Toaster
import com.taltelin.telemetry.facet.Significance
import com.taltelin.telemetry.firebase.CrashlyticsKey
import com.taltelin.telemetry.firebase.CrashlyticsWrapper
import com.taltelin.telemetry.firebase.FirebaseCrashlyticsRelay
import com.taltelin.telemetry.relay.PrintRelay
import com.taltelin.telemetry.relay.e
import com.taltelin.telemetry.relay.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AppTelemeterTest {

    class Key(override val key: String, override val value: Any?) : KeyValue

    class SearchScenario(term: String) : Scenario {
        @JvmField val event = Key("scenarioName", "internal-search")
        @JvmField val searchTerm = Key("searchTerm", term)
        @JvmField val unset: Key? = null
    }

    private class RecordingToaster : Toaster {
        val toasts = mutableListOf<String>()
        override suspend fun toast(message: String, length: Int) {
            toasts += message
        }
    }

    private fun telemeterOf(vararg relays: Relay) =
        AppTelemeter(relays.toList(), CoroutineScope(Dispatchers.Unconfined))

    @Test
    fun scenarioReachesEveryEnabledRelayWithItsKeysAndValues() {
        val analytics = mutableListOf<Map<String, Any>>()
        val printed = mutableListOf<PrintRelay.Message>()
        val toggles = mutableMapOf("ToastRelay Toggle" to false)
        val toaster = RecordingToaster()
        val toastConfig = object : ToastRelay.Configuration by ToastRelay.Configuration.Default() {
            override var enabled: Boolean
                get() = toggles.getValue("ToastRelay Toggle")
                set(value) {}
        }
        val telemeter = telemeterOf(
            buildTypedRelay<BehavioralAnalyticsFacet.Scenario> { analytics += it.value.parameters },
            PrintRelay(PrintRelay.Configuration.Default()) { printed += it },
            ToastRelay(toaster, toastConfig)
        )

        @Suppress("DEPRECATION")
        telemeter.recordScenario(SearchScenario("milk"))

        assertEquals(listOf(mapOf("scenarioName" to "internal-search", "searchTerm" to "milk")), analytics)
        assertEquals(1, printed.size)
        assertTrue(toaster.toasts.isEmpty())

        toggles["ToastRelay Toggle"] = true
        @Suppress("DEPRECATION")
        telemeter.recordScenario(SearchScenario("eggs"))
        assertEquals(1, toaster.toasts.size)
        assertEquals(mapOf("scenarioName" to "internal-search", "searchTerm" to "eggs"), analytics.last())
    }

    @Test
    fun aFailingRelayDoesNotStopTheOthers() {
        val printed = mutableListOf<PrintRelay.Message>()
        val telemeter = telemeterOf(
            object : Relay {
                override suspend fun process(event: Event) = throw IllegalStateException("broken")
            },
            PrintRelay(PrintRelay.Configuration.Default()) { printed += it }
        )

        telemeter.log("Network Request", "GET /stores")

        assertEquals(listOf(PrintRelay.Message(Significance.DEBUG, "Network Request", "GET /stores")), printed)
    }

    @Test
    fun printRelaySkipsEventsBelowItsMinimumSignificance() {
        val printed = mutableListOf<PrintRelay.Message>()
        val telemeter = telemeterOf(
            PrintRelay(PrintRelay.Configuration.Default(minimumSignificance = Significance.WARNING)) { printed += it }
        )

        telemeter.log("Tag", "debug line")
        telemeter.e("Tag", "lookup failed", IllegalArgumentException("no store"))

        assertEquals(1, printed.size)
        assertEquals(Significance.ERROR, printed[0].significance)
        assertTrue(printed[0].value.startsWith("lookup failed\njava.lang.IllegalArgumentException: no store"))
    }

    @Test
    fun crashlyticsRelaySetsKeysAndRecordsFailures() = runBlocking {
        val calls = mutableListOf<String>()
        val crashlytics = object : CrashlyticsWrapper {
            override fun log(message: String) { calls += "log $message" }
            override fun recordException(e: Throwable) { calls += "exception ${e.message}" }
            override fun setCustomKey(key: String, value: String) { calls += "$key=$value" }
            override fun setCustomKey(key: String, value: Boolean) { calls += "$key=$value" }
            override fun setCustomKey(key: String, value: Int) { calls += "$key=$value" }
            override fun setCustomKey(key: String, value: Long) { calls += "$key=${value}L" }
            override fun setCustomKey(key: String, value: Float) { calls += "$key=${value}f" }
            override fun setCustomKey(key: String, value: Double) { calls += "$key=${value}d" }
        }
        val relay = FirebaseCrashlyticsRelay(crashlytics)

        relay.process(object : Event {
            override val description = "signed in"
            override val facets = listOf(
                CrashlyticsKey.build("profile", "p1"),
                CrashlyticsKey.build("authenticated", true),
                CrashlyticsKey.build("visits", 3L),
                com.taltelin.telemetry.facet.Failure("sign in slow", RuntimeException("timeout"))
            )
        })

        assertEquals(listOf("profile=p1", "authenticated=true", "visits=3L", "log sign in slow", "exception timeout"), calls)
    }
}
