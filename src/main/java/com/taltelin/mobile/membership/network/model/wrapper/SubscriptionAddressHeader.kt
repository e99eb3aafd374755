package com.taltelin.mobile.membership.network.model.wrapper

import com.taltelin.mobile.alayer.address.AddressContract

/**
 * The wrapper for the subscription address header.
 */
data class SubscriptionAddressHeader(val address: AddressContract)
