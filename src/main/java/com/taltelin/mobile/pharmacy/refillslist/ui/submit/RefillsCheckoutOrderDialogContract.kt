/*
 * Defines how the order-complete dialog and its presenter work together. The presenter exposes the
 * checkout result, the formatted total and the default patient id, and it receives the user repo
 * to decide the notification section. The View's show methods are the callbacks available to it
 * after attachView.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.submit

import androidx.fragment.app.FragmentActivity

import com.taltelin.mobile.components.mvp.AbstractPresenter
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo

interface RefillsCheckoutOrderDialogContract {
	interface View {
		fun showRefillsTotalEstimatedPay()

		fun showNotificationMessage()
		fun showEnrollInNotificationMessage()
		fun showErrorOnNotificationReturn()
		fun showBackToAppHome()
		fun showBackToPharmacyHome()
	}

	abstract class Presenter : AbstractPresenter<View>() {
		abstract val success: Boolean
		/**
		 * Shown exactly as returned, so any currency formatting must already be done.
		 */
		abstract val refillsTotalEstimatedPay: String
		/**
		 * Used only when a default profile exists, to open notification settings.
		 */
		abstract val defaultPatientId: String

		abstract fun toggleNotificationAction(pharmacyUserRepo: PharmacyUserRepo)
		abstract fun getNotificationMessage(
			pharmacyUserRepo: PharmacyUserRepo,
			activity: FragmentActivity?
		): String
		abstract fun toggleBackToAppHomeOrRxHome()
		abstract fun sendCheckoutNotificationStartAnalyticsEvent(usage: String)
	}
}
