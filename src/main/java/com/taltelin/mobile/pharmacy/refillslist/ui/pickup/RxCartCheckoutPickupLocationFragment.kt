/*
 * Shows the pharmacy store chosen for a refill cart and lets the user pick a pickup time before
 * moving on to payment or order review. The host activity calls setHost and then passes the order
 * summary to setOrderSummary. That call fills in the store details, formats the promise dates into
 * fields, and lays out the pickup options. Every choice goes to the injected presenter: promise
 * time string, selected label, pickup date-time parts and the pay-at-store flag. The presenter
 * also supplies day offsets and the cart's refills. The view binding exists only between
 * onCreateView and onDestroyView, so setOrderSummary must arrive while the view is alive.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.pickup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.databinding.PharmacyRefillsCartCheckoutPickupLocationBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.domain.easyfill.DateTimeParts
import com.taltelin.mobile.pharmacy.domain.prescription.Prescription
import com.taltelin.mobile.pharmacy.domain.refills.RefillsOrderSummaryResponse
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyPickupLocation
import com.taltelin.mobile.pharmacy.domain.storepharmacy.StorePromiseTime
import com.taltelin.mobile.pharmacy.refillslist.ui.pay.RefillPaymentMethodActivity
import com.taltelin.mobile.pharmacy.refillslist.ui.review.RefillsCheckoutReviewOrderActivity
import com.taltelin.mobile.store.utils.AddressUtils
import com.taltelin.mobile.ui.dialog.AlertDialogFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.IntentUtil
import com.taltelin.mobile.util.StringUtil
import com.taltelin.mobile.util.app.FormatUtil

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * The fragment view for the pickup location in the checkout process.
 */
@Suppress("TooManyFunctions")
class RxCartCheckoutPickupLocationFragment : AbstractFragment(), RxCartCheckoutPickupLocationContract.View {

    /**
     * Contract for the host activity: setHost casts the activity to this type, and taps on the
     * store row are forwarded through onLocationClicked.
     */
    interface RxCartCheckoutPickupLocationListener {
        /**
         * A method for a class to handle the tap on the location.
         * @param locationLayout The location layout.
         */
        fun onLocationClicked(locationLayout: View)

        /**
         * A method for the handling of the pharmacy phone number tap.
         * @param phoneNumber The phone number to dial.
         */
        fun onPharmacyPhoneNumberTap(phoneNumber: String)
    }

    /**
     * Attached in onCreate. It receives every pickup choice, the pay-at-store flag and the
     * analytics calls made from this screen.
     */
    @Inject
    lateinit var presenter: RxCartCheckoutPickupLocationContract.Presenter

    /**
     * Used once, in onCreate, to report the checkout step page scenario.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Read only by isOnlinePayEnabled, for the loyalty card check.
     */
    @Inject
    lateinit var pharmacyUserRepo: PharmacyUserRepo

    /**
     * Stays null until setHost runs; the safe call in handleCheckoutButtonClick makes store taps
     * do nothing until then.
     */
    private var rxPickupLocationListener: RxCartCheckoutPickupLocationListener? = null
    /**
     * Set only by setOrderSummary with a non-null response; the display helpers dereference it
     * with !!, so they must run after that assignment.
     */
    private var orderSummary: RefillsOrderSummaryResponse? = null
    /**
     * Recorded by displayPromiseTime. The option tap handlers push pickup parts only once these
     * are non-null.
     */
    private var soonestDateTimeParts: DateTimeParts? = null
    private var defaultDateTimeParts: DateTimeParts? = null
    /**
     * The formatted dates and raw UTC strings below stay empty until formatDatesToDisplay finds
     * storePromiseTimes; in that case the "on ... at" labels carry an empty date.
     */
    private var soonestPickUpDate = ""
    private var soonestPickUpDateWithDocCall = ""
    private var defaultDisplayPickUpDate = ""
    private var soonestTimeWithoutDoctorCall = ""
    private var soonestTimeWithDoctorCall = ""
    private var defaultTimeToDisplay = ""

    /**
     * Backing field for binding: non-null from onCreateView until onDestroyView. Reading binding
     * outside that window throws.
     */
    private var _binding: PharmacyRefillsCartCheckoutPickupLocationBinding? = null
    private val binding: PharmacyRefillsCartCheckoutPickupLocationBinding
        get() = _binding!!

    /**
     * The view is attached here, before any view exists, so the presenter can call back when
     * onViewCreated asks for the refill warning.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.attachView(this)
        analyticsManager.sendScenarioAnalytics(InitAppScenario(AnalyticsPageName.Rx.CheckoutStep1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        _binding = PharmacyRefillsCartCheckoutPickupLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired before the warning check so the controls respond as soon as the
        // screen shows.
        setupListeners()

        // The presenter answers through showOrHideRefillWarningMessage.
        presenter.checkToShowRefillWarningMessage()
    }

    fun setHost(context: Activity) {
        // Throws ClassCastException if the activity does not implement
        // RxCartCheckoutPickupLocationListener.
        this.rxPickupLocationListener = context as RxCartCheckoutPickupLocationListener
    }

    fun setOrderSummary(response: RefillsOrderSummaryResponse?) {
        // A null response is ignored, and whatever summary and labels were shown before are kept.
        if (response != null) {
            orderSummary = response
            displayPickupLocation()
            // Must run before displayPickUpDetails, because the pickup labels read the date fields
            // this step fills.
            formatDatesToDisplay()
            displayPickUpDetails()
        }
    }

    private fun setupListeners() {
        // A tap on the store row goes through handleCheckoutButtonClick to the host listener.
        binding.pickupLocationContainer.pharmacyRxCartCheckoutPickupStore.setSafeOnClickListener {
            handleCheckoutButtonClick(it)
        }
        binding.pickupLocationContainer.pharmacyPhoneNumberId.setSafeOnClickListener {
            // Dials whatever text the phone field shows, which showStoreLocationInfo sets to the
            // formatted number.
            handlePharmacyPhoneNumberTap(binding.pickupLocationContainer.pharmacyPhoneNumberId.text.toString())
        }
        // Tapping either radio option records that option's time and parts in the presenter.
        binding.pickupDateContainer.pharmacyPromiseTimeOption.setSafeOnClickListener {
            handlePickupDateTimeOption(it)
        }
        binding.pickupDateContainer.pharmacyPromiseTimeOptionAsap.setSafeOnClickListener {
            handlePickupDateTimeOptionASAP(it)
        }
    }
    private fun displayPickupLocation() {
        // Only reached through setOrderSummary, so orderSummary is non-null here. With no
        // pharmacy, nothing about the store is shown or sent.
        if (orderSummary!!.pharmacy != null) {
            val location = orderSummary!!.pharmacy.createPharmacyPickupLocation()
            // The presenter receives the location before the store fields are filled.
            presenter.setPickupStore(location)
            showStoreLocationInfo(location)
        }
    }

    private fun showStoreLocationInfo(taltelinStore: PharmacyPickupLocation) {
        // Each store line is upper-cased at its first letter by StringUtil before display.
        binding.pickupLocationContainer.storeDetailsContainer.pharmacyRxPickupStoreInformation1.apply {
            text = StringUtil.formatFirstLetterUpperCase(taltelinStore.name)
        }
        binding.pickupLocationContainer.storeDetailsContainer.pharmacyRxPickupStoreInformation2.apply {
            text = StringUtil.formatFirstLetterUpperCase(taltelinStore.address.streetAddress)
        }
        binding.pickupLocationContainer.storeDetailsContainer.pharmacyRxPickupStoreInformation3.apply {
            text = StringUtil.formatFirstLetterUpperCase(AddressUtils.formatCityStateZip(taltelinStore.address))
            // The whole location description is put on the first line, so a screen reader
            // announces the heading, name and address as one item.
            val contentDescription = getString(R.string.pharmacy_confirmation_pickup_location_text) + ". " +
                taltelinStore.name + ". " + FormatUtil.formatStoreAddressForAccessibility(taltelinStore.address)
            binding.pickupLocationContainer.storeDetailsContainer.pharmacyRxPickupStoreInformation1
                .contentDescription = contentDescription
        }
        binding.pickupLocationContainer.pharmacyPhoneNumberId.text = taltelinStore.phone.formattedPhoneNumber
        // The formatted number shown on screen is read aloud here.
        binding.pickupLocationContainer.pharmacyPhoneNumberId.contentDescription =
            "${getString(R.string.pharmacy_phone)}${taltelinStore.phone.formattedPhoneNumber} Button. "
    }

    override fun formatDatesToDisplay() {
        // Without storePromiseTimes, every date and time field keeps its previous value, which is
        // empty on first use.
        if (orderSummary!!.storePromiseTimes != null) {
            soonestTimeWithoutDoctorCall = orderSummary!!.storePromiseTimes.soonestTimeUTC
            soonestTimeWithDoctorCall = orderSummary!!.storePromiseTimes.soonestTimeWithDoctorCallUTC
            defaultTimeToDisplay = orderSummary!!.storePromiseTimes.displayTimeUTC

            // Each UTC string is first parsed into a date-time and then reduced to a date-only
            // string for the "on ... at" labels.
            val soonestDate = StorePromiseTime.getFormattedPromiseDateTime(soonestTimeWithoutDoctorCall)
            val soonestDateWithDocCall = StorePromiseTime.getFormattedPromiseDateTime(soonestTimeWithDoctorCall)
            val defaultDate = StorePromiseTime.getFormattedPromiseDateTime(defaultTimeToDisplay)
            soonestPickUpDate = StorePromiseTime.getFormattedPromiseDate(soonestDate)
            soonestPickUpDateWithDocCall = StorePromiseTime.getFormattedPromiseDate(soonestDateWithDocCall)
            defaultDisplayPickUpDate = StorePromiseTime.getFormattedPromiseDate(defaultDate)
        }
    }

    fun isOnlinePayEnabled(): Boolean {
        // Online payment needs both the store flag from the presenter and a loyalty card on the
        // default user; if either is false, checkout continues as pay at store.
        return ((presenter.isOnlinePayEnabledForStore()) &&
            pharmacyUserRepo.defaultUserHasLoytaltyCard())
    }

    private fun displayPickUpDetails() {
        // The pickup section is set up only when both the pharmacy and the default promise time
        // are present. soonestPromiseTime is passed on as it arrives.
        if (orderSummary!!.pharmacy != null && orderSummary!!.displayPromiseTime != null) {
            val defaultTime = orderSummary!!.displayPromiseTime
            val soonestTime = orderSummary!!.soonestPromiseTime
            binding.pickupDateContainer.pharmacyRxCheckoutEarliestPromiseTimeLearnMore.setSafeOnClickListener {
                val infoMessage = getString(
                    R.string.pharmacy_rx_checkout_step_one_pickup_earliest_pickup_time_learn_more
                )
                // Non-cancelable, so only the button closes the dialog.
                AlertDialogFragment.alertDialogFragment(getString(R.string.common_ok_got_it), infoMessage)
                    .withCancelable(false)
                    .withTitle(getString(R.string.pharmacy_refills_pickup_time_header))
                    .build()
                    .show(requireActivity().supportFragmentManager, "AlertDialogWithListener")
            }
            binding.pickupDateContainer.pharmacyRxCheckoutPromiseTimeLearnMore.setSafeOnClickListener {
                val infoMessage = getString(
                    R.string.pharmacy_rx_checkout_step_one_pickup_pickup_time_learn_more
                )
                AlertDialogFragment.alertDialogFragment(getString(R.string.common_ok_got_it), infoMessage)
                    .withCancelable(false)
                    .withTitle(getString(R.string.pharmacy_refills_pickup_time_header))
                    .build()
                    .show(requireActivity().supportFragmentManager, "AlertDialogWithListener")
            }

            // Analytics are sent first. The pay-at-store flag is then set before the next activity
            // starts: online pay opens the payment method screen, otherwise the review screen
            // opens with pay at store.
            binding.pharmacyPickupContinueButton.setSafeOnClickListener {
                presenter.sendCompleteAnalyticsEvent()
                if (isOnlinePayEnabled()) {
                    presenter.setPayAtStore(false)
                    startActivity(
                        RefillPaymentMethodActivity.buildIntent(requireActivity())
                    )
                } else {
                    presenter.setPayAtStore(true)
                    startActivity(RefillsCheckoutReviewOrderActivity.buildIntent(requireActivity()))
                }
            }
            // Runs last, after the learn-more and continue listeners are in place.
            displayPromiseTime(defaultTime, soonestTime)
        }
    }

    /**
     * Worked example: defaultDiff 1 and soonestDiff 0 with no doctor calls gives two options,
     * "tomorrow after <default time>" and "today after <soonest time>". Any doctor call, or equal
     * offsets and equal time parts, gives one option instead.
     */
    @SuppressLint("SetTextI18n")
    override fun displayPromiseTime(defaultDateTimeParts: DateTimeParts, soonest: DateTimeParts) {
        this.defaultDateTimeParts = defaultDateTimeParts
        this.soonestDateTimeParts = soonest
        // Day offsets from today come from the presenter, and only 0 and 1 get their own wording
        // below.
        val defaultDiff = presenter.daysDifference(defaultDateTimeParts)
        val soonestDiff = presenter.daysDifference(soonest)
        // The number of refills in the cart that need a doctor call; any value above zero forces
        // the single-option layout.
        val docCallCount = Prescription.numberOfDoctorCallCount(presenter.getRefillsAddedToCart())
        // A single pickup option is shown when a doctor call is needed or both times are the same
        if (docCallCount > 0 || (
            defaultDiff == soonestDiff &&
                this.defaultDateTimeParts!!.timePart ==
                this.soonestDateTimeParts!!.timePart
            )
        ) {
            // Container two holds the single fixed option and container one holds the two radio
            // options.
            binding.pickupDateContainer.pharmacyPromiseTimeContainerTwo.visibility = View.VISIBLE
            binding.pickupDateContainer.pharmacyPromiseTimeContainerOne.visibility = View.GONE
            binding.pickupDateContainer.apply {
                // Day offset 0 reads as today, 1 as tomorrow, and anything else as a formatted
                // date. The soonest parts are read: they are the ones recorded below with a doctor
                // call, and without one they equal the default parts here.
                pharmacyPromiseTimeOnlyOption.text =
                    "${if (soonestDiff == 0) {
                        getString(R.string.pharmacy_rx_checkout_today_after_text) + " " +
                            this@RxCartCheckoutPickupLocationFragment.soonestDateTimeParts!!.timePart
                    } else if (soonestDiff == 1) {
                        getString(R.string.pharmacy_rx_checkout_tomorrow_after_text) + " " +
                            this@RxCartCheckoutPickupLocationFragment.soonestDateTimeParts!!.timePart
                    } else {
                        getString(R.string.pharmacy_rx_checkout_on_after_text) + " " + if (docCallCount > 0) {
                            soonestPickUpDateWithDocCall
                        } else {
                            defaultDisplayPickUpDate
                        } + " at " + this@RxCartCheckoutPickupLocationFragment.soonestDateTimeParts!!.timePart
                    }
                    }"
            }

            binding.pickupDateContainer.apply {
                // Separate detail blocks are shown depending on whether a doctor call is involved.
                if (docCallCount > 0) {
                    pharmacyPickupDetailsSubContainerOne.visibility = View.GONE
                    pharmacyPickupDetailsSubContainerTwo.visibility = View.VISIBLE
                } else {
                    pharmacyPickupDetailsSubContainerOne.visibility = View.VISIBLE
                    pharmacyPickupDetailsSubContainerTwo.visibility = View.GONE
                }
                pharmacyPickupDetailsSubHeader.text =
                    getString(R.string.pharmacy_rx_checkout_earliest_time_text)
            }

            // In the single-option layout the user has nothing to pick, so the label, time and
            // parts are pushed to the presenter right away.
            presenter.setPromiseTimeSelected(
                binding.pickupDateContainer.pharmacyPromiseTimeOnlyOption.text.toString()
            )
            if (docCallCount > 0) {
                // With a doctor call, the soonest time with a doctor call is sent together with
                // the soonest parts. Otherwise the default time and default parts are sent.
                presenter.setPromiseTime(soonestTimeWithDoctorCall)
                presenter.setPickupDateTime(soonest)
            } else {
                presenter.setPromiseTime(defaultTimeToDisplay)
                presenter.setPickupDateTime(defaultDateTimeParts)
            }
        } else {
            // Two-option layout. Nothing is pushed to the presenter here; that waits for a checked
            // radio below or a tap.
            binding.pickupDateContainer.pharmacyPromiseTimeContainerOne.visibility = View.VISIBLE
            binding.pickupDateContainer.pharmacyPromiseTimeContainerTwo.visibility = View.GONE
            binding.pickupDateContainer.pharmacyPickupDetailsSubHeader.text =
                getString(R.string.pharmacy_rx_checkout_select_date_time_text)
            binding.pickupDateContainer.pharmacyPickupDetailsSubContainerOne.visibility = View.VISIBLE
        }
        // Runs in both layouts, so the default radio text is filled even while its container is
        // hidden.
        if (this.defaultDateTimeParts != null) {
            binding.pickupDateContainer.pharmacyPromiseTimeOption.text = if (defaultDiff == 0) {
                getString(R.string.pharmacy_rx_checkout_today_after_text) + " " + this.defaultDateTimeParts!!.timePart
            } else if (defaultDiff == 1) {
                getString(R.string.pharmacy_rx_checkout_tomorrow_after_text) + " " +
                    this.defaultDateTimeParts!!.timePart
            } else {
                // With doctor calls, the date comes from the doctor-call soonest time while the
                // hour comes from the default parts.
                getString(R.string.pharmacy_rx_checkout_on_after_text) + " " + if (docCallCount > 0) {
                    soonestPickUpDateWithDocCall
                } else {
                    defaultDisplayPickUpDate
                } + " at " + this.defaultDateTimeParts!!.timePart
            }

            // If this radio is already checked when the layout is rebuilt, its label, time and
            // parts are sent again so the presenter matches the screen.
            if (binding.pickupDateContainer.pharmacyPromiseTimeOption.isChecked) {
                presenter.setPromiseTimeSelected(
                    binding.pickupDateContainer.pharmacyPromiseTimeOption.text.toString()
                )
                presenter.setPromiseTime(defaultTimeToDisplay)
                presenter.setPickupDateTime(this.defaultDateTimeParts!!)
                presenter.setPickupDateTime(defaultDateTimeParts)
            }
        }
        if (this.soonestDateTimeParts != null) {
            // Unlike the single option, the ASAP radio uses the soonest date without a doctor call
            // unless doctor calls exist.
            binding.pickupDateContainer.pharmacyPromiseTimeOptionAsap.text = if (soonestDiff == 0) {
                getString(R.string.pharmacy_rx_checkout_today_after_text) + " " + soonestDateTimeParts!!.timePart
            } else if (soonestDiff == 1) {
                getString(R.string.pharmacy_rx_checkout_tomorrow_after_text) + " " +
                    soonestDateTimeParts!!.timePart
            } else {
                getString(R.string.pharmacy_rx_checkout_on_after_text) + " " +
                    if (docCallCount > 0) {
                        soonestPickUpDateWithDocCall
                    } else {
                        soonestPickUpDate
                    } + " at " + soonestDateTimeParts!!.timePart
            }

            if (binding.pickupDateContainer.pharmacyPromiseTimeOptionAsap.isChecked) {
                presenter.setPromiseTimeSelected(
                    binding.pickupDateContainer.pharmacyPromiseTimeOptionAsap.text.toString()
                )
                // The ASAP radio always records the soonest time without a doctor call.
                presenter.setPromiseTime(soonestTimeWithoutDoctorCall)
                presenter.setPickupDateTime(this.soonestDateTimeParts!!)
                presenter.setPickupDateTime(soonest)
            }
        }
    }

    override fun showOrHideRefillWarningMessage(
        show: Boolean,
        title: String?,
        body: String?
    ) {
        // Title and body both non-blank shows both. A non-blank body alone sets only the label and
        // leaves the title as it was. Anything else, including show false, hides the message.
        if (show && body != null && !body.isBlank() && (title != null) && !title.isBlank()) {
            binding.refillWarningMessage.messageTitle = title.orEmpty()
            binding.refillWarningMessage.messageLabel = body.orEmpty()
            binding.refillWarningMessage.visibility = View.VISIBLE
        } else if (show && body != null && !body.isBlank()) {
            binding.refillWarningMessage.messageLabel = body.orEmpty()
            binding.refillWarningMessage.visibility = View.VISIBLE
        } else {
            binding.refillWarningMessage.visibility = View.GONE
        }
    }

    override fun handleCheckoutButtonClick(v: View) {
        // Does nothing until setHost has supplied a listener.
        rxPickupLocationListener?.onLocationClicked(v)
    }

    override fun handlePharmacyPhoneNumberTap(phoneNumber: String) {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let { activity ->
            val phoneSupportScheme =
                activity.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
            // The click-to-call event is sent before the dialing activity starts.
            presenter.sendClickToCallAnalyticsEvent(phoneNumber)
            startActivity(
                IntentUtil.buildIntentForDialingPhoneNumber(
                    phoneSupportScheme,
                    phoneNumber
                )
            )
        }
    }

    override fun handlePickupDateTimeOption(v: View) {
        // The time string and label are always sent. The parts are sent only after
        // displayPromiseTime has recorded them, so a tap before then leaves the presenter's pickup
        // date-time unchanged.
        presenter.setPromiseTime(defaultTimeToDisplay)
        presenter.setPromiseTimeSelected(
            binding.pickupDateContainer.pharmacyPromiseTimeOption.text.toString()
        )
        if (defaultDateTimeParts != null) {
            presenter.setPickupDateTime(defaultDateTimeParts!!)
        }
    }

    override fun handlePickupDateTimeOptionASAP(v: View) {
        // Records the soonest time without a doctor call, as the ASAP label built for the
        // no-doctor-call case shows.
        presenter.setPromiseTime(soonestTimeWithoutDoctorCall)
        presenter.setPromiseTimeSelected(
            binding.pickupDateContainer.pharmacyPromiseTimeOptionAsap.text.toString()
        )
        if (soonestDateTimeParts != null) {
            presenter.setPickupDateTime(soonestDateTimeParts!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the destroyed view hierarchy from being held by the
        // fragment. Any later binding access throws until onCreateView runs again.
        _binding = null
    }

    companion object {
        /**
         * Builds the pickup fragment.
         */
        @JvmStatic
        fun buildFragment(): RxCartCheckoutPickupLocationFragment {
            // Takes no arguments; all data arrives later through setHost and setOrderSummary.
            return RxCartCheckoutPickupLocationFragment()
        }

        /**
         * Tag string for this fragment.
         */
        const val TAG = "RxCartPickupLocFrag"
    }
}
