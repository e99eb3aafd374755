package com.taltelin.mobile.util.app

/**
 * The customer's id (card or account) is valid, but the account behind it is not confirmed yet, so
 * the service refuses the call until the customer confirms it.
 */
class ValidIdButNotConfirmedException :
    RuntimeException("The id is valid but its account is not confirmed")
