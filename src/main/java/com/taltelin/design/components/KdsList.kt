/*
 * Shows a vertical, scrolling list of items through a RecyclerView inflated from a layout. The
 * adapter is built once in init with callbacks for each row: its title, its icon, a click handler
 * that only logs, and rules for comparing items. Assigning itemList submits the new list to that
 * adapter and attaches it to the RecyclerView.
 */
package com.taltelin.design.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.R

/**
 * List component that shows [KdsListItem]s in a vertical recycler view.
 */
class KdsList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val TAG = KdsList::class.java.simpleName
    /**
     * The initial null doesn't run the setter, so listAdapter, which is set later in init, is
     * ready before the first assignment.
     */
    var itemList: List<KdsListItem>? = null
        set(items) {
            field = items
            listAdapter.submitList(items)
            // The adapter is reattached to the RecyclerView on every assignment.
            findViewById<RecyclerView>(R.id.kds_list_recyclerView).adapter = listAdapter
        }

    val listAdapter: InStockListAdapter<KdsListItem>

    init {
        LayoutInflater.from(context).inflate(R.layout.kds_list, this, true) // call view-layout

        findViewById<RecyclerView>(R.id.kds_list_recyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        listAdapter = InStockListAdapter(object : ItemAdapter<KdsListItem>() {
            override fun title(item: KdsListItem): String {
                return item.title
            }

            override fun listener(item: KdsListItem): View.OnClickListener {
                return View.OnClickListener {
                    Log.d(TAG, "Item Clicked!!!")
                }
            }

            override fun icon(item: KdsListItem): Drawable? {
                return item.icon
            }

            override fun areItemsTheSame(oldItem: KdsListItem, newItem: KdsListItem): Boolean {
                return oldItem == newItem
            }

            // Only titles are compared here, so two items that differ only by icon count as having
            // the same contents.
            override fun areContentsTheSame(oldItem: KdsListItem, newItem: KdsListItem): Boolean {
                return oldItem.title == newItem.title
            }
        })
    }

}
