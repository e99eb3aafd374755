/*
 * Bundles dump log entries with app version, email, loyalty card and device details for Gson
 * serialization and parcelling. Only constructor properties are parcelled; platform, OS release
 * and model are read again from Build each time an object is created.
 */
package com.taltelin.mobile.dumplog.domain

import android.os.Build
import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * Model for a DumpLog
 *
 */
@Parcelize
class DumpLogWrapper(

    @Expose
    private val appVersion: String,

    @Expose
    private val dumpLogList: List<DumpLog>?,

    @Expose
    private val email: String,

    @Expose
    private val loyaltyCard: String
) : Parcelable {

    @Expose
    private val platform = "Android"

    @Expose
    private val osVersion = Build.VERSION.RELEASE

    @Expose
    private val model = Build.MODEL

    override fun toString(): String {
        // Each entry goes on its own line; a null list gives an empty builder, so supportLogList
        // prints as braces around a blank line.
        val stringBuilder =
            dumpLogList?.fold(StringBuilder()) { currentStringBuilder, currentDumpLog ->
                currentStringBuilder.append(currentDumpLog.toString())
                currentStringBuilder.append("\n")
            } ?: StringBuilder()
        return "platform= $platform, osVersion= $osVersion, model= $model, appVersion= $appVersion," +
                " email= $email, loyaltyCard= $loyaltyCard, supportLogList= {\n$stringBuilder\n}"
    }
}
