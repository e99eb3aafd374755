/*
 * Holds the fields every error response shares: transaction and correlation ids, the HTTP status
 * and an app error code. Gson fills them from the JSON keys named in the constants, or subclass
 * constructors fill them through super. Subclasses reuse the JSON_DETAIL and JSON_DETAILS keys for
 * their own detail field, so the same payload shape maps onto each of them.
 */
package com.taltelin.mobile.util.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The BaseErrorResponse is inherited by specialized error response classes. It defines
 * the fields that are common to all error responses, so that they don't need to be duplicated.
 *
 */
public abstract class BaseErrorResponse {
    protected static final String JSON_TRANSACTION_ID = "transactionId";
    protected static final String JSON_CORRELATION_ID = "correlationId";
    protected static final String JSON_HTTP_STATUS = "httpStatus";
    protected static final String JSON_DETAIL = "detail";
    protected static final String JSON_DETAILS = "details";
    protected static final String JSON_APP_ERROR_CODE = "appErrorCode";

    @SerializedName(JSON_TRANSACTION_ID)
    @Expose
    private String transactionId;

    @SerializedName(JSON_CORRELATION_ID)
    @Expose
    private String correlationId;

    /**
     * An int, so a payload without httpStatus yields 0 rather than null.
     */
    @SerializedName(JSON_HTTP_STATUS)
    @Expose
    private int httpStatus;

    @SerializedName(JSON_APP_ERROR_CODE)
    @Nullable
    @Expose
    private String appErrorCode;

    public BaseErrorResponse(String transactionId, String correlationId, int httpStatus, @Nullable String appErrorCode) {
        this.transactionId = transactionId;
        this.correlationId = correlationId;
        this.httpStatus = httpStatus;
        this.appErrorCode = appErrorCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    /**
     * Turns a missing code into "", so callers can compare the result with equals without a null
     * check.
     */
    @NonNull
    public String getAppErrorCode() {
        return appErrorCode == null ? "" : appErrorCode;
    }
}
