/*
 * Converts a product's sub commodity name and code to and from org.json objects; fromJson never
 * returns null.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.json.JSONObject

/**
 * CMU Family Tree Sub Commodity domain object. Contains a description of a product's sub
 * commodity in cmu-o
 *
 */
@Parcelize
data class FamilyTreeSubCommodity(
    val name: String,
    val code: String
) : Parcelable {

    /**
     * Writes the same two keys that fromJson reads.
     */
    fun toJsonObject(): JSONObject {
        val obj = JSONObject()
        obj.put(JSON_KEY_NAME, name)
        obj.put(JSON_KEY_CODE, code)

        return obj
    }

    companion object {
        fun fromJson(jsonObject: JSONObject?): FamilyTreeSubCommodity {
            val subCommodity = jsonObject?.let {
                // Missing keys read as empty strings through optString's default.
                var name = jsonObject.optString(JSON_KEY_NAME, "")
                var code = jsonObject.optString(JSON_KEY_CODE, "")
                FamilyTreeSubCommodity(name, code)
            }

            // Null input yields a sub commodity with empty name and code.
            return subCommodity ?: FamilyTreeSubCommodity("", "")
        }
    }
}
