/*
 * Shows a horizontally scrolling row of views through a CarouselAdapter, starting with shimmering
 * placeholder items. The constructor inflates the layout and wires the adapter to the
 * RecyclerView. It then builds skeletonNum placeholders and hands them to the adapter, and
 * populateViews can later swap in other views. Item clicks are passed through to listeners
 * registered on the adapter.
 */
package com.taltelin.design.components

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltelin.design.R
import com.facebook.shimmer.ShimmerFrameLayout

private val View.kds_carousel_recyclerView get() = findViewById<RecyclerView>(R.id.kds_carousel_recyclerView)
private val View.shimmer_view_container get() = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)

class KdsCarousel : LinearLayout {
    private val bodyList = mutableListOf<View>()
    private var skeletonNum = 5
    private var skeletonLayoutSrc: Int = 0
    // Created in the constructor before populateViews runs, because populateViews writes straight
    // into it.
    private var carouselAdapter: CarouselAdapter

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.kds_carousel, this, true)
        carouselAdapter= CarouselAdapter(getContext())
        kds_carousel_recyclerView.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        kds_carousel_recyclerView.adapter = carouselAdapter

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.KdsCarousel,
            0, 0).apply {
            skeletonLayoutSrc= getResourceId(R.styleable.KdsCarousel_skeletonSrc, 0)
            // Defaults to 5 placeholders; a zero or negative count gives the adapter an empty
            // list.
            skeletonNum = getInt(R.styleable.KdsCarousel_skeletonNum, 5)
            if (skeletonNum > 0) {
                val inflater = LayoutInflater.from(context)
                for (i in 0 until skeletonNum) {
                    val item = inflater.inflate(
                        R.layout.kds_carousel_item_placeholder_layout,
                        null,
                        false
                    )
                    bodyList.add(item)
                    try {
                        // A skeletonSrc of 0 means none was given, so the default placeholder
                        // content stays. Otherwise inflation runs before the container is cleared,
                        // so a bad resource is logged and leaves the default content in place.
                        skeletonLayoutSrc
                            .takeIf { it != 0 }
                            ?.let { src ->
                                val innerItem = inflater.inflate(src, null, false)
                                item.shimmer_view_container.removeAllViews()
                                item.shimmer_view_container.addView(innerItem)
                            }
                    } catch (e: Exception) {
                        Log.e(
                            "KdsCarousel",
                            "InflateException, please pass a validate layout resource!"
                        )
                    }
                    // Every placeholder shimmers, whether or not its custom layout inflated.
                    item.shimmer_view_container.startShimmer()
                }
            }
            populateViews(bodyList)
            recycle()
        }
    }

    // Replaces the adapter's item list; the parameter type accepts null.
    fun populateViews(itemViewList: List<View>?) {
        carouselAdapter.itemViewList = itemViewList
    }

    fun registerOnItemClickListener(listener : CarouselAdapter.OnItemClickListener) {
        carouselAdapter.registerListener(listener)
    }
    fun registerOnItemClickListener(listener: (Int) -> Unit) {
        carouselAdapter.registerListener(listener)
    }

}
