/*
 * Tests MyNewAccountViewModel.getFuelPointsAndSavings, with every service built by hand over a
 * single TestServer whose answer is set once per test and backs the four APIs made from its
 * retrofit. Each test sets server.answer before viewModel() builds the services, calls the loader,
 * and polls viewStateFlow with waitForState until a state other than null or LoadingState appears.
 * One test feeds rewards summaries and checks the fuel and savings fields of the resulting state;
 * the other feeds a 410 and expects the no-shopper-card error.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Looper
import com.taltelin.mobile.accounts.service.AccountsServiceManager
import com.taltelin.mobile.accounts.service.AccountsServiceModule
import com.taltelin.mobile.banner.ConfigurableBanner
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.impl.MemoryPreferencesManager
import com.taltelin.mobile.context.test.TestTaltelinBannerFactory
import com.taltelin.mobile.customer.profile.repo.inMemoryCustomerProfiles
import com.taltelin.mobile.customerprofile.service.CustomerProfileModule
import com.taltelin.mobile.customerprofile.service.CustomerProfileService
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.modality.data.LAFCommons
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.data.LafObjectParser
import com.taltelin.mobile.modality.data.ModalityPrefsParser
import com.taltelin.mobile.myaccount.ui.MyNewAccountViewModel.ViewState
import com.taltelin.mobile.preferredstore.UserStoreManagerComponent
import com.taltelin.mobile.purchasehistory.mypurchases.network.MyPurchasesInteractor
import com.taltelin.mobile.purchasehistory.mypurchases.wiring.MyPurchasesNetworkModule
import com.taltelin.mobile.rewards.config.LoyaltyRewardsServiceModule
import com.taltelin.mobile.rewards.service.LoyaltyRewardsServiceManager
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUser
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.user.impl.credentials.OAuthCredentials
import com.taltelin.mobile.user.pid.UserPidComponent
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import java.time.YearMonth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account dashboard's fuel points card: this month's points come from the banner's rewards
 * summaries, and a shopper without a card is asked to add one.
 */
@RunWith(RobolectricTestRunner::class)
class MyNewAccountViewModelTest {

    /**
     * The Robolectric application, used as the context for the view model and its services.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A new TestServer for each test, since JUnit creates a new instance of the class for every
     * test method.
     */
    private val server = TestServer()

    @Test
    fun fuelPointsOfThisMonthComeFromTheRewardsSummaries() {
        // The dates are relative to today, so the fuel summary's earning always starts in the
        // current month and its redemption ends on the last day of the next month.
        val thisMonth = YearMonth.now().atDay(1)
        val expires = YearMonth.now().plusMonths(1).atEndOfMonth()
        // ${'$'} puts a literal $ into the raw string, so the savings balance reads $45.10.
        server.answer = 200 to """{"summaries":[
            {"categoryDescription":"Fuel","startEarnDate":"$thisMonth","endRedeemDate":"$expires","pointsBalanceString":"120"},
            {"categoryDescription":"Savings","startEarnDate":"$thisMonth","pointsBalanceString":"${'$'}45.10"}]}"""
        val viewModel = viewModel()

        viewModel.getFuelPointsAndSavings()
        val state = waitForState(viewModel) as ViewState.FuelPointsAndAnnualSavingsState

        // Only one Fuel summary is given, so the primary month has it and the secondary month
        // stays null.
        assertEquals("120", state.primaryMonthFuelPointsState?.currentBalanceText)
        // The expiry text is the summary's endRedeemDate formatted with
        // MyNewAccountInputFuelExpiryDateFormat.
        assertEquals(expires.format(MyNewAccountInputFuelExpiryDateFormat()), state.primaryMonthFuelPointsState?.expiryDateText)
        assertNull(state.secondaryMonthFuelPointsState)
        // The Savings summary becomes annualSavings, with its balance string passed on unchanged.
        assertEquals("$45.10", state.annualSavings?.pointsBalanceString)
    }

    @Test
    fun aShopperWithoutACardIsAskedToAddOne() {
        // Here a 410 from the server marks a shopper with no card.
        server.answer = 410 to "{}"
        val viewModel = viewModel()

        viewModel.getFuelPointsAndSavings()

        assertEquals(ViewState.ErrorState(userWithNoShopperCardException = true), waitForState(viewModel))
    }

    /**
     * Returns the first state that is neither null nor LoadingState, checking up to 100 times
     * about 20 ms apart; after that it returns whatever the flow holds, which may still be null or
     * loading, so the caller's cast or assertion fails.
     */
    private fun waitForState(viewModel: MyNewAccountViewModel): ViewState? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.viewStateFlow.value
            if (state != null && state != ViewState.LoadingState) return state
            Thread.sleep(20)
        }
        return viewModel.viewStateFlow.value
    }

    /**
     * Each service takes its API from server.retrofit, so the profile, accounts, purchases and
     * rewards calls all go to the same TestServer.
     */
    private fun viewModel(): MyNewAccountViewModel {
        val preferences = MemoryPreferencesManager()
        val banner = ConfigurableBanner(TestTaltelinBannerFactory.createTestTaltelinBanner())
        val profiles = inMemoryCustomerProfiles()
        val telemeter = object : Telemeter {
            override fun record(event: Event, scope: CoroutineScope?) = Unit
        }
        val lafCommons = LAFCommons(preferences)
        val prefsParser = ModalityPrefsParser(lafCommons)
        val noToggles = object : Toggles {
            override fun get(toggle: Toggle): ToggleData = ToggleData(false, null)
        }
        return MyNewAccountViewModel(
            context,
            CustomerProfileService(
                context, banner, preferences, CustomerProfileModule().provideCustomerProfileApi(server.retrofit),
                UserStoreManagerComponent(preferences), profiles, SignedIn, UserPidComponent(preferences), telemeter
            ),
            profiles,
            SignedIn,
            LAFSelectors(prefsParser, LafObjectParser(prefsParser, lafCommons), lafCommons, banner, noToggles),
            AccountsServiceManager(context, banner, AccountsServiceModule().provideCustomerProfileApi(server.retrofit), profiles),
            MyPurchasesInteractor(MyPurchasesNetworkModule.provideMyPurchasesApi(server.retrofit), telemeter, Dispatchers.IO),
            LoyaltyRewardsServiceManager(context, LoyaltyRewardsServiceModule().provideRewardsApi(server.retrofit)),
            banner
        )
    }

    /**
     * Always reports a signed-in user, while giving no user and no credentials.
     */
    private object SignedIn : TaltelinUserManagerComponent {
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
}
