package com.taltelin.mobile.checkout.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltelin.mobile.Build
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.FacilityType
import com.taltelin.mobile.store.model.StoreId
import javax.inject.Inject

/**
 * Class for checking EBT eligibility of items and stores
 */
class EBTUtil @Inject constructor(
    private val configurationComponent: ConfigurationComponent,
    private val quoteItemHelper: QuoteItemHelper,
    private val clickListCheckout: ClickListCheckout,
    private val cartHelper: CartHelper,
    private val buildConfig: Build
) {
    companion object {
        /**
         * Used when the bootstrap value is missing, so the listed facility codes still block EBT.
         */
        private const val FALLBACK_UNSUPPORTED_LIST = "WG|AL|HS|PU|MF|X|Unknown"
    }

    /**
     * Checks if an order is eligible for EBT payment
     * Does the eligibility of an order by:
     * * Checking if the modality type of the order is for PICKUP
     * * Checking if the cart has EBT eligible items
     * * Checking that the facility code of the store is not in the unsupported list
     */
    suspend fun isEBTEligible(
        storeId: StoreId,
        modalityType: ModalityType,
        storeType: FacilityType?
    ): Boolean {
        val unsupportedStoreList =
            configurationComponent.getBootstrapFeatureValue(
                BootstrapFeature.CHECKOUT_UNSUPPORTED_EBT_STORE_TYPES
            )

        // Report a missing unsupported store list outside debug builds
        if (unsupportedStoreList == null && !buildConfig.isDebug()) {
            val latestProdAppVersion =
                configurationComponent.getBootstrapFeatureValue(BootstrapFeature.LATEST_PROD_APP_VERSION)

            FirebaseCrashlytics.getInstance()
                .recordException(
                    IllegalStateException("Latest prod app version: $latestProdAppVersion")
                )
        }

        val unsupportedFacilityCodes = (unsupportedStoreList ?: FALLBACK_UNSUPPORTED_LIST).split("|")
        // EBT needs a pickup order, a known store type, and a type not in the unsupported list. A
        // null store type is never eligible.
        if (
            modalityType == ModalityType.PICKUP &&
            storeType != null &&
            !unsupportedFacilityCodes.contains(storeType.value)
        ) {
            return cartHasEbtItem(storeId, modalityType)
        }
        return false
    }

    private suspend fun cartHasEbtItem(storeId: StoreId, modalityType: ModalityType): Boolean {
        // A modifiable basket returns the cart's answer straight away, so the quote items are only
        // examined for other basket types.
        val resolvedQuoteItems = if (clickListCheckout.getBasketType() == BasketType.MODIFIABLE) {
            return cartHelper.hasEbtItems(storeId, modalityType)
        } else {
            // Only included resolved items from the selected quote option are checked. One EBT
            // item is enough to return true.
            quoteItemHelper.getIncludedResolvedQuoteCartItems(
                storeId,
                clickListCheckout.selectedEnrichedQuoteOption.items,
                modalityType
            )
        }

        resolvedQuoteItems.forEach { item ->
            if (item.isEbtItem) {
                return true
            }
        }

        return false
    }
}
