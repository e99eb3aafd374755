/*
 * Flattens notifications grouped by patient into one RecyclerView list of two row kinds: a patient
 * name header and a notification item. setNotifications rebuilds the rows, getItemViewType picks
 * the holder type from the row, and onBindViewHolder fills it in; item rows carry first and last
 * flags that show the card's header and footer corners and hide the divider on the last item. Taps
 * on a tracking link go to the callback passed to the constructor.
 */
package com.taltelin.mobile.pharmacy.newnotifications.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.databinding.PharmacyNotificationPatientHolderBinding
import com.taltelin.mobile.databinding.PharmacyNotificationsViewHolderBinding
import com.taltelin.mobile.pharmacy.newnotifications.serivce.model.NotificationItem
import com.taltelin.mobile.pharmacy.newnotifications.util.NotificationsManager

/**
 * Shows each patient's name followed by that patient's notifications.
 * [onTrackClicked] gets the notification and its position in the list.
 */
class NotificationsAdapter(
    private val onTrackClicked: (NotificationItem, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private sealed class Row {
        data class Patient(val name: String) : Row()
        data class Item(val item: NotificationItem, val first: Boolean, val last: Boolean) : Row()
    }

    private var rows: List<Row> = emptyList()

    fun setNotifications(notifications: List<NotificationsManager.Notifications>) {
        // Example: a patient with two notifications and one with a single notification give five
        // rows: header, item (first), item (last), header, item (first and last). A patient with
        // no notifications gets only a header.
        rows = notifications.flatMap { patient ->
            listOf<Row>(Row.Patient(patient.patientName)) +
                patient.notificationItemList.mapIndexed { index, item ->
                    Row.Item(item, index == 0, index == patient.notificationItemList.lastIndex)
                }
        }
        // The whole list is replaced, so every row is bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = if (rows[position] is Row.Patient) TYPE_PATIENT else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_PATIENT) {
            PatientHolder(PharmacyNotificationPatientHolderBinding.inflate(inflater, parent, false))
        } else {
            ItemHolder(PharmacyNotificationsViewHolderBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.Patient -> (holder as PatientHolder).binding.patientName.text = row.name
            is Row.Item -> with((holder as ItemHolder).binding) {
                itemMessage.text = row.item.message
                // Exactly one of the success and error logos is shown.
                val success = row.item.notificationType.showSuccess
                itemLogoSuccess.visibility = if (success) View.VISIBLE else View.GONE
                itemLogoError.visibility = if (success) View.GONE else View.VISIBLE
                // A null or empty URL hides both the link and its logo, so the listener below can
                // only fire for a non-empty URL.
                val trackable = !row.item.trackingUrl.isNullOrEmpty()
                itemTrackLink.visibility = if (trackable) View.VISIBLE else View.GONE
                itemTrackLogo.visibility = if (trackable) View.VISIBLE else View.GONE
                // The position is read at tap time, not at bind time, and it counts header rows
                // too.
                itemTrackLink.setOnClickListener { onTrackClicked(row.item, holder.bindingAdapterPosition) }
                itemCornerHeader.visibility = if (row.first) View.VISIBLE else View.GONE
                itemCornerFooter.visibility = if (row.last) View.VISIBLE else View.GONE
                itemDivider.visibility = if (row.last) View.GONE else View.VISIBLE
            }
        }
    }

    private class PatientHolder(val binding: PharmacyNotificationPatientHolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class ItemHolder(val binding: PharmacyNotificationsViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_PATIENT = 0
        const val TYPE_ITEM = 1
    }
}
