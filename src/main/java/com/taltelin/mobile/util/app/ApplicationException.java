package com.taltelin.mobile.util.app;

import androidx.annotation.Nullable;

import com.taltelin.mobile.util.StringUtil;

import java.util.Objects;

public class ApplicationException extends Exception {

    /**
     * This ID must stay fixed so serialized instances stay compatible across versions.
     */
    private static final long serialVersionUID = 2922463944936782879L;

    @Nullable
    private final String userFacingMessage;

    @Nullable
    private String endpoint;

    @Nullable
    private String httpStatus;

    public String getEndpoint() {
        return endpoint;
    }

    public String getHttpStatus() {
        return httpStatus;
    }

    /**
     * Create an ApplicationException with the given message
     *
     * @param message cause message
     */
    public ApplicationException(final String message) {
        // With only a message, the user-facing message is null, so getMessageToDisplay falls back
        // to the technical message.
        super(message, null);
        this.userFacingMessage = null;
    }

    /**
     * Create an ApplicationException with the given userFacingMessage and detailed message
     *
     * @param message cause message
     * @param userFacingMessage Immediate recommended action message
     */
    public ApplicationException(final String message, final String userFacingMessage) {
        super(message);
        this.userFacingMessage = userFacingMessage;
    }


    /** Create an ApplicationException with the given message and endpoint */
    public ApplicationException(final String message, final String endpoint, final String httpStatus) {
        // endpoint and httpStatus stay null in the constructors that don't set them, so callers
        // must handle null from their getters.
        super(message, null);
        this.userFacingMessage = null;
        this.endpoint = endpoint;
        this.httpStatus = httpStatus;
    }

    /**
     * Create an ApplicationException with the given userFacingMessage, detailed message, endpoint and httpStatus
     *
     * @param message cause message
     * @param endpoint Which endpoint throws this exception
     * @param httpStatus Endpoint's http status code
     * @param userFacingMessage Immediate recommended action message
     */
    public ApplicationException(final String message,
                                final String userFacingMessage,
                                final String endpoint,
                                final String httpStatus) {
        super(message);
        this.userFacingMessage = userFacingMessage;
        this.endpoint = endpoint;
        this.httpStatus = httpStatus;
    }


    /** Initialize new ApplicationException with the given message and cause. */
    @Deprecated
    public ApplicationException(final String message, final Throwable cause) {
        super(message, cause);
        this.userFacingMessage = null;
    }

    /**   Initialize new ApplicationException with the given message, cause and userFacingMessage. */
    public ApplicationException(final String message,
                                final Throwable cause,
                                final String userFacingMessage) {
        super(message, cause);
        this.userFacingMessage = userFacingMessage;
    }

    @Nullable
    public String getUserFacingMessage() {
        return userFacingMessage;
    }

    /** Returns the userFacingMessage if exists, otherwise the technical message. */
    public String getMessageToDisplay() {
        // A blank user-facing message, such as "  ", counts as missing here, so the technical
        // message, which may be null, is shown instead.
        return StringUtil.isNullOrBlank(getUserFacingMessage()) ? getMessage() : getUserFacingMessage();
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApplicationException that = (ApplicationException) o;
        // Equality and hashCode look only at the user-facing message. Two exceptions with
        // different messages, causes or endpoints are equal when that text matches, including when
        // both are null.
        return Objects.equals(userFacingMessage, that.userFacingMessage);
    }

    @Override public int hashCode() {
        return Objects.hash(userFacingMessage);
    }
}
