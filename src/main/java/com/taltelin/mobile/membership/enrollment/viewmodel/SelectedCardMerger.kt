/*
 * Chooses the first card when present, otherwise the second; both null yields null.
 */
package com.taltelin.mobile.membership.enrollment.viewmodel

import com.taltelin.mobile.wallet.ui.UiPaymentCard

import kotlin.jvm.functions.Function2

internal object SelectedCardMerger :
    Function2<UiPaymentCard?, UiPaymentCard?, UiPaymentCard?> {
    public override fun invoke(p1: UiPaymentCard?, p2: UiPaymentCard?): UiPaymentCard? {
        return p1 ?: p2
    }
}
