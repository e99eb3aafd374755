package com.taltelin.design

import android.app.Application
import android.view.ContextThemeWrapper
import com.taltelin.design.components.KdsTagGroup
import com.taltelin.design.components.KdsTags
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KdsTagGroupTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Kds)

    @Test
    fun aLabelIsAddedOnceUntilItIsRemoved() {
        val group = KdsTagGroup(context)

        group.addTag("Milk", KdsTags.REMOVABLE)
        group.addTag("Eggs", KdsTags.DEFAULT)
        group.addTag("Milk", KdsTags.DEFAULT)
        assertEquals(listOf("Milk", "Eggs"), group.tagsList.map { it.getTagLabel() })
        assertEquals(KdsTags.REMOVABLE, group.tagsList.first().getTagType())

        group.removeTag("Milk")
        group.addTag("Milk", KdsTags.CHOICE)
        assertEquals(listOf("Eggs", "Milk"), group.tagsList.map { it.getTagLabel() })
    }
}
