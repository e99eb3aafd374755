/*
 * Names what the wallet screen should do and carries it as an Intent extra. getAction falls back
 * to Unknown when the intent or the extra is missing.
 */
package com.taltelin.mobile.wallet.ui

import android.content.Intent

enum class WalletAction {
    ListCard, SelectCard, Unknown;

    companion object {
        private const val EXTRA_ACTION = "EXTRA_ACTION"

        fun getAction(intent: Intent?) = intent
            ?.getSerializableExtra(EXTRA_ACTION) as WalletAction? ?: Unknown
    }

    fun putAction(intent: Intent): Intent = intent.putExtra(EXTRA_ACTION, this)
}
