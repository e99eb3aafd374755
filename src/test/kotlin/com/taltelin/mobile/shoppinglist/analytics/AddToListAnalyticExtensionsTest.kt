/*
 * Tests the extension that turns shopping list items into AddToListProduct analytics entries, and
 * the builder that prepares add-all-to-list inputs. Product items take their name, UPC, delivery
 * eligibility and price from their EnrichedProduct. Freeform items are reported as Freeform with
 * an empty UPC. Validating an AddToList scenario returns the paths of its invalid entries, and the
 * add-all builder compares product UPCs with the set of UPCs already on the list.
 */
package com.taltelin.mobile.shoppinglist.analytics

import com.taltelin.analytics.definitions.AddToListProduct
import com.taltelin.analytics.scenarios.AddToList
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.AddToListInput
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.FulfillmentDetail
import com.taltelin.mobile.commons.domains.Price
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.shoppinglist.domain.FreeformShoppingListItem
import com.taltelin.mobile.shoppinglist.domain.ProductShoppingListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The add-to-list event's product, built from shopping list items as the list reports it.
 */
class AddToListAnalyticExtensionsTest {

    /**
     * Uses the same number for both price fields and a text such as "$2.5" for 2.5; the last two
     * fields are null.
     */
    private fun price(value: Double) = Price(value, value, "$$value", null, null)

    /**
     * Builds a product offered only for home delivery, with a delivery fulfillment detail whose
     * first price, 2.5, the first test expects as deliveryPrice.
     */
    private fun milk(upc: String) = EnrichedProduct().apply {
        title = "Milk"
        this.upc = upc
        fulfillmentOptions = listOf(FulfillmentType.HOME_DELIVERY.toString())
        fulfillmentDetails = listOf(FulfillmentDetail(ModalityType.DELIVERY, price(2.5), price(3.0), 2, 9))
    }

    @Test
    fun productItemAddedToListCarriesItsProductDetails() {
        val added = ProductShoppingListItem(milk("0001111041700"), quantity = 1)
            .toAddToListShoppingListItem(ModalityType.DELIVERY)

        assertEquals(AddToListProduct.ListInput.Product, added.listInput)
        assertEquals("Milk", added.name)
        assertEquals("0001111041700", added.upc)
        // Delivery eligibility follows from the HOME_DELIVERY option; with no ship option,
        // shipEligible comes out false.
        assertEquals(true, added.deliveryEligible)
        assertEquals(2.5, added.deliveryPrice!!, 0.0)
        assertEquals(false, added.shipEligible)
        // A single item converted directly is reported as an initial add.
        assertEquals(true, added.initialAdd)
        assertTrue(added.validate("product").isEmpty())
    }

    @Test
    fun freeformItemNeedsNoUpcButAProductItemNeedsThirteenDigits() {
        val freeform = FreeformShoppingListItem(name = "paper towels", quantity = 2)
            .toAddToListShoppingListItem(ModalityType.PICKUP)
        val shortUpc = ProductShoppingListItem(milk("12345"), quantity = 1)
            .toAddToListShoppingListItem(ModalityType.DELIVERY)

        assertEquals(AddToListProduct.ListInput.Freeform, freeform.listInput)
        assertEquals("", freeform.upc)
        // Validation runs over the whole scenario under the root path "root". Only the second
        // product, with the five-digit UPC "12345", yields an error, so the freeform item's empty
        // UPC is accepted.
        val errors = AddToList(
            componentName = "shopping list",
            scenarioName = AddToList.ScenarioName.AddToList,
            pageName = AppPageName.Home,
            products = listOf(freeform, shortUpc)
        ).validate("root")
        assertEquals(listOf("root.products[1].upc"), errors.map { it.path })
    }

    @Test
    fun addAllToListMarksOnlyProductsNotAlreadyListedAsNewAndSendsNoUpcAsFreeform() {
        val listed = milk("0001111041700")
        val noUpc = milk("")

        // "0001111041700" is already listed, so its product input has initialAdd false, and the
        // product with an empty UPC is sent as Freeform. Associating by the Freeform check splits
        // the two results under the keys false and true.
        val products = ShoppingListAnalyticBuilder.buildProductAnalyticInfoForAddAllToList(
            hashSetOf("0001111041700"), hashMapOf(listed to 1, noUpc to 1), ModalityType.DELIVERY
        ).associateBy { it.input is AddToListInput.Freeform }

        assertEquals(false, (products.getValue(false).input as AddToListInput.Product).initialAdd)
        assertEquals(AddToListInput.Freeform, products.getValue(true).input)
    }
}
