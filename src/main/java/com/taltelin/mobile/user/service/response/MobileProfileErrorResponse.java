package com.taltelin.mobile.user.service.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.taltelin.mobile.util.app.BaseErrorResponse;

/**
 * Error response from mobile-profile-service
 */
public class MobileProfileErrorResponse extends BaseErrorResponse {

    /**
     * These codes are compared against the app error code with a case-sensitive equals, so
     * "passwordexpired" does not match.
     */
    private static final String APP_ERROR_CODE_INVALID_CREDENTIALS = "FailedAuthentication";
    private static final String APP_ERROR_CODE_PASSWORD_EXPIRED = "PasswordExpired";
    private static final String APP_ERROR_CODE_ACCOUNT_LOCKED = "UserIdLocked";

    /**
     * app specific error code denoting no profile exists for the user
     */
    private static final String ERROR_CODE_NO_PROFILE = "profile.not-found";

    @Expose
    private Detail details;

    @Expose
    private String message;

    /**
     * The message field is never set here, so it stays null unless it is filled during
     * deserialization.
     */
    public MobileProfileErrorResponse(
        final Detail details,
        final String transactionId,
        final String correlationId,
        final int httpStatus,
        @Nullable final String appErrorCode) {

        super(transactionId, correlationId, httpStatus, appErrorCode);

        this.details = details;
    }

    /**
     * returns a user facing message meant to be displayed directly to the user.
     *
     * @return user facing message
     */
    public String getUserFacingMessage() {
        // Returns "" rather than null when details are absent or the message is empty, so callers
        // can check isEmpty() without a null check.
        if (this.details != null
            && this.details.userFacingMessage != null
            && !this.details.userFacingMessage.isEmpty()) {

            return this.details.userFacingMessage;
        }
        return "";
    }

    /**
     * return an internal message meant for developers.
     *
     * @return internal message
     */
    public String getInternalMessage() {
        if (this.details != null
            && this.details.internalMessage != null
            && !this.details.internalMessage.isEmpty()) {

            return this.details.internalMessage;
        }
        return "";
    }

    /**
     * If the app error code indicates an invalid credentials error
     *
     * @return true if the problem can be attributed to a invalid credentials error, false otherwise.
     */
    public boolean isInvalidCredentialsError() {
        // Calling equals on the constant keeps this null-safe when the response carries no app
        // error code.
        return APP_ERROR_CODE_INVALID_CREDENTIALS.equals(getAppErrorCode());
    }

    /**
     *
     * @return true if the problem can be attributed to an account locked error, false otherwise
     */
    public boolean isAccountLockedError() {
        return APP_ERROR_CODE_ACCOUNT_LOCKED.equals(getAppErrorCode());
    }

    /**
     *
     * @return true if the problem can be attribute to an password expired error, false otherwise
     */
    public boolean isPasswordExpiredError() {
        return APP_ERROR_CODE_PASSWORD_EXPIRED.equals(getAppErrorCode());
    }

    /**
     * If the validationCode within details indicates no profile exists for the user
     *
     * @return true if attributed to a 'no profile for user' error, false otherwise.
     */
    public boolean isNoProfileError() {
        // Unlike the app-code checks, this one ignores case and reads validationCode from details.
        // For example, "PROFILE.NOT-FOUND" also matches.
        return this.details != null
            && ERROR_CODE_NO_PROFILE.equalsIgnoreCase(this.details.validationCode);
    }

    public Detail getDetails() {
        return details;
    }

    /**
     * The details block of the service's error response, mapped field by field.
     */
    public class Detail {
        @Expose public String userFacingTitle;
        @Expose public String internalMessage;
        @Expose public String problemArea;
        @Expose public String validationCode;
        @Expose public String userFacingMessage;
    }
}
