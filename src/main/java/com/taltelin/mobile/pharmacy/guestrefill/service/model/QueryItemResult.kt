/*
 * Builds a QueryItemResult from one PrescriptionsItem by mapping its readable messages to Message
 * values and deriving refill eligibility from them.
 */
package com.taltelin.mobile.pharmacy.guestrefill.service.model

data class QueryItemResult(
    val rxNumber: String,
    val callDoctor: Boolean,
    val messages: List<Message>,
    val eligibleForRefill: Boolean
) {
    companion object {
        fun build(prescriptionsItem: PrescriptionsItem): QueryItemResult {
            // A null or empty message list becomes one Success message, so that item counts as
            // eligible for refill.
            val items = if (prescriptionsItem.humanReadableMessages.isNullOrEmpty()) {
                listOf(Message("This prescription is available for refill.", MessageType.Success))
            } else {
                prescriptionsItem.humanReadableMessages.map {
                    Message(it.message, MessageType.getMessageType(it.messageType))
                }
            }

            // Eligibility is false as soon as any mapped message has type Error.
            return QueryItemResult(
                prescriptionsItem.rxNumber,
                prescriptionsItem.isCallDoctor,
                items,
                items.none { it.messageType == MessageType.Error }
            )
        }
    }
}
