package com.taltelin.mobile.commons.domains

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * A category a product is filed under: its id and display name.
 */
@Parcelize
data class Category(
    @Expose val categoryId: Int,
    @Expose val categoryName: String?
) : Parcelable
