package com.taltelin.mobile.search.view.filter

import com.taltelin.mobile.commons.service.Brand
import com.taltelin.mobile.search.analytics.util.removeFilterFacet

/**
 * A lambda class used in toggle brand to manage the brand list [mutableBrandList]
 *
 * @property brand a local brand object
 */
internal class ToggleBrandLambda(private val brand: Brand) : Function1<MutableList<Brand>, Unit> {
    override fun invoke(mutableBrandList: MutableList<Brand>) {
        // This is a toggle: a brand already present is removed through removeFilterFacet, and
        // otherwise it is appended, so two calls cancel out.
        if (mutableBrandList.contains(brand)) {
            mutableBrandList.removeFilterFacet(brand)
        } else {
            mutableBrandList.add(brand)
        }
    }
}
