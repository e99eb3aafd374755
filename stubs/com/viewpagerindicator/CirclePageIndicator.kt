// Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator:library), which the
// registry serves only as an apklib (sources, no classes). One circle per page of the ViewPager it
// is set to, the current page's filled.
package com.viewpagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Unlike the library's CirclePageIndicator, this stub reads no XML attributes (radius, colours,
 * snap, orientation) and moves the filled circle only when a page is selected, not while a page
 * scrolls.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = radius / 3 }
    private var pager: ViewPager? = null
    private val onPageChange = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = invalidate()
    }

    fun setViewPager(viewPager: ViewPager) {
        pager?.removeOnPageChangeListener(onPageChange)
        pager = viewPager
        viewPager.addOnPageChangeListener(onPageChange)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pager?.adapter?.count ?: 0
        val width = (count * radius * 4).toInt() + paddingLeft + paddingRight
        val height = (radius * 3).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val viewPager = pager ?: return
        val count = viewPager.adapter?.count ?: return
        val step = radius * 4
        val start = (width - step * count) / 2 + step / 2
        for (i in 0 until count) {
            paint.style = if (i == viewPager.currentItem) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(start + i * step, height / 2f, radius, paint)
        }
    }
}
