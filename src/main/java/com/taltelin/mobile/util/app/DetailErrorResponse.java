/*
 * Error response that pairs a detail block with an optional top-level message and picks the text
 * to show the user. Inside this class DetailItem names the nested DetailErrorResponse.DetailItem,
 * not the package-level DetailItem class, so getDetails returns the nested type. getDetailMessage
 * reads that type's user-facing message and falls back to a caller-supplied default.
 */
package com.taltelin.mobile.util.app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailErrorResponse extends BaseErrorResponse {

    public DetailErrorResponse(DetailItem details, String transactionId, String correlationId, int httpStatus, String appErrorCode) {
        super(transactionId, correlationId, httpStatus, appErrorCode);
        this.details = details;
    }

    @Expose
    @SerializedName(value = JSON_DETAIL, alternate = JSON_DETAILS)
    private final DetailItem details;

    /**
     * Set only when parsed from JSON; no constructor or setter assigns it, so a response built in
     * code returns null here.
     */
    @Expose
    private String message;

    public DetailItem getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the user-facing message of the details, or {@code defaultMessage} if there is none.
     */
    public String getDetailMessage(String defaultMessage) {
        // A non-empty message wins even if it is only spaces: " " is returned as is, while null or
        // "" yields defaultMessage.
        if (details != null && details.getUserFacingMessage() != null) {
            if (!details.getUserFacingMessage().isEmpty()) {
                return details.getUserFacingMessage();
            }
        }
        return defaultMessage;
    }

    public static class DetailItem {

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
