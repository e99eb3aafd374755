/*
 * Shows the prescription tracker, switching by the screen the view model publishes between a
 * message area and a content container. The message area holds progress, or a header, body and
 * pharmacy link. The content container holds the date-of-birth or status fragment. On first
 * creation a tracker link extra starts the guest load, and no extra starts the signed-in status
 * load. After recreation no load starts: the view model redelivers its current screen, and the
 * restored flag makes that first render keep the restored fragment and skip the alert analytics.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.home.PharmacyDeepLinks
import com.taltelin.mobile.pharmacy.rxtracker.newui.RxTrackerViewModel.TrackerScreen
import com.taltelin.mobile.pharmacy.rxtracker.newui.dob.RxTrackerDOBFragment
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusFragment
import javax.inject.Inject

/**
 * Hosts the prescription tracker: a guest opens it from a tracker link (which may first ask for a
 * date of birth), a signed-in pharmacy user opens it for their own status.
 */
class RxTrackerActivity : BasePharmacyFragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RxTrackerViewModel by viewModels { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.rxtracker_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.rx_tracker_title)
        findViewById<ImageView>(R.id.rx_message_banner_logo).setImageResource(viewModel.bannerLogo)
        // True only until the first render after recreation. For example, rotating while an alert
        // shows redelivers it without recording it again, and any later screen replaces fragments
        // and records alerts as usual.
        var restored = savedInstanceState != null
        viewModel.screen.observe(this) { render(it, restored); restored = false }
        if (savedInstanceState == null) {
            val link = intent.getStringExtra(PharmacyDeepLinks.EXTRA_TRACKER_LINK)
            if (link != null) viewModel.loadLink(link) else viewModel.loadStatus()
        }
    }

    private fun render(screen: TrackerScreen, restored: Boolean) {
        val message = findViewById<View>(R.id.rxtracker_message)
        val progress = findViewById<View>(R.id.rx_message_progress_bar)
        val header = findViewById<TextView>(R.id.rx_message_header)
        val body = findViewById<TextView>(R.id.rx_message_body)
        val link = findViewById<TextView>(R.id.rx_message_link)
        val content = findViewById<View>(R.id.content_container)
        // Date of birth and Status use the content container, while Loading, Alert and Error use
        // the message area. Inside it, progress shows only for Loading and the texts only when not
        // loading. So Loading shows just the spinner, and Error shows the header, body and link.
        message.visibility = if (screen is TrackerScreen.DateOfBirth || screen is TrackerScreen.Status) View.GONE else View.VISIBLE
        content.visibility = if (message.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        progress.visibility = if (screen == TrackerScreen.Loading) View.VISIBLE else View.GONE
        header.visibility = progress.visibility.let { if (it == View.VISIBLE) View.GONE else View.VISIBLE }
        body.visibility = header.visibility
        link.visibility = header.visibility
        when (screen) {
            TrackerScreen.Loading -> Unit
            is TrackerScreen.DateOfBirth -> showFragment(RxTrackerDOBFragment.build(screen.firstName), RxTrackerDOBFragment.TAG, restored)
            is TrackerScreen.Status -> showFragment(RxTrackerStatusFragment.build(), RxTrackerStatusFragment.TAG, restored)
            is TrackerScreen.Alert -> {
                header.setText(screen.linkState.header)
                body.setText(screen.linkState.body)
                showPharmacyLink(link)
                // The header is resolved to its text before it goes to analytics along with the
                // link state.
                if (!restored) viewModel.onAlertShown(getString(screen.linkState.header), screen.linkState)
            }
            TrackerScreen.Error -> {
                header.setText(R.string.rx_tracker_message_error_header)
                body.setText(R.string.rx_tracker_message_error_body)
                showPharmacyLink(link)
            }
        }
    }

    private fun showPharmacyLink(link: TextView) {
        link.setText(R.string.rx_tracker_message_pharmacy_link)
        link.setOnClickListener {
            // Records the tap with the link's label, then opens the pharmacy menu.
            viewModel.onPharmacyMenuSelected(link.text.toString())
            navigateToPharmacyMenu(true)
        }
    }

    /** A restored activity keeps the fragment the manager restored; otherwise the new one replaces it. */
    private fun showFragment(fragment: Fragment, tag: String, restored: Boolean) {
        if (restored && supportFragmentManager.findFragmentByTag(tag) != null) return
        // Replacing rather than adding means that moving from date of birth to status leaves one
        // fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_container, fragment, tag)
            .commit()
    }

    /**
     * This intent carries no tracker link extra, so onCreate takes the status path.
     */
    companion object {
        /** The tracker of the signed-in pharmacy user. */
        @JvmStatic
        fun buildForStatus(context: Context): Intent = Intent(context, RxTrackerActivity::class.java)
    }
}
