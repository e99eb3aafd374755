/*
 * Checks the product page's static entry points without drawing anything. Each test builds or
 * starts the page's intent through one of them, then reads either the started activity's class or
 * the arguments bundle of the fragment that buildFragment makes from that intent. The tests
 * therefore rely on buildFragment copying intent extras into fragment arguments.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.app.Application
import android.content.Intent
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.modality.ModalityType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The product page is opened for a UPC the way its callers (search, list, checkout, deep links) open it. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailFragmentActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `a product opened from a list shows that UPC's page with the add-to-list stepper`() {
        // The two trailing arguments are passed as null. Launching from the application context
        // records the start on the application's shadow, which is where the next line reads it.
        ProductDetailFragmentActivity.launchForProduct(app, "0001111041700", null, null)

        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailFragmentActivity::class.java.name, started.component?.className)
        // requireArguments throws if buildFragment returned a fragment with no bundle, so a
        // missing bundle fails here rather than as a null read.
        val args = ProductDetailFragmentActivity.buildFragment(started).requireArguments()
        assertEquals("0001111041700", args.getString(ProductDetailFragment.ARG_UPC))
        assertTrue(args.getBoolean(ProductDetailFragment.ARG_SHOW_ADD_TO_LIST))
    }

    @Test
    fun `an order being modified opens the page for its store and fulfillment without the list stepper`() {
        val intent = ProductDetailFragmentActivity.buildIntentForModifyOrderFlow(
            app, "0001111041700", ModalityType.DELIVERY, "014", "00356", null, FulfillmentType.HOME_DELIVERY
        )

        val args = ProductDetailFragmentActivity.buildFragment(intent).requireArguments()
        assertFalse(args.getBoolean(ProductDetailFragment.ARG_SHOW_ADD_TO_LIST))
        assertEquals("014", args.getString(ProductDetailFragment.ARG_DIVISION))
        assertEquals("00356", args.getString(ProductDetailFragment.ARG_STORE))
        // The argument holds "HomeDelivery", not the enum name HOME_DELIVERY, so the fulfillment
        // type is turned into a separate text form on its way into the bundle.
        assertEquals("HomeDelivery", args.getString(ProductDetailFragment.ARG_FULFILLMENT))
    }

    @Test
    fun `a product deep link without a UPC opens nothing`() {
        val source = Intent()
        // An empty parameter map gives null instead of an intent. The same call with a "upc" entry
        // must give an intent that carries that UPC in EXTRA_UPC.
        assertNull(ProductDetailFragmentActivity.buildIntentForProductFromDeepLink(app, "pdp", emptyMap(), source))
        val intent = ProductDetailFragmentActivity.buildIntentForProductFromDeepLink(app, "pdp", mapOf("upc" to "0001111041700"), source)
        assertEquals("0001111041700", intent?.getStringExtra(ProductDetailFragmentActivity.EXTRA_UPC))
    }
}
