/*
 * Builds a ProductSearchBarView on an AppCompat light theme and gives it a test emoji interpreter
 * that maps one emoji to "apple". It then checks the text that a submitted query hands to the
 * listener.
 */
package com.taltelin.mobile.search.view.component

import android.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import com.taltelin.mobile.configuration.NoConfiguration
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

    @Test
    fun submittedEmojiSearchReachesTheListenerAsWords() {
        // The androidx SearchView reads AppCompat theme attributes, so the view needs this themed
        // context.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
        )
        val view = ProductSearchBarView(context)
        view.emojiInterpreter = EmojiInterpreter.getTestingInterpreter(context, NoConfiguration, mapOf("🍎" to "apple"))
        val submitted = mutableListOf<String>()
        view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = submitted.add(query)
            override fun onQueryTextChange(newText: String): Boolean = false
        })

        view.setQuery("🍎 pie", true)

        // The emoji is removed in place, leaving " pie" with its leading space, and its word is
        // appended after a space.
        assertEquals(listOf(" pie apple"), submitted)
    }
}
