/*
 * Parcelable singleton with no fields; parceling writes nothing and restores this object.
 */
package com.taltelin.mobile.oauth.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object EmptyResponse : Parcelable
