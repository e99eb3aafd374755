/*
 * Supplies ViewPager pages, each a zoom-enabled image view created on demand and added to fill the
 * container. The page object returned is the view itself, which isViewFromObject compares against.
 */
package com.taltelin.design.util.animation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.taltelin.design.extensions.loadSpinnerNoPadding

class FullScreenImageAdapter(
    private var imageList: ArrayList<Any>
) : PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int = imageList.size

    /**
     * Returning POSITION_NONE makes the pager discard and rebuild every page on
     * notifyDataSetChanged, so setData reloads all images.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ZoomImageViewer(container.context)
        imageView.loadSpinnerNoPadding(imageList[position])
        imageView.setZoomEnabled(true)
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    /**
     * Removes the page view that instantiateItem added and returned.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as ImageView)
    }

    fun setData(imageList: ArrayList<Any>) {
        this.imageList = imageList
        notifyDataSetChanged()
    }
}
