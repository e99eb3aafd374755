/*
 * Renders a cart product card that adds a featured badge on top of the base enriched product
 * binding. The nested Builder forwards its dependencies to the base builder, and its create()
 * returns this holder. bind runs the base binding first, then shows or hides the badge from the
 * product's monetization data.
 */
package com.taltelin.mobile.components.recyclerview

import android.view.View
import android.view.ViewGroup
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.enrichedproductcatalog.databinding.ProductCardViewBinding
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.user.TaltelinUserManagerComponent

class ModifyProductViewHolder (
    builder: Builder
) : EnrichedProductViewHolder(builder) {

    /**
     * Binds to the already inflated itemView, so the badge views come from the same layout the
     * base class fills in.
     */
    private val binding: ProductCardViewBinding = ProductCardViewBinding.bind(itemView)

    fun bind(product: CartProduct, currentModality: ModalityType?) {
        super.bind(product, currentModality)

        // Runs after super.bind, so the badge visibility is decided last for each product.
        setFeaturedVisibility(isVisible = isFeatured(product))
    }

    class Builder(
        taltelinUserManagerComponent: TaltelinUserManagerComponent,
        configurationComponent: ConfigurationComponent,
        parent: ViewGroup,
        hideStoreBasedFeatures: Boolean,
        abacus: Abacus
    ) : EnrichedProductViewHolder.Builder<Builder>(taltelinUserManagerComponent,
        configurationComponent,
        parent,
        hideStoreBasedFeatures,
        abacus) {

        override fun create(): ModifyProductViewHolder {
            return ModifyProductViewHolder(this)
        }
    }

    /**
     * GONE collapses the badge's space, and the image and text always switch together.
     */
    private fun setFeaturedVisibility(isVisible: Boolean) {
        binding.productView.productViewCell.isFeaturedImage.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        binding.productView.productViewCell.isFeaturedText.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun isFeatured(product: CartProduct): Boolean {
        // A product is featured when either id is present and non-empty; a null holder, a null id
        // or an empty string counts as absent, so an empty impressionId with a null placementId
        // hides the badge.
        return product.monetizationDetails?.impressionId?.let { it.length > 0 } == true ||
            product.monetizationPlacementDetails?.placementId?.let { it.length > 0 } == true
    }
}
