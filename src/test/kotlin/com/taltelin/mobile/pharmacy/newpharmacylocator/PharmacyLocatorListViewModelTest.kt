/*
 * Tests PharmacyLocatorListViewModel over one interceptor shared by the pharmacy locator API and
 * the stores API. A single mutable status-and-body pair answers every request, and each request's
 * address query value is logged. viewModel() builds the helper, manager, service and
 * StoreServiceManager with a store DAO that caches nothing, so store data comes only from that
 * answer. After searchAddress, awaitState idles the main looper until the state leaves Loading.
 * Tests then call onStoreSelected and read the navigation LiveData, whose value depends on whether
 * forSelection was set.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator

import android.content.Context
import android.location.LocationManager
import android.os.Parcel
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.http.ErrorHandlingCallAdapter
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.PharmacyLocatorAPI
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.PharmacyLocatorService
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list.PharmacyLocatorListViewModel
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list.PharmacyLocatorListViewModel.Navigation
import com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list.PharmacyLocatorListViewModel.ViewState
import com.taltelin.mobile.pharmacy.newpharmacylocator.util.PharmacyLocatorAnalytics
import com.taltelin.mobile.pharmacy.newpharmacylocator.util.PharmacyLocatorHelper
import com.taltelin.mobile.pharmacy.newpharmacylocator.util.PharmacyLocatorManager
import com.taltelin.mobile.polygongeofences.location.LocationUpdates
import com.taltelin.mobile.store.alayer.StoresApi
import com.taltelin.mobile.store.contract.SimilarAddress
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.store.model.TaltelinStore
import com.taltelin.mobile.store.room.StoreDetailsDao
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Find a pharmacy: pharmacies near a chosen address are listed, and picking one for another
 * flow hands back the store with its pharmacy phone number and facility id.
 */
@RunWith(RobolectricTestRunner::class)
class PharmacyLocatorListViewModelTest {

    /**
     * One answer for every request from both APIs. A test sets it before searching and may change
     * it between searches.
     */
    private var answer = 200 to "[]"
    /**
     * address query value of each request, empty when the request has none.
     */
    private val queries = mutableListOf<String>()
    private val telemeter = object : Telemeter {
        override fun record(event: Event, scope: CoroutineScope?) = Unit
    }

    /**
     * Each call builds a new Retrofit and client, but all of them share answer and queries through
     * the interceptor's captured fields.
     */
    private fun retrofit() = Retrofit.Builder()
        .baseUrl("https://pharmacy.test.example/")
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            queries += chain.request().url().queryParameter("address").orEmpty()
            // Never calls chain.proceed; the response is built from answer alone.
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(answer.first).message("status")
                .body(ResponseBody.create(MediaType.parse("application/json"), answer.second))
                .build()
        }).build())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
        .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
        .build()

    private fun viewModel(): PharmacyLocatorListViewModel {
        val context: Context = RuntimeEnvironment.getApplication()
        val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
        // Store DAO with no cache: reads find nothing and writes are dropped.
        val storeDao = object : StoreDetailsDao() {
            override fun getCachedStoreDetails(locationId: String, useAfterDate: Long): StoreDetails? = null
            override fun insertStoreDetails(storeDetails: StoreDetails) = Unit
        }
        val storeService = StoreServiceManager(retrofit().create(StoresApi::class.java), telemeter, storeDao, Dispatchers.IO)
        // Location services come from the Robolectric application; the tests search by address
        // rather than by device location.
        return PharmacyLocatorListViewModel(
            PharmacyLocatorHelper(
                PharmacyLocatorManager(
                    PharmacyLocatorService(banner, retrofit().create(PharmacyLocatorAPI::class.java)),
                    storeService
                )
            ),
            PharmacyLocatorAnalytics(telemeter),
            LocationUpdates(LocationServices.getFusedLocationProviderClient(context)),
            Gson(),
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        )
    }

    /**
     * Waits up to 50 rounds of looper idle plus 20 ms for a state other than Loading. After that
     * it returns whatever is set, and the !! fails if no state was ever set.
     */
    private fun awaitState(viewModel: PharmacyLocatorListViewModel): ViewState {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null state counts as not ready, the same as Loading.
            viewModel.viewState.value?.takeIf { it !is ViewState.Loading }?.let { return it }
            Thread.sleep(20)
        }
        return viewModel.viewState.value!!
    }

    /**
     * One store as the service returns it: division 014, store number 00123, pharmacy phone
     * 5135550100, latitude 39.1, longitude -84.5.
     */
    private val store = """[{"PharmacyHours":[{"openHours":"9 AM - 9 PM","day":"Monday"}],
        "StoreBannerName":"Banner","PharmacyOpenText":"Open until 9 PM","Address":{"AddressLine1":"1 Main St",
        "State":"OH","ZipCode":"45202","City":"Cincinnati"},"DivisionNumber":"014","Latitude":39.1,
        "PharmacyOpenStatus":"OPEN","Longitude":-84.5,"LocalName":"Main St","StoreType":1,
        "StoreDepartments":[],"StoreNumber":"00123","StoreServices":{"PHARMACY":true},"Distance":1.5,
        "VanityName":"Main St Pharmacy","PharmacyPhoneNumber":"5135550100"}]"""

    @Test
    fun pickingAPharmacyNearAnAddressHandsBackTheStore() {
        answer = 200 to store
        val viewModel = viewModel().apply { forSelection = true }

        // The search is expected to send the coordinates as "lat,long" in the address query, so
        // 39.1 and -84.5 become "39.1,-84.5".
        viewModel.searchAddress(SimilarAddress("Cincinnati, OH", Location(39.1, -84.5)))
        val stores = (awaitState(viewModel) as ViewState.Stores).stores
        assertEquals("39.1,-84.5", queries.last())
        assertEquals(listOf("Main St Pharmacy"), stores.map { it.vanityName })

        // With forSelection set, picking a store hands it back instead of opening its details.
        viewModel.onStoreSelected(stores.first(), 1)
        val picked = (viewModel.navigation.value as Navigation.StoreSelected).store
        assertEquals("5135550100", picked.pharmacyPhoneNumber)
        // facilityId joins division 014 and store number 00123 into "01400123".
        assertEquals("01400123", picked.facilityId)
    }

    @Test
    fun aPickedPharmacyComesBackThroughTheResultIntentWithItsAddressAndCoordinates() {
        answer = 200 to store
        val viewModel = viewModel().apply { forSelection = true }
        viewModel.searchAddress(SimilarAddress("Cincinnati, OH", Location(39.1, -84.5)))
        viewModel.onStoreSelected((awaitState(viewModel) as ViewState.Stores).stores.first(), 1)
        val picked = (viewModel.navigation.value as Navigation.StoreSelected).store

        // Round-trips the picked store through a Parcel, rewinding to position 0 after the write
        // so the read starts at the top.
        val parcel = Parcel.obtain()
        picked.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = TaltelinStore.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // After the round trip the test expects storeAddress "store00123" and unchanged
        // coordinates.
        assertEquals("store00123", back.storeAddress)
        assertEquals(39.1, back.latitude, 0.0)
        assertEquals(-84.5, back.longitude, 0.0)
    }

    @Test
    fun browsingOpensTheDetailsAndAnEmptyAnswerSaysNoneFound() {
        answer = 200 to store
        // forSelection is left unset, so picking a store should open its details.
        val viewModel = viewModel()
        viewModel.searchAddress(SimilarAddress("Cincinnati, OH", Location(39.1, -84.5)))
        val first = (awaitState(viewModel) as ViewState.Stores).stores.first()
        viewModel.onStoreSelected(first, 1)
        assertEquals(Navigation.ShowDetails(first), viewModel.navigation.value)

        // An empty list for the next search must give NoStoreFound.
        answer = 200 to "[]"
        viewModel.searchAddress(SimilarAddress("Nowhere", Location(0.0, 0.0)))
        assertEquals(ViewState.NoStoreFound, awaitState(viewModel))
    }
}
