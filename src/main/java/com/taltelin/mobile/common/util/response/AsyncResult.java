package com.taltelin.mobile.common.util.response;

import com.taltelin.mobile.util.app.Optional;

/**
 * Class which encapsulates the result from an asynchronous operation
 *
 * @param <T> Type of result expected from operation
 */
public class AsyncResult<T> {

    Optional<T> result;
    Response response;

    public AsyncResult(Optional<T> data, Response response) {
        this.result = data;
        this.response = response;
    }

    /**
     * Throws NullPointerException if the response or its status is null; checks only for SUCCESS.
     */
    public boolean isSuccess() {
        return response.getStatus().equals(ResponseStatus.SUCCESS);
    }

    /**
     * Not always the inverse of isSuccess, since both read the same status but a null status
     * throws instead of returning false.
     */
    public boolean isFailure() {
        return response.getStatus().equals(ResponseStatus.FAILURE);
    }

    public Response getResponse() {
        return response;
    }

    public Optional<T> getResult() {
        return result;
    }

}
