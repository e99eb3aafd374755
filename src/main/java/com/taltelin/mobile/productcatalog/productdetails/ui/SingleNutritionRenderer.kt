/*
 * Renderer that passes nutrition info to the fragment's renderSingleNutrition only when the info
 * is non-null and the product string is neither null nor empty; hide does nothing.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import com.taltelin.mobile.commons.domains.NutritionalInfoV3
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailsContract.View.ExtraDetailRenderer

internal class SingleNutritionRenderer(
        private val nutritionDetails: NutritionalInfoV3?,
        private val product: String?,
        private val fragment: ProductDetailFragment
    ) : ExtraDetailRenderer {
        override fun show() {
            if (nutritionDetails != null &&
                !product.isNullOrEmpty()
            ) {

                fragment.renderSingleNutrition(nutritionDetails)
            }
        }

        override fun hide() = Unit
    }
