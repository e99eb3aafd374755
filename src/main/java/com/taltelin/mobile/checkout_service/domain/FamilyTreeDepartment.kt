/*
 * Holds a nullable name and code for a department as a Parcelable value.
 */
package com.taltelin.mobile.checkout_service.domain

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyTreeDepartment(
    @Expose
    val name: String?,
    @Expose
    val code: String?,
): Parcelable
