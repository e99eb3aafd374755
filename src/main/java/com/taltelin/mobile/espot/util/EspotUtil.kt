/*
 * Gathers espot helpers that need the injected Context or StoreProvider: deep-link URLs, a
 * DPI-based type string, an on-screen check for a card, request objects and item indexes. No
 * method keeps state between calls; croppingType and getEspotType read the device from the Context
 * each time, and buildRequest queries the StoreProvider on every call.
 */
package com.taltelin.mobile.espot.util

import android.content.Context
import android.graphics.Rect
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.ESpotSource
import com.taltelin.mobile.espot.model.ESpotTarget
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.network.ESpotLocations
import com.taltelin.mobile.espot.network.EspotConstants
import com.taltelin.mobile.util.LayoutTypeSpecifications
import java.util.Locale
import javax.inject.Inject

class EspotUtil @Inject constructor(
    private val context: Context,
    private val storeProvider: StoreProvider
) {
    val croppingType: String get() = LayoutTypeSpecifications.deviceType(context)
    fun getDeepLinkUrl(espot: Espot): String {
        val url = espot.url
        // Only search URLs of espots with a mobile URL and a non-empty name get extra parameters,
        // joined with '&' onto the URL's existing text; every other espot returns its URL
        // unchanged.
        if (espot.hasMobileUrl && url.contains(SEARCH)) {
            espot.name.let {
                if (it.isNullOrEmpty().not()) {
                    // Builds the URL without changing the espot, so every call gives the same
                    // result.
                    return "$url&$ESPOT_NAME=${espot.name}&$ESPOT_ONLY=true&$IS_FROM_REGULARS=false"
                }
            }
        }

        return espot.url
    }


    /**
     * Builds the espot type string for the device's screen density.
     *
     * @param isCard Whether the needed type is a card-displayed espot.
     */
    fun getEspotType(
        isCard: Boolean = false
    ): String {
        // With a DPI name such as "XHDPI" and isCard true, this yields "android-xhdpi-card".
        return "android-${LayoutTypeSpecifications.getDPIName(context).lowercase(Locale.getDefault())}${
            if (isCard) "-card" else ""
        }"
    }

    fun nestedScrollViewIntersectsEspot(
        scrollView: NestedScrollView,
        espotView: CardView?
    ): Boolean {
        val scrollBounds = Rect()
        scrollView.getHitRect(scrollBounds)
        // getLocalVisibleRect overwrites the rectangle and returns true when any part of the card
        // is visible; a null card gives false.
        return espotView?.getLocalVisibleRect(scrollBounds) ?: false
    }

    fun buildRequest(
        target: ESpotTarget,
        type: EspotConstants.Type = EspotConstants.Type.CARD_BANNER
    ): ESpotRequest =
        ESpotRequest(
            storeProvider.getDivision(),
            storeProvider.getStoreId(),
            emptyList(),
            ESpotSource.StartMyCart,
            target,
            ESpotLocations.Top,
            type
        )

    /**
     * A zero-based position of 0 gives index 1; without a position the espot's own position is
     * used, and omitIndex overrides both.
     */
    fun getEspotItemIndex(omitIndex: Boolean, espot: Espot, zeroBasedPosition: Int?): Int? = when {
        omitIndex -> null
        else -> zeroBasedPosition?.plus(1) ?: espot.position
    }

    companion object {
        private const val IS_FROM_REGULARS = "isFromRegulars"
        private const val SEARCH = "search"
        private const val ESPOT_ONLY = "espotOnly"
        private const val ESPOT_NAME = "espotName"
    }
}
