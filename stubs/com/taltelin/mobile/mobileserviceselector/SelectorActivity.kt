// Stand-in for the Mobile Service Selector (package com.taltelin.mobile.mobileserviceselector), a
// separate developer app on a developer's device. This is its launcher screen, which the app's
// client looks for (getLaunchIntentForPackage) to tell that the selector is installed; it shows the
// selected environment.
package com.taltelin.mobile.mobileserviceselector

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.taltelin.mobile.mobileserviceselector.client.EnvironmentResolver

class SelectorActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val environment = EnvironmentResolver(this).getSelectedEnvironment()
        setContentView(TextView(this).apply {
            text = environment?.let { "${it.name}: ${it.protocol}://${it.host}:${it.port}" } ?: "No environment selected"
        })
    }
}
