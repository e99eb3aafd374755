package com.taltelin.mobile.http;

/**
 * For conditionals within okHttp interceptors it is nice to have a commonlizes static header marker,
 * this class is used as the storage for said headers.
 */
public class MarkerHeader {

    // http headers
    static final String NO_AUTH = "No-Authorization";
    public static final String NO_AUTHORIZATION = "Authorization: No-Authorization";
    /**
     * Package-private, so only interceptors in this package can compare against the bare value.
     */
    static final String NEVER_AUTH = "Never-Authorization";
    public static final String NEVER_AUTHORIZATION = "Authorization: Never-Authorization";
    public static final String OAUTH_TOKEN_REQUEST_CODE_GRANT = "Authorization: GetOAuthTokenRequestAuthCodeGrant";
    public static final String OAUTH_TOKEN_REQUEST_PASSWORD_GRANT = "Authorization: GetOAuthTokenRequestPasswordGrant";
    public static final String HEADER_AUTHORIZATION_TOKEN = "X-ApplicationAuthorizationToken";
    /**
     * Prefix only; callers append the token value, e.g. AUTHORIZATION_TOKEN + "abc" gives
     * "X-ApplicationAuthorizationToken: abc".
     */
    public static final String AUTHORIZATION_TOKEN = HEADER_AUTHORIZATION_TOKEN +": ";
    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String AKAMAI = "AkamaiBotmanHeaderRequired";
    public static final String MODALITY = "X-MODALITY";
    public static final String MODALITY_FACILITY_ID = "X-MODALITY-FACILITY-ID";
    public static final String MODALITY_LOCATION = "X-MODALITY-LOCATION";
    public static final String MODALITY_TYPE = "X-MODALITY-TYPE";
    public static final String MODALITY_ZIP = "X-MODALITY-ZIP";
    /**
     * Evaluates to "AkamaiBotmanHeaderRequired: true"; interceptors should look up the name
     * AKAMAI, not this combined string.
     */
    public static final String HEADER_AKAMAI = AKAMAI + ": true";
    public static final String LOG_OUT_EXCLUSION = "LogOutExclusion";
    public static final String LOG_OUT_EXCLUSION_HEADER = LOG_OUT_EXCLUSION + ": true";
    public static final String IGNORE_ACTIVE_MODALITY_KEY = "Ignore-Active-Modality";
    /**
     * Evaluates to "Ignore-Active-Modality: true"; IGNORE_ACTIVE_MODALITY_KEY is the name to look
     * up.
     */
    public static final String IGNORE_ACTIVE_MODALITY = IGNORE_ACTIVE_MODALITY_KEY + ": true";
    public static final String ABACUS_EXPERIMENTS= "X-AB-TEST";
    public static final String LAF_HEADER = "x-laf-object";

    // Payment Header for akamai token
    public static final String PAYMENT_AKAMAI_AUTH_HEADER = "X-KT-Akamai-BotManager-ID";

    /**
     * Marker header to indicate we are performing a basic auth
     */
    public static final String BASIC_AUTH_PROVIDED = "BasicAuthProvided";

    /**
     * Marker header for GetOAuthTokenRequest password grant
     */
    public static final String PASSWORD_GRANT_OAUTH_TOKEN_REQUEST_KEY="GetOAuthTokenRequestPasswordGrant";

    /**
     * Marker header for GetOAuthTokenRequest authCode grant
     */
    public static final String AUTH_CODE_GRANT_OAUTH_TOKEN_REQUEST_KEY="GetOAuthTokenRequestAuthCodeGrant";
}
