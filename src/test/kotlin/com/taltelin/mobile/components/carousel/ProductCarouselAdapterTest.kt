/*
 * Shows ProductCarouselAdapter in a horizontal RecyclerView inside a plain FragmentActivity and
 * checks which callbacks it sends. A listener records each click and item action as one string in
 * events, so tests can compare exact order and arguments. show lays the list out by hand and
 * drains the main looper, so view holders exist before any card is clicked. The cases cover a
 * product click, the add button adding to the cart, adding to a list when store features are
 * hidden, and setItems replacing products while the model's scope stays.
 */
package com.taltelin.mobile.components.carousel

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductCarouselAdapterTest {

    /**
     * Every callback appends exactly one line, so a missing or extra call changes the list that is
     * compared.
     */
    private val events = mutableListOf<String>()

    private val listener = object : ProductCarouselAdapter.ProductCarouselActionListener<CartProduct> {
        override fun onProductClick(position: Int, product: CartProduct, fromWaysToBuy: Boolean) {
            events += "click $position ${product.title} $fromWaysToBuy"
        }

        override fun onItemAction(
            position: Int,
            product: CartProduct,
            itemAction: ItemAction,
            qty: Int,
            modalityType: ModalityType
        ) {
            events += "action $position ${product.title} $itemAction $qty $modalityType"
        }
    }

    /**
     * Each product offers only the pickup fulfilment option, which matches the PICKUP modality
     * given to every adapter here.
     */
    private fun product(title: String) = CartProduct().apply {
        this.title = title
        // The options list holds the string form of the modality's cart fulfilment type.
        fulfillmentOptions = listOf(ModalityType.PICKUP.cartFulfillmentType.toString())
    }

    private fun show(adapter: ProductCarouselAdapter<CartProduct>): RecyclerView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // The theme is set before setContentView, so views inflated afterwards pick it up.
        activity.setTheme(com.taltelin.design.R.style.Theme_Kds)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // An explicit measure and layout give the list a 2000 by 1000 area, so it binds view
        // holders without a window layout pass.
        list.measure(2000, 1000)
        list.layout(0, 0, 2000, 1000)
        // Runs work posted to the main looper before the test looks for holders.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    /**
     * The !! fails the test if that position has not been bound yet.
     */
    private fun RecyclerView.card(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theCarouselShowsItsProductsAndReportsWhatIsDoneOnThem() {
        val adapter = ProductCarouselAdapter(
            ProductCarouselAdapterModel(
                listOf(product("Apples"), product("Pears")),
                ModalityType.PICKUP,
                ProductCarouselViewHolder.ItemActionScope.WITH_CART
            ),
            listener
        )
        val list = show(adapter)

        assertEquals(2, adapter.itemCount)
        assertEquals("Pears", list.card(1).findViewById<TextView>(R.id.product_carousel_item_title).text.toString())
        // Clicking the card itself reports a product click with fromWaysToBuy false.
        list.card(1).performClick()
        // With WITH_CART scope, the first card's add button reports CART_INCREMENT of 1 for
        // pickup.
        list.card(0).findViewById<Button>(com.taltelin.design.R.id.add_btn).performClick()

        assertEquals(listOf("click 1 Pears false", "action 0 Apples CART_INCREMENT 1 PICKUP"), events)
    }

    @Test
    fun withStoreFeaturesHiddenTheStepperAddsToTheListInsteadOfTheCart() {
        // This model passes showAddToCart and no scope; hiding store-based features makes the
        // stepper report LIST_INCREMENT instead.
        val adapter = ProductCarouselAdapter(
            ProductCarouselAdapterModel(listOf(product("Apples")), ModalityType.PICKUP, showAddToCart = true),
            listener,
            isHideStoreBasedFeatures = true
        )
        val list = show(adapter)

        list.card(0).findViewById<Button>(com.taltelin.design.R.id.add_btn).performClick()

        assertEquals(listOf("action 0 Apples LIST_INCREMENT 1 PICKUP"), events)
    }

    @Test
    fun setItemsReplacesTheProductsButKeepsTheModelsScope() {
        val adapter = ProductCarouselAdapter(
            ProductCarouselAdapterModel(emptyList(), ModalityType.PICKUP, ProductCarouselViewHolder.ItemActionScope.WITH_CART),
            listener
        )
        val list = show(adapter)
        // The items are replaced after the list is shown, so the looper is idled and the list laid
        // out again to bind the new card.
        adapter.setItems(listOf(product("Plums")))
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(2000, 1000)
        list.layout(0, 0, 2000, 1000)

        list.card(0).findViewById<Button>(com.taltelin.design.R.id.add_btn).performClick()

        // CART_INCREMENT shows that the WITH_CART scope from the first model still applies to the
        // replaced items.
        assertEquals(listOf("action 0 Plums CART_INCREMENT 1 PICKUP"), events)
    }
}
