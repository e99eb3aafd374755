/*
 * Keeps a local cache of experiment configurations filled from the AMP remote source and answers
 * lookups from that cache alone. fetchExperiments refreshes the cache only once it has expired, on
 * the given dispatcher, replacing its contents with the converted remote results. The getters read
 * only the cache, so they return whatever the last fetch stored.
 */
package com.taltelin.mobile.abacus.internal.experimentrepo.amp

import com.taltelin.mobile.abacus.Logger
import com.taltelin.mobile.abacus.Status
import com.taltelin.mobile.abacus.internal.ExperimentConfiguration
import com.taltelin.mobile.abacus.internal.ExperimentRepo
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Concrete implementation of the ExperimentRepo interface
 */
internal class AmpExperimentRepo(
    private val converter: AmpExperimentConverter,
    private val cache: AmpExperimentCache,
    private val remoteDatasource: AmpExperimentRemoteDatasource,
    private val logger: Logger
) : ExperimentRepo {

    override suspend fun fetchExperiments(authToken: String, appVersion: String, dispatcher: CoroutineDispatcher) {
        withContext(dispatcher) {
            if (cache.isCacheExpired()) {
                logger.debug("About to fetch experiments from AMP")
                // Clearing before the remote call means a fetch that throws leaves the cache empty
                // rather than still holding the expired entries.
                cache.clear()
                remoteDatasource.getAllExperiments(authToken, appVersion)
                    .map {
                        converter.convert(it)
                    }.also {
                        logger.debug("Experiments retrieved from AMP")
                        cache.save(it)
                        logger.debug("Experiments saved in cache")
                    }
            }
        }
    }

    @Throws(IOException::class)
    override fun getExperiment(id: String): ExperimentConfiguration {
        return cache.getById(id)
    }

    @Throws(IOException::class)
    override fun getExperimentsByStatuses(statuses: List<Status>): List<ExperimentConfiguration> {
        val experiments: List<ExperimentConfiguration> = cache.getAll()
        // Keeps an experiment only when its status is in the given list, so an empty statuses list
        // yields an empty result.
        return experiments.filter {
            statuses.contains(it.status)
        }
    }
}
