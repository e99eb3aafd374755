/*
 * Tests of the cart's local cache, kept in a SQLite database behind the app's content provider,
 * with a provider subclass that lists the cart and catalog tables. setUp registers that provider,
 * builds a CartSyncHelper whose server throws on any call, and caches server cart "c1", version
 * "v7". The cart holds "line1" for "0001111111111" at 2 by PICKUP and "line2" for "0002222222222"
 * at 1 by DELIVERY. Tests then read and change rows through CartDBManager, or query the provider
 * directly. The sync request comes from helper.getALayerCartRequest, built only from the rows and
 * their marks, with no server call.
 */
package com.taltelin.mobile.cart.service

import android.content.ContentValues
import android.content.Context
import com.taltelin.mobile.R
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.Cart
import com.taltelin.mobile.cart.domain.alayer.CartAtlasResponse
import com.taltelin.mobile.cart.domain.alayer.CartType
import com.taltelin.mobile.cart.domain.alayer.CreateCartRequest
import com.taltelin.mobile.cart.domain.alayer.LineItem
import com.taltelin.mobile.cart.domain.alayer.MultiCartResponse
import com.taltelin.mobile.cart.domain.alayer.SyncCartV2Request
import com.taltelin.mobile.cart.repository.CartDBManager
import com.taltelin.mobile.cart.repository.CartQueryBuilderUtil
import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi
import com.taltelin.mobile.cart.sql.CartItemSQLSchema
import com.taltelin.mobile.cart.sql.CartSQLSchema
import com.taltelin.mobile.cart.sql.FlashSaleItemSQLSchema
import com.taltelin.mobile.cart.sql.UnresolvedCartItemSQLSchema
import com.taltelin.mobile.commons.sql.ProductCatalogCacheSQLSchema
import com.taltelin.mobile.commons.sql.ProductCouponSQLSchema
import com.taltelin.mobile.commons.sql.ProductFamilyTreeSQLSchema
import com.taltelin.mobile.commons.sql.ProductFulfillmentDetailSQLSchema
import com.taltelin.mobile.commons.sql.ProductFulfillmentSQLSchema
import com.taltelin.mobile.commons.sql.ProductLocationSQLSchema
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.test.TestTaltelinContextFactory
import com.taltelin.mobile.digitalcoupons.sql.CouponSQLSchema
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.provider.ApplicationContentProvider
import com.taltelin.mobile.provider.SQLSchema
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cart's local cache as the app's content provider holds it: a server cart is cached, local
 * changes are marked, and the sync request is built from the marks.
 */
@RunWith(RobolectricTestRunner::class)
class CartSyncHelperTest {

    /** The app's provider with the cart's tables (BannerApplicationContentProvider lists them). */
    class CartProvider : ApplicationContentProvider() {
        /**
         * The catalog and coupon tables sit beside the cart tables because the unresolved-items
         * query joins the catalog table.
         */
        override fun getSQLSchemas(): List<SQLSchema> = listOf(ProductFamilyTreeSQLSchema(), CartItemSQLSchema(),
            CartSQLSchema(), UnresolvedCartItemSQLSchema(), FlashSaleItemSQLSchema(), ProductCatalogCacheSQLSchema(),
            ProductLocationSQLSchema(), ProductFulfillmentSQLSchema(), ProductFulfillmentDetailSQLSchema(),
            ProductCouponSQLSchema(), CouponSQLSchema())
        /**
         * Its own database file, kept apart from the app's.
         */
        override fun getDatabaseName() = "cart-test.db"
        override fun getAuthorityResId() = R.string.banner_authority
        /**
         * Nothing to migrate.
         */
        override fun onDatabaseUpgrade() {}
        /**
         * Builds a new test context on each call, from the provider's context.
         */
        override fun getTaltelinContext(): TaltelinContext = TestTaltelinContextFactory.createTaltelinContext(context)
    }

    /** The server is not asked in these tests. */
    object NoServer : AtlasCartsApi {
        /**
         * Every call throws AssertionError, so any server call fails the test.
         */
        override fun createCart(createCartV2Request: CreateCartRequest): Call<CartAtlasResponse, ALayerErrorResponse> = throw AssertionError()
        override fun deleteCart(cartId: String): Call<Void?, ALayerErrorResponse> = throw AssertionError()
        override fun fetchCarts(type: CartType): Call<MultiCartResponse, ALayerErrorResponse> = throw AssertionError()
        override fun syncCart(cartId: String, syncCartV2Request: SyncCartV2Request): Call<CartAtlasResponse, ALayerErrorResponse> =
            throw AssertionError()
    }

    private object NoTelemetry : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) {}
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var helper: CartSyncHelper
    private lateinit var db: CartDBManager

    @Before
    fun setUp() {
        // Registered before the helper is built, because the cache write in setUp goes through the
        // content resolver.
        Robolectric.setupContentProvider(CartProvider::class.java, ApplicationContentProvider.getAuthority())
        val taltelinContext = TestTaltelinContextFactory.createTaltelinContext(context)
        helper = CartSyncHelper(taltelinContext.preferencesManager, context.contentResolver, NoTelemetry, NoServer)
        db = CartDBManager(context, NoTelemetry)
        helper.updateALayerCartCache(
            Cart(id = "c1", profileId = "p1", type = CartType.ACTIVE, versionKey = "v7", lineItems = listOf(
                LineItem(id = "line1", gtin13 = "0001111111111", quantity = 2, modality = ModalityType.PICKUP),
                LineItem(id = "line2", gtin13 = "0002222222222", quantity = 1, modality = ModalityType.DELIVERY)
            ))
        )
    }

    @Test
    fun `a fetched server cart is cached as the cart's items`() {
        // A null selection returns every row in the basket, keyed here by upc.
        val items = db.getCartItemsFromDB(BasketType.FULFILLABLE, null).associateBy { it.upc }

        assertEquals(2, items["0001111111111"]?.cartQuantity)
        assertEquals("line2", items["0002222222222"]?.itemId)
        // The cached fulfillment is the line's modality value, so the DELIVERY line reads back as
        // DELIVERY.value.
        assertEquals(ModalityType.DELIVERY.value, items["0002222222222"]?.itemFulfillment)
        // The cart id comes from the cached server cart.
        assertEquals("c1", helper.getCartId())
    }

    @Test
    fun `the sync request sends removed server lines at 0 and new lines, but no new line at 0`() {
        // Removes the server line for "0001111111111" locally; the row stays and is marked for the
        // next sync.
        db.removeCartItemInDB(db.getCartItemsFromDB(BasketType.FULFILLABLE, "upcNumber = '0001111111111'").single(),
            BasketType.FULFILLABLE)
        db.insertCartItemToDB(newItem("0003333333333", 3), BasketType.FULFILLABLE)
        // A new line at quantity 0, which must not be sent.
        db.insertCartItemToDB(newItem("0004444444444", 0), BasketType.FULFILLABLE)

        val request = helper.getALayerCartRequest()

        // The request keeps the cached version "v7". "line1" is sent at 0, "line2" unchanged at 1,
        // and the new "0003333333333" with a null id at 3; "0004444444444" is left out.
        assertEquals("v7", request.versionKey)
        assertEquals(
            mapOf("0001111111111" to ("line1" to 0), "0002222222222" to ("line2" to 1), "0003333333333" to (null to 3)),
            request.lineItems.associate { it.gtin13 to (it.id to it.quantity) }
        )
    }

    @Test
    fun `removed items stay in the table for the sync but leave the cart's counts`() {
        db.removeCartItemInDB(db.getCartItemsFromDB(BasketType.FULFILLABLE, "upcNumber = '0001111111111'").single(),
            BasketType.FULFILLABLE)

        // With no selection both rows count, including the removed one (2). The ALL item query
        // counts 1 and the ALL quantity query sums 1, both only "line2". PICKUP sums 0 because its
        // only row was removed.
        assertEquals(2, db.getCartItemsCountFromDB(BasketType.FULFILLABLE, null))
        assertEquals(1, db.getCartItemsCountFromDB(BasketType.FULFILLABLE, CartQueryBuilderUtil.ALL.buildItemCountQuery()))
        assertEquals(1, db.getCartQuantitiesFromDB(BasketType.FULFILLABLE, CartQueryBuilderUtil.ALL.buildQuantityQuery()))
        assertEquals(0, db.getCartQuantitiesFromDB(BasketType.FULFILLABLE, CartQueryBuilderUtil.PICKUP.buildQuantityQuery()))
    }

    @Test
    fun `unresolved items are read for the screen with their catalog entry`() {
        // A catalog entry and an unresolved item that share one upc, so the join has a match.
        context.contentResolver.insert(ProductCatalogCacheSQLSchema.buildUriForCachedItem(),
            ContentValues().apply { put("productUpc", "0005555555555"); put("title", "Eggs") })
        context.contentResolver.insert(UnresolvedCartItemSQLSchema.buildUnresolvedItemsUriWithoutUi(),
            ContentValues().apply { put("upcNumber", "0005555555555"); put("quantity", 2) })

        // The with-UI URI, built with "620" and "00344", returns each unresolved row joined to its
        // catalog entry, which supplies the title column.
        val cursor = context.contentResolver.query(UnresolvedCartItemSQLSchema.buildUnresolvedItemsUriWithUi("620", "00344"),
            null, null, null, null)!!

        // Reads titles until moveToNext is false, and use closes the cursor once the list is
        // built.
        assertEquals(listOf("Eggs"), cursor.use { generateSequence { if (it.moveToNext()) it.getString(it.getColumnIndexOrThrow("title")) else null }.toList() })
    }

    /**
     * A PICKUP item tied to the cached cart's id, so the sync request includes it.
     */
    private fun newItem(upc: String, quantity: Int) =
        CartItem(upc, "", quantity, "2026-01-01T10:00:00+0000", ModalityType.PICKUP.value).apply {
            cartId = helper.getCartId()
        }
}
