/*
 * Shows one row that holds a whole group of tags. The holder turns each TagsData into a
 * KdsUnavailableTag view, adds it to the horizontal tag group and records it in an
 * insertion-ordered list and a map keyed by tag text. Tap behaviour depends on type: type 5 tags
 * drop out of tracking and hand focus to a neighbour, type 6 tags act as a single-select choice
 * group, and other tags report taps only when clickable. The adapter-level listener is copied into
 * the holder at bind time, so it must be registered before binding to reach the tags.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.ItemKdsUnavailableTagViewBinding
import com.taltelin.mobile.productcatalog.productdetails.ui.unavailabletags.KdsUnavailableTag
import com.taltelin.mobile.productcatalog.productdetails.ui.unavailabletags.KdsUnavailableTagGroup
import com.taltelin.mobile.productcatalog.productdetails.ui.utils.TagsData

/** Adapter purely for showing unavailable tag card in PDP. */
class UnAvailableTagRecyclerViewAdapter(
    var tagGroupData: List<TagsData>,
    var context: Context,
    private val onTagCreated: (KdsUnavailableTag) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Converted to whole pixels by truncation; used as both the right and bottom margin of every
    // tag.
    private val tagPadding: Int = context.resources.getDimension(R.dimen.kds_space_8).toInt()
    // Read only in onBindViewHolder, so a holder keeps the listener it was bound with until it is
    // bound again.
    var listener: KdsUnavailableTagGroup.Listener? = null

    class UnAvailableTagViewHolder(var binding: ItemKdsUnavailableTagViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var listener: KdsUnavailableTagGroup.Listener? = null
        private lateinit var tagGroupView: ViewGroup
        /**
         * Insertion order matters here: it decides which neighbour gets focus when a close tag is
         * removed and which selected choice tag is cleared first.
         */
        private val tags: MutableList<KdsUnavailableTag> = mutableListOf()
        private var nextTagId = 1
        private val tagMap = hashMapOf<String, KdsUnavailableTag>()
        /**
         * One LayoutParams instance is shared by every tag in this holder, so the margins set in
         * bind apply to all of them alike.
         */
        private val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        fun bind(
            tagGroupData: List<TagsData>,
            context: Context,
            tagPadding: Int,
            listener: KdsUnavailableTagGroup.Listener?,
            onTagCreated: (KdsUnavailableTag) -> Unit
        ) {
            tagGroupView = binding.tagGroupHorizontal
            this.listener = listener

            tagGroupData.forEach { tagData ->
                if (tags.size > 0)
                    for (i in 0 until tags.size) {
                        if (tagData.tagText == tags[i].tagLabel) {
                            // This skips only the current tag when its label matches an existing
                            // one; later tags in the list are still added. On a rebind every tag
                            // is already present, so nothing is added twice.
                            return@forEach
                        }
                    }
                layoutParams.setMargins(
                    0,
                    0,
                    tagPadding,
                    tagPadding
                )
                val newTag = KdsUnavailableTag(context).apply {
                    tagType = tagData.type
                    setTagLabelString(tagData.tagText)
                    layoutParams = this@UnAvailableTagViewHolder.layoutParams
                    componentSize = tagData.componentSize
                    setTagIconDrawable(tagData.iconId)

                    // Choice tags
                    if (tagData.type == 6) {
                        setChoiceTagSingleSelectable(tagData.choiceTagSingleSelectable)
                        isChoiceTagSelected = tagData.choiceTagPreSelected
                        isChoiceTagUnavailable = tagData.choiceTagUnavailable
                    }
                    // Ids run 1, 2, 3… by insertion order and are not reused after a close tag
                    // is removed.
                    id = nextTagId++
                }
                // Starting the delayed transition before addView animates the new tag's entry in
                // the next layout pass.
                TransitionManager.beginDelayedTransition(tagGroupView)
                tagGroupView.addView(newTag)
                tags += newTag
                tagMap[tagData.tagText] = newTag
                // onTagCreated runs before any tap listener is attached, and onTagAdded runs last,
                // after the tag is fully tracked.
                onTagCreated(newTag)
                setTagListener(newTag, tagData.type, tagData.clickable)
                listener?.onTagAdded(newTag.tagLabel)
            }
        }

        private fun setTagListener(newTag: KdsUnavailableTag, type: Int, clickable: Boolean = true) {
            when (type) {
                // Close tags
                5 -> {
                    newTag.registerListener(object :
                        KdsUnavailableTag.Listener {
                        override fun onTagSelected(label: String) {
                            // Focus goes to the previous tag, or to the next one when the first
                            // tag closes. For example, with tags [A, B, C], closing A or C gives
                            // B, closing the only tag gives null, and an untracked tag (index -1)
                            // also gives null.
                            val tagIndex = tags.indexOf(newTag)
                            val tagToReceiveFocus = when {
                                tagIndex == 0 -> if (tags.size > 1) tags[tagIndex + 1] else null
                                tagIndex >= 1 -> tags[tagIndex - 1]
                                else -> null
                            }
                            // Only the list and map are updated here. The transition starts before
                            // the listener is called, so any view changes the listener makes are
                            // animated.
                            tags.remove(newTag)
                            tagMap.remove(newTag.tagLabel)
                            tagToReceiveFocus?.isFocusableInTouchMode = true

                            TransitionManager.beginDelayedTransition(tagGroupView)
                            listener?.onTagSelected(newTag)
                        }
                    })
                }
                // Choice tags
                6 -> {
                    newTag.registerListener(object :
                        KdsUnavailableTag.ChoiceTagListener {
                        override fun onChoiceTagSelected(label: String, selected: Boolean) {
                            // Keeps at most one choice tag selected. On selection, any other
                            // selected tag is cleared and reported as unselected first (possibly
                            // null), then this tag is reported as selected. On deselection, only
                            // this tag is reported.
                            if (newTag.isChoiceTagSelected) {
                                listener?.onTagUnSelected(resetSelectedTag(newTag))
                                listener?.onTagSelected(newTag)
                            } else {
                                listener?.onTagUnSelected(newTag)
                            }
                        }
                    })
                }
                else -> {
                    // Non-clickable tags get no listener, so taps on them never reach the group
                    // listener.
                    if (clickable) {
                        newTag.registerListener(object :
                            KdsUnavailableTag.Listener {
                            override fun onTagSelected(label: String) {
                                listener?.onTagSelected(newTag)
                            }
                        })
                    }
                }
            }
        }

        /**
         * Clears and returns the first other selected tag in insertion order, or null if there is
         * none. It stops after one, which is enough while the single-select rule above holds.
         */
        private fun resetSelectedTag(newTag: KdsUnavailableTag): KdsUnavailableTag? {
            var tagToUnselect: KdsUnavailableTag? = null
            for (tag in tags) {
                if (tag.isChoiceTagSelected && tag != newTag) {
                    tagToUnselect = tag
                    tag.isChoiceTagSelected = false
                    break
                }
            }
            return tagToUnselect
        }
    }

    // The binding is inflated with attachToParent false because RecyclerView attaches the row
    // itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UnAvailableTagViewHolder(
            ItemKdsUnavailableTagViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // The cast holds because onCreateViewHolder only ever creates this holder type.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as UnAvailableTagViewHolder).bind(tagGroupData, context, tagPadding, listener, onTagCreated)
    }

    fun registerListener(listener: KdsUnavailableTagGroup.Listener?) {
        this.listener = listener
    }

    // Always one row; every tag in tagGroupData is laid out inside that single row.
    override fun getItemCount(): Int {
        return 1
    }

    companion object {
        private const val SIZE = 1
    }
}
