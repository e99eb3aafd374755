package com.taltelin.mobile.pharmacy.guestrefill.service.model

/**
 * messageType may be Success, Alert or Error.
 */
enum class MessageType(val typeString: String) {
    Success("success"),
    Alert("alert"),
    Error("error");

    companion object {
        /**
         * Matching ignores case, so "ALERT" and "alert" both give Alert.
         */
        fun getMessageType(type: String): MessageType {
            for (messageType in values()) {
                if (messageType.typeString.equals(type, true)) {
                    return messageType
                }
            }
            // Any unrecognised or empty type string falls back to Success rather than failing.
            return Success // if type is unknown return success
        }
    }
}
