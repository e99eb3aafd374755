/*
 * Error response whose single detail entry, a package-level DetailItem, is read from either a
 * "detail" or a "details" JSON key; the other fields come from BaseErrorResponse.
 */
package com.taltelin.mobile.util.app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseDetailErrorResponse extends BaseErrorResponse {
    @SerializedName(value = JSON_DETAIL, alternate = JSON_DETAILS)
    @Expose
    private DetailItem detail;

    public BaseDetailErrorResponse(DetailItem detail, String transactionId, String correlationId, int httpStatus, String appErrorCode) {
        super(transactionId, correlationId, httpStatus, appErrorCode);
        this.detail = detail;
    }

    public DetailItem getDetail() {
        return detail;
    }
}
