/*
 * Holds the error fields Gson reads from a failed web service response and carries them between
 * Android components as a Parcelable. getMessage picks the text shown to the user from those
 * fields in a fixed priority, logging the rest. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so the two must change together.
 */
package com.taltelin.mobile.util.ws;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error details parsed from a web service response.
 */
public class WebServiceResponseErrorImpl implements WebServiceResponseError {

    /**
     * Starts with the same sentence that
     * ExceptionHandlerUtil.responseIsTechnicalDifficultiesMessage tests with startsWith. Rewording
     * its opening changes what that check recognizes.
     */
    public static final String DEFAULT_ERROR_MSG =
            "We are experiencing technical difficulties. Please try to view this feature again in a few moments.";

    private static final String LOG_TAG = "WebServiceResponseError";

    @SerializedName("requestId")
    @Expose
    private String requestId;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    @SerializedName("developerMessage")
    @Expose
    private String developerMessage;

    @SerializedName("userMessage")
    @Expose
    private String userMessage;

    @SerializedName("success")
    @Expose
    private boolean isSuccess;

    @SerializedName("errorMessage")
    @Expose
    private String errorMessage ;

    /**
     * Leaves every message field null, so getMessage falls through to logging the status and
     * returns DEFAULT_ERROR_MSG.
     */
    public WebServiceResponseErrorImpl(int status){
        this.status = status;
    }

    /**
     * Sets only userMessage, which getMessage returns first whenever it is non-null.
     */
    public WebServiceResponseErrorImpl(int status, String message){
        this.status = status;
        this.userMessage = message;
    }

    public WebServiceResponseErrorImpl(String requestId, int status, String errorCode, String developerMessage, String userMessage,
                                       boolean isSuccess, String errorMessage) {
        this.requestId = requestId;
        this.status = status;
        this.errorCode = errorCode;
        this.developerMessage = developerMessage;
        this.userMessage = userMessage;
        this.isSuccess = isSuccess;
        this.errorMessage = errorMessage;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(final int status) {
        this.status = status;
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
    public String getDeveloperMessage() {
        return developerMessage;
    }

    @Override
    public void setDeveloperMessage(final String developerMessage) {
        this.developerMessage = developerMessage;
    }

    @Override
    public String getUserMessage() {
        return userMessage;
    }

    @Override
    public void setUserMessage(final String userMessage) {
        this.userMessage = userMessage;
    }

    public void setMessage(final String message) {
        // intentionally empty
    }

    /**
     * Priority is userMessage, then DEFAULT_ERROR_MSG if developerMessage is set, then
     * errorMessage, then DEFAULT_ERROR_MSG. Developer text is logged but never returned. Example:
     * developerMessage "NPE" with errorMessage "Bad zip" returns DEFAULT_ERROR_MSG, because the
     * developerMessage branch returns before errorMessage is checked.
     */
    @Override
    public String getMessage() {

        if (userMessage != null) {
            // returns message to UI to display to user
            Log.v(LOG_TAG, "An unexpected error occurred.  User Message: " + userMessage);

            if (developerMessage != null) {
                Log.v(LOG_TAG, "An unexpected error occurred.  Developer Message: " + developerMessage);
            }
            return userMessage;
        }

        if (developerMessage != null) {
            // returns message to UI to display to user
            Log.v(LOG_TAG, "An unexpected error occurred.  Developer Message: " + developerMessage);
            return DEFAULT_ERROR_MSG;
        }

        if ( errorMessage != null) {
            // returns message to UI to display to user
            Log.v(LOG_TAG, "An unexpected error occurred.  Developer Message: " + errorMessage);
            return errorMessage;
        }

        // Reached only when userMessage, developerMessage and errorMessage are all null; the
        // numeric status is logged as the reason.
        Log.v(LOG_TAG, "An unexpected error occurred.  Reason: " + status);
        return DEFAULT_ERROR_MSG;
    }

    public boolean isSuccess() {
        return this.isSuccess;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the Parcel layout: requestId, status, errorCode, developerMessage,
     * userMessage, isSuccess, errorMessage.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.requestId);
        dest.writeInt(this.status);
        dest.writeString(this.errorCode);
        dest.writeString(this.developerMessage);
        dest.writeString(this.userMessage);
        // The boolean goes in as a single byte, 1 or 0. The reader treats any non-zero byte as
        // true.
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorMessage);
    }

    /**
     * Must read in the same order writeToParcel writes. A mismatch would shift every later value
     * into the wrong field.
     */
    protected WebServiceResponseErrorImpl(Parcel in) {
        this.requestId = in.readString();
        this.status = in.readInt();
        this.errorCode = in.readString();
        this.developerMessage = in.readString();
        this.userMessage = in.readString();
        this.isSuccess = in.readByte() != 0;
        this.errorMessage = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<WebServiceResponseErrorImpl> CREATOR = new Parcelable.Creator<WebServiceResponseErrorImpl>() {
        @Override
        public WebServiceResponseErrorImpl createFromParcel(Parcel source) {
            return new WebServiceResponseErrorImpl(source);
        }

        @Override
        public WebServiceResponseErrorImpl[] newArray(int size) {
            return new WebServiceResponseErrorImpl[size];
        }
    };
}
