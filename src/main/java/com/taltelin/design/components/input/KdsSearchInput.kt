/*
 * A search field built around an AppCompat SearchView, with an optional title, a tinted scan icon
 * and a background that changes with focus and a transparency flag. The constructor inflates the
 * layout, tints the icons and hooks a composite focus listener into the SearchView. Only after
 * that does it read the XML attributes into the property setters, so every setter works on views
 * that already exist. Focus changes reach one internal listener, which moves the scan icon and
 * redraws the background, plus any listeners that callers add. setEnabled walks the SearchView's
 * view tree and dims the field using an opacity read from a dimen resource.
 */
package com.taltelin.design.components.input

import android.app.SearchableInfo
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.cursoradapter.widget.CursorAdapter
import com.taltelin.design.R
import com.taltelin.design.components.ComponentSize
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.getDrawable
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import com.taltelin.design.listeners.CompositeOnFocusChangeListener
import com.taltelin.design.util.ResourceUtils

class KdsSearchInput : ConstraintLayout {
    var inputTitle: String = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.title_text_search).text = value
        }

    var queryHint: String = ""
        set(value) {
            field = value
            findViewById<SearchView>(R.id.search_field).queryHint = value
        }

    /**
     * Only COMPACT gets the compact height; every other value, including STANDARD, falls back to
     * the standard height dimen.
     */
    var componentSize = ComponentSize.STANDARD
        set(value) {
            field = value

            val heightInPixels =
                resources.getDimension(R.dimen.kds_size_control_field_standard_height).toInt()
            val searchTextColLayoutParams = findViewById<ConstraintLayout>(R.id.search_cl).layoutParams
            searchTextColLayoutParams.height = if (value == ComponentSize.COMPACT) {
                resources.getDimension(R.dimen.kds_size_control_field_compact_height).toInt()
            } else {
                heightInPixels
            }
            findViewById<ConstraintLayout>(R.id.search_cl).layoutParams =
                searchTextColLayoutParams
        }

    /**
     * The getter always reads the current text from the SearchView, so the stored field never
     * shapes the result.
     */
    var query: CharSequence = ""
        get() = findViewById<SearchView>(R.id.search_field).query

    /**
     * The getter returns the SearchView's own flag, so the stored field only mirrors what the
     * setter passed on.
     */
    var queryRefinementEnabled = true
        get() = findViewById<SearchView>(R.id.search_field).isQueryRefinementEnabled
        set(value) {
            field = value
            findViewById<SearchView>(R.id.search_field).isQueryRefinementEnabled =
                value
        }

    /**
     * Like queryRefinementEnabled, reads go to the SearchView, and the stored field only copies
     * the last value that was assigned.
     */
    var suggestionsAdapter: CursorAdapter? = null
        get() = findViewById<SearchView>(R.id.search_field).suggestionsAdapter
        set(value) {
            field = value
            findViewById<SearchView>(R.id.search_field).suggestionsAdapter = value
        }

    /**
     * The focus listener hides the icon on every focus change and shows it again only while this
     * flag is true.
     */
    var showIcon: Boolean = true
        set(value) {
            field = value
            findViewById<ImageView>(R.id.iv_scan).setVisibility(
                if (value) View.VISIBLE else View.GONE,
            )
        }

    /**
     * The SearchView offers one slot for a query-text focus listener, so this composite fills that
     * slot and lets the internal listener and callers' listeners all receive the event.
     */
    private var compositeListener = CompositeOnFocusChangeListener()
    /**
     * It first hides the icon, then shows it only when the query is blank, focus is gone and
     * showIcon is set. For example, losing focus with "abc" typed leaves the icon hidden.
     */
    private val listenerForSearch =
        OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            with(findViewById<ImageView>(R.id.iv_scan)) { gone() }
            updateBackground(hasFocus)
            if (findViewById<SearchView>(R.id.search_field).query.isBlank() &&
                !hasFocus && showIcon
            ) {
                findViewById<ImageView>(R.id.iv_scan).visible()
            }
        }

    /**
     * Filled once in the constructor from kds_opacity_disabled, and its float value is used as the
     * alpha of disabled parts.
     */
    private val disabledOpacity: TypedValue = TypedValue()
    private val enabledOpacity = 1f
    /**
     * Chooses between the plain backgrounds and the "with_surface" ones in updateBackground.
     */
    private var isTransparent = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attaching to this view is what lets every later findViewById call find the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.kds_search_input, this, true)

        // The barcode icon is tinted with the inkAction colour: with a colour filter below
        // Lollipop, and with DrawableCompat.setTint from Lollipop on. mutate keeps the tint off
        // other users of the same drawable resource.
        var drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.kds_icons_barcode)
        drawable?.let {
            DrawableCompat.wrap(it)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                it.mutate().setColorFilter(
                    context.resolveColorAttribute(R.attr.inkAction), PorterDuff.Mode.SRC_IN
                )
            } else {
                context.resolveColorAttribute(R.attr.inkAction).also { color ->
                    it.mutate()
                    DrawableCompat.setTint(it, color)
                }
            }
        }
        // The close icon gets the same inkAction tinting as the barcode icon.
        var cancelDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.kds_icons_close)
        cancelDrawable?.let {
            DrawableCompat.wrap(it)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                it.mutate().setColorFilter(
                    context.resolveColorAttribute(R.attr.inkAction), PorterDuff.Mode.SRC_IN
                )
            } else {
                context.resolveColorAttribute(R.attr.inkAction).also { color ->
                    it.mutate()
                    DrawableCompat.setTint(it, color)
                }
            }
        }
        findViewById<ImageView>(R.id.iv_scan).also {
            it.setImageDrawable(drawable)
        }

        // search_close_btn is the clear button inside the SearchView's own layout, so the tinted
        // close icon replaces its default image.
        findViewById<SearchView>(R.id.search_field).findViewById<ImageView>(R.id.search_close_btn)
            .also { ivCancel ->
                ivCancel.setImageDrawable(cancelDrawable)
            }

        // The internal listener is registered before the composite is attached, so no focus event
        // can reach the composite while it is still empty.
        compositeListener.registerListener(listenerForSearch)
        findViewById<SearchView>(R.id.search_field).setOnQueryTextFocusChangeListener(compositeListener)

        // The dimen is resolved into disabledOpacity here because the isEnabled assignment below
        // calls setEnabled, which reads that value.
        resources.getValue(
            R.dimen.kds_opacity_disabled,
            disabledOpacity,
            true
        )

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsSearchInput,
            0,
            0,
        ).apply {
            inputTitle = getString(R.styleable.KdsSearchInput_inputTitle) ?: ""
            // Setting isEnabled runs the overridden setEnabled, so a disabled attribute already
            // dims and locks the children during construction.
            isEnabled = getBoolean(R.styleable.KdsSearchInput_android_enabled, true)
            queryHint = getString(R.styleable.KdsSearchInput_android_queryHint) ?: ""
            // This replaces any filters the text view had with a single length limit, 250
            // characters unless maxLength is given.
            findViewById<SearchView>(R.id.search_field).findViewById<TextView>(R.id.search_src_text).filters =
                arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        getInt(R.styleable.KdsSearchInput_android_maxLength, 250)
                    )
                )
            showTitle(getBoolean(R.styleable.KdsSearchInput_titleVisibility, false))
            // Any non-zero componentSize value selects COMPACT; 0, the default, keeps STANDARD.
            if (getInt(R.styleable.KdsSearchInput_componentSize, 0) != 0) {
                componentSize = ComponentSize.COMPACT
            }
            showIcon = getBoolean(R.styleable.KdsSearchInput_showIcon, true)
            // A blank or missing description leaves the current one as it is, rather than clearing
            // it.
            if (!getString(R.styleable.KdsSearchInput_android_contentDescription).isNullOrBlank()) {
                contentDescription =
                    getString(R.styleable.KdsSearchInput_android_contentDescription)
            }
            // This sets the first background, because setTransparent redraws with the current
            // focus state.
            setTransparent(getBoolean(R.styleable.KdsSearchInput_isTransparent, true))
            // Consumes clicks on the root view without further action
            findViewById<ConstraintLayout>(R.id.searchInput_root_view).setOnClickListener { }
            // The TypedArray must not be read after recycle, so this stays the last step of the
            // block.
            recycle()
        }
    }

    /**
     * The flag is stored before the redraw, because updateBackground reads it.
     */
    private fun setTransparent(transparent: Boolean) {
        isTransparent = transparent
        updateBackground(hasFocus())
    }

    fun setInputTitle(@StringRes resId: Int) {
        inputTitle = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    fun setQueryHint(@StringRes resId: Int) {
        queryHint = ResourceUtils.resolveStringResourceSafely(context, resId)
    }

    /**
     * Setting a listener makes the icon clickable, and setEnabled(true) later keeps it clickable
     * only because a listener exists.
     */
    fun setOnScanClickListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.iv_scan).setOnClickListener(listener)
    }

    /**
     * With submit true, the SearchView also submits the query to its query text listener.
     */
    fun setQuery(query: CharSequence, submit: Boolean) {
        findViewById<SearchView>(R.id.search_field).setQuery(query, submit)
    }

    fun setOnCloseListener(listener: SearchView.OnCloseListener) {
        findViewById<SearchView>(R.id.search_field).setOnCloseListener(
            listener
        )
    }

    /**
     * The listener is added to the composite rather than replacing it, so the internal icon and
     * background handling keeps working.
     */
    fun setOnQueryTextFocusChangeListener(listener: OnFocusChangeListener) {
        compositeListener.registerListener(listener)
    }

    /**
     * The SearchView holds a single query text listener, so each call replaces the previous one.
     */
    fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener) {
        findViewById<SearchView>(R.id.search_field).setOnQueryTextListener(listener)
    }

    /**
     * The listener goes on the SearchView's inner search_src_text view and replaces whatever
     * editor-action listener that view had.
     */
    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        findViewById<SearchView>(R.id.search_field).findViewById<TextView>(R.id.search_src_text)
            .setOnEditorActionListener(listener)
    }

    /**
     * The event parameter is nullable, as the editor action callback passes a null KeyEvent for
     * soft keyboard actions.
     */
    fun setOnEditorActionListener(
        listener: ((textView: TextView, actionId: Int, event: KeyEvent?) -> Boolean)
    ) {
        // The Kotlin function is wrapped in a platform listener, and the same inner text view is
        // targeted as in the overload above.
        findViewById<SearchView>(R.id.search_field).findViewById<TextView>(R.id.search_src_text)
            .setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
                listener(v, actionId, event)
            }
    }

    fun setOnSuggestionListener(listener: SearchView.OnSuggestionListener) {
        findViewById<SearchView>(R.id.search_field).setOnSuggestionListener(listener)
    }

    fun setSearchableInfo(searchable: SearchableInfo) {
        findViewById<SearchView>(R.id.search_field).setSearchableInfo(
            searchable
        )
    }

    fun setSubmitButtonEnabled(enabled: Boolean) {
        findViewById<SearchView>(R.id.search_field).setSubmitButtonEnabled(enabled)
    }

    fun showTitle(isVisible: Boolean) {
        if (isVisible) {
            findViewById<TextView>(R.id.title_text_search).visible()
        } else {
            findViewById<TextView>(R.id.title_text_search).gone()
        }
    }

    /**
     * Enabling and disabling touch the same views. Disabling also makes the SearchView and scan
     * icon non-clickable and non-focusable, and sets the field and title to the disabled alpha.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!enabled) {
            // The enabled state is applied to the SearchView and each of its descendants, not only
            // the top view.
            enableSearchView(
                findViewById(
                    R.id.search_field
                ),
                false
            )
            with(findViewById<ConstraintLayout>(R.id.search_cl)) {
                alpha = disabledOpacity.float
            }
            with(findViewById<SearchView>(R.id.search_field)) {
                isFocusable = false
                isClickable = false
            }
            with(findViewById<ImageView>(R.id.iv_scan)) {
                isFocusable = false
                isClickable = false
            }
            with(findViewById<ConstraintLayout>(R.id.searchInput_root_view)) {
                isEnabled = false
            }
            with(findViewById<TextView>(R.id.title_text_search)) {
                isEnabled = false
                alpha = disabledOpacity.float
            }
        } else {
            enableSearchView(
                findViewById(
                    R.id.search_field
                ),
                true
            )
            // Enabling resets the alpha to the fixed 1f instead of a resource value.
            with(findViewById<ConstraintLayout>(R.id.search_cl)) {
                alpha = this@KdsSearchInput.enabledOpacity
            }

            with(findViewById<ImageView>(R.id.iv_scan)) {
                isFocusable = true
            }
            with(findViewById<ConstraintLayout>(R.id.searchInput_root_view)) {
                isEnabled = true
            }
            // The scan icon is clickable again only when a listener was set through
            // setOnScanClickListener.
            with(findViewById<ImageView>(R.id.iv_scan)) {
                isClickable = hasOnClickListeners()
            }
            // The SearchView is always made clickable again, while the scan icon depends on
            // whether it has a listener.
            with(findViewById<SearchView>(R.id.search_field)) {
                isFocusable = true
                isClickable = true
            }
            with(findViewById<TextView>(R.id.title_text_search)) {
                isEnabled = true
                alpha = this@KdsSearchInput.enabledOpacity
            }
        }
    }

    /**
     * Sets the state on the view, then goes depth-first through every child of each ViewGroup, so
     * nested parts such as the text field and buttons match it.
     */
    private fun enableSearchView(
        view: View,
        enabled: Boolean,
    ) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (childIdx in 0 until view.childCount) {
                val innerView: View = view.getChildAt(childIdx)
                enableSearchView(innerView, enabled)
            }
        }
    }

    /**
     * The four cases cover both flags: transparent plus focused uses kds_et_background_focused,
     * and not transparent plus not focused uses kds_et_background_with_surface. The compiler
     * cannot prove the four cases complete, so the else branch is needed for the when expression.
     */
    private fun updateBackground(hasFocus: Boolean) {
        findViewById<ConstraintLayout>(R.id.search_cl).background =
            when {
                isTransparent && hasFocus -> getDrawable(
                    R.drawable.kds_et_background_focused
                )

                isTransparent && !hasFocus -> getDrawable(
                    R.drawable.kds_et_background
                )

                !isTransparent && hasFocus -> getDrawable(
                    R.drawable.kds_et_background_focused_with_surface
                )

                !isTransparent && !hasFocus -> getDrawable(
                    R.drawable.kds_et_background_with_surface
                )

                else -> getDrawable(
                    R.drawable.kds_et_background
                )
            }
    }

    /**
     * The description is set on the inner root view and super is never called, so this view itself
     * has none. If this runs before the layout is inflated, findViewById returns null and the safe
     * call skips the assignment.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        findViewById<ConstraintLayout>(R.id.searchInput_root_view)?.contentDescription = contentDescription
    }
}
