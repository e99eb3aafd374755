/*
 * Shows each important alert as a non-dismissible message in a RecyclerView and reports displays
 * and link taps to the click listener. Each holder wires its link-click handler once when created,
 * and bind fills in the title, plain-text body and link text.
 */
package com.taltelin.mobile.alerts.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.extensions.visible
import com.taltelin.mobile.alerts.data.ImportantAlert
import com.taltelin.mobile.alerts.data.ImportantAlertClickListener
import com.taltelin.mobile.alerts.databinding.FragmentImportantAlertBinding
import com.taltelin.mobile.commons.util.toStringOrEmpty
import com.taltelin.mobile.ui.util.TextUtils

/**
 * Adapter for displaying important alerts
 */
internal class ImportantAlertAdapter(
    private val clickListener: ImportantAlertClickListener,
    var importantAlerts: MutableList<ImportantAlert>
) : RecyclerView.Adapter<ImportantAlertAdapter.ImportantAlertViewHolder>() {

    /**
     * Runs refreshAlerts on the constructor's list, which reassigns the same list and tells the
     * view to redraw everything.
     */
    init {
        refreshAlerts(importantAlerts)
    }

    private fun refreshAlerts(alerts: MutableList<ImportantAlert>) {
        importantAlerts = alerts
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImportantAlertViewHolder {
        val binding = FragmentImportantAlertBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ImportantAlertViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: ImportantAlertViewHolder, position: Int) {
        // Fires on every bind, so an alert scrolled back into view is reported again; an HTML body
        // becomes plain text, and a null body becomes an empty string.
        clickListener.onAlertDisplayed(
            position,
            importantAlerts[position].body?.let { TextUtils.fromHtml(it).toStringOrEmpty() }.orEmpty()
        )
        holder.bind(importantAlerts[position])
    }

    override fun getItemCount(): Int = importantAlerts.size

    class ImportantAlertViewHolder(
        val binding: FragmentImportantAlertBinding,
        clickListener: ImportantAlertClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.visible()
            // Set once per holder; adapterPosition is read when the link is tapped, so a recycled
            // holder reports the item it currently shows.
            binding.kdsMessageImportantAlert.setOnMessageLink1ClickListener {
                clickListener.onAlertClicked(
                    adapterPosition,
                    binding.kdsMessageImportantAlert.messageLink
                )
            }
        }

        fun bind(alert: ImportantAlert) {
            binding.kdsMessageImportantAlert.apply {
                configureMessage(
                    alert.alertType.messageState
                )
                // A null title shows as empty text.
                messageTitle = alert.title ?: ""
                messageLabel = alert.body?.let { TextUtils.fromHtml(it).toStringOrEmpty() }.orEmpty()
                dismissible = false
                // The link text comes from link.children and is empty when there is no link; the
                // click handler passes this same text back to the listener.
                messageLink = alert.link?.children ?: ""
            }
        }
    }
}
