package com.taltelin.mobile.util.log;

/**
 * Log utility class.
 */
public class Log {

	/**
	 * Shared across the whole process; logging is on until someone turns it off.
	 */
	private static boolean shouldLog = true;

	/**
	 * Ask to see if error messages are logged to LogCat
	 * @return
	 * 	If the error logs are written to the error console
	 */
	public static boolean isLoggingEnabled() {
		return shouldLog;
	}

	/**
	 * Set error logging to true or false
	 * @param shouldLoggingBeEnabled
	 * 	New error logging setting
	 */
	public static void setLoggingEnabled(boolean shouldLoggingBeEnabled) {
		// Not synchronized or volatile, so a change on one thread may not be seen at once by
		// others.
		Log.shouldLog = shouldLoggingBeEnabled;
	}

	/**
	 * logs verbose messages.
	 * @param tag
	 *            A string to associate with the message.
	 * @param msg
	 *            A string containing the message.
	 */
    public static void v(final String tag, final String msg) {

        // Every wrapper checks the flag first, so turning it off silences all levels, not only
        // errors.
        if (shouldLog) {
            android.util.Log.v(tag, msg);
        }

    }

	/**
	 * logs verbose messages.
	 * @param tag
	 *            A string to associate with the message.
	 * @param msg
	 *            A string containing the message.
	 * @param tr
	 *            An exception to log.
	 */
    public static void v(final String tag, final String msg, final Throwable tr) {

        if (shouldLog) {
            android.util.Log.v(tag, msg, tr);

        }

    }

	/**
	 * logs debug messages.
	 * @param tag
	 *            A string to associate with the message.
	 * @param msg
	 *            A string containing the message.
	 */
    public static void d(final String tag, final String msg) {

        if (shouldLog) {
            android.util.Log.d(tag, msg);

        }

    }

	/**
	 * logs debug messages.
	 * @param tag
	 *            A string to associate with the message.
	 * @param msg
	 *            A string containing the message.
	 * @param tr
	 *            An exception to log.
	 */
    public static void d(final String tag, final String msg, final Throwable tr) {

        if (shouldLog) {
            android.util.Log.d(tag, msg, tr);

        }

    }

	/**
	 * logs warning messages.
	 * @param tag
	 *            A string to associate with the message.
	 * @param msg
	 *            A string containing the message.
	 */
    public static void w(final String tag, final String msg) {

        if (shouldLog) {
            android.util.Log.w(tag, msg);

        }

    }

	/**
	 * logs warning messages.
	 * @param tag
	 *            A string to associate with the message.
	 * @param msg
	 *            A string to associate with the message.
	 * @param tr
	 *            An exception to log.
	 */
    public static void w(final String tag, final String msg, final Throwable tr) {

        if (shouldLog) {
            android.util.Log.w(tag, msg, tr);

        }

    }

	/**
	 * logs error messages.
	 * @param tag
	 *            A string to associate with the message.
	 * @param msg
	 *            A string containing the message.
	 */
    public static void e(final String tag, final String msg) {

        if (shouldLog) {
            android.util.Log.e(tag, msg);
        }

    }

	/**
	 * logs error messages.
	 * @param tag
	 *            A string to associate with the message.
	 * @param msg
	 *            A string to associate with the message.
	 * @param tr
	 *            An exception to log.
	 */
    public static void e(final String tag, final String msg, final Throwable tr) {

        if (shouldLog) {

            android.util.Log.e(tag, msg, tr);

        }

    }

	/**
	 * logs informational messages.
	 * @param tag
	 *            A string to associate with the message.
	 * @param msg
	 *            A string containing the message.
	 */
    public static void i(final String tag, final String msg) {

        if (shouldLog) {

            android.util.Log.i(tag, msg);

        }

    }

}
