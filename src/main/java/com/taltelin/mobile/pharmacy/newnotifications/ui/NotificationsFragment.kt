/*
 * Shows the notifications list from NotificationsViewModel and reacts to each ViewState. Every
 * state first resets the progress bar, the list and the message; then Success gives the grouped
 * notifications to the adapter, Empty and Failure show a message in place of the list, and
 * Unauthorized hands off to the host activity. The adapter's tracking callback records analytics
 * through the ViewModel and then opens the URL with ACTION_VIEW.
 */
package com.taltelin.mobile.pharmacy.newnotifications.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PharmacyNotificationsFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import javax.inject.Inject

/**
 * Lists the pharmacy notifications of every patient on the account.
 */
class NotificationsFragment : AbstractFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<NotificationsViewModel> { viewModelFactory }

    private var _binding: PharmacyNotificationsFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Created with the fragment, not with the view, so it survives a view recreation; the new
     * observer fills it again from the latest state.
     */
    private val adapter = NotificationsAdapter { item, position ->
        item.trackingUrl?.let { url ->
            viewModel.onTrackLinkClicked(getString(R.string.pharmacy_notifications_track_link), url, position)
            // Recorded before the link opens, with the link label, the URL and the row position,
            // header rows included.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PharmacyNotificationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.notificationsRecyclerView.adapter = adapter
        binding.notificationsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.progressBar.visibility = if (state is NotificationsViewModel.ViewState.Loading) View.VISIBLE else View.GONE
            binding.notificationsRecyclerView.visibility =
                if (state is NotificationsViewModel.ViewState.Success) View.VISIBLE else View.GONE
            binding.notificationsEmptyText.visibility = View.GONE
            when (state) {
                is NotificationsViewModel.ViewState.Success -> adapter.setNotifications(state.notifications)
                NotificationsViewModel.ViewState.Empty -> {
                    binding.notificationsEmptyText.setText(R.string.pharmacy_notifications_empty)
                    binding.notificationsEmptyText.visibility = View.VISIBLE
                }
                is NotificationsViewModel.ViewState.Failure -> {
                    binding.notificationsEmptyText.setText(R.string.pharmacy_checkout_generic_error)
                    binding.notificationsEmptyText.visibility = View.VISIBLE
                }
                // Hands off to the host's sign-on handling; under a host of any other type,
                // nothing happens.
                NotificationsViewModel.ViewState.Unauthorized ->
                    (activity as? BasePharmacyFragmentActivity)?.pharmacySignOnNotificationAndFinish()
                NotificationsViewModel.ViewState.Loading -> Unit
            }
        }
        // Loads on first creation, or when the ViewModel is new and empty, as after the process
        // was recreated; after a rotation the kept ViewModel still holds a state, so nothing is
        // reloaded.
        if (savedInstanceState == null || viewModel.viewState.value == null) viewModel.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "NotificationsFragment"
        fun newInstance() = NotificationsFragment()
    }
}
