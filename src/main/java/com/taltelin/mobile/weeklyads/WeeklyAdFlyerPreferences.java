package com.taltelin.mobile.weeklyads;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.datetime.DateTimeUtil;
import com.taltelin.mobile.util.log.Log;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to encapsulate logic of saving and managing flyers in the shared preferences
 */
public class WeeklyAdFlyerPreferences {

    //Key for the set of all saved flyer ids
    public static final String ALL_FLYER_IDS_KEY = "WeeklyAdFlyerSharedPreferencesRepository.ALL_FLYER_IDS_KEY";
    /**
     * Format for the key holding one flyer's JSON, filled with the flyer id then the access token,
     * so each pair gets its own entry.
     */
    public static final String JSON_ITEMS_KEY
            = "WeeklyAdFlyerSharedPreferencesRepository.key.json.%d.%s";

    private static final String LOG_TAG = WeeklyAdFlyerPreferences.class.getSimpleName();
    public static final String FLYER_ID = "flyerId";
    public static final String ACCESS_TOKEN = "accessToken";

    /**
     * Format for the key holding the save time of one flyer; it takes the same arguments as
     * JSON_ITEMS_KEY so both entries for a pair can be written and removed together.
     */
    public static final String LAST_UPDATED_KEY
            = "WeeklyAdFlyerSharedPreferencesRepository.key.lastupdated.%d.%s";

    /**
     * Saves flyer to preferences.
     *
     * @param taltelinContext the context
     * @param flyerId the flyer id
     * @param accessToken the access token
     * @param flyer array, json array
     */
    public static void saveFlyer(final TaltelinContext taltelinContext,
                                 final int flyerId,
                                 final String accessToken,
                                 final JSONArray flyer) {
        // A null flyer writes nothing, so no index entry, JSON or timestamp is created for it.
        if (flyer == null) {
            return;
        }

        // The registry of every saved flyer key, read with an empty set as the default on first
        // use.
        Set<String> allFlyerIds =
                taltelinContext.getPreferencesManager().getStringSet(ALL_FLYER_IDS_KEY, new HashSet<String>());
        String newKey = createFlyerIdsKey(flyerId, accessToken);

        // Only writes the registry when the key is new, so saving the same flyer again leaves the
        // set unchanged; a null key from a JSON failure is never added.
        if (newKey != null && !allFlyerIds.contains(newKey)) {
            allFlyerIds.add(newKey);
            taltelinContext.getPreferencesManager().setStringSet(ALL_FLYER_IDS_KEY, allFlyerIds);
        }

        // The JSON and the timestamp are still written even if the registry key could not be
        // built.
        taltelinContext.getPreferencesManager().setString(
                String.format(JSON_ITEMS_KEY, flyerId, accessToken),
                flyer.toString());

        taltelinContext.getPreferencesManager().setLong(
                String.format(LAST_UPDATED_KEY, flyerId, accessToken),
                DateTimeUtil.getCurrentTimeInMillis());
    }

    /**
     * Deletes a flyer in preferences list.
     *
     * @param taltelinContext the context
     * @param flyerId the flyer id
     * @param accessToken the access token
     */
    public static void deleteFlyer(final TaltelinContext taltelinContext,
                                   final int flyerId,
                                   final String accessToken) {
        // Only the JSON and timestamp entries are removed; the flyer's entry in the registry under
        // ALL_FLYER_IDS_KEY stays.
        taltelinContext.getPreferencesManager().remove(
                String.format(JSON_ITEMS_KEY, flyerId, accessToken));

        taltelinContext.getPreferencesManager().remove(
                String.format(LAST_UPDATED_KEY, flyerId, accessToken));
    }


    /**
     * Get the last time a locally saved flyer saved in SharedPreferences was updated.
     *
     * @return the last time the locally saved flyer was updated
     */
    public static long getLastUpdateTime(final TaltelinContext taltelinContext,
                                         final int flyerId,
                                         final String accessToken) {

        // Reads the timestamp written by saveFlyer under the same id and token pair.
        return taltelinContext.getPreferencesManager().getLong(
                String.format(LAST_UPDATED_KEY, flyerId, accessToken));
    }


    /**
     * Creates a key for saving flyer ids in the preferences
     *
     * @param flyerId the flyer id
     * @param accessToken the access token
     * @return the key in string format
     */
    private static String createFlyerIdsKey(final int flyerId,
                                            final String accessToken) {
        // Stays null if building the JSON fails, and callers must check for that.
        String key = null;
        JSONObject object = new JSONObject();
        try {
            object.put(WeeklyAdFlyerPreferences.FLYER_ID, flyerId);
            object.put(WeeklyAdFlyerPreferences.ACCESS_TOKEN, accessToken);
            // Registry entries are JSON text such as {"flyerId":7,"accessToken":"t"}, unlike the
            // formatted keys used for the flyer data.
            key = object.toString();
        } catch (JSONException jsonException) {
            Log.w(WeeklyAdFlyerPreferences.LOG_TAG,
                  "Could not add items to json object to create new key for saving flyer ids",
                  jsonException);
        }
        return key;
    }

}
