package com.taltelin.mobile.home.quicklinks

import com.taltelin.mobile.home.quicklinks.view.QuickLinksTaltelinPayUser
import com.taltelin.mobile.krogerpay.TaltelinPayUser
import javax.inject.Inject

/**
 * A Taltelin Pay user is new until a PIN has been set up.
 */
class QuickLinksTaltelinPayUserImplementation @Inject constructor(
    private val taltelinPayUser: TaltelinPayUser
) : QuickLinksTaltelinPayUser {

    override val isNewTaltelinPayUser: Boolean
        get() = taltelinPayUser.isNewUser
}
