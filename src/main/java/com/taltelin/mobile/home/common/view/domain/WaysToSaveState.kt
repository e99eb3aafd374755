package com.taltelin.mobile.home.common.view.domain

/**
 * States to display for the Ways to Save carousel.
 */
public enum class WaysToSaveState {
    /**
     * Shown until the coupons or weekly ad content is available.
     */
    LOADING,
    COUPONS,
    WEEKLY_ADS
}
