package com.taltelin.mobile.search.view.filter.component

import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.search.model.ItemRangeChangeType

/**
 * data class to wrap information around a [RecyclerView.Adapter].
 * @param [mViewTypesMap] map to keep track of type of view types being registered within the provided recycler adapter
 */
data class SectionAdapter(
    val recyclerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    val mViewTypesMap: HashMap<Int, Int> = hashMapOf()
) {
    /**
     * Set by registerObserver; stays 0 until then, so getGlobalPosition cannot match this section
     * by it before registration.
     */
    var observerHashCode: Int = 0

    /**
     * method to add an observer to this item.
     * @param itemRangeChangedCallback will take in the observer hashcode, section position start, itemCount, and
     * [ItemRangeChangeType]
     * @param itemChangedCallback called when the entire dataset of the local [RecyclerView.Adapter] is changed
     */
    fun registerObserver(
        itemRangeChangedCallback: (
            observerHashCode: Int,
            sectionPositionStart: Int,
            itemCount: Int,
            itemRangeChangeType: ItemRangeChangeType
        ) -> Unit,
        itemChangedCallback: () -> Unit
    ) {
        // Each call registers a new observer on the wrapped adapter and overwrites
        // observerHashCode, so only the latest observer's events are matched to this section.
        SectionAdapterDataObserver(
            itemRangeChangedCallback = itemRangeChangedCallback,
            itemChangedCallback = itemChangedCallback
        ).also {
            this.observerHashCode = it.hashCode()
            this.recyclerAdapter.registerAdapterDataObserver(it)
        }
    }
}
