/*
 * Shows the nutrition rating passed in the arguments, both as text and through a
 * NutritionRatingViewHelper drawing into the binding's rating view. The learn-more link records an
 * analytics scenario and then opens NutritionRatingModelFragment as a dialog on the parent
 * fragment manager.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.os.Bundle
import android.view.View
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.ProductDetailNutritionRatingsBinding
import com.taltelin.mobile.optup.ui.helper.NutritionRatingViewHelper
import com.taltelin.mobile.productcatalog.productdetails.ui.utils.NutritionalAnalyticsManager
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * The product page's nutrition rating: the product's rating drawn on its band's colour, and a link
 * that explains the ratings.
 */
class ProductDetailsNutritionalRatingsFragment :
    ViewBindingFragment<ProductDetailNutritionRatingsBinding>(ProductDetailNutritionRatingsBinding::inflate) {

    @Inject
    lateinit var nutritionalAnalyticsManager: NutritionalAnalyticsManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument reads as 0.
        val rating = requireArguments().getInt(ARG_RATING)
        binding.nutritionalOptUpRatingTv.text = getString(R.string.product9_nutrition_rating, rating)
        // The second argument is true only for a fresh view and false when the fragment is
        // restored from saved state.
        NutritionRatingViewHelper(binding.pdpNutritionRating).setNutritionRating(rating, savedInstanceState == null)
        binding.learnMoreTv.setOnClickListener {
            // The analytics scenario is sent before the dialog shows, once per tap.
            nutritionalAnalyticsManager.nutritionalStartNavigateScenario()
            NutritionRatingModelFragment.getInstance()
                .show(parentFragmentManager, NutritionRatingModelFragment.FRAGMENT_TAG)
        }
    }

    companion object {
        private const val ARG_RATING = "ARG_RATING"

        /** The rating section for a product rated [rating]. */
        fun newInstance(rating: Int) = ProductDetailsNutritionalRatingsFragment().apply {
            arguments = Bundle().apply { putInt(ARG_RATING, rating) }
        }
    }
}
