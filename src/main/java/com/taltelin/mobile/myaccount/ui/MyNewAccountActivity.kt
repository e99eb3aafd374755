/*
 * Runs the account dashboard as one navigation graph whose pages are chosen by the shared
 * MyNewAccountViewModel. In onCreate the activity subscribes to the view model's title, navigation
 * and sign-out streams, then either builds the graph or, for a signed-out user, opens sign-in
 * first. The graph is built only when the user is authenticated, either at once or after sign-in
 * returns. Navigation requests arriving before the graph exists are dropped. The start page
 * depends on whether onboarding was already seen and on the banner.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.action.MyAccountNavigationAction
import com.taltelin.mobile.myaccount.databinding.MyNewAccountActivityBinding
import com.taltelin.mobile.myaccount.ui.MyNewAccountViewModel.MyAccountActions
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import javax.inject.Inject

/**
 * The account dashboard: the onboarding pages the first time, then [MyNewAccountInitialFragment]
 * and the profile, sign-in and preference pages it opens, in one navigation graph. The shared
 * [MyNewAccountViewModel] says which page opens next; a signed-out user is sent to sign in first.
 */
class MyNewAccountActivity :
    ViewBindingNavigationActivity<MyNewAccountActivityBinding>(MyNewAccountActivityBinding::inflate) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var navAction: MyAccountNavigationAction

    /**
     * Lazy, so the injected factory is read on first use rather than at construction, when the
     * lateinit field is not set yet.
     */
    private val viewModel: MyNewAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MyNewAccountViewModel::class.java]
    }

    private lateinit var navController: NavController

    /** Back from sign-in: the dashboard for a signed-in user, else nothing to show. */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result code is not read; the user's sign-in state alone decides between building the
        // graph and closing.
        if (viewModel.isAuthenticated()) setUpGraph() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.toolBarTitleLiveData.observe(this) { supportActionBar?.title = it }
        viewModel.myAccountActionsLiveData.observe(this) { launch(it) }
        // Every sign-out request goes to navAction with the same event name, SIGN_OUT_EVENT.
        viewModel.signOutRequestLiveData.observe(this) { navAction.signOutUser(SIGN_OUT_EVENT, this) }
        if (viewModel.isAuthenticated()) {
            setUpGraph()
        } else if (savedInstanceState == null) {
            // Only on a fresh start. After recreation the sign-in screen is already open and its
            // result still arrives at the re-registered signInLauncher, so opening it again would
            // stack a second one.
            navAction.navigateToLoginActivity(
                this,
                signInLauncher,
                R.string.my_account_sign_in_instructions,
                R.string.action_bar_my_account_description
            )
        }
    }

    private fun setUpGraph() {
        // Reuses a host fragment already in the container, for example one restored after
        // recreation, instead of adding a duplicate.
        val navHost = supportFragmentManager.findFragmentById(R.id.my_new_account_nav_host_fragment) as? NavHostFragment
            ?: NavHostFragment().also {
                // commitNow, not commit, so the new host is attached and its navController can be
                // read on the next line; primary navigation makes it take back presses.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.my_new_account_nav_host_fragment, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navController = navHost.navController
        // Landing once onboarding was seen; otherwise one of two onboarding variants, picked by
        // isMarianosBanner.
        val start = when {
            viewModel.hasSeenNewAccountOnBoarding() -> R.id.my_new_account_landing
            viewModel.isMarianosBanner -> R.id.my_new_account_no_kroji_onboarding
            else -> R.id.my_new_account_onboarding
        }
        // The pages and their actions are in res/xml/my_new_account_nav_graph.xml.
        navController.graph = navController.navInflater.inflate(R.xml.my_new_account_nav_graph).apply {
            setStartDestination(start)
        }
    }

    private fun launch(action: MyAccountActions) {
        // A signed-out user has no graph yet, so actions set before sign-in finishes are ignored.
        if (!::navController.isInitialized) return
        // Each Directions object carries an action of the page it is generated for; the navigation
        // library accepts it only while that page, or a graph containing that action, is current.
        val directions = when (action) {
            MyAccountActions.NoAction -> return
            MyAccountActions.LaunchMyAccountLandingPage ->
                AccountOnBoardingInitialScreenDirections.navigateToInitialAccountLandingPage()
            MyAccountActions.LaunchOnBoardingLastPage ->
                AccountOnBoardingInitialScreenDirections.navigateToLastOnBoardingPage()
            MyAccountActions.LaunchMyProfileInformation ->
                MyNewAccountInitialFragmentDirections.navigateToProfileInformationPage()
            MyAccountActions.LaunchMySignInInformation ->
                MyNewAccountInitialFragmentDirections.navigateToSignInInformationPage()
            MyAccountActions.LaunchMyProfilePreferences ->
                MyNewAccountInitialFragmentDirections.navigateToProfilePreferencesPage()
        }
        navController.navigate(directions)
    }

    override fun getToolbar(): Toolbar = binding.toolbarAccounts.toolbar

    override fun getDrawerLayout(): DrawerLayout = binding.drawerLayout

    override fun getNavigationMenuSelectionId(): String = "MY_ACCOUNT"

    private companion object {
        const val SIGN_OUT_EVENT = "sign out"
    }
}
