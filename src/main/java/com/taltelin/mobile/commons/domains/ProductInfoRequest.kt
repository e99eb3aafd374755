package com.taltelin.mobile.commons.domains

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the product page asks its carousels for: the banner and the UPCs of the product shown.
 */
@Parcelize
data class ProductInfoRequest(
    val banner: String,
    val upcs: List<String>
) : Parcelable
