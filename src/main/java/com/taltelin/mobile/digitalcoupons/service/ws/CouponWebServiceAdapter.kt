package com.taltelin.mobile.digitalcoupons.service.ws

import android.content.Context

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.domain.CouponInclusion
import com.taltelin.mobile.digitalcoupons.domain.CouponProgram
import com.taltelin.mobile.digitalcoupons.domain.FilterGroup
import com.taltelin.mobile.digitalcoupons.domain.FilterSubGroup
import com.taltelin.mobile.digitalcoupons.service.exceptions.AlreadyAddedException
import com.taltelin.mobile.digitalcoupons.service.exceptions.CouponExpiredException
import com.taltelin.mobile.digitalcoupons.service.model.CouponUpdateAction
import com.taltelin.mobile.http.error.NetworkFailureException
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.app.ApplicationException
import com.taltelin.mobile.util.app.ValidIdButNotConfirmedException
import com.taltelin.mobile.util.ws.ExceptionHandlerUtil

import java.io.IOException
import java.util.Date

import javax.inject.Inject

/**
 * Web service adapter for making network calls to the coupon web service
 */
@Suppress("RathEm")
class CouponWebServiceAdapter @Inject constructor(
    private val context: Context,
    private val configurationComponent: ConfigurationComponent,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val banner: TaltelinBanner,
    private val api: CouponService,
    private val preferencesManager: TaltelinPreferencesManager
) {
    /**
     * Stores a preference that indicates if last API request was an error response
     * @param isError if last request was error response
     */
    private fun setAllCouponsError(isError: Boolean) {
        preferencesManager.setBoolean(COUPON_ERROR, isError)
    }

    private fun errorResponseMessage(): String = context.getString(R.string.http_response_error)

    /**
     * Mutates each coupon in place; appends the modality names to the existing filterGroups, so
     * calling it twice on the same coupons adds duplicates. Null modalities add nothing.
     */
    private fun addCouponModalityFilterData(coupons: List<Coupon>): List<Coupon> =
        coupons.onEach {
            it.filterGroups.addAll(
                it.modalities?.map { modality ->
                    modality.aLayerSerializedName
                } ?: listOf()
            )
        }

    private fun addModalityFilterData(program: CouponProgram): CouponProgram {
        val modalities: MutableList<FilterSubGroup> =
            mutableListOf(
                FilterSubGroup(
                    ModalityType.IN_STORE.name,
                    ModalityType.IN_STORE.displayName,
                    null,
                    false
                ),
                FilterSubGroup(
                    ModalityType.PICKUP.name,
                    ModalityType.PICKUP.displayName,
                    null,
                    true
                ),
                FilterSubGroup(
                    ModalityType.DELIVERY.name,
                    ModalityType.DELIVERY.displayName,
                    null,
                    true
                ),
                FilterSubGroup(
                    ModalityType.SHIP.name,
                    ModalityType.SHIP.displayName,
                    null,
                    false
                )
            )

        // Inserted at index 0 so the modality group is always listed first; this mutates the
        // program, and a second call on the same program adds a second group.
        program.filterGroups.add(
            0,
            FilterGroup(
                "modality",
                context.getString(R.string.coupons_ways_to_shop),
                modalities,
                false
            )
        )

        return program.apply {
            addCouponModalityFilterData(coupons)
        }
    }

    @Suppress("RathDoN")
    private fun getBootstrapInclusions(): MutableList<CouponInclusion> {
        // A fresh mutable list each call, so callers can append request-specific inclusions
        // without affecting other requests.
        val couponInclusions = mutableListOf<CouponInclusion>()

        if (
            configurationComponent.isBootstrapFeatureEnabled(
                BootstrapFeature.COUPONS_CASH_BACK
            )
        ) {
            couponInclusions.add(
                CouponInclusion.CASH_BACK
            )
        }

        if (
            configurationComponent.isBootstrapFeatureEnabled(
                BootstrapFeature.SAVINGS_REDEEMED_COUPONS_V2
            )
        ) {
            couponInclusions.add(
                CouponInclusion.REDEEMED_COUPONS
            )
        }

        return couponInclusions
    }

    /**
     * Requests the available Coupons from the relevant service.
     *
     * @return The [CouponProgram] based on the [banner] configuration
     * @throws [ApplicationException] when an [IOException] occurs
     */
    @Throws(ApplicationException::class)
    fun getCoupons(): CouponProgram {
        try {
            val inclusions = getBootstrapInclusions().apply {
                add(CouponInclusion.MODALITIES)
            }

            return api
                .getAllCoupons(
                    banner.bannerKey,
                    inclusions
                )
                .execute()
                .apply {
                    // A successful response with an empty body counts as an error too, so callers
                    // never get a null program.
                    if (!isSuccessful || body() == null) {
                        setAllCouponsError(true)
                        throw ApplicationException(
                            errorResponseMessage()
                        )
                    } else {
                        setAllCouponsError(false)
                    }
                }
                .body()
                ?.let {
                    // The cast rethrows nothing new: body() was checked non-null just above, so
                    // the let branch always runs.
                    addModalityFilterData(it)
                } as CouponProgram
        } catch (ioException: IOException) {
            // The error preference is set before rethrowing, so readers of COUPON_ERROR see the
            // failure even when the exception is swallowed upstream.
            setAllCouponsError(true)
            throw ApplicationException(ioException.message, errorResponseMessage())
        }
    }

    /**
     * Requests details for given couponId.
     *
     * @param couponId unique identifier for given coupon.
     * @return The [Coupon] based on the [banner] configuration
     * @throws [ApplicationException] when an [IOException] occurs
     */
    @Throws(ApplicationException::class, ValidIdButNotConfirmedException::class)
    fun getCouponDetail(couponId: String): Coupon {
        try {
            val inclusions = getBootstrapInclusions().apply {
                add(CouponInclusion.MODALITIES)
            }
            val response = api
                .getCouponDetails(banner.bannerKey, couponId, inclusions)
                .execute()

            when {
                response.isSuccessful && response.body() != null -> {
                    // The single coupon is wrapped in a list only to reuse the per-coupon modality
                    // tagging; first() is safe because the list has exactly one element.
                    return addCouponModalityFilterData(listOf(response.body()!!)).first()
                }

                // Checked only after success fails, so a successful response is never treated as
                // an unconfirmed account.
                ExceptionHandlerUtil.responseIsUnconfirmedAccount(response) -> throw ValidIdButNotConfirmedException()

                else -> {
                    throw ApplicationException(errorResponseMessage())
                }
            }
        } catch (ioe: IOException) {
            throw ApplicationException(ioe.message, errorResponseMessage())
        }
    }

    /**
     * Requests the available My Coupons from the relevant service.
     *
     * @return The [CouponProgram] based on the [banner] configuration
     * @throws [ApplicationException] when an [IOException] occurs
     */
    @Throws(ApplicationException::class, ValidIdButNotConfirmedException::class)
    fun getCouponsForPlusCard(storeId: StoreId): CouponProgram {

        try {
            val inclusions = getBootstrapInclusions().apply {
                add(CouponInclusion.MODALITIES)
                add(CouponInclusion.UPCS)

                // Monetization data is requested only for authenticated users with the feature
                // enabled; both checks happen per request, so toggles take effect on the next
                // call.
                if (
                    userManagerComponent.isAuthenticated && configurationComponent.isBootstrapFeatureEnabled(
                        BootstrapFeature.COUPON_MONETIZATION
                    )
                ) {
                    add(CouponInclusion.MONETIZATION)
                }
            }
            val response = api
                .getMyCoupons(banner.bannerKey, storeId.division, storeId.store, inclusions)
                .execute()

            when {
                response.isSuccessful && response.body() != null -> {
                    setAllCouponsError(false)
                    return addModalityFilterData(response.body()!!)
                }

                // Unlike the failure branch below, the unconfirmed-account path leaves the
                // COUPON_ERROR preference unchanged.
                ExceptionHandlerUtil.responseIsUnconfirmedAccount(response) -> {
                    throw ValidIdButNotConfirmedException()
                }

                else -> {
                    setAllCouponsError(true)
                    throw ApplicationException(errorResponseMessage())
                }
            }
        } catch (ioe: IOException) {
            setAllCouponsError(true)
            throw ApplicationException(ioe.message, errorResponseMessage())
        }
    }

    /**
     * Adds a coupon to a users card using the api.
     *
     * @param couponId ID of the coupon being added.
     * @throws [AlreadyAddedException] if the coupon is already on the card.
     * @throws [ApplicationException] for any other error.
     */
    @Throws(ApplicationException::class, ValidIdButNotConfirmedException::class)
    fun addCouponsToCard(couponId: String) {
        try {
            val response = api
                .addCoupon(banner.bannerKey, couponId)
                .execute()

            when {
                // The error message returned by the api is only used if it's a specific error.
                // All other error messages are ignored (including custom error messages from api)
                response.code() == 409 -> {
                    // An empty or missing detail message falls back to the generic error text,
                    // which never equals ALREADY_ADDED_ERROR, so only the exact API text yields
                    // AlreadyAddedException.
                    val message = response.error()?.detailMessage?.takeIf { it.isNotEmpty() }
                        ?: context.getString(R.string.http_response_error)
                    if (ALREADY_ADDED_ERROR == message) {
                        throw AlreadyAddedException(message)
                    } else {
                        throw ApplicationException(message)
                    }
                }
                ExceptionHandlerUtil.responseIsUnconfirmedAccount(response) -> {
                    throw ValidIdButNotConfirmedException()
                }
                // A successful response falls through every branch and returns normally.
                !response.isSuccessful -> {
                    throw ApplicationException(errorResponseMessage())
                }
            }
        } catch (ioe: IOException) {
            // Network failures surface as NetworkFailureException here, unlike the fetch methods,
            // which wrap IOException in ApplicationException.
            throw NetworkFailureException(errorResponseMessage(), ioe)
        }
    }

    /**
     * Updates Coupon on users card
     *
     * @param couponAction The [CouponUpdateAction] with the local [Coupon]
     * @throws [CouponExpiredException] if the coupon is already expired.
     * @throws [ApplicationException] for any other error.
     */
    @Throws(ApplicationException::class, ValidIdButNotConfirmedException::class)
    fun updateCouponOnCard(couponAction: CouponUpdateAction) {

        // Expiry is checked locally against the current time before any network call, so an
        // expired coupon never reaches the API.
        if (couponAction.coupon.isExpiredBy(Date())) {
            throw CouponExpiredException()
        }

        when (couponAction) {
            is CouponUpdateAction.CouponClipAction -> {
                addCouponsToCard(couponAction.coupon.id)
            }
            is CouponUpdateAction.CouponUnclipAction -> {
                removeCouponsFromCard(couponAction.coupon.id)
            }
        }
    }

    /**
     * Removes a coupon from a users card using the api.
     *
     * @param couponId ID of the coupon being removed.
     * @throws [ApplicationException] for any error.
     */
    @Throws(ApplicationException::class, ValidIdButNotConfirmedException::class)
    fun removeCouponsFromCard(couponId: String) {
        try {
            val response = api
                .deleteCoupon(banner.bannerKey, couponId)
                .execute()

            when {
                // The error message returned by the api is only used if it's a specific error.
                // All other error messages are ignored (including custom error messages from api)
                response.code() == 409 -> {
                    // The detail message may be null here; no generic fallback is applied, unlike
                    // in addCouponsToCard.
                    throw ApplicationException(response.error()?.detailMessage)
                }
                ExceptionHandlerUtil.responseIsUnconfirmedAccount(response) -> {
                    throw ValidIdButNotConfirmedException()
                }
                !response.isSuccessful -> {
                    throw ApplicationException(errorResponseMessage())
                }
            }
        } catch (ioe: IOException) {
            throw NetworkFailureException(context.getString(R.string.http_response_error), ioe)
        }
    }

    companion object {
        /**
         * Key for indicating if last API request's response has an error message
         */
        const val COUPON_ERROR = "COUPON_ERROR"
        /**
         * Error message used by api when a coupon already added to card
         */
        private const val ALREADY_ADDED_ERROR = "This coupon has already been added to your account."
    }
}
