/*
 * Shows a list of important alerts passed in the starting intent as JSON and handles taps on their
 * links. buildIntent serializes the alerts with Gson, and readAlerts parses them back in onCreate.
 * The same list backs the adapter and the click and display callbacks, which find an alert by its
 * adapter position. A tap sends analytics, then tries the alert's deep link and falls back to its
 * web link, showing an error message when neither can be opened.
 */
package com.taltelin.mobile.alerts.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltelin.mobile.alerts.R
import com.taltelin.mobile.alerts.data.ImportantAlert
import com.taltelin.mobile.alerts.data.ImportantAlertClickListener
import com.taltelin.mobile.alerts.databinding.ActivityImportantAlertDetailsBinding
import com.taltelin.mobile.alerts.model.ImportantAlertDetailViewModel
import com.taltelin.mobile.ui.ViewBindingActivity
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

/**
 * Lists every important alert given by [buildIntent]; a tapped alert link opens its deep link in
 * the app, else its web page.
 */
class ImportantAlertDetailsActivity :
    ViewBindingActivity<ActivityImportantAlertDetailsBinding>(ActivityImportantAlertDetailsBinding::inflate),
    ImportantAlertClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ImportantAlertDetailViewModel by viewModels { viewModelFactory }

    private lateinit var alerts: MutableList<ImportantAlert>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.alertsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.alertsToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Read from the intent on every creation, including after a configuration change, so the
        // list does not depend on saved state.
        alerts = readAlerts(intent).toMutableList()
        binding.importantAlertsRecycler.layoutManager = LinearLayoutManager(this)
        binding.importantAlertsRecycler.adapter = ImportantAlertAdapter(this, alerts)
        // Runs only on a fresh start, so recreating the activity does not send the init event
        // again.
        if (savedInstanceState == null) {
            viewModel.sendInitAppEvent()
        }
    }

    override fun onAlertClicked(position: Int, linkText: String) {
        // A position outside the list is ignored. The analytics call comes before the link check,
        // so taps on alerts without a link are still counted.
        val alert = alerts.getOrNull(position) ?: return
        viewModel.sendAlertLinkClickAnalytics(linkText, alert.alertType)
        val link = alert.link ?: return
        val deepLink = link.getDeepLink(viewModel.bannerUrlName())
        val webLink = link.getExternalLink(viewModel.bannerUrl())
        // The web link is tried only when there is no deep link or opening the deep link failed,
        // because || stops at the first success.
        val opened = deepLink?.let { open(it) } == true || webLink?.let { open(it) } == true
        if (!opened) {
            GUIUtil.displayMessage(this, getString(R.string.error_no_browser_client))
        }
    }

    override fun onAlertDisplayed(position: Int, body: String) {
        alerts.getOrNull(position)?.let { viewModel.sendAlertDisplayAnalytics(body, it.alertType) }
    }

    /**
     * Any exception from startActivity, such as no app being able to handle the URI, becomes false
     * instead of a crash.
     */
    private fun open(uri: String): Boolean =
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri))) }.isSuccess

    companion object {
        private const val EXTRA_ALERTS = "EXTRA_IMPORTANT_ALERTS"

        /**
         * The intent that shows [alerts] (carried as JSON, the alerts not being parcelable).
         */
        @JvmStatic
        fun buildIntent(context: Context, alerts: List<ImportantAlert>): Intent =
            Intent(context, ImportantAlertDetailsActivity::class.java)
                .putExtra(EXTRA_ALERTS, Gson().toJson(alerts))

        @JvmStatic
        fun readAlerts(intent: Intent): List<ImportantAlert> =
            intent.getStringExtra(EXTRA_ALERTS)?.let {
                // The TypeToken keeps the List element type that erasure would drop, so Gson
                // builds ImportantAlert objects; a missing extra gives an empty list.
                Gson().fromJson<List<ImportantAlert>>(it, object : TypeToken<List<ImportantAlert>>() {}.type)
            }.orEmpty()
    }
}
