/*
 * Builds StoreQuickOptionsViewModel from in-memory Room databases, a test server's stores API and
 * an empty configuration, then checks which quick-option types it publishes. Each test calls
 * onViewCreated first and reads the options through options(), which runs the main looper so
 * pending updates land before the value is read. The MapStateChanger is kept as a field so the
 * effect of a map quick action can be read from its state flow.
 */
package com.taltelin.mobile.instore.model

import androidx.room.Room
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.coupon.db.CouponDatabase
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.digitalcoupons.provider.ProgramFetcher
import com.taltelin.mobile.digitalcoupons.repo.CouponRepo
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.instore.map.interactors.MapStateChanger
import com.taltelin.mobile.instore.utils.InStorePreferences
import com.taltelin.mobile.instore.utils.InStoreSwitcher
import com.taltelin.mobile.store.alayer.StoresApi
import com.taltelin.mobile.store.room.StoreDetailsDatabase
import com.taltelin.mobile.store.service.StoreServiceManager
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The in-store quick options: the map drawer's shorter set, and "shop list by aisle" moving the map
 * to the shopping lists.
 */
@RunWith(RobolectricTestRunner::class)
class StoreQuickOptionsViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val cart = TestCart(context, emptyList())
    private val mapStateChanger = MapStateChanger()
    private val viewModel = StoreQuickOptionsViewModel(
        CouponRepo(
            Room.inMemoryDatabaseBuilder(context, CouponDatabase::class.java).allowMainThreadQueries().build(),
            context.contentResolver, ProgramFetcher(), TestCart.NoToggles
        ),
        TestCart.NoTelemetry,
        cart.lafSelectors,
        InStoreSwitcher(NoConfiguration, InStorePreferences(cart.taltelinContext.preferencesManager)),
        inMemoryCustomerProfiles(),
        mapStateChanger,
        NoConfiguration,
        StoreServiceManager(
            TestServer().retrofit.create(StoresApi::class.java), TestCart.NoTelemetry,
            Room.inMemoryDatabaseBuilder(context, StoreDetailsDatabase::class.java).allowMainThreadQueries().build()
                .storeDetailsDao(),
            Dispatchers.Unconfined
        )
    )

    /**
     * Returns only the option types, so order and membership are compared without the rest of each
     * option; the result is null while nothing has been published.
     */
    private fun options(): List<InStoreQuickOptionType>? {
        ShadowLooper.idleMainLooper()
        return viewModel.currentQuickOptions.value?.map { it.type }
    }

    @Test
    fun `the map drawer offers list by aisle, price check while order ahead is off, and pay`() {
        // fromMap = true asks for the map drawer's set; the default call in the other test gives
        // the longer one.
        viewModel.onViewCreated(fromMap = true)

        assertEquals(
            listOf(InStoreQuickOptionType.ShopListByAisle, InStoreQuickOptionType.PriceCheck, InStoreQuickOptionType.TaltelinPay),
            options()
        )

        viewModel.launchMapQuickAction(InStoreQuickOptionType.ShopListByAisle)
        // The action is seen only through the shared MapStateChanger, whose current state becomes
        // ShoppingLists.
        assertEquals(MapStateChanger.MapState.ShoppingLists, mapStateChanger.mapStateFlow.value)
    }

    @Test
    fun `pay is dropped from the options where the store has no pay`() {
        viewModel.onViewCreated()
        // Read once so the first option set is in place before pay availability changes.
        options()

        viewModel.updateTaltelinPayAvailability(false)

        // Once pay is unavailable, five options remain and none of them is the pay option.
        assertEquals(
            listOf(
                InStoreQuickOptionType.Search, InStoreQuickOptionType.Coupons, InStoreQuickOptionType.PriceCheck,
                InStoreQuickOptionType.ShoppingList, InStoreQuickOptionType.PlusCard
            ),
            options()
        )
    }
}
