/*
 * Builds the active orders provider from the same collaborators the app uses, all calling one
 * in-process test server through its Retrofit, so a test steers every load by setting a single
 * canned answer. The init block creates a store DAO on an in-memory Room database and wraps the
 * details, receipts and store APIs in a PurchaseDetailsInteractor. That interactor goes, together
 * with a MyPurchasesInteractor, into ActiveOrdersProvider. Tests call answerReceipts before a
 * load, then awaitMain, because loads run on Dispatchers.IO and their results only appear once the
 * Robolectric main looper is idled.
 */
package com.taltelin.mobile.mypurchases.activeorders

import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.cart.repository.TestCart
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.mypurchases.activeorders.model.OrderViewDataMapper
import com.taltelin.mobile.mypurchases.activeorders.network.ActiveOrdersProvider
import com.taltelin.mobile.purchasehistory.ecommwidget.EcommPromoPreferences
import com.taltelin.mobile.purchasehistory.invoice.InvoiceMapperImpl
import com.taltelin.mobile.purchasehistory.mappers.OrderStateMapper
import com.taltelin.mobile.purchasehistory.mypurchases.network.MyPurchasesApi
import com.taltelin.mobile.purchasehistory.mypurchases.network.MyPurchasesInteractor
import com.taltelin.mobile.purchasehistory.pendingorder.mapper.PendingOrderDataMapperImpl
import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsApi
import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsInteractor
import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsMapper
import com.taltelin.mobile.receipts.network.ReceiptsApi
import com.taltelin.mobile.receipts.network.ReceiptsInteractor
import com.taltelin.mobile.receipts.network.mapper.ReceiptsMapper
import com.taltelin.mobile.store.alayer.StoresApi
import com.taltelin.mobile.store.room.StoreDetailsDatabase
import com.taltelin.mobile.store.service.StoreServiceManager
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf

/**
 * The active orders provider the purchase history screens read, wired as the app wires it, over
 * the in-process [server] (every order history call gets its one answer).
 */
class TestActiveOrders(context: Context) {
    /**
     * Every API below is created from this server's retrofit, so tests reach all of them by
     * setting server.answer.
     */
    val server = TestServer()
    /**
     * With an empty list, the cart still supplies the selectors, fetcher, banner and preferences
     * manager reused below, so the provider shares its preferences with this cart.
     */
    val cart = TestCart(context, emptyList())
    val provider: ActiveOrdersProvider

    init {
        val telemeter = TestCart.NoTelemetry
        val io = Dispatchers.IO
        // The in-memory database lives only as long as this object, and allowMainThreadQueries
        // stops Room from throwing when the DAO is used off a background thread.
        val storeDao = Room.inMemoryDatabaseBuilder(context, StoreDetailsDatabase::class.java)
            .allowMainThreadQueries().build().storeDetailsDao()
        // The details, receipts and stores calls each get their own Retrofit interface from the
        // one server, and all share the no-telemetry stub and Dispatchers.IO.
        val details = PurchaseDetailsInteractor(
            server.retrofit.create(PurchaseDetailsApi::class.java),
            cart.lafSelectors,
            PurchaseDetailsMapper(cart.fetcher),
            ReceiptsInteractor(server.retrofit.create(ReceiptsApi::class.java), ReceiptsMapper(), cart.fetcher, cart.banner, telemeter, io),
            TestCart.NoToggles,
            StoreServiceManager(server.retrofit.create(StoresApi::class.java), telemeter, storeDao, io),
            InvoiceMapperImpl(cart.banner),
            io
        )
        // The preferences manager is passed twice, once directly and once inside
        // EcommPromoPreferences, so both read and write the same store.
        provider = ActiveOrdersProvider(
            MyPurchasesInteractor(server.retrofit.create(MyPurchasesApi::class.java), telemeter, io),
            details,
            cart.taltelinContext.preferencesManager,
            telemeter,
            PendingOrderDataMapperImpl(OrderStateMapper(CheckInPreferences(context), TestCart.NoToggles)),
            OrderViewDataMapper(),
            io,
            EcommPromoPreferences(cart.taltelinContext.preferencesManager)
        )
    }

    /** Answers every call with no online orders and these in-store receipts (id to date). */
    fun answerReceipts(vararg receipts: Pair<String, LocalDate>) {
        // Each pair becomes one IN_STORE receipt whose transactionDate is the LocalDate's ISO text
        // (yyyy-MM-dd), with fixed store, terminal and total fields. For example, "new" to a date
        // gives transactionId "new", and a call with no pairs gives an empty receipts array.
        val json = receipts.joinToString(",") { (id, date) ->
            """{"transactionDate": "$date", "transactionId": "$id", "divisionNumber": "014", "storeNumber": "00922",
               "terminalNumber": "7", "purchaseType": "IN_STORE", "total": 12.5, "storeVanityName": "Main St"}"""
        }
        // The single page has no orders and is marked last, so one load sees only these receipts.
        // With zero receipts both lists are empty, which MyPurchasesViewModelTest expects to
        // become the Empty state.
        server.answer = 200 to """{"orders": [], "receipts": [$json], "pageNo": 1, "pageSize": 20, "isLastPage": true}"""
    }

    companion object {
        /** Runs the main looper until [done] holds (the loads run on the IO threads), or fails. */
        fun awaitMain(done: () -> Boolean) {
            // The deadline is 10 s of wall-clock time. Each round runs the main looper's posted
            // work, checks done, then sleeps 20 ms so the IO threads can progress. If the deadline
            // passes, the loop ends and the AssertionError fails the test.
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(20)
            }
            throw AssertionError("nothing loaded")
        }
    }
}
