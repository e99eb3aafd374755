package com.taltelin.mobile.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * <p>Response interface.</p>
 *
 * @param <R>
 *         The successful data type for the request.
 * @param <E>
 *         The service-level error envelope for the request.
 */
public interface Response<R, E> {
  /**
   * Indicates whether the request was a success.
   *
   * @return boolean Success status.
   */
  boolean isSuccessful();

  /**
   * Gets the status code.
   *
   * @return The status code.
   */
  int code();

  /**
   * Gets the status message.
   *
   * @return String
   */
  String message();

  /**
   * Gets the data present on successful response.
   *
   * @return the successful response data.
   */
  R body();

  /**
   * Gets the service specific error envelope returned in the response body.
   *
   * @return The service-level error envelope.
   */
  @Nullable
  E error();

  /**
   * Gets the response headers.
   *
   * @return The response headers.
   */
  Headers headers();

  /**
   * Gets the endpoint used to make the request.
   *
   * @return The full endpoint path for the request.
   */
  @Deprecated
  String endpointPath();

  /**
   * Gets the url used to make the request.
   *
   * @return The url for the request
   */
  @NonNull
  default HttpUrl requestUrl() {
    // This default returns null even though the method is marked NonNull, so callers get null
    // unless an implementation overrides it.
    return null;
  }
}
