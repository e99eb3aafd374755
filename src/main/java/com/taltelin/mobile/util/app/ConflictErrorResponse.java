/*
 * Conflict error response carrying one package-level DetailItem, read from the "detail" or
 * "details" key; unlike BaseDetailErrorResponse it also lets callers replace that detail through
 * setDetail.
 */
package com.taltelin.mobile.util.app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConflictErrorResponse extends BaseErrorResponse {
    public ConflictErrorResponse(DetailItem detail, String transactionId, String correlationId, int httpStatus, String appErrorCode) {
        super(transactionId, correlationId, httpStatus, appErrorCode);
        this.detail = detail;
    }

    @SerializedName(value = JSON_DETAIL, alternate = JSON_DETAILS)
    @Expose
    private DetailItem detail;

    public DetailItem getDetail() {
        return detail;
    }

    public void setDetail(DetailItem detail) {
        this.detail = detail;
    }
}
