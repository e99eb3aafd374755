package com.taltelin.design

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.taltelin.design.components.input.KdsSearchInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KdsSearchInputTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Kds)

    @Test
    fun keyboardSearchActionReachesTheListener() {
        val input = KdsSearchInput(context)
        var action = -1
        input.setOnEditorActionListener { _, actionId, _ -> action = actionId; true }

        input.findViewById<SearchView>(R.id.search_field).findViewById<TextView>(R.id.search_src_text)
            .onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        assertEquals(EditorInfo.IME_ACTION_SEARCH, action)
    }
}
