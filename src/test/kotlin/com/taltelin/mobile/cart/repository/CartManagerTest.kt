/*
 * Tests of the CartManager that TestCart builds over a server cart holding one PICKUP line,
 * "line1", for product "0001" at quantity 2. Each test goes through addOrUpdateCartItem and then
 * checks the result's initialAdd and quantityDelta, the stored rows and the counts for each
 * modality. The last test builds a CartHelper over in-memory preferences, to check which basket
 * the helper chooses.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.LineItem
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.util.preferences.PreferencesKeys
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Adding, changing and removing products of the cart, as CartHelper asks the manager to.
 */
@RunWith(RobolectricTestRunner::class)
class CartManagerTest {

    private lateinit var manager: CartManager

    @Before
    fun setUp() {
        // A new manager for each test over the same seeded line, so pickup quantities start at 2
        // and delivery quantities start at 0.
        manager = TestCart(RuntimeEnvironment.getApplication(), listOf(LineItem(id = "line1", gtin13 = "0001", quantity = 2,
            modality = ModalityType.PICKUP))).manager
    }

    @Test
    fun `a product is added to the cart in its modality and marked for the next sync`() {
        // A product not in the cart: the delta is the whole 3, pickup totals 2 + 3 = 5, and
        // delivery stays at 0.
        val result = manager.addOrUpdateCartItem(product("0009", 3), BasketType.FULFILLABLE, ModalityType.PICKUP)

        assertTrue(result.initialAdd)
        assertEquals(3, result.quantityDelta)
        assertEquals(5, manager.getCartQuantities(BasketType.FULFILLABLE, ModalityType.PICKUP))
        assertEquals(0, manager.getCartQuantities(BasketType.FULFILLABLE, ModalityType.DELIVERY))
        assertEquals(2, manager.getNonDeletedItemByUpc("0009", BasketType.FULFILLABLE, ModalityType.PICKUP).single().syncAction)
    }

    @Test
    fun `a quantity of 0 removes the product, and adding it again brings its server line back`() {
        // The seeded line goes from 2 to 5, so this is not an initial add and the delta is 5 − 2 =
        // 3.
        val changed = manager.addOrUpdateCartItem(product("0001", 5), BasketType.FULFILLABLE, ModalityType.PICKUP)
        manager.addOrUpdateCartItem(product("0001", 0), BasketType.FULFILLABLE, ModalityType.PICKUP)

        assertFalse(changed.initialAdd)
        assertEquals(3, changed.quantityDelta)
        // After quantity 0, counting across all modalities (null) finds no items, even though the
        // row is kept for the sync.
        assertEquals(0, manager.getCartItemsCount(BasketType.FULFILLABLE, null))

        // A product removed earlier counts as an initial add again, yet its row keeps the server
        // id "line1" and now holds quantity 1.
        val readded = manager.addOrUpdateCartItem(product("0001", 1), BasketType.FULFILLABLE, ModalityType.PICKUP)

        assertTrue(readded.initialAdd)
        val row = manager.getNonDeletedItemByUpc("0001", BasketType.FULFILLABLE, null).single()
        assertEquals("line1" to 1, row.itemId to row.cartQuantity)
    }

    @Test
    fun `a helper made while an order is being modified works on the modifiable basket`() {
        // CartHelper reads the order-modify flag when it is built, and with the flag true it picks
        // the MODIFIABLE basket.
        val preferences = MemoryPreferencesManager().apply { setBoolean(PreferencesKeys.PREFERENCE_IS_ORDER_MODIFY_MODE, true) }

        assertEquals(BasketType.MODIFIABLE, CartHelper(preferences, manager, Dispatchers.Unconfined).basketType)
    }

    /**
     * A PICKUP cart item with the given upc and quantity, with an empty second argument and a
     * fixed timestamp.
     */
    private fun product(upc: String, quantity: Int) =
        CartItem(upc, "", quantity, "2026-01-01T10:00:00+0000", ModalityType.PICKUP.value)
}
