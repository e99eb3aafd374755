/*
 * Tests MembershipRepository and the metadata sign-in action against a TestServer. Each test sets
 * the server's next reply through answer before it calls the repository. The repository is built
 * lazily, on first use in a test, from Retrofit services created on that same server's retrofit,
 * plus a Gson and Dispatchers.IO. getBoostMembershipOptions returns a flow, which the tests
 * collect whole with toList and judge by its first and last emissions. The sign-in test instead
 * drives MembershipMetadataAuthenticationAction and reads what it wrote into in-memory
 * preferences.
 */
package com.taltelin.mobile.membership.network

import com.google.gson.Gson
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.amp.api.AmpApi
import com.taltelin.mobile.amp.service.AmpServiceManager
import com.taltelin.mobile.checkout_service.service.CheckoutApi
import com.taltelin.mobile.checkout_service.service.CheckoutPaymentApi
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.configuration.NoConfiguration
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.membership.metadata.MembershipMetadataRepository
import com.taltelin.mobile.membership.metadata.action.MembershipMetadataAuthenticationAction
import com.taltelin.mobile.membership.network.di.MembershipApiModule
import com.taltelin.mobile.membership.network.model.results.MembershipsResults
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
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

    /**
     * JUnit creates a new test instance for each test method, so each test has its own server,
     * reply and recorded requests.
     */
    private val server = TestServer()

    /**
     * Every API the repository uses comes from server.retrofit, so all of its calls reach this
     * server and are recorded in server.requests.
     */
    private val repository: MembershipRepository by lazy {
        val preferences = MemoryPreferencesManager()
        val banner = TestTaltelinBannerFactory.createTestTaltelinBanner()
        val commons = LAFCommons(preferences)
        val prefsParser = ModalityPrefsParser(commons)
        // Returns disabled with null data for whatever toggle is asked, so LAFSelectors sees every
        // toggle off.
        val noToggles = object : Toggles {
            override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
        }
        // The flow runs on Dispatchers.IO while runBlocking waits for toList to collect it to
        // completion.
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
        // The reply lists one membership, and only its id is asserted below.
        server.answer = 200 to """{"data":{"membership":[{"id":"boost-1","name":"Boost annual"}]}}"""

        // toList returns only when the flow completes, so results holds every emission in the
        // order it was sent.
        val results = repository.getBoostMembershipOptions(
            subscriptionAddress = AddressContract(postalCode = "45202")
        ).toList()

        // The loading state is emitted first, before the reply is turned into a result.
        assertEquals(MembershipsResults.FetchingMemberships, results.first())
        assertEquals("boost-1", (results.last() as MembershipsResults.Success).memberships.single().id)
        // single() also requires exactly one request, and the !! fails if the address header is
        // absent; the header must contain the postal code that was passed in.
        assertTrue(server.requests.single().header("taltelin-subscription-address")!!.contains("45202"))
    }

    @Test
    fun aRefusedCallIsAFailure() = runBlocking {
        // A 500 status with an empty JSON object as the body; only the final emission is checked,
        // so any emissions before it are left open.
        server.answer = 500 to "{}"

        // Called with no address, which relies on the method's default parameter.
        val results = repository.getBoostMembershipOptions().toList()

        assertTrue(results.last() is MembershipsResults.Failure)
    }

    @Test
    fun signingInFetchesTheEnrollmentStatus() = runBlocking {
        server.answer = 200 to """{"data":{"membership":[{"id":"boost-1"}]}}"""
        val preferences = MemoryPreferencesManager()
        // A user manager that reports itself authenticated but holds no credentials or user; all
        // of its other members do nothing.
        val signedIn = object : TaltelinUserManagerComponent {
            override val credentials: OAuthCredentials? = null
            override fun putCredentials(oAuthCredentials: OAuthCredentials?) = Unit
            override fun removeCredentials() = Unit
            override val user: TaltelinUser? = null
            override val isAuthenticated: Boolean = true
            override fun updateUser(taltelinUser: TaltelinUser?) = Unit
            override fun onCreate(context: TaltelinContext) = Unit
            override fun onLoad(context: TaltelinContext) = Unit
            override fun getComponentDependencies(): List<Class<out TaltelinComponent>>? = null
        }
        // Delegates every configuration call to NoConfiguration except isBootstrapFeatureEnabled,
        // which returns true for any key.
        val metadataOn = object : ConfigurationComponent by NoConfiguration {
            override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) = true
        }
        // Built here rather than lazily because it must share the same preferences that the
        // assertion reads.
        val metadata = MembershipMetadataRepository(
            MembershipApiModule().providesMembershipApi(server.retrofit), preferences, signedIn, metadataOn
        )

        // The assertion follows at once with no waiting, so the test relies on this call having
        // fetched and stored the id by the time it returns.
        MembershipMetadataAuthenticationAction(metadata).onAuthenticationChanged(true)

        // The stored subscription id must equal the id of the membership in the reply.
        assertEquals("boost-1", preferences.getString("BOOST_MEMBER_SUBS_ID"))
    }
}
