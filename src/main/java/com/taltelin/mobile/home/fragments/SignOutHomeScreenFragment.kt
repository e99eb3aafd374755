/*
 * Builds the signed-out home screen. Once the view exists, it marks the store indicator as
 * unauthenticated and adds a fixed set of child fragments in a single transaction. The pharmacy
 * section is added only when its toggle is on and store features are not hidden. On each resume,
 * it refreshes the store indicator's visibility, modality and display text from the view model,
 * which is scoped to the hosting activity and shared with it.
 */
package com.taltelin.mobile.home.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.alerts.view.ImportantAlertFragment
import com.taltelin.mobile.home.common.view.databinding.FragmentSignOutHomeScreenBinding
import com.taltelin.mobile.home.common.view.fragments.QuickNavigationFragment
import com.taltelin.mobile.home.common.view.fragments.ShopYourWayFragment
import com.taltelin.mobile.home.pharmacy.view.HomePharmacyFragment
import com.taltelin.mobile.home.promotions.view.HomeScreenHeroFragment
import com.taltelin.mobile.home.viewmodel.HomeActivityViewModel
import com.taltelin.mobile.storeindicator.StoreIndicatorActionExecutor
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Fragment for "Sign Out" portion of the home screen.
 */
public class SignOutHomeScreenFragment : ViewBindingFragment<FragmentSignOutHomeScreenBinding>(FragmentSignOutHomeScreenBinding::inflate) {

    /**
     * The view model delegate reads this factory lazily on first access, so it must be injected
     * before viewModel is touched.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: HomeActivityViewModel by activityViewModels { viewModelFactory }

    public companion object {
        public const val TAG: String = "SignOutHomeScreenFragment"
        public fun build(): SignOutHomeScreenFragment = SignOutHomeScreenFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.storeIndicator.setAuthenticated(false)
        addUnAuthenticatedViews()
    }

    override fun onResume() {
        super.onResume()
        // This is recomputed on every resume, so a change to the flag while the fragment was
        // paused shows up when the user returns.
        binding.storeIndicator.visibility = if (viewModel.shouldHideStoreBasedFeatures) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.storeIndicator.setModalityType(
            viewModel.activeModalityType,
            viewModel.customerDisplayString
        )
        binding.storeIndicator.setStoreIndicatorAction(StoreIndicatorActionExecutor())
    }

    private fun addUnAuthenticatedViews() {
        with(childFragmentManager.beginTransaction()) {
            add(R.id.important_message, ImportantAlertFragment())
            add(R.id.viewpager_hero_images, HomeScreenHeroFragment.newInstance())
            add(R.id.browse_special_savings_fragment, QuickNavigationFragment())
            add(R.id.signin_and_create_account_fragment, SignInAndCreateAccountFragment())
            add(R.id.shop_your_way_fragment, ShopYourWayFragment())

            // The toggle and the store-feature flag are read only once here, so a later change
            // neither adds nor removes the pharmacy section.
            if (viewModel.isPharmacyFeatureToggleEnabled() && !viewModel.shouldHideStoreBasedFeatures) {
                add(R.id.pharmacy_fragment, HomePharmacyFragment.newInstance())
            }

            commit()
        }
    }
}
