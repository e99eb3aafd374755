/*
 * A LinearLayout that inflates a tile layout into itself and exposes the image and text child
 * views. It fills them from the android:src and android:contentDescription attributes given in
 * XML.
 */
package com.taltelin.mobile.rewards.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.taltelin.mobile.R

/**
 * Represents an Image paired with a description
 */
public class RewardImageTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val image: ImageView
    val text: TextView

    init {
        // Passing this as the root attaches the inflated children directly, so the findViewById
        // lookups below can find them.
        inflate(context, R.layout.rewards_image_tile, this)
        image = findViewById(com.taltelin.mobile.rewards.R.id.image)
        text = findViewById(com.taltelin.mobile.rewards.R.id.text)

        // With no attributes, such as when the tile is built in code, both views stay empty.
        attrs?.let {
            val a: TypedArray = context.obtainStyledAttributes(it, R.styleable.RewardImageTile)

            image.setImageDrawable(a.getDrawable(R.styleable.RewardImageTile_android_src))
            text.text = a.getString(R.styleable.RewardImageTile_android_contentDescription)

            a.recycle()
        }
    }
}
