/*
 * Mutable holder pairing an optional version string with an optional profile ID.
 */
package com.taltelin.mobile.optup.domain.models

data class ShareFeedbackVersion (var version: String? = null, var profileId: String? = null)
