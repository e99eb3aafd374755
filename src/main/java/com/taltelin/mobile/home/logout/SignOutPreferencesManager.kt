/*
 * Clears user-bound state at sign-out: preference keys, cart and product rows behind content
 * providers, Room tables, coupon list settings, app shortcuts and WebView cookies. The suspend
 * entry point runs the synchronous reset on the IO dispatcher, and the synchronous method does the
 * work on the calling thread. Profile and OptUP deletions are launched on an internal scope and
 * not awaited, so they can finish after either entry point returns. Product and yellow-tag cleanup
 * follows one of two paths chosen by a feature toggle.
 */
package com.taltelin.mobile.home.logout

import android.content.Context
import android.webkit.CookieManager
import com.taltelin.mobile.ApplicationUser
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.appshortcuts.util.AppShortcutUtil
import com.taltelin.mobile.bootstrap.BootstrapRepository
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.sql.CartItemSQLSchema
import com.taltelin.mobile.cart.sql.UnresolvedCartItemSQLSchema
import com.taltelin.mobile.checkoutprovider.create_order.CurrentOrderRepository
import com.taltelin.mobile.commons.ProductMonetizationSQLSchema
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.coupon.common.util.CouponPreferences
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.instore.utils.InStorePreferences
import com.taltelin.mobile.itemcache.domain.ItemCacheSource
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.service.LAFServiceManager
import com.taltelin.mobile.onboarding.StartOnboardingHelper
import com.taltelin.mobile.optup.domain.room.database.OptUPDatabase
import com.taltelin.mobile.shoppinglist.util.ShoppingListHelper
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.domain.UserScopeIds
import com.taltelin.mobile.user.pid.UserPidComponent
import com.taltelin.mobile.util.preferences.PreferencesManager
import com.taltelin.mobile.yellowtag.service.PurgeDataOperation
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Reusable
class SignOutPreferencesManager @Inject constructor(
    private val context: Context,
    private val configurationComponent: ConfigurationComponent,
    private val customerProfileRepository: CustomerProfileRepository,
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val userPidComponent: UserPidComponent,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val couponPreferences: CouponPreferences,
    private val userScopeIds: UserScopeIds,
    private val inStorePreferences: InStorePreferences,
    private val productRepository: ProductRepository,
    private val lafServiceManager: LAFServiceManager,
    private val lafSelectors: LAFSelectors,
    private val optUPDatabase: OptUPDatabase,
    private val bootstrapRepository: BootstrapRepository,
) {
    /**
     * A SupervisorJob keeps a failure in one launched deletion from cancelling the other or the
     * scope itself; nothing here cancels it.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Main is only the default dispatcher; both launches below override it with IO.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Suspends only until the synchronous steps finish; the launched profile and OptUP deletions
     * may still be running.
     */
    suspend fun resetStoredUserValues() = withContext(Dispatchers.IO) {
        resetStoredUserValuesSynchronously()
    }

    /**
     * Does blocking preference and content resolver work, so it should be called off the main
     * thread or through resetStoredUserValues.
     */
    fun resetStoredUserValuesSynchronously() {
        // The returned Job is discarded, so this deletion runs concurrently with the steps that
        // follow.
        clearCustomerProfile()
        clearCustomerOptUPScore()
        taltelinPreferencesManager.remove("PROFILE_USER_ID")
        taltelinPreferencesManager.remove("LAST_SHOPPED_IN_STORE_LOCATION_ID")
        taltelinPreferencesManager.remove("LAST_SHOPPED_PICKUP_LOCATION_ID")
        taltelinUserManagerComponent.updateUser(null)
        taltelinPreferencesManager.remove("previous_searches")

        bootstrapRepository.expireCache()
        // Coupon list settings go back to sort 0, no filter categories and the pickup-and-delivery
        // toggle on.
        couponPreferences.allCouponsSortPreference = 0
        couponPreferences.allCouponsFilterCategories = emptyList()
        couponPreferences.allCouponsPickupAndDeliveryToggle = true
        lafServiceManager.resetLAFOnLogoutSync()

        // The PID is reset only when one is linked.
        if (userPidComponent.isPidLinked()) {
            userPidComponent.resetUserPid()
        }

        // Every preference key matched against the credential prefix is gathered first and then
        // removed one by one.
        val foundKeys = PreferencesManager.getKeysContain(
            taltelinPreferencesManager,
            ApplicationUser.credentialPrefix
        )
        for (foundKey in foundKeys) {
            taltelinPreferencesManager.remove(foundKey)
        }

        taltelinPreferencesManager.remove("CHECKOUT_CONTACT_INFO_PREF")
        taltelinPreferencesManager.remove("LAST_ORDER_WAS_EBT")
        // A new repository over the same preferences manager is enough to clear the stored order.
        CurrentOrderRepository(taltelinPreferencesManager).clearOrder()
        userScopeIds.clearUserLoginGuid()
        taltelinPreferencesManager.remove(SELECTION_PREF_KEY)

        inStorePreferences.clearInStoreSessionPrefsSignOut()
        StartOnboardingHelper.setLoadStartMyCart(taltelinPreferencesManager, false)
        ShoppingListHelper.setCompletedListItem(taltelinPreferencesManager, true)

        resetCartAndCancelCartSyncs()
        // Only Usuals is passed; in the toggle-enabled branch the argument is ignored and Usuals
        // is cleared directly.
        clearUserSpecificItemsAndPurgeYellowTags(ItemCacheSource.Usuals)
        // Runs after resetLAFOnLogoutSync, so the shortcuts are built from the selectors'
        // post-reset values.
        AppShortcutUtil.updateShortcutSignout(
            context,
            lafSelectors.isCartEnabled(),
            lafSelectors.hideStoreBasedFeatures()
        )
        taltelinPreferencesManager.remove("OCADO_ADDRESS_VERIFICATION_COMPLETE")
        taltelinPreferencesManager.remove("OCADO_ADDRESS_SAVED")

        // With no selection or arguments the provider gets no filter for this URI.
        context.contentResolver
            .delete(ProductMonetizationSQLSchema.buildUriForProductMonetization(), null, null)
        // The null callback means the result of the cookie removal is not reported back.
        CookieManager.getInstance().removeAllCookies(null)
    }

    /**
     * Order details are deleted before scores, inside one coroutine, so the two run in sequence.
     */
    private fun clearCustomerOptUPScore() = scope.launch(Dispatchers.IO) {
        optUPDatabase.optUPOrderDetailDao().deleteAll()
        optUPDatabase.optUPScoreDao().deleteAll()
    }

    /**
     * After deleting the active profile, it reads the active profile again and also deletes any
     * customerProfile still returned.
     */
    private fun clearCustomerProfile() = scope.launch(Dispatchers.IO) {
        customerProfileRepository.deleteActiveProfile()

        val activeProfile = customerProfileRepository.getActiveProfile()
        activeProfile?.customerProfile?.let {
            customerProfileRepository.delete(it)
        }
    }

    /**
     * Deletes fulfillable basket items and unresolved items, then nulls both stored basket IDs so
     * no old basket is reused.
     */
    private fun resetCartAndCancelCartSyncs() {
        val uri = CartItemSQLSchema.buildBasketItemsUriByType(BasketType.FULFILLABLE)
        context.contentResolver.delete(uri, null, null)
        val unresolvedUri = UnresolvedCartItemSQLSchema.buildUnresolvedItemsUriWithoutUi()
        context.contentResolver.delete(unresolvedUri, null, null)
        taltelinPreferencesManager.setString("FULFILLABLE_BASKET_ID", null)
        taltelinPreferencesManager.setString("MODIFIABLE_BASKET_ID", null)
    }

    /**
     * With the Room migration toggle on, favorites and yellow tags are cleared through the
     * repository and only the Usuals cache timestamp is reset. With it off, PurgeDataOperation
     * works through the content resolver and each passed source's timestamp and TTL are cleared.
     */
    private fun clearUserSpecificItemsAndPurgeYellowTags(vararg sources: ItemCacheSource) {
        if (configurationComponent.isFeatureToggleEnabled(
                FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION
            )
        ) {
            productRepository.clearFavorites()
            productRepository.clearYellowTags()
            ItemCacheSource.Usuals.clearCacheTimestampAndTTL(taltelinPreferencesManager)
            PurgeDataOperation().clearCache(taltelinPreferencesManager)
        } else {
            PurgeDataOperation().execute(taltelinPreferencesManager, context.contentResolver)
            for (source in sources) {
                source.clearCacheTimestampAndTTL(taltelinPreferencesManager)
            }
        }
    }

    companion object {
        /**
         * Public so other code can use the same key for the weekly-item selection flag that
         * sign-out removes.
         */
        const val SELECTION_PREF_KEY: String = "is__any_weeklyItem_selected"
    }
}
