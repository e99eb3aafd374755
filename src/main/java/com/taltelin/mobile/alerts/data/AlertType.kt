package com.taltelin.mobile.alerts.data

import com.taltelin.design.components.ValidationMessageState

/**
 * Different types of alerts displayed .
 * @param value value of the alert type.
 * @param messageState message state used to display the alert type.
 */
enum class AlertType constructor(val value: String, val messageState: ValidationMessageState) {
    /**
     * Each value string matches the companion constants, so getValue(x) equals x.value.
     */
    Info("info", ValidationMessageState.INFO),
    Warning("warning", ValidationMessageState.ALERT),
    Error("error", ValidationMessageState.ERROR),
    Success("success", ValidationMessageState.SUCCESS);

    companion object {
        private const val ALERT_TYPE_INFO = "info"
        private const val ALERT_TYPE_WARNING = "warning"
        private const val ALERT_TYPE_ERROR = "error"
        private const val ALERT_TYPE_SUCCESS = "success"

        /**
         * Map incoming important alerts contract type to [AlertType].
         * @param type one of the [type] to map to [AlertType].
         */
        fun getAlertType(type: String?): AlertType {
            // Unknown or null kinds fall back to Info, so a new server kind never fails mapping.
            return when (type) {
                ALERT_TYPE_INFO -> Info
                ALERT_TYPE_WARNING -> Warning
                ALERT_TYPE_SUCCESS -> Success
                ALERT_TYPE_ERROR -> Error
                else -> Info
            }
        }

        /**
         * Get value of the [AlertType]
         * @param type one of the [type].
         */
        fun getValue(type: AlertType): String {
            // Exhaustive over the enum, so adding an entry fails compilation until it is mapped
            // here.
            return when (type) {
                Info -> ALERT_TYPE_INFO
                Error -> ALERT_TYPE_ERROR
                Success -> ALERT_TYPE_SUCCESS
                Warning -> ALERT_TYPE_WARNING
            }
        }

        /**
         * Get KdsMessage Type of the [AlertType]
         * @param type one of the [type]
         */
        fun getKdsMessageType(type: AlertType): ValidationMessageState {
            // Warning and Error map to INFO here, unlike their messageState of ALERT and ERROR;
            // callers get different styling depending on which one they use.
            return when (type) {
                Info -> ValidationMessageState.INFO
                Warning -> ValidationMessageState.INFO
                Success -> ValidationMessageState.SUCCESS
                Error -> ValidationMessageState.INFO
            }
        }
    }
}
