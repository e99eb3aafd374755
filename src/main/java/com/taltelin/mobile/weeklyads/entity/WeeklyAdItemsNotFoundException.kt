package com.taltelin.mobile.weeklyads.entity

import com.taltelin.mobile.util.app.ApplicationException

/**
 * Exception indicating no items were found for a weekly ad.
 */
object WeeklyAdItemsNotFoundException:
        ApplicationException("")
