/*
 * Renderer for combined nutrition on the product page. show hands the nutritional info to the
 * fragment's renderMultipleNutrition only when the info and the product are both non-null and the
 * basket info string is neither null nor empty; otherwise nothing is drawn. hide does nothing.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.NutritionalInfoV3
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailsContract.View.ExtraDetailRenderer

internal class MultipleNutritionRenderer(
        private val nutritionalInfo: NutritionalInfoV3?,
        private val product: EnrichedProduct?,
        private val basketInfo: String?,
        private val fragment: ProductDetailFragment
    ) : ExtraDetailRenderer {
        override fun show() {
            if (nutritionalInfo != null && product != null) {

                if (!basketInfo.isNullOrEmpty()) {
                    this.fragment.renderMultipleNutrition(nutritionalInfo)
                }
            }
        }

        override fun hide() = Unit
    }
