/*
 * Shows the result of a refill checkout as a dialog, in a success or an error state chosen by the
 * presenter's success flag every time the fragment resumes. On success it fills in the logo,
 * title, payment label and estimated total, then hands control to the presenter, which can call
 * back into the View methods here to set up the notification section and the back button. On error
 * it shows a warning with an OK button that only dismisses the dialog. The presenter is attached
 * in onViewCreated and detached in onDestroyView. The binding is valid only between onCreateView
 * and onDestroyView, so every show method must run inside that window.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.submit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.core.view.accessibility.AccessibilityEventCompat

import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PharmacyFragmentOrderCompleteDialogBinding
import com.taltelin.mobile.home.HomeActivity
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserUtil
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuActivity
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.PatientProfileActivity
import com.taltelin.mobile.ui.dialog.AbstractDialogFragment
import com.taltelin.mobile.ui.util.AccessibilityUtil
import com.taltelin.mobile.ui.util.setSafeOnClickListener

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class RefillsCheckoutDialogFragment :
	AbstractDialogFragment(),
	RefillsCheckoutOrderDialogContract.View {

	/**
	 * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy alive.
	 */
	private var _binding: PharmacyFragmentOrderCompleteDialogBinding? = null
	/**
	 * Throws NullPointerException if read before onCreateView or after onDestroyView, including
	 * from presenter callbacks that arrive late.
	 */
	private val binding get() = _binding!!

	@Inject
	lateinit var presenter: RefillsCheckoutOrderDialogContract.Presenter
	/**
	 * Resolved during construction, so taltelinContext must already be usable when the fragment
	 * instance is created.
	 */
	private val pharmacyUserRepo: PharmacyUserRepo =
		PharmacyUserUtil.getPharmacyUserRepo(taltelinContext)

	/**
	 * Assigned in onCreate, which runs before any state is set up and before
	 * readAccessibilityEvent can send through it.
	 */
	private lateinit var accessibilityManager: AccessibilityManager
	/**
	 * Read once in onViewCreated, so a change to spoken feedback while the view exists is not
	 * picked up.
	 */
	private var isAccessibilityEnabled = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		accessibilityManager = requireActivity().getSystemService(
			Context.ACCESSIBILITY_SERVICE
		) as AccessibilityManager
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding =
			PharmacyFragmentOrderCompleteDialogBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Attached before onResume, which reads presenter state and triggers presenter calls that
		// come back to this View.
		presenter.attachView(this)
		isAccessibilityEnabled = AccessibilityUtil.isSpokenFeedbackAccessibilityModeEnabled(
			activity
		)
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, not just the first one, so the views are rebuilt and the title is
		// announced again, for example after returning from notification settings.
		setupSuccessOrErrorState()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		presenter.detachView()
		_binding = null
	}

	/**
	 * Set up the dialog's views based on a successful or unsuccessful
	 * order checkout.
	 */
	private fun setupSuccessOrErrorState() {
		if (presenter.success) {
			handleSuccessState()
		} else {
			handleErrorState()
		}
	}

	/**
	 * Show the container of the order completion dialog's views.
	 */
	private fun handleSuccessState() {
		binding.pharmacyOrderCompContainer.visibility = View.VISIBLE
		binding.pharmacyOrderCompSuccessContainer.visibility = View.VISIBLE
		setupSuccessView()
		readAccessibilityEvent(
			binding.pharmacyOrderCompFulfillmentTitle.text.toString()
		)
	}

	/**
	 * Show the order completion dialog for unsuccessful checkouts.
	 */
	private fun handleErrorState() {
		// Hides the success section, which holds the payment amount and notification views, while
		// keeping the outer container visible for the error content.
		binding.pharmacyOrderCompSuccessContainer.visibility = View.GONE
		binding.pharmacyOrderCompContainer.visibility = View.VISIBLE
		setupErrorView()
		// Reads the title after setupErrorView has replaced it, so the error title is the one
		// announced.
		readAccessibilityEvent(
			binding.pharmacyOrderCompFulfillmentTitle.text.toString()
		)
	}

	/**
	 * Set up the order completion dialog for successful checkouts.
	 */
	private fun setupSuccessView() {
		with(binding) {
			pharmacyOrderCompFulfillmentLogo.setImageResource(
				R.drawable.kds_accent_icons_pharmacy_success
			)
			pharmacyOrderCompFulfillmentTitle.text =
				getString(R.string.pharmacy_refills_order_complete)
			pharmacyOrderCompPaymentLabel.text =
				getString(R.string.pharmacy_rx_cart_estimated_amount)
		}
		// Called directly here as well as being part of the View contract, so the total is shown
		// without waiting for the presenter.
		showRefillsTotalEstimatedPay()
		// The repo goes to the presenter, which decides how the notification area looks. The three
		// notification show methods below are the View callbacks it can use.
		presenter.toggleNotificationAction(pharmacyUserRepo)
		presenter.toggleBackToAppHomeOrRxHome()
	}

	/**
	 * Show the back to app home text.
	 */
	override fun showBackToAppHome() {
		with(binding.pharmacyOrderCompBackToHomeButton) {
			text = getString(R.string.pharmacy_refills_back_to_home)
			setSafeOnClickListener { handleBackToHomeButtonClick() }
		}
	}

	/**
	 * Show the back to refills list text.
	 */
	override fun showBackToPharmacyHome() {
		with(binding.pharmacyOrderCompBackToHomeButton) {
			text = getString(R.string.pharmacy_add_prescription_back_to_my_prescriptions)
			setSafeOnClickListener { handleBackToRefillsButtonClick() }
		}
	}

	private fun handleBackToRefillsButtonClick() {
		startActivity(
			PharmacyMenuActivity.buildPharmacyMenuActivity(
				requireContext()
			).apply {
				// If the pharmacy menu activity is already in the task, the activities above it
				// are finished and the existing instance receives the intent instead of a new one
				// being created.
				flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
			}
		)
	}

	private fun handleBackToHomeButtonClick() {
		startActivity(
			HomeActivity.buildHomeActivityIntent(
				requireContext()
			)
		)
	}

	/**
	 * Set up the order completion dialog for unsuccessful checkouts.
	 */
	private fun setupErrorView() {
		with(binding) {
			pharmacyOrderCompFulfillmentLogo.setImageResource(R.drawable.kds_icons_warning)
			pharmacyOrderCompFulfillmentTitle.text =
				getString(R.string.pharmacy_checkout_generic_error_title)
			// Reuses the notification body view to hold the error message, which is why it is made
			// visible here.
			pharmacyOrderCompNotifyBody.visibility = View.VISIBLE
			pharmacyOrderCompNotifyBody.text =
				getString(R.string.pharmacy_checkout_generic_error)
			pharmacyOrderCompBackToHomeButton.text =
				getString(R.string.pharmacy_common_ok_text)
			pharmacyOrderCompBackToHomeButton.setSafeOnClickListener {
				// The dialog can be null, and in that case the tap does nothing.
				dialog?.dismiss()
			}
		}
	}

	/**
	 * Show the total estimated pay for all refills.
	 */
	override fun showRefillsTotalEstimatedPay() {
		binding.pharmacyOrderCompOrderPaymentAmount.text =
			presenter.refillsTotalEstimatedPay
		binding.pharmacyOrderCompOrderPaymentAmount.contentDescription =
			getString(R.string.accessibility_order_total)
	}

	/**
	 * Show the notification message provided by the presenter, with a
	 * button to manage notifications.
	 */
	override fun showNotificationMessage() {
		with(binding) {
			// Hides the label and clears its text, so a label left over from the enroll or
			// error-return state does not stay on screen.
			pharmacyOrderCompNotifyLabel.visibility = View.GONE
			pharmacyOrderCompNotifyLabel.text = ""

			// The activity can be null if the fragment is detached, and it is passed to the
			// presenter as-is.
			val notificationMessage = presenter.getNotificationMessage(
				pharmacyUserRepo, activity
			)

			pharmacyOrderCompNotifyBody.text = notificationMessage
			pharmacyOrderEnrollInNotifsButton.text =
				getString(R.string.pharmacy_refills_manage_notifications)
			pharmacyOrderEnrollInNotifsButton.setSafeOnClickListener {
				// The button's own label is passed as the usage value for analytics, so each of
				// the three notification states reports a different string.
				handleNotificationsButtonClick(
					usage = getString(R.string.pharmacy_refills_manage_notifications)
				)
			}
		}
	}

	/**
	 * Show a button to enroll in notifications for a user with successful
	 * refills submitted.
	 */
	override fun showEnrollInNotificationMessage() {
		with(binding) {
			pharmacyOrderCompNotifyLabel.visibility = View.VISIBLE
			pharmacyOrderCompNotifyLabel.text =
				getString(R.string.pharmacy_refills_receive_notifications)
			pharmacyOrderCompNotifyBody.text =
				getString(R.string.pharmacy_refills_enroll_in_notifications_below)
			pharmacyOrderEnrollInNotifsButton.text =
				getString(R.string.pharmacy_refills_enroll_in_notifications)
			pharmacyOrderEnrollInNotifsButton.setSafeOnClickListener {
				handleNotificationsButtonClick(
					usage = getString(R.string.pharmacy_refills_enroll_in_notifications)
				)
			}
		}
	}

	/**
	 * Show an error with a notification verification option for a user
	 * with successful refills submitted.
	 */
	override fun showErrorOnNotificationReturn() {
		with(binding) {
			pharmacyOrderCompNotifyLabel.visibility = View.VISIBLE
			pharmacyOrderCompNotifyLabel.text =
				getString(R.string.pharmacy_checkout_generic_error_title)
			pharmacyOrderCompNotifyBody.text =
				getString(R.string.pharmacy_checkout_generic_error)
			pharmacyOrderEnrollInNotifsButton.text =
				getString(R.string.pharmacy_refills_verify_notifications)
			pharmacyOrderEnrollInNotifsButton.setSafeOnClickListener {
				handleNotificationsButtonClick(
					usage = getString(R.string.pharmacy_refills_verify_notifications)
				)
			}
		}
	}

	private fun handleNotificationsButtonClick(usage: String) {
		// Analytics is sent before the checks below, so a tap is recorded even when no screen
		// opens.
		presenter.sendCheckoutNotificationStartAnalyticsEvent(usage)
		// With no context, because the fragment is detached, the tap stops after the analytics
		// event.
		context?.let {
			// Navigation happens only when a default profile exists; otherwise the tap only
			// records analytics.
			if (pharmacyUserRepo.getDefaultProfile() != null) {
				startActivity(
					PatientProfileActivity.buildForNotificationSettings(
						it,
						presenter.defaultPatientId
					)
				)
			}
		}
	}

	/**
	 * Sends an event to the [accessibilityManager] to read the passed
	 * [adaString]. Does nothing unless [isAccessibilityEnabled] is true.
	 */
	private fun readAccessibilityEvent(adaString: String) {
		if (isAccessibilityEnabled) {
			// An announcement event is spoken by the active accessibility service without moving
			// focus.
			AccessibilityEvent.obtain(
				AccessibilityEvent.TYPE_ANNOUNCEMENT
			).apply {
				text.add(adaString)
				isEnabled = true
				className = RefillsCheckoutDialogFragment::class.java.name
				packageName = requireActivity().packageName
				view?.let {
					// Ties the event to the fragment's root view when one exists; otherwise it is
					// sent without a source.
					AccessibilityEventCompat.asRecord(this).setSource(it)
				}
			}.let {
				accessibilityManager.sendAccessibilityEvent(it)
			}
		}
	}

	companion object {
		const val TAG: String = "RefillsCheckoutDialogFragment"

		@JvmStatic
		fun buildOrderCompleteDialog(): RefillsCheckoutDialogFragment =
			RefillsCheckoutDialogFragment().apply {
				// An empty bundle: the dialog takes no arguments, and all of its content comes
				// from the injected presenter.
				arguments = Bundle()
			}
	}
}
