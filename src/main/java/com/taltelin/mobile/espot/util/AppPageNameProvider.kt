/*
 * Supplies an AppPageName through the one method that implementers define.
 */
package com.taltelin.mobile.espot.util

import com.taltelin.analytics.values.AppPageName

interface AppPageNameProvider {
    fun getPageName(): AppPageName
}
