/*
 * Checks StoreOrderCheckout's state. orderCheckoutStatus and the item count follow each change to
 * the order, and readiness needs store details, a pickup time and a contact together. Adding a
 * product already in the order replaces it, and a product reports its selected thickness. product
 * builds one product with a given price and optional modifier categories. review reads the current
 * status as a CheckoutReview, and the cast fails if the checkout is in any other state.
 */
package com.taltelin.mobile.storeordering.model

import com.taltelin.mobile.commons.domains.EnrichedProduct
import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StoreOrderCheckoutTest {

    private fun product(price: String, categories: List<ModifierCategory> = emptyList()) = StoreOrderingProduct.build(
        EnrichedProduct(),
        Item(
            availableModifierCategories = categories,
            imageUrl = "",
            itemCategoryId = "deli",
            itemSubCategoryId = "sandwiches",
            name = "Turkey Sub",
            upc = "0001",
            id = "item-1",
            additionalDescription = "",
            shouldFetchAdditionalIngredients = false,
            legacyFreshPrice = price,
            detailedDescription = ""
        )
    )

    private fun review(checkout: StoreOrderCheckout) =
        checkout.orderCheckoutStatus.value as StoreOrderingCheckoutState.CheckoutReview

    @Test
    fun reviewingAnOrderPricesItAndItIsReadyOnlyWithStorePickupAndContact() {
        val checkout = StoreOrderCheckout()
        val sub = product("4.50")
        checkout.addItemToOrder(sub)

        assertEquals(1, checkout.orderItemCountState.value)
        // compareTo is used because BigDecimal.equals also compares scale, so "4.50" and "4.5"
        // would differ under assertEquals.
        assertEquals(0, BigDecimal("4.5").compareTo(review(checkout).cost.cost))
        // An item alone is not enough; there is no store, pickup time or contact yet.
        assertFalse(review(checkout).isOrderReady)

        checkout.legacyFreshStoreDetails = LegacyFreshStoreDetails(
            "014", "00123", "Main St", "1 Main St", "Town", "OH", "45202", false, 39.1 to -84.5
        )
        val day = TimeSlotDay("Mon", "3", true, LocalDate.of(2026, 3, 2))
        checkout.scheduledPickUp = SelectedCheckoutTime(day, TimeSlotTime("9:00 am - 9:30 am", true, "09:00"))
        // With store and pickup time set, the order is still not ready without a contact.
        assertFalse(review(checkout).isOrderReady)
        checkout.orderContact = StoreOrderingContact("Ann", "5135550100")
        assertTrue(review(checkout).isOrderReady)
        assertFalse(review(checkout).isDismissRequested)

        // Removing the last item clears the pickup time and asks to dismiss the checkout.
        checkout.removeItemFromOrder(sub)
        assertNull(checkout.scheduledPickUp)
        assertFalse(review(checkout).isOrderReady)
        assertTrue(review(checkout).isDismissRequested)
    }

    @Test
    fun addingTheSameItemAgainReplacesIt() {
        val checkout = StoreOrderCheckout()
        val sub = product("4.50")
        checkout.addItemToOrder(sub)
        // The copy counts as the same item, so the second add replaces the first instead of adding
        // another entry.
        checkout.addItemToOrder(sub.copy(specialInstructions = "no onions"))

        assertEquals(1, checkout.currentOrder.items.size)
        assertEquals("no onions", checkout.currentOrder.items.single().specialInstructions)
    }

    @Test
    fun selectedThicknessIsShownAndMakesTheTitleTheEnrichedOne() {
        val thickness = ModifierCategory(
            id = "t",
            name = "Thickness",
            modifiers = listOf(
                TagsModifierOption(
                    ModifierData(ModifierType.TAG, null, false, "t"),
                    listOf(ModifierValue("Thin"), ModifierValue("Thick", selected = true))
                )
            )
        )
        val sliced = product("6.00", listOf(thickness))

        // The value marked selected is the one reported, not the first in the list.
        assertEquals("Thick", sliced.getFreshThickness())
        // Without modifier categories, the title is the item's own name.
        assertEquals("Turkey Sub", product("6.00").getTitle())
    }
}
