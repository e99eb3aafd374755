package com.taltelin.mobile.http;

import java.io.IOException;

import okhttp3.Request;

/**
 * Interface for making http calls
 */
public interface Call<R, E> {
    /**
     * Invokes the request immediately, and blocks until the response can be processed or is in
     * error.
     *
     * @throws IOException
     *             if the request could not be executed.
     */
    Response<R, E> execute() throws IOException;

    /**
     * Asynchronously send the request and notify {@code callback} of its response or if an error
     * occurred talking to the server, creating the request, or processing the response.
     */
    void enqueue(Callback<R, E> callback);

    /**
     * Returns the OkHttp request. Do not modify.
     */
    Request request();

    /**
     * Stops the request; the shown interface leaves open what happens to a call already finished
     * or never started.
     */
    void cancel();
}
