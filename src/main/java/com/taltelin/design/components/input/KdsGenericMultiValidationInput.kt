/*
 * A compound text input that inflates a layout holding a title, an edit field wrapped in a
 * TextInputLayout, a dismissal button, an action icon and a RecyclerView of validation messages.
 * The constructor inflates the layout, binds an adapter to the shared message list, then reads
 * styled attributes and assigns them through property setters. Those setters forward each value to
 * a child view, so they only work after inflation. Callers append messages with
 * addValidationMessage and show or hide the list with showValidationMessage. setEnabled later
 * restores that visibility.
 */
package com.taltelin.design.components.input

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltelin.design.R
import com.taltelin.design.components.ComponentSize
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.getDrawable
import com.taltelin.design.extensions.getDrawableCompat
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import com.taltelin.design.listeners.CompositeOnFocusChangeListener
import com.taltelin.design.util.AccessibilityUtil
import com.taltelin.design.util.EditTextTag
import com.taltelin.design.util.ResourceUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.taltelin.design.components.KdsImpliedButton

/**
 * Each of these accessors runs findViewById on its receiver at every access, so nothing is cached.
 * Before the layout is inflated they resolve to null.
 */
private val View.cl_generic_input_multi get() = findViewById<ConstraintLayout>(R.id.cl_generic_input_multi)
private val View.generic_form_field_multi_error get() = findViewById<TextInputEditText>(R.id.generic_form_field_multi_error)
private val View.generic_text_input_layout_multi_error get() = findViewById<TextInputLayout>(R.id.generic_text_input_layout_multi_error)
private val View.input_action_icon_multi get() = findViewById<ImageView>(R.id.input_action_icon_multi)
private val View.input_dismissal_button get() = findViewById<KdsImpliedButton>(R.id.input_dismissal_button)
private val View.rv_multi_error get() = findViewById<RecyclerView>(R.id.rv_multi_error)
private val View.title_form_field_multi_error get() = findViewById<KdsInputTitle>(R.id.title_form_field_multi_error)

@Suppress("unused")
class KdsGenericMultiValidationInput : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflation attaches the children directly to this view. It must come first because every
        // setter and accessor below looks children up by id.
        LayoutInflater.from(context).inflate(R.layout.kds_generic_multi_validation_input, this, true)
        // The adapter receives the same componentsList instance, so changes to the list appear
        // once the adapter is notified.
        adapter = MessageLabelAdapter(componentsList, context)
        rv_multi_error.layoutManager = LinearLayoutManager(context)
        rv_multi_error.adapter = adapter
        // The attribute array is held until recycle() at the end of the with block. Every read
        // from it has to happen before that call.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.KdsGenericMultiValidationInput, 0, 0)
        // Resolves the disabled-opacity dimension into disabledOpacity, following references. It
        // runs before isEnabled is assigned below because setEnabled reads it as a float.
        resources.getValue(R.dimen.kds_opacity_disabled, disabledOpacity, true)
        // Clearing goes through the text setter, so attached TextWatchers see the change. A spoken
        // announcement follows for accessibility users.
        input_dismissal_button.setOnClickListener {
            text = ""
            AccessibilityUtil.announcement(input_dismissal_button, resources.getString(R.string.delete))
        }
        generic_form_field_multi_error.tag = EditTextTag.GENERIC_INPUT_WITH_VALIDATION
        with(array) {
            inputTitle = getString(R.styleable.KdsGenericMultiValidationInput_inputTitle) ?: ""
            helperLink = getString(R.styleable.KdsGenericMultiValidationInput_helperLink) ?: ""
            helperText = getString(R.styleable.KdsGenericMultiValidationInput_helperText) ?: ""
            isEnabled = getBoolean(R.styleable.KdsGenericMultiValidationInput_android_enabled, true)
            text = getString(R.styleable.KdsGenericMultiValidationInput_android_text) ?: ""
            // A content description is applied only when it is non-blank. Otherwise the children
            // keep whatever description the layout gave them.
            if(!getString(R.styleable.KdsGenericMultiValidationInput_android_contentDescription).isNullOrBlank()){
                contentDescription = getString(R.styleable.KdsGenericMultiValidationInput_android_contentDescription)
            }
            showTitle(getBoolean(R.styleable.KdsGenericMultiValidationInput_titleVisibility, true))
            // Input is capped at 250 characters unless android:maxLength overrides it.
            generic_form_field_multi_error.filters = arrayOf(InputFilter.LengthFilter(getInt(R.styleable.KdsGenericMultiValidationInput_android_maxLength, 250)))
            // Any nonzero componentSize value selects COMPACT. For 0 the setter is never called,
            // so the field height stays as the layout defines it.
            if (getInt(R.styleable.KdsGenericMultiValidationInput_componentSize, 0) != 0) {
                componentSize = ComponentSize.COMPACT
            }
            generic_form_field_multi_error.setInputType(getInt(R.styleable.KdsGenericMultiValidationInput_android_inputType, InputType.TYPE_CLASS_TEXT))
            generic_form_field_multi_error.setImeOptions(
                getInt(
                    R.styleable.KdsGenericMultiValidationInput_android_imeOptions,
                    EditorInfo.IME_ACTION_NEXT
                )
            )
            // Assigning isTransparent also installs the initial non-error background, because its
            // setter calls setBackgroundStateToError(false).
            isTransparent = getBoolean(R.styleable.KdsGenericMultiValidationInput_isTransparent,true)
            dismissible = getBoolean(R.styleable.KdsGenericMultiValidationInput_dismissible, false)
            shouldShowActionIcon = getBoolean(R.styleable.KdsGenericMultiValidationInput_shouldShowActionIcon, false)
            // These fallbacks repeat the property initializers. The assignment still matters,
            // because only the setter pushes the value onto the icon view.
            actionIconSrc = getDrawable(R.styleable.KdsGenericMultiValidationInput_actionIconSrc) ?: context.getDrawableCompat(R.drawable.kds_icons_camera)
            actionIconColor = getColorStateList(R.styleable.KdsGenericMultiValidationInput_actionIconColor) ?: ColorStateList.valueOf(context.resolveColorAttribute(R.attr.inkAction))
            actionIconContentDescription = getString(R.styleable.KdsGenericMultiValidationInput_actionIconContentDescription) ?: resources.getString(R.string.input_insertion_content_desc)
            hintText = getString(R.styleable.KdsGenericMultiValidationInput_hintText) ?: ""
            recycle()
        }
    }
    // Filled in by resources.getValue in the constructor and read as a float when the view is
    // disabled.
    private var disabledOpacity: TypedValue = TypedValue()
    private var enabledOpacity = 1.0f
    // The same list the adapter renders. Its initializer runs before the constructor body, so it
    // exists when the adapter is built.
    private val componentsList = mutableListOf<ValidationMessage>()
    // One composite instance collects every focus listener registered through
    // onFocusChangedListener.
    private var compositeListener = CompositeOnFocusChangeListener()
    // Assigned in the constructor right after inflation. Reading it before then throws.
    lateinit var adapter: MessageLabelAdapter

    // The getter reads the live edit-field text, so the backing field only records the last value
    // set programmatically.
    @Suppress("MemberVisibilityCanBePrivate")
    var text: String = ""
        get() = generic_form_field_multi_error.text.toString()
        set(value) {
            field = value
            generic_form_field_multi_error.setText(value)
        }

    var inputTitle: String = ""
        set(value) {
            field = value
            title_form_field_multi_error.inputTitle = value
        }

    var helperText: String = ""
        set(value) {
            field = value
            title_form_field_multi_error.helperText = value
        }

    // Blank values are ignored, so a previously set link cannot be cleared by assigning an empty
    // string.
    var helperLink: String = ""
        set(value) {
            if (value.isNotBlank()) {
                field = value
                title_form_field_multi_error.helperLink = value
            }
        }

    // Remembers the last showValidationMessage choice so setEnabled(true) can restore the list
    // visibility.
    private var messageLabelVisibility = false


    // Every assignment resets the background to the non-error variant. A displayed error
    // background is therefore lost when transparency changes.
    private var isTransparent: Boolean = true
        set(transparent) {
            field = transparent
            setBackgroundStateToError(false)
        }


    var dismissible: Boolean = false
        set(dismissible) {
            field = dismissible
            input_dismissal_button.visibility = if (dismissible) View.VISIBLE else View.GONE
        }

    var shouldShowActionIcon: Boolean = false
        set(shouldShowActionIcon) {
            field = shouldShowActionIcon
            input_action_icon_multi.visibility = if (shouldShowActionIcon) View.VISIBLE else View.GONE
        }
    var actionIconSrc: Drawable? = context.getDrawableCompat(R.drawable.kds_icons_camera)
        set(actionIconSrc) {
            field = actionIconSrc
            input_action_icon_multi.setImageDrawable(actionIconSrc)
        }
    var actionIconColor: ColorStateList = ColorStateList.valueOf(context.resolveColorAttribute(R.attr.inkAction))
        set(actionIconColor) {
            field = actionIconColor
            input_action_icon_multi.imageTintList = actionIconColor
        }
    var actionIconContentDescription = ""
        set(actionIconContentDescription) {
            field = actionIconContentDescription
            input_action_icon_multi.contentDescription = actionIconContentDescription
        }

    var hintText = ""
        set(hintText) {
            field = hintText
            generic_form_field_multi_error.hint = hintText
        }

    @Suppress("MemberVisibilityCanBePrivate")
    var componentSize: ComponentSize = ComponentSize.STANDARD
        set(value) {
            field = value
            var layoutParams = generic_text_input_layout_multi_error.layoutParams
            layoutParams.apply {
                height = resources.getDimension(R.dimen.kds_size_control_field_standard_height).toInt()
            }
            if (value == ComponentSize.COMPACT) {
                layoutParams.apply {
                    height = resources.getDimension(R.dimen.kds_size_control_field_compact_height).toInt()
                }
            }
            // Reassigning the params is what applies the new height, since mutating the object
            // alone does not request a layout.
            generic_text_input_layout_multi_error.layoutParams = layoutParams
        }

    // Routes through the property setter so the title view receives the resolved string.
    fun setInputTitle(@StringRes resId: Int) {
        inputTitle = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setHelperText(@StringRes resId: Int) {
        helperText = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setHelperLink(@StringRes resId: Int) {
        helperLink = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    // Builds a message and appends it to componentsList without notifying the adapter. The
    // returned object lets callers change messageState later, which does trigger a refresh.
    fun addValidationMessage(
        messageLabel: String,
        messageLink: String? = null,
        messageState: ValidationMessageState = ValidationMessageState.ERROR,
        listener: OnClickListener? = null,
        messageDismissible: Boolean = true,
    ): ValidationMessage {
        return ValidationMessage(messageLabel, messageLink, messageState, listener, messageDismissible).apply {
            componentsList.add(this)
        }
    }

    // Indexes the list directly, so a position outside 0 until size throws
    // IndexOutOfBoundsException.
    fun getValidationMessage(position: Int): ValidationMessage {
        return componentsList[position]
    }

    // Empties the shared list and triggers a full rebind so the RecyclerView shows no rows.
    fun clearValidationMessages() {
        componentsList.clear()
        adapter.notifyDataSetChanged()
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        generic_form_field_multi_error.addTextChangedListener(textWatcher)
    }

    fun removeTextChangedListener(textWatcher: TextWatcher) {
        generic_form_field_multi_error.removeTextChangedListener(textWatcher)
    }

    // The listener joins the composite, and the composite is reinstalled on the edit field.
    // Earlier registrations keep receiving focus changes.
    fun onFocusChangedListener(listener: OnFocusChangeListener) {
        compositeListener.registerListener(listener)
        generic_form_field_multi_error.onFocusChangeListener = compositeListener
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        generic_form_field_multi_error.setOnEditorActionListener(listener)
    }

    fun setOnEditorActionListener(listener: (textView: TextView?, actionId: Int, event: KeyEvent?) -> Boolean) {
        generic_form_field_multi_error.setOnEditorActionListener(listener)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setInputType(type: Int) {
        generic_form_field_multi_error.inputType = type
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setImeOptions(type: Int) {
        generic_form_field_multi_error.imeOptions = type
    }

    fun showValidationMessage(isVisible: Boolean) {
        // Save the visibility state of the message to implement with setEnabled
        if (isVisible) {
            messageLabelVisibility = true
            rv_multi_error.visible()
        } else {
            messageLabelVisibility = false
            rv_multi_error.gone()
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun showTitle(isVisible: Boolean) {
        if (isVisible) {
            title_form_field_multi_error.visible()
        } else {
            title_form_field_multi_error.gone()
        }
    }

    fun setOnHelperLinkClickListener(listener: OnClickListener) {
        title_form_field_multi_error.setOnHelperLinkClickListener(listener)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setBackgroundStateToError(isError: Boolean) {
        // The four conditions cover every combination of isError and isTransparent. The else
        // branch exists only because a subjectless when used as an expression requires one.
        generic_text_input_layout_multi_error.background = when {
            isError && isTransparent -> this.getDrawable(R.drawable.kds_et_background_error)
            isError && !isTransparent -> this.getDrawable(R.drawable.kds_et_background_error_with_surface)
            !isError && isTransparent -> this.getDrawable(R.drawable.kds_et_background)
            !isError && !isTransparent -> this.getDrawable(R.drawable.kds_et_background_with_surface)
            else -> this.getDrawable(R.drawable.kds_et_background)
        }
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        // May be called by the superclass constructor before the layout is inflated
        if (generic_form_field_multi_error != null) {
            cl_generic_input_multi.contentDescription = contentDescription
            generic_form_field_multi_error.contentDescription = contentDescription
        }
    }

    // Disabling always hides the message list. Enabling restores it from messageLabelVisibility:
    // after showValidationMessage(true), then setEnabled(false) and setEnabled(true), the list is
    // visible again.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            cl_generic_input_multi.isEnabled = false
            generic_form_field_multi_error.isEnabled = false
            title_form_field_multi_error.isEnabled = false
            input_dismissal_button.isEnabled = false
            // The faded alpha is applied to the text input layout only, not to the title or the
            // buttons.
            generic_text_input_layout_multi_error.alpha = disabledOpacity.float
            rv_multi_error.gone()
        } else {
            cl_generic_input_multi.isEnabled = true
            generic_form_field_multi_error.isEnabled = true
            title_form_field_multi_error.isEnabled = true
            generic_text_input_layout_multi_error.alpha = enabledOpacity
            input_dismissal_button.isEnabled = true

            if (messageLabelVisibility) {
                rv_multi_error.visible()
            } else {
                rv_multi_error.gone()
            }
        }
    }

    // Focus requests are redirected to the inner edit field and the soft keyboard is shown. The
    // return value is the edit field's own focus result.
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return showKeyboard(generic_form_field_multi_error, direction, previouslyFocusedRect)
    }

    private fun showKeyboard(view: View, direction: Int, previouslyFocusedRect: Rect?): Boolean {
        val result = view.requestFocus(direction, previouslyFocusedRect)
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is requested even when requestFocus returned false.
        imm.showSoftInput(view, 0)
        return result
    }

    fun setOnActionIconClickedListener(listener: (View) -> Unit) {
        input_action_icon_multi.setOnClickListener(listener)
    }

    fun setOnActionIconClickedListener(listener: OnClickListener) {
        input_action_icon_multi.setOnClickListener(listener)
    }
    // Declared inner so each message can reach the enclosing view's adapter when its state
    // changes.
    inner class ValidationMessage(
        val messageLabel: String,
        val messageLink: String? = null,
        mStatus: ValidationMessageState,
        val mListener: OnClickListener? = null,
        val messageDismissible: Boolean = true,
    ) {
        /**
         * The constructor argument only initializes the field. Later assignments go through the
         * setter and rebind every row so the new state is drawn.
         */
        var messageState = mStatus
            set(value) {
                field = value
                adapter.notifyDataSetChanged()
            }
    }
}
