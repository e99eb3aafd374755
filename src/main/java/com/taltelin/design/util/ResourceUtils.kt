package com.taltelin.design.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * String lookups that never throw to the caller.
 */
object ResourceUtils {

    /**
     * Resolves a string resource safely, returning empty string if resource is not found
     * or if an exception occurs during resolution.
     * 
     * @param context The context to use for resource resolution
     * @param resId The string resource ID to resolve
     * @return The resolved string or empty string if not found
     */
    fun resolveStringResourceSafely(context: Context, @StringRes resId: Int): String {
        // Any exception, not only a missing resource, results in an empty string, so callers
        // cannot tell a failure from an empty string resource.
        return try {
            context.getString(resId)
        } catch (e: Exception) {
            "" // Return empty string if resource not found or any exception occurs
        }
    }
}
