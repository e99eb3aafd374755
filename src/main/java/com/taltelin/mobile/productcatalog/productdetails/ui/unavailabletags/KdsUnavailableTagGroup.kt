/*
 * A tag container view that shows KdsUnavailableTag views either in a wrapped flexbox or in a
 * horizontal RecyclerView, switching between them through the groupOrientation property. addTags
 * hands the data to a UnAvailableTagRecyclerViewAdapter, which calls back with each tag it builds
 * so the group can record it in both a list and a label-keyed map. removeTag and removeTags use
 * that map to hide tags by label, optionally animating the container picked by the current
 * orientation. The registered Listener is passed to the adapter on each addTags call, so register
 * it before adding tags.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui.unavailabletags

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.flexbox.JustifyContent
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.KdsUnavailableTagGroupBinding
import com.taltelin.mobile.productcatalog.productdetails.ui.adapter.UnAvailableTagRecyclerViewAdapter
import com.taltelin.mobile.productcatalog.productdetails.ui.utils.TagsData
import kotlin.properties.Delegates

@StabilityInferred(parameters = 0)
@Suppress("TooManyFunctions")
public class KdsUnavailableTagGroup : ConstraintLayout {
    private lateinit var binding: KdsUnavailableTagGroupBinding
    private lateinit var recyclerView: RecyclerView
    /**
     * Tags in the order the adapter reported them; getTagsList casts each one to
     * KdsUnavailableTagView.
     */
    private val tags: MutableList<KdsUnavailableTag> = ArrayList()
    private val tagPadding: Int = resources.getDimension(R.dimen.kds_space_8).toInt()
    /**
     * Label-to-tag index used by the remove methods; a repeated label keeps only the last tag
     * reported, while tags keeps both.
     */
    private val tagMap: HashMap<String, KdsUnavailableTag> = HashMap()
    private var listener: Listener? = null
    /**
     * Assigned only by setGroupDirection, and only for WRAPPED or HORIZONTAL; animated removal
     * relies on it being set.
     */
    private lateinit var tagGroupView: ViewGroup

    /**
     * Every assignment, including the constructor's, re-runs setGroupDirection to swap which
     * container is visible.
     */
    public var groupOrientation: Int by Delegates.observable(WRAPPED) { _, _, newValue
        ->
        setGroupDirection(newValue)
    }

    /**
     * Only changes the flexbox justification of the wrapped container; it has no effect on the
     * horizontal list.
     */
    public var shouldSpreadWhenWrapped: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            binding.tagGroupWrapped.justifyContent = JustifyContent.SPACE_BETWEEN
        } else {
            binding.tagGroupWrapped.justifyContent = JustifyContent.FLEX_START
        }
    }

    @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Inflation must come first: the attribute assignments below fire the observable
        // delegates, which touch binding.
        binding = KdsUnavailableTagGroupBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        recyclerView = binding.tagGroupHorizontalRecyclerView

        // Read with no default style; the TypedArray is recycled only after both values are read.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.KdsTagGroup, 0, 0)
        groupOrientation = attributes.getInt(R.styleable.KdsTagGroup_tgOrientation, WRAPPED)
        shouldSpreadWhenWrapped = attributes.getBoolean(
            R.styleable.KdsTagGroup_tgShouldSpreadWrappedTags,
            false
        )

        requestFocus()
        attributes.recycle()
    }

    public fun registerListener(listener: Listener) {
        this.listener = listener
    }

    public fun unregisterListener(listener: Listener?) {
        this.listener = null
        tags.removeAll(tags)
    }

    public fun addTags(tagGroupData: List<TagsData>) {
        val tagLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        tagLayoutParams.setMargins(0, 0, tagPadding, tagPadding)
        // A fresh layout manager and adapter are built on every call, so each call replaces the
        // previous tag list rather than appending; the adapter reports each tag view it makes.
        recyclerView.layoutManager = LinearLayoutManager(context)
        tags.clear()
        tagMap.clear()
        val tagAdapter =
            UnAvailableTagRecyclerViewAdapter(
                tagGroupData,
                context
            ) { tag ->
                tags += tag
                tagMap[tag.tagLabel] = tag
            }
        tagAdapter.registerListener(listener)
        recyclerView.adapter = tagAdapter

        // Every flagged item triggers a scroll, so the last one wins: flags at indexes 1 and 3
        // leave the list at position 3.
        tagGroupData.forEachIndexed { index, item ->
            if (item.scrollToTag) {
                recyclerView.scrollToPosition(index)
            }
        }
    }

    public fun removeTag(tagLabel: String, withAnimation: Boolean = false) {
        // Unknown labels are ignored; tagGroupView follows the current group orientation.
        tagMap[tagLabel]?.visibility = View.GONE
        if (withAnimation) {
            TransitionManager.beginDelayedTransition(tagGroupView)
        }
        // Runs before the map entry is dropped because it looks the tag up by label; an unknown
        // label removes nothing.
        tags.remove(tagMap[tagLabel])
        tagMap.remove(tagLabel)
    }

    public fun removeTags(tagLabels: Collection<String>, withAnimation: Boolean = false) {
        tagLabels.forEach { tagLabel ->
            tagMap[tagLabel]?.visibility = View.GONE
            tags.remove(tagMap[tagLabel])
            tagMap.remove(tagLabel)
        }
        // Labels not in the map are skipped by the null-safe lookup; the transition, if asked for,
        // is started once for the whole batch.
        if (withAnimation) {
            TransitionManager.beginDelayedTransition(tagGroupView)
        }
    }

    public fun getTagsList(): List<KdsUnavailableTagView> = tags.map { tag -> tag as KdsUnavailableTagView }
    public fun scrollToTagAt(position: Int) {
        recyclerView.scrollToPosition(position)
    }

    private fun setGroupDirection(groupDirection: Int) {
        when (groupDirection) {
            WRAPPED -> {
                binding.tagGroupWrapped.visible()
                binding.tagGroupHorizontalRecyclerView.gone()
                tagGroupView = binding.tagGroupWrapped
            }

            HORIZONTAL -> {
                binding.tagGroupWrapped.gone()
                binding.tagGroupHorizontalRecyclerView.visible()
                tagGroupView = binding.tagGroupHorizontalRecyclerView
            }
        }
    }

    public companion object {
        public const val WRAPPED: Int = 0
        public const val HORIZONTAL: Int = 1
        public const val DELAY_TIME: Long = 1500
    }

    public interface Listener {
        public fun onTagSelected(tag: KdsUnavailableTagView)
        public fun onTagUnSelected(tag: KdsUnavailableTagView?)
        public fun onTagAdded(label: String)
    }
}
