package com.taltelin.mobile.components.recyclerview

import android.view.View
import com.taltelin.mobile.enrichedproductcatalog.databinding.ProductViewCellBinding

/**
 * Shows or hides the featured tag (image and text) of the ProductViewCell.
 */
fun ProductViewCellBinding.setupFeaturedTag(visible: Boolean) {
    // Image and text are toggled together so the tag is never half shown; GONE also frees the
    // layout space.
    isFeaturedImage.visibility = if (visible) View.VISIBLE else View.GONE
    isFeaturedText.visibility = if (visible) View.VISIBLE else View.GONE
}
