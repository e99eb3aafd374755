/*
 * Builds the navigation drawer Footer from the build's version name, the current year and a click
 * action that opens the About screen.
 */
package com.taltelin.mobile.navigation

import android.content.Context
import com.taltelin.mobile.BuildConfig
import com.taltelin.mobile.R
import com.taltelin.mobile.menu.about.AboutFragmentActivity
import com.taltelin.mobile.ui.navigation.drawer.Footer
import dagger.Module
import dagger.Provides
import java.util.Calendar

/**
 * Provides footer for navigation menu.
 */
@Module
class NavigationFooterModule {
    @Provides
    fun provideFooter(context: Context): Footer {
        // The version text is the build's version name.
        val versionName = BuildConfig.VERSION_NAME
        val version = context.getString(R.string.drawer_footer_version, versionName)
        val copyright = context.getString(
            R.string.drawer_footer_copyright,
            Calendar.getInstance().get(Calendar.YEAR)
        )
        // The lambda's argument serves both as the receiver of startActivity and as the argument
        // to buildIntent.
        return Footer(version, copyright) {
            it.startActivity(AboutFragmentActivity.buildIntent(it))
        }
    }
}
