/*
 * Holds the success flag and error message of a pharmacy service reply, filled by Gson through the
 * exposed fields.
 */
package com.taltelin.mobile.pharmacy.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A pharmacy service answer that only says whether the change was made.
 */
public class BasicSuccessResponse {

    @Expose @SerializedName("success") private boolean success;

    @Expose @SerializedName("errorMessage") private String errorMessage;

    /**
     * Used by Gson, which then sets the fields directly; success stays false and errorMessage null
     * when the reply leaves them out.
     */
    public BasicSuccessResponse() {
    }

    public BasicSuccessResponse(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "BasicSuccessResponse{success=" + success + ", errorMessage=" + errorMessage + "}";
    }
}
