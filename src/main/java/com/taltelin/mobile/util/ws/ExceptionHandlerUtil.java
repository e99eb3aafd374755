package com.taltelin.mobile.util.ws;

import com.taltelin.mobile.http.Response;
import com.taltelin.mobile.oauth.domain.OAuthErrorResponse;

/**
 * Utility class that handles common exception tasks.
 */
public class ExceptionHandlerUtil {

    /**
     * Check if the response is 401 and due to unconfirmed account.
     *
     * @return true if 401 and unconfirmed account
     */
    public static boolean responseIsUnconfirmedAccount(Response response) {

        // The header may be absent, so reason can be null; the null check below guards the equals
        // call.
        String reason = response.headers().get(HttpConstants.RESPONSE_HEADER_UNAUTHORIZED_MESSAGE);

        Boolean is401 = response.code() == HttpConstants.STATUS_CODE_UNAUTHORIZED;
        // The isEmpty test is redundant with equals but harmless; only an exact "NotConfirmed"
        // match counts.
        Boolean isUnconfirmedMessage = reason !=null
         && !reason.isEmpty()
                && reason.equals(HttpConstants.RESPONSE_UNAUTHORIZED_UNCONFIRMED_MESSAGE);

        return is401 && isUnconfirmedMessage;
    }

    /**
     * Verify if the response message is a technical difficulties error message.
     *
     * @param message
     *            string containing the error message
     *
     * @return true if the message is a technical difficulties message
     */
    public static boolean responseIsTechnicalDifficultiesMessage(String message) {

        // Throws NullPointerException on a null message; the prefix matches the start of
        // DEFAULT_ERROR_MSG, so that default is recognised here.
        return message.startsWith("We are experiencing technical difficulties.");

    }

    /**
     * Matching is a case-sensitive substring test on the description; a null description with a
     * non-null response throws NullPointerException.
     */
    public static boolean responseIsAccountLocked(int statusCode, OAuthErrorResponse errResponse) {
        return (statusCode == HttpConstants.STATUS_CODE_UNAUTHORIZED) && (errResponse != null)
                && (errResponse.getDescription().contains("UserId Locked"));
    }

    public static boolean responseIsPasswordExpired(int statusCode, OAuthErrorResponse errResponse) {
        return (statusCode == 401) && (errResponse != null)
                && (errResponse.getDescription().contains("Password Expired"));
    }

    public static boolean responseIsInvalidCredentials(int statusCode, OAuthErrorResponse errResponse) {
        return (statusCode == HttpConstants.STATUS_CODE_UNAUTHORIZED) && (errResponse != null)
                && (errResponse.getDescription().contains("invalid user credentials"));
    }

}
