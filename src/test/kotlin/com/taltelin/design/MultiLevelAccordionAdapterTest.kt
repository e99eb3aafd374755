/*
 * Checks that MultiLevelAccordionAdapter resets a view holder when it binds the holder to another
 * row. After a holder is bound to the first row and clicked, rebinding it to the second row has to
 * show an unchecked radio button and the status "Unselected".
 */
package com.taltelin.design

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.taltelin.design.components.MultiLevelAccordionAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiLevelAccordionAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Kds)

    @Test
    fun aSelectedRowsHolderReusedForAnotherRowShowsThatRowUnselected() {
        // The listener does nothing, because only the holder's own state is checked.
        val adapter = MultiLevelAccordionAdapter(
            context, true, true, false, 0,
            object : MultiLevelAccordionAdapter.OnSectionSelectListener {
                override fun onSectionSelect(viewHolder: MultiLevelAccordionAdapter.ViewHolder) = Unit
            },
        )
        // Two top-level rows, each with an empty list of children.
        adapter.dataSet = listOf("Dairy" to emptyList<Any>(), "Bakery" to emptyList<Any>())
        // Creates a holder of view type 0 in a plain parent so that it can be bound and rebound by
        // hand.
        val holder = adapter.createViewHolder(FrameLayout(context), 0)
        adapter.bindViewHolder(holder, 0)
        // The click selects the first row through this holder.
        holder.itemView.performClick()

        // The same holder is reused for the second row, as RecyclerView does when it recycles
        // views.
        adapter.bindViewHolder(holder, 1)

        assertFalse(holder.radioButton.isChecked)
        assertEquals("Unselected", holder.status)
    }
}
