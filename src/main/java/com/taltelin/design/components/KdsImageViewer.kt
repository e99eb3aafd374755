/*
 * Shows a horizontal strip of image thumbnails and, when one is tapped, opens a full-screen dialog
 * that pages through the same images with a thumbnail tab bar. The dialog and its view are built
 * once during construction and sized to the display. Each tap scrolls the strip, creates a fresh
 * pager adapter over the current list, rebuilds the tabs and shows the dialog. setImageList swaps
 * in the list that both adapters use.
 */
package com.taltelin.design.components

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.taltelin.design.R
import com.taltelin.design.extensions.loadSpinnerSmall
import com.taltelin.design.util.animation.FullScreenImageAdapter
import com.taltelin.design.util.animation.KdsImageViewerAdapter
import com.taltelin.design.util.animation.RecyclerViewItemClickListener
import com.taltelin.design.util.animation.ZoomImageViewer

class KdsImageViewer(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr), RecyclerViewItemClickListener {
    private lateinit var dialogView: View

    private var dialogWindow: Window? = null
    private lateinit var dialog: Dialog

    private var adapter: FullScreenImageAdapter? = null
    /**
     * Each tap passes this reference to a new pager adapter and iterates it to build the tabs, so
     * it must stay in step with the strip adapter's data.
     */
    private var imageUriList = ArrayList<Any>()
    private val recyclerViewAdapter = KdsImageViewerAdapter()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.kds_image_viewer, this, true)

        // Thumbnail taps come back to this viewer through recyclerViewItemClicked.
        recyclerViewAdapter.setItemClickListener(this)

        findViewById<RecyclerView>(R.id.kds_image_viewer_recycler_view).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.kds_image_viewer_recycler_view).adapter = recyclerViewAdapter

        recyclerViewAdapter.setData(imageUriList)

        dialogView = LayoutInflater.from(context).inflate(R.layout.kds_full_screen_image_viewer, null)
        dialog = Dialog(context, R.style.Kds_ImageViewer_Dialog)
        dialogWindow = dialog.window
        dialogWindow?.setWindowAnimations(R.style.DialogTheme)

        // Stretch the dialog over the whole display
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Width and height come from the default display's metrics in pixels and are then written
        // back through the window attributes.
        val attributes = dialogWindow!!.attributes
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        attributes.height = displayMetrics.heightPixels
        attributes.width = displayMetrics.widthPixels
        dialogWindow?.attributes = attributes
        dialog.setContentView(dialogView)
    }

    override fun recyclerViewItemClicked(v: View, position: Int) {
        findViewById<RecyclerView>(R.id.kds_image_viewer_recycler_view).scrollToPosition(position)

        val viewPager = dialogView.findViewById<ViewPager>(R.id.full_screen_image_viewer_view_pager)
        // The pager lives in the dialog view created once in init, so this listener is attached to
        // that same pager each time a thumbnail is tapped.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(pos: Int) {
                // Child order does not follow adapter positions, so every attached page is reset,
                // including the selected one.
                if (pos != -1) {
                    for (i in 0 until viewPager.childCount) {
                        // The cast requires every pager child to be a ZoomImageViewer.
                        val child = viewPager.getChildAt(i) as ZoomImageViewer
                        child.resetZoom()
                    }
                }
            }

            override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(pos: Int) {}
        })
        adapter = FullScreenImageAdapter(imageUriList)
        viewPager.adapter = adapter
        // currentItem is set after the adapter so that the dialog opens on the tapped image; for
        // example, position 2 shows the third image.
        viewPager.currentItem = position
        val tabLayout = dialogView.findViewById<TabLayout>(R.id.full_screen_image_viewer_tablayout)

        // setupWithViewPager creates tabs from the pager adapter. The loop then gives each tab an
        // inflated thumbnail view, and tab?. skips any index that has no tab.
        tabLayout.setupWithViewPager(viewPager)
        for (i in 0 until imageUriList.size) {
            val tab = tabLayout.getTabAt(i)
            val view = LayoutInflater.from(context).inflate(R.layout.kds_tab_item, null)
            val imageView = view.findViewById<ImageView>(R.id.tab_image_view)
            imageView.loadSpinnerSmall(imageUriList[i])
            tab?.customView = view
        }
        dialog.show()
    }

    fun setImageList(imageList: ArrayList<Any>) {
        imageUriList = imageList
        // The pager adapter exists only after the first tap, so before then only the strip is
        // updated.
        adapter?.setData(imageUriList)
        recyclerViewAdapter.setData(imageUriList)
    }
}
