package com.taltelin.mobile.commons.domains

import com.google.gson.annotations.Expose

/**
 * The extra descriptive details of a product: its marketing ("romance") description.
 */
class AdditionalDetails(@ExtraDetailStatus status: Int) : ExtraDetail(status) {

    @Expose
    var romanceDescription: String = ""

    override fun isValid(): Boolean = romanceDescription.isNotBlank()
}
