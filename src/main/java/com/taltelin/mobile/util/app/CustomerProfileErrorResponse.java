/*
 * Error response for customer profile calls whose detail block is parsed into the inner Details
 * type from either the "detail" or the "details" key. Callers read the block through getDetails
 * and ask isNoProfileError to tell a missing profile apart from other failures. setDetails and the
 * one-argument Details constructor let tests build a response without JSON.
 */
package com.taltelin.mobile.util.app;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerProfileErrorResponse extends BaseErrorResponse {

    private static final String ERROR_CODE_NO_PROFILE = "profile.not-found";

    public CustomerProfileErrorResponse(String transactionId, String correlationId, int httpStatus, @Nullable String appErrorCode) {
        super(transactionId, correlationId, httpStatus, appErrorCode);
    }

    @Expose
    @SerializedName(value = JSON_DETAIL, alternate = JSON_DETAILS)
    private Details details;

    public Details getDetails() {
        return details;
    }

    @VisibleForTesting
    public void setDetails(Details details) {
        this.details = details;
    }

    public class Details {

        /**
         * None of the Details fields carry SerializedName, so under Gson's default naming each
         * maps to a JSON key equal to its field name.
         */
        @Expose
        private String problemArea;

        @Expose
        private String validationCode;

        @Expose
        private String internalMessage;

        @Expose
        private String userFacingTitle;

        @Expose
        private String userFacingMessage;

        public Details() {
        }

        @VisibleForTesting
        public Details(String userFacingMessage) {
            this.userFacingMessage = userFacingMessage;
        }

        /**
         * Case-insensitive match against ERROR_CODE_NO_PROFILE: "PROFILE.NOT-FOUND" gives true,
         * while a null or absent validationCode gives false because equalsIgnoreCase(null) is
         * false.
         */
        public boolean isNoProfileError() {
            return ERROR_CODE_NO_PROFILE.equalsIgnoreCase(validationCode);
        }

        public String getProblemArea() {
            return problemArea;
        }

        public String getValidationCode() {
            return validationCode;
        }

        public String getInternalMessage() {
            return internalMessage;
        }

        public String getUserFacingTitle() {
            return userFacingTitle;
        }

        public String getUserFacingMessage() {
            return userFacingMessage;
        }
    }
}
