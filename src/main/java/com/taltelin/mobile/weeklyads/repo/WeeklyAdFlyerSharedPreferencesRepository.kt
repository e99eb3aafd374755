/*
 * Keeps flyer data in the app's preferences, separately for each flyer id and access token pair.
 * The update time and the save both go through WeeklyAdFlyerPreferences. The lookup instead reads
 * the preferences manager directly and parses the stored string as a JSON array.
 */
package com.taltelin.mobile.weeklyads.repo

import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.weeklyads.WeeklyAdFlyerPreferences
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException

class WeeklyAdFlyerSharedPreferencesRepository @Inject constructor(
    private val taltelinContext: TaltelinContext
) {

    fun getLastUpdateTime(flyerId: Int, accessToken: String): Long =
        WeeklyAdFlyerPreferences.getLastUpdateTime(taltelinContext, flyerId, accessToken)

    // Returns null when the stored value is not a valid JSON array
    fun findItemsByFlyerIdAndAccessToken(flyerId: Int, accessToken: String): JSONArray? = try {
        // The key embeds both arguments, so flyerId 42 with token abc reads
        // WeeklyAdFlyerSharedPreferencesRepository.key.json.42.abc.
        JSONArray(
            taltelinContext.preferencesManager.getString(
                String.format(
                    "WeeklyAdFlyerSharedPreferencesRepository.key.json.%d.%s",
                    flyerId,
                    accessToken
                )
            )
        )
    } catch (e: JSONException) {
        null
    }

    fun save(flyerId: Int, accessToken: String, jsonArray: JSONArray) {
        WeeklyAdFlyerPreferences.saveFlyer(taltelinContext, flyerId, accessToken, jsonArray)
    }
}
