/*
 * Parcelable pair of an optional product id and family tree, both mutable and nullable.
 */
package com.taltelin.mobile.cart.domain.alayer

import android.os.Parcelable

import com.taltelin.mobile.commons.domains.FamilyTree

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDataWrapper(
    var id: String? = null,
    var familyTree: FamilyTree? = null
) : Parcelable
