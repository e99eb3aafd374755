package com.taltelin.mobile.http;

import java.io.IOException;

/**
 * Callback containing an areas async http response.
 */
public interface Callback<R, E> {

    /**
     * Gets every response the server returned, including error responses, since the response
     * carries both R and E types.
     */
    void onResponse(Response<R, E> response);

    /**
     * Gets only transport-level failures, with no response available.
     */
    void onFailure(IOException ex);
}
