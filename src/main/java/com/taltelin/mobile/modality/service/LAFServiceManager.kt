/*
 * Wraps the modality API: it fetches modality options by postal code, store address, location id
 * or coordinates, reads and updates the user's modality preferences, and loads LAF headers for
 * modify-order and in-store flows. Options calls all build a JSON body and go through
 * getModalityOptions. The result is then converted to domain models and trimmed to the requested
 * types. Preference calls share state through lafCommons and lafSetter. Each successful fetch or
 * update stores the returned preferences JSON, and each update reads that stored JSON back and
 * sends it with the new active modality. A preferences fetch must therefore succeed before an
 * update can work. A 409 on update triggers one refetch of preferences followed by one repeated
 * update.
 */
package com.taltelin.mobile.modality.service

import androidx.annotation.WorkerThread
import androidx.lifecycle.LifecycleObserver
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsLogger
import com.taltelin.mobile.components.network_notification.NetworkMonitor
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.api.ModalityApi
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LAFSetter
import com.taltelin.mobile.modality.domain.ActiveModality
import com.taltelin.mobile.modality.domain.Destination
import com.taltelin.mobile.modality.domain.LAFResult
import com.taltelin.mobile.modality.domain.ModalityOptionsResult
import com.taltelin.mobile.modality.domain.ModalityPreferenceRequest
import com.taltelin.mobile.modality.domain.SetActiveModalityRequest
import com.taltelin.mobile.modality.domain.contract.ModalityFeesResult
import com.taltelin.mobile.modality.domain.contract.ModalityOptionsResponseContract
import com.taltelin.mobile.modality.domain.contract.ModalityResult
import com.taltelin.mobile.modality.utils.LafFailureAnalyticsEvent
import com.taltelin.mobile.modality.utils.ModalityConverter
import com.taltelin.mobile.modality.service.getModalityFees as requestModalityFees
import com.taltelin.mobile.store.model.Address
import dagger.Reusable
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

@Reusable
public class LAFServiceManager @Inject constructor(
    internal val modalityApi: ModalityApi,
    private val lafSelectors: LAFSelectors,
    private val lafSetter: LAFSetter,
    private val lafCommons: LAFCommons,
    internal val modalityConverter: ModalityConverter,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val firebaseAnalyticsLogger: FirebaseAnalyticsLogger,
    private val networkMonitor: NetworkMonitor,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : LifecycleObserver {

    /**
     * Calls for Modality options and returns domain models
     * filtered by the given modality types
     *
     * @see [ModalityOptionsResult] for possible return values
     */
    public suspend fun getModalityOptionsByPostalCode(
        postalCode: String,
        modalityTypes: List<ModalityType>? = null
    ): ModalityOptionsResult {
        // Moves the blocking network work off the caller's thread. The private helper switches to
        // the same dispatcher again, which is harmless.
        return withContext(dispatcher) {
            // A successful contract is converted and filtered. Address-validation and ordinary
            // failures pass through unchanged, and any other result subtype is collapsed into a
            // bare Failure.
            when (val modalityOptionResult = getModalityOptionsByPostal(postalCode)) {
                is ModalityOptionsResult.OptionsResponseContract -> {
                    // The converter receives the full, unfiltered contract together with the type
                    // list. The contract placed in the result is trimmed separately by
                    // filterOptionsResponseContract, so both halves are driven by the same
                    // modalityTypes.
                    val modality =
                        modalityConverter.fromOptionsResponseContract(
                            modalityOptionResult.responseContract,
                            modalityTypes
                        )
                    // For example, modalityTypes = [PICKUP] keeps storeDetailsContract and
                    // pickupModalities and leaves the in-store, delivery and ship fields null. A
                    // null list returns the contract untouched.
                    ModalityOptionsResult.OptionsResponseContract(
                        filterOptionsResponseContract(
                            modalityOptionResult.responseContract,
                            modalityTypes
                        ),
                        modality
                    )
                }
                is ModalityOptionsResult.AddressValidationFailure -> {
                    modalityOptionResult
                }
                is ModalityOptionsResult.Failure -> {
                    modalityOptionResult
                }
                else -> {
                    ModalityOptionsResult.Failure()
                }
            }
        }
    }

    /**
     * Calls for Modality options and returns domain models
     * filtered by the given modality type
     *
     * @see [ModalityOptionsResult] for possible return values
     */
    public suspend fun getModalityOptionsByStoreAddress(
        address: Address,
        modalityType: ModalityType
    ): ModalityOptionsResult {
        return withContext(dispatcher) {
            // Convert Store Address to Modality Address
            val modalityAddress = address.storeAddressToModalityAddress(modalityType)
            // The converted address always has a null county and lists streetAddress then
            // addressLine2 as its lines. It is flagged as validated only when the type is DELIVERY
            // or SHIP. The single type is wrapped in a list so the same converter and filter paths
            // apply.
            when (val modalityOptionResult = getModalityOptionsByAddress(modalityAddress)) {
                is ModalityOptionsResult.OptionsResponseContract -> {
                    val modality =
                        modalityConverter.fromOptionsResponseContract(
                            modalityOptionResult.responseContract,
                            listOf(modalityType)
                        )
                    ModalityOptionsResult.OptionsResponseContract(
                        filterOptionsResponseContract(
                            modalityOptionResult.responseContract,
                            listOf(modalityType)
                        ),
                        modality
                    )
                }
                is ModalityOptionsResult.AddressValidationFailure -> {
                    modalityOptionResult
                }
                is ModalityOptionsResult.Failure -> {
                    modalityOptionResult
                }
                else -> {
                    ModalityOptionsResult.Failure()
                }
            }
        }
    }

    /**
     * Map store address to modality address.
     *
     * @param modalityType is the modalityType from which the address is to be mapped.
     */
    private fun Address.storeAddressToModalityAddress(modalityType: ModalityType) =
        com.taltelin.mobile.modality.domain.Address(
            addressLines = listOf(this.streetAddress, this.addressLine2),
            cityTown = this.city,
            county = null,
            postalCode = this.postalCode,
            stateProvince = this.state,
            isValidated = (modalityType == ModalityType.DELIVERY || modalityType == ModalityType.SHIP),
            countryCode = this.countryCode
        )

    /**
     * Calls for Modality options and returns domain models
     * filtered by the given modality types
     *
     * @see [ModalityOptionsResult] for possible return values
     */
    public suspend fun getModalityOptionsByDivStore(
        divStore: String,
        modalityTypes: List<ModalityType>? = null
    ): ModalityOptionsResult {
        return withContext(dispatcher) {
            // This branch list has no AddressValidationFailure case. If the location-id call
            // returns one, it falls into else and reaches the caller as a Failure without the
            // server's code or message.
            when (val modalityOptionResult =
                getModalityOptionsByLocationId(divStore)) {
                is ModalityOptionsResult.OptionsResponseContract -> {
                    val modality =
                        modalityConverter.fromOptionsResponseContract(
                            modalityOptionResult.responseContract,
                            modalityTypes
                        )
                    ModalityOptionsResult.OptionsResponseContract(
                        filterOptionsResponseContract(
                            modalityOptionResult.responseContract,
                            modalityTypes
                        ),
                        modality
                    )
                }
                is ModalityOptionsResult.Failure -> {
                    modalityOptionResult
                }
                else -> {
                    ModalityOptionsResult.Failure()
                }
            }
        }
    }

    /**
     * Calls for Modality options and returns domain models
     * filtered by the given modality types
     *
     * @see [ModalityOptionsResult] for possible return values
     */
    public suspend fun getModalityOptionsByLatLong(
        lat: Double,
        long: Double,
        modalityTypes: List<ModalityType>? = null
    ): ModalityOptionsResult {
        return withContext(dispatcher) {
            // As with the location-id lookup, an AddressValidationFailure here is reported as a
            // bare Failure through the else branch.
            when (val modalityOptionResult =
                getModalityOptionsByLatLongCords(lat, long)) {
                is ModalityOptionsResult.OptionsResponseContract -> {
                    val modality =
                        modalityConverter.fromOptionsResponseContract(
                            modalityOptionResult.responseContract,
                            modalityTypes
                        )
                    ModalityOptionsResult.OptionsResponseContract(
                        filterOptionsResponseContract(
                            modalityOptionResult.responseContract,
                            modalityTypes
                        ),
                        modality
                    )
                }
                is ModalityOptionsResult.Failure -> {
                    modalityOptionResult
                }
                else -> {
                    ModalityOptionsResult.Failure()
                }
            }
        }
    }

    /**
     * Sets the active Modality Preferences with the values found in the Modality Store for that type
     *
     * see [LAFSelectors] for values sources
     *
     */
    public suspend fun setActiveLafObjectByType(
        modalityType: ModalityType,
        retry: Boolean = true
    ): ModalityResult {
        // Address, location and store id are read from the selections already stored for this
        // modality type, so they reflect the last saved choice, not fresh input.
        val address = lafSelectors.address(modalityType)
        val location = lafSelectors.getLocation(modalityType)
        val storeId =
            when (modalityType) {
                // Only the store-based types send a locationId. Delivery, ship and other types
                // rely on the address and location alone.
                ModalityType.IN_STORE, ModalityType.PICKUP -> lafSelectors.storeId(modalityType).toString()
                else -> null
            }

        val destination = Destination(
            locationId = storeId,
            address = address,
            location = location
        )
        // The first call's result is returned unless a 409 retry replaces it.
        val result = putModalityPreferencesToService(destination, modalityType)
        // Retrying is bounded: put409Retry calls setActiveModality with retry = false, so a second
        // 409 is returned as is rather than looping.
        if (result is ModalityResult.Failure && result.errorCode == 409 && retry) {
            return put409Retry(destination, modalityType)
        }
        return result
    }

    /**
     * Sets the active Modality Preferences to the given destination and modality type
     *
     */
    public suspend fun setActiveModality(
        destination: Destination,
        modalityType: ModalityType,
        retry: Boolean = true
    ): ModalityResult {
        // Same single 409 retry as setActiveLafObjectByType, using a destination supplied by the
        // caller.
        val result = putModalityPreferencesToService(destination, modalityType)
        if (result is ModalityResult.Failure && result.errorCode == 409 && retry) {
            return put409Retry(destination, modalityType)
        }
        return result
    }

    /**
     * Hits the modality API to fetch the available modality option for the current user.
     *
     */
    public suspend fun getModalityPreferences(
        postalCode: String? = null,
        lat: Double? = null,
        long: Double? = null
    ): ModalityResult {
        // Any exception in the call or conversion, including network errors, is turned into a
        // default Failure by getOrElse. HTTP errors keep their status code and message.
        return withContext(dispatcher) {
            runCatching {
                val response = callModalityPreferences(postalCode, lat, long)

                if (response.isSuccessful) {
                    val modalityPrefsObject: JsonObject = response.body()
                    val modalities = modalityConverter.fromContract(modalityPrefsObject)
                    val modalityResult = ModalityResult.Modalities(modalities, modalityPrefsObject)
                    // Storing before returning means a later putModalityPreferencesToService reads
                    // these fresh preferences as its base object.
                    updateModalityPrefsStorage(modalityResult)
                    modalityResult
                } else {
                    val code = response.code()
                    val message = response.message()
                    ModalityResult.Failure(code, message)
                }
            }.getOrElse { ModalityResult.Failure() }
        }
    }

    /**
     * Loads the LAF objects for an existing order and hands them to lafSetter as the temporary
     * modify-order header. Success means the setter reported that it stored them. Exceptions
     * become Failure with code -1 and the exception message.
     */
    public suspend fun getModifyOrderLAFArray(orderId: String): LAFResult {
        return withContext(dispatcher) {
            runCatching {
                val response = modalityApi.getModifyOrderLAFArray(orderId).execute()
                if (!response.isSuccessful) {
                    val code = response.code()
                    val message = response.message()
                    LAFResult.Failure(code, message)
                } else {
                    val lafTier2Contract = response.body()
                    val lafCollection = lafTier2Contract.data.lafObjects
                    // The setter's boolean decides the outcome, so a successful HTTP response can
                    // still end as a Failure without a code.
                    if (lafSetter.setTempModifyOrderLAFHeader(lafCollection)) {
                        LAFResult.Success
                    } else {
                        LAFResult.Failure()
                    }
                }
            }.getOrElse { LAFResult.Failure(-1, it.message.orEmpty()) }
        }
    }

    /**
     * Emits exactly one LAFResult. Status 400, 401 or 409 emits a coded Failure immediately. Other
     * error statuses throw LafRetryException, and retry(RETRY_COUNT) re-runs the whole block up to
     * two more times, so there are at most three requests. Exceptions of other types, such as
     * IOException from execute, skip retry and go straight to catch. flowOn runs the request on
     * the IO dispatcher. For example, three 500 responses log three failure events, then catch
     * logs a fourth with code -1 and emits Failure(-1, message).
     */
    public suspend fun setInStoreLafHeader(divStore: String): Flow<LAFResult> =
        flow {
            val response = modalityApi.getLAFArrayByDivStore(divStore, ModalityType.IN_STORE.aLayerSerializedName).execute()
            if (!response.isSuccessful) {
                logFailure(response.code(), response.message(), divStore)
                when (response.code()) {
                    400, 401, 409 -> {
                        emit(LAFResult.Failure(response.code(), response.message()))
                        return@flow
                    }

                    else -> {
                        // Throwing instead of emitting is what lets the retry operator re-execute
                        // the request.
                        throw LafRetryException(response.message())
                    }
                }
            } else {
                // A successful response still yields Failure when the setter reports that the
                // in-store header was not stored.
                val lafTier2Contract = response.body()
                val lafCollection = lafTier2Contract.data.lafObjects
                val result =
                    if (lafSetter.setTempInStoreLAFHeader(lafCollection)) {
                        LAFResult.Success
                    } else {
                        LAFResult.Failure()
                    }
                emit(result)
            }
        }.retry(RETRY_COUNT) {
            // [retry] will retry until the predicate is false, so retry only when it's [LafRetryException]
            when (it) {
                is LafRetryException -> true
                else -> false
            }
        }
            .catch {
                // Reached after retries are exhausted or on any non-retryable exception. The
                // logged and emitted code is -1, not the HTTP status.
                logFailure(-1, it.message.orEmpty(), divStore)
                emit(LAFResult.Failure(-1, it.message.orEmpty()))
            }.flowOn(dispatcher)

    /**
     * Gets the fees associated with [ModalityType.DELIVERY] and [ModalityType.SHIP]
     *
     * @return [ModalityFeesResult]
     */
    public suspend fun getModalityFees(postalCode: String): ModalityFeesResult =
        withContext(dispatcher) {
            // The request and its failures are handled by the fees request in
            // LAFServiceManagerModalityFees.kt.
            requestModalityFees(postalCode)
        }

    /**
     * Blocks the calling thread until preferences are cleared and fetched again, hence the
     * worker-thread requirement.
     */
    @WorkerThread
    public fun resetLAFOnLogoutSync() {
        runBlocking { resetLAFOnLogout() }
    }

    /**
     * Clears the stored modality preferences and fetches them again
     * for the stored postal code.
     */
    private suspend fun resetLAFOnLogout() {
        // Any exception from clearing or refetching is swallowed and the fetched result is
        // discarded. Because clearing comes first, a failed refetch leaves no stored preferences.
        // Later active-modality updates then fail with "No existing preferences" until a fetch
        // succeeds.
        runCatching {
            lafSetter.clearStoredModalityPrefs()
            val postalCode = lafSelectors.postalCode()
            // If the stored postal code is null or empty, callModalityPreferences falls back to
            // the endpoint without a location body.
            getModalityPreferences(postalCode)
        }
    }

    /**
     * Called after the server rejects an update with 409. It fetches the current preferences
     * without location arguments, which also stores them, then repeats the update once on top of
     * that fresh base.
     */
    internal suspend fun put409Retry(
        destination: Destination,
        modalityType: ModalityType
    ): ModalityResult {
        // Here we are calling for the latest and the greatest modality preferences from our API and then once we have that
        // we retry put active modality
        val modalityPrefsResult = getModalityPreferences()

        // Then we return retried result on success.
        return when (modalityPrefsResult) {
            is ModalityResult.Modalities -> {
                // retry = false stops a second 409 from triggering another refetch.
                setActiveModality(
                    destination = destination,
                    modalityType = modalityType,
                    retry = false
                )
            }
            is ModalityResult.Failure -> {
                // The caller sees the preferences fetch's code and message, not the original 409.
                ModalityResult.Failure(modalityPrefsResult.errorCode, modalityPrefsResult.errorMessage)
            }
        }
    }

    /**
     * retryCount defaults to 0, and every call site here relies on that default. Connectivity is
     * sampled when the event is logged.
     */
    private fun logFailure(
        errorCode: Int,
        errorMessage: String,
        divStore: String,
        retryCount: Int = 0
    ) {
        // The event records the error code, message, store, retry count and current connectivity
        // under the name lafNetworkError.
        firebaseAnalyticsLogger.logEvent(
            LafFailureAnalyticsEvent(
                "lafNetworkError",
                errorCode,
                errorMessage,
                divStore,
                retryCount,
                networkMonitor.isConnected()
            )
        )
    }

    /**
     * Function that will execute a call to the API to getModalityOptionsByPostalCode in our
     * io thread pool.
     */
    private suspend fun getModalityOptionsByPostal(postalCode: String): ModalityOptionsResult =
        withContext(dispatcher) {
            // The server picks the lookup mode from which key is present in the body: postalCode
            // here, address, locationId or latitude/longitude in the sibling helpers.
            val body = JsonObject().apply { addProperty("postalCode", postalCode) }
            getModalityOptions(body)
        }

    /**
     * Function that will execute a call to the API to get modality options by address in our
     * io thread pool.
     */
    private suspend fun getModalityOptionsByAddress(address: com.taltelin.mobile.modality.domain.Address): ModalityOptionsResult =
        withContext(dispatcher) {
            // The domain Address is serialized by Gson into a nested address object, so its
            // property names become the JSON field names.
            val body = JsonObject().apply { add("address", Gson().toJsonTree(address)) }
            getModalityOptions(body)
        }

    /**
     * Function that will execute a call to the API to getModalityOptionsByLocationId in our
     * io thread pool.
     */
    private suspend fun getModalityOptionsByLocationId(locationId: String): ModalityOptionsResult =
        withContext(dispatcher) {
            val body = JsonObject().apply { addProperty("locationId", locationId) }
            getModalityOptions(body)
        }

    /**
     * Function that will execute a call to the API to getModalityOptionsByLatLongCords in our
     * io thread pool.
     */
    private suspend fun getModalityOptionsByLatLongCords(
        latitude: Double,
        longitude: Double
    ): ModalityOptionsResult =
        withContext(dispatcher) {
            // Both coordinates are sent as JSON numbers in the same request body.
            val body = JsonObject().apply {
                addProperty("latitude", latitude)
                addProperty("longitude", longitude)
            }
            getModalityOptions(body)
        }

    /**
     * Executes the modality options call synchronously and maps the response.
     */
    internal fun getModalityOptions(body: JsonObject): ModalityOptionsResult {
        // execute() blocks, so callers reach this method only from inside withContext(dispatcher).
        // Only IOException is caught. Any other exception thrown by the call or body parsing
        // propagates to the options methods and their callers.
        return try {
            val response = modalityApi.getModalityOptions(body).execute()
            if (response.isSuccessful) {
                ModalityOptionsResult.OptionsResponseContract(
                    responseContract =
                    response.body().modalityOptionsContract.modalityDataContract
                )
            } else {
                // Reads the application error code from the parsed error body. If any part is
                // missing, the code is null and the result is an ordinary Failure.
                val code = response.error()?.errors?.code
                // The API flags an invalid address with this error code.
                if (code == ADDRESS_VALIDATION_ERROR_CODE) {
                    // The HTTP status and message are kept so the caller can show a specific
                    // address error.
                    ModalityOptionsResult.AddressValidationFailure(response.code(), response.message())
                } else {
                    ModalityOptionsResult.Failure(response.code(), response.message())
                }
            }
        } catch (ioException: IOException) {
            // Catch network errors
            ModalityOptionsResult.Failure()
        }
    }

    /**
     * Function that will update a user's active modality preferences
     * **NOTE: fails without a call when no preferences are stored
     *
     * @property destination is used to set the user's preferred [locationId] or [address] depending on preference
     * @property modalityType is the type of purchase that we are changing to.
     */
    private suspend fun putModalityPreferencesToService(
        destination: Destination,
        modalityType: ModalityType
    ): ModalityResult {
        // Needs the preferences object stored by an earlier fetch or update. The request carries
        // that whole object along with the new active modality, and a successful reply replaces
        // the stored copy.
        return withContext(dispatcher) {
            val modalityPrefsObject = lafCommons.getModalityPrefsObject()
            if (modalityPrefsObject == null) {
                // No request is made in this case, so callers receive a Failure without an HTTP
                // status from the server.
                ModalityResult.Failure(errorMessage = "No existing preferences")
            } else {
                val modality = ActiveModality(modalityType, destination)
                val request = SetActiveModalityRequest(
                    activeModality = modality,
                    modalityPreferences = modalityPrefsObject
                )

                val modalityResult = callSetActiveModality(request)
                // Failures leave the stored preferences unchanged, so the previous state stays the
                // base for the next attempt.
                if (modalityResult is ModalityResult.Modalities) {
                    updateModalityPrefsStorage(modalityResult)
                }

                modalityResult
            }
        }
    }

    /**
     * Performs the blocking update request. The returned JSON is kept both raw, for storage, and
     * converted to domain modalities. Any exception becomes a default Failure.
     */
    private suspend fun callSetActiveModality(setActiveModalityRequest: SetActiveModalityRequest): ModalityResult {
        return withContext(dispatcher) {
            runCatching {
                val response = modalityApi.updateModalityPreferencesV2(setActiveModalityRequest).execute()
                if (response.isSuccessful) {
                    val modalityPrefsObject: JsonObject = response.body()
                    val modalities = modalityConverter.fromContract(response.body())
                    ModalityResult.Modalities(modalities, modalityPrefsObject)
                } else {
                    val code = response.code()
                    val message = response.message()
                    ModalityResult.Failure(code, message)
                }
            }.getOrElse { ModalityResult.Failure() }
        }
    }

    /**
     * Picks the endpoint. The location-aware one is used when both coordinates are present or the
     * postal code is non-empty. For example, lat = 1.0 with long = null and postalCode = "" uses
     * the plain endpoint, while postalCode = "12345" alone sends a body built from that code.
     */
    private fun callModalityPreferences(
        postalCode: String? = null,
        lat: Double? = null,
        long: Double? = null
    ): Response<JsonObject, ALayerErrorResponse> {
        return if ((lat != null && long != null) || !postalCode.isNullOrEmpty()) {
            val body = ModalityPreferenceRequest.build(postalCode, lat, long)
            modalityApi.getModalityPreferencesWithLocation(body)
        } else {
            modalityApi.getModalityPreferences()
        }.execute()
    }

    /**
     * Filters [ModalityOptionsResponseContract] based on the modalityTypes provided
     */
    private fun filterOptionsResponseContract(
        modalityOptionsResponseContract: ModalityOptionsResponseContract,
        modalityTypes: List<ModalityType>?
    ): ModalityOptionsResponseContract {
        // The result starts with every field null and only fields for the requested types are
        // copied in. An empty list therefore returns an all-null contract, and types outside the
        // four handled ones add nothing.
        val filteredOptionsResponseContract = ModalityOptionsResponseContract(null, null, null, null, null)

        // forEach returns Unit, so the elvis return fires only when modalityTypes is null. In that
        // case the original contract is returned unfiltered.
        modalityTypes?.forEach {
            when (it) {
                ModalityType.IN_STORE -> {
                    filteredOptionsResponseContract.storeDetailsContract =
                        modalityOptionsResponseContract.storeDetailsContract
                    filteredOptionsResponseContract.inStoreModalities =
                        modalityOptionsResponseContract.inStoreModalities
                }
                ModalityType.PICKUP -> {
                    filteredOptionsResponseContract.storeDetailsContract =
                        modalityOptionsResponseContract.storeDetailsContract
                    filteredOptionsResponseContract.pickupModalities =
                        modalityOptionsResponseContract.pickupModalities
                }
                ModalityType.DELIVERY ->
                    filteredOptionsResponseContract.deliveryModality =
                        modalityOptionsResponseContract.deliveryModality
                ModalityType.SHIP ->
                    filteredOptionsResponseContract.shipModality =
                        modalityOptionsResponseContract.shipModality
                else -> {
                }
            }
        } ?: return modalityOptionsResponseContract

        // IN_STORE and PICKUP both copy storeDetailsContract, so asking for either keeps the store
        // details.
        return filteredOptionsResponseContract
    }

    /**
     * Always stores the raw JSON first. The default-modality flag is only ever cleared here, never
     * set to true.
     */
    private suspend fun updateModalityPrefsStorage(
        modalityResult: ModalityResult.Modalities,
    ) {
        // True when at least one returned modality is both active and from a trusted source.
        val shouldSetDefaultModality =
            modalityResult.modalities.any { it.isActiveModality && it.isTrustedSource }
        storeAsJson(modalityResult.jsonObject)

        // An active modality from a trusted source clears the default modality state
        if (shouldSetDefaultModality) {
            taltelinPreferencesManager.setBoolean(DEFAULT_MODALITY_STATE, false)
        }
    }

    /**
     * A null JSON object stores nothing and leaves any earlier stored preferences in place.
     */
    private suspend fun storeAsJson(responseObject: JsonObject?) {
        responseObject?.let {
            lafSetter.setModalityPrefsObject(responseObject)
        }
    }

    /** Exception thrown for failures that the retry predicate of [setInStoreLafHeader] retries */
    class LafRetryException(message: String?) : Exception(message)

    companion object {
        /**
         * Matched against the error code in the response's error body, not the HTTP status, to
         * detect an address-validation failure.
         */
        private const val ADDRESS_VALIDATION_ERROR_CODE = "address_validation_fail_modality_options"

        /**
         * Preference key that updateModalityPrefsStorage sets to false once a trusted active
         * modality is received.
         */
        const val DEFAULT_MODALITY_STATE = "DEFAULT_MODALITY_STATE"
        /**
         * Number of re-runs after the first attempt in setInStoreLafHeader, giving at most three
         * requests.
         */
        const val RETRY_COUNT = 2L
        const val RETRY_DELAY_MILLI = 15000L
    }
}
