/*
 * Shows or hides a coloured promotional label for a ProductPromotionalBannerViewModel.
 * bindPromotionalBanner hides the whole view when the model has nothing to show, otherwise maps
 * the model's colour to a pair of design colour resources and writes text and colours into the
 * inflated TextView. getAccessibilityDescription applies the same test, so spoken text is empty
 * exactly when the banner is gone.
 */
package com.taltelin.mobile.components.product_price

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.mobile.enrichedproductcatalog.R
import com.taltelin.mobile.ui.extensions.toColor

class ProductPromotionalBannerView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    init {
        inflate(context, R.layout.view_product_promotional_banner, this)
    }

    fun bindPromotionalBanner(promotionalBannerViewModel: ProductPromotionalBannerViewModel) {
        if (!promotionalBannerViewModel.shouldShowPromotionalBanner()) {
            visibility = GONE
            return
        }

        // Set explicitly because an earlier bind on this view may have left it GONE.
        visibility = VISIBLE

        // Every banner type maps to a colour and a type is already known to exist here, so the
        // empty else branch is not reached after the visibility check.
        when (promotionalBannerViewModel.getBannerColor()) {
            PromotionalBannerColor.PURPLE -> {
                showPurplePromotionalBanner(promotionalBannerViewModel.offerText)
            }
            PromotionalBannerColor.YELLOW -> {
                showYellowPromotionalBanner(promotionalBannerViewModel.offerText)
            }
            else -> {
            }
        }
    }

    fun getAccessibilityDescription(
        promotionalBannerViewModel: ProductPromotionalBannerViewModel
    ): String {
        return if (!promotionalBannerViewModel.shouldShowPromotionalBanner()) {
            ""
        } else {
            context.getString(
                R.string.accessibility_promotion,
                promotionalBannerViewModel.offerText
            )
        }
    }

    private fun showPurplePromotionalBanner(offerText: String?) {
        showPromotionalBanner(
            offerText,
            R.color.kds_surface_color_special_700,
            R.color.kds_ink_color_white
        )
    }

    private fun showYellowPromotionalBanner(offerText: String?) {
        showPromotionalBanner(
            offerText,
            R.color.kds_surface_color_callout_300,
            R.color.kds_ink_color_default_900
        )
    }

    /**
     * Resource ids are resolved to colour values through the context before being applied.
     */
    private fun showPromotionalBanner(offerText: String?, bannerColor: Int, offerTextColor: Int) {
        val backgroundColor = context.toColor(bannerColor)
        val offerColor = context.toColor(offerTextColor)

        findViewById<TextView>(R.id.promoBanner).apply {
            text = offerText
            setBackgroundColor(backgroundColor)
            setTextColor(offerColor)
        }
    }
}
