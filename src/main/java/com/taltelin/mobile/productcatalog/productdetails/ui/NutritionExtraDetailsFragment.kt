/*
 * Shows the first display name and content item in a box whose text is clamped to a few lines,
 * with a toggle button that expands it to every item and collapses it back to the first.
 * buildFragment stores the two lists in the arguments bundle, and onCreate reads them back into
 * the fields. onViewCreated binds the first entries and posts setMaxLines, which clamps the text
 * and decides whether the toggle is shown. The click handler rebuilds the description text on each
 * tap and then either lifts the line limit or posts setMaxLines again.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.taltelin.mobile.R
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.ui.util.TextViewHelper

/**
 * This fragment will be used to display the extra details content in a box and view more/less
 * button.
 */
class NutritionExtraDetailsFragment : AbstractFragment() {
    /**
     * Kept index-aligned with contentList. The expand loop reads displayNameList[i + 1] for each
     * content item after the first, so this list needs at least as many entries as contentList.
     */
    private var displayNameList: List<String> = listOf()
    private var contentList: List<CharSequence> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing bundle or a missing key leaves an empty list, so firstOrNull later sets
            // the text to null and the box shows nothing.
            displayNameList = it.getStringArrayList(EXTRA_DISPLAY_NAME) ?: listOf()
            contentList = it.getCharSequenceArrayList(EXTRA_CONTENT) ?: listOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nutrition_extra_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.display_name).text = displayNameList.firstOrNull()
        requireView().findViewById<TextView>(R.id.description).text = contentList.firstOrNull()
        // Posted so that it runs after layout, when lineCount reflects the wrapped text; before
        // layout lineCount is 0.
        requireView().findViewById<TextView>(R.id.description).post { setMaxLines() }

        requireView().findViewById<TextView>(R.id.view_action).setOnClickListener {
            val viewMoreString = getString(R.string.product_detail_romance_copy_view_more)

            // The expanded or collapsed state is not stored in a field; it is inferred from the
            // button's current label.
            if (viewMoreString == requireView().findViewById<TextView>(R.id.view_action).text) {
                // view more button clicked
                // concat other content items with like-color display names
                if (contentList.size > 1) {
                    // Starts empty, and each loop pass appends one heading and its content to it.
                    var concatString: CharSequence = ""
                    // concat all items except for the last one,
                    // so that we don't have an extra newline char at the end
                    val lastIndex = contentList.size - 1
                    // Pairs each later item with its heading. With three items, lastIndex is 2 and
                    // i takes 0 and 1: the first pass passes contentList[0] as the base text with
                    // displayNameList[1] and contentList[1], and the second pass passes an empty
                    // base with displayNameList[2] and contentList[2], so the first item is not
                    // repeated.
                    for (i in 0..lastIndex - 1) {
                        concatString = TextUtils.concat(
                            concatString,
                            TextViewHelper.appendAndColorizeTextWithNewLine(
                                if (i == 0) contentList[i].toString() else "",
                                "\n" + displayNameList[i + 1],
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.kds_ink_color_default_900
                                )
                            ),
                            "\n",
                            contentList[i + 1]
                        )
                    }
                    // This is only reached with two or more items; with a single item the text is
                    // left as is and only the line limit is lifted.
                    requireView().findViewById<TextView>(R.id.description).text = concatString
                }
                requireView().findViewById<TextView>(R.id.view_action)
                    .text = getString(R.string.product_detail_romance_copy_view_less)
                requireView().findViewById<TextView>(R.id.description).maxLines = Int.MAX_VALUE
            } else {
                // view less button clicked
                requireView().findViewById<TextView>(R.id.description).text = contentList.firstOrNull()
                requireView().findViewById<TextView>(R.id.view_action)
                    .text = getString(R.string.product_detail_romance_copy_view_more)
                // Posted again after the text is reset, so the clamp and the button visibility are
                // recomputed from the new layout.
                requireView().findViewById<TextView>(R.id.description).post { setMaxLines() }
            }
        }
    }

    /**
     * Uses the nullable view because it runs from a posted runnable. If the view is gone, both
     * branches do nothing. For example, one item spanning 5 lines is clamped to 3 with the button
     * shown, while one item spanning 2 lines hides the button.
     */
    private fun setMaxLines() {
        if (view?.findViewById<TextView>(R.id.description)
                ?.let { it.lineCount > MAX_LINES || contentList.size > 1 } == true
        ) {
            view?.findViewById<TextView>(R.id.description)?.maxLines = MAX_LINES
            view?.findViewById<TextView>(R.id.view_action)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<TextView>(R.id.view_action)?.visibility = View.GONE
        }
    }

    companion object {
        const val MAX_LINES = 3
        const val FRAGMENT_TAG = "Nutrition Extra Detail Fragment"
        const val EXTRA_DISPLAY_NAME = "EXTRA_DISPLAY_NAME"
        const val EXTRA_CONTENT = "EXTRA_CONTENT"

        /**
         * A null list is stored as null under its key, which onCreate then turns into an empty
         * list.
         */
        @JvmStatic
        fun buildFragment(
            displayNameList: ArrayList<String>?,
            contentList: ArrayList<CharSequence>?
        ) = NutritionExtraDetailsFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList(
                    EXTRA_DISPLAY_NAME,
                    displayNameList
                )
                putCharSequenceArrayList(
                    EXTRA_CONTENT,
                    contentList
                )
            }
        }
    }
}
