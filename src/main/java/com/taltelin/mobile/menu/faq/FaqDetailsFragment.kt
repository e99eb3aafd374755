/*
 * Shows the questions and answers for one topic, identified by a string resource id stored in the
 * arguments under FAQ_TOPIC. newInstance stores the id. onViewCreated reads it back, reports it to
 * FaqViewModel and puts FaqMap's list for it into a FaqDetailsAdapter on the recycler view.
 * onSaveInstanceState writes the id to the saved state.
 */
package com.taltelin.mobile.menu.faq

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.menu.faq.databinding.FaqRecyclerViewBinding
import com.taltelin.mobile.menu.faq.domain.FaqMap
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * Displays a detailed list of questions and answers regarding a specific topic.
 */
class FaqDetailsFragment : ViewBindingFragment<FaqRecyclerViewBinding>
    (FaqRecyclerViewBinding::inflate) {

    companion object {

        const val FAQ_TOPIC = "faqtopic"

        /**
         * The id goes in the arguments bundle, so the system restores it when it recreates the
         * fragment.
         */
        fun newInstance(@StringRes topic: Int): FaqDetailsFragment {
            val faqDetailsFragment = FaqDetailsFragment()
            val bundle = Bundle()
            bundle.putInt(FAQ_TOPIC, topic)
            faqDetailsFragment.arguments = bundle

            return faqDetailsFragment
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created on first access through the injected factory, so injection must
     * finish before onViewCreated runs.
     */
    private val viewModel: FaqViewModel by viewModels { viewModelFactory }

    @Inject
    internal lateinit var banner: TaltelinBanner

    @Inject
    internal lateinit var lafSelectors: LAFSelectors

    private var displayTopic: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so any non-null arguments bundle yields a
        // value, and the saved state is read only when arguments is null.
        displayTopic = arguments?.getInt(FAQ_TOPIC) ?: savedInstanceState?.getInt(FAQ_TOPIC)

        displayTopic?.let {
            viewModel.sendFaqInitAppScenario(it)
        }

        // A null topic falls back to 0 for the list lookup.
        binding.faqRecyclerView.adapter = FaqDetailsAdapter(
            FaqMap.getFaqList(displayTopic ?: 0),
            requireContext(),
            banner,
            lafSelectors
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null topic is saved as 0, the same fallback the list lookup uses.
        outState.putInt(FAQ_TOPIC, displayTopic ?: 0)
        super.onSaveInstanceState(outState)
    }
}
