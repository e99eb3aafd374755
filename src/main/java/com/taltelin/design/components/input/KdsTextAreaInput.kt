/*
 * Builds a multi-line text input from an inflated layout that holds a title, an edit text inside a
 * bordered container, a character counter and a validation message, and forwards its public
 * properties to those child views. Each property setter stores the value and pushes it to the
 * matching child at once, so the setters rely on the constructor having inflated the layout first.
 * The constructor inflates the layout, wires the touch, focus and text listeners, then reads XML
 * attributes and assigns them through the same setters. The container background comes from two
 * inputs, the transparency flag and focus, in updateBackground, which the focus listener, the
 * touch listener, setTransparent and setBackgroundStateToError all call. Disabling dims the
 * container and hides the message, while the requested message visibility is kept so that enabling
 * again can restore it.
 */
package com.taltelin.design.components.input

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.taltelin.design.R
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.getDrawable
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.design.listeners.CompositeOnFocusChangeListener
import com.taltelin.design.util.EditTextTag
import com.taltelin.design.util.ResourceUtils

class KdsTextAreaInput : ConstraintLayout {

    /**
     * Last visibility requested through showValidationMessage; setEnabled(true) uses it to bring
     * back the message that disabling hid.
     */
    private var messageLabelVisibility = false
    /**
     * Filled in the constructor from kds_opacity_disabled and read as a float for the container
     * alpha, so it must be loaded before the first setEnabled(false).
     */
    private var disabledOpacity = TypedValue()
    private var enabledOpacity: Float = 1.0f
    /**
     * Passes focus changes of the inner edit text on to the internal focusListener and to every
     * listener added through onFocusChangeListener.
     */
    private var compositeListener = CompositeOnFocusChangeListener()
    /**
     * Selects between the plain drawables and the "with_surface" drawables in updateBackground and
     * setBackgroundStateToError; it stays true until the isTransparent attribute is read.
     */
    private var isTransparent = true

    /**
     * Represents max length that the text area view will allow, defaults to the integer resource kds_default_text_area_character_limit
     */
    var maxLength: Int = resources.getInteger(R.integer.kds_default_text_area_character_limit)
        set(value) {
            // Assigning a new array removes any other filters on the edit text. The limit filters
            // only new input, so text already longer than a lowered limit is kept, and the counter
            // can then show, e.g., 12 against 10.
            field = value
            findViewById<TextInputEditText>(R.id.generic_text_area).filters =
                arrayOf(InputFilter.LengthFilter(value))
            // The counter shows the current text length against the new limit.
            findViewById<TextView>(R.id.character_count_area).text = String.format(
                resources.getString(R.string.kds_character_limit),
                findViewById<TextInputEditText>(R.id.generic_text_area).text?.length ?: 0,
                value
            )
        }

    /**
     * Represents the text the text area view will display, can be set programmatically (empty / blank by default)
     */
    var text: String = ""
        set(value) {
            // setText runs the length filter and the counter watcher, so with maxLength 5, setting
            // "abcdefg" leaves "abcde" in the view; the backing field keeps "abcdefg", but the
            // getter reads the view and returns "abcde".
            field = value
            findViewById<TextInputEditText>(R.id.generic_text_area).setText(value)
        }
        get() = findViewById<TextInputEditText>(R.id.generic_text_area).text.toString()

    /**
     * Title of the text area input component. Default value is empty.
     */
    var inputTitle: String = ""
        set(value) {
            field = value
            // This setter and the ones below push the value to the child view straight away, so
            // they work only once the constructor has inflated the layout.
            findViewById<KdsInputTitle>(R.id.title_form_field_area).inputTitle = this.inputTitle
        }

    /**
     * Text of the helper link shown in the title view
     */
    var helperLink: String = ""
        set(value) {
            field = value
            findViewById<KdsInputTitle>(R.id.title_form_field_area).helperLink = this.helperLink
        }

    /**
     * Helper text shown in the title view
     */
    var helperText: String = ""
        set(value) {
            field = value
            findViewById<KdsInputTitle>(R.id.title_form_field_area).helperText = this.helperText
        }

    /**
     * Content of the message view
     */
    var messageLabel: String = ""
        set(value) {
            field = value
           findViewById<KdsMessage>(R.id.message_label_text_area).messageLabel = this.messageLabel
        }

    /**
     * Title of the message view's link, default value is empty
     */
    var messageLink: String = ""
        set(value) {
            field = value
            findViewById<KdsMessage>(R.id.message_label_text_area).messageLink = this.messageLink
        }

    /**
     * Set message state to configure the message label's behavior
     */
    var messageState: ValidationMessageState = ValidationMessageState.ERROR
        set(value) {
            field = value
            // Only the state goes to the message view; its visibility is controlled separately by
            // showValidationMessage and setEnabled.
            findViewById<KdsMessage>(R.id.message_label_text_area).configureMessage(this.messageState)
        }

    /**
     * Hint for the text area input view
     */
    var hintText: String = ""
        set(value) {
            field = value
            findViewById<TextInputEditText>(R.id.generic_text_area).setHint(value)
        }

    /**
     * hasFocus() on this container is true while the inner edit text holds focus, so changing
     * transparency keeps the focused look.
     */
    private fun setTransparent(value: Boolean) {
        isTransparent = value
        updateBackground(hasFocus())
    }

    private fun updateBackground(hasFocus: Boolean) {
        // There are four cases from two flags: transparent and focused gives focused, opaque and
        // focused gives focused_with_surface, opaque and unfocused gives with_surface, and
        // transparent and unfocused falls to else, which gives the plain background. Any error
        // drawable set earlier is replaced.
        findViewById<LinearLayout>(R.id.ll_text_area).background = when {
            isTransparent && hasFocus -> getDrawable(R.drawable.kds_et_background_focused)
            !isTransparent && hasFocus -> getDrawable(R.drawable.kds_et_background_focused_with_surface)
            !isTransparent && !hasFocus -> getDrawable(R.drawable.kds_et_background_with_surface)
            else -> getDrawable(R.drawable.kds_et_background)
        }
    }

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors used from code and by
     * XML inflation. Property initializers, including focusListener declared below, run before
     * this body, so the listener already exists when it is registered.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        // Inflation has to come first, because every findViewById below and every property setter
        // expects these children to exist.
        LayoutInflater.from(context).inflate(R.layout.kds_text_area_input, this, true)
        // Shows 0 against the default limit; the maxLength assignment from the attributes later
        // rewrites the counter.
        findViewById<TextView>(R.id.character_count_area).text = String.format(
            resources.getString(R.string.kds_character_limit),
            0,
            maxLength
        )
        setOnTouchListener()
        compositeListener.registerListener(focusListener)
        findViewById<TextInputEditText>(R.id.generic_text_area).onFocusChangeListener =
            compositeListener
        setOnTextChangeListener()
        // resolveRefs true follows resource references, so disabledOpacity holds the final value.
        resources.getValue(R.dimen.kds_opacity_disabled, disabledOpacity, true)
        findViewById<TextInputEditText>(R.id.generic_text_area).tag = EditTextTag.AREA_INPUT

        // These locals shadow the properties; each attribute value is then assigned through
        // this@KdsTextAreaInput so that the property setter updates its child view.
        var inputTitle = ""
        var helperLink = ""
        var helperText = ""
        var maxLength = context.resources.getInteger(R.integer.kds_default_text_area_character_limit)
        var messageLabel = ""
        var messageLink = ""
        var messageState = ValidationMessageState.ERROR
        var hintText = ""

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsTextAreaInput,
            0, 0
        )
        typedArray.apply {
            inputTitle = getString(R.styleable.KdsTextAreaInput_inputTitle) ?: ""
            this@KdsTextAreaInput.inputTitle = inputTitle

            helperLink = getString(R.styleable.KdsTextAreaInput_helperLink) ?: ""
            this@KdsTextAreaInput.helperLink = helperLink

            helperText = getString(R.styleable.KdsTextAreaInput_helperText) ?: ""
            this@KdsTextAreaInput.helperText = helperText

            // Falls back to the same integer resource as the property default when
            // android:maxLength is absent.
            maxLength = getInt(
                R.styleable.KdsTextAreaInput_android_maxLength,
                context.resources.getInteger(R.integer.kds_default_text_area_character_limit)
            )
            this@KdsTextAreaInput.maxLength = maxLength

            messageLabel = getString(R.styleable.KdsTextAreaInput_messageLabel) ?: ""
            this@KdsTextAreaInput.messageLabel = messageLabel

            messageLink = getString(R.styleable.KdsTextAreaInput_messageLink) ?: ""
            this@KdsTextAreaInput.messageLink = messageLink

            // An integer that fromInt does not recognise yields null, and ERROR is used instead.
            messageState = ValidationMessageState.fromInt(
                getInt(
                    R.styleable.KdsTextAreaInput_messageState,
                    messageState.state
                )
            ) ?: ValidationMessageState.ERROR
            this@KdsTextAreaInput.messageState = messageState

            // This resolves to this view's isEnabled, so the overridden setEnabled runs. Disabling
            // dims the container, and enabling leaves the message gone because
            // messageLabelVisibility is still false.
            isEnabled = getBoolean(R.styleable.KdsTextAreaInput_android_enabled, true)
            // This goes through the overridden setContentDescription and so lands on the inner
            // edit text; getText gives null when the attribute is absent.
            this@KdsTextAreaInput.contentDescription =
                getText(R.styleable.KdsTextAreaInput_android_contentDescription)

            // The IME action defaults to Next when android:imeOptions is not set.
            setImeOptions(
                getInt(
                    R.styleable.KdsTextAreaInput_android_imeOptions,
                    EditorInfo.IME_ACTION_NEXT
                )
            )

            hintText = getString(R.styleable.KdsTextAreaInput_hintText) ?: ""
            this@KdsTextAreaInput.hintText = hintText

            showTitle(getBoolean(R.styleable.KdsTextAreaInput_titleVisibility, true))

            // Applied last, once the children are configured, and it sets the container background
            // through updateBackground using the current focus.
            setTransparent(getBoolean(R.styleable.KdsTextAreaInput_isTransparent, true))
        }.recycle()
    }
    /**
     * Registered first with compositeListener. The drawable set in either branch is replaced by
     * the updateBackground call at the end, which also takes transparency into account.
     */
    private val focusListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
        if (hasFocus) {
            findViewById<LinearLayout>(R.id.ll_text_area).background =
                ContextCompat.getDrawable(context, R.drawable.kds_et_background_focused)
        } else {
            findViewById<LinearLayout>(R.id.ll_text_area).background =
                ContextCompat.getDrawable(context, R.drawable.kds_et_background)
        }
        updateBackground(hasFocus)
    }

    private fun setOnTouchListener() {
        // Each touch redraws the background from the current focus, which also replaces an error
        // background set by setBackgroundStateToError.
        findViewById<TextInputEditText>(R.id.generic_text_area).setOnTouchListener { view: View, event: MotionEvent? ->
            updateBackground(findViewById<TextInputEditText>(R.id.generic_text_area).hasFocus())
            // While focused, keep touch gestures inside the text area instead of letting parents intercept them
            if (findViewById<TextInputEditText>(R.id.generic_text_area).hasFocus()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Returning false leaves the event unconsumed, so the edit text still handles the
            // touch itself.
            false
        }
    }

    private fun setOnTextChangeListener() {
        findViewById<TextInputEditText>(R.id.generic_text_area).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Passes the new length and the current maxLength as the two format arguments,
                // e.g. 42 and 500. Because maxLength is read here, a changed limit shows up on the
                // next edit.
                findViewById<TextView>(R.id.character_count_area).text =
                    String.format(
                        resources.getString(R.string.kds_character_limit),
                        text?.length,
                        maxLength
                    )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Asks the input method manager to show the keyboard, with no flags, whether or not focus was
     * granted, and returns only the focus result.
     */
    private fun showKeyboard(view: View, direction: Int, previouslyFocusedRect: Rect?): Boolean {
        val isRequestFocus = view.requestFocus(direction, previouslyFocusedRect)
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, 0)
        return isRequestFocus
    }

    /**
     * Assigning through the inputTitle setter updates the title view; the resource-based setters
     * below work the same way for their properties.
     */
    fun setInputTitle(@StringRes resId: Int) {
        inputTitle = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setHelperText(@StringRes resId: Int) {
        helperText = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setHelperLink(@StringRes resId: Int) {
        helperLink = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setMessageLabel(@StringRes resId: Int) {
        messageLabel = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setMessageLink(@StringRes resId: Int) {
        messageLink = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    /**
     * Adds to the listeners in compositeListener rather than replacing them, so the internal
     * focusListener stays registered.
     */
    fun onFocusChangeListener(listener: OnFocusChangeListener) {
        compositeListener.registerListener(listener)
    }

    /**
     * The watcher runs alongside the counter watcher added in the constructor;
     * removeTextChangedListener detaches only the watcher it is given.
     */
    fun addTextChangedListener(listener: TextWatcher) {
        findViewById<TextInputEditText>(R.id.generic_text_area).addTextChangedListener(listener)
    }

    fun removeTextChangedListener(listener: TextWatcher) {
        findViewById<TextInputEditText>(R.id.generic_text_area).removeTextChangedListener(listener)
    }

    /**
     * The Kotlin lambda is passed on by SAM conversion; the overload below takes the interface
     * directly.
     */
    fun setOnEditorActionListener(
        listener: (TextView, Int, KeyEvent?) -> Boolean
    ) {
        findViewById<TextInputEditText>(R.id.generic_text_area).setOnEditorActionListener(
            listener
        )
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        findViewById<TextInputEditText>(R.id.generic_text_area).setOnEditorActionListener(
            listener
        )
    }

    /**
     * Routes clicks to the message view's first link.
     */
    fun setOnMessageLinkClickListener(listener: OnClickListener) {
        findViewById<KdsMessage>(R.id.message_label_text_area).setOnMessageLink1ClickListener(listener)
    }

    fun setOnHelperLinkClickListener(listener: OnClickListener) {
        findViewById<KdsInputTitle>(R.id.title_form_field_area).setOnHelperLinkClickListener(listener)
    }

    /**
     * The choice is recorded before the view changes, so a disable and enable cycle restores it.
     * The message is shown even while the component is disabled.
     */
    fun showValidationMessage(isVisible: Boolean) {
        if (isVisible) {
            messageLabelVisibility = true
            findViewById<KdsMessage>(R.id.message_label_text_area).visible()
        } else {
            messageLabelVisibility = false
            findViewById<KdsMessage>(R.id.message_label_text_area).gone()
        }
    }

    /**
     * With an error, the error drawable matching the transparency flag is used; without one, the
     * focus-based background returns. An error background lasts only until the next touch or focus
     * change.
     */
    fun setBackgroundStateToError(error: Boolean) {
        if (error && isTransparent) {
            findViewById<LinearLayout>(R.id.ll_text_area).background = getDrawable(R.drawable.kds_et_background_error)
        } else if (error && !isTransparent) {
            findViewById<LinearLayout>(R.id.ll_text_area).background = getDrawable(R.drawable.kds_et_background_error_with_surface)
        } else {
            updateBackground(findViewById<TextInputEditText>(R.id.generic_text_area).hasFocus())
        }
    }

    fun showTitle(isVisible: Boolean) {
        if (isVisible) findViewById<KdsInputTitle>(R.id.title_form_field_area).visible() else findViewById<KdsInputTitle>(R.id.title_form_field_area).gone()
    }

    /**
     * Disabling hides the message without changing messageLabelVisibility. Enabling restores full
     * alpha and re-applies the remembered visibility.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            findViewById<KdsInputTitle>(R.id.title_form_field_area).isEnabled = false
            findViewById<TextInputEditText>(R.id.generic_text_area).isEnabled = false
            findViewById<LinearLayout>(R.id.ll_text_area).alpha = disabledOpacity.float
            findViewById<KdsMessage>(R.id.message_label_text_area).gone()
        } else {
            findViewById<KdsInputTitle>(R.id.title_form_field_area).isEnabled = true
            findViewById<TextInputEditText>(R.id.generic_text_area).isEnabled = true
            findViewById<LinearLayout>(R.id.ll_text_area).alpha = enabledOpacity
            if (messageLabelVisibility) findViewById<KdsMessage>(R.id.message_label_text_area).visible() else findViewById<KdsMessage>(R.id.message_label_text_area).gone()
        }
    }

    /**
     * super is not called, so only the inner edit text gets the description. The null check covers
     * calls made from the superclass constructor, before inflation, such as when the XML tag
     * carries android:contentDescription.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        if (findViewById<TextInputEditText>(R.id.generic_text_area) != null) {
            findViewById<TextInputEditText>(R.id.generic_text_area).contentDescription =
                contentDescription
        }
    }

    /**
     * setRawInputType tells the keyboard the field is single-line plain text, so it can show the
     * imeOptions action instead of a newline key. The view's own key handling is left unchanged.
     */
    fun setImeOptions(type: Int) {
        findViewById<TextInputEditText>(R.id.generic_text_area).apply {
            imeOptions = type
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
    }

    /**
     * The framework's other requestFocus overloads end up here, so any focus request on the
     * component moves focus to the edit text and opens the keyboard.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return showKeyboard(findViewById<TextInputEditText>(R.id.generic_text_area), direction, previouslyFocusedRect)
    }
}
