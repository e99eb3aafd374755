package com.taltelin.mobile.polygongeofences.exception

import com.taltelin.mobile.util.app.ApplicationException

/**
 * An exception that is thrown when there is an error with polygon parsing
 * @property message - error message of the exception
 */
public class PolygonParsingException(message: String) : ApplicationException(message)
