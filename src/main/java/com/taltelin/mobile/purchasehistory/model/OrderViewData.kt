/*
 * Declares no members, and its empty companion object can host extension members.
 */
package com.taltelin.mobile.purchasehistory.model

interface OrderViewData {
	companion object
}
