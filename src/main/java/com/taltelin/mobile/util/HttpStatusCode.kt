package com.taltelin.mobile.util

/**
 * A group of possible HTTP states.
 *
 * Note: This collection of values in this type was not created to represent all of the possible
 * HTTP status codes. These values represent the most common response codes that are explicitly
 * utilized in the MOB app. Values should not be added here unless there is already code ready to
 * handle that status code.
 */
object HttpStatusCode {
    /**
     * HTTP code value used when no network response was received in the response the code represents
     * a NOK state.
     */
    const val NO_NETWORK_RESPONSE_CODE: Int = -1

    /**
     * Represents HTTP code for a valid response from the server.
     */
    const val SUCCESS: Int = 200

    /**
     * Represents HTTP code for a valid request with no data in the response.
     */
    const val SUCCESS_NO_CONTENT: Int = 204

    /**
     * Represents HTTP code for a redirect response from the server.
     *
     * This is an informational response code and should not be treated as success or failure.
     */
    const val REDIRECTION: Int = 300

    /**
     * Represents HTTP code for a request that was considered invalid by the server.
     */
    const val BAD_REQUEST_ERROR: Int = 400

    /**
     * Represents HTTP code for a request that has failed because the user is not authorized to
     * access the resource.
     */
    const val UNAUTHORIZED_ERROR: Int = 401

    /**
     * Represents HTTP code for a request that has failed because the request resource requires
     * some type of authentication from the user.
     */
    const val FORBIDDEN_ERROR: Int = 403

    /**
     * Represents HTTP code for a request that has failed because the request resource could not be
     * found.
     */
    const val NOT_FOUND_ERROR: Int = 404

    /**
     * Represents HTTP code for a request that did not meet all of the expectations of the client.
     */
    const val PRECONDITION_FAILED: Int = 412

    /**
     * Represents HTTP code for a request that has caused an unexpected error on the server.
     */
    const val INVALID_SERVER_ERROR: Int = 500
}
