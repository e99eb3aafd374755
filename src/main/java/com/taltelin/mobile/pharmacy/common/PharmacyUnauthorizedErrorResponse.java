/*
 * Models an unauthorized-error payload as a WebServiceResponseError that Gson can fill from the
 * JSON keys requestId, status and errorCode, and that Android can pass between components as a
 * Parcel. Only the request id, status and error code are stored. The message getters return null
 * and their setters drop what they are given. Writing and reading a parcel must keep the same
 * field order (string, int, string), so the Parcel constructor and writeToParcel have to change
 * together.
 */
package com.taltelin.mobile.pharmacy.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.util.ws.WebServiceResponseError;

/**
 * This is the model for the pharmacy unauthorized error response.
 */
public class PharmacyUnauthorizedErrorResponse implements WebServiceResponseError {

    @Expose
    @SerializedName("requestId")
    private String requestId;

    @Expose
    @SerializedName("status")
    private int statusCode = 401;

    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    /**
     * Default constructor.
     */
    public PharmacyUnauthorizedErrorResponse() {}

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side would
     * shift the int into a string slot.
     */
    protected PharmacyUnauthorizedErrorResponse(Parcel in) {
        requestId = in.readString();
        statusCode = in.readInt();
        errorCode = in.readString();
    }

    /**
     * Parameterized constructor.
     *
     * @param requestId     request id
     * @param statusCode    status code
     * @param errorCode     error code
     */
    public PharmacyUnauthorizedErrorResponse(final String requestId,
                                             final int statusCode,
                                             final String errorCode) {
        this.requestId = requestId;
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        // This error type keeps no message, so callers get null here and from the other message
        // getters.
        return null;
    }

    @Override
    public String getDeveloperMessage() {
        return null;
    }

    @Override
    public void setDeveloperMessage(final String developerMessage) {}

    @Override
    public String getUserMessage() {
        return null;
    }

    @Override
    public void setUserMessage(final String userMessage) {}

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }

    @Override
    public int getStatus() {
        return statusCode;
    }

    @Override
    public void setStatus(final int status) {
        this.statusCode = status;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel,
                              final int flags) {
        parcel.writeString(requestId);
        parcel.writeInt(statusCode);
        parcel.writeString(errorCode);
    }

    /**
     * Lets Android rebuild instances from a Parcel by delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<PharmacyUnauthorizedErrorResponse> CREATOR = new Parcelable.Creator<PharmacyUnauthorizedErrorResponse>() {
        @Override
        public PharmacyUnauthorizedErrorResponse createFromParcel(Parcel in) {
            return new PharmacyUnauthorizedErrorResponse(in);
        }

        @Override
        public PharmacyUnauthorizedErrorResponse[] newArray(int size) {
            return new PharmacyUnauthorizedErrorResponse[size];
        }
    };
}
