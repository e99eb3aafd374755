/*
 * Models a gift card API error whose detail payload has no fixed shape, so it is kept as an
 * untyped object beside the base error fields.
 */
package com.taltelin.mobile.util.app;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error Response info contained within the Gift Card API
 */
public class GiftCardErrorResponse extends BaseErrorResponse {
    @Expose
    @SerializedName(
            value = "detail",
            alternate = "details"
    )
    private Object details;

    public GiftCardErrorResponse(final String code,
                                 final String message,
                                 final int httpStatus,
                                 @Nullable final String requestId) {

        // The details field is not set here; it stays null unless Gson fills it from "detail" or
        // "details".
        super(code, message, httpStatus, requestId);
    }

    public Object getDetails() {
        return details;
    }
}
