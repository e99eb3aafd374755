package com.taltelin.mobile.common.util.response;

/**
 * Process the result from an asynchronous operation
 *
 * @param <T> type of result expected from operation
 */
public interface ResultProcessor<T> {

    /**
     * Called with the result value when the operation completes successfully.
     */
    void onSuccess(T result);

    void onFailure(Exception error);

}
