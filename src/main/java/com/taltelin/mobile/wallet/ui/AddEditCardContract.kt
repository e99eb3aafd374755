/*
 * Defines the two sides of an MVP pair for a web-based add or edit card screen. The View switches
 * between loading, web and error states and navigates away. The Presenter receives lifecycle and
 * WebView events and drives that View.
 */
package com.taltelin.mobile.wallet.ui

import androidx.compose.runtime.internal.StabilityInferred

import com.taltelin.mobile.components.mvp.AbstractPresenter

interface AddEditCardContract {

    /**
     * Interface to facilitate manipulation of view from presenter.
     */
    interface View {

        fun showLoading()
        fun loadPage(url: String)
        fun signInToWebView(authJs: String)
        fun showWebView()
        fun showErrorNavigateBack(errorMessage: String?)
        fun navigateBack()
        fun navigateBackFinishActivity(cardId: String?)
    }

    /**
     * Interface to allow managing data from onscreen views.
     */
    abstract class Presenter : AbstractPresenter<View>() {

        abstract fun initialize(editCardId: String, finishActivityAfterwards: Boolean, autosaveCards: Boolean, addEditCardUrl: String)
        abstract fun onNavigateBack()
        /**
         * The returned Boolean becomes the fragment's shouldOverrideUrlLoading answer, so true
         * stops the WebView loading the url itself.
         */
        abstract fun onRedirect(url: String?): Boolean
        abstract fun onPageLoaded(url: String?, userName: String, password: String, fromPharmacy: Boolean)
        abstract fun onWebViewError(errorMessage: String?, isEditMode: Boolean = false, failingUrl: String? = null, errorCode: Int? = null)
        abstract val addOrEditCardUrl: String
    }
}
