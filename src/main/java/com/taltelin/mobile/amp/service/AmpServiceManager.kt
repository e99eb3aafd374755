package com.taltelin.mobile.amp.service

import com.google.gson.JsonObject
import com.taltelin.mobile.amp.api.AmpApi
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.modality.data.LAFSelectors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AmpServiceManager @Inject constructor(
    private val ampApi: AmpApi,
    private val lafSelectors: LAFSelectors,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    companion object {
        private const val AMP_EMPTY_ERROR = "The amp call was successful, but the object returned from A-layer was null"
        /**
         * Public so collectors can tell an empty payload apart from an error code returned by
         * A-layer.
         */
        const val AMP_EMPTY_ERROR_CODE = "EMPTY_OBJECT"
        /**
         * Set only by the catch block, meaning an exception was thrown rather than an error
         * returned.
         */
        const val AMP_UNKNOWN_ERROR_CODE = "UNKNOWN_ERROR"
    }

    /**
     * Used to provide the result for the flow
     */
    sealed class AmpSlugResult {

        /**
         * Success Result
         * @param ampSlug - a String representing the unique config name for the object
         * @param rawAmpJsonObject - the JsonObject returned by A-Layer
         **/
        data class Success(
            val ampSlug: String,
            val rawAmpJsonObject: JsonObject
        ) : AmpSlugResult()

        /**
         * Error Result
         * @param ampSlug - a String representing the unique config name for the object
         * @param errorMessage - the error message returned from A-Layer or caught in the catch statement
         * @param errorCode - the error code returned from A-Layer or a custom "UNKNOWN_ERROR" code used in the catch statement
         **/
        data class Error(
            val ampSlug: String,
            val errorMessage: String,
            val errorCode: String,
        ) : AmpSlugResult()
    }

    /**
     * Retrieves the JsonObject from A-Layer with the given AMP slug.
     *
     * @param ampSlug - a String representing the unique config name for the object
     */
    suspend fun getAmpJsonBySlug(ampSlug: String): Flow<AmpSlugResult> {
        // Each collection makes a fresh network call and emits exactly one result.
        return flow {
            // execute() blocks the calling thread, which is why the whole flow is moved onto the
            // injected IO dispatcher by flowOn.
            val ampResponse = ampApi.getAmpResponseBySlug(
                ampSlug = ampSlug,
                contentMarketName = lafSelectors.contentMarketName()
            ).execute()
            // A non-2xx response does not throw here, so its error body is read below rather than
            // reaching catch.
            if (ampResponse.isSuccessful) {
                val ampContract = ampResponse.body()
                // A successful call with no body, no data or no amp object is reported as an Error
                // with EMPTY_OBJECT, never as Success.
                val ampJsonObject: JsonObject? = ampContract?.data?.amp
                if (ampJsonObject != null) {
                    emit(
                        AmpSlugResult.Success(
                            ampSlug = ampSlug,
                            rawAmpJsonObject = ampJsonObject
                        )
                    )
                } else {
                    emit(
                        AmpSlugResult.Error(
                            ampSlug = ampSlug,
                            errorMessage = AMP_EMPTY_ERROR,
                            errorCode = AMP_EMPTY_ERROR_CODE,
                        )
                    )
                }
            } else {
                val error = ampResponse.error()
                // A missing error body or field becomes an empty string, so Error always carries
                // non-null text even when nothing was returned.
                val message = error?.errors?.reason ?: ""
                val code = error?.errors?.code ?: ""
                emit(
                    AmpSlugResult.Error(
                        ampSlug = ampSlug,
                        errorMessage = message,
                        errorCode = code,
                    )
                )
            }
        }.catch { cause ->
            emit(
                AmpSlugResult.Error(
                    ampSlug = ampSlug,
                    errorMessage = cause.message.toString(),
                    errorCode = AMP_UNKNOWN_ERROR_CODE,
                )
            )
        }.flowOn(dispatcher)
    }
}
