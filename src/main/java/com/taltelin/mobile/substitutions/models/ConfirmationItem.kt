package com.taltelin.mobile.substitutions.models

/**
 * An entry of the confirmation list: a header or a product row.
 */
interface ConfirmationItem
