/*
 * Optional price adjustment carried by ModifyReleaseResponseDTO; every field may be null.
 */
package com.taltelin.mobile.modifyorder.datamodel.dto

data class Adjustment(
        val regularPrice: Double?,
        val finalPrice: Double?,
        val fulfillment: String?
)
