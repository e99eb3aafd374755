/*
 * Lets a holder expose the Dagger AppComponent to code that knows only this interface.
 */
package com.taltelin.mobile

import com.taltelin.mobile.dagger.AppComponent

interface HasApplicationComponent {
    val appComponent: AppComponent
}
