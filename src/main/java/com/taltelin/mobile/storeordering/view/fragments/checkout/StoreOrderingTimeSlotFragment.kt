/*
 * Shows the time slots for a store order checkout and reports the chosen day and time to the view
 * model. When the view is created it asks the view model for time slots, then collects its display
 * state while the view is started. Each state shows the loading indicator, fills the day and time
 * pickers, or sends a service error through the activity-scoped navigation view model. The first
 * four times of a day appear in a list and the rest in a spinner. Picking in one clears the other,
 * and the date picker sends a new fetch for the date the user picks.
 */
package com.taltelin.mobile.storeordering.view.fragments.checkout

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import com.taltelin.design.components.KdsDatePickerDialogFragment
import com.taltelin.mobile.storeordering.model.CheckoutTimeSlots
import com.taltelin.mobile.storeordering.model.TimeSlotTime
import com.taltelin.mobile.storeordering.view.R
import com.taltelin.mobile.storeordering.view.databinding.FragmentStoreOrderingTimeSlotBinding
import com.taltelin.mobile.storeordering.view.domain.StoreOrderingErrors
import com.taltelin.mobile.storeordering.view.fragments.adapter.StoreOrderingDaySelectorAdapter
import com.taltelin.mobile.storeordering.view.fragments.adapter.StoreOrderingTimeSelectorAdapter
import com.taltelin.mobile.storeordering.view.viewmodels.StoreOrderingNavigationViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class StoreOrderingTimeSlotFragment : ViewBindingFragment<FragmentStoreOrderingTimeSlotBinding>(FragmentStoreOrderingTimeSlotBinding::inflate),
    KdsDatePickerDialogFragment.DatePickerClickListener {

    /**
     * Both view model delegates below read this factory when they are first accessed, so it must
     * be injected before then.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val timeSlotViewModel: StoreOrderingTimeSlotViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so errors shown here go through the activity's navigation flow and
     * not through this fragment's views.
     */
    private val navigationViewModel: StoreOrderingNavigationViewModel by activityViewModels { viewModelFactory }

    /**
     * The last date picked in the date picker. It stays null until the first pick, so the picker
     * opens on minDate and the first pick always causes a fetch.
     */
    private var selectedDate: Calendar? = null
    /**
     * minDate and maxDate are set once, from the first Success state, and bound the date picker.
     * Until then both are null and the picker opens with no bounds.
     */
    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null

    /**
     * Created on first use and kept for the fragment's lifetime, so the same adapter is attached
     * again whenever the view is recreated.
     */
    private val daySelectorAdapter: StoreOrderingDaySelectorAdapter by lazy {
        StoreOrderingDaySelectorAdapter(this::recyclerViewDaySelected)
    }

    private val timeSelectorAdapter: StoreOrderingTimeSelectorAdapter by lazy {
        StoreOrderingTimeSelectorAdapter(this::recyclerViewTimeSelected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            dayRecyclerView.apply {
                adapter = daySelectorAdapter
                // Turning off change animations stops rows from cross-fading when selection
                // changes trigger item change notifications.
                itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            }

            timeRecyclerView.apply {
                adapter = timeSelectorAdapter
                hasFixedSize()
                itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            }
        }
        binding.moreDatesButton.setSafeOnClickListener {
            // The picker opens on the last picked date, or on minDate if there is none, and is
            // limited to the minDate to maxDate range.
            KdsDatePickerDialogFragment
                .newInstance(
                    this@StoreOrderingTimeSlotFragment,
                    selectedDate ?: minDate,
                    minDate,
                    maxDate
                )
                .show(childFragmentManager, "DatePickerFragmentDefault")
        }

        // A fetch is sent every time the view is created. The collection below stops when the view
        // falls below STARTED and resumes when it is started again.
        timeSlotViewModel.fetchTimeSlots()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                timeSlotViewModel.displayState.collect { state ->

                    when (state) {
                        is StoreOrderingTimeSlotViewModel.TimeSlotState.Loading -> updateLoadingState(true)
                        is StoreOrderingTimeSlotViewModel.TimeSlotState.Success -> configureView(state)
                        is StoreOrderingTimeSlotViewModel.TimeSlotState.Failed -> {
                            navigationViewModel.displayError(
                                StoreOrderingErrors.ServiceError(
                                    getString(R.string.service_error_title),
                                    getString(R.string.service_error_message)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This has two modes. Called with (true, true) from onDateModified, it only shows the small
     * more-dates indicator and leaves the main content visible. Any other call toggles the
     * full-screen indicator and hides the main container while loading. For example, (false) from
     * configureView hides both indicators and shows the content.
     */
    @Suppress("NestedBlockDepth")
    private fun updateLoadingState(isLoading: Boolean, timeSlotFetch: Boolean = false) {
        if (timeSlotFetch && isLoading) {
            binding.loadingIndicatorMoreDates.isGone = !isLoading
        } else {
            binding.loadingIndicator.isVisible = isLoading
            binding.timeSlotMainContainer.isGone = isLoading
            binding.loadingIndicatorMoreDates.isVisible = timeSlotFetch
        }
    }

    @Suppress("LongMethod")
    private fun configureView(state: StoreOrderingTimeSlotViewModel.TimeSlotState.Success) {
        with(binding) {
            // A today-only state hides the day list, the month label and the more-dates button,
            // and changes the header texts.
            dayRecyclerView.isVisible = !state.todayTimesOnly

            chooseTimeTextView.text = if (state.todayTimesOnly) {
                getString(R.string.choose_time)
            } else {
                getString(R.string.choose_day_time)
            }

            availableTimeTextView.text = if (state.todayTimesOnly) {
                getString(R.string.today_available_times)
            } else {
                getString(R.string.available_times)
            }

            monthTextView.isGone = state.todayTimesOnly
            moreDatesButton.isVisible = !state.todayTimesOnly

            monthTextView.text = state.calendar?.month.orEmpty()

            daySelectorAdapter.setData(state.data)
            // This throws if no day in state.data is marked selected, so a Success state must
            // always carry one. This local shadows the selectedDate field and leaves the field
            // unchanged.
            val selectedDate = state.data.first { it.timeSlotDay.selected }
            handleTimeSlots(selectedDate.availableTimeSlots)

            // Captured only once, so a later fetch for a picked date does not change the picker's
            // range.
            if (minDate == null && maxDate == null) {
                minDate = GregorianCalendar.from(state.calendar?.minDate?.atStartOfDay(ZoneId.systemDefault()))
                maxDate = GregorianCalendar.from(state.calendar?.maxDate?.atStartOfDay(ZoneId.systemDefault()))
            }

            updateLoadingState(false)
        }
    }

    private fun handleTimeSlots(timeSlots: List<TimeSlotTime>) {
        // Example: with 6 slots the group is shown, the list gets slots 1 to 4, and the spinner
        // gets the placeholder plus slots 5 and 6, which is 3 entries.
        binding.selectMoreTimeGroup.isVisible = timeSlots.size > MAX_RADIO_SELECTIONS

        timeSelectorAdapter.setData(timeSlots.take(MAX_RADIO_SELECTIONS))
        val moreTimesDropDown = timeSlots.drop(MAX_RADIO_SELECTIONS).toMutableList()
        // The placeholder goes at index 0 and is never selected, which is why the listener ignores
        // position 0.
        moreTimesDropDown.add(0, TimeSlotTime(getString(R.string.select_another_time), false, ""))
        val timeSpinnerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.time_spinner_default,
            moreTimesDropDown
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.selectTimeSpinner.adapter = timeSpinnerAdapter

        // If a spinner time is already selected, the spinner shows it again. The index counts the
        // placeholder, so the second overflow slot is at position 2.
        if (moreTimesDropDown.any { it.selected }) {
            binding.selectTimeSpinner.setSelection(
                moreTimesDropDown.indexOfFirst {
                    it.selected
                }
            )
        }
        binding.selectTimeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the "select another time" placeholder
                if (position > 0) {
                    (parent?.getItemAtPosition(position) as? TimeSlotTime)?.let { timeSlot ->
                        spinnerTimeSelected(timeSlot)
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Intentionally empty
            }
        }
    }

    /**
     * The old selection is cleared in the view model and the spinner goes back to the placeholder
     * before the new day's times are drawn. The month label shows the day's month as a full
     * English name.
     */
    private fun recyclerViewDaySelected(selectedDay: CheckoutTimeSlots) {
        timeSlotViewModel.clearSelected()
        binding.selectTimeSpinner.setSelection(0)

        handleTimeSlots(selectedDay.availableTimeSlots)
        binding.monthTextView.text = selectedDay.timeSlotDay.date.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
    }

    /**
     * A pick in the list resets the spinner, and a pick in the spinner clears the list's checks,
     * so only one control shows a selected time.
     */
    private fun recyclerViewTimeSelected(selectedTime: TimeSlotTime) {
        binding.selectTimeSpinner.setSelection(0)
        setSelected(selectedTime)
    }

    private fun spinnerTimeSelected(selectedTime: TimeSlotTime) {
        timeSelectorAdapter.clearChecked()
        setSelected(selectedTime)
    }

    /**
     * Does nothing if the day adapter has no selected day, so the view model always gets a day
     * together with the time.
     */
    private fun setSelected(selectedTime: TimeSlotTime) {
        val checkoutDay = daySelectorAdapter.getSelectedDay()?.timeSlotDay ?: return

        timeSlotViewModel.checkoutTimeSelected(
            checkoutDay,
            selectedTime
        )
    }

    companion object {
        const val FRAGMENT_TAG: String = "STORE_ORDERING_TIME_SLOT_FRAGMENT_TAG"

        fun newInstance() = StoreOrderingTimeSlotFragment()
        /**
         * The number of times shown in the list before the rest spill over into the spinner.
         */
        private const val MAX_RADIO_SELECTIONS = 4
    }

    override fun onDateModified(date: Calendar) {
        // The year and day of year are compared, so only picking the same date again triggers no
        // refetch.
        if (selectedDate?.get(Calendar.YEAR) != date.get(Calendar.YEAR) ||
            selectedDate?.get(Calendar.DAY_OF_YEAR) != date.get(Calendar.DAY_OF_YEAR)
        ) {
            // Stored before the fetch, so picking this same date again is skipped. The date is
            // converted using the system time zone.
            selectedDate = date
            updateLoadingState(true, true)
            timeSlotViewModel.fetchTimeSlots(ZonedDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()))
        }
    }
}
