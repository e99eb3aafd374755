/*
 * Tests AbacusClient against SharedPreferences. Experiments are seeded as JSON in a cache
 * preferences file, and assigned variants are read from a second preferences file that is cleared
 * before each test. A running experiment assigns one of its own variants once and persists it, so
 * new clients read it back. A finished experiment returns its winningVariant without assigning
 * anything. An experiment for another banner, or with an unknown status, gives the caller's
 * default.
 */
package com.taltelin.mobile.abacus

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AbacusClientTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun cacheExperiment(id: String, json: String) {
        // Each experiment JSON is stored under its id, and cache_updated_at is set to now. commit
        // writes synchronously, so the data is there before the client reads it.
        context.getSharedPreferences("com.taltelin.mobile.abacus_amp_cache", Context.MODE_PRIVATE).edit()
            .putString(id, json)
            .putLong("cache_updated_at", System.currentTimeMillis())
            .commit()
    }

    /**
     * The banner is "acme", so an experiment that lists only "elsewhere" does not apply to this
     * client.
     */
    private fun client() = AbacusClient.Builder(context).setBanner("acme").build()

    private fun assignedVariants() =
        context.getSharedPreferences("com.taltelin.mobile.abacus", Context.MODE_PRIVATE).all

    @Before
    fun clear() {
        // Only the assignment file is cleared; experiments cached by earlier tests stay in the
        // cache file.
        context.getSharedPreferences("com.taltelin.mobile.abacus", Context.MODE_PRIVATE).edit().clear().commit()
    }

    @Test
    fun `a running experiment's variant is assigned once, kept and read back by a new client`() {
        cacheExperiment(
            "checkout",
            """{"id":"checkout","origin":"Prod/Checkout","status":"running","traffic":100,
               |"variants":[{"variant":"A","allocation":50.0},{"variant":"B","allocation":50.0}]}""".trimMargin()
        )

        // The default C is not among the configured A and B, and the later checks compare the
        // result with the stored value.
        val first = client().getVariant("checkout", Variant.C)

        // The assignment is stored under the experiment id as the variant's toString.
        assertEquals(first.toString(), assignedVariants()["checkout"])
        assertEquals(first, client().getVariant("checkout", Variant.C))
        // Each call uses a fresh client, so the matching results come from the persisted
        // assignment rather than from client memory.
        assertEquals(listOf(Experiment("checkout", "Prod/Checkout", first)), client().getAllRunningExperiments())
    }

    @Test
    fun `a running experiment assigns one of its own configured variants`() {
        cacheExperiment(
            "promo",
            """{"id":"promo","origin":"o","status":"running","traffic":100,
               |"variants":[{"variant":"C","allocation":50.0},{"variant":"D","allocation":50.0}]}""".trimMargin()
        )

        // The default A is not configured for "promo", so the result has to come from the
        // experiment's own variants C and D.
        assertTrue(client().getVariant("promo", Variant.A) in setOf(Variant.C, Variant.D))
    }

    @Test
    fun `a finished experiment gives its winning variant and assigns nothing`() {
        // The status is given as "FINISHED" in upper case here and as "running" in lower case
        // above, and both are read. The winner B is returned even though only A is configured.
        cacheExperiment(
            "search",
            """{"id":"search","origin":"o","status":"FINISHED","winningVariant":"B",
               |"variants":[{"variant":"A","allocation":100.0}]}""".trimMargin()
        )

        assertEquals(Variant.B, client().getVariant("search"))
        assertFalse(assignedVariants().containsKey("search"))
    }

    @Test
    fun `an experiment for another banner or with an unreadable status gives the default`() {
        cacheExperiment("other", """{"id":"other","status":"RUNNING","banners":["elsewhere"]}""")
        // "SOMETIMES" is not a status, so this experiment falls back to the default.
        cacheExperiment("broken", """{"id":"broken","status":"SOMETIMES"}""")

        assertEquals(Variant.D, client().getVariant("other", Variant.D))
        assertEquals(Variant.D, client().getVariant("broken", Variant.D))
        // An id with no cached experiment reports DOES_NOT_EXIST.
        assertEquals(Status.DOES_NOT_EXIST, client().getExperimentStatus("missing"))
        assertFalse(assignedVariants().containsKey("other"))
    }
}
