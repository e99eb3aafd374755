/*
 * Connects the base variant adapter to a ProductDetailVariantViewModel. Row count, display data
 * and dropdown options come from the view model's criteriaDisplays, and the longest option text
 * comes from its variantGroup. When the user picks a value, valueSelected in the view model turns
 * it into a UPC. That UPC is passed, with the variant group and product, to the
 * ReloadPDPWithVariants callback. The init block registers this adapter as its own action listener
 * and then passes preSelectedTag to the base class.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui.adapter

import android.content.Context
import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.productcatalog.productdetails.model.VariantCriteriaDisplayData
import com.taltelin.mobile.productcatalog.productdetails.viewmodel.ProductDetailVariantViewModel

class ProductVariantAdapter(
    var context: Context,
    var variantViewModel: ProductDetailVariantViewModel,
    var bannerAnalytics: BehavioralAnalytics,
    var product: EnrichedProduct,
    var reloadPDPWithVariants: ReloadPDPWithVariants,
    var preSelectedTag: Boolean
) : AbstractProductVariantAdapter(), AbstractProductVariantAdapter.ProductVariantActionListener {

    override fun getVariantCriteriaDisplayData(position: Int): VariantCriteriaDisplayData =
        variantViewModel.criteriaDisplays.run {
            get(position)
        }

    override fun getDropDownList(position: Int): List<String> =
        variantViewModel.criteriaDisplays.run {
            get(position).options.map { it.option }
        }

    /**
     * Gives the length of the longest non-null option text for the criterion at position, for
     * example options "S", "XL" and "XXL" give 3. The result is 0 when the criteria, the entry or
     * its options are null, or when no option has text, because maxOrNull returns null on an empty
     * list.
     */
    override fun getAttributeValuesMaxLength(position: Int): Int =
        variantViewModel.variantGroup.variantCriteria?.run {
            get(position)?.variantOptions?.run {
                mapNotNull { it.option?.length }
                    .maxOrNull()
            }
        } ?: 0

    override fun getVariantCriteriaListSize(): Int = variantViewModel.criteriaDisplays.size

    override fun getUpcBasedOnSelection(newlySelectedTag: String, position: Int): String? {
        return variantViewModel.valueSelected(newlySelectedTag, position)
    }

    /**
     * The position is not used; the reload always uses the view model's current variantGroup
     * together with the adapter's product.
     */
    override fun productLaunchBasedOnVariantSelection(upcToLaunch: String?, position: Int) {
        reloadPDPWithVariants.reloadPdpFromTags(
            upcToLaunch,
            variantViewModel.variantGroup,
            product
        )
    }

    interface ReloadPDPWithVariants {
        fun reloadPdpFromTags(
            upcToLaunch: String?,
            variantGroup: VariantGroup,
            enrichedProduct: EnrichedProduct
        )
    }

    fun getPosition(): Int {
        return super.getAbsolutePosition()
    }

    init {
        setListener(this)
        super.setTheSelectedTag(preSelectedTag)
    }
}
