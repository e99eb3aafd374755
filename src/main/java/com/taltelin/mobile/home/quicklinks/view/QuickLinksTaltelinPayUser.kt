/*
 * Contract with one read-only Boolean, isNewTaltelinPayUser, that implementers must supply.
 */
package com.taltelin.mobile.home.quicklinks.view

interface QuickLinksTaltelinPayUser {

    val isNewTaltelinPayUser: Boolean
}
