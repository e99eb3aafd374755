/*
 * Part of the backend stand-in (StubServer): what a handler reads of a request: the path's
 * parameters, the query, the headers, the form or JSON body, and the signed-in account.
 */
package com.taltelin.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    private final HttpExchange exchange;
    private final Map<String, String> params;
    private final String body;
    private final Tokens tokens;

    Request(HttpExchange exchange, Map<String, String> params, String body, Tokens tokens) {
        this.exchange = exchange;
        this.params = params;
        this.body = body;
        this.tokens = tokens;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return out;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            out.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return out;
    }

    public String method() { return exchange.getRequestMethod(); }
    public String path() { return exchange.getRequestURI().getPath(); }

    /** A {name} segment of the route's pattern. */
    public String param(String name) { return params.get(name); }

    public String query(String name) { return parseForm(exchange.getRequestURI().getRawQuery()).get(name); }

    /** Every value of a repeated query parameter (Retrofit's @Query List), in order. */
    public java.util.List<String> queries(String name) {
        java.util.List<String> out = new java.util.ArrayList<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (decode(eq < 0 ? pair : pair.substring(0, eq)).equals(name)) {
                out.add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return out;
    }

    public String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

    public String body() { return body; }

    /** The body read as a form (application/x-www-form-urlencoded). */
    public Map<String, String> form() { return parseForm(body); }

    /** The body read as JSON; a body that isn't JSON is a 400. */
    public JsonElement json() {
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            throw HttpError.badRequest("the body is not JSON");
        }
    }

    public JsonObject jsonObject() {
        JsonElement json = json();
        if (!json.isJsonObject()) {
            throw HttpError.badRequest("the body is not a JSON object");
        }
        return json.getAsJsonObject();
    }

    /** The bearer token of the Authorization header, or null. */
    public String bearer() {
        String auth = header("Authorization");
        return auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
    }

    /** The signed-in account that the bearer token names, or null. */
    public String accountOrNull() {
        return tokens.account(bearer());
    }

    /** The signed-in account; a missing or expired token is a 401. */
    public String account() {
        String account = accountOrNull();
        if (account == null) {
            throw HttpError.unauthorized();
        }
        return account;
    }
}
