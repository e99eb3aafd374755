package com.taltelin.design.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.taltelin.design.R
import com.taltelin.design.components.componentcontracts.KdsTagsView
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.design.util.ResourceUtils

@StabilityInferred(parameters = 0)
class KdsTagGroup : ConstraintLayout {
    private lateinit var tagGroupView: ViewGroup
    private val tags = mutableListOf<KdsTags>()
    private var nextTagId = 1
    private val tagPadding: Int
    private var listener: Listener? = null
    private val tagMap = HashMap<String, KdsTags>()

    var shouldSpreadWhenWrapped: Boolean = false
        set(value) {
            field = value
            if (value) {
                // This only changes the wrapped Flexbox container. The horizontal row is not
                // affected.
                findViewById<FlexboxLayout>(R.id.tag_group_wrapped).justifyContent =
                    JustifyContent.SPACE_BETWEEN
            } else {
                findViewById<FlexboxLayout>(R.id.tag_group_wrapped).justifyContent =
                    JustifyContent.FLEX_START
            }
        }

    @IntDef(WRAPPED, HORIZONTAL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class GroupOrientation

    @IntDef(KdsTags.DEFAULT, KdsTags.SPECIAL, KdsTags.POSITIVE, KdsTags.CALLOUT, KdsTags.NEGATIVE, KdsTags.REMOVABLE, KdsTags.CHOICE, KdsTags.INFORMATIVE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class TagType

    var groupOrientation: Int = WRAPPED
        set(@GroupOrientation value) {
            field = value
            // Only WRAPPED and HORIZONTAL are handled. Any other value keeps the previous
            // container, or leaves tagGroupView unset if none was chosen yet.
            setGroupDirection(value)
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        // The layout must be inflated before the orientation and spread setters below run, because
        // both look up views from it with findViewById.
        LayoutInflater.from(context).inflate(R.layout.kds_tag_group, this, true)
        tagPadding = resources.getDimension(R.dimen.kds_space_8).toInt()

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.KdsTagGroup, 0, 0)
        // This assignment runs setGroupDirection, which is what first sets tagGroupView. Until
        // then, addTag, removeTag and scrollToTagAt would fail on the uninitialized lateinit
        // property.
        groupOrientation =
            typedArray.getInt(R.styleable.KdsTagGroup_groupOrientation, WRAPPED)
        shouldSpreadWhenWrapped =
            typedArray.getBoolean(R.styleable.KdsTagGroup_shouldSpreadWhenWrapped, false)

        this.requestFocus()

        // Recycled only after both attributes have been read, because the TypedArray must not be
        // used after recycle.
        typedArray.recycle()
    }

    fun registerListener(listener: Listener) {
        this.listener = listener
    }

    fun unregisterListener(listener: Listener?) {
        this.listener = null
        // Only the tags list is emptied. The views and tagMap entries stay as they are.
        tags.removeAll(tags)
    }

    /**
     * Adds a tag to the TagGroup. If a tag is already present with the same text, it won't be
     * added.
     *
     * @param tagText The text of the tag
     * @param type The type of the tag (i.e. selection, dismissible, wrapped, etc.)
     * @param iconId The icon to display in the tag, if applicable.
     * @param clickable Determines if the user can interact with the tag.
     * @param choiceTagSingleSelectable Determines if the choice tag is single selectable or not
     * @param choiceTagPreSelected Determines if the choice tag is pre selected or not
     * @param scrollToTag Determines if the newly added tag should be scrolled into view.
     * @param componentSize The size of the tag (i.e. small, standard, large, etc.)
     */
    fun addTag(
        tagText: String,
        @TagType type: Int,
        @DrawableRes iconId: Int? = null,
        clickable: Boolean = true,
        choiceTagSingleSelectable: Boolean = false,
        choiceTagPreSelected: Boolean = false,
        scrollToTag: Boolean = false,
        componentSize: ComponentSize = ComponentSize.STANDARD,
    ) {
        // prevent tags from being added with the same name twice
        for (tag in tags) {
            // Only labels still in the tags list block a new tag. A label that was removed can be
            // added again.
            if (tagText == tag.tagLabel) {
                return
            }
        }
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            // Spacing is put only on the right and bottom, so there is no gap before the first
            // tag.
            setMargins(0, 0, tagPadding, tagPadding)
        }

        val newTag = KdsTags(context).apply {
            tagType = type
            tagLabel = tagText
            this.layoutParams = layoutParams
            this.componentSize = componentSize
            setTagIconDrawable(iconId)
            // choice tag
            if (type == KdsTags.CHOICE) {
                this.choiceTagSingleSelectable = choiceTagSingleSelectable
                isChoiceTagSelected = choiceTagPreSelected
            }
            // Ids run 1, 2, 3… by insertion order and are not reused after a tag is removed.
            id = nextTagId++
        }
        // The transition is started before addView so that the insertion is animated.
        TransitionManager.beginDelayedTransition(tagGroupView)
        tagGroupView.addView(newTag)
        tags.add(newTag)
        tagMap[tagText] = newTag

        if (scrollToTag) {
            // Asks the parent to bring the new tag into view. In horizontal mode this lets the
            // scroll view scroll to it.
            newTag.parent.requestChildFocus(newTag, newTag)
        }

        //notify screen reader users about tags added and item count info
        findViewById<ConstraintLayout>(R.id.tag_group_cl).contentDescription =
            resources.getQuantityString(
                R.plurals.kds_tag_group_parent_view_content_description,
                tags.size,
                tags.size,
            )
        setTagListener(newTag, type, clickable)
        listener?.onTagAdded(newTag.tagLabel)
    }

    /**
     * Add a tag to the TagGroup.
     *
     * @param tagText The text in the tag, in the form of a string resource
     * @param type The type of the tag (i.e. selection, dismissible, wrapped, etc.)
     * @param iconId The icon to display in the tag, if applicable.
     * @param clickable Determines if the user can interact with the tag.
     * @param singleSelection Determines if the choice tag is single selectable or not
     * @param choiceTagPreSelected Determines if the choice tag is pre selected or not
     * @param scrollToTag Determines if the newly added tag should be scrolled into view.
     * @param componentSize The size of the tag (i.e. small, standard, large, etc.)
     */
    fun addTag(
        @StringRes tagText: Int,
        @TagType type: Int,
        @DrawableRes iconId: Int? = null,
        clickable: Boolean = true,
        singleSelection: Boolean = false,
        choiceTagPreSelected: Boolean = false,
        scrollToTag: Boolean = false,
        componentSize: ComponentSize = ComponentSize.STANDARD,
    ) = addTag(
        ResourceUtils.resolveStringResourceSafely(context, tagText),
        type,
        iconId,
        clickable,
        singleSelection,
        choiceTagPreSelected,
        scrollToTag,
        componentSize,
    )

    /**
     * Removes a tag from the tagGroup.
     *
     * @param tagLabel The label of the tag to remove from the TagGroup
     * @param withAnimation Determines if a delay transition animation should be applied.
     * */
    fun removeTag(tagLabel: String, withAnimation: Boolean = false) {
        // The view is hidden, not detached. It stays a child of the container, so child positions
        // still count it.
        tagMap[tagLabel]?.visibility = View.GONE

        if (withAnimation) TransitionManager.beginDelayedTransition(tagGroupView)

        // Looked up again because the map entry is removed only afterwards. A label that is not
        // present does nothing.
        tagMap[tagLabel]?.let { tags.remove(it) }
        tagMap.remove(tagLabel)
    }

    /**
     * Removes a collection of tags from the tagGroup.
     *
     * @param tagLabels The collection of tag labels to remove from the TagGroup
     * @param withAnimation Determines if a delay transition animation should be applied.
     * */
    fun removeTags(tagLabels: Collection<String>, withAnimation: Boolean = false) {
        for (tagLabel in tagLabels) {
            tagMap[tagLabel]?.visibility = View.GONE
            tagMap[tagLabel]?.let { tags.remove(it) }
            tagMap.remove(tagLabel)
        }

        if (withAnimation) TransitionManager.beginDelayedTransition(tagGroupView)
    }

    val tagsList: List<KdsTagsView>
        get() {
            // Returns a new list built from the current tags, so a caller's list does not change
            // with later adds or removes.
            val viewList = mutableListOf<KdsTagsView>()

            tags.forEach {
                viewList.add(it)
            }

            return viewList
        }

    /**
     * Scrolls to the tag at the given position.
     *
     * @param position The index of the tag to scroll to.
     * */
    fun scrollToTagAt(position: Int) {
        // The position counts every child of the current container, including tags that were
        // hidden by removeTag. A position out of range returns null, so nothing happens.
        tagGroupView.getChildAt(position)?.isFocusable = true
        tagGroupView.getChildAt(position)?.isFocusableInTouchMode = true
        // Focus is cleared first so that requestFocus runs again even if this tag already has
        // focus.
        tagGroupView.getChildAt(position)?.clearFocus()
        tagGroupView.getChildAt(position)?.requestFocus()
    }

    private fun setTagListener(
        newTag: KdsTags,
        @TagType type: Int,
        clickable: Boolean = true,
    ) {
        when (type) {
            // choice tag
            KdsTags.CHOICE -> {
                newTag.registerListener(object : KdsTags.ChoiceTagListener {
                    override fun onChoiceTagSelected(tagLabel: String, isSelected: Boolean) {
                        // For a single-selectable tag the other selected tag is unselected and
                        // reported first, and only then is this tag reported as selected.
                        // onTagUnSelected gets null when no other tag was unselected.
                        if (newTag.isChoiceTagSelected) {
                            listener?.onTagUnSelected(
                                if (newTag.choiceTagSingleSelectable) resetSelectedTag(newTag) else null,
                            )
                            listener?.onTagSelected(newTag)
                        } else {
                            listener?.onTagUnSelected(newTag)
                        }
                    }
                })
            }
            // dismissible tag
            KdsTags.REMOVABLE -> {
                newTag.registerListener(object : KdsTags.Listener {
                    override fun onTagSelected(tagLabel: String) {
                        // The first tag passes focus to the one after it, and any other tag passes
                        // focus to the one before it. For example, dismissing index 3 focuses
                        // index 2. A single tag, or one no longer in the list (index -1), leaves
                        // nothing to focus.
                        val indexOfTag = tags.indexOf(newTag)
                        var focusNext: KdsTags? = null
                        if (indexOfTag == 0) {
                            if (tags.size > 1) {
                                focusNext = tags[1]
                            }
                        } else if (indexOfTag >= 1) {
                            focusNext = tags[indexOfTag - 1]
                        }
                        // The tag leaves the list and the map here, but its view is not removed or
                        // hidden in this method.
                        tags.remove(newTag)
                        tagMap.remove(newTag.tagLabel)

                        focusNext?.isFocusableInTouchMode = true

                        TransitionManager.beginDelayedTransition(tagGroupView)

                        // move focus to the neighbouring tag once the transition has run
                        postDelayed({
                            focusNext?.sendAccessibilityEvent(
                                AccessibilityEvent.TYPE_VIEW_FOCUSED,
                            )
                            focusNext?.sendAccessibilityEvent(
                                AccessibilityEvent.TYPE_VIEW_FOCUSED,
                            )
                        }, DELAY_TIME)

                        listener?.onTagSelected(newTag)
                    }
                })
            }
            else -> {
                if (clickable) {
                    newTag.registerListener(object : KdsTags.Listener {
                        override fun onTagSelected(tagLabel: String) {
                            listener?.onTagSelected(newTag)
                        }
                    })
                }
            }
        }
    }

    //unselects the first other selected choice tag and returns it
    private fun resetSelectedTag(newTag: KdsTags): KdsTags? {
        var selectedTag: KdsTags? = null
        // Stops at the first match, so at most one other tag is unselected for each selection.
        for (tag in tags) {
            if (tag.isChoiceTagSelected && tag != newTag) {
                selectedTag = tag
                break
            }
        }

        selectedTag?.isChoiceTagSelected = false

        return selectedTag
    }

    private fun setGroupDirection(groupDirection: Int) {
        when (groupDirection) {
            WRAPPED -> {
                findViewById<FlexboxLayout>(R.id.tag_group_wrapped).visible()
                findViewById<HorizontalScrollView>(R.id.tag_group_horizontal_scroll_view).gone()
                findViewById<FlexboxLayout>(R.id.tag_group_wrapped).also { tagGroupView = it }
            }
            HORIZONTAL -> {
                findViewById<HorizontalScrollView>(R.id.tag_group_horizontal_scroll_view).visible()
                findViewById<FlexboxLayout>(R.id.tag_group_wrapped).gone()
                findViewById<LinearLayout>(R.id.tag_group_horizontal).also { tagGroupView = it }
            }
        }
    }

    interface Listener {
        fun onTagAdded(label: String)
        fun onTagSelected(tag: KdsTagsView)
        fun onTagUnSelected(tag: KdsTagsView?)
    }

    companion object {
        const val WRAPPED = 0
        const val HORIZONTAL = 1
        /**
         * Delay in milliseconds, so 1500 is 1.5 seconds.
         */
        const val DELAY_TIME = 1500L
    }
}
