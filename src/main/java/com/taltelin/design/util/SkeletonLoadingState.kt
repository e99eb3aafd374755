/*
 * Draws a rounded rectangle filled with a moving horizontal gradient, as a loading placeholder for
 * the given view. Construction waits for the view's first pre-draw to capture its size, build the
 * paint and start an endless animator. Each animation frame rebuilds the shader at a new offset
 * and invalidates, so draw repaints with the shifted gradient. The rectangle uses the captured
 * view size, not the drawable bounds.
 */
package com.taltelin.design.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.doOnPreDraw
import com.taltelin.design.R
import com.taltelin.design.extensions.resolveColorAttribute

class SkeletonLoadingState(context: Context, view: View) : Drawable() {
    internal var paintObject: Paint? = null
    internal var viewWidth = 0f
    internal var viewHeight = 0f
    /**
     * The two edge stops share one color, so wherever CLAMP extends the gradient the fill matches
     * the edges, and only the middle stop reads as a highlight.
     */
    private val colorShades = intArrayOf(
        context.resolveColorAttribute(R.attr.surfaceAlternate),
        context.resolveColorAttribute(R.attr.imageLoadingBackground),
        context.resolveColorAttribute(R.attr.surfaceAlternate)
    )
    /**
     * The range -1 to 2 lets the highlight enter from fully left and leave fully right. The middle
     * stop sits at width*(value+0.5), so it is visible only for values between -0.5 and 0.5, about
     * 433 ms of each 1300 ms cycle.
     */
    internal val animator = ValueAnimator.ofFloat(-1f, 2f)
    internal var currentView: View = view

    init {
        setupSkeletonState()
    }

    private fun setupSkeletonState() =
        currentView.doOnPreDraw {
            viewWidth = currentView.width.toFloat()
            viewHeight = currentView.height.toFloat()
            paintObject = createPainObject()
            val animationListener = createAnimationListener()
            animator.duration = 1300L
            animator.interpolator = LinearInterpolator()
            animator.repeatCount = ValueAnimator.INFINITE
            animator.addUpdateListener(animationListener)
            animator.start()
        }

    internal fun createPainObject(): Paint {
        val shader = LinearGradient(
            0f,
            0f,
            viewWidth,
            0f,
            colorShades,
            floatArrayOf(0.0f, 0.5f, 1.0f),
            Shader.TileMode.CLAMP
        )
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = shader
        return paint
    }

    internal fun createAnimationListener() =
        ValueAnimator.AnimatorUpdateListener {
            updateSkeletonShader(animator.animatedValue as Float)
            invalidateSelf()
        }

    private fun updateSkeletonShader(value: Float) {
        // Example: width 300 and value 0.5 give a gradient from 150 to 450, with the highlight at
        // 300.
        val translate = viewWidth * value
        val shader = LinearGradient(
            translate,
            0f,
            translate + viewWidth,
            0f,
            colorShades,
            floatArrayOf(0.0f, 0.5f, 1.0f),
            Shader.TileMode.CLAMP
        )
        paintObject?.shader = shader
    }

    override fun draw(canvas: Canvas) {
        // If this runs before the pre-draw callback, the paint is built with a width of zero.
        if (paintObject == null) {
            paintObject = createPainObject()
        }
        val radius = currentView.resources.getDimensionPixelSize(R.dimen.kds_radius_content_card)
            .toFloat()
        val r = RectF(0f, 0f, viewWidth, viewHeight)
        paintObject?.let {
            canvas.drawRoundRect(r, radius, radius, it)
        }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}


    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }
}
