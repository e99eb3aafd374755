/*
 * Parcelable record mapped to JSON, naming an organization by display name, id and
 * OrganizationType, all non-null.
 */
package com.taltelin.mobile.vendorinbox.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OrganizationDetails(
  val displayName: String,
      val id: String,
      val type: OrganizationType
) : Parcelable
