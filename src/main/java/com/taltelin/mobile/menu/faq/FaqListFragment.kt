/*
 * Shows the FAQ topics held by the activity-scoped FaqViewModel in a vertical list and routes each
 * tap. A tap records a start-navigate analytics scenario first. A topic without a URL is handed by
 * position to the hosting activity, and a topic with a URL is opened in an external app. The
 * hosting activity must implement FaqListFragmentHost, or the cast in getFaqHost throws. The
 * adapter is built in onCreate and attached to the list in onViewCreated, so it exists before the
 * view does.
 */
package com.taltelin.mobile.menu.faq

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.design.components.KdsSnackbar
import com.taltelin.mobile.menu.faq.databinding.FragmentFaqListBinding
import com.taltelin.mobile.menu.faq.domain.FaqListTopic
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject

/**
 * This fragment displays a list of FAQs that a user can select from.
 */
class FaqListFragment :
	ViewBindingFragment<FragmentFaqListBinding>(FragmentFaqListBinding::inflate),
	FaqListAdapter.FaqListClickListener {

	private lateinit var adapter: FaqListAdapter
	private lateinit var linearLayoutManager: LinearLayoutManager
	/**
	 * Only forwarded to the host's processSelectedFaq; it does not stop the scenario that
	 * onFaqClicked always sends.
	 */
	private var skipAnalytics: Boolean = false

	@Inject
	internal lateinit var viewModelFactory: ViewModelProvider.Factory

	/**
	 * Shared with the activity and its other fragments, and created lazily, so viewModelFactory
	 * must be injected before onCreate builds the adapter.
	 */
	private val viewModel: FaqViewModel by activityViewModels { viewModelFactory }

	private fun getFaqHost(): FaqListFragmentHost {
		return activity as FaqListFragmentHost
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		adapter = FaqListAdapter(viewModel.topics.topics, this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		linearLayoutManager = LinearLayoutManager(context)
		binding.faqListView.apply {
			adapter = this@FaqListFragment.adapter
			layoutManager = this@FaqListFragment.linearLayoutManager
		}
	}

	override fun updateActionBar() {
		requireActivity().setTitle(R.string.action_bar_help_description)
	}

	override fun onFaqClicked(topic: FaqListTopic) {
		val topics = viewModel.topics.topics
		if (!topics.isNullOrEmpty()) {
			// A zero-based index, or -1 if the topic is not in the list; the view model adds one
			// before recording it, so the third topic is reported as 3.
			val faqPositionIndex = topics.indexOf(topic)
			// The title resource id is passed twice: once resolved to text for the usage context,
			// and once as an id so the view model can pick the analytics page.
			viewModel.sendFaqStartNavigateScenario(getString(topic.title), topic.url, faqPositionIndex, topic.title)
			if (topic.url.isNullOrBlank()) {
				// Set before processSelectedFaq so the host can read the title while it handles
				// the selection.
				getFaqHost().lastFaqSelected = getString(topic.title)
				getFaqHost().processSelectedFaq(skipAnalytics, faqPositionIndex)
			} else {
				launchExternalLink(topic)
			}
		}
	}

	private fun launchExternalLink(topic: FaqListTopic) {
		val url = topic.url
		// The !! relies on onFaqClicked calling this only when the URL is non-blank.
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getConfiguredUrl(url!!)))
		try {
			requireContext().startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			KdsSnackbar(
				viewLifecycleOwner,
				binding.faqListView,
				requireContext().getString(R.string.error_no_browser_client)
			).noAction()
		}
	}

	fun setSkipAnalytics(skipAnalytics: Boolean) {
		this.skipAnalytics = skipAnalytics
	}

	interface FaqListFragmentHost {
		var lastFaqSelected: String
		fun processSelectedFaq(skipAnalytics: Boolean, position: Int)
	}

	companion object {
		const val TAG = "FaqListFragment"
	}
}
