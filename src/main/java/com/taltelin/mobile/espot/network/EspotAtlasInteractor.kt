/*
 * Fetches engagement spots on the IO dispatcher, choosing the backend by toggles. When
 * UseALayerEspot is off it uses the legacy endpoint. Otherwise it looks up ad placements (V1 or V2
 * per UseALayerEspotV2), then fetches the asset for the first placement and maps its items into
 * Espot objects with base-URL-prefixed links. Every failure in either path ends as an empty list,
 * so callers only ever see "no spots".
 */
package com.taltelin.mobile.espot.network

import com.taltelin.mobile.banner.BannerSiteUrl
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.espot.model.AdPlacement
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.ESpotType
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

/**
 * This interactor allows Engagement Spots to be fetched from either the legacy endpoint,
 * the atlas endpoint, or the atlas V2 endpoint.
 */
class EspotAtlasInteractor @Inject constructor(
    private val api: EspotApi,
    private val toggles: Toggles,
    private val bannerSiteUrl: BannerSiteUrl,
    private val espotUtil: EspotUtil,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Gets the first Espot if one is available in the current context
     *
     * If a banner espot, isCard should be false, a card espot is true
     */
    suspend fun getToaEspot(request: ESpotRequest, isCard: Boolean) = withContext(ioDispatcher) {
        // firstOrNull yields null both when no spot exists and when getEspots swallowed an error.
        getEspots(request, isCard).firstOrNull()
    }

    /**
     * isCard only affects the atlas path; the legacy call ignores it.
     */
    suspend fun getEspots(
        eSpotRequest: ESpotRequest,
        isCard: Boolean = false
    ): List<Espot> = withContext(ioDispatcher) {
        // Any thrown Exception, for example from a network call or a missing response body, is
        // turned into an empty list.
        try {
            when {
                !toggles[Toggle.UseALayerEspot].isEnabled -> {
                    espotFromLegacy(eSpotRequest) ?: emptyList()
                }
                else -> {
                    espotsFromAtlas(eSpotRequest, isCard) ?: emptyList()
                }
            }
        } catch (ex: Exception) {
            emptyList()
        }
    }

    private fun espotsFromAtlas(request: ESpotRequest, isCard: Boolean): List<Espot>? {
        // A request without types sends an empty string as the type key.
        val typeKey = request.types?.key ?: ""
        // V1 sends display location and type key, while V2 sends search query, gtin13, brand and
        // taxonomies instead; both upper-case the source key with the default locale.
        val adPlacementDTO = if (!toggles[Toggle.UseALayerEspotV2].isEnabled) {
            api.getAdplacement(
                request.displayLocation.key,
                request.source.key.uppercase(Locale.getDefault()),
                request.target.key,
                typeKey
            ).execute().body()
        } else {
            api.getAdPlacementV2(
                request.source.key.uppercase(Locale.getDefault()),
                request.target.key,
                request.query,
                request.gtin13,
                request.brand,
                request.taxonomies
            ).execute().body()
        }

        // Only the first placement is used; a null body, null data or empty placement list ends at
        // the trailing emptyList.
        return adPlacementDTO?.data?.adPlacements?.firstOrNull()?.let { placement ->
            val response = api.getAtlasToa(placement.assetId).execute()
            // This return leaves espotsFromAtlas itself, not just the let block.
            if (!response.isSuccessful) {
                return emptyList()
            }

            val data = response.body().data
            val espotType = espotUtil.getEspotType(isCard)
            data.espotItems.mapNotNull { espotItem ->
                // Prefer the image matching the espot type, otherwise fall back to the first image
                val src = espotItem.imageSet.data.images.firstOrNull {
                    it.target == espotType
                }?.url ?: espotItem.imageSet.data.images.firstOrNull()?.url ?: return@mapNotNull null
                // Image and link URLs both get bannerSiteUrl.baseUrl prepended; assetId fills two
                // arguments, and the boolean is true when nativeUrl is null or empty.
                Espot(
                    placement.assetId,
                    if (isCard) ESpotType.CARD else ESpotType.BANNER,
                    bannerSiteUrl.baseUrl + src,
                    bannerSiteUrl.baseUrl + espotItem.url,
                    placement.position,
                    placement.assetId,
                    espotItem.linkTitle,
                    espotItem.nativeUrl.isNullOrEmpty(),
                    queryItems = HashMap(),
                    placement.slotId.toString()
                )
            }
        } ?: emptyList()
    }

    /**
     * The cropping type comes from espotUtil, and store, division and UPCs are sent only on this
     * path.
     */
    private fun espotFromLegacy(request: ESpotRequest): List<Espot>? {
        val croppingType = espotUtil.croppingType
        val espotRequest = api.getESpots(
            request.store,
            request.division,
            request.displayLocation.key,
            request.target.key,
            request.source.key,
            croppingType,
            request.types?.key,
            request.upcs
        )
        val espotDTO = espotRequest.execute().body()
        // A null body throws here, and getEspots turns that into an empty list.
        return espotDTO.espots
    }
}
