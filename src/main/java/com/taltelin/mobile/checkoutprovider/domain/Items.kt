package com.taltelin.mobile.checkoutprovider.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * Domain model for the Items property of a QuoteResponse.
 */
@Parcelize
data class Items(

    /**
     * List of included items.
     */
    @Expose
    var included: List<QuoteItem>,

    /**
     * List of excluded items.
     */
    @Expose
    var excluded: List<QuoteItem>? = null

    ) : Parcelable
