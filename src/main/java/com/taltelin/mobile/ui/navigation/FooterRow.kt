package com.taltelin.mobile.ui.navigation

import com.taltelin.mobile.ui.navigation.drawer.Footer

/**
 * Data object representing a footer.
 */
data class FooterRow(val footer: Footer): MenuRow()
