/*
 * Outcome tags that AsyncResult's isSuccess and isFailure compare against.
 */
package com.taltelin.mobile.common.util.response;

public enum ResponseStatus {

    SUCCESS,
    FAILURE,

}
