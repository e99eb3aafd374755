/*
 * Chooses how to show one FAQ topic, which buildFaqFragment passes as a string in the arguments
 * under FAQ_TYPE. onViewCreated checks the string against six topic resources. For those, it asks
 * FaqTopicFactory for a topic and inflates its custom layout into faq_content_container. Otherwise
 * it adds a FaqDetailsFragment for the id that FaqMap gives the string. This fragment reports a
 * topic to FaqViewModel only in the custom case, in onStart, after onViewCreated has set faqTopic.
 */
package com.taltelin.mobile.menu.faq

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.menu.faq.databinding.FragmentFaqFrameBinding
import com.taltelin.mobile.menu.faq.domain.FaqMap
import com.taltelin.mobile.menu.faq.launcher.FAQClickAction
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * Displays the FAQ for a topic: a custom layout for some topics, otherwise a
 * [FaqDetailsFragment] with the topic's questions and answers.
 */
class FaqFragment : ViewBindingFragment<FragmentFaqFrameBinding>
    (FragmentFaqFrameBinding::inflate) {

    @Inject
    internal lateinit var banner: TaltelinBanner

    @Inject
    internal lateinit var toggles: Toggles

    @Inject
    internal lateinit var faqClickAction: FAQClickAction

    @Inject
    internal lateinit var telemeter: Telemeter

    private var skipAnalytics = false

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: FaqViewModel by viewModels { viewModelFactory }

    /**
     * This is non-null only when the argument names a custom topic and FaqTopicFactory finds one.
     * It decides which branch onViewCreated takes and whether onStart reports anything.
     */
    private var faqTopic: FaqTopicFactory.FaqTopic? = null

    /**
     * The value is read from the arguments on each call, so it survives recreation without
     * separate saving.
     */
    private fun getFaqValue() = arguments?.getString(FAQ_TYPE)

    override fun onResume() {
        super.onResume()
        updateActionBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null argument leaves faqTopic null, so the details branch runs and FaqMap.getTopic
        // receives null.
        faqTopic = getFaqValue()?.let { faqValue ->
            if (isCustomFAQViews(faqValue)) {
                FaqTopicFactory.findTopic(requireContext(), faqValue)
            } else {
                null
            }
        }

        if (null != faqTopic) {
            val layoutWrapper = FaqTopicFactory.inflateFAQContentLayout(
                toggles, faqClickAction, banner, requireContext(), faqTopic!!
            )
            // Plain views are not restored like child fragments, so the custom layout is inflated
            // and added again on each view creation.
            binding.faqContentContainer.addView(layoutWrapper, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        } else {
            // After recreation the restored child already occupies the container. This check stops
            // a second copy from being stacked on top.
            if (childFragmentManager.findFragmentById(R.id.faq_content_container) == null) {
                val detailsFragment = FaqDetailsFragment.newInstance(FaqMap.getTopic(
                    requireContext(), getFaqValue()
                ))
                // The details fragment is added once; childFragmentManager keeps it across view
                // recreation and ties it to this fragment's lifecycle.
                val transaction = childFragmentManager.beginTransaction()
                transaction.add(R.id.faq_content_container, detailsFragment)
                transaction.commit()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        faqTopic?.let { topic ->
            viewModel.sendFaqInitAppScenario(topic.getTopic())
        }
    }

    /**
     * The strings come from localized resources, so a topic gets a custom layout only if it equals
     * the resource text in the current locale.
     */
    private fun isCustomFAQViews(faqTopic: String): Boolean =
        faqTopic == getString(R.string.faq_topic_krogerpay) ||
        faqTopic == getString(R.string.faq_topic_coupons) ||
        faqTopic == getString(R.string.faq_topic_lists) ||
        faqTopic == getString(R.string.faq_topic_clicklist_pickup) ||
        faqTopic == getString(R.string.faq_topic_clicklist_delivery) ||
        faqTopic == getString(R.string.faq_topic_pharmacy)

    override fun updateActionBar() {
        // Called from onResume, so the title is set again whenever this fragment returns to the
        // foreground.
        requireActivity().setTitle(getString(R.string.faq_heading_prefix, getFaqValue()))
    }

    companion object {
        const val TAG = "FaqFragment"

        private const val FAQ_TYPE = "faqType"

        /**
         * Returns the FAQ fragment for the given FAQ topic.
         * @param faqTopic FAQ topic such as coupons.
         * @param skipAnalytics Stored on the created fragment.
         */
        fun buildFaqFragment(faqTopic: String?, skipAnalytics: Boolean): FaqFragment {
            val fragment = FaqFragment()
            val argument = Bundle()
            argument.putString(FAQ_TYPE, faqTopic)
            fragment.arguments = argument
            fragment.skipAnalytics = skipAnalytics
            return fragment
        }
    }
}
