package com.taltelin.mobile.alerts.data

import android.os.Build
import kotlin.streams.toList

/**
 * Important alerts screens to be displayed.
 *
 */
sealed class ImportantAlertScreen constructor(val value: String) {
    object Home : ImportantAlertScreen(HOME_SCREEN)
    object InStoreHome : ImportantAlertScreen(IN_STORE_HOME_SCREEN)

    companion object {

        private const val HOME_SCREEN = "home"
        private const val IN_STORE_HOME_SCREEN = "inStore"

        /**
         * getScreen
         * @param screen screen value to map.
         * @return [ImportantAlertScreen].
         */
        fun getScreen(screen: String): ImportantAlertScreen {
            // Unknown screen values map to Home rather than failing.
            return when (screen) {
                HOME_SCREEN -> Home
                IN_STORE_HOME_SCREEN -> InStoreHome
                else -> Home
            }
        }

        /**
         * convertScreens
         * @param contracts screens needs to be mapped.
         * @return [ImportantAlertScreen's].
         */
        fun convertScreens(contracts: List<String>): List<ImportantAlertScreen>? {
            // Both branches give the same result in the same order; the stream path is used only
            // on API 24 and above, where Java streams exist. The return is never null, and an
            // empty input gives an empty list.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contracts
                    .stream()
                    .map { getScreen(it) }
                    .toList()
            } else
                contracts.map { getScreen(it) }
        }
    }
}
