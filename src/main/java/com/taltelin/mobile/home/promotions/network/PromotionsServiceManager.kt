/*
 * Fetches the promotional hero images and returns them as a flow that emits one PromotionsResult.
 * getPromotionImages reads a toggle and picks one of two sources: an amp slug whose JSON is
 * flattened into PromotionImage items, or a bootstrap request scoped to the current store. Both
 * sources share promotionsCache, which is read first when valid and rewritten with any non-empty
 * list. Every failure, including a thrown exception, becomes an Error result, and the work runs on
 * the injected dispatcher.
 */
package com.taltelin.mobile.home.promotions.network

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.taltelin.mobile.amp.service.AmpServiceManager
import com.taltelin.mobile.banner.BannerSiteUrl
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.home.promotions.network.api.BootstrapPromotionsApi
import com.taltelin.mobile.home.promotions.network.domain.ImageSet
import com.taltelin.mobile.home.promotions.network.domain.PromotionImage
import com.taltelin.mobile.home.promotions.network.domain.PromotionsCache
import com.taltelin.mobile.home.promotions.network.domain.PromotionsContent
import com.taltelin.mobile.home.promotions.network.domain.PromotionsResponseContract
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * Class that abstracts the logic of either hitting our promotional data through our
 * bootstrap APIs, or through our ALayer.
 */
class PromotionsServiceManager @Inject constructor(
    private val bootstrapPromotionApi: BootstrapPromotionsApi,
    private val ampServiceManager: AmpServiceManager,
    private val toggles: Toggles,
    private val promotionsCache: PromotionsCache,
    private val banner: TaltelinBanner,
    private val lafSelectors: LAFSelectors,
    private val bannerSiteUrl: BannerSiteUrl,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    companion object {
        /**
         * Used only in the bootstrap path, when the request succeeded but returned a null body.
         */
        private const val EMPTY_ERROR = "The call was successful, but the object returned was null"
        /**
         * This is the default code for any failure that sets no more specific code, including
         * exceptions and empty lists.
         */
        const val UNKNOWN_ERROR_CODE = "UNKNOWN_ERROR"
        const val EMPTY_ERROR_CODE = "EMPTY_OBJECT"
    }

    /**
     * Encloses the result of whether a promotion call was successful or failed.
     */
    sealed class PromotionsResult {
        /**
         * Call was a success and will return the correct list of images for display
         */
        data class Success(val fromCache: Boolean, val promotions: List<PromotionImage>) :
            PromotionsResult()

        /**
         * Call was an error the following parameters show if it was from cached content,
         * the error message, and the error code.
         */
        data class Error(
            val fromCache: Boolean,
            val errorMessage: String,
            val errorCode: String
        ) : PromotionsResult()
    }

    /**
     * Enclosing the two types of different formfactors that we can support with explicit naming
     */
    enum class FormFactor {
        /**
         * The bootstrap request sends formFactor.name as it stands, so the exact spelling of these
         * constants is the value passed to the API.
         */
        mobile,
        tablet
    }

    /**
     * Based on the toggle setting this will either hit our bootstrap APIs or the ALayer to get
     * the appropriate promotions.
     *
     * @param formFactor - what screen size will the image be used for, if using a bootstrap call
     * @return - a flow emitting the promotions result from the ALayer or from the bootstrap
     * hero images
     */
    suspend fun getPromotionImages(formFactor: FormFactor = FormFactor.mobile): Flow<PromotionsResult> {
        // The toggle is read when this function is called, not when the flow is collected, so a
        // later toggle change only affects later calls.
        return if (toggles[Toggle.UserPromotionsAlayer].isEnabled) {
            getPromotionImagesFromALayer()
        } else {
            getPromotionImagesFromBootstrap(formFactor)
        }
    }

    private suspend fun getPromotionImagesFromALayer(): Flow<PromotionsResult> {
        return flow {
            // These locals are filled in by the branches below and decide the single result
            // emitted at the end. errorMessage stays empty unless the amp call reports an error.
            var promotions: List<PromotionImage>? = null
            var fromCache = false
            var errorMessage = ""
            var errorCode = UNKNOWN_ERROR_CODE

            // A valid cache skips the network, and fromCache is then true even if the cached list
            // is empty, which still yields an Error.
            if (promotionsCache.isCacheValid()) {
                promotions = promotionsCache.getCachedData()
                fromCache = true
            } else {
                // Every emission of the amp flow is handled. A later Success replaces promotions,
                // while an Error only records the message and code.
                ampServiceManager.getAmpJsonBySlug("mobilepromotion/1.0.0/promotions")
                    .collect { response ->
                        when (response) {
                            is AmpServiceManager.AmpSlugResult.Success -> {
                                // A parse failure throws here, and the catch below turns it into
                                // an Error.
                                val responseData = Gson().fromJson(
                                    response.rawAmpJsonObject.toString(),
                                    PromotionsResponseContract::class.java
                                )
                                val promotionItems = responseData.data.promotions

                                val promotionContent = arrayListOf<PromotionsContent>()
                                // Content lists from all promotions are joined in order, and a
                                // promotion with null content adds nothing.
                                promotionItems.forEach {
                                    promotionContent.addAll(it.content ?: listOf())
                                }

                                val promotionList = arrayListOf<PromotionImage>()
                                promotionContent.forEach {
                                    val data = it.data
                                    val promotionImage = data.imageSet
                                    val espotItems = data.espotItems

                                    // An item with its own imageSet gives one image, and its
                                    // espotItems are ignored. Otherwise each espot gives one image
                                    // with its links, and an item with neither is dropped. For
                                    // example, one imageSet item plus one item holding three
                                    // espots yields four images.
                                    if (promotionImage != null) {
                                        val altText = data.altText ?: ""
                                        val aLayerPromotionObject =
                                            addPromotion(altText, promotionImage)
                                        promotionList.add(aLayerPromotionObject)
                                    } else if (espotItems != null) {
                                        espotItems.forEach { espot ->
                                            val aLayerPromotionObject =
                                                addPromotion(
                                                    espot.altText,
                                                    espot.imageSet,
                                                    espot.nativeUrl,
                                                    espot.url
                                                )
                                            promotionList.add(aLayerPromotionObject)
                                        }
                                    }
                                }
                                promotions = promotionList.toList()
                            }
                            is AmpServiceManager.AmpSlugResult.Error -> {
                                errorMessage = response.errorMessage
                                errorCode = response.errorCode
                            }
                        }
                    }
            }

            // An empty list counts as failure, so a response with no usable images emits Error
            // with an empty message and UNKNOWN_ERROR_CODE.
            if (promotions.isNullOrEmpty()) {
                emit(PromotionsResult.Error(fromCache, errorMessage, errorCode))
            } else {
                // The cache is rewritten on every success, even when the list was just read from
                // it.
                promotionsCache.expireCache()
                promotionsCache.setCacheData(promotions)
                // The !! is needed because promotions is a var changed inside the collect lambda,
                // so the compiler cannot smart-cast it after the null check.
                emit(PromotionsResult.Success(fromCache, promotions!!))
            }
        }.catch {
            // This catches exceptions from the code above. A null message becomes the text "null",
            // and fromCache is always false here.
            emit(PromotionsResult.Error(false, it.message.toString(), UNKNOWN_ERROR_CODE))
        }.flowOn(dispatcher)
    }

    private suspend fun getPromotionImagesFromBootstrap(formFactor: FormFactor): Flow<PromotionsResult> {
        return flow {
            var promotions: List<PromotionImage>? = null
            var errorMessage = ""
            var errorCode = UNKNOWN_ERROR_CODE
            // This value is read once and reused as the fromCache flag, so a valid but empty cache
            // gives an Error with fromCache true.
            val cacheValid = promotionsCache.isCacheValid()

            if (cacheValid) {
                promotions = promotionsCache.getCachedData()
            } else {
                val currentStore = lafSelectors.storeId()
                // With no store, no request is made, and the result is an Error with an empty
                // message and UNKNOWN_ERROR_CODE.
                if (currentStore != null) {
                    val call = bootstrapPromotionApi.getHeroPromotions(
                        banner = banner.bannerKey,
                        formFactor = formFactor.name,
                        division = currentStore.division,
                        store = currentStore.store,
                        contentMarketName = lafSelectors.contentMarketName()
                    )
                    // execute() runs inside the flow body, so it runs on the dispatcher applied by
                    // flowOn. A response that is not successful sets no message and also ends as
                    // an Error with UNKNOWN_ERROR_CODE.
                    val result = call.execute()
                    if (result.isSuccessful) {
                        promotions = result.body()
                        // Only a null body gets the EMPTY codes. A non-null empty list falls
                        // through to the generic Error below.
                        if (promotions == null) {
                            errorMessage = EMPTY_ERROR
                            errorCode = EMPTY_ERROR_CODE
                        }
                    }
                }
            }

            if (promotions.isNullOrEmpty()) {
                emit(PromotionsResult.Error(cacheValid, errorMessage, errorCode))
            } else {
                promotionsCache.expireCache()
                promotionsCache.setCacheData(promotions)
                emit(PromotionsResult.Success(cacheValid, promotions))
            }
        }.catch {
            // This uses the same mapping as the amp path: an exception from execute() or from the
            // cache becomes an Error with fromCache false.
            emit(PromotionsResult.Error(false, it.message.toString(), UNKNOWN_ERROR_CODE))
        }.flowOn(dispatcher)
    }

    /**
     * Helper method to switch out the promotional image with a focus on data being passed through
     * from the ALayer promotional hero.
     */
    @VisibleForTesting
    fun addPromotion(
        altText: String,
        imageSet: ImageSet,
        nativeUrl: String? = null,
        webUrl: String? = null
    ): PromotionImage {
        // The imageSet path passes no links, so nativeUrl and webUrl stay null there. Only espot
        // items supply them, while the banner and the base site URL come from the injected fields.
        return PromotionImage.convertFromContract(
            banner,
            bannerSiteUrl.getBaseUrl(),
            altText,
            imageSet,
            nativeUrl,
            webUrl
        )
    }
}
