/*
 * Shows a full-screen dialog about the nutrition rating model that the user cannot dismiss by
 * tapping outside it. Its button bannerizes a FAQ URL, reports that URL to analytics and opens it
 * as a web page. The injected fields are lateinit, so they must be set before onViewCreated or
 * onResume use them, or those calls throw.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.taltelin.mobile.R
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.FragmentNutritionRatingModelBinding
import com.taltelin.mobile.productcatalog.productdetails.ui.utils.NutritionalAnalyticsManager
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import com.taltelin.mobile.util.IntentUtil
import javax.inject.Inject

/***
 * Nutrition Rating Model dialog
 */

class NutritionRatingModelFragment : ViewBindingDialogFragment<FragmentNutritionRatingModelBinding>(
    FragmentNutritionRatingModelBinding::inflate
) {

    @Inject
    internal lateinit var banner: TaltelinBanner

    @Inject
    lateinit var nutritionalAnalyticsManager: NutritionalAnalyticsManager

    companion object {
        const val FRAGMENT_TAG = "NUTRITION_RATING_MODEL_FRAGMENT"

        fun getInstance(): NutritionRatingModelFragment {
            return NutritionRatingModelFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here in onStart, where the dialog window exists, so it fills the
        // screen instead of using the default dialog size.
        dialog?.let { dialog ->
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same bannerized string goes to both the analytics call and the intent, so the logged
        // URL matches the page that is opened.
        binding.getMoreInfoButton.setOnClickListener {
            (
                BannerizeHelper.bannerize(
                    getString(R.string.url_optup_faqs),
                    banner
                )
                ).let {
                nutritionalAnalyticsManager.sendStartNavigationAnalyticsUrl(it)
                startActivity(IntentUtil.buildIntentForOpeningWebpage(it))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from the opened web page.
        nutritionalAnalyticsManager.nutritionInitApp()
    }
}
