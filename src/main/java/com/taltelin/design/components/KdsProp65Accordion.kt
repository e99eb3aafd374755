/*
 * Expandable warning block that shows a short snippet with a read-more button and swaps to the
 * full text on tap. The constructor inflates the layout, copies XML attributes into the public
 * properties, whose setters write straight into the child views, and wires the button to flip the
 * private expanded flag. That flag's setter routes to expand() or collapse(), which swap the
 * button label, view visibility and accessibility description. Both the text and snippet setters
 * recompute button visibility, since each compares itself against the other.
 */
package com.taltelin.design.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltelin.design.R
import com.taltelin.design.extensions.gone
import com.taltelin.design.extensions.invisible
import com.taltelin.design.extensions.visible

/**
 * Minimum layout:
 *
 * ```
 * <com.taltelin.design.components.KdsProp65Accordion
 *      android:id="@+id/prop65"
 *      app:link="link goes here"
 *      app:snippet="warning goes here"
 *      android:text="This is some long warning that may go..."/>
 * ```
 *
 */
public class KdsProp65Accordion : ConstraintLayout {

  @JvmOverloads
  public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
    context, attrs, defStyleAttr
  ) {
    // Attaching to this makes the layout's views children of this class, so findViewById on this
    // finds them.
    LayoutInflater.from(context).inflate(R.layout.kds_prop65accordion_layout, this, true)
    clipChildren = false
    clipToPadding = false

    val typedArray =
      context.theme.obtainStyledAttributes(attrs, R.styleable.KdsProp65Accordion, 0, 0)
    // Blank or missing values skip the setters. Text is assigned before snippet, so when the text
    // setter runs, snippet is still null; the snippet setter then recomputes against the final
    // pair.
    if (!typedArray.getString(R.styleable.KdsProp65Accordion_android_text).isNullOrBlank()) {
      text = typedArray.getString(R.styleable.KdsProp65Accordion_android_text)
    }
    if (!typedArray.getString(R.styleable.KdsProp65Accordion_snippet).isNullOrBlank()) {
      snippet = typedArray.getString(R.styleable.KdsProp65Accordion_snippet)
    }
    if (!typedArray.getString(R.styleable.KdsProp65Accordion_link).isNullOrBlank()) {
      link = typedArray.getString(R.styleable.KdsProp65Accordion_link)
    }
    // Falls back to the read-more string when the attribute is absent, and the setter also writes
    // this label onto the button.
    expandButtonText =
      typedArray.getString(R.styleable.KdsProp65Accordion_expandButtonText) ?: context.resources
        .getString(R.string.prop65_read_more)
    collapseButtonText =
      typedArray.getString(R.styleable.KdsProp65Accordion_collapseButtonText) ?: context.resources
        .getString(R.string.prop65_read_less)
    buttonExistAfterExpand =
      typedArray.getBoolean(R.styleable.KdsProp65Accordion_buttonExistAfterExpand, true)

    // Each tap flips expanded, whose setter runs expand() or collapse(), then moves focus to the
    // full text view.
    findViewById<Button>(R.id.readMoreButton).setOnClickListener {

      expanded = !expanded
      findViewById<TextView>(R.id.full_text).requestFocus()
    }

    typedArray.recycle()
  }

  public var text: String? = null
    set(value) {
      field = value
      findViewById<TextView>(R.id.full_text).text = value
      // The button shows only when text differs from snippet. With text "Long warning here" and
      // snippet "Long warning", it shows and the snippet goes through the ellipsis format. Equal
      // strings hide the button and print the snippet as is.
      findViewById<Button>(R.id.readMoreButton).setVisibility(
        if (value != snippet) View.VISIBLE else View.GONE
      )
      findViewById<TextView>(R.id.snippet_text).text = when (value) {
        snippet -> snippet
        else -> resources.getString(R.string.ellipsis, snippet)
      }
    }

  public var link: String? = null
    set(value) {
      field = value
      findViewById<TextView>(R.id.linkAddress).visible()
      // Reads link after the field is assigned, so the new value is formatted. Any assignment,
      // including null, makes the link view visible.
      findViewById<TextView>(R.id.linkAddress).text =
        resources.getString(R.string.prop65_accordion_link, link)
    }

  public var snippet: String? = null
    set(value) {
      field = value
      findViewById<Button>(R.id.readMoreButton).setVisibility(
        if (value != text) View.VISIBLE else View.GONE
      )
      findViewById<TextView>(R.id.snippet_text).text = when (value) {
        text -> snippet
        else -> resources.getString(R.string.ellipsis, snippet)
      }
    }

  public var expandButtonText: String = context.resources.getString(R.string.prop65_read_more)
    set(value) {
      field = value
      findViewById<Button>(R.id.readMoreButton).text = (value)
    }
  public var collapseButtonText: String = context.resources.getString(R.string.prop65_read_less)
  public var buttonExistAfterExpand: Boolean = true

  /**
   * The initializer does not run the setter, so construction never calls collapse(); only button
   * taps change this flag.
   */
  private var expanded: Boolean = false
    set(value) {
      field = value
      when (value) {
        true -> {
          expand()
        }
        false -> {
          collapse()
        }
      }
    }

  private fun expand() {
    findViewById<Button>(R.id.readMoreButton).text = (collapseButtonText)
    findViewById<TextView>(R.id.snippet_text).gone()
    findViewById<TextView>(R.id.full_text).visible()
    // Lets the group take focus, then sends a focus event and announces the full text to
    // accessibility services.
    findViewById<ConstraintLayout>(R.id.warningGroup).isFocusableInTouchMode = true
    findViewById<ConstraintLayout>(R.id.warningGroup)
      .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    findViewById<ConstraintLayout>(R.id.warningGroup).announceForAccessibility(text)
    // invisible() hides the button but keeps its space in the layout.
    if (!buttonExistAfterExpand) {
      findViewById<Button>(R.id.readMoreButton).invisible()
    }
    findViewById<ConstraintLayout>(R.id.warningGroup).contentDescription = "Warning! $text"
  }

  private fun collapse() {
    findViewById<Button>(R.id.readMoreButton).text = (expandButtonText)
    findViewById<TextView>(R.id.snippet_text).visible()
    findViewById<TextView>(R.id.full_text).gone()
    findViewById<ConstraintLayout>(R.id.warningGroup).contentDescription = "Warning! $snippet"
  }
}
