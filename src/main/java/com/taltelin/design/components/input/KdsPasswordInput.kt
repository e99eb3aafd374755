/*
 * Wraps a password text field in a compound view with a title, a show/hide eye toggle and two
 * validation messages (length and format), and keeps the field's background, message visibility
 * and accessibility description in step with those checks. The constructor inflates the layout,
 * styles the toggle, wires a text watcher and a composite focus listener, then applies XML
 * attributes through the property setters. When inlineValidation is on, each text change moves
 * passwordLengthState and passwordFormatState. Each focus change moves them too, then repaints the
 * messages and background and rebuilds the content description. Most members look up child views
 * by id on every call, so the layout must already be inflated.
 */
package com.taltelin.design.components.input

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.taltelin.design.R
import com.taltelin.design.components.ComponentSize
import com.taltelin.design.components.KdsMessage
import com.taltelin.design.components.ValidationMessageState
import com.taltelin.design.extensions.getDrawable
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import com.taltelin.design.listeners.CompositeOnFocusChangeListener
import com.taltelin.design.util.AccessibilityUtil
import com.taltelin.design.util.EditTextTag
import com.taltelin.design.util.ResourceUtils
import com.taltelin.design.util.validPasswordFormat
import com.taltelin.design.util.validPasswordLength

class KdsPasswordInput : ConstraintLayout {
    /**
     * The user-displayed title for the password
     */
    var inputTitle = ""
        set(value) {
            field = value
            // Pushes the title into the KdsInputTitle child. Its inner title TextView is also the
            // text that later content descriptions are built from.
            this.findViewById<KdsInputTitle>(R.id.title_text_password).inputTitle = field
        }

    /**
     * Helper text for the password Input
     */
    var helperText = ""
        set(value) {
            field = value
            this.findViewById<KdsInputTitle>(R.id.title_text_password).helperText = value
        }

    /**
     * Helper link for the password Input
     */
    var helperLink = ""
        set(value) {
            // A null or blank value is ignored, so this setter cannot clear a link that was set
            // earlier.
            if (!value.isNullOrBlank()) {
                field = value
                this.findViewById<KdsInputTitle>(R.id.title_text_password)
                    .helperLink = value
            }
        }

    /**
     * The Entered Password
     */
    var text = ""
        get() {
            // Always reads the live field contents. The backing field is only written by the
            // setter and is never returned.
            return this.findViewById<TextInputEditText>(R.id.field_text_password).text.toString()
        }
        set(value) {
            field = value
            // Setting text goes through the field's TextWatchers, so with inlineValidation on it
            // also runs the validation in setOnTextChangeListener.
            this.findViewById<TextInputEditText>(R.id.field_text_password).setText(field)
        }

    var componentSize: ComponentSize = ComponentSize.STANDARD
        set(value) {
            // Only COMPACT picks the compact height dimension. STANDARD and any other value get
            // the standard height, so switching back from compact restores it.
            field = value
            // Make sure we have something set for the default height in case we are in compact mode
            val height = resources.getDimension(R.dimen.kds_size_control_field_standard_height).toInt()
            val layoutParams = findViewById<TextInputLayout>(R.id.password_text_input_layout).layoutParams

            layoutParams.height = if (value == ComponentSize.COMPACT) resources.getDimension(R.dimen.kds_size_control_field_compact_height).toInt() else height
            // The params object is assigned back so the layout applies the new height.
            findViewById<TextInputLayout>(R.id.password_text_input_layout).layoutParams = layoutParams
        }

    /**
     * Flag to turn on/off the inline validation of password length and format
     */
    var inlineValidation: Boolean = false

    /**
     * The format state of the password
     */
    var passwordFormatState = ValidationMessageState.INFO

    /**
     * The length state of the password
     */
    var passwordLengthState = ValidationMessageState.INFO

    /**
     * The background state of the password
     */
    var passwordBackgroundState = ValidationMessageState.INFO

    /**
     * Whether or not the text field is in the state of 'valid'
     */
    var isValid = false

    /**
     * Whether or not the message label shows, used for inline validation.
     */
    private var messageLabelVisibility = false

    /**
     * Keeps a copy of the Disabled Opacity from values.
     */
    private var disabledOpacity = TypedValue()

    /**
     * Holds a copy of the Enabled opacity - in this case just a constant (100% opaque)
     */
    private var enabledOpacity = 1f

    /**
     * Gates setMessageLabelVisibility: the messages become visible only when both this flag and
     * the requested value are true. Callers outside tests change it through showValidationMessage.
     */
    var shouldShowValidationMessage = true
        @VisibleForTesting
        internal set

    /**
     * The initializer only stores the default string and does not run the setter. The
     * constructor's later assignment is what copies the label into the KdsMessage child.
     */
    var messageLengthLabel: String = resources.getString(R.string.kds_password_length_validity_text)
        set(value) {
            field = value
            // This label is also read back by the content description builders for each check that
            // is not SUCCESS.
            this.findViewById<KdsMessage>(R.id.ll_validation_text_password_length).messageLabel = value
        }

    var messageFormatLabel: String = resources.getString(R.string.kds_password_format_validity_text)
        set(value) {
            field = value
            this.findViewById<KdsMessage>(R.id.ll_validation_text_password_format).messageLabel = value
        }

    /**
     * Selects between the transparent and the with-surface background drawables in
     * setBackgroundStateToError. Each assignment repaints immediately.
     */
    var isTransparent = true
        set(value) {
            field = value
            updatePasswordBackground()
        }

    // content description string for Compound View
    private val insertionContentDesc = resources.getString(R.string.input_insertion_content_desc)
    /**
     * Used as the prefix of the focused content description.
     */
    private val editBoxContentDesc = resources.getString(R.string.input_edit_box_content_desc)
    /**
     * Appended only at the end of the focused content description.
     */
    private val edittextEndContentDesc = resources.getString(R.string.edit_text_end_content_des)
    /**
     * Appended to both the focused and the unfocused content descriptions.
     */
    private val passwordValidationContentDesc =
        resources.getString(R.string.password_input_content_desc)

    /**
     * Each constructor chains to the three-argument one, which does all the setup.
     */
    constructor(context: Context) :
            this(context, null)

    /**
     * Constructor with AttributeSet
     * @param context Context for the view
     * @param attrs Default attribute set for view
     */

    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, 0)
    /**
     * Constructor with AttributeSet, style attributes
     * @param context Context for the view
     * @param attrs Default attribute set for view
     * @param defStyleAttr Default style attributes for the view
     */

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attaches the inflated children directly to this layout. Every findViewById in this class
        // depends on this having run first.
        LayoutInflater.from(getContext()).inflate(R.layout.kds_password_input, this, true)
        val passwordCombinedContent =
            this.findViewById<ConstraintLayout>(R.id.cl_password_top)
        // Builds the top container's description from the password string plus the messageLink of
        // both KdsMessage children as they stand right after inflation.
        passwordCombinedContent.contentDescription =
            context.getString(R.string.kds_password) + this.findViewById<KdsMessage>(
                R.id.ll_validation_text_password_length
            ).messageLink + this.findViewById<KdsMessage>(R.id.ll_validation_text_password_format).messageLink

        // On SDK above 23 the eye icon and its tint go to the TextInputLayout. On 23 and below, a
        // separate drawable is tinted and then set as the toggle drawable on the TextInputLayout.
        if (Build.VERSION.SDK_INT > 23) {
            // Using the deprecated Api >23
            this.findViewById<TextInputLayout>(R.id.password_text_input_layout)
                .setPasswordVisibilityToggleDrawable(
                    context.getDrawable(
                        R.drawable.kds_password_eye
                    )
                )

            // The tint list is built from a single color resolved from the theme's inkAction
            // attribute.
            this.findViewById<TextInputLayout>(R.id.password_text_input_layout)
                .setPasswordVisibilityToggleTintList(
                    ColorStateList.valueOf(
                        context.resolveColorAttribute(R.attr.inkAction)
                    )
                )
        } else {
            // Using the non-deprecated approach API <= 23
            val drawable = ContextCompat.getDrawable(
                context,
                R.drawable.design_password_eye
            )!!
            // The drawable is mutated before the filter is applied, so the tint changes only this
            // instance and not other drawables loaded from the same resource.
            DrawableCompat.wrap(drawable)
            drawable.mutate().setColorFilter(
                context.resolveColorAttribute(R.attr.inkAction),
                PorterDuff.Mode.SRC_IN
            )
            // Either branch ends with a drawable set as the TextInputLayout's visibility toggle.
            this.findViewById<TextInputLayout>(R.id.password_text_input_layout)
                .setPasswordVisibilityToggleDrawable(drawable)
        }

        // The watcher is added once here. It reads inlineValidation each time text changes, so
        // setting that flag later still takes effect.
        setOnTextChangeListener()
        // The composite becomes the field's only OnFocusChangeListener. Further listeners go
        // through onFocusChangedListener, because assigning one directly to the field would
        // replace the composite and the internal validation with it.
        compositeListener.registerListener(focusChangeListener)
        this.findViewById<TextInputEditText>(R.id.field_text_password)
            .onFocusChangeListener = compositeListener
        // Must run before isEnabled is applied below, because setEnabled(false) reads
        // disabledOpacity.float for the alpha.
        resources.getValue(R.dimen.kds_opacity_disabled, disabledOpacity, true)
        this.findViewById<TextInputEditText>(R.id.field_text_password)
            .tag = EditTextTag.PASSWORD_INPUT

        // Reads only the KdsPasswordInput styleable, with no default style attribute or resource.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsPasswordInput,
            0, 0
        )

        // A missing or blank title attribute falls back to the kds_password string.
        inputTitle =
            if (typedArray.getString(R.styleable.KdsPasswordInput_inputTitle).isNullOrBlank()) {
                context.getString(R.string.kds_password)
            } else {
                typedArray.getString(R.styleable.KdsPasswordInput_inputTitle)
                    ?: context.getString(R.string.kds_password)
            }
        helperText = typedArray.getString(R.styleable.KdsPasswordInput_helperText) ?: ""
        helperLink = typedArray.getString(R.styleable.KdsPasswordInput_helperLink) ?: ""
        // Assigning the array replaces any filters already on the field. Without the attribute the
        // length is capped at 250 characters.
        this.findViewById<TextInputEditText>(R.id.field_text_password).filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                typedArray.getInt(R.styleable.KdsPasswordInput_android_maxLength, 250)
            )
        )
        // Set before any text arrives, so validation is active from the first keystroke when the
        // attribute is true.
        inlineValidation =
            typedArray.getBoolean(R.styleable.KdsPasswordInput_inlineValidation, false)
        // Runs the overridden setEnabled, which also hides the messages because
        // messageLabelVisibility is still false at this point.
        isEnabled = typedArray.getBoolean(R.styleable.KdsPasswordInput_android_enabled, true)

        // Any non-zero attribute value selects COMPACT. Zero or a missing attribute keeps the
        // STANDARD default without running the setter.
        if (typedArray.getInt(R.styleable.KdsPasswordInput_componentSize, 0) != 0) {
            componentSize = ComponentSize.COMPACT
        }

        showTitle(typedArray.getBoolean(R.styleable.KdsPasswordInput_titleVisibility, true))

        // Only a non-blank description replaces the default, and the override below forwards it to
        // the edit field.
        if (!typedArray.getString(R.styleable.KdsPasswordInput_android_contentDescription)
                .isNullOrBlank()
        ) {
            contentDescription =
                typedArray.getString(R.styleable.KdsPasswordInput_android_contentDescription)
        }

        // Without the attribute the field gets imeOptions 5.
        this.findViewById<TextInputEditText>(R.id.field_text_password).imeOptions =
            typedArray.getInt(R.styleable.KdsPasswordInput_android_imeOptions, 5)
        // Writes the backing value directly, without showing or hiding the messages.
        shouldShowValidationMessage =
            typedArray.getBoolean(R.styleable.KdsPasswordInput_shouldShowValidationMessage, true)
        // The fallback repeats the initializer's default string, so the setter always runs and
        // updates the KdsMessage child.
        messageLengthLabel =
            typedArray.getString(R.styleable.KdsPasswordInput_messageLengthLabel)
                ?: typedArray.resources.getString(R.string.kds_password_length_validity_text)
        messageFormatLabel =
            typedArray.getString(R.styleable.KdsPasswordInput_messageFormatLabel)
                ?: typedArray.resources.getString(R.string.kds_password_format_validity_text)
        // Assigned last among the attributes. Its setter calls updatePasswordBackground, which
        // paints the initial non-error background and links the title label to the field.
        isTransparent = typedArray.getBoolean(R.styleable.KdsPasswordInput_isTransparent, true)

        // Must come after every typedArray read above.
        typedArray.recycle()
    }

    /**
     * Set the title from a string resource
     * @param resId string resource id
     */
    fun setInputTitle(@StringRes resId: Int) {
        inputTitle = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    /**
     * Set the helper text from a string resource
     * @param resId string resource id
     */
    fun setHelperText(@StringRes resId: Int) {
        helperText = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    /**
     * Set the helper link from a string resource
     * @param resId string resource id
     */
    fun setHelperLink(@StringRes resId: Int) {
        helperLink = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    /**
     * Forwarded to the title child, which owns the helper link view.
     */
    fun setOnHelperLinkClickListener(listener: View.OnClickListener) {
        this.findViewById<KdsInputTitle>(R.id.title_text_password).setOnHelperLinkClickListener(listener)
    }

    /**
     * Added alongside the internal validation watcher. Removing a watcher through the method below
     * does not affect the internal one.
     */
    fun addTextChangedListener(watcher: TextWatcher) {
        this.findViewById<TextInputEditText>(R.id.field_text_password).addTextChangedListener(watcher)
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        this.findViewById<TextInputEditText>(R.id.field_text_password).removeTextChangedListener(watcher)
    }

    /**
     * Register an additional focus change listener for the password field
     */
    fun onFocusChangedListener(listener: View.OnFocusChangeListener) {
        // Added to the same composite as the internal focus handler, so it runs together with
        // validation rather than replacing it.
        compositeListener.registerListener(listener)
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        this.findViewById<TextInputEditText>(R.id.field_text_password).setOnEditorActionListener(listener)
    }

    /**
     * Kotlin-lambda overload, passed to the field through SAM conversion.
     */
    fun setOnEditorActionListener(listener: (TextView, Int, KeyEvent?) -> Boolean) {
        this.findViewById<TextInputEditText>(R.id.field_text_password).setOnEditorActionListener(listener)
    }

    /**
     * Routes the description to the inner edit field instead of this layout. The focus handler's
     * assignments to contentDescription therefore land on the field.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        // Child views are not there yet while the super constructor runs
        if (this.findViewById<TextInputEditText>(R.id.field_text_password) != null) {
            this.findViewById<TextInputEditText>(R.id.field_text_password).contentDescription = contentDescription
        }
    }

    /**
     * Same as the imeOptions attribute, but at runtime.
     */
    fun setImeOptions(type: Int) {
        this.findViewById<TextInputEditText>(R.id.field_text_password).imeOptions = type
    }

    /**
     * Enabled state is pushed to the top container, title and field individually, and the input
     * layout's alpha switches between the disabled opacity dimension and 1.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling always hides both messages, whatever the validation state.
        if (!enabled) {
            this.findViewById<ConstraintLayout>(R.id.cl_password_top).isEnabled = false
            this.findViewById<KdsInputTitle>(R.id.title_text_password).isEnabled = false
            this.findViewById<TextInputEditText>(R.id.field_text_password).isEnabled = false
            this.findViewById<TextInputLayout>(R.id.password_text_input_layout).alpha = disabledOpacity.float
            this.findViewById<KdsMessage>(R.id.ll_validation_text_password_length).gone()
            this.findViewById<KdsMessage>(R.id.ll_validation_text_password_format).gone()
        } else {
            this.findViewById<ConstraintLayout>(R.id.cl_password_top).isEnabled = true
            this.findViewById<KdsInputTitle>(R.id.title_text_password).isEnabled = true
            this.findViewById<TextInputEditText>(R.id.field_text_password).isEnabled = true
            this.findViewById<TextInputLayout>(R.id.password_text_input_layout).alpha = enabledOpacity
            // Enabling restores message visibility from the value last recorded by
            // setMessageLabelVisibility.
            if (messageLabelVisibility) {
                this.findViewById<KdsMessage>(R.id.ll_validation_text_password_length).visible()
                this.findViewById<KdsMessage>(R.id.ll_validation_text_password_format).visible()
            } else {
                this.findViewById<KdsMessage>(R.id.ll_validation_text_password_length).gone()
                this.findViewById<KdsMessage>(R.id.ll_validation_text_password_format).gone()
            }
        }
    }

    // region CompositeOnFocusChangeListener

    private var compositeListener: CompositeOnFocusChangeListener =
        CompositeOnFocusChangeListener()
    /**
     * Runs on every focus change of the field. It first resets the description to the bare title
     * text, and when inlineValidation is off that is its only effect.
     */
    private val focusChangeListener = OnFocusChangeListener { _: View, hasFocus: Boolean ->
        // reset content description to the title label
        val passwordCombinedContentDescWithoutFocus =
            findViewById<KdsInputTitle>(R.id.title_text_password).findViewById<TextView>(R.id.title_text_form_field).text.toString()
        contentDescription = passwordCombinedContentDescWithoutFocus

        // check for inline validation
        if (inlineValidation) {
            // On gaining focus the cursor moves to the end of the existing text and the messages
            // are requested visible.
            if (hasFocus) {
                val text: AppCompatEditText? =
                    this.findViewById<TextInputEditText>(R.id.field_text_password)
                val length = text?.text.toString().length
                this.findViewById<TextInputEditText>(R.id.field_text_password).setSelection(length)

                setMessageLabelVisibility(true)
            } else {
                // On losing focus, both checks at SUCCESS hide the messages and clear the error
                // background. Otherwise the background turns to error and any check still at INFO
                // or ERROR is forced to ERROR. For example, length SUCCESS with format INFO leaves
                // length as is and sets format to ERROR.
                if (passwordFormatState == ValidationMessageState.SUCCESS &&
                    passwordLengthState == ValidationMessageState.SUCCESS
                ) {
                    setMessageLabelVisibility(false)
                    passwordBackgroundState = ValidationMessageState.SUCCESS
                } else {
                    // non-success field
                    passwordBackgroundState = ValidationMessageState.ERROR
                    if (passwordFormatState != ValidationMessageState.SUCCESS) {
                        passwordFormatState = ValidationMessageState.ERROR
                    }
                    if (passwordLengthState != ValidationMessageState.SUCCESS) {
                        passwordLengthState = ValidationMessageState.ERROR
                    }
                }
            }
            // Message and background repaint runs after either branch, so the views reflect the
            // states just set.
            updatePasswordLengthMessage()
            updatePasswordFormatMessage()
            updatePasswordBackground()
            // The focused description (prefix, title, failing labels, end text) is set and passed
            // to AccessibilityUtil.announcementNow. Losing focus sets the shorter form without an
            // announcement.
            if (hasFocus) {
                val contentDesc = getContentDescWithFocus()
                contentDescription = contentDesc
                AccessibilityUtil.announcementNow(context, contentDesc)
            } else {
                contentDescription = getContentDescWithoutFocus()
            }
        }
    }

    /**
     * Records the requested value even when shouldShowValidationMessage hides the views, so
     * setEnabled(true) can later restore it.
     */
    private fun setMessageLabelVisibility(value: Boolean) {
        messageLabelVisibility = value
        findViewById<KdsMessage>(R.id.ll_validation_text_password_length).visibility =
            if (value && shouldShowValidationMessage) View.VISIBLE else View.GONE
        findViewById<KdsMessage>(R.id.ll_validation_text_password_format).visibility =
            if (value && shouldShowValidationMessage) View.VISIBLE else View.GONE
    }

    /**
     * Installs the watcher that drives inline validation. Only onTextChanged does any work.
     */
    private fun setOnTextChangeListener() {
        this.findViewById<TextInputEditText>(R.id.field_text_password)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Any change clears isValid first. Only the block further down, where both checks
                // pass, sets it true again.
                override fun onTextChanged(password: CharSequence?, start: Int, before: Int, count: Int) {
                    if (inlineValidation) {
                        val pw = password.toString()
                        isValid = false
                        // While a check is still INFO it can only move to SUCCESS, so a user who
                        // has just started typing sees no error yet. Once it has left INFO, an
                        // invalid value sets both that check and the background to ERROR.
                        if (passwordLengthState == ValidationMessageState.INFO) {
                            if (validPasswordLength(pw.length)) {
                                passwordLengthState = ValidationMessageState.SUCCESS
                            }
                        } else {
                            if (validPasswordLength(pw.length)) {
                                passwordLengthState = ValidationMessageState.SUCCESS
                            } else {
                                passwordBackgroundState = ValidationMessageState.ERROR
                                passwordLengthState = ValidationMessageState.ERROR
                            }
                        }

                        // Same transition rules as the length check, using validPasswordFormat on
                        // the whole string.
                        if (passwordFormatState == ValidationMessageState.INFO) {
                            if (validPasswordFormat(pw)) {
                                passwordFormatState = ValidationMessageState.SUCCESS
                            }
                        } else {
                            if (validPasswordFormat(pw)) {
                                passwordFormatState = ValidationMessageState.SUCCESS
                            } else {
                                passwordBackgroundState = ValidationMessageState.ERROR
                                passwordFormatState = ValidationMessageState.ERROR
                            }
                        }

                        // Both checks at SUCCESS make the field valid and clear the error
                        // background. If either is not SUCCESS, the background keeps its previous
                        // state, which may still be ERROR.
                        if (passwordFormatState == ValidationMessageState.SUCCESS &&
                            passwordLengthState == ValidationMessageState.SUCCESS
                        ) {
                            isValid = true
                            passwordBackgroundState = ValidationMessageState.SUCCESS
                        }

                        // Repaint and the focused description run on each change while
                        // inlineValidation is on, without an announcement.
                        updatePasswordLengthMessage()
                        updatePasswordFormatMessage()

                        updatePasswordBackground()
                        val contentDesc = getContentDescWithFocus()
                        contentDescription = contentDesc
                    }
                }

                override fun afterTextChanged(password: Editable) {

                }
            })
    }

    /**
     * Pushes the current length state into its KdsMessage, passing null for the two remaining
     * arguments.
     */
    private fun updatePasswordLengthMessage() {
        this.findViewById<KdsMessage>(R.id.ll_validation_text_password_length)
            .configureMessage(passwordLengthState, null, null)
    }

    /**
     * Same as the length message, for the format state.
     */
    private fun updatePasswordFormatMessage() {
        this.findViewById<KdsMessage>(R.id.ll_validation_text_password_format)
            .configureMessage(passwordFormatState, null, null)
    }

    /**
     * Called after every state change that can affect the background. The labelFor link is set
     * again on each call.
     */
    private fun updatePasswordBackground() {
        // Link the title TextView's labelFor to the password EditText
        this.findViewById<KdsInputTitle>(R.id.title_text_password)
            .findViewById<TextView>(R.id.title_text_form_field)
            .labelFor = R.id.field_text_password

        // Only the ERROR state selects an error drawable. INFO and SUCCESS both get the normal
        // background.
        setBackgroundStateToError(passwordBackgroundState == ValidationMessageState.ERROR)
    }

    /**
     * show/hide the validation messages
     * @param isVisible true to show
     */
    fun showValidationMessage(isVisible: Boolean) {
        // Besides storing the flag, showing refreshes both messages from the current states and
        // makes them visible at once, whether or not the field has focus.
        shouldShowValidationMessage = isVisible
        if (isVisible) {
            updatePasswordFormatMessage()
            updatePasswordLengthMessage()
            this.findViewById<KdsMessage>(R.id.ll_validation_text_password_length).visible()
            this.findViewById<KdsMessage>(R.id.ll_validation_text_password_format).visible()
        } else {
            this.findViewById<KdsMessage>(R.id.ll_validation_text_password_length).gone()
            this.findViewById<KdsMessage>(R.id.ll_validation_text_password_format).gone()
        }
    }
    // endregion

    // region Title View

    /**
     * show/hide the KdsInputTitle View
     * @param isVisible true to show
     */
    fun showTitle(isVisible: Boolean) {
        // Only toggles visibility. The title text stays in use for the content descriptions.
        if (isVisible) {
            this.findViewById<KdsInputTitle>(R.id.title_text_password).visible()
        } else {
            this.findViewById<KdsInputTitle>(R.id.title_text_password).gone()
        }
    }
    // endregion

    /**
     * set background state to error
     * @param error is with error
     */
    fun setBackgroundStateToError(error: Boolean) {
        // Picks one of four drawables from the error flag and isTransparent, then sets it on the
        // TextInputLayout rather than on the edit field.
        val drawable: Drawable?
        if (error && isTransparent) {
            drawable = getDrawable(R.drawable.kds_et_background_error)
        } else if (error && !isTransparent) {
            drawable = getDrawable(R.drawable.kds_et_background_error_with_surface)
        } else if (!error && isTransparent) {
            drawable = getDrawable(R.drawable.kds_et_background)
        } else if (!error && !isTransparent) {
            drawable = getDrawable(R.drawable.kds_et_background_with_surface)
        } else {
            drawable = getDrawable(R.drawable.kds_et_background)
        }
        this.findViewById<TextInputLayout>(R.id.password_text_input_layout).background = drawable
    }

    // region focus management
    /**
     * Request focus on the password text field
     * @param direction One of FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT, FOCUS_FORWARD,
     * or FOCUS_BACKWARD
     * @param previouslyFocusedRect The rectangle bounds of the previously focused View (see View docs)
     * @return Boolean return from View::requestFocus
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Focus requests on this compound view go to the inner edit field instead of the layout.
        val view = this.findViewById<TextInputEditText>(R.id.field_text_password)
        return showKeyboard(view, direction, previouslyFocusedRect)
    }

    /**
     * Display the soft keyboard programmatically
     * @param view The view we just selected and will expect text input from
     * @param direction the focus direction
     * @param previouslyFocusedRect the focus rect for determining the location for the keyboard
     * @return true if the requestFocus operation was successful
     */
    private fun showKeyboard(view: View, direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // The soft keyboard is requested with flags 0 whether or not the focus request succeeded.
        // The result returned is the focus result.
        val focussed = view.requestFocus(direction, previouslyFocusedRect)
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
        return focussed
    }

    // endregion focus management

    /**
     * Create a combination of required labels for access and assistive
     * technology to be used with focus
     */
    private fun getContentDescWithFocus(): String {
        // For example, with only length failing, the result is the insertion text, the title, the
        // length label, then the validation text followed directly by the end text. Each part
        // before the validation text ends with ". ".
        var combinedContentDescWithFocus = "$insertionContentDesc, " +
            this.findViewById<KdsInputTitle>(R.id.title_text_password)
                .findViewById<TextView>(R.id.title_text_form_field).text + ". "

        // A label is included only while its check is not SUCCESS, so passing checks drop out of
        // what is read aloud.
        if (passwordLengthState != ValidationMessageState.SUCCESS) {
            combinedContentDescWithFocus += "${this.findViewById<KdsMessage>(R.id.ll_validation_text_password_length).messageLabel}. "
        }
        if (passwordFormatState != ValidationMessageState.SUCCESS) {
            combinedContentDescWithFocus += "${this.findViewById<KdsMessage>(R.id.ll_validation_text_password_format).messageLabel}. "
        }
        // No separator is inserted between these two strings.
        combinedContentDescWithFocus += passwordValidationContentDesc + edittextEndContentDesc
        return combinedContentDescWithFocus
    }

    /**
     * Create a combination of required labels for access and assistive
     * technology WITHOUT focus
     */
    private fun getContentDescWithoutFocus(): String {
        // Same structure as the focused version, but without the insertion prefix and the end
        // text.
        var combinedContentDescWithoutFocus =
            this.findViewById<KdsInputTitle>(R.id.title_text_password)
                .findViewById<TextView>(R.id.title_text_form_field).text.toString() + ". "

        if (passwordLengthState != ValidationMessageState.SUCCESS) {
            combinedContentDescWithoutFocus += "${this.findViewById<KdsMessage>(R.id.ll_validation_text_password_length).messageLabel}. "
        }
        if (passwordFormatState != ValidationMessageState.SUCCESS) {
            combinedContentDescWithoutFocus += "${this.findViewById<KdsMessage>(R.id.ll_validation_text_password_format).messageLabel}. "
        }
        // Ends with the validation text, with nothing appended after it.
        combinedContentDescWithoutFocus += passwordValidationContentDesc
        return combinedContentDescWithoutFocus
    }
}
