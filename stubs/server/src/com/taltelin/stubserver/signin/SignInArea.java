/*
 * Stand-in for the sign-in service (the web login page and the OAuth token endpoint), which can't be
 * had here. The login page is what AuthenticationWebActivity loads
 * (AuthenticationViewModel.buildLoginUrl: /v1/connect/oauth2/authorize?client_id&redirect_uri&
 * response_type=code&device_id); the data file's account (account.json) is redirected to the
 * redirect URI with a one-time code, a wrong password gets the page again with its error. The
 * token endpoint (OAuthApi: POST /v1/connect/oauth2/token, a form) trades a code, a refresh token
 * or (the older password grant) the account's email and password for tokens from router.tokens(),
 * in the shape of OAuthTokenResponse; a refused grant gets the OAuth error OAuthErrorResponse reads.
 * The account's password change and its email change (AccountArea) hold at the login page for the run.
 */
package com.taltelin.stubserver.signin;

import com.google.gson.JsonObject;
import com.taltelin.stubserver.Area;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.Tokens;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInArea implements Area {
    public static final String AUTHORIZE = "/v1/connect/oauth2/authorize";
    public static final String TOKEN = "/v1/connect/oauth2/token";

    /** The client ids of the environments (AuthenticationEnvironment.clientId). */
    private static final Set<String> CLIENT_IDS = Set.of("TEST_CLIENT_ID", "STAGE_CLIENT_ID", "PROD_CLIENT_ID");
    /** Seconds a code lives before it is traded. */
    private static final long CODE_LIFETIME = 300;
    /** The description OAuthServiceManager (ExceptionHandlerUtil) reads as wrong credentials. */
    private static final String INVALID_CREDENTIALS = "invalid user credentials";

    private record Code(String account, String redirectUri, long expiresAt) {}

    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** Passwords set for the run (a forgotten password's reset, a change), by account. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** Sign-in emails changed for the run (the account's email change), by account. */
    private final Map<String, String> emails = new ConcurrentHashMap<>();
    private Tokens tokens;

    @Override
    public void register(Router router) {
        tokens = router.tokens();
        router.get(AUTHORIZE, this::loginPage);
        router.post(AUTHORIZE, this::login);
        router.post(TOKEN, this::token);
        new ForgotPassword(passwords).register(router);
        router.put("/mobileprofile/api/v2/user/password/{banner}", this::changePassword);
    }

    /** The account now signs in with [email] (AccountArea's email change). */
    public void changeEmail(String account, String email) {
        emails.put(account, email);
    }

    /**
     * A signed-in member's new password (the app's UpdatePasswordRequest): the current one must be
     * the account's (else FailedAuthentication), the new one 8 or more characters with a letter and
     * a digit, not the current one; answered with new tokens (OAuthTokenResponse).
     */
    private Object changePassword(Request request) {
        String account = request.account();
        JsonObject body = request.jsonObject();
        String current = body.has("currentPassword") ? body.get("currentPassword").getAsString() : null;
        String next = body.has("newPassword") ? body.get("newPassword").getAsString() : null;
        if (account(emails.getOrDefault(account, account), current) == null) {
            return profileError(400, "FailedAuthentication", "The current password is incorrect.");
        }
        if (next == null || next.length() < 8 || !next.matches(".*[A-Za-z].*") || !next.matches(".*\\d.*")
                || next.equals(current)) {
            return profileError(400, "InvalidPassword", "Choose a new password of 8 or more characters with a letter and a number.");
        }
        passwords.put(account, next);
        return tokenAnswer(tokens.issue(account));
    }

    /** A mobile-profile error as MobileProfileErrorResponse reads it. */
    private static Response profileError(int status, String code, String message) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("userFacingMessage", message);
        details.put("internalMessage", message);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("details", details);
        body.put("httpStatus", status);
        body.put("appErrorCode", code);
        body.put("message", message);
        return Response.json(status, body);
    }

    /** The account whose email and password these are, or null. */
    String account(String email, String password) {
        JsonObject account = Data.json("account.json").getAsJsonObject();
        String known = account.get("email").getAsString();
        return email != null && emails.getOrDefault(known, known).equalsIgnoreCase(email.trim())
                && passwords.getOrDefault(known, account.get("password").getAsString()).equals(password) ? known : null;
    }

    /** The fields the login page carries through its form; a bad request gets an error page. */
    private static Map<String, String> loginRequest(Map<String, String> in) {
        String clientId = in.get("client_id");
        String redirectUri = in.get("redirect_uri");
        if (clientId == null || !CLIENT_IDS.contains(clientId)) {
            throw new PageError("Unknown client_id.");
        }
        if (redirectUri == null || redirectUri.isEmpty()) {
            throw new PageError("redirect_uri is missing.");
        }
        if (!"code".equals(in.get("response_type"))) {
            throw new PageError("response_type must be code.");
        }
        Map<String, String> out = new LinkedHashMap<>();
        for (String name : new String[] {"client_id", "redirect_uri", "response_type", "state", "device_id"}) {
            if (in.get(name) != null) {
                out.put(name, in.get(name));
            }
        }
        return out;
    }

    private static Map<String, String> query(Request request) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String name : new String[] {"client_id", "redirect_uri", "response_type", "state", "device_id"}) {
            if (request.query(name) != null) {
                out.put(name, request.query(name));
            }
        }
        return out;
    }

    private Object loginPage(Request request) {
        try {
            return Response.html(200, page(loginRequest(query(request)), "", null));
        } catch (PageError e) {
            return Response.html(400, errorPage(e.getMessage()));
        }
    }

    private Object login(Request request) {
        Map<String, String> form = request.form();
        Map<String, String> fields;
        try {
            fields = loginRequest(form);
        } catch (PageError e) {
            return Response.html(400, errorPage(e.getMessage()));
        }
        String email = form.getOrDefault("email", "");
        String account = account(email, form.get("password"));
        if (account == null) {
            return Response.html(401, page(fields, email, "The email or password you entered is incorrect."));
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, new Code(account, fields.get("redirect_uri"), now() + CODE_LIFETIME));
        String redirect = fields.get("redirect_uri");
        StringBuilder location = new StringBuilder(redirect)
                .append(redirect.contains("?") ? '&' : '?').append("code=").append(encode(code));
        if (fields.get("state") != null) {
            location.append("&state=").append(encode(fields.get("state")));
        }
        return Response.redirect(location.toString());
    }

    private Object token(Request request) {
        Map<String, String> form = request.form();
        String grantType = form.get("grant_type");
        if (grantType == null) {
            return oauthError(400, "invalid_request", "grant_type is missing");
        }
        switch (grantType) {
            case "authorization_code": {
                String value = form.get("code");
                Code code = value == null ? null : codes.remove(value);
                if (code == null || code.expiresAt() < now()) {
                    return oauthError(400, "invalid_grant", "the authorization code is unknown, used or expired");
                }
                if (!code.redirectUri().equals(form.get("redirect_uri"))) {
                    return oauthError(400, "invalid_grant", "redirect_uri does not match the authorization request");
                }
                return tokenAnswer(tokens.issue(code.account()));
            }
            case "refresh_token": {
                Tokens.Issued issued = tokens.refresh(form.get("refresh_token"));
                return issued == null
                        ? oauthError(400, "invalid_grant", "the refresh token is unknown or used")
                        : tokenAnswer(issued);
            }
            case "password": {
                String account = account(form.get("username"), form.get("password"));
                return account == null
                        ? oauthError(401, "invalid_grant", INVALID_CREDENTIALS)
                        : tokenAnswer(tokens.issue(account));
            }
            default:
                return oauthError(400, "unsupported_grant_type", grantType + " is not supported");
        }
    }

    private static Response tokenAnswer(Tokens.Issued issued) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", issued.accessToken());
        body.put("expires_in", issued.expiresIn());
        body.put("refresh_token", issued.refreshToken());
        body.put("token_type", "Bearer");
        body.put("scope", "profile");
        return Response.json(200, body);
    }

    private static Response oauthError(int status, String error, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        body.put("httpStatus", status);
        return Response.json(status, body);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(Map<String, String> fields, String email, String error) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>Sign In</title></head><body>"
                + "<h1>Sign In</h1>");
        if (error != null) {
            html.append("<p id=\"error\" role=\"alert\">").append(escape(error)).append("</p>");
        }
        html.append("<form id=\"signin\" method=\"post\" action=\"").append(AUTHORIZE).append("\">");
        fields.forEach((name, value) -> html.append("<input type=\"hidden\" name=\"").append(name)
                .append("\" value=\"").append(escape(value)).append("\">"));
        html.append("<label>Email <input type=\"email\" name=\"email\" value=\"").append(escape(email))
                .append("\"></label><br>")
                .append("<label>Password <input type=\"password\" name=\"password\"></label><br>")
                .append("<button type=\"submit\">Sign In</button></form></body></html>");
        return html.toString();
    }

    private static String errorPage(String message) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Sign In</title></head><body>"
                + "<h1>Sign-in request refused</h1><p id=\"error\">" + escape(message) + "</p></body></html>";
    }

    /** A login request that can't be served: answered with an error page. */
    private static final class PageError extends RuntimeException {
        PageError(String message) {
            super(message);
        }
    }
}
