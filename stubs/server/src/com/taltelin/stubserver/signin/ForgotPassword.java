/*
 * Part of the backend stand-in (StubServer), the sign-in area: the mobile-profile calls of the
 * forgot-password screens (UserApi): the account's recovery options (the last digits of its mobile
 * number), a reset link by email or a six-digit code by text message, the code traded for a reset
 * token, and the token with a new password (v2: answered with tokens, as OAuthTokenResponse). The
 * new password replaces the account's for the run, so the login page takes it, and ends the account's
 * earlier sessions (their tokens no longer hold). The messages "sent"
 * are kept in an outbox, read as a phone or mail box would: GET /stubserver/outbox/{address}.
 * A phone number's check (OtpVerificationFragment): a six-digit code texted to any ten-digit number
 * (sms-code/send), then checked against it (sms-code/validate, a wrong code is a 400).
 */
package com.taltelin.stubserver.signin;

import com.google.gson.JsonObject;
import com.taltelin.stubserver.Data;
import com.taltelin.stubserver.HttpError;
import com.taltelin.stubserver.Request;
import com.taltelin.stubserver.Response;
import com.taltelin.stubserver.Router;
import com.taltelin.stubserver.Tokens;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ForgotPassword {
    private static final String V1 = "/mobileprofile/api/v1";
    private static final int MIN_PASSWORD = 8;

    private final SecureRandom random = new SecureRandom();
    /** Account -> the code last texted to it; reset token -> account. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> resetTokens = new ConcurrentHashMap<>();
    /** Mobile number -> the code last texted to it for a phone check. */
    private final Map<String, String> phoneCodes = new ConcurrentHashMap<>();
    /** Address (email or mobile number) -> the last message sent to it. */
    private final Map<String, String> outbox = new ConcurrentHashMap<>();
    private final Map<String, String> passwords;
    private Tokens tokens;

    ForgotPassword(Map<String, String> passwords) {
        this.passwords = passwords;
    }

    void register(Router router) {
        tokens = router.tokens();
        router.post(V1 + "/account-recovery/{banner}", this::recoveryOptions);
        router.post(V1 + "/forgot-password/{banner}", this::sendEmail);
        router.post(V1 + "/forgot-password-sms/{banner}", this::sendSms);
        router.post(V1 + "/forgot-password-sms/validate/{banner}", this::validateCode);
        router.post(V1 + "/token/validate/{banner}", r -> Map.of("valid", account(resetTokens.get(token(r))) != null));
        router.post("/mobileprofile/api/v2/user/password/token/{banner}", this::reset);
        router.post(V1 + "/sms-code/send/{banner}", this::sendPhoneCode);
        router.post(V1 + "/sms-code/validate/{banner}", r -> {
            String phone = field(r, "mobilePhoneNumber");
            String code = phone == null ? null : phoneCodes.get(phone);
            if (code == null || !code.equals(field(r, "smsCode"))) {
                throw HttpError.badRequest("the code is wrong or expired");
            }
            phoneCodes.remove(phone);
            return Response.noContent();
        });
        router.get("/stubserver/outbox/{address}", r -> {
            String message = outbox.get(r.param("address"));
            if (message == null) throw HttpError.notFound("message to " + r.param("address"));
            return Map.of("message", message);
        });
    }

    private static JsonObject accountData() {
        return Data.json("account.json").getAsJsonObject();
    }

    /** The data file's account if [email] is its address, else null. */
    private static String account(String email) {
        String known = accountData().get("email").getAsString();
        return email != null && known.equalsIgnoreCase(email.trim()) ? known : null;
    }

    private static String field(Request request, String name) {
        JsonObject body = request.jsonObject();
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static String known(Request request) {
        String account = account(field(request, "emailAddress"));
        if (account == null) throw HttpError.notFound("account " + field(request, "emailAddress"));
        return account;
    }

    private static String token(Request request) {
        String token = field(request, "token");
        if (token == null) throw HttpError.badRequest("token is missing");
        return token;
    }

    private Object recoveryOptions(Request request) {
        String account = known(request);
        String mobile = accountData().get("mobilePhone").getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("emailAddress", account);
        answer.addProperty("mobileNumber", mobile.isEmpty() ? null : mobile.substring(mobile.length() - 2));
        return answer;
    }

    private Object sendEmail(Request request) {
        String account = known(request);
        String token = UUID.randomUUID().toString();
        resetTokens.put(token, account);
        outbox.put(account, "Reset your password: https://www.dratetia.com/forgot-password?token=" + token);
        return Response.noContent();
    }

    private Object sendSms(Request request) {
        String account = known(request);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(account, code);
        outbox.put(accountData().get("mobilePhone").getAsString(), "Dratetia: Your verification code is: " + code);
        return Response.noContent();
    }

    private Object sendPhoneCode(Request request) {
        String phone = field(request, "mobilePhoneNumber");
        if (phone == null || !phone.matches("\\d{10}")) {
            throw HttpError.badRequest("Enter a 10-digit mobile number.");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        phoneCodes.put(phone, code);
        outbox.put(phone, "Dratetia: Your verification code is: " + code);
        return Response.noContent();
    }

    private Object validateCode(Request request) {
        String account = known(request);
        String code = codes.get(account);
        if (code == null || !code.equals(field(request, "smsCode"))) {
            throw HttpError.badRequest("the code is wrong or expired");
        }
        codes.remove(account);
        String token = UUID.randomUUID().toString();
        resetTokens.put(token, account);
        return Map.of("token", token);
    }

    private Object reset(Request request) {
        String account = resetTokens.get(token(request));
        String password = field(request, "password");
        String problem = account == null ? "The reset link or code has expired."
                : password == null || password.length() < MIN_PASSWORD ? "The password is too short." : null;
        if (problem != null) {
            return Response.json(400, Map.of("httpStatus", 400, "message", problem,
                    "detail", List.of(Map.of("fieldName", account == null ? "token" : "password", "message", problem))));
        }
        resetTokens.remove(token(request));
        passwords.put(account, password);
        tokens.endSessions(account); // the new password ends the account's sessions on every device
        Tokens.Issued issued = tokens.issue(account);
        return Map.of("access_token", issued.accessToken(), "expires_in", issued.expiresIn(),
                "refresh_token", issued.refreshToken(), "token_type", "Bearer", "scope", "profile");
    }
}
