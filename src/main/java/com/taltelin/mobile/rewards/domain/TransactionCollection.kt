/*
 * Enumerates three transaction collection choices: all, primary and secondary.
 */
package com.taltelin.mobile.rewards.domain

enum class TransactionCollection {
    ALL,
    PRIMARY,
    SECONDARY
}
