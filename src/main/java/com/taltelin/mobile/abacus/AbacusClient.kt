/*
 * Builds the library's entry point and forwards each public call to one of two controllers.
 * Builder.build() fills in a default logger and environment, then wires an AMP experiment
 * repository (a SharedPreferences cache plus an OkHttp remote source) and a single software
 * randomizer shared by the variant and traffic assigners. Experiment fetching, variant lookup and
 * assignment, status and cleanup go to ExperimentController, while experiment listings go to
 * AnalyticsController. Both controllers receive the same experiment repo and assigned-variant repo
 * instances, so they see the same stored state.
 */
package com.taltelin.mobile.abacus

import android.content.Context
import android.content.SharedPreferences

import com.taltelin.mobile.abacus.internal.AnalyticsController
import com.taltelin.mobile.abacus.internal.ExperimentController
import com.taltelin.mobile.abacus.internal.ExperimentRepo
import com.taltelin.mobile.abacus.internal.JsonParser
import com.taltelin.mobile.abacus.internal.RandomTrafficAssigner
import com.taltelin.mobile.abacus.internal.RandomVariantAssigner
import com.taltelin.mobile.abacus.internal.SharedPreferencesAssignedVariantRepo
import com.taltelin.mobile.abacus.internal.experimentrepo.amp.AmpExperimentCache
import com.taltelin.mobile.abacus.internal.experimentrepo.amp.AmpExperimentConverter
import com.taltelin.mobile.abacus.internal.experimentrepo.amp.AmpExperimentRemoteDatasource
import com.taltelin.mobile.abacus.internal.experimentrepo.amp.AmpExperimentRepo
import com.taltelin.mobile.abacus.internal.experimentrepo.amp.NetworkStatus
import com.taltelin.mobile.abacus.internal.logger.ConsoleLogger
import com.taltelin.mobile.abacus.internal.randomizer.SoftwareRandomizer

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient

/**
 * Main client for Abacus
 */
class AbacusClient internal constructor (builder : Builder) {

    private val experimentController : ExperimentController
    private val analyticsController : AnalyticsController

    /**
     * Every controller argument is read from the builder, so build() must have run first.
     * setBanner must also have been called, because build() gives banner no default and reading an
     * unset lateinit property throws.
     */
    init {
        this.experimentController = ExperimentController(
                builder.context,
                builder.banner,
                builder.logger,
                builder.experimentRepo,
                builder.assignedVariantRepo,
                builder.variantAssigner,
                builder.trafficAssigner
        )

        this.analyticsController = AnalyticsController(
                builder.context,
                builder.banner,
                builder.logger,
                builder.experimentRepo,
                builder.assignedVariantRepo
        )
    }

    /**
     * Suspends until the controller's fetch returns. The dispatcher is passed along and defaults
     * to Dispatchers.IO when omitted.
     */
    suspend fun refreshExperimentData(
        authToken : String,
        appVersion : String,
        dispatcher : CoroutineDispatcher = Dispatchers.IO) {
        experimentController.fetchExperiments(authToken, appVersion, dispatcher)
    }

    /**
     * When defaultVariant is omitted, Variant.A is handed to the controller.
     */
    fun getVariant(experimentId : String, defaultVariant : Variant = Variant.A) : Variant {
        return experimentController.getVariant(experimentId, defaultVariant)
    }

    fun assignVariantsForRunningServerExperiments() {
        experimentController.assignVariantsForRunningServerExperiments()
    }

    fun getExperimentStatus(experimentId : String) : Status {
        return experimentController.getStatus(experimentId)
    }

    fun getExperimentVariants(experimentId: String) : List<Variant> {
        return experimentController.getAvailableVariants(experimentId)
    }

    fun cleanupLocalExperiments(force : Boolean = false) {
        experimentController.cleanupLocalExperiments(force)
    }

    fun getAllRunningExperiments() : List<Experiment> {
        return analyticsController.getAllRunningExperiments()
    }

    fun getServerExperiments() : List<Experiment> {
        return analyticsController.getServerExperiments()
    }

    class Builder(internal val context: Context) {
        /**
         * Created as soon as the builder is constructed, unlike the lateinit fields below, which
         * only build() assigns.
         */
        internal val assignedVariantRepo = SharedPreferencesAssignedVariantRepo(context)

        /**
         * Assigned only inside build(), so reading them earlier throws.
         */
        internal lateinit var experimentRepo : ExperimentRepo
        internal lateinit var variantAssigner : RandomVariantAssigner
        internal lateinit var trafficAssigner : RandomTrafficAssigner

        internal lateinit var banner : String
        internal lateinit var logger : Logger
        internal lateinit var environment : Environment

        fun setLogger(logger : Logger) : Builder {
            this.logger = logger
            return this
        }

        fun setEnvironment(environment: Environment) : Builder {
            this.environment = environment
            return this
        }

        fun setBanner(banner: String): Builder {
            this.banner = banner
            return this
        }

        /**
         * Logger and environment defaults are set first, because the AMP repo and the variant
         * assigner read them. Each call creates a fresh repo, randomizer and pair of assigners,
         * but reuses this builder's assigned-variant repo.
         */
        fun build() : AbacusClient {

            if (!this::logger.isInitialized) {
                logger = ConsoleLogger()
            }

            if (!this::environment.isInitialized) {
                environment =
                    Environment.PRODUCTION
            }

            this.experimentRepo = buildAmpExperimentRepo(
                JsonParser(context)
            )

            // One randomizer instance feeds both the variant assigner and the traffic assigner.
            val randomizer = SoftwareRandomizer()
            this.variantAssigner =
                RandomVariantAssigner(context, logger, randomizer)
            this.trafficAssigner = RandomTrafficAssigner(randomizer)

            return AbacusClient(this)
        }

        private fun buildAmpExperimentRepo(parser: JsonParser) : AmpExperimentRepo {
            // The AMP cache is kept in its own private preferences file, named by the fixed key.
            val sharedPreferences : SharedPreferences = context.getSharedPreferences(
                "com.taltelin.mobile.abacus_amp_cache",
                Context.MODE_PRIVATE)

            // Connect, read and write operations each time out after 30 seconds.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

            // The chosen environment is given to both the converter and the remote datasource, and
            // network status is derived from the same context.
            return AmpExperimentRepo(
                AmpExperimentConverter(environment),
                AmpExperimentCache(sharedPreferences, parser, false),
                AmpExperimentRemoteDatasource(parser, environment, okHttpClient, NetworkStatus(context)),
                logger
            )
        }
    }
}
