/*
 * Contract for a parcelable cache of one value of type T, which callers validate, store, read and
 * clear through a context and expire through the preferences manager.
 */
package com.taltelin.mobile.cache

import android.os.Parcelable
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.context.TaltelinPreferencesManager

interface AppCache<T> : Parcelable {
    fun isCacheValid(taltelinContext: TaltelinContext?): Boolean
    fun expireCache(taltelinPreferencesManager: TaltelinPreferencesManager)
    fun setCacheData(taltelinContext: TaltelinContext?, data: T)
    fun getCachedData(taltelinContext: TaltelinContext?): T
    fun clearCache(taltelinContext: TaltelinContext?)
}
