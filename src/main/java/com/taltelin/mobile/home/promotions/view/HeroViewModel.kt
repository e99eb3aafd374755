/*
 * Loads hero carousel promotions and reports them to the UI, and turns image clicks into a link to
 * open while recording analytics. fetchPromotions collects results from the promotions service
 * into a cached list and posts a HeroViewState for each one. That cached list drives getHeroSize
 * and the off-screen limit. handleClick trims the promo link, records a click event, then posts
 * the link through goToPromotionLiveData. Missing links and failed loads are logged to telemetry
 * or analytics instead.
 */
package com.taltelin.mobile.home.promotions.view

import android.content.ActivityNotFoundException

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsLogger
import com.taltelin.mobile.home.analytics.HeroEvent
import com.taltelin.mobile.home.promotions.network.PromotionsServiceManager
import com.taltelin.mobile.home.promotions.network.domain.PromotionImage
import com.taltelin.mobile.home.promotions.view.domain.HeroViewState
import com.taltelin.mobile.home.promotions.view.domain.PromotionsFailureAnalyticsEvent
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordString

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * View Model responsible for saving/reading data for the Hero Promotions Carousel
 */
class HeroViewModel @Inject constructor(
    private val telemeter: Telemeter,
    private val promotionsServiceManager: PromotionsServiceManager,
    private val firebaseAnalyticsLogger: FirebaseAnalyticsLogger
) : ViewModel() {

    companion object {
        const val SCREEN_LIMIT_IMAGES = 3
    }

    /**
     * Receives one state per result from fetchPromotions; postValue lets results arrive off the
     * main thread, though posts made close together may reach observers as only the last one.
     */
    private val mutableHeroLiveData = MutableLiveData<HeroViewState>()
    private val promotions = mutableListOf<PromotionImage>()

    /**
     * Read at click time, so the value set when the user taps is what goes into the click event.
     */
    var inStoreMode: Boolean = false
    internal val heroLiveData: LiveData<HeroViewState> = mutableHeroLiveData
    private val goToPromotion: MutableLiveData<String> = MutableLiveData()
    val goToPromotionLiveData: LiveData<String> = goToPromotion

    /**
     * Flow that ticks like a clock at a 2 second interval
     */
    val tickerFlow: Flow<Unit> = flow {
        // The first tick comes only after the initial 2 s wait. The flow never completes, and each
        // collector gets its own clock.
        delay(2000)
        while (true) {
            emit(Unit)
            delay(2000)
        }
    }

    /**
     * Returns the launched Job. Collection ends when viewModelScope is cancelled.
     */
    fun fetchPromotions(formFactor: PromotionsServiceManager.FormFactor) = viewModelScope.launch {
        val promotionImages = promotionsServiceManager.getPromotionImages(formFactor)
        promotionImages.collect {
            when (it) {
                is PromotionsServiceManager.PromotionsResult.Success ->
                {
                    // The list must be refilled before getOffScreenLimit runs, because the limit
                    // is read from it: 5 promos give 3, 2 promos give 2, and none gives 0.
                    promotions.clear()
                    promotions.addAll(it.promotions)
                    val promotionsState = HeroViewState(it.promotions, getOffScreenLimit())
                    mutableHeroLiveData.postValue(promotionsState)
                }
                is PromotionsServiceManager.PromotionsResult.Error -> run {
                    // An error leaves the earlier list in place, so getHeroSize still reports the
                    // last successful count.
                    logFailure(
                        it.errorCode,
                        it.errorMessage,
                        it.fromCache,
                        fromBootstrap = true
                    )
                    // Record a default state representing error retrieving promotions
                    val promotionsState = HeroViewState(null, 0)
                    mutableHeroLiveData.postValue(promotionsState)
                }
            }
        }
    }

    fun getHeroSize(): Int {
        return promotions.size
    }

    /** Called when the user clicks on one of the hero images; posts the trimmed link so it can be opened.
     *  If the promo doesn't have a usable link, only an error is logged.
     */
    fun handleClick(promo: PromotionImage, position: Int) {
        val trimmedLink = trimLink(promo.link)

        // Links that are null or contain only whitespace or control characters end up blank and
        // are only logged.
        if (trimmedLink.isNotBlank()) {
            heroClickedAnalytic(promo, position, trimmedLink)
            try {
                // setValue must run on the main thread. It dispatches to active observers
                // synchronously, so an observer that fails to start an activity throws here.
                goToPromotion.value = trimmedLink
            } catch (e: ActivityNotFoundException) {
                logBadLinkError(promo)
            }
        } else {
            logBadLinkError(promo)
        }
    }

    private fun trimLink(link: String?): String {
        // Strips every character up to and including space (control characters too) from both
        // ends; null becomes an empty string.
        return link?.trim { it <= ' ' } ?: ""
    }

    private fun getOffScreenLimit(): Int {
        return promotions.size.coerceAtMost(SCREEN_LIMIT_IMAGES)
    }

    private fun logFailure(
        errorCode: String,
        errorMessage: String,
        fromCache: Boolean,
        fromBootstrap: Boolean
    ) {
        firebaseAnalyticsLogger.logEvent(
            PromotionsFailureAnalyticsEvent(
                "promotionsNetworkError",
                errorCode,
                errorMessage,
                fromCache,
                fromBootstrap
            )
        )
    }

    internal fun heroClickedAnalytic(promo: PromotionImage, position: Int, trimmedLink: String) {
        // The position is 0-based but itemIndex is 1-based, so the first image is reported as 1. A
        // null caption is sent as an empty string.
        telemeter.record(
            HeroEvent.ClickEvent(
                inStoreMode = inStoreMode,
                itemIndex = position + 1,
                caption = promo.caption ?: "",
                trimmedLink = trimmedLink
            )
        )
    }

    private fun logBadLinkError(promo: PromotionImage) {
        viewModelScope.launch {
            // Logs the original, untrimmed link, inside a coroutine on viewModelScope.
            telemeter.recordString("Unable to handle link: ${promo.link} from promo image")
        }
    }
}
