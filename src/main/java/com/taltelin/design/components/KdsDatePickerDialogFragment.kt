/*
 * Shows a themed date picker dialog and reports the chosen date to a listener. Its starting date
 * and selectable range come from optional Calendar arguments. newInstance stores these calendars
 * in the fragment's arguments Bundle and sets the listener. onCreate reads the calendars back,
 * onCreateDialog builds the dialog from them, and onDateSet turns the picked day into a Calendar
 * for the listener.
 */
package com.taltelin.design.components

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import com.taltelin.design.R

import java.util.Calendar

/**
 * A class that can be used to create
 * a DatePickerDialog. The user can
 * pass a optional calendar object to preset
 * the calendar when the date picker opens.
 * The date picker will return the date that
 * is selected by the user.
 */
class KdsDatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Read in onDateSet. newInstance sets it, but a fragment created any other way must get
     * setOnClickListener before a date is picked, or reading this lateinit field throws.
     */
    private lateinit var dateListener : DatePickerClickListener
    private var datePassed: Calendar? = null
    private var minDatePassed: Calendar? = null
    private var maxDatePassed: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = arguments
        // A key is present only when newInstance received a non-null calendar for it, so a missing
        // key leaves its field null.
        if (arguments != null) {
            if (arguments.containsKey(DATE_SELECTED)) {
                datePassed = arguments.getSerializable(DATE_SELECTED) as Calendar
            }
            if (arguments.containsKey(DATE_MIN)) {
                minDatePassed = arguments.getSerializable(DATE_MIN) as Calendar
            }
            if (arguments.containsKey(DATE_MAX)) {
                maxDatePassed = arguments.getSerializable(DATE_MAX) as Calendar
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()

        // Each field falls back to today on its own when no date was passed; Calendar.MONTH is
        // zero-based, which DatePickerDialog also expects.
        val year = datePassed?.get(Calendar.YEAR) ?: c.get(Calendar.YEAR)
        val month = datePassed?.get(Calendar.MONTH) ?: c.get(Calendar.MONTH)
        val day = datePassed?.get(Calendar.DAY_OF_MONTH) ?: c.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(
            requireContext(),
            R.style.Kds_DatePicker,
            this,
            year,
            month,
            day
        ).also {
            // Set minimum date, defaulting to today
            it.datePicker.minDate = minDatePassed?.time?.time ?: c.time.time
            // Set maximum date if provided
            maxDatePassed?.let { maxDate -> it.datePicker.maxDate = maxDate.time.time }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val mCalendar = Calendar.getInstance()
        // The month arrives zero-based, matching Calendar, so it is passed on unchanged; hour,
        // minute and second keep the current time of day from getInstance.
        mCalendar.set(year, month, day)
        dateListener.onDateModified(mCalendar)
    }

    fun setOnClickListener(listener: DatePickerClickListener) {
        dateListener = listener
    }

    companion object {
        private const val DATE_SELECTED = "DATE_SELECTED"
        private const val DATE_MIN = "DATE_MIN"
        private const val DATE_MAX = "DATE_MAX"
        const val TAG = "DatePickerFragmentDefault"
        /**
         * JvmOverloads lets Java callers leave out the trailing calendars.
         */
        @JvmOverloads
        fun newInstance (listener: DatePickerClickListener, date : Calendar?=null, minDate: Calendar?=null, maxDate: Calendar?=null): KdsDatePickerDialogFragment {
            val fragment = KdsDatePickerDialogFragment()
            val args = Bundle()

            if (date != null) {
                args.putSerializable(DATE_SELECTED, date)
            }
            if (minDate != null) {
                args.putSerializable(DATE_MIN, minDate)
            }
            if (maxDate != null) {
                args.putSerializable(DATE_MAX, maxDate)
            }
            fragment.setOnClickListener(listener)
            fragment.arguments = args

            return fragment
        }
    }

    interface DatePickerClickListener {
        fun onDateModified(date : Calendar)
    }
}
