/*
 * Part of the backend stand-in (StubServer): the tokens the sign-in stand-in issued for the run.
 * An access token names its account until it expires; a refresh token is traded once for new ones.
 */
package com.taltelin.stubserver;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Tokens {
    /** Seconds an access token lives. */
    public static final long LIFETIME = 1800;

    public record Issued(String accessToken, String refreshToken, long expiresIn) {}

    private record Grant(String account, long expiresAt) {}

    private final Map<String, Grant> access = new ConcurrentHashMap<>();
    private final Map<String, String> refresh = new ConcurrentHashMap<>();

    public Issued issue(String account) {
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        access.put(token, new Grant(account, System.currentTimeMillis() / 1000 + LIFETIME));
        refresh.put(refreshToken, account);
        return new Issued(token, refreshToken, LIFETIME);
    }

    /** New tokens for a refresh token, which is then used up; null for an unknown one. */
    public Issued refresh(String refreshToken) {
        String account = refreshToken == null ? null : refresh.remove(refreshToken);
        return account == null ? null : issue(account);
    }

    /** The account an access token names, or null when it is unknown or expired. */
    public String account(String token) {
        Grant grant = token == null ? null : access.get(token);
        return grant == null || grant.expiresAt() < System.currentTimeMillis() / 1000 ? null : grant.account();
    }

    /** Ends every session of [account]: its access and refresh tokens no longer hold. */
    public void endSessions(String account) {
        access.values().removeIf(grant -> grant.account().equals(account));
        refresh.values().removeIf(account::equals);
    }
}
