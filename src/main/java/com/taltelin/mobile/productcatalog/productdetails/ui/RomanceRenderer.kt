/*
 * Renderer for the product's romance description. show makes the description wrapper visible and
 * fills it as a collapsible section with one localized header and the description text; hide does
 * nothing.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.view.View
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.domains.AdditionalDetails
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailsContract.View.ExtraDetailRenderer

internal class RomanceRenderer(
        private val details: AdditionalDetails?,
        private val fragment: ProductDetailFragment
    ) : ExtraDetailRenderer {

        override fun show() {
            // The resources lookup throws on a detached fragment, so show does nothing unless the
            // fragment is added.
            if (details != null && fragment.isAdded) {
                fragment.binding.productDescriptionWrapper.root.visibility = View.VISIBLE
                val headers = ArrayList<String>()
                headers.add(fragment.resources.getString(R.string.item_description_label))
                val info = ArrayList<String>()
                info.add(details.romanceDescription)
                fragment.showCollapsibleSection(headers, info, R.id.product_description_wrapper)
            }
        }

        override fun hide() = Unit
    }
