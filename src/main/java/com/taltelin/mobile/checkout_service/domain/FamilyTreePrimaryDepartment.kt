/*
 * Wraps a nullable RecapDepartment as the primary department level of a FamilyTree, kept
 * Parcelable.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.taltelin.mobile.commons.domains.RecapDepartment

import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyTreePrimaryDepartment(
    @Expose
    val recapDepartment: RecapDepartment?,
): Parcelable
