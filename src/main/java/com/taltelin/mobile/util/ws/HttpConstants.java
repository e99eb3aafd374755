package com.taltelin.mobile.util.ws;

/**
 * Constants for use in REST logic.
 */
public class HttpConstants {

    /**
     * Plain integer codes compared directly against Response.code() and status fields.
     */
    public static final int HTTP_RESPONSE_200 = 200;
    public static final int STATUS_CODE_UNAUTHORIZED = 401;
    /**
     * 410 is used here to mean an authorised user without a shopper card, not its usual HTTP
     * meaning.
     */
    public static final int STATUS_CODE_AUTHORIZED_NO_SHOPPER_CARD = 410;
    public static final int STATUS_CODE_BAD_REQUEST = 400;
    public static final int STATUS_CODE_CONFLICT = 409;
    public static final int STATUS_CODE_NOT_FOUND = 404;
    public static final int STATUS_CODE_UNAVAILABLE = 503;
    /**
     * 502 is named as a timeout here although HTTP defines it as a bad gateway.
     */
    public static final int STATUS_CODE_TIMEOUT = 502;


    /**
     * Intent action string; receivers must match this full value exactly.
     */
    public static final String ACTION_AUTHENTICATION =
            "com.taltelin.mobile.service.AuthorizationInterruptionResponder.ACTION_AUTHENTICATION";

    // The header returned by the service with the name of the partner banner.
    public static final String BANNER_HEADER = "TaltelinCo-ApplicableBanner";

    // json content type
    public static final String JSON_CONTENT_TYPE = "application/json";

    // content type for text/html
    public static final String CONTENT_TYPE_TEXT_HTML = "text/html";

    // Content type header
    public static final String REQUEST_HEADER_CONTENT_TYPE = "Content-Type";

    // Accept content type header
    public static final String REQUEST_HEADER_ACCEPT = "Accept";
    /**
     * Despite the JSON in its name, this holds the form URL-encoded content type.
     */
    public static final String REQUEST_HEADER_CONTENT_TYPE_JSON_URL_ENCODED =
            "application/x-www-form-urlencoded";

    // Authorization header
    public static final String HEADER_AUTHORIZATION = "Authorization";

    // Authorization no auth header marker
    public static final String HEADER_NO_AUTHORIZATION = "No-Authorization";

    // Never Authorization header
    public static final String HEADER_NEVER_AUTHORIZATION = "Never-Authorization";

    // Personalization Id header
    public static final String REQUEST_HEADER_PERSONALIZATION_ID = "Personalization-ID";

    // Accept-Language request header
    public static final String REQUEST_HEADER_ACCEPT_LANGUAGE = "Accept-Language";

    // The header returned by the service containing a descriptive message of the failed
    // authorization.
    public static final String RESPONSE_HEADER_UNAUTHORIZED_MESSAGE = "X-UnauthorizedReason";

    // The header value returned by the service for an unconfirmed account.
    public static final String RESPONSE_UNAUTHORIZED_UNCONFIRMED_MESSAGE = "NotConfirmed";

    // Generic error for any 401 web services reponse
    public static final String SERVICE_ERROR_UNAUTHORIZED = "UNAUTHORIZED_USER";

    // Bearer scheme prefix
    public static final String SCHEME_BEARER = "Bearer ";

    /**
     * Lets a request carry its real HTTP method in a header when the transport sends another.
     */
    public static final String REQUEST_HEADER_METHOD_OVERRIDE = "X-HTTP-Method-Override";

    public static final String REQUEST_HEADER_AKAMAI = "X-acf-sensor-data";

    /**
     * Value for the Accept-Language header rather than a header name.
     */
    public static final String HEADER_REQUEST_LANGUAGE = "en-US";

}
