/*
 * Tests KdsTagGroup's list of tags. A label is added only once, keeping the type it was first
 * added with, until it is removed; a re-added label then goes to the end. Clicking choice tags
 * that are not single-selectable selects both, and neither unselects the other.
 */
package com.taltelin.design

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.taltelin.design.components.KdsTagGroup
import com.taltelin.design.components.KdsTags
import com.taltelin.design.components.componentcontracts.KdsTagsView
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
        // The duplicate "Milk" is ignored, so the entry keeps the REMOVABLE type from its first
        // add.
        group.addTag("Milk", KdsTags.DEFAULT)
        assertEquals(listOf("Milk", "Eggs"), group.tagsList.map { it.getTagLabel() })
        assertEquals(KdsTags.REMOVABLE, group.tagsList.first().getTagType())

        group.removeTag("Milk")
        // After removal, "Milk" is added again as a new tag after "Eggs".
        group.addTag("Milk", KdsTags.CHOICE)
        assertEquals(listOf("Eggs", "Milk"), group.tagsList.map { it.getTagLabel() })
    }

    @Test
    fun choiceTagsThatAreNotSingleSelectableStaySelectedTogether() {
        val group = KdsTagGroup(context)
        val unselected = mutableListOf<String?>()
        // Collects the label of every tag reported as unselected, and records null when the tag is
        // null.
        group.registerListener(object : KdsTagGroup.Listener {
            override fun onTagAdded(label: String) = Unit
            override fun onTagSelected(tag: KdsTagsView) = Unit
            override fun onTagUnSelected(tag: KdsTagsView?) { unselected += tag?.getTagLabel() }
        })
        group.addTag("Milk", KdsTags.CHOICE)
        group.addTag("Eggs", KdsTags.CHOICE)

        // Clicks each tag's inner layout, the way a user's tap would.
        group.tagsList.forEach { (it as KdsTags).findViewById<View>(R.id.kds_tag_layout).performClick() }

        assertEquals(listOf(true, true), group.tagsList.map { it.isSelected() })
        // onTagUnSelected is still called once per click, with null rather than the other tag, so
        // neither selection undoes the other.
        assertEquals(listOf<String?>(null, null), unselected)
    }
}
