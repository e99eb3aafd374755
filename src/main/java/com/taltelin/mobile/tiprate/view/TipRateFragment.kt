/*
 * Runs the tip screen for a delivery order. It maps choice tags to tip amounts and pushes each
 * selection into a view model shared with the hosting activity. On view creation it builds the tag
 * map, wires the navigation rows, observes the order state, sets the view model's base strings,
 * then highlights the tag whose label matches currentTagLabel. The first Success state decides
 * between dollar and percent tags and picks the starting tag. Choosing Other saves the previous
 * label and navigates away, and onResume restores that label when it is non-empty. The error
 * states each show a dialog whose OK button leaves the screen.
 */
package com.taltelin.mobile.tiprate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.taltelin.design.components.KdsTags
import com.taltelin.mobile.tiprate.R
import com.taltelin.mobile.tiprate.TipRateViewModel
import com.taltelin.mobile.tiprate.databinding.TipRateFragmentBinding
import com.taltelin.mobile.tiprate.model.TipAmount
import com.taltelin.mobile.tiprate.model.TipRateGetOrderState
import com.taltelin.mobile.tiprate.model.TipType
import com.taltelin.mobile.ui.BaseFragment
import com.taltelin.mobile.ui.extensions.openAlertDialog
import javax.inject.Inject

class TipRateFragment : BaseFragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: TipRateFragmentBinding
        get() = _binding!!
    private var _binding: TipRateFragmentBinding? = null

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the hosting activity, so the instance and its labels outlive this fragment's view.
     * vmFactory must be injected before the first access.
     */
    private val viewModel: TipRateViewModel by activityViewModels { vmFactory }

    private var tipTags: Map<KdsTags, TipAmount> = emptyMap()
    private var initialTip = 2.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TipRateFragmentBinding.inflate(layoutInflater).apply {
            tipRateData = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views that have already been
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.title =
            getString(R.string.your_delivery_order)

        // setupTipTags must run first: updateSelectedTag and the Success handler iterate tipTags,
        // and with the empty default map they would highlight nothing.
        setupTipTags()
        setupClickListeners()
        setupObservers()
        setupViewModel()
        updateSelectedTag()
    }

    private fun setupObservers() {
        viewModel.networkState.observe(viewLifecycleOwner, { networkState ->
            when (networkState) {
                is TipRateGetOrderState.Loading -> showLoadingScreen()
                is TipRateGetOrderState.Success -> {
                    // isFirstLoad lives in the view model, so a view recreated after returning
                    // from another screen keeps the user's choice instead of resetting to the
                    // default tag.
                    if(viewModel.isFirstLoad) {
                        viewModel.isOver40 = networkState.isOver40
                        initialTip = networkState.initialTip
                        setupInitialTip(viewModel.isOver40, networkState.initialTip)
                        viewModel.updateTipString()
                        // Only one row is visible: the dollar tags when isOver40 is true,
                        // otherwise the percent tags. The None and Other tags sit outside both
                        // rows.
                        binding.tipRateDollarTags.root.visibility =
                            if (viewModel.isOver40) View.VISIBLE else View.GONE
                        binding.tipRatePercentTags.root.visibility =
                            if (!viewModel.isOver40) View.VISIBLE else View.GONE
                        updateSelectedTag()
                        viewModel.isFirstLoad = false
                    }
                }
                is TipRateGetOrderState.Invalid -> showInvalidDialog()
                is TipRateGetOrderState.Expired -> showExpiredDialog()
                is TipRateGetOrderState.NeedsPayment -> showNeedsPaymentDialog()
                is TipRateGetOrderState.NotDelivered -> showNotDeliveredDialog()
                is TipRateGetOrderState.Failure -> showErrorDialog()
            }
        })
    }

    // Maps each tag to the tip amount it stands for
    private fun setupTipTags() {
        tipTags = mapOf(
            binding.tipRateTagNone to TipAmount(TipType.Dollar, 0.0),
            binding.tipRateDollarTags.tipRateTagTwoDollar to TipAmount(TipType.Dollar, 2.0),
            binding.tipRateDollarTags.tipRateTagThreeDollar to TipAmount(TipType.Dollar, 3.0),
            binding.tipRateDollarTags.tipRateTagFourDollar to TipAmount(TipType.Dollar, 4.0),
            binding.tipRateDollarTags.tipRateTagFiveDollar to TipAmount(TipType.Dollar, 5.0),
            binding.tipRatePercentTags.tipRateTag5Percent to TipAmount(TipType.Percent, 0.05),
            binding.tipRatePercentTags.tipRateTag10Percent to TipAmount(TipType.Percent, 0.10),
            binding.tipRatePercentTags.tipRateTag15Percent to TipAmount(TipType.Percent, 0.15),
            binding.tipRatePercentTags.tipRateTag20Percent to TipAmount(TipType.Percent, 0.20),
            binding.tipRateTagOther to TipAmount(TipType.Other, 0.0)
        )

        // Each key gets its own listener, which captures that key for single-select handling.
        tipTags.forEach{
            setTagListener(it.key)
        }
    }

    private fun setupClickListeners() {
        binding.clReportProblems.setOnClickListener {
            navTo(TipRateFragmentDirections.tipRateToReportProblemFragment())
        }

        binding.clLeaveComments.setOnClickListener {
            navTo(TipRateFragmentDirections.tipRateToLeaveCommentsFragment())
        }

        binding.clReportPoorService.setOnClickListener {
            navTo(TipRateFragmentDirections.tipRateToReportPoorServiceFragment())
        }
    }

    private fun setupViewModel() {
        with(viewModel) {
            problemBaseString = getString(R.string.tip_rate_reported_problems)
            updateProblems()
            tipAmountBase = getString(R.string.tip_rate_tip_amount)
        }
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            // Example: the user picks 10% and then Other, so lastTagLabel holds the 10% tag's
            // label. On return, the 10% tag is reselected and lastTagLabel is cleared.
            if (lastTagLabel.isNotEmpty()) {
                currentTagLabel = lastTagLabel
                lastTagLabel = ""
            }
        }

        updateSelectedTag()
    }

    /**
     * Routes the toolbar's up button through the activity's back handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun setTagListener(tag: KdsTags) {
        tag.registerListener(object : KdsTags.ChoiceTagListener {
            override fun onChoiceTagSelected(label: String, selected: Boolean) {
                // Single selection is enforced by hand: every tag except the tapped one is
                // deselected, whatever the selected flag says.
                tipTags.keys.forEach { key ->
                    key.setTagSelectedState(key == tag)
                }

                if (tipTags[tag]?.type == TipType.Other) {
                    viewModel.lastTagLabel = viewModel.currentTagLabel
                }

                viewModel.currentTagLabel = tag.getTagLabel()

                // A tag missing from the map falls back to a zero-dollar tip.
                tipTags[tag]?.let { updateTip(it) }
                    ?: updateTip(TipAmount(TipType.Dollar, 0.0))
            }
        })
    }

    private fun updateTip(tip: TipAmount) {
        // Other carries no real amount (0.0), so it opens a separate screen instead of updating
        // the view model's tip.
        if (tip.type == TipType.Other) {
            openOther()
        } else {
            viewModel.updateTip(tip)
        }
    }

    private fun openOther() {
        navTo(TipRateFragmentDirections.tipRateToTipRateOtherAction())
    }

    private fun navTo(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    private fun setupInitialTip(isOver40: Boolean, initialTip: Double) {
        // Worked cases: initialTip 3.0 selects Other regardless of isOver40; initialTip 0 with
        // isOver40 true selects $2; initialTip 0 with isOver40 false selects 5%.
        val tag = when {
            initialTip > 0 -> binding.tipRateTagOther
            isOver40 -> binding.tipRateDollarTags.tipRateTagTwoDollar
            else -> binding.tipRatePercentTags.tipRateTag5Percent
        }

        // Only the label is stored; the highlight is applied later by updateSelectedTag.
        viewModel.currentTagLabel = tag.getTagLabel()
    }

    private fun updateSelectedTag() {
        // Deselect all tags except current tag
        tipTags.keys.forEach {
            // Matching uses the label, not the view instance, so the selection survives view
            // recreation because the view model keeps just the string.
            it.setTagSelectedState(it.getTagLabel() == viewModel.currentTagLabel)
        }
    }

    private fun showLoadingScreen(){
    }

    private fun showErrorDialog() {
        popDialog(R.string.tip_rate_error, R.string.tip_rate_error_body)
    }

    private fun showInvalidDialog() {
        popDialog(R.string.tip_rate_error, R.string.tip_rate_error_body)
    }

    private fun showExpiredDialog() {
        popDialog(R.string.time_expired, R.string.time_expired_dialog)
    }

    private fun showNeedsPaymentDialog() {
        popDialog(R.string.tip_rate_error, R.string.tip_rate_error_body)
    }

    private fun showNotDeliveredDialog() {
        popDialog(R.string.tip_rate_error, R.string.tip_rate_error_body)
    }

    private fun popDialog(title: Int, body: Int) {
        // Whatever state triggered the dialog, OK sends the user back out of this screen.
        openAlertDialog(
            title,
            body,
            R.string.common_ok,
            { _, _ -> requireActivity().onBackPressed() }
        )
    }
}
