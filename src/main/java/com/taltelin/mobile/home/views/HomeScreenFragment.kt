/*
 * Builds the home screen by placing child fragments into containers of the bound layout through
 * the child fragment manager, each one keyed by a string tag. onViewCreated adds the fixed
 * sections once per view, choosing between variants from view-model flags. onResume re-checks the
 * alert and push-enrollment sections, whose conditions can change while the screen is away. Before
 * adding, each section looks up its tag, so an instance the fragment manager already restored is
 * kept instead of being replaced. The only state the fragment itself holds is the checkout-alert
 * flag, which goes into the saved bundle and is read back when the view is recreated.
 */
package com.taltelin.mobile.home.views

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.alerts.view.ImportantAlertFragment
import com.taltelin.mobile.cart.ui.CheckoutAlertFragment
import com.taltelin.mobile.databinding.FragmentHomeScreenBinding
import com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment
import com.taltelin.mobile.home.carousels.WaysToSaveFragment
import com.taltelin.mobile.home.curatedpromotions.view.CuratedPromotionFragment
import com.taltelin.mobile.home.curatedpromotions.view.TopSellersFragment
import com.taltelin.mobile.home.espot.ESpotHomeBannerFragment
import com.taltelin.mobile.home.pharmacy.view.HomePharmacyFragment
import com.taltelin.mobile.home.promotions.view.HomeScreenHeroFragment
import com.taltelin.mobile.home.pushenrollment.view.PushEnrollmentFragment
import com.taltelin.mobile.home.viewmodel.HomeActivityViewModel
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.purchasehistory.carousel.view.PurchaseHistoryCarouselFragment
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * HomeScreenFragment
 *
 * This class hosts the home screen fragments presenting user's Hero,
 * alert, promotions and other information
 */
@Suppress("LongParameterList")
class HomeScreenFragment :
    ViewBindingFragment<FragmentHomeScreenBinding>(
        FragmentHomeScreenBinding::inflate
    ),
    ImportantAlertFragment.AmpAlertMessageListener {
    /**
     * Decides whether the checkout alert child is attached; it is set in addCheckoutAlertFragment
     * and saved in onSaveInstanceState, so a recreated view keeps the earlier choice instead of
     * asking the view model again.
     */
    private var showCheckoutAlerts = false

    /**
     * Must be injected before viewModel is first read, because the lazy activityViewModels
     * delegate reads this lateinit factory on first access.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares one HomeActivityViewModel instance with
     * other fragments of the same activity.
     */
    private val viewModel: HomeActivityViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addCheckoutAlertFragment(savedInstanceState)
        addPostOrderNotification()
        addHeroFragment()
        // Discover products and top sellers exclude each other here: when store-based features are
        // hidden, only the top sellers container is made visible and filled.
        if (!viewModel.shouldHideStoreBasedFeatures) {
            addDiscoverProductsFragment()
        } else {
            addTopSellersFragment()
        }
        // Makes the first curated-list decision from the current modality; onLafHeaderUpdated
        // repeats it on each header update.
        showHideCuratedList(viewModel.activeModalityType)
        addShopAllDepartmentsFragment()
        addWaysToSaveFragment()
        addESpotFragment() // TOA
        addPharmacyFragment()
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // a new one is registered on the next onViewCreated.
        onLafHeaderUpdated()
        viewModel.updateShortcutSignin(requireContext())
    }

    override fun onResume() {
        super.onResume()

        // These run on every resume, not once per view, because the OS notification setting can
        // change while the app is in the background; the push card is then added or removed to
        // match.
        addAlertFragment()
        addPushEnrollmentFragment()
        // activity is null when the fragment is detached, and in that case no review is requested.
        activity?.let {
            viewModel.requestReview(it)
        }
    }

    private fun onLafHeaderUpdated() {
        viewModel.lafHeaderUpdatedLiveData.observe(viewLifecycleOwner) {
            showHideCuratedList(modalityType = it.modalityType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in addCheckoutAlertFragment, where a saved value overrides the view model's
        // current answer.
        outState.putBoolean(EXTRA_SHOW_CHECKOUT_ALERT, showCheckoutAlerts)
    }

    private fun addShopAllDepartmentsFragment() {
        binding.homeShopByDeptContainer.visible()
    }

    private fun addTopSellersFragment() {
        binding.topSellersContainer.visible()
        // The as? cast yields null both when the tag is absent and when another type holds it; in
        // either case a new instance replaces whatever is in the container.
        val topSellersFragment =
            getLoadedFragmentByTag(TOP_SELLERS_FRAGMENT_TAG) as? TopSellersFragment
        if (topSellersFragment == null) {
            replaceFragment(
                TOP_SELLERS_FRAGMENT_TAG,
                R.id.top_sellers_container,
                TopSellersFragment.newInstance()
            )
        }
    }

    private fun addDiscoverProductsFragment() {
        binding.homeDiscoverOurProductsContainer.visible()
        val discoverOurProductsFragment =
            getLoadedFragmentByTag(DISCOVER_OUR_PRODUCTS_TAG) as? DiscoverOurProductsFragment
        if (discoverOurProductsFragment == null) {
            replaceFragment(
                DISCOVER_OUR_PRODUCTS_TAG,
                R.id.home_discover_our_products_container,
                DiscoverOurProductsFragment.buildDiscoverOurProductsFragment()
            )
        }
    }

    private fun addPostOrderNotification() {
        val postOrderFragment =
            getLoadedFragmentByTag(POST_ORDER_NOTIFICATION_TAG)
                as? PurchaseHistoryCarouselFragment
        if (postOrderFragment == null) {
            replaceFragment(
                POST_ORDER_NOTIFICATION_TAG,
                R.id.postOrderFragment,
                PurchaseHistoryCarouselFragment.newInstance()
            )
        }
    }

    private fun addCheckoutAlertFragment(savedInstanceState: Bundle?) {
        // Worked case: the view model returns true, but the bundle saved false, so false wins; a
        // bundle without the key also gives false, and only a null bundle keeps the view model's
        // value.
        showCheckoutAlerts = viewModel.isCheckoutAlertEnabled()
        if (savedInstanceState != null) {
            showCheckoutAlerts =
                savedInstanceState.getBoolean(
                    EXTRA_SHOW_CHECKOUT_ALERT,
                    false
                )
        }
        if (showCheckoutAlerts) {
            showCheckoutAlert()
        } else {
            hideCheckoutAlert()
        }
    }

    private fun addWaysToSaveFragment() {
        binding.homeWayToSaveContainer.visible()
        val waysToSaveFragment =
            getLoadedFragmentByTag(WAYS_TO_SAVE_FRAGMENT_TAG) as? WaysToSaveFragment
        if (waysToSaveFragment == null) {
            replaceFragment(
                WAYS_TO_SAVE_FRAGMENT_TAG,
                R.id.home_way_to_save_container,
                WaysToSaveFragment.newInstance()
            )
        }
    }

    private fun addESpotFragment() {
        // There is no type check here, so any fragment under this tag counts as present, and the
        // container visibility is then left untouched.
        val replacedFragment = getLoadedFragmentByTag(ESPOT_FRAGMENT_TAG)

        if (replacedFragment == null) {
            // The variant picks which of the two containers hosts the banner, and the other
            // container is hidden so only one shows.
            if (viewModel.showHigherTOAVariant()) {
                binding.homeEspotContainer.gone()
                binding.homeEspotContainerExperiment.visible()
                replaceFragment(
                    ESPOT_FRAGMENT_TAG,
                    R.id.home_espot_container_experiment,
                    ESpotHomeBannerFragment.build()
                )
            } else {
                binding.homeEspotContainer.visible()
                binding.homeEspotContainerExperiment.gone()
                replaceFragment(
                    ESPOT_FRAGMENT_TAG,
                    R.id.home_espot_container,
                    ESpotHomeBannerFragment.build()
                )
            }
        }
    }

    private fun addPharmacyFragment() {
        // Both conditions are required; when either fails, nothing is added and an existing
        // pharmacy child is not removed.
        if (viewModel.isPharmacyFeatureToggleEnabled() && !viewModel.shouldHideStoreBasedFeatures) {
            val pharmacyFragment =
                getLoadedFragmentByTag(PHARMACY_FRAGMENT_TAG) as? HomePharmacyFragment

            if (pharmacyFragment == null) {
                replaceFragment(
                    PHARMACY_FRAGMENT_TAG,
                    R.id.home_pharmacy_container,
                    HomePharmacyFragment.newInstance()
                )
            }
        }
    }

    private fun addPushEnrollmentFragment() {
        val replacedFragment =
            getLoadedFragmentByTag(PUSH_ENROLLMENT_FRAGMENT_TAG) as? PushEnrollmentFragment

        // All three conditions must hold: both features are enabled and OS notifications are off.
        // For example, if the user turns notifications on in settings and returns, the third check
        // fails and an existing card is removed.
        if (
            viewModel.isPushNotificationEnrollmentBootstrapFeatureEnabled() &&
            viewModel.isPushNotificationBootstrapFeatureEnabled() &&
            !isPushNotificationOSSettingsEnabled()
        ) {
            if (replacedFragment == null) {
                replaceFragment(
                    PUSH_ENROLLMENT_FRAGMENT_TAG,
                    R.id.home_push_enrollment_container,
                    PushEnrollmentFragment.newInstance()
                )
            }
        } else {
            replacedFragment?.let {
                removeFragment(it)
            }
        }
    }

    /**
     * Called through the class, not the viewModel instance, so the shown flag is recorded outside
     * this fragment's view-model object.
     */
    override fun onAlertMessageDismissed() {
        HomeActivityViewModel.setImportantAlertShown(true)
    }

    private fun addAlertFragment() {
        val importantAlertFragment =
            getLoadedFragmentByTag(IMPORTANT_FRAGMENT_TAG) as? ImportantAlertFragment
        if (importantAlertFragment == null) {
            // Passes this fragment, which implements AmpAlertMessageListener, to the new alert
            // instance.
            replaceFragment(
                IMPORTANT_FRAGMENT_TAG,
                R.id.alertFragment,
                ImportantAlertFragment.newInstance(this)
            )
        }
    }

    private fun addHeroFragment() {
        val replacedFragment = getLoadedFragmentByTag(HERO_FRAGMENT_TAG) as HomeScreenHeroFragment?

        if (replacedFragment == null) {
            replaceFragment(
                HERO_FRAGMENT_TAG,
                R.id.home_hero_container,
                HomeScreenHeroFragment.newInstance()
            )
        }
    }

    private fun showHideCuratedList(modalityType: ModalityType?) {
        // A null modality counts as not in store. For example, null with a ship object adds the
        // list, while IN_STORE always removes any existing curated fragment.
        if (modalityType != ModalityType.IN_STORE &&
            viewModel.hasShipObjectInLAFHeader
        ) {
            addCuratedListFragment()
        } else {
            val fragment =
                childFragmentManager.findFragmentByTag(
                    CURATED_PROMOTION_FRAGMENT_TAG
                )
            fragment?.let {
                removeFragment(it)
            }
        }
    }

    private fun hideCheckoutAlert() {
        val fragment = getLoadedFragmentByTag(CHECKOUT_ALERT_TAG)
        fragment?.let {
            // Removal is committed asynchronously, but the container is hidden at once, whether or
            // not a fragment existed.
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
        binding.checkoutAlertFragmentHome.visibility =
            View.GONE
    }

    private fun showCheckoutAlert() {
        if (getLoadedFragmentByTag(CHECKOUT_ALERT_TAG) == null) {
            val checkoutAlertCtr = CheckoutAlertFragment.checkoutAlertBuilder(false)
            // Uses add rather than replace; the tag lookup above keeps a second instance from
            // stacking in the same container.
            childFragmentManager.beginTransaction().add(
                R.id.checkout_alert_fragment_home,
                checkoutAlertCtr,
                CHECKOUT_ALERT_TAG
            ).commit()
        }
        binding.checkoutAlertFragmentHome.visibility =
            View.VISIBLE
    }

    private fun addCuratedListFragment() {
        binding.homeCuratedPromotionContainer.visible()
        val replacedFragment =
            getLoadedFragmentByTag(CURATED_PROMOTION_FRAGMENT_TAG) as?
                CuratedPromotionFragment

        if (replacedFragment == null) {
            replaceFragment(
                CURATED_PROMOTION_FRAGMENT_TAG,
                R.id.home_curated_promotion_container,
                CuratedPromotionFragment.newInstance()
            )
        }
    }

    /**
     * commit() schedules the transaction instead of running it immediately, so a findFragmentByTag
     * call right after it may not yet see the new fragment. Committing after state is saved throws
     * IllegalStateException, and every caller here runs from onViewCreated, onResume or an
     * observer of viewLifecycleOwner.
     */
    private fun replaceFragment(fragmentTag: String, @IdRes layoutId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(
                layoutId,
                fragment,
                fragmentTag
            )
            .commit()
    }

    private fun removeFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .remove(fragment)
            .commit()
    }

    /**
     * Reads the app-level notification setting from the OS; requireActivity throws if the fragment
     * is detached, and it is attached during onResume.
     */
    private fun isPushNotificationOSSettingsEnabled() =
        NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()

    /**
     * Returns null when no child fragment holds the tag, and callers treat that as the signal to
     * add one.
     */
    private fun getLoadedFragmentByTag(fragmentTag: String) =
        childFragmentManager.findFragmentByTag(
            fragmentTag
        )

    /**
     * Each child tag is distinct, so lookups in childFragmentManager never return another
     * section's fragment.
     */
    companion object {
        const val FRAGMENT_TAG = "HomeScreenFragment"
        private const val HERO_FRAGMENT_TAG = "HERO_FRAGMENT_TAG"
        private const val PHARMACY_FRAGMENT_TAG = "PHARMACY_FRAGMENT_TAG"
        private const val CURATED_PROMOTION_FRAGMENT_TAG =
            "CURATED_PROMOTION_FRAGMENT"
        private const val TOP_SELLERS_FRAGMENT_TAG = "TOP_SELLERS_FRAGMENT"
        private const val DISCOVER_OUR_PRODUCTS_TAG = "DISCOVER_OUR_PRODUCTS_TAG"
        private const val CHECKOUT_ALERT_TAG = "CHECKOUT_ALERT_TAG"
        private const val WAYS_TO_SAVE_FRAGMENT_TAG = "Ways_to_save_fragment_tag"
        private const val PUSH_ENROLLMENT_FRAGMENT_TAG = "PUSH_ENROLLMENT_FRAGMENT_TAG"
        private const val IMPORTANT_FRAGMENT_TAG = "IMPORTANT_FRAGMENT_TAG"
        private const val POST_ORDER_NOTIFICATION_TAG = "PostOrderNotificationFragmentTag"
        private const val ESPOT_FRAGMENT_TAG = "EspotHomeFragment"
        private const val EXTRA_SHOW_CHECKOUT_ALERT = "EXTRA_SHOW_CHECKOUT_ALERT"
    }

    /**
     * @return The root View which hosts the home page content in this fragment
     */
    fun getRootView() = binding.root
}
