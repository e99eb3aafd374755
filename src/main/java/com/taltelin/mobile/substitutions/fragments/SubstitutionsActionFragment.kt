/*
 * Shows one actionable substitution: the ordered item, its replacement candidates, an expiry
 * countdown and an accept/reject choice. onAttach requires the hosting context to be a
 * SubstitutionsHost and holds it until onDetach. onViewCreated then fills every view from the
 * activity-scoped SubstitutionsViewModel. The current ActionableViewData is fetched once, and the
 * radio group writes the user's choice back into its accepted field. The Next button hands control
 * to the host's nextStep.
 */
package com.taltelin.mobile.substitutions.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.substitutions.R
import com.taltelin.mobile.substitutions.databinding.FragmentSubstitutionsActionBinding
import com.taltelin.mobile.substitutions.databinding.SubsActionItemNodeBinding
import com.taltelin.mobile.substitutions.extensions.AccessibleUtil
import com.taltelin.mobile.substitutions.interfaces.SubstitutionsHost
import com.taltelin.mobile.substitutions.models.ActionableSubstitution
import com.taltelin.mobile.substitutions.models.ActionableViewData
import com.taltelin.mobile.substitutions.viewmodels.SubstitutionsViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.ui.extensions.setText
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

class SubstitutionsActionFragment :
    ViewBindingFragment<FragmentSubstitutionsActionBinding>(FragmentSubstitutionsActionBinding::inflate) {

    /**
     * Must be injected before viewModel is first read, or the lateinit access throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares the instance with the activity and its other
     * fragments.
     */
    val viewModel: SubstitutionsViewModel by activityViewModels { viewModelFactory }
    /**
     * Read once on first use; later changes to the view model's current substitution are not seen
     * by this fragment instance. If it is null, no item data is bound.
     */
    private val actionableViewModel: ActionableViewData? by lazy { viewModel.getCurrentActionableSubstitution() }
    var host: SubstitutionsHost? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replacement binding checks a radio button before the listener below is registered, so
        // the initial selection does not write back into accepted.
        bindTimeOutView()
        bindRequestedItem()
        bindReplacementItems()

        actionableViewModel?.run {
            // For example, pageIndex 2 and pageIndexFullCount 5 are passed as the two template
            // arguments.
            binding.subsPageNum.text = getString(R.string.substitutions_index_template, pageIndex, pageIndexFullCount)
        }

        binding.run {
            // A null view data or a null outOfStock both fall to the partially-out-of-stock
            // headers.
            if (actionableViewModel?.outOfStock == true) {
                subsActionSection1Header.setText(R.string.substitutions_out_of_stock)
                subsActionSection2Header.setText(R.string.substitutions_action_replace_with)
            } else {
                subsActionSection1Header.setText(R.string.substitutions_partially_out_of_stock)
                subsActionSection2Header.setText(R.string.partial_replacement)
            }

            // Any id other than the accept button, including the cleared state, stores false.
            subsAcceptRejectGroup.setOnCheckedChangeListener { _, checkedId ->
                actionableViewModel?.accepted = checkedId == acceptSubRadioButton.id
            }

            nextButton.setOnClickListener {
                // After onDetach host is null, so a click then does nothing.
                host?.nextStep()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not a SubstitutionsHost makes the cast yield null, which ends in the
        // exception.
        host = context as? SubstitutionsHost ?: run {
            throw IllegalStateException("Substitutions Action Fragment needs context to implement Substitutions Host")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so the fragment does not keep the detached context.
        host = null
    }

    private fun bindTimeOutView() {
        // The second element of the pair is the total count, which picks the plural form, e.g. 1
        // gives the singular header.
        val totalSubs = viewModel.getActionableSubstitutionIndexAndFullCount().second
        // Observing with viewLifecycleOwner stops updates once this view is destroyed.
        viewModel.expiryCountdownPretty.observe(viewLifecycleOwner) { time ->
            binding.subsTimerMessage.setMessageLink(getString(R.string.substitutions_time_remaining, time))
        }
        binding.subsTimerMessage.setMessageLabel(
            GUIUtil.getQuantityString(
                context,
                R.plurals.substitutions_time_out_text_header,
                totalSubs,
                viewModel.getExpiryTime()
            )
        )
    }

    private fun bindRequestedItem() {
        binding.orderedItemCardContent.run {
            actionableViewModel?.let { viewData ->
                itemMoniker.text = viewData.description
                itemMoniker.contentDescription = AccessibleUtil.formatContentDesc(viewData.description)
                requested.setText(R.string.substitutions_requested, viewData.orderedQuantity)
                requested.contentDescription = AccessibleUtil.formatAccessibleQuantity(
                    viewData.orderedQuantity,
                    root.context
                )
                fulfilled.setText(R.string.substitutions_fulfilled, viewData.fulfilledQuantity)
                // The ordered card hides its quantity, while replacement cards hide requested and
                // fulfilled instead.
                quantity.visibility = View.GONE
                itemImage.loadImage(viewData.imageUri)
            }
        }
    }

    private fun bindReplacementItems() {
        actionableViewModel?.substitutions?.forEachIndexed { index, substitution ->
            val itemViewBinding = SubsActionItemNodeBinding.inflate(layoutInflater, binding.subsReplacementsContainer, false)
            // Only the first replacement shows the indicator tag.
            bindSubItem(itemViewBinding, substitution, index == 0)

            binding.subsReplacementsContainer.addView(
                itemViewBinding.root,
                index
            )
        }

        // A null or false accepted preselects reject.
        binding.subsAcceptRejectGroup.check(
            if (actionableViewModel?.accepted == true) R.id.accept_sub_radio_button else R.id.reject_sub_radio_button
        )
    }

    private fun bindSubItem(
        itemViewBinding: SubsActionItemNodeBinding,
        item: ActionableSubstitution,
        isFirstSubstitution: Boolean
    ) {
        itemViewBinding.run {
            substitutionsIndicatorTag.isVisible = isFirstSubstitution

            itemMoniker.text = item.description
            itemMoniker.contentDescription = AccessibleUtil.formatContentDesc(item.description)
            quantity.setText(R.string.substitutions_qty_format, item.substitutedQuantity)
            quantity.contentDescription =
                AccessibleUtil.formatAccessibleQuantityReplacement(item.substitutedQuantity, root.context)
            itemImage.loadImage(item.imageUrl)
            requested.isVisible = false
            fulfilled.isVisible = false
        }
    }

    /**
     * @throws if the parent activity has not been set, ie not attached
     */
    private fun getActivityHandler(): Handler =
        host?.handler ?: throw Exception("Fragment not attached to host")
}
