package com.taltelin.mobile.components;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;
import java.util.TreeSet;

/**
 * TextView that has to show a list of different String values. The content of the list is
 * compressed into 1 line so that 1 or more values can be shown without taking too much
 * screen space.
 *
 * The list of values is presented as a comma separated string if all the values fit
 * into a single line. Otherwise the list is represented with a comma separated string for
 * as many values that fit into one line followed by the ", and X more" string where "X" is
 * the number of values that did not fit into one line. If not even one value can fit into
 * one line then the string with just a count of the items is used, for example "2 selected".
 *
 * The width of the view is not known until the measurement phase and hence the logic of
 * how many items can be displayed is executed during measurement which in turn chooses
 * the text for the View. Care is taken to make sure the Content Description is updated
 * appropriately for Talk Back screen readers.
 */
public class MultiValueTextView extends AppCompatTextView {

	/**
	 * Values stored within the view. A {@link TreeSet} keeps each item only once
	 * and keeps the items in sorted order.
	 */
	private TreeSet<String> values = new TreeSet<>();

	/**
	 * Default text to show if nothing is set.
	 */
	private CharSequence defaultText;

	/**
	 * Default content description to show if nothing is set.
	 */
	private CharSequence defaultContentDescription;

	/**
	 * Width the view was rendered during the last rendering. This is used to
	 * determine whether the view needs to be rendered again.
	 */
	private int lastRenderedWidth = -1;

	public MultiValueTextView(Context context) {
		super(context);
	}

	public MultiValueTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MultiValueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Sets a list of values for representing multiple values as a long string in the
	 * text view.
	 *
	 * @param values list of values to use. Pass in an empty list to show the default text
	 *               and default content description in the view that has been set with the
	 *               {@link #setDefaultText(CharSequence)} and
	 *               {@link #setDefaultContentDescription(CharSequence)} methods.
	 */
	public void setValues(List<String> values) {
		this.values.clear();
		this.values.addAll(values);
		updateRender();
	}

	/**
	 * Sets the default text to be used in the View if nothing else is set.
	 *
	 * @param text default if view is to show nothing.
	 */
	public void setDefaultText(CharSequence text) {
		this.defaultText = text;
		updateRender();
	}

	/**
	 * Sets the content description for the View if nothing has been set.
	 *
	 * @param contentDescription the content description
	 */
	public void setDefaultContentDescription(CharSequence contentDescription) {
		this.defaultContentDescription = contentDescription;
		updateRender();
	}

	/**
	 * The width spec is compared with the last measured pixel width; these differ in form, so
	 * rendering is usually redone on every measure.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (widthMeasureSpec != lastRenderedWidth) {
			updateRender();
		}
	}

	/**
	 * Updates the text in the View and sets the Content Description.
	 * If there are no values then the content description and text are
	 * updated with the default values set earlier with the respective setter methods.
	 *
	 * If there are values in the list then a comma separated list is used
	 * by default. If that does not fit in the width then only as many values
	 * as fit are used followed by ", and X more" or "X selected". Where "X"
	 * is the number of values remaining.
	 */
	private void updateRender() {
		// Before the first measurement the width is zero, so nothing fits and the count form is
		// used.
		int sizeToFit = getMeasuredWidth();

		if (values.isEmpty()) {
			setText(defaultText);
			setContentDescription(defaultContentDescription);
		} else {
			String clampedText = getClampedText(sizeToFit);
			setText(clampedText);
			// The screen reader hears the same text with a suffix, like "a, b, and 2 more
			// selected".
			String countText = String.valueOf(values.size()) + " selected";
			setContentDescription(clampedText.equals(countText) ? clampedText : clampedText + " selected");
		}
		// Stored so a later measure can skip rendering when the width has not changed.
		lastRenderedWidth = sizeToFit;
	}

	/**
	 * Returns clamped down text based on the size the text can occupy in the View
	 * so the text does not go beyond the width.
	 *
	 * @param sizeToFit the size of the text can occupy in the view.
	 * @return the clamped text.
	 */
	private String getClampedText(int sizeToFit) {
		Paint paint = getPaint();
		Rect textSize = new Rect();
		String clampedText = null;
		String prefix = ", ";
		String suffix = "";
		StringBuilder strBuilder = new StringBuilder();
		int i = 0;

		// Values are walked in sorted order, since the TreeSet sorts them.
		int size = values.size();
		for (String value : values) {
			// With 4 values, the first pass leaves 3, so its candidate reads "a, and 3 more".
			int itemsLeft = size - i - 1;

			// Add a "," prefix indicator to the value if this is not the first one.
			if (i != 0) {
				value = prefix + value;
			}

			// If there are items remaining then add " more" suffix indicator.
			if (itemsLeft != 0) {
				suffix = ", and " + String.valueOf(itemsLeft) + " more";
			} else {
				suffix = "";
			}

			// Each candidate is measured with its suffix, so the saved text always fits together
			// with its own trailing count.
			String candidate = strBuilder.toString() + value + suffix;
			paint.getTextBounds(candidate, 0, candidate.length(), textSize);
			// Stops at the first value that does not fit; later shorter values are not tried,
			// which keeps the sorted order.
			if (textSize.width() > sizeToFit) {
				//Value not added to the string since it goes beyond the screen size.
				break;
			}
			strBuilder.append(value);
			clampedText = strBuilder.toString() + suffix;
			i ++;
		}

		if (clampedText == null) {
			// Unable to present anything beyond the total count of the values.
			clampedText = String.valueOf(values.size()) + " selected";
		}
		return clampedText;
	}
}
