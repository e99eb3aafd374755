/*
 * Exception with no message or cause; only its type tells callers what failed.
 */
package com.taltelin.mobile.oauth.exceptions

class OAuthRefreshTokenException : Exception()
