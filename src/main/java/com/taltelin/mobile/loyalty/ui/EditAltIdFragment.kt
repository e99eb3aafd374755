/*
 * Shows a customer's alternate IDs from an activity-scoped view model and lets the user edit,
 * delete or add them. When the view is created, the fragment wires result observers, fills in the
 * legal and empty-state text, and calls initializeRecyclerView. That call also rebuilds two lists
 * indexed by adapter position: one of validity flags and one of pending update inputs. The adapter
 * calls back per row: validity flags decide whether the save button is enabled, and new values are
 * written into the update inputs, which are sent on save unless the duplicate check fails. Deletes
 * go through a confirmation dialog, and both view model results come back through LiveData
 * observers.
 */
package com.taltelin.mobile.loyalty.ui

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.taltelin.design.components.KdsSnackbar
import com.taltelin.design.extensions.disable
import com.taltelin.design.extensions.enable
import com.taltelin.design.extensions.gone
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.model.AlternateIdEntity
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.loyalty.domain.AltIdListItem
import com.taltelin.mobile.loyalty.domain.AlternateIdUpdateInput
import com.taltelin.mobile.loyalty.util.AlternateIdAdapter
import com.taltelin.mobile.ui.extensions.setNegativeButton
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

class EditAltIdFragment : AbstractFragment(), AlternateIdAdapter.EditAltIdClickListener {

    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Interface for Banner information.
     */
    @Inject
    lateinit var banner: TaltelinBanner

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity, so this fragment shares the view model instance with the
     * activity and its other fragments, including the screen switch to AddAltId.
     */
    private val viewModel: BannerLoyaltyCardViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Both lists line up with the ID list handed to the adapter: entry i belongs to row i, and
     * buildLists replaces both together.
     */
    private var listValidator: ArrayList<AltIdListItem> = arrayListOf()
    private var alternateIdUpdates: ArrayList<AlternateIdUpdateInput> = arrayListOf()

    private fun initObservers() {
        // A null value is skipped. True shows a confirmation, disables save, rebuilds the list
        // from the view model's current data and then leaves via back. False only shows the error
        // snackbar and keeps the screen open.
        viewModel.getAltIdRemoved().observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    Snackbar.make(
                        requireView().findViewById(R.id.edit_alt_id_button),
                        getString(R.string.alt_id_removed_successfully),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    requireView().findViewById<Button>(R.id.edit_alt_id_button).disable()
                    initializeRecyclerView()
                    requireActivity().onBackPressed()
                } else {
                    KdsSnackbar(
                        viewLifecycleOwner,
                        requireView().findViewById(R.id.edit_alt_id_button),
                        getString(com.taltelin.mobile.loyalty.R.string.technical_difficulty_error)
                    ).noAction()
                }
            }
        }
        viewModel.getAltIdsUpdated().observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    // The empty-state message is hidden here, though initializeRecyclerView sets
                    // its visibility again from the refreshed list.
                    requireView().findViewById<View>(R.id.no_alt_id_message).gone()
                    Snackbar.make(
                        requireView().findViewById(R.id.edit_alt_id_button),
                        getString(R.string.alt_id_updated_successfully),
                        Snackbar.LENGTH_SHORT
                    ).show()
                    requireView().findViewById<Button>(R.id.edit_alt_id_button).disable()
                    initializeRecyclerView()
                    requireActivity().onBackPressed()
                } else {
                    KdsSnackbar(
                        viewLifecycleOwner,
                        requireView().findViewById(R.id.edit_alt_id_button),
                        getString(com.taltelin.mobile.loyalty.R.string.technical_difficulty_error)
                    ).noAction()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fired in onCreate rather than onViewCreated, so recreating only the view does not log a
        // second page view.
        viewModel.firePageViewAnalyticsScenario(
            InitAppScenario(
                AnalyticsPageName.Account.PlusCardAltID
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        val legalNotesText = getString(R.string.registration_shopper_card_legal_notes_text)
        val bannerizedLegalNotes = BannerizeHelper.bannerize(legalNotesText, banner)
        requireView().findViewById<TextView>(R.id.edit_alt_id_legal_notes).text =
            Html.fromHtml(bannerizedLegalNotes)
        // Without a LinkMovementMethod, links inside the HTML legal text would render but not
        // respond to taps.
        requireView().findViewById<TextView>(R.id.edit_alt_id_legal_notes).movementMethod =
            LinkMovementMethod()

        val noIdMessage = requireView().findViewById<TextView>(R.id.no_alt_id_message)
        noIdMessage.text = BannerizeHelper.bannerize(noIdMessage.text.toString(), banner)

        requireView().findViewById<Button>(R.id.edit_alt_id_button).setOnClickListener {
            GUIUtil.hideSoftKeyboard(it)
            viewModel.fireUpdatePreferencesAnalyticsScenario()
            // The update list is sent only when no pending new value collides with an existing ID;
            // otherwise a toast is shown and nothing is sent.
            if (doesAltIdExistTwice()) {
                val message = BannerizeHelper.bannerize(getString(R.string.invalid_alt_id_bannerize), banner)
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            } else {
                viewModel.updateAltIds(alternateIdUpdates)
            }
        }
        requireView().findViewById<Button>(R.id.add_alt_id_button).setOnClickListener {
            viewModel.switchScreen(BannerLoyaltyCardView.AddAltId)
        }

        // Save starts disabled even though every row starts valid. It only becomes enabled after
        // the adapter reports a validity change through altIdValidator.
        requireView().findViewById<Button>(R.id.edit_alt_id_button).disable()
        initializeRecyclerView()
    }

    override fun onPause() {
        super.onPause()
        // The observers ignore null, and LiveData hands its latest value to each new observer.
        // Resetting the data here keeps an old result from replaying the success or error path
        // later.
        viewModel.clearMutableLiveData()
    }

    override fun onDestroy() {
        super.onDestroy()
        GUIUtil.hideSoftKeyboard(view?.findViewById(R.id.edit_alt_id_recycler_view))
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_edit_alt_id

    /**
     * Returns true if any entry's new value equals any entry's current ID, including its own row.
     * For example, with updates [(A, null), (B, "A")], the second entry's new value "A" matches
     * the first entry's current ID, so the check reports a duplicate. The check compares every
     * pair, so it costs n² comparisons.
     */
    private fun doesAltIdExistTwice(): Boolean {
        var isDuplicate = false
        alternateIdUpdates.forEach { alternateIdUpdate ->
            alternateIdUpdates.firstOrNull {
                it.currentAlternateId == alternateIdUpdate.newAlternateId
            }?.apply {
                isDuplicate = true
            }
        }
        return isDuplicate
    }

    private fun initializeRecyclerView() {
        // Empty list: the message and add button are shown, and the recycler and save button are
        // hidden. Non-empty list: the reverse, so adding is only offered from the empty state.
        val altIdList = viewModel.getAlternateIdList()
        requireView().findViewById<View>(
            R.id.no_alt_id_message
        ).visibility =
            if (altIdList.isEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<View>(
            R.id.add_alt_id_button
        ).visibility =
            if (altIdList.isEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<View>(
            R.id.edit_alt_id_recycler_view
        ).visibility =
            if (altIdList.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<View>(
            R.id.edit_alt_id_button
        ).visibility =
            if (altIdList.isEmpty()) View.GONE else View.VISIBLE

        if (altIdList.isNotEmpty()) {
            // Each refresh builds a fresh adapter over the latest list, so rows reflect view model
            // data rather than earlier edits.
            val adapter = AlternateIdAdapter(this, altIdList)
            requireView().findViewById<RecyclerView>(R.id.edit_alt_id_recycler_view)
                .adapter = adapter
            // The layout manager is created once per view and reused; later refreshes only swap
            // the adapter, keeping the existing manager on the recycler view.
            if (requireView().findViewById<RecyclerView>(R.id.edit_alt_id_recycler_view)
                    .layoutManager == null
            ) {
                layoutManager = LinearLayoutManager(
                    activity
                )
                requireView().findViewById<RecyclerView>(R.id.edit_alt_id_recycler_view)
                    .layoutManager = layoutManager
            }
            // Rebuilding the lists drops any earlier validity flags and typed-in values, so they
            // stay the same length as the new adapter.
            buildLists(altIdList)
        }
    }

    /**
     * Store the ids and initialize validation lists.
     */
    private fun buildLists(altIds: List<AlternateIdEntity>) {
        listValidator = arrayListOf()
        alternateIdUpdates = arrayListOf()

        // With an empty list, lastIndex is -1 and the loop does not run. Otherwise each row starts
        // valid, with its current ID and a null new value.
        for (index in 0..altIds.lastIndex) {
            listValidator.add(AltIdListItem(index, true))
            alternateIdUpdates.add(AlternateIdUpdateInput(altIds[index].alternateId, null))
        }
    }

    private fun setSaveButtonState() {
        // Validate list
        var canEnableButton = true

        // Save is enabled only when every row is valid. One invalid row, say index 2 of 3, keeps
        // the button disabled.
        listValidator.forEach {
            if (!it.isValid) {
                canEnableButton = false
            }
        }

        val editAltIdButton = requireView().findViewById<Button>(R.id.edit_alt_id_button)
        if (canEnableButton) {
            // We can enable the update button
            editAltIdButton.enable()
        } else {
            // We can not enable the update button
            editAltIdButton.disable()
        }
    }

    /**
     * A delete is expressed as an update whose new ID is null. Every stored entry with the same ID
     * adds one such input, so an unmatched ID yields an empty list.
     */
    private fun createDeleteAlternateIdUpdate(alternateIdEntity: AlternateIdEntity): ArrayList<AlternateIdUpdateInput> {
        val altIdList = viewModel.getAlternateIdList()

        val modificationList = ArrayList<AlternateIdUpdateInput>()
        if (altIdList.isNotEmpty()) {
            altIdList.forEach {
                if (it.alternateId == alternateIdEntity.alternateId) {
                    modificationList.add(AlternateIdUpdateInput(it.alternateId, null))
                }
            }
        }
        return modificationList
    }

    override fun onDeleteClicked(alternateIdEntity: AlternateIdEntity) {
        val deletePromptString = String.format(
            requireActivity().getString(R.string.shopper_card_delete_alt_id_prompt),
            alternateIdEntity.alternateId
        )
        // Only the positive button triggers deletion. Cancelling or choosing no leaves the list
        // and view model untouched, and the delete result arrives later through the removal
        // observer.
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.shopper_card_delete_alt_id_title)
            .setMessage(deletePromptString.trim())
            .setPositiveButton(com.taltelin.mobile.loyalty.R.string.common_yes) { _, _ ->
                viewModel.deleteAltId(createDeleteAlternateIdUpdate(alternateIdEntity))
            }
        builder.setNegativeButton(com.taltelin.mobile.loyalty.R.string.common_no)
        builder.setCancelable(true).show()
    }

    /**
     * Callback that records the validity of the item at the given position and refreshes the save button state.
     */
    override fun altIdValidator(adapterPosition: Int, isValid: Boolean) {
        // adapterPosition must lie within listValidator. That holds because buildLists sizes the
        // list from the same ID list given to the adapter.
        listValidator[adapterPosition].isValid = isValid
        setSaveButtonState()
    }

    override fun updateAltId(adapterPosition: Int, alternateId: String) {
        // This only records the value for the next save. It leaves validity and the button state
        // unchanged, which come from altIdValidator.
        alternateIdUpdates[adapterPosition].newAlternateId = alternateId
    }

    companion object {
        const val TAG = "EditAltIdFragment"
    }
}
