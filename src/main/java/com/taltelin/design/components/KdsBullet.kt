/*
 * Draws a bullet item made of a marker and a main text line, with optional hollow sub-bullet
 * markers and sub-bullet texts added as child TextViews at run time. The constructor inflates the
 * kds_bullet layout first, then reads XML attributes and pushes them through property setters,
 * which look up the inflated child views. Markers come from the numberOfSubBullets attribute or
 * setNumberOfSubBullets. Texts come from setSubBulletTextList, and their count is capped by the
 * marker count stored at that moment, so the count should be set before the list.
 */
package com.taltelin.design.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltelin.design.R
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.extensions.visible
import android.view.View

private val View.bullet_point get() = findViewById<TextView>(R.id.bullet_point)
private val View.bullet_point_text get() = findViewById<TextView>(R.id.bullet_point_text)
private val View.sub_bullet_layout get() = findViewById<LinearLayout>(R.id.sub_bullet_layout)
private val View.sub_bullet_text_layout get() = findViewById<LinearLayout>(R.id.sub_bullet_text_layout)

class KdsBullet : ConstraintLayout {
    // Holds a dimension resource id, not a pixel size; it is resolved with getDimension each time
    // a sub-bullet view is built.
    private var subBulletTextSize = R.dimen.kds_font_size_text_body_extra_small
    private var subBulletTextList = arrayListOf<String>()
    // Collects the sub-bullet text views created by setSubBulletTextList, in the order they were
    // added, so callers can style them; marker views are not included.
    val subBulletViewList = mutableListOf<TextView>()
    var bulletText: String? = ""
        set(text) {
            field = text
            bullet_point_text.text = text.orEmpty()
        }
    private var numberOfSubBullets = 0
    private var bulletPointColor: Int? = null
    private var subBulletColors: Int? = null

    // Takes a dimension resource id and applies its resolved pixel size to both the marker and the
    // main text; the initial 0 is never applied, because a property initializer does not run the
    // setter.
    var bulletTextSize = 0
        set(textSizeRes) {
            field = textSizeRes
            bullet_point.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(textSizeRes))
            bullet_point_text.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(textSizeRes))
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflation must come first, because the bulletText and bulletTextSize setters below call
        // findViewById on the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.kds_bullet, this, true)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsBullet,
            0, 0).apply {
            bulletText = getString(R.styleable.KdsBullet_android_text)
            // Falls back to kds_font_size_text_body_small when the attribute is absent, so the
            // setter always receives a resource id.
            bulletTextSize = getResourceId(
                R.styleable.KdsBullet_android_textSize,
                R.dimen.kds_font_size_text_body_small
            )
            numberOfSubBullets = getInt(R.styleable.KdsBullet_numberOfSubBullets,0)
            subBulletTextSize = getResourceId(R.styleable.KdsBullet_subBulletTextSize,R.dimen.kds_font_size_text_body_extra_small)
            bulletPointColor = getColor(R.styleable.KdsBullet_android_textColor,context.resolveColorAttribute(R.attr.inkDefault))
            subBulletColors = getColor(R.styleable.KdsBullet_subBulletTextColor,context.resolveColorAttribute(R.attr.inkDefault))

            // Markers are built only after the size and colors above are read, because
            // createSubBullets uses subBulletTextSize and subBulletColors.
            if (numberOfSubBullets > 0) {
                createSubBullets(numberOfSubBullets)
            }

            bulletPointColor?.let { setBulletTextColor(it) }
            recycle()
        }
    }

    // Stores the list and builds one text view per entry, capped at numberOfSubBullets: with 3
    // markers and 5 strings only the first 3 are shown, and with 3 markers and 2 strings both are
    // shown.
    fun setSubBulletTextList(listOfSubBulletText : ArrayList<String>){
        subBulletTextList = listOfSubBulletText
        createSubBulletTexts(listOfSubBulletText)
    }

    fun getPrimaryBulletView(): TextView {
        return bullet_point_text
    }

    // Stores the count and appends that many hollow markers; a zero or negative count only updates
    // the stored value, which still caps later text lists.
    fun setNumberOfSubBullets(numOfBullets : Int){
        numberOfSubBullets = numOfBullets
        if (numberOfSubBullets > 0) {
            createSubBullets(numOfBullets)
        }
    }

    private fun setBulletTextColor(color: Int) {
        bullet_point.setTextColor(color)
        bullet_point_text.setTextColor(color)
    }

    // Shows both sub-bullet layouts and appends one hollow-marker TextView per requested
    // sub-bullet to sub_bullet_layout, sized in pixels from subBulletTextSize.
    private fun createSubBullets(numberOfSubs : Int) {
        sub_bullet_layout.visible()
        sub_bullet_text_layout.visible()
        if (numberOfSubs > 0) {
            for (i in 0 until numberOfSubs) {
                val textView = TextView(context)
                val textViewParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                textView.text = resources.getString(R.string.bullet_point_hollow)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(subBulletTextSize))
                textView.layoutParams = textViewParams
                textView.setTextColor(subBulletColors ?: context.resolveColorAttribute(R.attr.inkDefault))
                sub_bullet_layout.addView(textView)
            }
        }
    }

    // Uses numberOfSubBullets as the count when the list is longer than it, and otherwise uses the
    // whole list; an empty list adds nothing. Each view goes to sub_bullet_text_layout and also
    // into subBulletViewList.
    private fun createSubBulletTexts(listOfBulletTexts : ArrayList<String>) {
        if (listOfBulletTexts.size > numberOfSubBullets) {
            if(numberOfSubBullets > 0){
                for (i in 0 until numberOfSubBullets) {
                    val textView = TextView(context)
                    val textViewParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    textView.text = listOfBulletTexts[i]
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(subBulletTextSize))
                    textView.layoutParams = textViewParams
                    textView.setTextColor(subBulletColors ?: context.resolveColorAttribute(R.attr.inkDefault))
                    sub_bullet_text_layout.addView(textView)
                    subBulletViewList.add(textView)
                }
            }
        } else {
            if (listOfBulletTexts.size > 0) {
                for (i in listOfBulletTexts.indices) {
                    val textView = TextView(context)
                    val textViewParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    textView.text = listOfBulletTexts[i]
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(subBulletTextSize))
                    textView.layoutParams = textViewParams
                    textView.setTextColor(subBulletColors ?: context.resolveColorAttribute(R.attr.inkDefault))
                    sub_bullet_text_layout.addView(textView)
                    subBulletViewList.add(textView)
                }
            }
        }
    }
}
