/*
 * Tests the telemetry pipeline in three ways. A configured telemeter tags and relays only the
 * records that its gates accept. A value recorded inside recordLaunch carries that launch's scope.
 * A map mutator renames keys in a copy of the map it is given. The first test builds its own
 * StandardTelemeter, but the scope test configures the shared Telemeter.default instead.
 */
package com.taltelin.bedrock.telemetry

import com.taltelin.bedrock.logic.processing.syntax.always
import com.taltelin.bedrock.model.rename
import com.taltelin.bedrock.telemetry.facets.Failure
import com.taltelin.bedrock.telemetry.facets.PostProcess
import com.taltelin.bedrock.telemetry.relays.CodeRelay
import com.taltelin.bedrock.telemetry.relays.MapMutator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TelemetryTest {
    @Test
    fun conduitTagsAndRelaysOnlyWhatItsGatesAccept() {
        // relayed gathers the metron values that reach the relay, and tags gathers the tags that
        // the PostProcess facet sees on each record.
        val relayed = mutableListOf<Any>()
        val tags = mutableListOf<String>()
        val telemeter = StandardTelemeter().configure {
            // The "failures" tagger adds the tag "failure" only to records that carry a Failure
            // facet.
            addTagger("failures", "failure") { accept<Failure>() }
            addRelay("failures-only", CodeRelay { relayed += it.metron.value; ProcessingResult.Processed() }) {
                // The relay's filter uses the same Failure gate, so a record without that facet is
                // never passed to the CodeRelay.
                filter { it.accept<Failure>() }
            }
        }
        // The same PostProcess facet is passed with both records, so tags ends up holding the tags
        // of "fine" followed by those of "broken".
        val collectTags = PostProcess { tags += it.tags }

        telemeter.record("fine", collectTags)
        // Only this record has a Failure facet. "fine" therefore adds no tags and is not relayed,
        // which leaves exactly one entry in each list.
        telemeter.record("broken", Failure(IllegalStateException()), collectTags)

        assertEquals(listOf<Any>("broken"), relayed)
        assertEquals(listOf("failure"), tags)
    }

    @Test
    fun valueRecordedInALaunchCarriesItsScope() {
        val scopes = mutableListOf<String>()
        Telemeter.default.configure {
            addRelay("scope-test", CodeRelay { metroid ->
                if (metroid.metron.value == "hello") {
                    // A record can carry several compound values, so only the Scope entries are
                    // kept, and only their names.
                    scopes += metroid.metron.compoundValues.filterIsInstance<Telemetry.Scope>().map { it.scopeName }
                }
                ProcessingResult.Processed()
            })
        }

        // join waits for the launched coroutine, so the relay has already run when the assertion
        // reads scopes.
        runBlocking { recordLaunch("checkout") { record("hello") }.join() }

        assertEquals(listOf("checkout"), scopes)
    }

    @Test
    fun mapMutatorRemapsACopyOfTheMap() {
        // The always rule renames the "user" key to "customer" in every box that it sees, and
        // leaves the other keys as they are.
        val mutator = MapMutator().apply { remap { always { _, box -> box.rename("user" to "customer") } } }
        val original = mapOf<String, Any>("user" to "ada", "items" to 3)

        val remapped = mutator.mutate(Metroid(Metron("checkout")), original)

        assertEquals(mapOf<String, Any>("customer" to "ada", "items" to 3), remapped)
        // The original map still has its "user" key, which shows that mutate returned a new map
        // instead of changing its input.
        assertEquals(setOf("user", "items"), original.keys)
    }
}
