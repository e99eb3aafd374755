package com.taltelin.mobile.checkout.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dratetia.mobile.BannerApplication
import com.google.gson.JsonObject
import com.taltelin.design.components.input.KdsGenericInput
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.CartBackend
import com.taltelin.mobile.checkout.ui.schedule.shippingquotes.ShippingQuotesFragment
import com.taltelin.mobile.myaccount.AccountServer
import com.taltelin.mobile.testing.AppBackend
import com.taltelin.mobile.testing.AppBackend.texts
import java.text.NumberFormat
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The cart's checkout button opens checkout; the customer picks a pickup
 * time (one taken meanwhile is refused), reviews the items, applies a promo code (an unknown one is
 * refused) with the default card, and places the order: the confirmation shows, the ordered lines
 * leave the server's cart and the order is in the order history; and the same for delivery. Then
 * an item the store lacks and a price the store changed are shown before placing; and the item
 * fallout step. A promo code applied on the review: the payment summary shows the total placing charges.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BannerApplication::class, qualifiers = "w411dp-h2400dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class CheckoutJobsTest {

    @After
    fun tearDown() = AppBackend.stop()

    @Test
    fun aPickupOrderIsScheduledReviewedAndPlacedFromTheCart() {
        val backend = CartBackend(AppBackend.start())
        val checkout = backend.checkout(Triple(MILK, "PICKUP", 2), Triple(BANANAS, "PICKUP", 1))

        // 92: the 2 pm slot fills up while the customer looks; choosing it is refused
        val quotes = backend.post("$PROMISING/quotes?filter.shoppingModality=PICKUP",
            """{"items":[{"gtin13":"$MILK"}],"locale":{}}""").asJsonObject["data"].asJsonObject["quotes"].asJsonObject
        val held = quotes["quotes"].asJsonArray.map { it.asJsonObject["options"].asJsonArray[0].asJsonObject["id"].asString }.map { id ->
            List(5) { backend.post("$PROMISING/promises?filter.shoppingModality=PICKUP", """{"optionIds":["$id"]}""") }[0]
        }[0].asJsonObject["data"].asJsonObject["promises"].asJsonObject["selections"].asJsonArray[0].asJsonObject["vendor"].asJsonObject["reservationId"].asString
        row(checkout, R.id.quotes_time_recycler_view, "2:00 - 3:00 pm").performClick()
        AccountServer.waitUntil("the slot refused") { shown(checkout).contains("Something went wrong. Please try again.") }
        assertTrue(shown(checkout).contains("Something went wrong. Please try again."))
        assertFalse(checkout.findViewById<View>(R.id.checkout_button).isEnabled)
        pickSlot(checkout, row(checkout, R.id.quotes_time_recycler_view, "4:00 - 5:00 pm"))
        continueCheckout(checkout, R.id.cart_review_recycler_view)

        // 91: the review shows the cart's items
        val review = texts(list(checkout, R.id.cart_review_recycler_view))
        assertTrue(review.toString(), review.any { it.contains("2% Reduced Fat Milk") } && review.any { it.contains("Bananas") })
        continueCheckout(checkout, R.id.place_order_promos)

        // 93: the order summary with the default card; an unknown promo code is refused, a known one applied
        assertTrue(shown(checkout).containsAll(listOf("Place Pickup Order", "3 items", "Card last four digits: 1111")))
        // the payment summary, its progress gone: the subtotal of the cart's lines, the tax and the total the server states for them
        val draft = backend.post("/mobileatlas/v1/checkout/v1/checkouts", """{"modalityType":"PICKUP","lineItems":[{"cart":{"gtin13":"$MILK","quantity":2}},
            {"cart":{"gtin13":"$BANANAS","quantity":1}}],"fulfillment":{"promise":{"selections":[{"vendor":{"reservationId":"$held"}}]}}}""")
            .asJsonObject["data"].asJsonObject["checkouts"].asJsonObject
        val subtotal = draft["lineItems"].asJsonArray.sumOf { it.asJsonObject["finalPrice"].asJsonObject["subTotal"].asDouble }
        assertEquals(listOf("Subtotal" to money(subtotal), "Tax" to money(draft["summary"].asJsonObject["totalTax"].asDouble),
            "Estimated total" to money(draft["summary"].asJsonObject["total"].asDouble)), summary(checkout))
        assertFalse(checkout.findViewById<View>(R.id.payment_review_data_progress).isShown)
        // the item review (View items): a plain item's card shows no SNAP/EBT line
        checkout.findViewById<View>(R.id.view_items_button).performClick()
        AccountServer.waitUntil("the item review") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.checkout_item_ebt_text) != null }
        assertFalse(ShadowDialog.getLatestDialog().findViewById<View>(R.id.checkout_item_ebt_text).isShown)
        // each card names its item (the cards come in the cart's order)
        val cards = texts(CartBackend.laidOut(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.item_review_recycler_view)), shownOnly = true)
        assertTrue(cards.toString(), cards.any { it.contains("2% Reduced Fat Milk") } && cards.any { it.contains("Bananas") })
        ShadowDialog.getLatestDialog().dismiss()
        applyPromo(checkout, "BOGUS") { shown(checkout).contains("This promo code could not be applied.") }
        assertTrue(shown(checkout).contains("This promo code could not be applied."))
        applyPromo(checkout, "SAVE5") { shown(checkout).any { it.contains("SAVE5") } && checkout.findViewById<KdsGenericInput>(R.id.promo_entry_box).text.isEmpty() }
        assertTrue(shown(checkout).toString(), shown(checkout).any { it.contains("SAVE5") })

        // 95: placed; the confirmation shows its number, the cart is emptied and the order is in the history
        continueCheckout(checkout)
        val orderNo = shown(checkout).first { it.startsWith("order-") }
        assertTrue(shown(checkout).contains("Order Placed"))
        assertEquals(emptyMap<String, Pair<String, Int>>(), backend.cart())
        val history = backend.get("/mobileorderhistory/api/v2/orders?status=Pending").asJsonObject["orders"].asJsonArray
        val order = history.map { it.asJsonObject }.first { it["orderNo"].asString == orderNo }
        assertEquals("Pickup", order["purchaseType"].asString)
        assertEquals("16:00:00", order["pickupBeginTime"].asString)
        // the bar's BACK TO HOME takes taps and, as the page's button does, ends checkout
        assertTrue(checkout.findViewById<View>(R.id.checkout_button).isEnabled)
        checkout.findViewById<View>(R.id.checkout_button).performClick()
        AccountServer.waitUntil("home") { checkout.isFinishing }
    }

    /**
     * A promo code applied on the review: the payment summary is read again, shows the code's
     * Promotions line and the total that placing charges, and the order history keeps that total.
     */
    @Test
    fun aPromoCodeAppliedOnTheReviewChangesTheSummarysTotal() {
        val backend = CartBackend(AppBackend.start())
        val checkout = backend.checkout(Triple(MILK, "PICKUP", 2))
        pickSlot(checkout, row(checkout, R.id.quotes_time_recycler_view, "4:00 - 5:00 pm"))
        continueCheckout(checkout, R.id.cart_review_recycler_view)
        continueCheckout(checkout, R.id.place_order_promos)
        val before = summary(checkout).last()
        applyPromo(checkout, "SAVE5") { shown(checkout).any { it.contains("SAVE5") } && checkout.findViewById<KdsGenericInput>(R.id.promo_entry_box).text.isEmpty() }
        val lines = summary(checkout)
        val after = lines.last()
        // a Promotions line takes the code's $5 off: the lines add up to the total
        assertTrue(lines.toString(), lines.contains("Promotions" to money(-5.0)))
        assertEquals(lines.toString(), after.second, money(lines.dropLast(1).sumOf { NumberFormat.getCurrencyInstance(Locale.US).parse(it.second).toDouble() }))
        continueCheckout(checkout)
        val orderNo = shown(checkout).first { it.startsWith("order-") }
        val paid = backend.get("/payment/v1/payments?filter.crossreferenceid=$orderNo").asJsonObject["data"].asJsonObject["payment"]
            .asJsonObject["paymentMethods"].asJsonObject["bankCards"].asJsonArray.sumOf { it.asJsonObject["amounts"].asJsonObject["authorized"].asDouble }
        assertEquals("Estimated total" to money(paid), after)
        assertTrue("$before -> $after", before != after)
        // the order history's total is the one placing charged
        val order = backend.get("/mobileorderhistory/api/v2/orders?status=Pending").asJsonObject["orders"].asJsonArray
            .map { it.asJsonObject }.first { it["orderNo"].asString == orderNo }
        assertEquals(money(paid), money(order["grandTotal"].asDouble))
    }

    /**
     * For delivery: a customer who shops for delivery checks the delivery cart out, picks a
     * delivery time, reviews the order to the account's address and places it: the order is in the
     * order history as a delivery at that time, for the total that checkout charged.
     */
    @Test
    fun aDeliveryOrderIsScheduledAndPlacedFromTheDeliveryCart() {
        val backend = CartBackend(AppBackend.start())
        backend.post("/mobileatlas/v1/modality/preferences/setActiveModality", """{"activeModality":{"modalityType":"DELIVERY"}}""")
        val checkout = backend.checkout(Triple(MILK, "DELIVERY", 2))

        pickSlot(checkout, row(checkout, R.id.quotes_time_recycler_view, "4:00 - 5:00 pm"))
        continueCheckout(checkout, R.id.cart_review_recycler_view)
        continueCheckout(checkout, R.id.place_order_promos)
        // the order summary: delivered to the account's address at the chosen time
        val summary = shown(checkout).joinToString("|")
        assertTrue(summary, summary.contains("Place Delivery Order") && summary.contains("Delivery to|200 Elm Street"))
        continueCheckout(checkout)

        val order = placedOrder(backend, checkout)
        assertEquals("Delivery", order["purchaseType"].asString)
        assertEquals("16:00:00", order["pickupBeginTime"].asString)
        assertEquals(checkout.findViewById<TextView>(R.id.order_comp_order_total).text.toString(), String.format("$%.2f", order["grandTotal"].asDouble))
    }

    /**
     * For a ship order: the customer who shops for shipping checks out 2 Greek yogurts; Choose a
     * Time shows the vendor's quote to the account's address with its items and the first option
     * (Standard, $5.99: the items come to less than its free threshold), expanded lists the options,
     * choosing Express enables Continue; the review (its draft order) and the order summary (to the account's
     * address) lead to Order Placed, and the order history has it as a ship order with the Express fee.
     */
    @Test
    fun aShipOrderChoosesAShippingOptionAndIsPlacedFromTheShipCart() {
        val backend = CartBackend(AppBackend.start())
        backend.post("/mobileatlas/v1/modality/preferences/setActiveModality", """{"activeModality":{"modalityType":"SHIP"}}""")
        val checkout = backend.checkout(Triple(YOGURT, "SHIP", 2))

        val quote = row(checkout, R.id.shipping_quotes_recycler_view, "Shipped by Dratetia")
        assertTrue(texts(quote).toString(), texts(quote, shownOnly = true).containsAll(listOf("2 items", "Standard Shipping", "Arrives in 5-7 business days", "$5.99")))
        assertTrue(checkout.findViewById<View>(R.id.checkout_button).isEnabled) // the shown option counts as chosen
        quote.findViewById<View>(R.id.shipping_quote_shipping_options_expand_button).performClick()
        val options = { texts(list(checkout, R.id.shipping_quote_options_recycler_view), shownOnly = true) }
        AccountServer.waitUntil("the options listed") { options().contains("Express Shipping") }
        assertTrue(options().toString(), options().containsAll(listOf("Standard Shipping", "$5.99", "Express Shipping", "Arrives in 2 business days", "$12.99")))
        pickSlot(checkout, row(checkout, R.id.shipping_quote_options_recycler_view, "Express Shipping"))
        val chosen = texts(row(checkout, R.id.shipping_quotes_recycler_view, "Shipped by Dratetia"), shownOnly = true)
        assertTrue(chosen.toString(), chosen.containsAll(listOf("Express Shipping", "$12.99")))
        // the ship card's View items: a sheet lists the yogurts
        row(checkout, R.id.shipping_quotes_recycler_view, "Shipped by Dratetia").findViewById<View>(R.id.shipping_quote_view_items_button).performClick()
        AccountServer.waitUntil("the quote's items") { sheetItems().any { it.contains("Greek Yogurt") } }
        assertTrue(sheetItems().toString(), sheetItems().containsAll(listOf("Shipped by Dratetia", "Qty 2")))
        ShadowDialog.getLatestDialog().dismiss()

        // a ship order's review makes its draft order and goes on to the order summary:
        // shipped to the account's address
        continueCheckout(checkout, R.id.place_order_promos)
        // its payment summary lists the Express fee and the tax, and its lines add up to its total
        val lines = summary(checkout)
        assertTrue(lines.toString(), lines.contains("Fees" to money(12.99)) && lines.any { it.first == "Tax" })
        assertEquals(lines.toString(), lines.last().second, money(lines.dropLast(1).sumOf { NumberFormat.getCurrencyInstance(Locale.US).parse(it.second).toDouble() }))
        val summary = shown(checkout).joinToString("|")
        assertTrue(summary, summary.contains("Ship to|200 Elm Street") && summary.contains("2 items"))
        // its View items: the sheet lists the order's items, each with its name, price and quantity
        checkout.findViewById<View>(R.id.view_items_button).performClick()
        AccountServer.waitUntil("the items listed") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.item_review_recycler_view)?.findViewById<View>(R.id.item_name) != null }
        val items = texts(CartBackend.laidOut(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.item_review_recycler_view)), shownOnly = true)
        // the yogurt's name, its price ($5.99, drawn as $, 5 and 99) and its quantity
        assertTrue(items.toString(), items.containsAll(listOf("Greek Yogurt Plain - 32 oz", "$", "5", "99", "Qty 2")))
        ShadowDialog.getLatestDialog().dismiss()
        continueCheckout(checkout)

        val order = placedOrder(backend, checkout)
        assertEquals("Ship", order["purchaseType"].asString)
        assertEquals(checkout.findViewById<TextView>(R.id.order_comp_order_total).text.toString(), String.format("$%.2f", order["grandTotal"].asDouble))
        assertTrue(order["grandTotal"].toString(), order["grandTotal"].asDouble >= 11.98 + 12.99) // the yogurts and the Express fee
    }

    /** For a ship order: when the ship step's view is made again (as on rotation), it keeps the option the customer chose. */
    @Test
    fun aChosenShippingOptionIsKeptWhenTheShipStepIsShownAgain() {
        val backend = CartBackend(AppBackend.start())
        backend.post("/mobileatlas/v1/modality/preferences/setActiveModality", """{"activeModality":{"modalityType":"SHIP"}}""")
        val checkout = backend.checkout(Triple(YOGURT, "SHIP", 2))
        row(checkout, R.id.shipping_quotes_recycler_view, "Shipped by Dratetia").findViewById<View>(R.id.shipping_quote_shipping_options_expand_button).performClick()
        pickSlot(checkout, row(checkout, R.id.shipping_quote_options_recycler_view, "Express Shipping"))
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val step = all(checkout.supportFragmentManager).first { it is ShippingQuotesFragment }
        step.parentFragmentManager.beginTransaction().detach(step).commitNow()
        step.parentFragmentManager.beginTransaction().attach(step).commitNow()
        AccountServer.waitUntil("the ship step again") { step.view?.findViewById<View>(R.id.shipping_quotes_recycler_view)?.isShown == true }
        val chosen = texts(row(checkout, R.id.shipping_quotes_recycler_view, "Shipped by Dratetia"), shownOnly = true)
        assertTrue(chosen.toString(), chosen.containsAll(listOf("Express Shipping", "$12.99")))
    }

    /**
     * The pickup store lacks the baguette and sells the butter above the cart's sale price:
     * the time slot tells of the unavailable item, the review leaves it out, the price change step
     * shows the butter gone up, and accepting it goes on to place the order.
     */
    @Test
    fun anUnavailableItemAndAPriceChangeAreShownBeforePlacing() {
        val backend = CartBackend(AppBackend.start())
        val checkout = backend.checkout(Triple(BUTTER, "PICKUP", 1), Triple(BAGUETTE, "PICKUP", 1))
        val slot = row(checkout, R.id.quotes_time_recycler_view, "4:00 - 5:00 pm")
        assertTrue(texts(slot).toString(), texts(slot).contains("1 item unavailable for this time"))
        // its link: a sheet names the baguette, unavailable
        slot.findViewById<View>(R.id.time_slot_items_availability_label).performClick()
        AccountServer.waitUntil("the unavailable items") { sheetItems().any { it.contains("French Baguette") } }
        assertTrue(sheetItems().toString(), sheetItems().containsAll(listOf("Unavailable Items", "Unavailable")) && sheetItems().none { it.contains("Salted Butter") })
        ShadowDialog.getLatestDialog().dismiss()
        pickSlot(checkout, slot)
        continueCheckout(checkout, R.id.cart_review_recycler_view)
        val review = texts(list(checkout, R.id.cart_review_recycler_view))
        assertTrue(review.toString(), review.any { it.contains("Salted Butter") } && review.none { it.contains("French Baguette") })

        continueCheckout(checkout, R.id.price_change_recycler)
        val changes = texts(list(checkout, R.id.price_change_recycler))
        assertTrue(changes.toString(), changes.contains("Price went up $0.50") && changes.any { it.contains("Salted Butter") })
        // accepted: the order of the butter alone is summed up and placed
        continueCheckout(checkout, R.id.place_order_promos)
        assertTrue(shown(checkout).containsAll(listOf("Place Pickup Order", "1 item")))
        val total = summary(checkout).last().second
        continueCheckout(checkout)
        assertTrue(shown(checkout).contains("Order Placed"))
        // placing charges the summary's total
        val charged = backend.get("/payment/v1/payments?filter.crossreferenceid=${shown(checkout).first { it.startsWith("order-") }}")
            .asJsonObject["data"].asJsonObject["payment"].asJsonObject["paymentMethods"].asJsonObject["bankCards"].asJsonArray
        assertEquals(total, money(charged.sumOf { it.asJsonObject["amounts"].asJsonObject["authorized"].asDouble }))
    }

    /**
     * The item fallout step: the delivery store's deliveries go through Instacart (with the
     * selector toggle "Checkout V2 Instacart" off: the V1 draft order), whose order the stand-in
     * answers with an item error for the baguette that the store lacks. The step shows it; back
     * returns to the review with it, and going on from the step places the order of the milk alone.
     */
    @Test
    fun theItemFalloutStepShowsWhatTheStoreLacksAndTheOrderIsPlacedWithoutIt() {
        val backend = CartBackend(AppBackend.start())
        backend.post("/mobileatlas/v1/modality/preferences/setActiveModality",
            """{"activeModality":{"modalityType":"DELIVERY","destination":{"locationId":"01600077"}}}""")
        val checkout = backend.checkout(Triple(MILK, "DELIVERY", 2), Triple(BAGUETTE, "DELIVERY", 1))
        pickSlot(checkout, row(checkout, R.id.quotes_time_recycler_view, "4:00 - 5:00 pm"))
        continueCheckout(checkout, R.id.cart_review_recycler_view)
        continueCheckout(checkout, R.id.instacart_fallout_recycler)
        val fallout = { texts(list(checkout, R.id.instacart_fallout_recycler)) }
        AccountServer.waitUntil("the unavailable items listed") { fallout().isNotEmpty() }
        assertTrue(fallout().toString(), fallout().any { it.contains("French Baguette") } && fallout().none { it.contains("Milk") })

        // back: the review, the baguette still in it; on again to the step
        @Suppress("DEPRECATION")
        checkout.onBackPressed()
        AccountServer.waitUntil("the review again") { checkout.findViewById<View>(R.id.cart_review_recycler_view)?.isShown == true && checkout.findViewById<View>(R.id.checkout_button).isEnabled }
        assertTrue(texts(list(checkout, R.id.cart_review_recycler_view)).any { it.contains("French Baguette") })
        continueCheckout(checkout, R.id.instacart_fallout_recycler)
        AccountServer.waitUntil("the unavailable items listed again") { fallout().isNotEmpty() }

        // going on leaves it out: the review of the milk alone, placed
        continueCheckout(checkout, R.id.cart_review_recycler_view)
        val review = texts(list(checkout, R.id.cart_review_recycler_view))
        assertTrue(review.toString(), review.any { it.contains("2% Reduced Fat Milk") } && review.none { it.contains("French Baguette") })
        continueCheckout(checkout, R.id.place_order_promos)
        continueCheckout(checkout)
        val orderNo = shown(checkout).first { it.startsWith("order-") }
        val order = backend.get("/mobileorderhistory/api/v3/orders/$orderNo").asJsonObject
        assertEquals("Delivery", order["purchaseType"].asString)
        assertEquals(listOf(MILK to 2), order["items"].asJsonArray.map { it.asJsonObject["id"].asString to it.asJsonObject["quantity"].asInt })
    }

    private fun shown(activity: Activity) = texts(activity.window.decorView, shownOnly = true)

    /** The payment summary's lines as shown: each line's name and amount. */
    private fun summary(checkout: Activity) = list(checkout, R.id.payment_review_line_items_list).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.line_item_description).text.toString() to it.findViewById<TextView>(R.id.line_item_amount).text.toString()
        }
    }

    /** Order Placed and the order it names, as the order history lists it. */
    private fun placedOrder(backend: CartBackend, checkout: Activity): JsonObject {
        val orderNo = shown(checkout).first { it.startsWith("order-") }
        assertTrue(shown(checkout).contains("Order Placed"))
        return backend.get("/mobileorderhistory/api/v2/orders?status=Pending").asJsonObject["orders"].asJsonArray
            .map { it.asJsonObject }.first { it["orderNo"].asString == orderNo }
    }

    private fun money(amount: Double) = NumberFormat.getCurrencyInstance(Locale.US).format(amount)

    /** Picks the time [slot]: the checkout button takes taps once the slot is held. */
    private fun pickSlot(checkout: Activity, slot: View) {
        slot.performClick()
        AccountServer.waitUntil("the slot held") { checkout.findViewById<View>(R.id.checkout_button).isEnabled }
    }

    /** The checkout button; then (bounded) the next step's [next] view shown with the button enabled again, or with none, the confirmation with its number. */
    private fun continueCheckout(checkout: Activity, next: Int? = null) {
        checkout.findViewById<View>(R.id.checkout_button).performClick()
        AccountServer.waitUntil("the step after ${shown(checkout).take(3)}") {
            if (next == null) shown(checkout).let { it.contains("Order Placed") && it.any { text -> text.startsWith("order-") } }
            else checkout.findViewById<View>(next)?.isShown == true && checkout.findViewById<View>(R.id.checkout_button).isEnabled
        }
    }

    private fun applyPromo(checkout: Activity, code: String, applied: () -> Boolean) {
        checkout.findViewById<KdsGenericInput>(R.id.promo_entry_box).text = code
        checkout.findViewById<View>(R.id.promo_apply_button).performClick()
        AccountServer.waitUntil("the promo code $code applied or refused", done = applied)
    }

    /** The list, laid out on a tall screen so that all its rows are made. */
    private fun list(activity: Activity, id: Int) = CartBackend.laidOut(activity.findViewById<RecyclerView>(id))

    private fun row(activity: Activity, id: Int, text: String): View {
        val row = { activity.findViewById<RecyclerView?>(id)?.let { list(activity, id) }?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) } } }
        AccountServer.waitUntil("the row $text") { row() != null }
        return row()!!
    }

    /** The texts shown on the quote items sheet opened last, its list laid out. */
    private fun sheetItems() = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.shipping_quote_item_recycler_view)
        ?.let { texts(CartBackend.laidOut(it).rootView, shownOnly = true) }.orEmpty()

    private companion object {
        const val MILK = "0001111041700"
        const val BANANAS = "0000000004011"
        const val BUTTER = "0001111060902"
        const val BAGUETTE = "0004225600059"
        const val YOGURT = "0007047000045"
        const val PROMISING = "/mobileatlas/v1/promising/v2"
    }
}
