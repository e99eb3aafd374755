/*
 * Models an API error that carries one optional detail string on top of the base error fields, and
 * offers a null-free way to read it for display.
 */
package com.taltelin.mobile.util.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error Response model from the API.
 */
public class ErrorResponse extends BaseErrorResponse {
    /**
     * Filled from either the "detail" or "details" key when read by Gson, and written back out as
     * "detail".
     */
    @Expose
    @SerializedName(
            value = "detail",
            alternate = "details"
    )
    @Nullable
    private String detail;

    public ErrorResponse(final String code,
                         final String message,
                         final int httpStatus,
                         @Nullable final String requestId,
                         @Nullable String detail) {
        super(code, message, httpStatus, requestId);
        this.detail = detail;
    }

    @Nullable
    public String getDetail() {
        return detail;
    }

    @NonNull
    public String getDetailMessage() {
        // A missing detail becomes "" here, so display code that concatenates or shows the text
        // never receives null.
        return (detail == null)
                ? "" //$NON-NLS-1$
                : detail;
    }
}
