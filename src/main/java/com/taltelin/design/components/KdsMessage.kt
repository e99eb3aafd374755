/*
 * Builds a themed message banner from the kds_message layout. The constructor reads the type,
 * position, state, dismissible flag and four texts from XML attributes, sets the texts, and then
 * passes type, position and state to configureMessage. configureMessage applies them in a fixed
 * order. Type sets the sizes, margins and which texts show. Position picks the frame drawable.
 * State sets the icon, the colours and a default GLOBAL title. A null argument keeps the current
 * value. Each text setter stores its string in a backing field and shows or hides its TextView by
 * whether the string is blank, so the getters and the views agree. The close button calls gone()
 * on the whole view.
 */
package com.taltelin.design.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.taltelin.design.R
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import com.taltelin.design.util.KdsMessagePosition
import com.taltelin.design.util.KdsMessageType
import com.taltelin.design.util.ResourceUtils

/**
 * Displays information to the user. There are many message types, each with different purposes.
 * Use scenarios include the following: a form field error, general message mixed with an action
 * to perform, a toast notification message with subjects and messages, an alert message to display
 * important communications.
 *
 * [messageTitle] Optional text that is placed at the top of alert message.
 * [messageLabel] Main description of alert message.
 * [messageLink] Optional links that appear below the alert label.
 * [messageType] Determines which message type is used for the type of message to be displayed.
 *   Default is GLOBAL - INPUT, GLOBAL, TOAST
 * [dismissible] Optional attribute which places the x, "dismiss message" icon on the message layout.
 * [messageState] Determine which message state used to display icons and styling based on message type.
 * [messagePosition] Determines boundaries for the message. Default position is DEFAULT.
 */
@StabilityInferred(parameters = 0)
class KdsMessage : ConstraintLayout {

    /**
     * Backing text for messageTitle. Only setMessageTitle writes it, including when
     * messageValidation fills in a default GLOBAL title, so the getter reports that default too.
     */
    private var messageTitleText: String = ""

    var messageTitle: String
        get() = messageTitleText
        @JvmName("setMessageTitleProperty") set(value) = setMessageTitle(value)

    private var messageLabelText: String = ""

    var messageLabel: String
        get() = messageLabelText
        /**
         * Same JvmName rename as messageTitle. Assigning the property runs setMessageLabel, so
         * visibility follows the text.
         */
        @JvmName("setMessageLabelProperty") set(value) = setMessageLabel(value)

    private var messageLinkText: String = ""

    var messageLink: String
        get() = messageLinkText
        /**
         * Same JvmName rename. Assigning the property runs setMessageLink, which rebuilds the
         * KdsLink on the first link TextView.
         */
        @JvmName("setMessageLinkProperty") set(value) = setMessageLink(value)

    private var messageLinkExtraText: String = ""

    /**
     * Read-only to callers; only setMessageLinkExtra changes it.
     */
    val messageLinkExtra: String
        get() = messageLinkExtraText

    /**
     * Stays null until configureMessage runs at the end of the constructor. The text setters
     * called before that see no type, so setMessageTitle shows any non-blank title and skips the
     * toast re-layout.
     */
    var messageType: KdsMessageType? = null
        private set

    /**
     * The initial false is stored without running the setter. Each later assignment shows the
     * close button only for true; both false and null hide it.
     */
    var dismissible: Boolean? = false
        set(value) {
            field = value
            findViewById<KdsImpliedButton>(R.id.iv_message_close).visibility =
                if (value == true) { VISIBLE } else { GONE }
        }

    /**
     * Changed only through configureMessage. A null argument there leaves it as it is but still
     * re-runs messageValidation.
     */
    var messageState: ValidationMessageState? = null
        private set

    /**
     * Read by setUpMessageFrame whenever configureMessagePosition runs for a non-GLOBAL type.
     */
    var messagePosition: KdsMessagePosition? = null
        private set

    /**
     * Stroke width in pixels for the frame outline drawn by setGradientBackgroundStroke. It is
     * read once in the constructor.
     */
    private val boarderWidth: Int

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Attaches the inflated children to this view. Every later findViewById call looks them up
        // inside this layout, so those calls must run after this line.
        LayoutInflater.from(context).inflate(R.layout.kds_message, this, true)

        // Default dismiss behaviour. setOnDismissClickListener replaces this listener and keeps
        // the gone() call.
        findViewById<KdsImpliedButton>(R.id.iv_message_close).setOnClickListener {
            gone()
        }
        boarderWidth = resources.getDimensionPixelSize(R.dimen.kds_border_width_control)
        messageTitleText = ""
        messageLabelText = ""
        messageLinkText = ""
        messageLinkExtraText = ""

        // defStyleAttr and defStyleRes are passed as 0 here, so only attrs and the theme supply
        // values. The array is recycled only after every read below.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsMessage,
            0,
            0)

        // These locals shadow the properties of the same names; the properties are filled only
        // when configureMessage runs below. The defaults are GLOBAL type, DEFAULT position and
        // INFO state.
        val messageType = KdsMessageType.fromInt(
            typedArray.getInt(
                R.styleable.KdsMessage_messageType,
                KdsMessageType.GLOBAL
                    .getType()
                )
        )
        val messagePosition = KdsMessagePosition.fromInt(
            typedArray.getInt(
                R.styleable.KdsMessage_messagePosition,
                KdsMessagePosition.DEFAULT
                    .getPosition()
                )
        )
        val messageState = ValidationMessageState.fromInt(
            typedArray.getInt(
                R.styleable.KdsMessage_messageState,
                ValidationMessageState.INFO
                    .state
                )
        )
        // Dismissible defaults to true only for GLOBAL. An explicit messageDismissible attribute
        // overrides it; for example, an INPUT message with no attribute gets false and no close
        // button.
        val defaultDismissible = messageType == KdsMessageType.GLOBAL
        dismissible = typedArray.getBoolean(
            R.styleable.KdsMessage_messageDismissible,
            defaultDismissible
        )

        // A missing string attribute becomes "" through orEmpty. The setters treat that as blank
        // and hide the matching TextView.
        val messageLabel = typedArray.getString(
            R.styleable.KdsMessage_messageLabel
        ).orEmpty()
        setMessageLabel(messageLabel)

        val messageLink = typedArray.getString(
            R.styleable.KdsMessage_messageLink
        ).orEmpty()
        setMessageLink(messageLink)

        val messageLinkExtra = typedArray.getString(
            R.styleable.KdsMessage_messageLinkExtra
        ).orEmpty()
        setMessageLinkExtra(messageLinkExtra)

        val messageTitle = typedArray.getString(
            R.styleable.KdsMessage_messageTitle
        ).orEmpty()
        // The title is set while the messageType property is still null. configureMessage then
        // re-applies title visibility for the real type: gone for INPUT, forced visible for
        // GLOBAL, and tied to non-blank text for TOAST.
        setMessageTitle(messageTitle)

        // Must run after the texts are set. GLOBAL styling fills a default title only when the
        // title is blank, and the toast layout picks its padding by whether a title exists.
        configureMessage(messageState, messageType, messagePosition)
        typedArray.recycle()
    }

    fun setMessageTitle(value: String) {
        messageTitleText = value
        findViewById<TextView>(R.id.tv_message_title).text = value
        // An INPUT message never shows a title; any other type shows it only when it is not blank.
        findViewById<TextView>(R.id.tv_message_title).visibility =
            if (messageType == KdsMessageType.INPUT || value.isBlank()) { GONE } else { VISIBLE }
        // Re-runs the toast layout so the label padding switches between its titled and untitled
        // values.
        if (messageType == KdsMessageType.TOAST) configureToastMessageType()
    }

    fun setMessageLabel(value: String) {
        messageLabelText = value
        // Blank text, empty or whitespace only, hides the label. The text is still stored and
        // returned by messageLabel.
        findViewById<TextView>(R.id.validation_text_form_field).visibility =
            if (value.isNotBlank()) VISIBLE else GONE
        findViewById<TextView>(R.id.validation_text_form_field).text = value
    }

    fun setMessageLink(value: String) {
        messageLinkText = value
        findViewById<TextView>(R.id.validation_text_link_form_field1).visibility =
            if (value.isNotBlank()) VISIBLE else GONE
        // The whole string, from 0 to value.length, is given to KdsLink in EXPLICIT state. For
        // empty text that range is 0 to 0, and the view is already GONE.
        KdsLink(
            findViewById<TextView>(R.id.validation_text_link_form_field1),
            value,
            0,
            value.length,
            KdsLink.LinkState.EXPLICIT
        ).makeLink()
    }

    fun setMessageLinkExtra(value: String) {
        messageLinkExtraText = value
        findViewById<TextView>(R.id.validation_text_link_form_field2).visibility =
            if (value.isNotBlank()) VISIBLE else GONE
        // Same handling as setMessageLink, but applied to the second link TextView.
        KdsLink(
            findViewById<TextView>(R.id.validation_text_link_form_field2),
            value,
            0,
            value.length,
            KdsLink.LinkState.EXPLICIT
        ).makeLink()
    }

    /**
     * Every argument is optional, and a null one keeps the current property. For example,
     * configureMessage(messageState = ERROR) leaves type and position alone and only restyles for
     * ERROR.
     */
    fun configureMessage(
        messageState: ValidationMessageState? = null,
        messageType: KdsMessageType? = null,
        messagePosition: KdsMessagePosition? = null
    ) {
        // Order matters. The type and position steps install a frame drawable with
        // setBackgroundResource, and the state step then recolours or replaces it. Running state
        // first would let the next background call overwrite its colours.
        shouldResetMessageType(messageType)
        shouldResetMessagePosition(messagePosition)
        shouldResetMessageState(messageState)
    }

    private fun shouldResetMessageState(newMessageState: ValidationMessageState?) {
        if (null != newMessageState) {
            messageState = newMessageState
        }
        // Runs even when the new state is null, so the current state is re-applied on top of any
        // background the earlier steps just installed.
        messageValidation()
    }

    private fun shouldResetMessagePosition(newMessagePosition: KdsMessagePosition?) {
        if (null != newMessagePosition) {
            messagePosition = newMessagePosition
            // Uses the already updated messageType, so a GLOBAL message keeps the info background
            // whatever the position.
            configureMessagePosition(messageType)
        }
    }

    private fun shouldResetMessageType(newMessageType: KdsMessageType?) {
        if (null != newMessageType) {
            // The background is chosen for the incoming type before the property changes, using
            // the current messagePosition. For example, switching to INPUT while the position is
            // TOP gives the rounded-top frame.
            configureMessagePosition(newMessageType)
            messageType = newMessageType
            configureMessageType()
        }
    }

    private fun configureMessageType() {
        // Any type other than INPUT and GLOBAL, TOAST included, gets the toast layout.
        when (messageType) {
            KdsMessageType.INPUT -> configureInputMessageType()
            KdsMessageType.GLOBAL -> configureGlobalMessageType()
            else -> configureToastMessageType()
        }
    }

    /*
     * GLOBAL messages use the info background; every other message type takes its
     * frame from the current messagePosition.
     */
    private fun configureMessagePosition(newMessageType: KdsMessageType?) {
        if (newMessageType == KdsMessageType.GLOBAL) {
            findViewById<ConstraintLayout>(R.id.cl_validation).setBackgroundResource(R.drawable.kds_alert_background_info)
        } else findViewById<ConstraintLayout>(R.id.cl_validation).setBackgroundResource(setUpMessageFrame())
    }

    private fun configureGlobalMessageType() {
        // The title is made visible here even when blank. Within configureMessage,
        // messageValidation runs afterwards and fills a blank title with the state's default text
        // when a state is set.
        findViewById<TextView>(R.id.tv_message_title).visible()
        findViewById<TextView>(R.id.validation_text_link_form_field1).visibility =
            if (messageLink.isNotBlank()) VISIBLE else GONE
        findViewById<TextView>(R.id.validation_text_link_form_field2).visibility =
            if (messageLinkExtra.isBlank()) GONE else VISIBLE
        // The self-assignment re-runs the setter, so the close button's visibility matches the
        // stored flag after a type change.
        dismissible = dismissible

        // getDimensionPixelSize rounds, while the getDimension().toInt() calls below truncate. For
        // a 12.6 px dimension these give 13 and 12.
        val kdsSpace12 = resources.getDimensionPixelSize(R.dimen.kds_space_12)
        val kdsSpace8 = resources.getDimensionPixelSize(R.dimen.kds_space_8)
        val sizeIconUtilityLarge = resources.getDimension(R.dimen.kds_size_image_icon_utility_large).toInt()
        // Assigning the params back in also calls setLayoutParams, which requests a layout so the
        // new size and margins take effect at once.
        findViewById<ImageView>(R.id.iv_validation_form_field).layoutParams.apply {
            (this as MarginLayoutParams).apply {
                height = sizeIconUtilityLarge
                width = sizeIconUtilityLarge
                marginStart = kdsSpace8
                topMargin = kdsSpace8
            }
        }.also {
            findViewById<ImageView>(R.id.iv_validation_form_field).layoutParams = it
        }
        val sizeImageIconUtilityMedium = resources.getDimension(R.dimen.kds_size_image_icon_utility_medium).toInt()
        findViewById<KdsImpliedButton>(R.id.iv_message_close).layoutParams.apply {
            (this as MarginLayoutParams).apply {
                marginEnd = resources.getDimension(R.dimen.kds_space_12).toInt()
                height = sizeImageIconUtilityMedium
                width = sizeImageIconUtilityMedium
            }
        }.also {
            findViewById<KdsImpliedButton>(R.id.iv_message_close).layoutParams = it
        }
        (findViewById<TextView>(R.id.validation_text_form_field).layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            goneTopMargin = kdsSpace8
            goneBottomMargin = kdsSpace12
        }?.also {
            findViewById<TextView>(R.id.validation_text_form_field).layoutParams = it
        }
        (findViewById<TextView>(R.id.validation_text_link_form_field1).layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = kdsSpace12
            goneTopMargin = kdsSpace8
            goneBottomMargin = kdsSpace12
        }?.also {
            findViewById<TextView>(R.id.validation_text_link_form_field1).layoutParams = it
        }
        (findViewById<TextView>(R.id.validation_text_link_form_field2).layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = kdsSpace12
            goneTopMargin = kdsSpace8
            goneBottomMargin = kdsSpace12
            // Of the three text views, only the extra link also gets a plain bottomMargin in the
            // GLOBAL layout.
            bottomMargin = kdsSpace12
        }?.also {
            findViewById<TextView>(R.id.validation_text_link_form_field2).layoutParams = it
        }
    }

    private fun configureInputMessageType() {
        // The self-assignment re-syncs the close button with the stored flag for the INPUT layout.
        dismissible = dismissible
        findViewById<TextView>(R.id.tv_message_title).gone()
        findViewById<TextView>(R.id.validation_text_link_form_field1).visibility =
            if (messageLink.isNotBlank()) VISIBLE else GONE
        // The extra link is always hidden for INPUT, whatever messageLinkExtra holds; the first
        // link follows its text.
        findViewById<TextView>(R.id.validation_text_link_form_field2).gone()

        val kdsSpace4 = resources.getDimensionPixelSize(R.dimen.kds_space_4)
        // The icon and the close button share the small icon size. The icon gets a start margin of
        // kds_space_16 and top and bottom margins of kds_space_4.
        val sizeImageIconUtilitySmall = resources.getDimension(R.dimen.kds_size_image_icon_utility_small).toInt()
        findViewById<ImageView>(R.id.iv_validation_form_field).layoutParams.apply {
            (this as MarginLayoutParams).apply {
                height = sizeImageIconUtilitySmall
                width = sizeImageIconUtilitySmall
                marginStart = resources.getDimension(R.dimen.kds_space_16).toInt()
                topMargin = resources.getDimension(R.dimen.kds_space_4).toInt()
                bottomMargin = resources.getDimension(R.dimen.kds_space_4).toInt()
            }
        }.also {
            findViewById<ImageView>(R.id.iv_validation_form_field).layoutParams = it
        }

        findViewById<KdsImpliedButton>(R.id.iv_message_close).layoutParams.apply {
            (this as MarginLayoutParams).apply {
                marginEnd = kdsSpace4
                height = sizeImageIconUtilitySmall
                width = sizeImageIconUtilitySmall
            }
        }.also {
            findViewById<KdsImpliedButton>(R.id.iv_message_close).layoutParams = it
        }

        (findViewById<TextView>(R.id.validation_text_form_field).layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Every gone margin in this layout is kdsSpace4, so hidden neighbours leave only small
            // gaps.
            goneTopMargin = kdsSpace4
            goneBottomMargin = kdsSpace4
        }?.also {
            findViewById<TextView>(R.id.validation_text_form_field).layoutParams = it
        }
        (findViewById<TextView>(R.id.validation_text_link_form_field1).layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = kdsSpace4
            goneTopMargin = kdsSpace4
            goneBottomMargin = kdsSpace4
        }?.also {
            findViewById<TextView>(R.id.validation_text_link_form_field1).layoutParams = it
        }
        (findViewById<TextView>(R.id.validation_text_link_form_field2).layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = kdsSpace4
            goneTopMargin = kdsSpace4
            goneBottomMargin = kdsSpace4
        }?.also {
            findViewById<TextView>(R.id.validation_text_link_form_field2).layoutParams = it
        }
    }

    private fun configureToastMessageType() {
        dismissible = dismissible
        // The title follows its text, while both links are hidden for toasts whatever text they
        // hold.
        findViewById<TextView>(R.id.tv_message_title).visibility =
            if (messageTitle.isNotBlank()) VISIBLE else GONE
        findViewById<TextView>(R.id.validation_text_link_form_field2).gone()
        findViewById<TextView>(R.id.validation_text_link_form_field1).gone()

        val sizeImageIconUtilityMedium = resources.getDimension(R.dimen.kds_size_image_icon_utility_medium).toInt()
        findViewById<ImageView>(R.id.iv_validation_form_field).layoutParams.apply {
            (this as MarginLayoutParams).apply {
                height = sizeImageIconUtilityMedium
                width = sizeImageIconUtilityMedium
                marginStart = resources.getDimension(R.dimen.kds_space_12).toInt()
                topMargin = resources.getDimension(R.dimen.kds_space_12).toInt()
                bottomMargin = resources.getDimension(R.dimen.kds_space_12).toInt()
            }
        }.also {
            findViewById<ImageView>(R.id.iv_validation_form_field).layoutParams = it
        }

        // Forcing the flag to false hides the close button for every toast. The property stays
        // false after a later type change unless it is set again.
        dismissible = false
        // clone copies the current constraints of cl_validation, so only the two connections below
        // change and the rest of the layout is kept.
        val validationLayout = ConstraintSet()
        validationLayout.clone(findViewById<ConstraintLayout>(R.id.cl_validation))
        // The label is pinned between the title and the first link. ConstraintLayout still
        // resolves constraints to a GONE view, treating it as a zero-size point, so the hidden
        // link still anchors the label's bottom.
        validationLayout.connect(R.id.validation_text_form_field, ConstraintSet.TOP, R.id.tv_message_title, ConstraintSet.BOTTOM, 0)
        validationLayout.connect(R.id.validation_text_form_field, ConstraintSet.BOTTOM, R.id.validation_text_link_form_field1, ConstraintSet.TOP, 0)
        validationLayout.applyTo(findViewById<ConstraintLayout>(R.id.cl_validation))
        // setPadding takes left, top, right and bottom. With a title the values are the kds_space
        // 8, 4, 12 and 16 dimensions; without one they are 8, 0, 24 and 0, so a lone label gets no
        // vertical padding and more room on the right.
        if (messageTitle.isNotBlank()) {
            findViewById<TextView>(R.id.validation_text_form_field).setPadding(
                resources.getDimension(R.dimen.kds_space_8).toInt(),
                resources.getDimension(R.dimen.kds_space_4).toInt(),
                resources.getDimension(R.dimen.kds_space_12).toInt(),
                resources.getDimension(R.dimen.kds_space_16).toInt()
            )
        } else {
            findViewById<TextView>(R.id.validation_text_form_field).setPadding(
                resources.getDimension(R.dimen.kds_space_8).toInt(),
                0,
                resources.getDimension(R.dimen.kds_space_24).toInt(),
                0
            )
        }
    }

    @DrawableRes
    private fun setUpMessageFrame(): Int {
        // Returns a drawable id and changes nothing. DEFAULT, null and any other position fall to
        // the forms background; for example, BODY gives the general body frame.
        return when (messagePosition) {
            KdsMessagePosition.TOP -> R.drawable.kds_alert_background_general_rounded_top
            KdsMessagePosition.BOTTOM -> R.drawable.kds_alert_background_general_rounded_bottom
            KdsMessagePosition.BODY -> R.drawable.kds_alert_background_general_body
            else -> R.drawable.kds_alert_background_forms
        }
    }

    private fun messageValidation() {
        // For each state, the frame is styled, the icon is set and tinted with inkDefault, and the
        // close button's pressed colour is set. Non-GLOBAL types recolour the existing frame from
        // theme attributes, while GLOBAL swaps in a state-specific background drawable.
        when (messageState) {
            ValidationMessageState.INFO -> {
                if (messageType != KdsMessageType.GLOBAL) {
                    setUpMessageStyle(R.attr.surfaceNeutralInverse, R.attr.inkNeutral)
                } else {
                    // A default title is written only when the current title is blank. Once set it
                    // counts as text, so switching from INFO to ERROR later keeps the info title.
                    if (messageTitle.isBlank()) setMessageTitle(resources.getString(R.string.message_info))
                    // For GLOBAL, this background replaces the info drawable that
                    // configureMessagePosition installed.
                    findViewById<ConstraintLayout>(R.id.cl_validation).background =
                        ContextCompat.getDrawable(context, R.drawable.kds_alert_background_info)
                }
                findViewById<ImageView>(R.id.iv_validation_form_field).apply {
                    setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.kds_icons_info)
                )
                    setColorFilter(
                        context.resolveColorAttribute(R.attr.inkDefault)
                    )
                }
                findViewById<KdsImpliedButton>(R.id.iv_message_close).pressedColor =
                    context.resolveColorAttribute(R.attr.surfaceActionImplied)
            }
            ValidationMessageState.SUCCESS -> {
                if (messageType != KdsMessageType.GLOBAL) {
                    setUpMessageStyle(R.attr.surfacePositiveInverse, R.attr.inkPositive)
                } else {
                    if (messageTitle.isBlank()) setMessageTitle(resources.getString(R.string.message_success))
                    findViewById<ConstraintLayout>(R.id.cl_validation).background =
                        ContextCompat.getDrawable(context, R.drawable.kds_alert_background_success)
                }
                findViewById<ImageView>(R.id.iv_validation_form_field).apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.kds_icons_success)
                    )
                    setColorFilter(
                        context.resolveColorAttribute(R.attr.inkDefault)
                    )
                }
                // The pressed colour follows the state: the action, positive, negative or callout
                // implied surface attribute.
                findViewById<KdsImpliedButton>(R.id.iv_message_close).pressedColor =
                    context.resolveColorAttribute(R.attr.surfacePositiveImplied)
            }
            ValidationMessageState.ERROR -> {
                if (messageType != KdsMessageType.GLOBAL) {
                    setUpMessageStyle(R.attr.surfaceNegativeInverse, R.attr.inkNegative)
                } else {
                    if (messageTitle.isBlank()) setMessageTitle(resources.getString(R.string.message_error))
                    findViewById<ConstraintLayout>(R.id.cl_validation).background =
                        ContextCompat.getDrawable(context, R.drawable.kds_alert_background_error)
                }
                findViewById<ImageView>(R.id.iv_validation_form_field).apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.kds_icons_error)
                    )
                    setColorFilter(
                        context.resolveColorAttribute(R.attr.inkDefault)
                    )
                }
                findViewById<KdsImpliedButton>(R.id.iv_message_close).pressedColor =
                    context.resolveColorAttribute(R.attr.surfaceNegativeImplied)
            }
            ValidationMessageState.ALERT -> {
                if (messageType != KdsMessageType.GLOBAL) {
                    setUpMessageStyle(R.attr.surfaceCalloutInverse, R.attr.inkCallout)
                } else {
                    if (messageTitle.isBlank()) setMessageTitle(resources.getString(R.string.message_warning))
                    findViewById<ConstraintLayout>(R.id.cl_validation).background =
                        ContextCompat.getDrawable(context, R.drawable.kds_alert_background_alert)
                }
                findViewById<ImageView>(R.id.iv_validation_form_field).apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.kds_icons_warning)
                    )
                    setColorFilter(
                        context.resolveColorAttribute(R.attr.inkDefault)
                    )
                }
                findViewById<KdsImpliedButton>(R.id.iv_message_close).pressedColor =
                    context.resolveColorAttribute(R.attr.surfaceCalloutImplied)
            }
            // With no state set yet, nothing is styled and the icon and background keep what the
            // earlier steps gave them.
            null -> Unit
        }
    }

    /**
     * Called only from messageValidation for non-GLOBAL types, after configureMessagePosition has
     * installed the frame. Layer 0 gets the fill colour and layer 1 the stroke.
     */
    private fun setUpMessageStyle(@AttrRes backgroundColorRes: Int, @AttrRes strokeColorRes: Int) {
        // Only recolours a LayerDrawable whose layer 0 and layer 1 are GradientDrawables; any
        // other background is left as it is, and the drawable is mutated first, so the colours
        // stay with this view only.
        findViewById<ConstraintLayout>(R.id.cl_validation).background?.mutate().let { background ->
            (background as? LayerDrawable)?.let { layers ->
                (layers.getDrawable(0) as? GradientDrawable)?.setColor(
                    context.resolveColorAttribute(backgroundColorRes)
                )
                (layers.getDrawable(1) as? GradientDrawable)?.let { layoutBackground ->
                    setGradientBackgroundStroke(layoutBackground, strokeColorRes)
                }
            }
        }
    }

    private fun setGradientBackgroundStroke(
        layoutBackground: GradientDrawable,
        @AttrRes attrsId: Int
    ) {
        // The colour is resolved from the theme attribute at call time, so it follows the current
        // context theme. The width is the fixed boarderWidth in pixels.
        layoutBackground.setStroke(
            boarderWidth,
            context.resolveColorAttribute(attrsId)
        )
    }

    fun setMessageLabel(@StringRes resId: Int) {
        // After the ResourceUtils lookup, the String overload does the same storage and visibility
        // work.
        val resolvedText = ResourceUtils.resolveStringResourceSafely(context, resId)
        setMessageLabel(resolvedText)
    }

    fun setMessageLink(@StringRes resId: Int) {
        // Like the label overload, this delegates to the String version, which rebuilds the
        // KdsLink for the resolved text.
        val resolvedText = ResourceUtils.resolveStringResourceSafely(context, resId)
        setMessageLink(resolvedText)
    }

    fun setMessageTitle(@StringRes resId: Int) {
        // Delegates to setMessageTitle(String), so the INPUT rule and the toast re-layout apply
        // here too.
        val resolvedText = ResourceUtils.resolveStringResourceSafely(context, resId)
        setMessageTitle(resolvedText)
    }

    /**
     * Set a listener that is fired when the first message link is tapped
     * @param listener - callback that will give the View that was clicked
     */
    fun setOnMessageLink1ClickListener(listener: View.OnClickListener) {
        // setOnClickListener replaces any earlier listener on this TextView and makes it
        // clickable.
        findViewById<TextView>(R.id.validation_text_link_form_field1).setOnClickListener(listener)
    }

    /**
     * Set a listener that is fired when the first message link is tapped
     * @param listener - callback that will give the View that was clicked
     */
    fun setOnMessageLink1ClickListener(listener: (View) -> Unit) {
        // The lambda is wrapped in an OnClickListener, and each call replaces the previous one.
        findViewById<TextView>(R.id.validation_text_link_form_field1).setOnClickListener {
            listener(it)
        }
    }

    /**
     * Set a listener that is fired when the extra message link is tapped
     * @param listener - callback that will give the View that was clicked
     */
    fun setOnMessageLinkExtraClickListener(listener: View.OnClickListener) {
        // The same replacement rule applies, on the second link TextView.
        findViewById<TextView>(R.id.validation_text_link_form_field2).setOnClickListener(listener)
    }

    /**
     * Set a listener that is fired when the extra message link is tapped
     * @param listener - callback that will give the View that was clicked
     */
    fun setOnMessageLinkExtraClickListener(listener: (View) -> Unit) {
        // Wraps the lambda like the first-link overload; only the latest listener fires.
        findViewById<TextView>(R.id.validation_text_link_form_field2).setOnClickListener {
            listener(it)
        }
    }

    /**
     * Set a listener that is fired when the dismiss button is tapped; the message is hidden afterwards
     * @param listener - callback invoked before the message is hidden
     */
    fun setOnDismissClickListener(listener: () -> Unit) {
        // Replaces the constructor's listener. The callback runs first and gone() runs after it,
        // so if the callback throws, gone() is not reached.
        findViewById<KdsImpliedButton>(R.id.iv_message_close).setOnClickListener {
            listener()
            gone()
        }
    }
}
