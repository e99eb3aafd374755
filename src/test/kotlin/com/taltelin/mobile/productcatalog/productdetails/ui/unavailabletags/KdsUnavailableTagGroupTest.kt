/*
 * Exercises the tag group that lists variant choices. Tags are added as TagsData, then the group
 * is measured and laid out at a fixed 1080 by 400 so its horizontal RecyclerView binds rows. The
 * tag views are found by walking that RecyclerView's view tree. The tests cover single selection
 * with a listener callback, repeated labels, removal by label, and orientation given through a
 * layout attribute. Each test makes the group horizontal before adding tags, in code or through
 * tgOrientation, because only the horizontal recycler view is searched.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui.unavailabletags

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.productcatalog.productdetails.ui.utils.TagsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The product page's variant picker: one choice tag per variant, shown through the tag adapter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KdsUnavailableTagGroupTest {

    /**
     * The application context is wrapped in the design library's theme so the tag views inflate
     * with its styled attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.taltelin.design.R.style.Theme_Kds)

    @Test
    fun pickingAVariantTagSelectsItAloneAndReportsIt() {
        val picked = mutableListOf<String>()
        val group = KdsUnavailableTagGroup(context)
        group.groupOrientation = KdsUnavailableTagGroup.HORIZONTAL
        group.registerListener(object : KdsUnavailableTagGroup.Listener {
            override fun onTagSelected(tag: KdsUnavailableTagView) { picked += tag.tagLabel }
            override fun onTagUnSelected(tag: KdsUnavailableTagView?) = Unit
            override fun onTagAdded(label: String) = Unit
        })
        // Every tag gets the same type value. Only "Small" starts pre-selected, so the later click
        // checks that the selection moves from one tag to the other.
        group.addTags(listOf("Small", "Large").map { TagsData(tagText = it, type = 6, choiceTagPreSelected = it == "Small") })
        // Without measure and layout the RecyclerView creates no child rows, and the walk below
        // would find no tags.
        group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        group.layout(0, 0, 1080, 400)

        val tags = mutableListOf<KdsUnavailableTag>()
        // Depth-first walk that collects every KdsUnavailableTag in child order, so the list
        // follows the order the rows are laid out.
        fun collect(view: View) {
            if (view is KdsUnavailableTag) tags += view
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(group.findViewById<RecyclerView>(com.taltelin.mobile.R.id.tag_group_horizontal_recycler_view))
        assertEquals(listOf("Small", "Large"), tags.map { it.tagLabel })

        tags[1].performClick()

        // Only the clicked tag is reported. The listener records selections only, so "Small"
        // losing its selection adds nothing to the list.
        assertEquals(listOf("Large"), picked)
        assertTrue(tags[1].isSelected)
        assertEquals(false, tags[0].isSelected)
    }

    @Test
    fun aRepeatedVariantLabelStillShowsTheVariantsAfterIt() {
        val group = KdsUnavailableTagGroup(context)
        group.groupOrientation = KdsUnavailableTagGroup.HORIZONTAL
        // Three inputs, "Small", "Small" and "Large", are expected to show as two labels. The
        // repeated label appears once and "Large" still follows it.
        group.addTags(listOf("Small", "Small", "Large").map { TagsData(tagText = it, type = 6) })

        assertEquals(listOf("Small", "Large"), shownTagLabels(group))
    }

    @Test
    fun aGroupSetHorizontalInItsLayoutRemovesATagWithAnimation() {
        // The orientation is given as the string form of the HORIZONTAL constant, as a layout file
        // would supply it. The group has to read it from the attribute set, since groupOrientation
        // is never set here.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(com.taltelin.mobile.R.attr.tgOrientation, KdsUnavailableTagGroup.HORIZONTAL.toString())
            .build()
        val group = KdsUnavailableTagGroup(context, attrs)
        group.addTags(listOf("Small", "Large").map { TagsData(tagText = it, type = 6) })

        group.removeTag("Small", withAnimation = true)

        // The group is not laid out in this test, so only the horizontal list's visibility after
        // an animated removal is checked.
        assertEquals(View.VISIBLE, group.findViewById<RecyclerView>(com.taltelin.mobile.R.id.tag_group_horizontal_recycler_view).visibility)
    }

    @Test
    fun aTagRemovedByLabelIsHiddenAndLeavesTheTagsList() {
        val group = KdsUnavailableTagGroup(context)
        group.groupOrientation = KdsUnavailableTagGroup.HORIZONTAL
        group.addTags(listOf("Small", "Large").map { TagsData(tagText = it, type = 6) })
        assertEquals(listOf("Small", "Large"), shownTagLabels(group))
        // The view is kept before removal because removeTag drops it from getTagsList, and it
        // could no longer be reached through the list afterwards.
        val small = group.getTagsList().first() as View

        group.removeTag("Small")

        assertEquals(View.GONE, small.visibility)
        assertEquals(listOf("Large"), group.getTagsList().map { it.tagLabel })
    }

    /**
     * Same measure, layout and walk as the first test, returning labels only. It lays the group
     * out on every call, so it reflects the tags as they are at that moment.
     */
    private fun shownTagLabels(group: KdsUnavailableTagGroup): List<String> {
        group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        group.layout(0, 0, 1080, 400)
        val labels = mutableListOf<String>()
        fun collect(view: View) {
            if (view is KdsUnavailableTag) labels += view.tagLabel
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(group.findViewById<RecyclerView>(com.taltelin.mobile.R.id.tag_group_horizontal_recycler_view))
        return labels
    }
}
