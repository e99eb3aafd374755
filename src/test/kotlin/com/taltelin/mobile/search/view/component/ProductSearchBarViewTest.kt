package com.taltelin.mobile.search.view.component

import android.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinComponent
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.search.view.util.EmojiInterpreter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The toolbar's product search bar hands a submitted emoji search on as the words it stands for.
 */
@RunWith(RobolectricTestRunner::class)
class ProductSearchBarViewTest {

    private val configuration = object : ConfigurationComponent {
        override fun isFeatureToggleEnabled(featureToggle: ConfigurationComponent.FeatureToggleKey?) = false
        override fun getFeatureToggleValue(featureToggle: ConfigurationComponent.FeatureToggleKey?): String? = null
        override fun isBootstrapFeatureEnabled(bootstrapFeature: ConfigurationComponent.BootstrapKey?) = false
        override fun getBootstrapFeatureValue(bootstrapFeature: ConfigurationComponent.BootstrapKey?): String? = null
        override fun onCreate(context: TaltelinContext?) = Unit
        override fun onLoad(context: TaltelinContext?) = Unit
        override fun getComponentDependencies(): List<Class<out TaltelinComponent>> = emptyList()
    }

    @Test
    fun submittedEmojiSearchReachesTheListenerAsWords() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        val view = ProductSearchBarView(context)
        view.emojiInterpreter = EmojiInterpreter.getTestingInterpreter(context, configuration, mapOf("🍎" to "apple"))
        val submitted = mutableListOf<String>()
        view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = submitted.add(query)
            override fun onQueryTextChange(newText: String): Boolean = false
        })

        view.setQuery("🍎 pie", true)

        assertEquals(listOf(" pie apple"), submitted)
    }
}
