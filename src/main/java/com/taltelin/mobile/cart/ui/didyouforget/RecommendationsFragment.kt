/*
 * Shows one tab of recommended products, either grab-and-go or seasonal, depending on the string
 * passed in its arguments. newInstance packs the modality, recommendation type and tab position
 * into a bundle, and lazy properties read them back on first use. Once the view exists, the
 * fragment observes the matching LiveData on the activity-scoped DidYouForgetViewModel and passes
 * each paged list to a RecommendationsAdapter. Item taps come back through itemAction, which
 * records analytics and adds to or removes from the cart through that same view model, and each
 * resume reports the tab's navigation start.
 */
package com.taltelin.mobile.cart.ui.didyouforget

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.databinding.FragmentRecommendationsBinding
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productrecommendations.util.ProductsRecommendationsWrapper
import com.taltelin.mobile.productrecommendations.util.RecommendationsUtil
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

/**
 * Fragment for showing grab and go or seasonal product recommendations.
 * Bundle contains recommendationType (Grab & go or Seasonal), modality type and tab position.
 */
class RecommendationsFragment : ViewBindingFragment<FragmentRecommendationsBinding>(
    FragmentRecommendationsBinding::inflate
),
    DidYouForgetAdapterHost {

    /**
     * The stored name must match a ModalityType constant; a missing key gives an empty string, and
     * valueOf then throws IllegalArgumentException.
     */
    private val modalityType by lazy {
        ModalityType.valueOf(arguments?.getString(MODALITY_TYPE_BUNDLE_KEY) ?: "")
    }

    /**
     * Compared against the grab_and_go and seasonal string resources; any other value, including
     * the empty default, takes the seasonal LiveData in setupRecyclerView.
     */
    private val recommendationType by lazy {
        arguments?.getString(RECOMMENDATION_TYPE_BUNDLE_KEY) ?: ""
    }

    private val tabPosition by lazy {
        arguments?.getInt(TAB_POSITION_KEY, 0) ?: 0
    }

    /**
     * Scoped to the activity, so sibling tabs share one view model instance; viewModelFactory must
     * already be injected when this is first read.
     */
    private val didYouForgetViewModel by activityViewModels<DidYouForgetViewModel> {
        viewModelFactory
    }

    /**
     * Built once, capturing the modality and the hideStoreBasedFeatures result at first access, so
     * later changes to either do not reach the adapter.
     */
    private val recommendationsAdapter by lazy {
        RecommendationsAdapter(
            userManagerComponent,
            configurationComponent,
            modalityType,
            lafSelectors.hideStoreBasedFeatures(),
            this,
            abacus
        )
    }

    @Inject
    lateinit var abacus: Abacus

    @Inject
    lateinit var configurationComponent: ConfigurationComponent

    @Inject
    lateinit var lafSelectors: LAFSelectors

    @Inject
    lateinit var recommendationsUtil: RecommendationsUtil

    @Inject
    lateinit var userManagerComponent: TaltelinUserManagerComponent

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val FRAGMENT_TAG = "RECOMMENDATIONS_FRAGMENT_TAG"
        const val MODALITY_TYPE_BUNDLE_KEY = "MODALITY_TYPE_BUNDLE_KEY"
        const val RECOMMENDATION_TYPE_BUNDLE_KEY = "RECOMMENDATION_TYPE_BUNDLE_KEY"
        const val TAB_POSITION_KEY = "TAB_POSITION_KEY"

        /**
         * Creates a new instance of [RecommendationsFragment].
         *
         * @param modalityType the modality type
         * @param recommendationType type of recommendation (Grab & go or Seasonal)
         * @param tabPosition selected tab position
         * */
        fun newInstance(
            modalityType: ModalityType,
            recommendationType: String,
            tabPosition: Int
        ): RecommendationsFragment {
            return RecommendationsFragment().apply {
                arguments = bundleOf(
                    MODALITY_TYPE_BUNDLE_KEY to modalityType.name,
                    RECOMMENDATION_TYPE_BUNDLE_KEY to recommendationType,
                    TAB_POSITION_KEY to tabPosition
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    /**
     * Runs on every resume, so each return to this tab reports its navigation again with the same
     * modality, type and position.
     */
    override fun onResume() {
        super.onResume()
        didYouForgetViewModel.fireStartNavigation(
            modalityType,
            recommendationType,
            tabPosition
        )
    }

    private fun setupRecyclerView() {
        if (recommendationType == getString(R.string.grab_and_go)) {
            // Observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed and registered afresh in the next onViewCreated.
            didYouForgetViewModel.grabAndGoLD.observe(viewLifecycleOwner) {
                handleItems(it)
            }
        } else {
            didYouForgetViewModel.seasonalLD.observe(viewLifecycleOwner) {
                handleItems(it)
            }
        }

        binding.grabAndGoRecyclerView.adapter = recommendationsAdapter
    }

    private fun handleItems(result: ProductsRecommendationsWrapper) {
        // Other wrapper variants are ignored, leaving the adapter's current list on screen.
        if (result is ProductsRecommendationsWrapper.ProductsRecommendationsPagedList) {
            recommendationsAdapter.submitList(result.recommendationsPagedList)
        }
    }

    override fun itemAction(
        product: CartProduct,
        index: Int,
        quantity: Int,
        modalityType: ModalityType
    ) {
        // A quantity of zero or less removes the product with no analytics; a quantity of 2 fires
        // add-to-cart analytics first, then adds 2 to the cart.
        if (quantity > 0) {
            didYouForgetViewModel.fireAddToCartAnalytics(
                index,
                product,
                quantity,
                modalityType,
                if (recommendationType == getString(R.string.grab_and_go)) {
                    AddToCartComponentName.GrabAndGo
                } else {
                    AddToCartComponentName.Seasonal
                },
                if (recommendationType == getString(R.string.seasonal)) {
                    recommendationsUtil.getQuery() ?: ""
                } else {
                    null
                }
            )
            didYouForgetViewModel.addToCart(product, quantity, modalityType)
        } else {
            didYouForgetViewModel.removeFromCart(product, modalityType)
        }
    }
}
