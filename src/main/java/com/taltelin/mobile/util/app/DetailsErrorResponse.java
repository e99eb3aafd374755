/*
 * Models an API error whose detail payload is a list of field-level items, each pairing a field
 * name with a message, on top of the error code, message, HTTP status and request id that the base
 * class keeps.
 */
package com.taltelin.mobile.util.app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailsErrorResponse extends BaseErrorResponse {
    /**
     * Gson writes this list under "detail" but accepts either "detail" or "details" when reading,
     * so both spellings of the payload fill the same list.
     */
    @Expose
    @SerializedName(
            value = "detail",
            alternate = "details"
    )
    private List<DetailItem> details;

    public DetailsErrorResponse(final List<DetailItem> details,
                                final String errorCode,
                                final String message,
                                final int httpStatus,
                                final String requestId) {
        super(errorCode, message, httpStatus, requestId);

        this.details = details;
    }

    public List<DetailItem> getDetails() {
        return details;
    }

    public static class DetailItem {
        @Expose
        private String fieldName;

        @Expose
        private String message;

        public String getFieldName() {
            return fieldName;
        }

        public String getMessage() {
            return message;
        }

        public DetailItem(final String fieldName, final String message) {
            this.fieldName = fieldName;
            this.message = message;
        }

        public DetailItem() {
        }
    }
}
