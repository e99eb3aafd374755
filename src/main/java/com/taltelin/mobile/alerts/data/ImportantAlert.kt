package com.taltelin.mobile.alerts.data

import com.taltelin.mobile.alerts.network.contract.AlertItem
import com.taltelin.mobile.alerts.network.contract.AlertItemLinkData

/**
 * Important alert model.
 * @property alertType type of important alert.
 * @property title title of important alert.
 * @property body body of important alert.
 * @property dismissible can be removable or not.
 * @property showOnce should show only once or not.
 * @property link click action link of important alert.
 */
data class ImportantAlert(
    val alertType: AlertType,
    val title: String?,
    val body: String?,
    val dismissible: Boolean,
    val showOnce: Boolean,
    val link: AlertItemLinkData?
) {
    companion object {
        /**
         * Mapper function which is mapping [AlertItem] to [ImportantAlert]
         * @param alertItem value to map between [AlertItem] to [ImportantAlert]
         */
        fun convertContactToEntity(alertItem: AlertItem): ImportantAlert =
            ImportantAlert(
                alertType = AlertType.getAlertType(alertItem.data?.kind),
                title = alertItem.data?.heading,
                body = (
                    alertItem.data?.text?.data?.plainText
                        ?: alertItem.data?.text?.data?.text
                    ),
                dismissible = alertItem.data?.dismissible ?: true,
                showOnce = alertItem.data?.showOnce ?: true,
                link = alertItem.data?.links?.firstOrNull()?.data
            )
    }
}
