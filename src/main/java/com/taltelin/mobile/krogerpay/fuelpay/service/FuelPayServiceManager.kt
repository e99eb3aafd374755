/*
 * Wraps the fuel-pay endpoints of FuelPayService and turns each call into a sealed result that
 * callers can branch on. Each public suspend method moves to Dispatchers.IO and hands off to a
 * private blocking helper. The helper builds a request from the StoreId's division and store plus
 * the pump id, runs the call synchronously, and maps a successful body to a small success type. A
 * server error becomes a Failure carrying the error details and a sanitized endpoint path, and any
 * thrown exception becomes an empty Failure. The only shared state is the injected service and
 * banner, and the code enforces no order of calls; tokens such as the site-config and auth data
 * tokens must be supplied by the caller.
 */
package com.taltelin.mobile.krogerpay.fuelpay.service

import androidx.annotation.VisibleForTesting
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.getSanitizedResponsePath
import com.taltelin.mobile.krogerpay.fuelpay.data.CancelFuelAuthRequest
import com.taltelin.mobile.krogerpay.fuelpay.data.CancelFuelRewardsRequest
import com.taltelin.mobile.krogerpay.fuelpay.data.FuelAuthorizeRequest
import com.taltelin.mobile.krogerpay.fuelpay.data.FuelLoyaltyRequest
import com.taltelin.mobile.krogerpay.fuelpay.data.FuelReward
import com.taltelin.mobile.krogerpay.fuelpay.data.GetRewardsRequest
import com.taltelin.mobile.krogerpay.fuelpay.data.LoyaltyRange
import com.taltelin.mobile.krogerpay.fuelpay.data.PumpIdResponse
import com.taltelin.mobile.rewards.domain.response.RewardsProgramSummariesResponse
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.util.app.BaseDetailErrorResponse
import com.taltelin.mobile.util.app.DetailItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own, so one instance can serve calls for any store or pump.
 */
internal class FuelPayServiceManager @Inject constructor(
    private val fuelPayService: FuelPayService,
    private val taltelinBanner: TaltelinBanner
) {

    /**
     * T is declared out so Failure, typed on Nothing, fits every FuelPayServiceResponse<T> without
     * a cast.
     */
    sealed class FuelPayServiceResponse<out T> {
        class Success<out T>(val success: T) : FuelPayServiceResponse<T>()

        /**
         * Every field is nullable with a default, so the exception paths can return Failure() with
         * all fields null, while a server error reply sets at least the endpoint.
         */
        data class Failure(
            val responseCode: Int? = null,
            val validationCode: DetailItem.ValidationCode? = null,
            val problemArea: DetailItem.ProblemArea? = null,
            val userFacingTitle: String? = null,
            val userFacingMessage: String? = null,
            // sanitized endpoint path
            val endpoint: String? = null
        ) : FuelPayServiceResponse<Nothing>()
    }

    /**
     * Both variants carry fuelAmounts, so callers get the amount list even when no loyalty offer
     * applies.
     */
    sealed class LoyaltySuccess {
        data class Success(
            val streetReward: Int?,
            val kpfReward: LoyaltyRange?,
            val regularReward: LoyaltyRange?,
            val fuelAmounts: List<Int>
        ) : LoyaltySuccess()

        data class Empty(val fuelAmounts: List<Int>) : LoyaltySuccess()
    }

    /**
     * Used as the success payload for cancel calls, whose response body is never read.
     */
    object GeneralSuccess

    data class SiteConfigSuccess(val pumpList: List<PumpIdResponse>)

    data class RewardsSuccess(
        val rewardsList: List<FuelReward>,
        val streetReward: FuelReward,
        val fuelAmounts: List<Int>
    )

    /**
     * authorizedAmount comes from presetAmountDollars and authorizedReward from rewardAmountCents,
     * so the two ints are in different units.
     */
    data class AuthorizationSuccess(
        val pumpId: String,
        val authorizedAmount: Int?,
        val authorizedReward: Int?,
        val authorizeToken: String
    )

    /**
     * The return type is inferred as FuelPayServiceResponse<SiteConfigSuccess>, the common
     * supertype of the Success and Failure branches of the helper.
     */
    suspend fun getSiteConfig(
        storeId: StoreId
    ) = withContext(Dispatchers.IO) { getSiteConfigResponse(storeId) }

    suspend fun getRewards(
        storeId: StoreId,
        pumpId: String,
        siteConfigDataToken: String
    ) = withContext(Dispatchers.IO) {
        getRewardsResponse(
            storeId,
            pumpId,
            siteConfigDataToken
        )
    }

    /**
     * Unlike its siblings, the return type is written out, which keeps the LoyaltySuccess payload
     * type fixed for callers.
     */
    suspend fun getLoyalty(
        storeId: StoreId,
        pumpId: String
    ): FuelPayServiceResponse<LoyaltySuccess> =
        withContext(Dispatchers.IO) { getLoyaltyResponse(storeId, pumpId) }

    suspend fun cancelRewards(
        storeId: StoreId,
        pumpId: String
    ) = withContext(Dispatchers.IO) { cancelRewardsCall(storeId, pumpId) }

    suspend fun cancelAuth(
        storeId: StoreId,
        pumpId: String,
        authDataToken: String
    ) = withContext(Dispatchers.IO) { cancelAuthorization(storeId, pumpId, authDataToken) }

    /**
     * Null paymentAmount, rewardAmount or rewardType are passed into the request unchanged; no
     * defaults are filled in here.
     */
    suspend fun startAuthorization(
        storeId: StoreId,
        pumpId: String,
        paymentToken: String,
        paymentAmount: Int?,
        rewardAmount: Int?,
        rewardType: String?
    ) = withContext(Dispatchers.IO) {

        // The request is built inside the IO context, and rewardType is sent under the name
        // rewardDiscountType.
        val fuelAuthorizeRequest = FuelAuthorizeRequest(
            division = storeId.division,
            store = storeId.store,
            pumpId = pumpId,
            paymentToken = paymentToken,
            paymentAmount = paymentAmount,
            rewardAmount = rewardAmount,
            rewardDiscountType = rewardType
        )
        // Delegates to authorizationPump, which tests can also call directly without the
        // dispatcher switch.
        authorizationPump(fuelAuthorizeRequest)
    }

    /**
     * Returns the raw response body or null rather than a FuelPayServiceResponse, so callers get
     * no failure details.
     */
    suspend fun getRewardsPoint(): RewardsProgramSummariesResponse? =
        withContext(Dispatchers.IO) { getRewardPointsFromService() }

    /**
     * execute() blocks the calling thread, which is why this helper is only reached through
     * withContext(Dispatchers.IO).
     */
    private fun getSiteConfigResponse(storeId: StoreId) = try {
        val response = fuelPayService.getSiteConfig(storeId.division, storeId.store).execute()
        if (response.isSuccessful) {
            FuelPayServiceResponse.Success(SiteConfigSuccess(response.body().pumpList))
        } else {
            val error = response.error()
            // The sanitized path depends on the banner, so the same failure can report a different
            // endpoint per banner.
            buildDetailedFailureResponse(error, response.getSanitizedResponsePath(taltelinBanner))
        }
    } catch (exception: Exception) {
        // Catches every Exception, including those from reading the body, and returns Failure with
        // all fields null.
        FuelPayServiceResponse.Failure()
    }

    private fun getRewardsResponse(
        storeId: StoreId,
        pumpId: String,
        siteConfigDataToken: String
    ) = try {
        val getRewardsRequest = GetRewardsRequest(
            storeId.division,
            storeId.store,
            pumpId,
            siteConfigDataToken
        )
        // The site-config data token travels in the request body next to division, store and pump
        // id.
        val response = fuelPayService.getRewards(getRewardsRequest).execute()
        if (response.isSuccessful) {
            val data = response.body()
            FuelPayServiceResponse.Success(
                RewardsSuccess(
                    let {
                        data.fuelRewardList
                    },
                    let {
                        data.streetDiscount
                    },
                    let {
                        data.fuelAmounts
                    }
                )
            )
        } else {
            val error = response.error()
            buildDetailedFailureResponse(error, response.getSanitizedResponsePath(taltelinBanner))
        }
    } catch (exception: Exception) {
        FuelPayServiceResponse.Failure()
    }

    private fun getLoyaltyResponse(
        storeId: StoreId,
        pumpId: String
    ) = try {
        val fuelLoyaltyRequest = FuelLoyaltyRequest(
            division = storeId.division,
            store = storeId.store,
            pumpId = pumpId
        )
        // The pump id is sent with division and store; the response decides between the Empty and
        // Success variants below.
        val response = fuelPayService.getFuelLoyalty(fuelLoyaltyRequest).execute()
        if (response.isSuccessful) {
            val data = response.body()
            // no discount of any kind means there is no loyalty offer to show
            if (data.streetDiscount == null && data.kpfDiscount == null && data.regularDiscount == null) {
                // For example, if all three discounts come back null and fuelAmounts is [10, 20],
                // the result is Success(Empty([10, 20])).
                FuelPayServiceResponse.Success(LoyaltySuccess.Empty(data.fuelAmounts))
            } else {
                // If any one discount is present, say only kpfDiscount, the result is
                // LoyaltySuccess.Success with streetReward and regularReward null.
                FuelPayServiceResponse.Success(
                    LoyaltySuccess.Success(
                        data.streetDiscount,
                        data.kpfDiscount,
                        data.regularDiscount,
                        data.fuelAmounts
                    )
                )
            }
        } else {
            val error = response.error()
            buildDetailedFailureResponse(error, response.getSanitizedResponsePath(taltelinBanner))
        }
    } catch (exception: Exception) {
        FuelPayServiceResponse.Failure()
    }

    @VisibleForTesting
    internal fun authorizationPump(fuelAuthorizeRequest: FuelAuthorizeRequest) = try {
        val response = fuelPayService.authorizePump(fuelAuthorizeRequest).execute()
        if (response.isSuccessful) {
            val data = response.body()
            FuelPayServiceResponse.Success(
                AuthorizationSuccess(
                    data.pumpId,
                    data.presetAmountDollars,
                    data.rewardAmountCents,
                    data.dataToken
                )
            )
        } else {
            val error = response.error()
            buildDetailedFailureResponse(error, response.getSanitizedResponsePath(taltelinBanner))
        }
    } catch (exception: Exception) {
        FuelPayServiceResponse.Failure()
    }

    private fun cancelRewardsCall(
        storeId: StoreId,
        pumpId: String
    ) = try {
        val cancelFuelRewardsRequest =
            CancelFuelRewardsRequest(storeId.division, storeId.store, pumpId)
        // Success maps to GeneralSuccess and any body is ignored.
        val response = fuelPayService.cancelRewards(cancelFuelRewardsRequest).execute()
        if (response.isSuccessful) {
            FuelPayServiceResponse.Success(GeneralSuccess)
        } else {
            val error = response.error()
            buildDetailedFailureResponse(error, response.getSanitizedResponsePath(taltelinBanner))
        }
    } catch (exception: Exception) {
        FuelPayServiceResponse.Failure()
    }

    private fun cancelAuthorization(
        storeId: StoreId,
        pumpId: String,
        authDataToken: String
    ) = try {
        val cancelFuelAuthRequest =
            CancelFuelAuthRequest(storeId.division, storeId.store, pumpId, authDataToken)
        // The auth data token is sent so the server can find the authorization to cancel.
        val response = fuelPayService.cancelFuelAuth(cancelFuelAuthRequest).execute()
        if (response.isSuccessful) {
            FuelPayServiceResponse.Success(GeneralSuccess)
        } else {
            val error = response.error()
            buildDetailedFailureResponse(error, response.getSanitizedResponsePath(taltelinBanner))
        }
    } catch (exception: Exception) {
        FuelPayServiceResponse.Failure()
    }

    private fun getRewardPointsFromService(): RewardsProgramSummariesResponse? {
        return try {
            // This request is keyed only by the banner key, not by store or pump.
            val response =
                fuelPayService.getRewardPoints(
                    taltelinBanner.bannerKey
                ).execute()
            if (response.isSuccessful) {
                response.body()
            } else {
                // A non-success reply and a thrown exception both give null, so callers cannot
                // tell them apart.
                null
            }
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * A null error still gives a Failure that keeps the endpoint; for example, an error with
     * httpStatus 400 and no detail yields responseCode 400 with the four detail fields null.
     */
    private fun buildDetailedFailureResponse(
        error: BaseDetailErrorResponse?,
        endpoint: String?
    ) = FuelPayServiceResponse.Failure(
        error?.httpStatus,
        error?.detail?.validationCode,
        error?.detail?.problemArea,
        error?.detail?.userFacingTitle,
        error?.detail?.userFacingMessage,
        endpoint
    )
}
