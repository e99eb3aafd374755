/*
 * Classifies a bank card as credit or debit.
 */
package com.taltelin.mobile.wallet.ui.kpfpaymentcards

enum class BankCardType { CREDIT, DEBIT }
