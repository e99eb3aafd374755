/*
 * Lets the user type a custom tip and, on keyboard Done, back press or the Up button, sends it
 * through goBack, which asks the activity-scoped TipRateViewModel whether the amount is over its
 * limit. An allowed amount is stored as an Other tip, and the screen closes with the keyboard
 * hidden. A rejected amount puts the previous total tip back into tip and shows a dialog with the
 * computed maximum, leaving the screen open. The back handler is registered only between onResume
 * and onPause, and binding is usable only between onCreateView and onDestroyView.
 */
package com.taltelin.mobile.tiprate.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.taltelin.mobile.extensions.twoDigitDollarFormat
import com.taltelin.mobile.tiprate.R
import com.taltelin.mobile.tiprate.TipRateViewModel
import com.taltelin.mobile.tiprate.databinding.TipRateOtherFragmentBinding
import com.taltelin.mobile.tiprate.model.TipAmount
import com.taltelin.mobile.tiprate.model.TipType
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

/**
 * View that lets the user enter a custom tip amount, applied through
 * the TipRateViewModel
 */
class TipRateOtherFragment : BaseFragment(R.layout.tip_rate_other_fragment) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the tip set here is seen by its other screens; vmFactory must be
     * injected before the first read.
     */
    val viewModel: TipRateViewModel by activityViewModels { vmFactory }

    /**
     * The amount goBack submits; it stays 0.0 until Done parses a number, so a back press on a
     * fresh screen submits 0.0.
     */
    private var tip: Double = 0.0
    private var lastTip: Double = 0.0
    private var _binding: TipRateOtherFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var inputMethodManager: InputMethodManager
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TipRateOtherFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.title =
            getString(R.string.other_tip_amount)
        // Keyboard Done parses and submits; returning true consumes the action, while other
        // actions fall through.
        binding.etTipRateOtherValue.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setTip()
                true
            } else {
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Toggles the soft keyboard and focuses the field so typing can start at once; the
            // manager assigned above is also what navBack needs.
            inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 1)
            binding.etTipRateOtherValue.requestFocus()
            // The callback is added on every resume and removed on pause, calling goBack on back press.
            activity.onBackPressedDispatcher.addCallback(backPressedCallback)
        }
    }

    override fun onPause() {
        // Undoes the addCallback from onResume so back presses are not routed here while paused.
        backPressedCallback.remove()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up button goes through the same limit check as back.
            android.R.id.home -> {
                goBack()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setTip() {
        viewModel.lastTagLabel = ""
        // Saved before parsing so goBack can restore it if the new amount is rejected.
        lastTip = viewModel.totalTip
        // Unparsable text, e.g. empty or "abc", keeps the previous tip.
        tip = binding.etTipRateOtherValue.text.toString().toDoubleOrNull() ?: tip
        goBack()
    }

    private fun navBack() {
        // Hides the keyboard before leaving so it does not stay open over the previous screen.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        findNavController().navigateUp()
    }

    private fun goBack() {
        val maxAmountMet = viewModel.isMaxTipExceeded(tip)

        // Both branches reset tip to lastTip before computing the limit, so the shown maximum is
        // based on the previous tip; e.g. grandTotal 100 and lastTip 10 give 36 here and 90 below.
        // After a rejection, a later back press resubmits lastTip.
        if (viewModel.isOver40) {
            if (maxAmountMet) {
                tip = lastTip
                showTipExceeded((viewModel.grandTotal - tip) * 0.4)
            } else {
                viewModel.updateTip(TipAmount(TipType.Other, tip))
                navBack()
            }
        } else {
            if (maxAmountMet) {
                tip = lastTip
                showTipExceeded(viewModel.grandTotal - tip)
            } else {
                viewModel.updateTip(TipAmount(TipType.Other, tip))
                navBack()
            }
        }
    }

    private fun showTipExceeded(maxTip: Double) {
        val maxTipPercent = maxTip.twoDigitDollarFormat()
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.tip_rate_limit_exceeded)
        builder.setMessage(getString(R.string.tip_rate_limit_exceeded_message, maxTipPercent))
        builder.setCancelable(true)
        builder.setPositiveButton(R.string.common_dismiss) { _, _ -> }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }
}
