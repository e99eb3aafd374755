/*
 * Fetches membership content and membership options, and drives the two ALayer checkout calls,
 * turning every outcome into the membership result types its callers consume. The two reads return
 * cold flows that first emit a fetching state and then a success or failure, with their upstream
 * work running on the injected IO dispatcher. The two writes use callbacks: each reports an
 * in-progress state synchronously, then enqueues a request keyed by a fresh random UUID. It then
 * reports success, an API error or a network error through the supplied function. No state is kept
 * between calls beyond the injected collaborators.
 */
package com.taltelin.mobile.membership.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.amp.service.AmpServiceManager
import com.taltelin.mobile.checkout_service.domain.CheckoutRequest
import com.taltelin.mobile.checkout_service.domain.CheckoutResponse
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager.CheckoutServiceResult
import com.taltelin.mobile.checkout_service.service.CheckoutApi
import com.taltelin.mobile.checkout_service.service.CheckoutPaymentApi
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.http.Callback
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.membership.network.extension.toJsonString
import com.taltelin.mobile.membership.network.model.content.MembershipBenefitsInformationResponse
import com.taltelin.mobile.membership.network.model.results.MembershipCheckoutResults
import com.taltelin.mobile.membership.network.model.results.MembershipDetailsResults
import com.taltelin.mobile.membership.network.model.results.MembershipPaymentResults
import com.taltelin.mobile.membership.network.model.results.MembershipsResults
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only injected collaborators and keeps no mutable state, so each call builds its own flow
 * or request independently.
 */
class MembershipRepository @Inject constructor(
    private val membershipAPI: MembershipAPI,
    private val checkoutAPI: CheckoutApi,
    private val checkoutPaymentAPI: CheckoutPaymentApi,
    private val banner: TaltelinBanner,
    private val ampServiceManager: AmpServiceManager,
    private val gson: Gson,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Retrieve the boost membership benefits information from Amp.
     */
    fun getBoostMembershipDetails(): Flow<MembershipDetailsResults> {
        // Nothing runs until the flow is collected. Each collection emits
        // FetchingMembershipDetails once, then one result per item the Amp slug flow emits, so a
        // slug flow that emits twice yields two results after the fetching state.
        return flow {
            // Communicate download progress
            emit(MembershipDetailsResults.FetchingMembershipDetails)

            // Collect details results from AmpService
            ampServiceManager.getAmpJsonBySlug("subscriptionslist/1.0.0/boost").collect {
                // The when is used as an expression over the two AmpSlugResult cases, so every
                // upstream item maps to exactly one result before it is emitted.
                val results = when (it) {
                    // Response received from AmpService, attempt to deserialize
                    is AmpServiceManager.AmpSlugResult.Success -> {
                        // Only JsonSyntaxException is caught here. Any other exception thrown by
                        // deserialization or by the slug flow reaches the collector, because this
                        // flow has no catch operator.
                        try {
                            val response = gson.fromJson(
                                it.rawAmpJsonObject.toString(),
                                MembershipBenefitsInformationResponse::class.java
                            )
                            // Missing data at any level collapses to an empty list. A well-formed
                            // but empty JSON object such as {} therefore yields Success with no
                            // subscriptions rather than Failure.
                            MembershipDetailsResults.Success(
                                response?.data?.subscriptions ?: listOf()
                            )
                        } catch (ex: JsonSyntaxException) {
                            // A null exception message becomes an empty string, so this Failure
                            // always carries non-null text.
                            MembershipDetailsResults.Failure(ex.message.orEmpty())
                        }
                    }
                    // Error received from Amp
                    is AmpServiceManager.AmpSlugResult.Error -> {
                        // Amp errors pass their message through unchanged, and no deserialization
                        // is attempted.
                        MembershipDetailsResults.Failure(it.errorMessage)
                    }
                }

                // Communicate results
                emit(results)
            }
        }.flowOn(dispatcher)
    }

    /**
     * Fetch available membership options.
     *
     * @param withEnrollmentOnly limit response to memberships the user is enrolled in
     * @param gtin13 GTIN-13 of the membership
     * @param subscriptionAddress user's address
     */
    fun getBoostMembershipOptions(
        withEnrollmentOnly: Boolean? = null,
        gtin13: String? = null,
        subscriptionAddress: AddressContract? = null
    ): Flow<MembershipsResults> {
        // Unlike the details flow, catch follows the builder and turns any upstream exception,
        // including one thrown by getMemberships, into a single Failure before the flow completes.
        // A failed fetch therefore emits FetchingMemberships followed by Failure. Because flowOn
        // comes after catch, the catch handler also runs on the IO dispatcher.
        return flow {
            // Communicate download progress
            emit(MembershipsResults.FetchingMemberships)

            // Make request to fetch list of available memberships
            val response = membershipAPI.getMemberships(
                withEnrollmentOnly,
                gtin13,
                subscriptionAddress.toJsonString()
            )

            // Communicate details results
            emit(MembershipsResults.Success(response.data?.membership ?: emptyList()))
        }.catch { error ->
            emit(MembershipsResults.Failure(error.message.orEmpty()))
        }.flowOn(dispatcher)
    }

    /**
     * Create a checkout process for the specified membership.
     *
     * @param membershipId Id of the membership to purchase
     * @param createCheckoutRequest Preexisting create checkout request
     * @param updateResults Function to propagate results back to the originator
     */
    fun createCheckout(
        membershipId: String? = null,
        createCheckoutRequest: CheckoutRequest.CreateRequest,
        updateResults: (MembershipCheckoutResults) -> Unit
    ) {
        // Tell originator request is sending
        updateResults.invoke(MembershipCheckoutResults.CreatingCheckout(membershipId))

        // Create a correlation ID for the ALayer request
        val correlationId = UUID.randomUUID().toString()

        // Call ALayer
        checkoutAPI.createCheckoutALayer(
            idempotencyKey = correlationId,
            requestData = createCheckoutRequest
        ).enqueue(object : Callback<CheckoutResponse, ALayerErrorResponse> {
            override fun onResponse(response: Response<CheckoutResponse, ALayerErrorResponse>?) {
                // A null response ends the callback without calling updateResults, so the
                // originator's last reported state remains CreatingCheckout.
                if (response == null) {
                    return
                }
                // Only the success branch wraps the response body in
                // CheckoutServiceResult.Success. It carries no membership id, whereas both failure
                // paths below pass membershipId along.
                if (response.isSuccessful) {
                    val techCheckoutResponse: CheckoutResponse = response.body()
                    val result = CheckoutServiceResult.Success(
                        response = techCheckoutResponse
                    )

                    // Tell originator request was successful
                    updateResults.invoke(
                        MembershipCheckoutResults.Success(
                            checkoutResult = result
                        )
                    )
                } else {
                    val error = response.error()
                    // A missing error body or missing errors object makes both code and reason
                    // fall back to "UNKNOWN", while responseCode still carries the real HTTP
                    // status. For example, a 503 with an unparsable body yields code "UNKNOWN",
                    // reason "UNKNOWN" and responseCode 503.
                    val errorCode = error?.errors?.code ?: "UNKNOWN"
                    val errorMessage = error?.errors?.reason ?: "UNKNOWN"
                    val statusCode = response.code()
                    // The endpoint recorded in the failure is the response path as returned by
                    // getSanitizedResponsePath for the injected banner.
                    val endpoint: String = response.getSanitizedResponsePath(banner)
                    val result = CheckoutServiceResult.Failure(
                        code = errorCode,
                        reason = errorMessage,
                        responseCode = statusCode,
                        endPoint = endpoint
                    )

                    // Tell originator request failure
                    updateResults.invoke(
                        MembershipCheckoutResults.Failure(
                            membershipId,
                            checkoutResult = result
                        )
                    )
                }
            }

            // Transport failures carry no status or body. The IOException itself is not forwarded;
            // only the NetworkError marker and the membership id reach the originator.
            override fun onFailure(e: IOException?) {
                // Tell originator request errored
                updateResults.invoke(
                    MembershipCheckoutResults.Failure(
                        membershipId,
                        networkError = CheckoutServiceResult.NetworkError
                    )
                )
            }
        })
    }

    /**
     * Send a request to ALayer to finalize the purchase after the user has entered their
     * payment information.
     *
     * @param orderId Order id to finalize
     * @param submitPurchaseRequest Preexisting submit purchase request
     * @param updateResults Function to propagate results back to the originator
     */
    fun finalizePurchase(
        orderId: String,
        submitPurchaseRequest: CheckoutRequest.SubmitPurchaseRequest,
        updateResults: (MembershipPaymentResults) -> Unit
    ) {
        // Tell originator request is sending
        updateResults.invoke(MembershipPaymentResults.SubmittingPayment)

        // Create a correlation ID for the ALayer request
        val correlationId = UUID.randomUUID().toString()

        // Call ALayer
        checkoutPaymentAPI.submitPurchase(
            idempotencyKey = correlationId,
            orderId = orderId,
            submitPurchaseRequest = submitPurchaseRequest,
            xApplicationName = APP_NAME
        ).enqueue(object : Callback<CheckoutResponse, ALayerErrorResponse> {
            // Follows the same response handling as createCheckout, differing only in the payment
            // result types and in failures carrying no membership id.
            override fun onResponse(response: Response<CheckoutResponse, ALayerErrorResponse>?) {
                // As with checkout creation, a null response delivers nothing further, leaving the
                // originator at SubmittingPayment.
                if (response == null) {
                    return
                }
                if (response.isSuccessful) {
                    val techCheckoutResponse: CheckoutResponse = response.body()
                    val result = CheckoutServiceResult.Success(
                        response = techCheckoutResponse
                    )

                    // Tell originator request was successful
                    updateResults.invoke(
                        MembershipPaymentResults.Success(
                            checkoutResult = result
                        )
                    )
                } else {
                    // Absent error details become "UNKNOWN" while the HTTP status is kept, as in
                    // createCheckout. This Failure has no identifier field, so callers must rely
                    // on the orderId they passed in.
                    val error = response.error()
                    val errorCode = error?.errors?.code ?: "UNKNOWN"
                    val errorMessage = error?.errors?.reason ?: "UNKNOWN"
                    val statusCode = response.code()
                    val endpoint: String = response.getSanitizedResponsePath(banner)
                    val result = CheckoutServiceResult.Failure(
                        code = errorCode,
                        reason = errorMessage,
                        responseCode = statusCode,
                        endPoint = endpoint
                    )

                    // Tell originator request failure
                    updateResults.invoke(
                        MembershipPaymentResults.Failure(
                            checkoutResult = result
                        )
                    )
                }
            }

            // The IOException is dropped, and only the NetworkError marker reaches the originator.
            override fun onFailure(e: IOException?) {
                // Tell originator request errored
                updateResults.invoke(
                    MembershipPaymentResults.Failure(
                        networkError = CheckoutServiceResult.NetworkError
                    )
                )
            }
        })
    }

    companion object {
        /**
         * Sent as xApplicationName on every purchase submission made by finalizePurchase.
         */
        const val APP_NAME = "membership"
    }
}
