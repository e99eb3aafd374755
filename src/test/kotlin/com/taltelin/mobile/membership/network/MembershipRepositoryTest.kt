package com.taltelin.mobile.membership.network

import com.google.gson.Gson
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.amp.api.AmpApi
import com.taltelin.mobile.amp.service.AmpServiceManager
import com.taltelin.mobile.checkout_service.service.CheckoutApi
import com.taltelin.mobile.checkout_service.service.CheckoutPaymentApi
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.membership.network.di.MembershipApiModule
import com.taltelin.mobile.membership.network.model.results.MembershipsResults
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The memberships on offer are fetched for the member's address; a refused call ends in a failure
 * the enrollment screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipRepositoryTest {

    private val server = TestServer()

    private val repository: MembershipRepository by lazy {
        val preferences = MemoryPreferencesManager()
        val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
        val commons = LAFCommons(preferences)
        val prefsParser = ModalityPrefsParser(commons)
        val noToggles = object : Toggles {
            override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
        }
        MembershipRepository(
            MembershipApiModule().providesMembershipApi(server.retrofit),
            server.retrofit.create(CheckoutApi::class.java),
            server.retrofit.create(CheckoutPaymentApi::class.java),
            banner,
            AmpServiceManager(
                server.retrofit.create(AmpApi::class.java),
                LAFSelectors(prefsParser, LafObjectParser(prefsParser, commons), commons, banner, noToggles),
                Dispatchers.IO
            ),
            Gson(),
            Dispatchers.IO
        )
    }

    @Test
    fun theMembershipsOnOfferAreFetchedForTheAddress() = runBlocking {
        server.answer = 200 to """{"data":{"membership":[{"id":"boost-1","name":"Boost annual"}]}}"""

        val results = repository.getBoostMembershipOptions(
            subscriptionAddress = AddressContract(postalCode = "45202")
        ).toList()

        assertEquals(MembershipsResults.FetchingMemberships, results.first())
        assertEquals("boost-1", (results.last() as MembershipsResults.Success).memberships.single().id)
        assertTrue(server.requests.single().header("taltelin-subscription-address")!!.contains("45202"))
    }

    @Test
    fun aRefusedCallIsAFailure() = runBlocking {
        server.answer = 500 to "{}"

        val results = repository.getBoostMembershipOptions().toList()

        assertTrue(results.last() is MembershipsResults.Failure)
    }
}
