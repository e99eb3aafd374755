/*
 * Category record; Parcelize generates its Parcelable code so it can be passed in Bundles.
 */
package com.taltelin.mobile.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val name: String,
    val id: String,
    val imageUrl: String
) : Parcelable
