package com.taltelin.design.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import com.taltelin.design.R
import com.taltelin.design.extensions.getColorStateListSafely
import com.taltelin.design.extensions.visible

/**
 * Builds custom tab views from one shared layout, which differ only in text and icon tint.
 */
object KdsTabViewProvider {

    /**
     * Super simple way to create encapsulated TabViews: Could be used in a for-loop for a dynamic amount
     * Should be retrieved from the user by executing TabLayout.getTabAt(index).text.
     *
     * @param context to reference and inflate the layout
     * @param title for the tab
     * @param image (optional) for the tab
     */
    fun getTabView(context: Context, title: CharSequence, @DrawableRes image: Int? = null): View {
        // The view is inflated without a parent; the caller attaches it, for example through
        // TabLayout.Tab.setCustomView.
        val tabView = View.inflate(context, R.layout.tabs_custom_background, null)
        tabView.findViewById<TextView>(R.id.tv_tabs).apply {
            text = title
        }

        // The icon view is only made visible when an image is passed; otherwise it keeps its state
        // from the layout.
        image?.let {
            tabView.findViewById<ImageView>(R.id.iv_tabs).apply {
                visible()
                setImageResource(image)
            }
        }

        return tabView
    }

    /**
     * Super simple way to create encapsulated Inverse TabViews: Could be used in a for-loop for a dynamic amount
     * Should be retrieved from the user by executing TabLayout.getTabAt(index).text.
     *
     * @param context to reference and inflate the layout
     * @param title for the tab
     * @param image (optional) for the tab
     */
    fun getInverseTabView(context: Context, title: CharSequence, @DrawableRes image: Int? = null): View {
        // Uses the same layout as getTabView, but the text colour comes from the inverse selector
        // so it matches TAB_INVERSE.
        val tabView = View.inflate(context, R.layout.tabs_custom_background, null)

        tabView.findViewById<TextView>(R.id.tv_tabs).apply {
            setTextColor(context.getColorStateListSafely(R.color.kds_tabs_color_selector_inverse))
            text = title
        }

        image?.let {
            tabView.findViewById<ImageView>(R.id.iv_tabs).apply {
                // The tint matches the inverse text selector, so the icon and label change colour
                // together when the tab is selected.
                ImageViewCompat.setImageTintList(this, context.getColorStateListSafely(R.color.kds_tabs_color_selector_inverse))
                visible()
                setImageResource(image)
            }
        }

        return tabView
    }

    /**
     * Super simple way to create encapsulated TabViews that do not have a background applied.
     * Useful for backgrounds that have colors different than body_content and surfaceContentBackground
     *
     * @param context to reference and inflate the layout
     * @param title for the tab
     * @param image (optional) for the tab
     */
    fun getTabViewNoBackground(context: Context, title: CharSequence, @DrawableRes image: Int? = null): View {
        // Colours come from the on-colour-background selector, to pair with
        // TAB_ON_COLOR_BACKGROUND.
        val tabView = View.inflate(context, R.layout.tabs_custom_background, null)

        tabView.findViewById<TextView>(R.id.tv_tabs).apply {
            setTextColor(context.getColorStateListSafely(R.color.kds_tabs_color_selector_on_color_background))
            text = title
        }

        image?.let {
            tabView.findViewById<ImageView>(R.id.iv_tabs).apply {
                visible()
                setImageResource(image)
                // The tint is set after the image. Because the tint belongs to the ImageView, the
                // order does not change the result.
                ImageViewCompat.setImageTintList(this, context.getColorStateListSafely(R.color.kds_tabs_color_selector_on_color_background))
            }
        }

        return tabView
    }
}
