/*
 * Wraps the loyalty HTTP API used during account registration. Three calls check whether an
 * alternate ID or card number can be used, and three calls update alternate IDs or link a physical
 * or virtual card. Every public method switches to the IO dispatcher, runs its request
 * synchronously with execute(), and maps the outcome to one of the nested sealed result types, so
 * callers get a result instead of an exception. The validation calls also record telemetry: a
 * user-constraint event when the service refuses a value, and a customer-facing service error
 * otherwise. The two card updates write the returned card number into the customer profile
 * repository before they report success, and a feature toggle can force both to fail.
 */
package com.taltelin.mobile.loyalty.service

import android.content.Context
import com.taltelin.analytics.scenarios.CustomerFacingServiceError
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.loyalty.R
import com.taltelin.mobile.loyalty.analytics.LoyaltyServiceEvent
import com.taltelin.mobile.loyalty.domain.AlternateIdUpdateInput
import com.taltelin.mobile.loyalty.domain.VirtualCardAddress
import com.taltelin.mobile.loyalty.domain.request.UpdateAlternateIdsBody
import com.taltelin.mobile.loyalty.domain.request.UpdatePhysicalShopperCardRequest
import com.taltelin.mobile.loyalty.domain.request.UpdateVirtualCardRequest
import com.taltelin.mobile.loyalty.domain.response.RegistrationLoyaltyResponse
import com.taltelin.mobile.loyalty.domain.response.UpdateAlternateIdsResponse
import com.taltelin.telemetry.Telemeter
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class LoyaltyServiceManager @Inject public constructor(
    private val context: Context,
    private val taltelinBanner: TaltelinBanner,
    private val loyaltyApi: LoyaltyApi,
    private val configurationComponent: ConfigurationComponent,
    private val customerProfileRepository: CustomerProfileRepository,
    private val telemeter: Telemeter
) {
    /**
     * Result of the card updates. Success holds the card number from the response body, which can
     * be null even on success. Failure holds a message to show the user. The endpoint path and
     * code are set for any HTTP response, but they stay null when the feature toggle or a thrown
     * exception causes the failure.
     */
    public sealed class UpdateCardResult{
        public data class Success(
            val cardNumber: String?,
            val endpointPath: String? = null,
            val responseCode: Int? = null
        ): UpdateCardResult()
        public data class Failure(
            val errorMessage: String,
            val endpointPath: String? = null,
            val errorCode: Int? = null
        ) : UpdateCardResult()
    }

    public sealed class UpdateAlternateIdResult {
        public data class Success(
            val updateAlternateIdsResponse: UpdateAlternateIdsResponse
        ): UpdateAlternateIdResult()
        /**
         * Holds the service's user-facing message when there is one, and otherwise the generic
         * loyalty error string.
         */
        public data class Failure(val errorMessage: String): UpdateAlternateIdResult()
    }

    /**
     * Result of the three validation calls. The Unavailable variants carry the parsed body so the
     * caller can read its reason. The Available objects and Failure carry nothing, and Failure
     * covers both HTTP errors and exceptions.
     */
    public sealed class RewardsResult{
        public data class CreateAltIdUnavailable(val response: RegistrationLoyaltyResponse) : RewardsResult()
        public data class ExistingCardUnavailable(val response: RegistrationLoyaltyResponse) : RewardsResult()
        public object CreateAltIdAvailable : RewardsResult()
        public object ExistingCardNumberAvailable : RewardsResult()
        public object Failure: RewardsResult()
    }

    /**
     * Asks the service whether a new alternate ID may be created. A 2xx response with a body maps
     * on availableToUse: true gives CreateAltIdAvailable, while false records the reason as a
     * user-constraint event and gives CreateAltIdUnavailable. Any other response, including a 400,
     * is reported as a customer-facing service error, because this call has no 400 branch.
     */
    public suspend fun createAltIdValidation(
        altId: String,
        lastName: String,
        division: String
    ): RewardsResult = withContext(Dispatchers.IO) {
        try {
            // execute() blocks the thread, so it has to run inside the withContext(Dispatchers.IO)
            // block. If it returns null, the elvis at the end turns that into Failure.
            loyaltyApi.createAltIdValidation(
                banner = taltelinBanner.bannerKey,
                lastName = lastName,
                division = division,
                alternateId = altId
            )
                .execute()
                ?.let { response ->
                    response.body().run {
                        // The path and code are read once, before branching, so whichever event is
                        // recorded reports the same values.
                        val endpointPath = response.getSanitizedResponsePath(taltelinBanner)
                        val responseCode = response.code()
                        val analyticsErrorCategory = AnalyticsObject.ErrorCategory.Account.value
                        // Reaching the availability check needs both a non-null body and a 2xx
                        // code.
                        if (this != null && response.isSuccessful) {
                            when (availableToUse) {
                                true -> {
                                    RewardsResult.CreateAltIdAvailable
                                }
                                false -> {
                                    // A null reason is recorded as an empty string through
                                    // orEmpty.
                                    val errorMessage = reason

                                    telemeter.record(
                                        LoyaltyServiceEvent.UserConstraintErrorEvent(
                                            errorMessage.orEmpty(),
                                            analyticsErrorCategory,
                                            endpointPath,
                                            responseCode
                                        )
                                    )

                                    RewardsResult.CreateAltIdUnavailable(this)
                                }
                            }
                        } else {
                            // Reached when the response is not 2xx, or when it is 2xx but has no
                            // body. For example, a 500 and a bodiless 200 both record a service
                            // error and return Failure.
                            sendCustomerFacingServiceErrorEvent(endpointPath, responseCode)
                            RewardsResult.Failure
                        }
                    }
                } ?: RewardsResult.Failure
        } catch (e: Exception) {
            // Exceptions give Failure without recording any telemetry, unlike HTTP errors.
            RewardsResult.Failure
        }
    }

    /**
     * Follows the same flow as createAltIdValidation against the existing-alternate-ID endpoint.
     * Success maps to ExistingCardNumberAvailable or ExistingCardUnavailable, the same variants
     * checkExistingPlusCard returns, so the result alone does not show which check produced it.
     */
    public suspend fun checkExistingAltId(
        altId: String,
        lastName: String,
        division: String
    ): RewardsResult = withContext(Dispatchers.IO) {
        try {
            loyaltyApi.getExistingAltIdValidation(
                taltelinBanner.bannerKey,
                lastName,
                division,
                altId
            )
                .execute()
                ?.let { response ->
                    response.body().run {
                        val endpointPath = response.getSanitizedResponsePath(taltelinBanner)
                        val responseCode = response.code()
                        val analyticsErrorCategory = AnalyticsObject.ErrorCategory.Account.value
                        if (this != null && response.isSuccessful) {
                            when (availableToUse) {
                                true -> {
                                    RewardsResult.ExistingCardNumberAvailable
                                }
                                false -> {
                                    val errorMessage = reason

                                    telemeter.record(
                                        LoyaltyServiceEvent.UserConstraintErrorEvent(
                                            errorMessage.orEmpty(),
                                            analyticsErrorCategory,
                                            endpointPath,
                                            responseCode
                                        )
                                    )
                                    RewardsResult.ExistingCardUnavailable(this)
                                }
                            }
                        } else {
                            // A 400 is a user constraint, not a service error
                            if (responseCode == 400) {
                                // The body may be null here, so the reason falls back to an empty
                                // string. For example, a 400 with no body records an empty message
                                // and returns Failure.
                                val analyticsErrorMessage = this?.reason
                                telemeter.record(
                                    LoyaltyServiceEvent.UserConstraintErrorEvent(
                                        analyticsErrorMessage.orEmpty(),
                                        analyticsErrorCategory,
                                        endpointPath,
                                        responseCode
                                    )
                                )
                            } else {
                                // Any error other than 400, such as a 503, is reported as a
                                // customer-facing service error before Failure is returned.
                                sendCustomerFacingServiceErrorEvent(endpointPath, responseCode)
                            }
                            RewardsResult.Failure
                        }
                    }
                } ?: RewardsResult.Failure
        } catch (e: Exception) {
            RewardsResult.Failure
        }
    }

    /**
     * Mirrors checkExistingAltId step for step, including the 400 branch. It sends the card number
     * as the last argument where that method sends the alternate ID.
     */
    public suspend fun checkExistingPlusCard(
        plusCard: String,
        lastName: String,
        division: String
    ): RewardsResult = withContext(Dispatchers.IO) {
        try {
            loyaltyApi.getExistingLoyaltyCardValidation(
                taltelinBanner.bannerKey,
                lastName,
                division,
                plusCard
            )
                .execute()
                ?.let { response ->
                    response.body().run {
                        val endpointPath = response.getSanitizedResponsePath(taltelinBanner)
                        val responseCode = response.code()
                        val analyticsErrorCategory = AnalyticsObject.ErrorCategory.Account.value
                        if (this != null && response.isSuccessful) {
                            when (availableToUse) {
                                true -> {
                                    RewardsResult.ExistingCardNumberAvailable
                                }
                                false -> {
                                    val analyticsErrorMessage = reason
                                    telemeter.record(
                                        LoyaltyServiceEvent.UserConstraintErrorEvent(
                                            analyticsErrorMessage.orEmpty(),
                                            analyticsErrorCategory,
                                            endpointPath,
                                            responseCode
                                        )
                                    )
                                    RewardsResult.ExistingCardUnavailable(this)
                                }
                            }
                        } else {
                            // A 400 is a user constraint, not a service error
                            if (responseCode == 400) {
                                val analyticsErrorMessage = this?.reason
                                telemeter.record(
                                    LoyaltyServiceEvent.UserConstraintErrorEvent(
                                        analyticsErrorMessage.orEmpty(),
                                        analyticsErrorCategory,
                                        endpointPath,
                                        responseCode
                                    )
                                )
                            } else {
                                sendCustomerFacingServiceErrorEvent(endpointPath, responseCode)
                            }
                            RewardsResult.Failure
                        }
                    }
                } ?: RewardsResult.Failure
        } catch (e: Exception) {
            RewardsResult.Failure
        }
    }

    /**
     * Sends every update in a single request. A non-2xx response gives Failure with the service's
     * user-facing message or the generic string, and no telemetry is recorded on any path.
     */
    public suspend fun updateAlternateIds(
        alternateIdUpdates: ArrayList<AlternateIdUpdateInput>
    ): UpdateAlternateIdResult = withContext(Dispatchers.IO) {
        runCatching {
            UpdateAlternateIdsBody(alternateIdUpdates)
                .let { loyaltyApi.updateAltId(taltelinBanner.bannerKey, it) }
                .execute()
                .run {
                    if (isSuccessful.not()) {
                        val error = error()?.details?.userFacingMessage
                            ?: getTechnicalDifficultyMessage()
                        UpdateAlternateIdResult.Failure(error)
                    } else {
                        // The HTTP code is copied into the body's status as text, so 200 becomes
                        // "200". A 2xx response without a body makes the !! throw, and runCatching
                        // turns that into Failure with the generic message.
                        body()!!.apply { status = code().toString() }
                            .run { UpdateAlternateIdResult.Success(this) }
                    }
                }
        }.getOrElse { UpdateAlternateIdResult.Failure(getTechnicalDifficultyMessage()) }
    }

    /**
     * Links a physical card. On success the profile repository is updated first, with alternateId
     * passed as null, and only then is Success built.
     */
    public suspend fun updateShoppersCard(
        cardNumber: String,
        lastName: String,
        division: String
    ): UpdateCardResult = withContext(Dispatchers.IO) {
        // runCatching covers the toggle check, the request and the repository update, so an
        // exception from any of them gives Failure with the generic message and a null path and
        // code.
        runCatching {
            // When the toggle is on, a Failure is returned and the request is not sent.
            if (configurationComponent.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_UPDATE_LOYALTY_FAILURE)) {
                return@runCatching UpdateCardResult.Failure(getTechnicalDifficultyMessage())
            }

                val updatePhysicalShopperCardRequest = UpdatePhysicalShopperCardRequest(
                    cardNumber,
                    lastName,
                    division,
                )

                loyaltyApi.updateShoppersCard(
                    taltelinBanner.bannerKey,
                    updatePhysicalShopperCardRequest
                )
                    .execute()
                    .run {
                        if (isSuccessful) {
                            // body()?.cardNumber is passed through as it is, so a missing body or
                            // card number sends null as the loyalty card number.
                            customerProfileRepository.updateLoyaltyInformation(
                                loyaltyCardNumber = body()?.cardNumber,
                                alternateId = null,
                            )
                            UpdateCardResult.Success(
                                cardNumber = body()?.cardNumber,
                                endpointPath = getSanitizedResponsePath(taltelinBanner),
                                responseCode = code(),
                            )
                        } else {
                            // The sanitized path and HTTP code are kept so callers can report
                            // them, and the message prefers the service's user-facing text.
                            UpdateCardResult.Failure(
                                errorMessage = error()?.details?.userFacingMessage
                                    ?: getTechnicalDifficultyMessage(),
                                endpointPath = getSanitizedResponsePath(taltelinBanner),
                                errorCode = code()
                            )
                        }
                    }
            } .getOrElse { UpdateCardResult.Failure(getTechnicalDifficultyMessage()) }
    }

    /**
     * Creates a virtual card for the given alternate ID, with an address that defaults to null. It
     * uses the same toggle, exception and failure handling as updateShoppersCard.
     */
    public suspend fun updateVirtualShopperCard(
        alternateId: String,
        firstName: String,
        lastName: String,
        division: String,
        virtualCardAddress: VirtualCardAddress? = null,
    ): UpdateCardResult = withContext(Dispatchers.IO) {
        runCatching {
            // When the toggle is on, a Failure is returned and the request is not sent.
            if (configurationComponent.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_UPDATE_LOYALTY_FAILURE)) {
                return@runCatching UpdateCardResult.Failure(getTechnicalDifficultyMessage())
            }
                val creatVirtualCardRequest = UpdateVirtualCardRequest(
                    alternateId,
                    firstName,
                    lastName,
                    division,
                    virtualCardAddress
                )
                loyaltyApi.createVirtualCard(
                    taltelinBanner.bannerKey,
                    creatVirtualCardRequest
                )
                    .execute()
                    .run {
                        if (isSuccessful) {
                            // Unlike the physical-card path, this stores the alternate ID passed
                            // in together with the returned virtual card number.
                            customerProfileRepository.updateLoyaltyInformation(
                                loyaltyCardNumber = body()?.virtualCardNumber,
                                alternateId = alternateId,
                            )
                            UpdateCardResult.Success(
                                cardNumber = body()?.virtualCardNumber,
                                endpointPath = getSanitizedResponsePath(taltelinBanner),
                                responseCode = code(),
                            )
                        } else {
                            UpdateCardResult.Failure(
                                errorMessage = error()?.details?.userFacingMessage
                                    ?: getTechnicalDifficultyMessage(),
                                endpointPath = getSanitizedResponsePath(taltelinBanner),
                                errorCode = code()
                            )
                        }
                    }
            }.getOrElse { UpdateCardResult.Failure(getTechnicalDifficultyMessage()) }
    }

    /**
     * Always uses the create-account component, the plus-card page and the
     * registration_linkvirtual_error string, whichever validation call triggers it. Only the
     * endpoint path and response code vary between calls.
     */
    private fun sendCustomerFacingServiceErrorEvent(endpointPath: String, responseCode: Int) {
        telemeter.record(
            CustomerFacingServiceErrorEvent.ServiceError(
                componentName = ComponentName.CreateAccount,
                appPageName = AppPageName.AccountCreatePlusCard,
                errorDescription = context.getString(R.string.registration_linkvirtual_error),
                errorCategory = ErrorCategory.Account,
                serviceEndpoint = endpointPath,
                responseCode = responseCode,
                dataClassification = CustomerFacingServiceError.DataClassification.HighlyPrivateEmbeddedPersonalInformation,
            )
        )
    }
    
    /**
     * Fallback message for when the service gives no user-facing text or the call throws.
     */
    private fun getTechnicalDifficultyMessage(): String {
        return context.getString(R.string.loyalty_generic_error)
    }
}
