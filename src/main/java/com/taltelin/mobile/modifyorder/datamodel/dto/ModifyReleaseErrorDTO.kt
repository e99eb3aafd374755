package com.taltelin.mobile.modifyorder.datamodel.dto

import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.util.app.BaseErrorResponse
import com.taltelin.mobile.util.app.DetailItem

/**
 * Error response of the modify release request.
 */
class ModifyReleaseErrorDTO(
    @SerializedName(alternate = ["details"], value = "detail") val detail: DetailItem?,

    transactionId: String?,
    correlationId: String?,
    httpStatus: Int,
    appErrorCode: String?
) : BaseErrorResponse(transactionId, correlationId, httpStatus, appErrorCode)
