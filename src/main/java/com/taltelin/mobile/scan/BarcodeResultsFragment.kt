/*
 * Keeps a list of products scanned by barcode, opens the product detail screen for each new scan,
 * and shows the scanned items with their cart data in a RecyclerView. loadScannedItem records a
 * product and launches its details. refreshItems restarts a loader that turns scannedItems into
 * CartProducts, and onLoadFinished hands that result to the adapter and swaps the status layout
 * for the list. refreshItems runs on resume and whenever the coupon content URI changes, through
 * an observer registered in onResume and removed in onPause. The arguments set by
 * buildBarcodeResultsFragment pick the flow, which decides the basket type and which detail intent
 * is built.
 */
package com.taltelin.mobile.scan

import android.annotation.SuppressLint
import android.app.Activity
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.ProductRepository
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.MonetizationDetails
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.coupon.list.model.CouponPage
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticActionManager
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragmentActivity
import com.taltelin.mobile.productcatalog.util.EnrichedProductQuantityLoader
import com.taltelin.mobile.productmanager.ProductConverter
import com.taltelin.mobile.productmanager.ProductManager
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.toggle.Toggles
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Acts as its own adapter host, scanned-product sink and loader callback, so the adapter and
 * loader call straight back into this fragment.
 */
class BarcodeResultsFragment :
    AbstractFragment(),
    ScannedProductList,
    BarcodeResultsAdapter.BarcodeScanHost,
    LoaderManager.LoaderCallbacks<List<CartProduct>> {

    @Inject
    lateinit var taltelinBanner: TaltelinBanner

    @Inject
    lateinit var enrichedProductFetcher: EnrichedProductFetcher

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var barcodeResultsViewModel: BarcodeResultsViewModel

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var cartHelper: CartHelper

    @Inject
    lateinit var toggles: Toggles

    @Inject
    lateinit var shoppingListRepo: ShoppingListRepo

    @Inject
    lateinit var executor: Executor

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var productCouponAnalyticActionManager: ProductCouponAnalyticActionManager

    @Inject
    lateinit var mProductManager: ProductManager

    @Inject
    lateinit var abacus: Abacus

    /**
     * Created in onCreate, so it must not be touched before that call.
     */
    private lateinit var barcodeResultsAdapter: BarcodeResultsAdapter

    /**
     * Selects the MODIFIABLE basket and the modify-order detail intent, and wins over
     * fromWeeklyCollection when both are true.
     */
    private var fromModifyOrder: Boolean = false

    private var fromWeeklyCollection: Boolean = false

    private var fulfillmentType: FulfillmentType? = null

    /**
     * Null means the current division from lafSelectors is used for loading, but the detail
     * intents still receive the null as it stands.
     */
    private var divNum: String? = null

    private var storeNum: String? = null

    private var modalityType: ModalityType? = null

    /**
     * Only set when arguments exist; otherwise it stays false for the loader.
     */
    private var isCartEnabled: Boolean = false

    /**
     * Newest first and unique by UPC; saved in the instance state bundle and restored in onCreate.
     */
    private var scannedItems: MutableList<EnrichedProduct> = mutableListOf()

    /**
     * Reloads the scanned items whenever the coupon data changes.
     */
    private val contentObserver = @SuppressLint("HandlerLeak")
    /**
     * The no-argument Handler binds to the looper of the thread building the fragment, so onChange
     * and the reload it starts run on that thread.
     */
    object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)

            refreshItems()
        }
    }

    /**
     * Recomputed on every read, so it always follows fromModifyOrder.
     */
    private val basketType: BasketType
        get() {
            return if (fromModifyOrder) BasketType.MODIFIABLE else BasketType.FULFILLABLE
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no arguments every flag stays false, the numbers and types stay null and
        // isCartEnabled stays false.
        if (arguments != null) {
            fromModifyOrder = requireNotNull(arguments).getBoolean(
                EXTRA_FROM_MODIFY_ORDER,
                false
            )
            fromWeeklyCollection = requireNotNull(arguments).getBoolean(
                EXTRA_FROM_WEEKLY_COLLECTION,
                false
            )
            // The safe cast yields null when the value is absent or of another type, rather than
            // throwing.
            fulfillmentType = requireNotNull(arguments).getSerializable(EXTRA_FULFILLMENT_TYPE) as? FulfillmentType
            divNum = requireNotNull(arguments).getString(EXTRA_DIV_NUMBER)
            storeNum = requireNotNull(arguments).getString(EXTRA_STORE_NUMBER)
            modalityType = requireNotNull(arguments).getSerializable(EXTRA_MODALITY_TYPE) as? ModalityType

            isCartEnabled = lafSelectors.isCartEnabled(modalityType)
        }

        super.onCreate(savedInstanceState)

        // The adapter gets the currently active modality from lafSelectors, not the modalityType
        // passed in the arguments.
        barcodeResultsAdapter = BarcodeResultsAdapter(
            this,
            taltelinContext,
            fromModifyOrder,
            fulfillmentType,
            mProductManager,
            lafSelectors.activeModalityType(),
            lafSelectors.hideStoreBasedFeatures(),
            abacus
        )

        // On first creation there is no saved state, so the list starts empty; after recreation
        // the saved products come back.
        scannedItems = savedInstanceState?.getParcelableArrayList<EnrichedProduct>(EXTRA_PRODUCTS)
            ?: mutableListOf()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because the Bundle API only accepts that type.
        outState.putParcelableArrayList(EXTRA_PRODUCTS, ArrayList(scannedItems))
    }

    override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<List<CartProduct>> {
        // Only the quantity loader id is supported; any other id is a programming error and
        // throws.
        if (id != LOADER_QTY_ID) {
            throw IllegalArgumentException("Unable to create loader for unknown loader id: $id")
        }
        val basketType = if (fromModifyOrder) BasketType.MODIFIABLE else BasketType.FULFILLABLE
        // scannedItems is converted when the loader is built, so a loader only sees the items
        // present at that moment; refreshItems restarts it to pick up later scans.
        return EnrichedProductQuantityLoader.buildLoader(
            requireActivity(), taltelinContext,
            taltelinBanner, enrichedProductFetcher,
            productRepository,
            isRoomEnabled,
            ProductConverter.convertToCartProducts(taltelinContext, scannedItems),
            basketType,
            divNum ?: lafSelectors.divNumber(),
            storeNum ?: lafSelectors.storeNumber(),
            isCartEnabled,
            cartHelper,
            executor,
            toggles,
            shoppingListRepo
        )
    }

    /**
     * An empty result leaves the adapter and views untouched, so the status layout stays up if
     * nothing was ever loaded and an earlier list stays shown.
     */
    override fun onLoadFinished(loader: Loader<List<CartProduct>>, items: List<CartProduct>) {
        if (items.isEmpty()) {
            return
        }
        // The adapter's list is replaced whole, and notifyDataSetChanged below rebinds every row.
        barcodeResultsAdapter.scannedItems = items
        requireView().findViewById<RecyclerView>(R.id.scanned_recycler_view).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.scanned_item_list_header).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.scanned_status_layout).visibility = View.GONE

        barcodeResultsAdapter.notifyDataSetChanged()
    }

    /**
     * Called from onResume and from the coupon observer whenever coupon data changes.
     */
    fun refreshItems() {
        // Without both a division and a store number, from the arguments or the current selection,
        // the quantity loader is never started, so the list stays as last shown.
        if ((divNum ?: lafSelectors.divNumber()).isNullOrEmpty() ||
            (storeNum ?: lafSelectors.storeNumber()).isNullOrEmpty() ||
            activity == null
        ) {
            return
        }

        // Uses the activity's LoaderManager, so the loader belongs to the activity and its id must
        // not clash with other loaders there; restartLoader drops any previous loader and calls
        // onCreateLoader again.
        val loader = LoaderManager.getInstance(requireActivity())
            .restartLoader(LOADER_QTY_ID, null, this)

        // forceLoad starts the load at once instead of waiting for the loader to be started by its
        // manager.
        loader.forceLoad()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.barcode_scanned_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.scanned_recycler_view).run {
            layoutManager = LinearLayoutManager(activity)

            // Change animations are off, so rows whose data changes are rebound without a
            // crossfade.
            itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = false
            }

            adapter = barcodeResultsAdapter
        }
        // After recreation with saved items the list is shown at once, though rows appear only
        // when the loader started in onResume delivers, because the new adapter starts empty.
        if (savedInstanceState != null && scannedItems.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.scanned_recycler_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.scanned_item_list_header).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.scanned_status_layout).visibility = View.GONE
        }
    }

    /**
     * Details open with position 0 as an automatic launch. Scanning A, then B, then A gives [B,
     * A]: a repeated UPC is neither added again nor moved to the top.
     */
    override fun loadScannedItem(product: EnrichedProduct) {
        launchProductDetailsPage(product, product.monetizationDetails, 0, true, false)
        // The new item reaches the visible list only on the next refreshItems, for example when
        // this fragment resumes after the detail screen closes.
        if (scannedItems.none { it.upc == product.upc }) {
            scannedItems.add(0, product)
        }
    }

    private fun launchProductDetailsPage(
        product: EnrichedProduct,
        monetizationDetails: MonetizationDetails?,
        position: Int,
        isAutoLaunchFromScan: Boolean,
        fromProductViewOptions: Boolean
    ) {
        // Does nothing when the fragment is no longer attached to an activity.
        val activity: Activity = activity ?: return

        // View analytics are sent for every flow before navigation, using the row position passed
        // in.
        barcodeResultsViewModel.sendViewProductAnalytics(product, position, modalityType)

        if (fromModifyOrder) {
            startActivity(
                ProductDetailFragmentActivity.buildIntentForModifyOrderFlow(
                    activity,
                    product.upc,
                    modalityType,
                    divNum,
                    storeNum,
                    barcodeResultsViewModel.buildProductAnalytic(
                        0,
                        monetizationDetails,
                        basketType,
                        isAutoLaunchFromScan
                    ),
                    fulfillmentType
                )
            )
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
        } else if (fromWeeklyCollection) {
            startActivity(
                ProductDetailFragmentActivity.buildIntentForWeeklyCollection(
                    activity,
                    product.upc,
                    modalityType,
                    divNum,
                    storeNum,
                    barcodeResultsViewModel.buildProductAnalytic(
                        0,
                        monetizationDetails,
                        basketType,
                        isAutoLaunchFromScan
                    ),
                    null,
                    fulfillmentType
                )
            )
            activity.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
        } else {
            // View-options analytics are sent only in the default flow.
            if (fromProductViewOptions) {
                barcodeResultsViewModel.sendViewOptionsAnalytics(product, position)
            }

            // The default flow passes no division, store or fulfillment type and sets no custom
            // transition.
            ProductDetailFragmentActivity
                .launchForProduct(
                    activity,
                    product.upc,
                    barcodeResultsViewModel.buildProductAnalytic(
                        0,
                        monetizationDetails,
                        basketType,
                        isAutoLaunchFromScan
                    ),
                    null
                )
        }
    }

    /**
     * A CartProduct is passed where an EnrichedProduct is expected, so CartProduct is a subtype of
     * it.
     */
    override fun listItemClicked(item: CartProduct, position: Int, fromViewOptions: Boolean) {
        launchProductDetailsPage(item, item.monetizationDetails, position, false, fromViewOptions)
    }

    /**
     * The modalityType parameter shadows the field, so the row's own modality is forwarded rather
     * than the one from the arguments.
     */
    override fun addButtonClicked(
        item: CartProduct,
        position: Int,
        itemAction: ItemAction,
        modalityType: ModalityType
    ) {
        barcodeResultsViewModel.addProduct(item, position, itemAction, basketType, modalityType)
    }

    override fun onCouponAnalyticsAction(
        cartProduct: CartProduct,
        itemIndex: Int,
        action: ProductCouponAnalyticAction
    ) {
        // Built with the row index and as a manual action, and sent under the product scan search
        // coupon page.
        val analytic = barcodeResultsViewModel.buildProductAnalytic(
            itemIndex,
            cartProduct.monetizationDetails,
            basketType,
            false
        )

        productCouponAnalyticActionManager.sendAnalyticEvent(
            CouponPage.ProductScanSearch,
            action,
            cartProduct,
            analytic,
            itemIndex
        )
    }

    override fun onMaxQuantityReached() {
        barcodeResultsViewModel.sendMaxQuantityReachedAnalytics()
    }

    /**
     * Registering before refreshing means coupon changes from this point on also trigger reloads.
     */
    override fun onResume() {
        super.onResume()

        registerCouponObserver()

        refreshItems()
    }

    /**
     * Pairs with onResume, so no reloads are triggered while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()

        unRegisterCouponObserver()
    }

    private fun registerCouponObserver() {
        context?.run {
            val cr = contentResolver

            // notifyForDescendants is true, so changes to any URI below the coupon URI also call
            // onChange.
            cr?.registerContentObserver(
                CouponContentUri.CONTENT_URI_COUPON_DATABASE,
                true,
                contentObserver
            )
        }
    }

    private fun unRegisterCouponObserver() {
        // Uses the activity here while registration used the context; both normally give the same
        // resolver, and the observer instance is shared.
        activity?.run {
            val cr = contentResolver

            cr?.unregisterContentObserver(contentObserver)
        }
    }

    /**
     * Nothing holds loader data beyond the adapter's list, so there is nothing to release.
     */
    override fun onLoaderReset(loader: Loader<List<CartProduct>>) {}

    /**
     * Read each time a loader is built, so a toggle change takes effect on the next refresh.
     */
    private val isRoomEnabled: Boolean
        get() = configurationComponent.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)
    companion object {
        private const val EXTRA_FROM_MODIFY_ORDER = "EXTRA_FROM_MODIFY_ORDER"
        private const val EXTRA_FROM_WEEKLY_COLLECTION = "EXTRA_FROM_WEEKLY_COLLECTION"
        private const val EXTRA_FULFILLMENT_TYPE = "EXTRA_FULFILLMENT_TYPE"
        private const val EXTRA_PRODUCTS = "EXTRA_PRODUCTS"
        private const val EXTRA_MODALITY_TYPE = "EXTRA_MODALITY_TYPE"
        private const val EXTRA_DIV_NUMBER = "EXTRA_DIV_NUMBER"
        private const val EXTRA_STORE_NUMBER = "EXTRA_STORE_NUMBER"
        // Only loader id this fragment creates; onCreateLoader rejects any other.
        private const val LOADER_QTY_ID = 5

        // Null numbers and types are stored as null and read back as null, which makes the
        // fragment fall back to lafSelectors for loading.
        @JvmStatic
        fun buildBarcodeResultsFragment(
            fromModifyOrder: Boolean,
            fromWeeklyCollection: Boolean,
            fulfillmentType: FulfillmentType?,
            divNumber: String?,
            storeNumber: String?,
            modalityType: ModalityType?
        ): BarcodeResultsFragment {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_FROM_MODIFY_ORDER, fromModifyOrder)
            bundle.putBoolean(EXTRA_FROM_WEEKLY_COLLECTION, fromWeeklyCollection)
            bundle.putSerializable(EXTRA_FULFILLMENT_TYPE, fulfillmentType)
            bundle.putString(EXTRA_DIV_NUMBER, divNumber)
            bundle.putString(EXTRA_STORE_NUMBER, storeNumber)
            bundle.putSerializable(EXTRA_MODALITY_TYPE, modalityType)

            val fragment = BarcodeResultsFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
