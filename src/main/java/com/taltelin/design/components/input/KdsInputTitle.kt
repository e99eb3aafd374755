package com.taltelin.design.components.input

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.design.R
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.visible
import com.taltelin.design.util.ResourceUtils

/**
 * A header for input fields showing a title, helper text and an optional
 * underlined helper link with an icon.
 */
class KdsInputTitle
@JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
	private var disabledOpacity: TypedValue = TypedValue()
	private var enabledOpacity: Float = 1f

	var inputTitle: String = ""
		set(value) {
			field = value

			// A blank title hides the whole title container, not just its text view, so no empty
			// header space remains.
			if (value.isNotBlank()) {
				findViewById<ConstraintLayout>(R.id.cl_title).visible()
			} else {
				findViewById<ConstraintLayout>(R.id.cl_title).gone()
			}
			findViewById<TextView>(R.id.title_text_form_field).text = value
		}

	var helperText: String = ""
		set(value) {
			field = value

			// Blank helper text hides its view; the text is still assigned so it stays in step
			// with the property.
			if (value.isNotBlank()) {
				findViewById<TextView>(R.id.context_text_form_field).visible()
			} else {
				findViewById<TextView>(R.id.context_text_form_field).gone()
			}
			findViewById<TextView>(R.id.context_text_form_field).text = value
		}

	var helperLink: String = ""
		set(value) {
			field = value

			if (value.isNotBlank()) {
				// The underline spans the full string, from 0 to its length, so the link reads as
				// one clickable unit.
				val spannableText = SpannableString(value)
				spannableText.setSpan(
						UnderlineSpan(),
						0,
						spannableText.length,
						0
				)

				findViewById<TextView>(R.id.helper_text_link).text = spannableText
				findViewById<TextView>(R.id.helper_text_link).visible()
				// The link text and icon are always shown or hidden together, matching the shared
				// click listener.
				findViewById<ImageView>(R.id.helper_text_icon).visible()
			} else {
				// Clearing the link only hides the views; the old spannable text stays in the
				// TextView.
				findViewById<TextView>(R.id.helper_text_link).gone()
				findViewById<ImageView>(R.id.helper_text_icon).gone()
			}
		}

	init {
		LayoutInflater.from(context).inflate(R.layout.kds_input_title, this, true)
		// Resolved into a TypedValue because the disabled opacity is stored as a dimension
		// resource; setEnabled reads it with float.
		resources.getValue(
			R.dimen.kds_opacity_disabled,
			disabledOpacity,
			true
		)

		// Set defaults on fields
		context.theme.obtainStyledAttributes(
				attrs,
				R.styleable.KdsInputTitle,
				0,
				0
		).apply {
			inputTitle = getString(R.styleable.KdsInputTitle_inputTitle) ?: ""
			helperText = getString(R.styleable.KdsInputTitle_helperText) ?: ""
			helperLink = getString(R.styleable.KdsInputTitle_helperLink) ?: ""
			// Assigned through setEnabled so the alpha and clickability of the inner views match
			// the attribute from inflation on.
			this@KdsInputTitle.isEnabled = getBoolean(R.styleable.KdsInputTitle_android_enabled, true)
			recycle()
		}
	}

	/**
	 * A method for setting the input title
	 *
	 * @param resId the String resource used as the title
	 */
	fun setInputTitle(@StringRes resId: Int) {
		inputTitle = ResourceUtils.resolveStringResourceSafely(context, resId)
	}

	/**
	 * A method for setting the helper text
	 *
	 * @param resId the String resource used as the helper text
	 */
	fun setHelperText(@StringRes resId: Int) {
		helperText = ResourceUtils.resolveStringResourceSafely(context, resId)
	}

	/**
	 * A method for setting the helper link
	 *
	 * @param resId the String resource used as the helper link
	 */
	fun setHelperLink(@StringRes resId: Int) {
		helperLink = ResourceUtils.resolveStringResourceSafely(context, resId)
	}

	/**
	 * A method for handling helper link clicks.  The OnClickListener is set to both the
	 * helper link text and the helper icon.
	 *
	 * @param listener the OnClickListener corresponding to the click event
	 */
	fun setOnHelperLinkClickListener(listener: View.OnClickListener) {
		findViewById<TextView>(R.id.helper_text_link).setOnClickListener(listener)
		findViewById<ImageView>(R.id.helper_text_icon).setOnClickListener(listener)
	}

	// This view's own enabled flag, the inner views' clickability and their alpha all follow the
	// argument.
	override fun setEnabled(enabled: Boolean) {
		super.setEnabled(enabled)
		if (!enabled) {
			// Clickability is turned off so a disabled title ignores helper link clicks while the
			// listeners stay attached.
			findViewById<TextView>(R.id.helper_text_link).isClickable = false
			findViewById<ImageView>(R.id.helper_text_icon).isClickable = false

			// Adjust alpha to accommodate disabled state
			findViewById<TextView>(R.id.title_text_form_field).alpha = disabledOpacity.float
			findViewById<ImageView>(R.id.helper_text_icon).alpha = disabledOpacity.float
			findViewById<TextView>(R.id.helper_text_link).alpha = disabledOpacity.float
			findViewById<TextView>(R.id.context_text_form_field).alpha = disabledOpacity.float
		} else {
			findViewById<TextView>(R.id.helper_text_link).isClickable = true
			findViewById<ImageView>(R.id.helper_text_icon).isClickable = true

			// Reset to original alpha values
			findViewById<TextView>(R.id.title_text_form_field).alpha = enabledOpacity
			findViewById<ImageView>(R.id.helper_text_icon).alpha = enabledOpacity
			findViewById<TextView>(R.id.helper_text_link).alpha = enabledOpacity
			findViewById<TextView>(R.id.context_text_form_field).alpha = enabledOpacity
		}
	}

	/**
	 * A method for setting the view labeled by the title text, applied to the inner
	 * [TextView] with id [R.id.title_text_form_field] through
	 * [setLabelFor][android.view.View.setLabelFor].
	 *
	 * @param id the id of the view that will be labeled.
	 */
	fun setTitleLabelFor(id: Int) {
		findViewById<TextView>(R.id.title_text_form_field).labelFor = id
	}
}
