/*
 * Part of the backend stand-in (StubServer): an answer's status, headers and body.
 */
package com.taltelin.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public record Response(int status, Map<String, List<String>> headers, byte[] body) {

    public static Response json(int status, Object value) {
        String text = value == null ? "" : Router.GSON.toJson(value);
        return new Response(status, Map.of("Content-Type", List.of("application/json; charset=utf-8")),
                text.getBytes(StandardCharsets.UTF_8));
    }

    public static Response html(int status, String page) {
        return new Response(status, Map.of("Content-Type", List.of("text/html; charset=utf-8")),
                page.getBytes(StandardCharsets.UTF_8));
    }

    public static Response redirect(String location) {
        return new Response(302, Map.of("Location", List.of(location)), new byte[0]);
    }

    public static Response noContent() {
        return new Response(204, Map.of(), new byte[0]);
    }
}
