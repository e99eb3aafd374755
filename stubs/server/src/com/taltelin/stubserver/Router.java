/*
 * Part of the backend stand-in (StubServer): matches a request's method and path against the
 * patterns the areas registered ("/mobileprofile/api/v1/profile/{id}") and writes the handler's
 * answer as JSON. Unknown paths get 404, a handler's HttpError its status.
 */
package com.taltelin.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Router {

    /** What a handler does with a request: its answer is a Response, or a value written as JSON. */
    public interface Handler {
        Object handle(Request request);
    }

    private record Route(String method, String[] segments, Handler handler) {}

    /** A handler's answer that leaves the request to the next route of its path (another area's). */
    public static final Object PASS = new Object();

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final Tokens tokens = new Tokens();

    /** The tokens the sign-in stand-in issues and every other call checks. */
    public Tokens tokens() { return tokens; }

    public Router get(String pattern, Handler handler) { return add("GET", pattern, handler); }
    public Router post(String pattern, Handler handler) { return add("POST", pattern, handler); }
    public Router put(String pattern, Handler handler) { return add("PUT", pattern, handler); }
    public Router patch(String pattern, Handler handler) { return add("PATCH", pattern, handler); }
    public Router delete(String pattern, Handler handler) { return add("DELETE", pattern, handler); }

    public Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, split(pattern), handler));
        return this;
    }

    private static String[] split(String path) {
        return path.replaceAll("^/+|/+$", "").split("/+");
    }

    void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = dispatch(exchange);
        } catch (HttpError e) {
            JsonObject body = new JsonObject();
            body.addProperty("status", e.status);
            body.addProperty("message", e.getMessage());
            response = Response.json(e.status, body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = Response.json(500, Map.of("message", String.valueOf(e)));
        }
        exchange.getResponseHeaders().putAll(response.headers());
        byte[] bytes = response.body();
        exchange.sendResponseHeaders(response.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Response dispatch(HttpExchange exchange) throws IOException {
        String[] path = split(exchange.getRequestURI().getRawPath());
        boolean pathKnown = false;
        String body = null;
        for (Route route : routes) {
            Map<String, String> params = match(route.segments(), path);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (!route.method().equals(exchange.getRequestMethod())) {
                continue;
            }
            body = body != null ? body : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object answer = route.handler().handle(new Request(exchange, params, body, tokens));
            if (answer == PASS) {
                continue;
            }
            return answer instanceof Response r ? r : Response.json(200, answer);
        }
        throw new HttpError(pathKnown ? 405 : 404, exchange.getRequestMethod() + " "
                + exchange.getRequestURI().getPath() + " is not served");
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), Request.decode(path[i]));
            } else if (!p.equals(path[i])) {
                return null;
            }
        }
        return params;
    }
}
