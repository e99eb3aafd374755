/*
 * Implements the search result screen's navigation and UI actions on Android. It builds or starts
 * intents for product detail, coupons, weekly ads, favorites, purchase history, sale items,
 * sign-in and barcode capture, and it adds or removes fragments in a container the caller
 * supplies. The one injected collaborator, MapStateChanger, receives the searched-products state
 * through updateMapState, while updateMap separately attaches or detaches the in-store map
 * fragment. Fragments are found again by fixed string tags, so the tag used to add a fragment must
 * match the one used to find or remove it. Most methods delegate directly to a static builder on
 * the target screen.
 */
package com.taltelin.mobile.search.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.ProductViewScenario
import com.taltelin.mobile.analytics.domain.list.SearchInfo
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.authentication.ui.AuthenticationActivity
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.coupon.common.model.CouponTabType
import com.taltelin.mobile.coupon.view.CouponActivity
import com.taltelin.mobile.deeplink.DeepLinkLauncher
import com.taltelin.mobile.favorites.view.controller.FavoritesActivity
import com.taltelin.mobile.fragments.common.FragmentHelper
import com.taltelin.mobile.home.modality.selector.fragments.ModalityBottomSheetFragment
import com.taltelin.mobile.home.modality.selector.fragments.ModalityCardFragment
import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.instore.map.ui.adapter.InStoreMapContainerFragment
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.mypurchases.PurchaseHistoryActivity
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.scan.SplitWindowCaptureActivity
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.search.view.action.SearchResultAction
import com.taltelin.mobile.search.view.espot.EspotSearchActivity
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.yellowtag.ui.controller.YellowTagItemsActivity
import javax.inject.Inject

class SearchResultActionExecutor @Inject constructor(
    private val mapStateChanger: MapStateChanger
) : SearchResultAction {
    /**
     * Fixed request code passed to startActivityForResult in buildAuthActivity, so whatever
     * handles the sign-in result must compare against this same value.
     */
    override val authRequestCode: Int
        get() = 171
    /**
     * Returns the same constant on every read, and nothing in this class uses it.
     */
    override val mapSearchItemToReturn: Int
        get() = 15
    /**
     * Constant navigation item key, returned unchanged on every read.
     */
    override val navigationItem: String
        get() = "SHOP"

    /**
     * Shows or hides the in-store map in containerId, and both branches use the tag
     * InStoreMapContainerFragment, so the removal branch finds only what the show branch added.
     */
    override fun updateMap(showMap: Boolean, containerId: Int, fragmentManager: FragmentManager) {
        if (showMap) {
            val fragment: Fragment =
                InStoreMapContainerFragment.newInstance(
                    InStoreMapContainerFragment.MapConfiguration.Search
                )
            fragmentManager.beginTransaction().apply {
                // replace first removes whatever fragment is in the container and then adds the
                // map, so showing twice leaves one map instance, not two.
                replace(containerId, fragment, "InStoreMapContainerFragment")
                // commit schedules the transaction instead of running it at once, so a lookup by
                // tag right afterwards may not yet see the fragment.
                commit()
            }
        } else {
            val fragment: Fragment? =
                fragmentManager.findFragmentByTag("InStoreMapContainerFragment")
            // Hiding when no map was ever shown does nothing and raises no error.
            if (fragment != null) {
                fragmentManager.beginTransaction().apply {
                    remove(fragment)
                    commit()
                }
            }
        }
    }

    /**
     * Starts the screen built by FavoritesActivity.buildIntentForEmptySearchResultPage with no
     * launch options, and the two methods below follow the same pattern.
     */
    override fun actionStartMyCart(context: Context) {
        ContextCompat.startActivity(context, FavoritesActivity.buildIntentForEmptySearchResultPage(context), null)
    }

    override fun actionMySaleItems(context: Context) {
        ContextCompat.startActivity(context, Intent(context, YellowTagItemsActivity::class.java), null)
    }

    override fun actionPastPurchases(context: Context) {
        ContextCompat.startActivity(context, PurchaseHistoryActivity.buildIntent(context), null)
    }

    override fun updateMapState(
        searchKey: String,
        products: List<InStoreProduct>,
        productSearchId: String,
        empathyClickEvent: EmpathyClickEvent?,
        variantGroupsForPC: List<VariantGroup>?
    ) {
        // Bundles the search key, product list, search id, optional empathy click and optional
        // variant groups into one SearchedProducts state, and the two nullable values go in as
        // null when absent.
        val searchedProductState = MapStateChanger.MapState.SearchedProducts(
            searchKey,
            products,
            productSearchId,
            empathyClickEvent,
            variantGroupsForPC
        )

        // Hands the state to the shared MapStateChanger, the only state this class holds.
        mapStateChanger.updateMapState(searchedProductState)
    }

    override fun launchDeepLink(context: Context, promoUrl: String) {
        DeepLinkLauncher.launch(context, promoUrl)
    }

    /**
     * Forwards all seven values in order to the detail screen's modify-order builder and returns
     * its Intent without starting it.
     */
    override fun buildIntentForModifyOrderFlow(
        activity: Activity,
        upc: String?,
        modalityType: ModalityType?,
        divNumber: String?,
        storeNumber: String?,
        productAnalytic: ProductAnalytic?,
        fulfillmentType: FulfillmentType?
    ): Intent {
        return ProductDetailFragmentActivity.buildIntentForModifyOrderFlow(
            activity, upc, modalityType, divNumber, storeNumber, productAnalytic, fulfillmentType
        )
    }

    override fun launchForProduct(
        activity: Activity,
        upc: String?,
        productAnalytic: ProductAnalytic?,
        adapterPosition: Int,
        searchInfo: SearchInfo?,
        orderId: String?,
        divNumber: String?,
        storeNumber: String?,
        modalityType: ModalityType?
    ): Intent {
        // Returns the Intent from ProductDetailFragmentActivity.launchForProduct, with all nine
        // arguments forwarded in the same order, nulls included.
        return ProductDetailFragmentActivity.launchForProduct(activity, upc, productAnalytic, adapterPosition, searchInfo, orderId, divNumber, storeNumber, modalityType)
    }

    /**
     * Opens coupons limited to a single tab, with tabs as the preselected filters, and an empty
     * list is passed on unchanged.
     */
    override fun actionCouponActivity(context: Context, tabs: List<CouponTabType>): Intent {
        return CouponActivity.build(
            context = context,
            preSelectedFilters = tabs,
            singleTabOnly = true
        )
    }

    /**
     * Both nullable arguments are passed as null, and the screen is not opened as an individual
     * weekly ad.
     */
    override fun actionWeeklyAdCircularsActivity(context: Context): Intent {
        return WeeklyAdCircularsActivity.build(
            context,
            null,
            null,
            initializeAsIndividualWeeklyAd = false
        )
    }

    /**
     * Adds the modality card to containerId only if no fragment tagged Modality Card Fragment
     * exists yet, so repeated calls do not stack cards.
     */
    override fun addModalityFragment(context: FragmentActivity, fragmentManager: FragmentManager, containerId: Int) {
        // First clears fragments tagged Secondary through FragmentHelper, before the card is
        // looked up or added.
        FragmentHelper.removeFragmentsByTag(context, "Secondary")
        // The cast expects any fragment under this tag to be a ModalityCardFragment, and a
        // fragment of another type here throws ClassCastException.
        val modalityCardFragment: ModalityCardFragment? =
            fragmentManager.findFragmentByTag("Modality Card Fragment") as ModalityCardFragment?
        if (modalityCardFragment == null) {
            // context must be a BaseSearchActivity, because this unchecked cast throws
            // ClassCastException for any other FragmentActivity.
            val fragment: ModalityCardFragment =
                ModalityCardFragment.build(context as BaseSearchActivity)

            fragmentManager.beginTransaction()
                .replace(containerId, fragment, "Modality Card Fragment")
                .commit()
        }
    }

    /**
     * The bottom sheet's analytics page depends on the kind of search: isCategorySearch = true
     * gives AppPageName.SearchProductsFilter, and false gives AppPageName.SearchProducts.
     */
    override fun onModalityCardClicked(isCategorySearch: Boolean, fragmentManager: FragmentManager) {
        val modalityBottomSheetFragment = ModalityBottomSheetFragment.build(
            pageName = if (isCategorySearch) AppPageName.SearchProductsFilter else AppPageName.SearchProducts
        )
        modalityBottomSheetFragment.show(
            fragmentManager,
            "MODALITY_BOTTOM_SHEET_FRAGMENT_TAG"
        )
    }

    /**
     * Unlike the Activity overload above, this one returns nothing and takes a ProductViewScenario
     * in place of position, order and store details.
     */
    override fun launchForProduct(
        context: Context,
        upc: String?,
        productAnalytic: ProductAnalytic?,
        productViewScenario: ProductViewScenario?
    ) {
        ProductDetailFragmentActivity.launchForProduct(context, upc, productAnalytic, productViewScenario)
    }

    /**
     * Despite its name, this returns nothing. It starts sign-in for a result only when context is
     * an EspotSearchActivity and does nothing for any other context.
     */
    override fun buildAuthActivity(context: Context) {
        if (context is EspotSearchActivity) {
            // The sign-in analytics use the Home component and Home page whatever the calling
            // screen is, and the result comes back under authRequestCode.
            context.startActivityForResult(
                AuthenticationActivity.buildIntent(
                    context = context,
                    componentName = SignInStartComponent.Home,
                    pageName = AnalyticsPageName.HomePages.Home
                ),
                authRequestCode
            )
        }
    }

    override fun buildReadBarcodeIntent(context: Context): Intent {
        // The second argument is always null here.
        return SplitWindowCaptureActivity.buildReadBarcodeIntent(context, null)
    }

    override fun buildReadBarcodeIntentForModifyOrder(
        context: Context,
        fulfillmentType: FulfillmentType,
        divNumber: String?,
        storeNumber: String?,
        modalityType: ModalityType
    ): Intent {
        // Forwards the caller's values but sets the third argument to null.
        return SplitWindowCaptureActivity.buildReadBarcodeIntentForModifyOrder(
            context, fulfillmentType, null, divNumber, storeNumber, modalityType
        )
    }
}
