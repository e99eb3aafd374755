/*
 * Caches experiment configurations as JSON strings in SharedPreferences, one entry per experiment
 * id, next to a timestamp entry under CACHE_KEY. save writes entries and stamps the time,
 * isCacheExpired compares against that stamp, and getById and getAll read the entries back through
 * the JsonParser. In debug mode no stamp is written and the cache always counts as expired.
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import android.content.SharedPreferences
import com.taltelin.mobile.abacus.Status
import com.taltelin.mobile.abacus.internal.ExperimentConfiguration
import com.taltelin.mobile.abacus.internal.JsonParser

internal class AmpExperimentCache(
    private val sharedPreferences: SharedPreferences,
    private val jsonParser: JsonParser,
    private val isDebug: Boolean
) {
    /**
     * A missing or blank entry yields a DOES_NOT_EXIST configuration without parsing.
     */
    fun getById(id: String) =
        if (sharedPreferences.getString(id, "").isNullOrBlank()) {
            ExperimentConfiguration(
                status = Status.DOES_NOT_EXIST
            )
        } else {
            jsonParser.fromJson(sharedPreferences.getString(id, "")!!, ExperimentConfiguration::class.java)
        }

    fun getAll(): List<ExperimentConfiguration> =
        sharedPreferences.all.entries
            .filter { it.key != CACHE_KEY }
            .map {
                jsonParser.fromJson(it.value.toString(), ExperimentConfiguration::class.java)
            }

    fun clear() {
        sharedPreferences.edit().apply {
            sharedPreferences.all.keys.forEach { key -> remove(key) }
            // apply writes asynchronously, so the removal may not be on disk when clear returns.
            apply()
        }
    }

    fun save(items: List<ExperimentConfiguration>) {
        sharedPreferences.edit().apply {
            items.forEach {
                putString(it.id, jsonParser.toJson(it, ExperimentConfiguration::class.java))
            }

            if (!isDebug) putLong(CACHE_KEY, System.currentTimeMillis())

            apply()
        }
    }

    /**
     * Elapsed time is in milliseconds, so with no stored stamp (read as 0) the difference is large
     * and the cache is expired; a stamp 60,000 ms old is fresh and one 100,000 ms old is expired.
     */
    fun isCacheExpired(): Boolean =
        isDebug || (
            System.currentTimeMillis() - sharedPreferences.getLong(
                CACHE_KEY,
                0
            )
            ) > CACHE_INVALIDATION_THRESHOLD_IN_MINUTES

    companion object {
        private const val CACHE_INVALIDATION_THRESHOLD_IN_MINUTES = 90_000

        const val CACHE_KEY = "cache_updated_at"
    }
}
