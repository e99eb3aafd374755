/*
 * Shows a loyalty card as a barcode image, a banner logo and the card number, and lets the user
 * open the card details screen. The card number comes from LiveData on a view model shared with
 * the host activity. The same view model receives the screen switch and an analytics event when
 * the details row is tapped. The barcode bitmap is built only after the first layout pass, because
 * its width depends on the measured image view.
 */
package com.taltelin.mobile.loyalty.ui

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.barcode.encode.BarcodeEncoder
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.util.app.FormatUtil
import javax.inject.Inject
import kotlin.math.roundToInt

internal class BannerLoyaltyCardBarCodeFragment : AbstractFragment() {

    @Inject
    lateinit var banner: TaltelinBanner

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments of that activity share this instance and its
     * screen state; the injected factory must be set before first access.
     */
    private val viewModel: BannerLoyaltyCardViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        setViewCardDetailsClickListener()
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.findViewById<ImageView>(R.id.banner_loyalty_barcode_image)?.apply {
            // The barcode is sized from the measured width, so wait for the first layout pass
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first means the bitmap is encoded once, not on every
                    // later layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Any failure while encoding is swallowed, leaving the image view without a
                    // bitmap.
                    runCatching {
                        // Caps the width at the dimension resource; if that rounds to 600 and the
                        // view measures 540, the barcode is 540 pixels wide.
                        val imageViewMaxWidth = minOf(
                            this@BannerLoyaltyCardBarCodeFragment.resources.getDimension(R.dimen.barcode_width).roundToInt(),
                            measuredWidth
                        )
                        val barcodeEncoder = BarcodeEncoder(
                            requireContext(),
                            activity?.intent,
                            imageViewMaxWidth
                        )
                        setImageBitmap(barcodeEncoder.encodeAsBitmap())
                    }
                }
            })
            // The logo does not depend on layout size, so it is set right away.
            view?.findViewById<ImageView>(R.id.banner_loyalty_banner_image)!!.setImageResource(
                banner.logoResourceId
            )
        }
    }

    private fun setViewCardDetailsClickListener() {
        view?.findViewById<LinearLayout>(R.id.view_card_details_layout)!!.setOnClickListener {
            viewModel.switchScreen(BannerLoyaltyCardView.Details)
            viewModel.fireNavigateAnalyticsScenario(
                pageName = AnalyticsPageName.Account.PlusCard,
                componentName = ComponentName.PlusCard,
                usageContext = UsageContext.Custom(ANALYTICS_VIEW_DETAILS)
            )
        }
    }

    private fun observeData() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed; the number is
        // also set as a formatted accessibility description.
        viewModel.getBarCodeContents().observe(viewLifecycleOwner) { barCodeContents ->
            view?.findViewById<TextView>(R.id.banner_loyalty_card_number)!!.text =
                barCodeContents
            view?.findViewById<TextView>(R.id.banner_loyalty_card_number)!!.contentDescription =
                FormatUtil.formatNumberForAccessibility(barCodeContents)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.banner_loyalty_card_barcode_fragment
    }

    companion object {

        private const val ANALYTICS_VIEW_DETAILS = "view card details"

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun build() = BannerLoyaltyCardBarCodeFragment().apply {
            arguments = Bundle()
        }
    }
}
