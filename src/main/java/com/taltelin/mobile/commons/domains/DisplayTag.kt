/*
 * Describes a styled text tag with an optional icon and three flags. It is parcelled through
 * @Parcelize and read by Gson through its exposed fields. It also converts to and from org.json
 * objects, and toJsonObject and fromJson use the same keys, so a tag can round-trip through a
 * JSONObject.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class DisplayTag(
    @Expose
    val text: String,
    @Expose
    val style: Style,
    @Expose
    val icon: String? = null,
    @Expose
    val pc: Boolean = false,
    @Expose
    val cc: Boolean = false,
    @Expose
    val pdp: Boolean = false
) : Parcelable {

    /**
     * Gson maps the lower-case serialized names, while fromJson looks up the constant name itself,
     * such as GREEN.
     */
    enum class Style {
        @SerializedName("green")
        GREEN,

        @SerializedName("purple")
        PURPLE,

        @SerializedName("blueBox")
        BLUE
    }

    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put(DISPLAY_TAG_TEXT_JSON_KEY, this@DisplayTag.text)
            put(DISPLAY_TAG_STYLE_JSON_KEY, this@DisplayTag.style)
            // A null icon leaves the key out, and fromJson's isNull check reads that back as null.
            put(DISPLAY_TAG_ICON_JSON_KEY, this@DisplayTag.icon)
            put(DISPLAY_TAG_PC_JSON_KEY, this@DisplayTag.pc)
            put(DISPLAY_TAG_CC_JSON_KEY, this@DisplayTag.cc)
            put(DISPLAY_TAG_PDP_JSON_KEY, this@DisplayTag.pdp)
        }
    }

    companion object {
        private const val DISPLAY_TAG_TEXT_JSON_KEY = "text"
        private const val DISPLAY_TAG_STYLE_JSON_KEY = "style"
        private const val DISPLAY_TAG_ICON_JSON_KEY = "icon"
        private const val DISPLAY_TAG_PC_JSON_KEY = "pc"
        private const val DISPLAY_TAG_CC_JSON_KEY = "cc"
        private const val DISPLAY_TAG_PDP_JSON_KEY = "pdp"

        @JvmStatic
        fun fromJson(jsonObject: JSONObject?): DisplayTag? {
            // Returns null for a null object. An unknown style string makes valueOf throw
            // IllegalArgumentException. Missing flags read as empty strings and become false; only
            // the value true, in any letter case, becomes true.
            return jsonObject?.let {
                DisplayTag(
                    text = jsonObject.optString(DISPLAY_TAG_TEXT_JSON_KEY).toString(),
                    style = Style.valueOf(jsonObject.optString(DISPLAY_TAG_STYLE_JSON_KEY).toString()),
                    icon = if (jsonObject.isNull(DISPLAY_TAG_ICON_JSON_KEY)) null else jsonObject.optString(DISPLAY_TAG_ICON_JSON_KEY),
                    pc = jsonObject.optString(DISPLAY_TAG_PC_JSON_KEY).toBoolean(),
                    cc = jsonObject.optString(DISPLAY_TAG_CC_JSON_KEY).toBoolean(),
                    pdp = jsonObject.optString(DISPLAY_TAG_PDP_JSON_KEY).toBoolean()
                )
            }
        }
    }

}
