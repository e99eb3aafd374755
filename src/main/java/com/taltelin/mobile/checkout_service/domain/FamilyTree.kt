/*
 * Groups three optional category levels of an item into one Parcelable value, each level nullable
 * and defaulting to null.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyTree(
    @Expose
    val primaryDepartment: FamilyTreePrimaryDepartment? = null,
    @Expose
    val commodity: FamilyTreeCommodity? = null,
    @Expose
    val subCommodity: FamilyTreeSubCommodity? = null,
): Parcelable
