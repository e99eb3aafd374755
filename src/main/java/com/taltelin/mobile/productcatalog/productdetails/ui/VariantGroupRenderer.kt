/*
 * Renderer for a product's variant group. With a non-null group, show hands the group and product
 * to the fragment's refreshGroupVariance, hides the variant error message and sets the header
 * title to the product's variant display title. hide removes the unavailable-UPC warning and then
 * shows the variant error only when shouldShowErrorStateMessage is set.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailsContract.View.ExtraDetailRenderer

internal class VariantGroupRenderer(
        private val variantGroup: VariantGroup?,
        private val fragment: ProductDetailFragment,
        private val enrichedProduct: EnrichedProduct
    ) : ExtraDetailRenderer {
        override fun show() {
            variantGroup?.run {
                fragment.refreshGroupVariance(this, enrichedProduct)
                fragment.hideErrorStateMessageForVariants()
                fragment.binding.productDisplayPageHeader.enhancedProductTitle.text =
                    enrichedProduct.displayTitleForProductWithVariants
            }
        }

        override fun hide() {
            fragment.hideWarningMessageForUnAvailableUpcs()
            if (fragment.shouldShowErrorStateMessage) {
                fragment.showErrorStateMessageForVariants()
            }
        }
    }
