/*
 * Stores a commodity's name and code and converts them to and from a JSONObject using the shared
 * key constants.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class FamilyTreeCommodity(
    val name: String,
    val code: String
) : Parcelable {
    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put(JSON_KEY_NAME, name)
            put(JSON_KEY_CODE, code)
        }
    }
    companion object {
        /**
         * A null object gives FamilyTreeCommodity("", ""), and each missing key falls back to an
         * empty string, so {"CODE":"12"} yields name "" and code "12".
         */
        fun fromJson(jsonObject: JSONObject?): FamilyTreeCommodity {
            return jsonObject?.run {
                val name = optString(JSON_KEY_NAME, "")
                val code = optString(JSON_KEY_CODE, "")
                FamilyTreeCommodity(name, code)
            } ?: FamilyTreeCommodity("", "")
        }
    }
}
