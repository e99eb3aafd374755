package com.taltelin.mobile.purchasehistory.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.taltelin.mobile.purchasehistory.model.PurchaseType
import com.taltelin.mobile.purchasehistory.view.databinding.SegmentedProgressBarBinding

/**
 * A progress bar from 0 to 100 split into segments: each [Dot] marks the end of one step of an
 * order (placed, in progress, ready, done). A dot is drawn filled once the progress has reached it.
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SegmentedProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
    private val dotViews = mutableListOf<View>()

    // Set both as properties and through calls; the setters take other JVM names so the two don't
    // clash.
    var progress: Int
        get() = binding.progress.progress
        @JvmName("updateProgress") set(value) {
            binding.progress.progress = value.coerceIn(0, MAX_PROGRESS)
            refreshDots()
        }

    var dots: List<Dot> = emptyList()
        @JvmName("updateDots") set(value) {
            field = value
            dotViews.forEach { binding.root.removeView(it) }
            dotViews.clear()
            value.forEach { dot ->
                val view = View(context).apply { id = generateViewId() }
                binding.root.addView(view, LayoutParams(dotSize, dotSize))
                ConstraintSet().apply {
                    clone(binding.root)
                    connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    connect(view.id, ConstraintSet.TOP, binding.progress.id, ConstraintSet.TOP)
                    connect(view.id, ConstraintSet.BOTTOM, binding.progress.id, ConstraintSet.BOTTOM)
                    setHorizontalBias(view.id, dot.position / MAX_PROGRESS.toFloat())
                    applyTo(binding.root)
                }
                dotViews += view
            }
            refreshDots()
        }

    fun setProgress(value: Int) {
        progress = value
    }

    fun setDots(value: List<Dot>) {
        dots = value
    }

    private val dotSize: Int
        get() = (DOT_SIZE_DP * resources.displayMetrics.density).toInt()

    private fun refreshDots() {
        dots.forEachIndexed { index, dot ->
            dotViews.getOrNull(index)?.setBackgroundResource(
                if (progress >= dot.position) {
                    android.R.drawable.radiobutton_on_background
                } else {
                    android.R.drawable.radiobutton_off_background
                }
            )
        }
    }

    /**
     * The end of one step, as a position from 0 to 100 on the bar.
     */
    data class Dot(val position: Int) {
        companion object {
            /**
             * Delivery orders have five steps (placed, shopper selected, in store, on the way,
             * delivered); pickup, ship and in-store orders have four.
             */
            fun dotsForPurchaseType(purchaseType: PurchaseType): List<Dot> =
                if (purchaseType.isDelivery) {
                    listOf(Dot(20), Dot(40), Dot(60), Dot(80), Dot(MAX_PROGRESS))
                } else {
                    listOf(Dot(25), Dot(50), Dot(75), Dot(MAX_PROGRESS))
                }
        }
    }

    private companion object {
        const val MAX_PROGRESS = 100
        const val DOT_SIZE_DP = 8
    }
}
