/*
 * Opens the product details screen. The companion's builders pack a UPC, a flow name and optional
 * store, modality, fulfillment and analytics extras into an intent for this activity. onCreate
 * then turns that intent into a ProductDetailFragment through buildFragment. The flow name decides
 * whether the fragment shows its add-to-list button and is passed on to it. Fulfillment comes from
 * a FulfillmentType extra, or failing that from a plain string. As the ProductDetailHost, the
 * activity also opens a further product page when a product is picked from inside the page.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.taltelin.mobile.R
import com.taltelin.mobile.analytics.ProductViewScenario
import com.taltelin.mobile.analytics.domain.list.SearchInfo
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productmanager.ProductDetailHost
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.ui.BaseActivity

/**
 * The product details screen: hosts one [ProductDetailFragment] (tagged "Primary") for the UPC and
 * the flow its intent names. Callers build its intent through the companion.
 */
class ProductDetailFragmentActivity : BaseActivity(), ProductDetailHost {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is built in code and given the id that the fragment transaction targets,
        // so the replace below has a view to put the fragment in.
        val container = FrameLayout(this).apply { id = R.id.pdp_activity_container }
        setContentView(container)
        // A restored activity keeps the fragment the fragment manager brought back.
        if (savedInstanceState == null) {
            // Tagging the fragment with PRIMARY_TAG lets the fragment manager find it by that tag.
            supportFragmentManager.beginTransaction()
                .replace(R.id.pdp_activity_container, buildFragment(intent), PRIMARY_TAG)
                .commit()
        }
    }

    /** A product picked in the page's carousels opens its own page. */
    override fun launchForProductComplements(
        upc: String?,
        productAnalytic: ProductAnalytic?,
        productViewScenario: ProductViewScenario?,
        adapterPosition: Int
    ) {
        // Starts a new instance of this activity in the default flow, stacked over the current
        // page. This activity is the context, so no new-task flag is added.
        launchForProduct(this, upc, productAnalytic, productViewScenario)
    }

    companion object {
        const val PRIMARY_TAG = "Primary"
        const val EXTRA_UPC = "EXTRA_UPC"
        const val EXTRA_PRODUCT_ANALYTIC = "EXTRA_PRODUCT_ANALYTIC"
        const val EXTRA_SCENARIO = "EXTRA_SCENARIO"
        const val EXTRA_POSITION = "EXTRA_POSITION"
        const val EXTRA_SEARCH_INFO = "EXTRA_SEARCH_INFO"
        const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        const val EXTRA_DIVISION = "EXTRA_DIVISION"
        const val EXTRA_STORE = "EXTRA_STORE"
        const val EXTRA_MODALITY = "EXTRA_MODALITY"
        const val EXTRA_FULFILLMENT_TYPE = "EXTRA_FULFILLMENT_TYPE"
        const val EXTRA_ITEM_FULFILLMENT = "EXTRA_ITEM_FULFILLMENT"
        /**
         * Holds the flow name; buildFragment reads it and falls back to FLOW_DEFAULT when it is
         * missing.
         */
        const val EXTRA_FLOW = "EXTRA_FLOW"

        /**
         * The add-to-list button shows only for this flow and FLOW_WEEKLY_COLLECTION; modifyOrder
         * and checkout hide it.
         */
        const val FLOW_DEFAULT = "default"
        const val FLOW_MODIFY_ORDER = "modifyOrder"
        const val FLOW_WEEKLY_COLLECTION = "weeklyCollection"
        const val FLOW_CHECKOUT = "checkout"

        /**
         * The fragment for the intent's UPC and flow; modify-order and checkout open it read as
         * cart-only (no add-to-list button).
         */
        fun buildFragment(intent: Intent): ProductDetailFragment {
            // Example: an intent from launchFromCheckoutFlow carries "checkout", so the button is
            // hidden. An intent from the deep-link builder carries "default", and an intent with
            // no flow extra is also read as default; both show the button.
            val flow = intent.getStringExtra(EXTRA_FLOW) ?: FLOW_DEFAULT
            // A missing UPC becomes an empty string, so the fragment always gets a non-null UPC.
            // The fulfillment is the text of the FulfillmentType extra when there is one
            // (modify-order and weekly-collection intents). Otherwise it is the item-fulfillment
            // string (checkout intents), and otherwise null.
            return ProductDetailFragment.forProduct(intent.getStringExtra(EXTRA_UPC).orEmpty())
                .visibilityOfAddToListButton(flow == FLOW_DEFAULT || flow == FLOW_WEEKLY_COLLECTION)
                .withFlow(flow)
                .withStore(intent.getStringExtra(EXTRA_DIVISION), intent.getStringExtra(EXTRA_STORE))
                .withModality(intent.getStringExtra(EXTRA_MODALITY))
                .withFulfillment(
                    (intent.getSerializableExtra(EXTRA_FULFILLMENT_TYPE) as FulfillmentType?)?.toString()
                        ?: intent.getStringExtra(EXTRA_ITEM_FULFILLMENT)
                )
                .build()
        }

        /**
         * The common base of every builder: it targets this activity and always sets the UPC and
         * flow, and each caller adds its own extras on top. A null UPC is stored as null and is
         * read back as empty by buildFragment.
         */
        private fun intent(context: Context, upc: String?, flow: String): Intent =
            Intent(context, ProductDetailFragmentActivity::class.java)
                .putExtra(EXTRA_UPC, upc)
                .putExtra(EXTRA_FLOW, flow)

        /** Opens the product page for [upc]. */
        fun launchForProduct(
            context: Context,
            upc: String?,
            productAnalytic: ProductAnalytic?,
            productViewScenario: ProductViewScenario?
        ) {
            // Only this overload and launchFromCheckoutFlow start the activity themselves; the
            // other builders return the intent for the caller to start.
            val intent = intent(context, upc, FLOW_DEFAULT)
                .putExtra(EXTRA_PRODUCT_ANALYTIC, productAnalytic)
                .putExtra(EXTRA_SCENARIO, productViewScenario)
            // Routers may hold the application's context, which can only start a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** The product page's intent for a search or order row at [adapterPosition]. */
        fun launchForProduct(
            context: Context,
            upc: String?,
            productAnalytic: ProductAnalytic?,
            adapterPosition: Int,
            searchInfo: SearchInfo?,
            orderId: String?,
            divNumber: String?,
            storeNumber: String?,
            modalityType: ModalityType?
        ): Intent = intent(context, upc, FLOW_DEFAULT)
            .putExtra(EXTRA_PRODUCT_ANALYTIC, productAnalytic)
            .putExtra(EXTRA_POSITION, adapterPosition)
            .putExtra(EXTRA_SEARCH_INFO, searchInfo)
            .putExtra(EXTRA_ORDER_ID, orderId)
            .putExtra(EXTRA_DIVISION, divNumber)
            .putExtra(EXTRA_STORE, storeNumber)
            .putExtra(EXTRA_MODALITY, modalityType?.value)

        /** The product page opened while an order is being modified (adds go to that order). */
        fun buildIntentForModifyOrderFlow(
            context: Context,
            productId: String?,
            modality: ModalityType?,
            division: String?,
            storeId: String?,
            productAnalytic: ProductAnalytic?,
            fulfillmentType: FulfillmentType?
        ): Intent = intent(context, productId, FLOW_MODIFY_ORDER)
            .putExtra(EXTRA_MODALITY, modality?.value)
            .putExtra(EXTRA_DIVISION, division)
            .putExtra(EXTRA_STORE, storeId)
            .putExtra(EXTRA_PRODUCT_ANALYTIC, productAnalytic)
            .putExtra(EXTRA_FULFILLMENT_TYPE, fulfillmentType)

        /** The product page opened from a weekly collection. */
        fun buildIntentForWeeklyCollection(
            context: Context,
            upc: String?,
            modalityType: ModalityType?,
            divNumber: String?,
            storeNumber: String?,
            productAnalytic: ProductAnalytic?,
            searchInfo: SearchInfo?,
            fulfillmentType: FulfillmentType?
        ): Intent = intent(context, upc, FLOW_WEEKLY_COLLECTION)
            .putExtra(EXTRA_MODALITY, modalityType?.value)
            .putExtra(EXTRA_DIVISION, divNumber)
            .putExtra(EXTRA_STORE, storeNumber)
            .putExtra(EXTRA_PRODUCT_ANALYTIC, productAnalytic)
            .putExtra(EXTRA_SEARCH_INFO, searchInfo)
            .putExtra(EXTRA_FULFILLMENT_TYPE, fulfillmentType)

        /** Opens the product page from the checkout's cart review for a cart line's fulfillment. */
        fun launchFromCheckoutFlow(
            currentActivity: Activity,
            productUpc: String?,
            itemFulfillment: String?,
            productAnalyticInfo: ProductAnalytic?
        ) {
            // The caller here is always an Activity, so unlike launchForProduct no new-task flag
            // is needed.
            currentActivity.startActivity(
                intent(currentActivity, productUpc, FLOW_CHECKOUT)
                    .putExtra(EXTRA_ITEM_FULFILLMENT, itemFulfillment)
                    .putExtra(EXTRA_PRODUCT_ANALYTIC, productAnalyticInfo)
            )
        }

        /** The deep link banner://products/?upc={upc}; no UPC, no screen. */
        @Suppress("UNUSED_PARAMETER")
        fun buildIntentForProductFromDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String?>,
            sourceIntent: Intent
        ): Intent? = parameterValues["upc"]?.takeIf { it.isNotBlank() }?.let { intent(context, it, FLOW_DEFAULT) }
    }
}
