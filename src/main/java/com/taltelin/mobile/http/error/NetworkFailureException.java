/*
 * Network-failure kind of ApplicationException; each constructor passes its message, plus an
 * optional error id or cause, straight to the parent.
 */
package com.taltelin.mobile.http.error;

import com.taltelin.mobile.util.app.ApplicationException;

public class NetworkFailureException extends ApplicationException {

	public NetworkFailureException(String message) {
		super(message);
	}

	public NetworkFailureException(String message, String errorId) {
		super(message, errorId);
	}

	public NetworkFailureException(String message, Throwable detail) {
		super(message, detail);
	}
}
