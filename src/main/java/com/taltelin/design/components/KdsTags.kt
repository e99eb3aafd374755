/*
 * Renders a tag as a ConstraintLayout that inflates its own child views and restyles them from
 * three inputs: an integer tag type, a size and a label. Changing the type or the size re-runs
 * applyTypeStyle, which resets colours, the close icon and click handlers, then applies the branch
 * for the current type. Removable tags hide themselves when tapped, and choice tags toggle a
 * selected state. Two listener fields are read by the click lambdas at click time, so swapping a
 * listener takes effect without reinstalling handlers. Construction must inflate the layout before
 * any property setter runs, because every child view is found through findViewById.
 */
package com.taltelin.design.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.design.R
import com.taltelin.design.components.componentcontracts.KdsTagsView
import com.taltelin.design.extensions.getDrawable
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import com.taltelin.design.util.AccessibilityUtil

class KdsTags @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KdsTagsView {

    // Child views of the inflated layout, looked up on each access
    private val tagLayout: ConstraintLayout
        get() = findViewById(R.id.kds_tag_layout)

    private val tagTextView: TextView
        get() = findViewById(R.id.tag_textView)

    private val tagIconView: ImageView
        get() = findViewById(R.id.tag_icon)

    private val tagCloseIcon: KdsImpliedButton
        get() = findViewById(R.id.tag_close_icon)

    /**
     * Stored as given, even outside 0..7; applyTypeStyle renders unknown values with the default
     * style. The content description is refreshed because only REMOVABLE gives it a different
     * suffix.
     */
    internal var tagType: Int = DEFAULT
        set(incomingTagType) {
            field = incomingTagType
            applyTypeStyle()
            applyAccessibilityToTag(tagLabel)
        }

    /**
     * A null value hides the icon view. Otherwise the tint follows the choice state: inkInverse
     * only for a selected CHOICE tag, inkDefault in every other case.
     */
    private var tagIcon: Drawable? = null
        set(value) {
            field = value
            if (value != null) {
                tagIconView.setImageDrawable(value)
                tagIconView.setColorFilter(
                    context.resolveColorAttribute(
                        if (tagType == CHOICE && isChoiceTagSelected) R.attr.inkInverse else R.attr.inkDefault
                    )
                )
                showIcon(value)
            } else {
                tagIconView.gone()
            }
        }

    private var accessibility = 1

    /**
     * Resetting the width to WRAP_CONTENT makes the text view measure again for the new text.
     * postInvalidateOnAnimation schedules a redraw on the next frame.
     */
    internal var tagLabel: String = "Tag"
        set(value) {
            field = value
            tagTextView.text = value
            val params = tagTextView.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            tagTextView.layoutParams = params
            applyAccessibilityToTag(value)
            this.postInvalidateOnAnimation()
        }

    /**
     * applyTypeStyle runs after the resize because the removable style checks the size: COMPACT
     * removable tags get no close icon.
     */
    var componentSize: ComponentSize = ComponentSize.STANDARD
        set(value) {
            field = value
            setTagSize()
            applyTypeStyle()
        }

    private var choiceTagListener: ChoiceTagListener? = null

    /**
     * Does not check tagType; setTagSelectedState applies that guard. In single-select mode a
     * selected tag is made non-clickable so a tap cannot clear it, and clearing it through this
     * setter makes it clickable again.
     */
    internal var isChoiceTagSelected: Boolean = false
        set(choiceTagSelected) {
            field = choiceTagSelected
            updateChoiceStyle(choiceTagSelected)
            if (choiceTagSingleSelectable) {
                tagLayout.isClickable = !choiceTagSelected
            }
        }

    /**
     * When true, a tap can select a choice tag but never deselect it. Changing this flag does not
     * by itself update the clickable state.
     */
    var choiceTagSingleSelectable = false

    private var listener: Listener? = null

    /**
     * Order matters. Size and label are applied while tagType is still DEFAULT, so the icon is
     * first tinted inkDefault; setting tagType afterwards applies the real style and re-tints the
     * icon for a selected choice tag.
     */
    init {

        LayoutInflater.from(this.context).inflate(R.layout.kds_tags, this, true)

        context.theme.obtainStyledAttributes(attrs, R.styleable.KdsTags, 0, 0).apply {
            tagLabel = getString(R.styleable.KdsTags_tagLabel) ?: "Tag"
            // Attribute mapping: 0 gives STANDARD, 1 gives COMPACT, and any other value gives
            // LARGE.
            componentSize =
                when (getInt(R.styleable.KdsTags_componentSize, 0)) {
                    0 -> ComponentSize.STANDARD
                    1 -> ComponentSize.COMPACT
                    else -> ComponentSize.LARGE
                }
            // Without a tagIcon attribute the setter never runs, so the icon view keeps the
            // visibility set by the inflated layout.
            if (getDrawable(R.styleable.KdsTags_tagIcon) != null) {
                this@KdsTags.tagIcon = getDrawable(R.styleable.KdsTags_tagIcon)
                this@KdsTags.showIcon(this@KdsTags.tagIcon!!)
            }
            choiceTagSingleSelectable =
                getBoolean(R.styleable.KdsTags_choiceTagSingleSelectable, false)
            tagType = getInt(R.styleable.KdsTags_tagType, DEFAULT)
            // A missing attribute defaults to 1, which keeps the tag itself important for
            // accessibility.
            setAccessibility(getInt(R.styleable.KdsTags_android_importantForAccessibility, 1))
            recycle()
        }
    }

    /**
     * Accepts Any; objects of neither listener type are ignored, but the layout is still made
     * clickable.
     */
    fun registerListener(listener: Any) {
        tagLayout.isClickable = true
        if (listener is Listener) {
            // Removable and choice tags keep the handler installed by their style; setting the
            // plain click handler here would replace it on the layout.
            if (tagType != REMOVABLE && tagType != CHOICE) {
                setClickListener()
            }
            // Removable tags need no new handler here because their remove lambda reads this field
            // when clicked. On a choice tag a Listener is stored but never called.
            this.listener = listener
        } else if (listener is ChoiceTagListener) {
            // A ChoiceTagListener is dropped unless the type is already CHOICE, so set the type
            // before registering.
            if (tagType == CHOICE) {
                this.choiceTagListener = listener
            }
        }
    }

    /**
     * A null or unrecognised argument clears both listeners. Installed handlers remain: plain taps
     * become no-ops, and removable tags still hide.
     */
    fun unregisterListener(listener: Any?) {
        if (listener is Listener) {
            this.listener = null
        } else if (listener is ChoiceTagListener) {
            this.choiceTagListener = null
        } else {
            this.listener = null
            this.choiceTagListener = null
        }
    }

    override fun setTagLabelString(tagLabel: String) {
        this.tagLabel = tagLabel
    }

    override fun setTagIconDrawable(@DrawableRes drawable: Int?) {
        tagIcon = getDrawable(drawable)
    }

    /**
     * Overrides View.isSelected, so callers get the choice selection rather than the view's own
     * selected flag.
     */
    override fun isSelected(): Boolean {
        return isChoiceTagSelected
    }

    /**
     * Ignored for non-choice types. It neither announces nor notifies the ChoiceTagListener,
     * unlike a tap.
     */
    override fun setTagSelectedState(isSelected: Boolean) {
        if (tagType == CHOICE) {
            isChoiceTagSelected = isSelected
        }
    }

    override fun setTagType(type: Int) {
        tagType = type
    }

    override fun getTagLabel(): String {
        return tagLabel
    }

    override fun getTagType(): Int {
        return tagType
    }

    /**
     * Android constants: 1 is IMPORTANT_FOR_ACCESSIBILITY_YES and 4 is NO_HIDE_DESCENDANTS. Any
     * other input, for example 0 (auto), hides the tag and its children from accessibility
     * services.
     */
    private fun setAccessibility(value: Int) {
        importantForAccessibility = if (value == 1) value else 4
        accessibility = value
    }

    /**
     * COMPACT shrinks everything. STANDARD and LARGE share padding, icon size and font size and
     * differ only in height.
     */
    private fun setTagSize() {
        val height: Int = if (componentSize == ComponentSize.COMPACT) {
            resources.getDimension(R.dimen.kds_size_20).toInt()
        } else if (componentSize == ComponentSize.STANDARD) {
            resources.getDimension(R.dimen.kds_size_tag_standard_height).toInt()
        } else {
            resources.getDimension(R.dimen.kds_size_tag_large_height).toInt()
        }

        val iconPadding: Int = if (componentSize == ComponentSize.COMPACT) {
            resources.getDimension(R.dimen.kds_size_2).toInt()
        } else {
            resources.getDimension(R.dimen.kds_size_4).toInt()
        }

        val iconWidth: Int = if (componentSize == ComponentSize.COMPACT) {
            resources.getDimension(R.dimen.kds_size_image_icon_utility_extra_small).toInt()
        } else {
            resources.getDimension(R.dimen.kds_size_image_icon_inline_small).toInt()
        }

        val horizontalPadding: Int = if (componentSize == ComponentSize.COMPACT) {
            resources.getDimension(R.dimen.kds_space_4).toInt()
        } else {
            resources.getDimension(R.dimen.kds_space_8).toInt()
        }

        val fontSize: Float = if (componentSize == ComponentSize.COMPACT) {
            resources.getDimension(R.dimen.kds_font_size_text_body_extra_small)
        } else {
            resources.getDimension(R.dimen.kds_font_size_text_body_medium)
        }

        val tagLayoutParams = tagLayout.layoutParams
        tagLayoutParams.height = height
        tagLayout.layoutParams = tagLayoutParams
        // With minWidth equal to the height, a short label still yields a tag at least as wide as
        // it is tall.
        tagLayout.minWidth = height
        tagLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        // getDimension already returns pixels for the device density, so the size is applied as
        // raw px to avoid scaling it a second time.
        tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)

        // The cast throws ClassCastException unless the icon's parent in the inflated layout is a
        // ConstraintLayout.
        val iconLayoutParams = tagIconView.layoutParams as ConstraintLayout.LayoutParams
        iconLayoutParams.width = iconWidth

        iconLayoutParams.height = iconWidth


        iconLayoutParams.marginEnd = iconPadding

        tagIconView.layoutParams = iconLayoutParams
    }

    /**
     * Resets to a neutral baseline first, so switching away from REMOVABLE or CHOICE leaves no
     * close icon, remove handler or inverse colours behind.
     */
    private fun applyTypeStyle() {
        tagCloseIcon.visibility = GONE
        tagCloseIcon.setOnClickListener(null)
        tagTextView.setTextColor(context.resolveColorAttribute(R.attr.inkDefault))
        tagIconView.setColorFilter(context.resolveColorAttribute(R.attr.inkDefault))
        // View.setOnClickListener marks a view clickable, so the flag is saved and restored to
        // keep the clickability decided by registerListener or the choice state.
        val layoutClickable = tagLayout.isClickable
        if (listener != null) setClickListener() else tagLayout.setOnClickListener(null)
        tagLayout.isClickable = layoutClickable
        when (tagType) {
            DEFAULT -> this.setDefaultStyle()
            SPECIAL -> this.setSpecialStyle()
            POSITIVE -> this.setPositiveStyle()
            CALLOUT -> this.setCalloutStyle()
            NEGATIVE -> this.setNegativeStyle()
            REMOVABLE -> this.setRemovableStyle()
            CHOICE -> this.setChoiceStyle()
            INFORMATIVE -> this.setInformativeStyle()
            else -> this.setDefaultStyle()
        }

    }

    /**
     * Each style sets the layout background and the close icon's pressed colour; only the
     * removable style shows that icon.
     */
    private fun setDefaultStyle() {
        tagLayout.background = AppCompatResources.getDrawable(context, R.drawable.kds_tag_default)
        tagCloseIcon.pressedColor = context.resolveColorAttribute(R.attr.surfaceDefaultImplied)
    }

    private fun setSpecialStyle() {
        tagLayout.background = AppCompatResources.getDrawable(context, R.drawable.kds_tag_special)
        tagCloseIcon.pressedColor = context.resolveColorAttribute(R.attr.surfaceSpecialImplied)

    }

    private fun setPositiveStyle() {
        tagLayout.background = AppCompatResources.getDrawable(context, R.drawable.kds_tag_positive)
        tagCloseIcon.pressedColor = context.resolveColorAttribute(R.attr.surfacePositiveImplied)
    }

    private fun setCalloutStyle() {
        tagLayout.background = AppCompatResources.getDrawable(context, R.drawable.kds_tag_callout)
        tagCloseIcon.pressedColor = context.resolveColorAttribute(R.attr.surfaceCalloutImplied)
    }

    private fun setNegativeStyle() {
        tagLayout.background = AppCompatResources.getDrawable(context, R.drawable.kds_tag_negative)
        tagCloseIcon.pressedColor = context.resolveColorAttribute(R.attr.surfaceNegativeImplied)
    }

    private fun setRemovableStyle() {
        tagLayout.background = AppCompatResources.getDrawable(context, R.drawable.kds_tag_removable)
        tagCloseIcon.pressedColor = context.resolveColorAttribute(R.attr.surfaceActionImplied)
        // COMPACT removable tags get neither a close icon nor a remove handler, and keep the plain
        // handler if a Listener is registered.
        if (componentSize != ComponentSize.COMPACT) {
            setRemoveClickListener()
            showCloseIcon()
        }
    }

    private fun setInformativeStyle() {
        tagLayout.background = AppCompatResources.getDrawable(context, R.drawable.kds_tag_infor)
        tagCloseIcon.pressedColor = context.resolveColorAttribute(R.attr.surfaceActionImplied)
    }

    /**
     * The toggle handler replaces whatever plain handler applyTypeStyle installed.
     */
    private fun setChoiceStyle() {
        updateChoiceStyle(isChoiceTagSelected)
        setChoiceTagClickListener()
    }

    private fun setClickListener() {
        tagLayout.setOnClickListener {
            // The label is read from the text view at click time, so it reflects the latest
            // tagLabel.
            listener?.onTagSelected(tagTextView.text.toString())
        }
    }

    /**
     * The whole tag and its close icon remove the same way: announce, notify the Listener with the
     * label, then hide this view. The view is set to GONE rather than taken out of its parent.
     */
    private fun setRemoveClickListener() {
        tagLayout.setOnClickListener {
            val tagText = tagTextView.text
            AccessibilityUtil.announcementNow(context, this, "$tagText tag removed")
            listener?.onTagSelected(tagTextView.text.toString())
            visibility = GONE
            tagLayout.isClickable = false
        }
        tagCloseIcon.setOnClickListener {
            val tagText = tagTextView.text
            AccessibilityUtil.announcementNow(context, this, "$tagText tag removed")
            listener?.onTagSelected(tagTextView.text.toString())
            tagLayout.isClickable = false
            visibility = GONE

        }
    }

    private fun setChoiceTagClickListener() {
        tagLayout.setOnClickListener {
            // Example, single-select and already selected: !true || (true && !true) is false, so
            // the tap does nothing. When not single-select, every tap toggles.
            if (!choiceTagSingleSelectable || choiceTagSingleSelectable && !isChoiceTagSelected) {
                // The setter runs first, so style and clickability are updated before the
                // announcement and callback, which both receive the new state.
                isChoiceTagSelected = !isChoiceTagSelected
                AccessibilityUtil.announcementNow(context, getChoiceAccessibilityEventADA(isChoiceTagSelected))
                choiceTagListener?.onChoiceTagSelected(
                    tagTextView.text.toString(), isChoiceTagSelected
                )
            }
        }
    }

    /**
     * Unselected uses the default background with inkDefault; selected uses the choice background
     * with inkInverse on both text and icon.
     */
    private fun updateChoiceStyle(isTagSelected: Boolean) {
        if (!isTagSelected) {
            tagLayout.background = AppCompatResources.getDrawable(context, R.drawable.kds_tag_default)
            tagTextView.setTextColor(
                context.resolveColorAttribute(R.attr.inkDefault)
            )
            tagIconView.setColorFilter(context.resolveColorAttribute(R.attr.inkDefault))
        } else {
            tagLayout.background = AppCompatResources.getDrawable(context, R.drawable.kds_tag_choice)
            tagTextView.setTextColor(context.resolveColorAttribute(R.attr.inkInverse))
            tagIconView.setColorFilter(context.resolveColorAttribute(R.attr.inkInverse))
        }
    }

    /**
     * Called for plain taps, and for removable tags just before the tag hides itself.
     */
    interface Listener {
        /**
         * Triggers on tag click
         *
         * @param label The label for the tag that was clicked
         */
        fun onTagSelected(label: String)
    }

    /**
     * Called only by choice tags, after their selection has flipped.
     */
    interface ChoiceTagListener {
        /**
         * Triggers on tag click
         *
         * @param label The label for the tag that was clicked
         * @param selected The selection state for the choice tag
         */
        fun onChoiceTagSelected(label: String, selected: Boolean)
    }

    private fun showIcon(icon: Drawable) {
        tagIconView.setImageDrawable(icon)
        tagIconView.visible()
    }

    private fun showCloseIcon() {
        tagCloseIcon.visibility = VISIBLE
    }

    /**
     * Example: label "Sale" gives "Sale Removable Tag" for REMOVABLE and "Sale Tag" for every
     * other type. Both the label and type setters call this so the text stays current.
     */
    private fun applyAccessibilityToTag(tagLabel: String?) {
        if (tagType == REMOVABLE) {
            tagLayout.contentDescription = "$tagLabel Removable Tag"
        } else {
            tagLayout.contentDescription = "$tagLabel Tag"
        }
    }

    /**
     * Uses the current tagLabel field, for example "Sale tag selected".
     */
    private fun getChoiceAccessibilityEventADA(isSelected: Boolean): String {
        return if (isSelected) {
            "$tagLabel tag selected"
        } else {
            "$tagLabel tag unselected"
        }
    }

    /**
     * These values match the tagType XML attribute and the branches in applyTypeStyle.
     */
    companion object {
        const val DEFAULT: Int = 0
        const val SPECIAL: Int = 1
        const val POSITIVE: Int = 2
        const val CALLOUT: Int = 3
        const val NEGATIVE: Int = 4
        const val REMOVABLE: Int = 5
        const val CHOICE: Int = 6
        const val INFORMATIVE: Int = 7
    }
}
