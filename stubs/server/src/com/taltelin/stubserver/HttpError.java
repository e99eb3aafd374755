/*
 * Part of the backend stand-in (StubServer): an answer with an error status, thrown by a handler
 * when the request can't be satisfied (404 unknown id, 400 invalid field, 401 no valid token).
 */
package com.taltelin.stubserver;

public final class HttpError extends RuntimeException {
    final int status;

    public HttpError(int status, String message) {
        super(message);
        this.status = status;
    }

    public static HttpError notFound(String what) {
        return new HttpError(404, what + " not found");
    }

    public static HttpError badRequest(String why) {
        return new HttpError(400, why);
    }

    public static HttpError unauthorized() {
        return new HttpError(401, "missing or expired token");
    }
}
