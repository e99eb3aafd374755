/*
 * Shows a nutrition rating on a progress bar and a text label, either set at once or counted up by
 * an animation. The public setter first picks the progress drawable from the score band that holds
 * the final rating. It then cancels any running animation and sends either the final value or each
 * animated value through the private setter. The animator is kept between calls so that a later
 * call can stop an earlier one.
 */
package com.taltelin.mobile.optup.ui.helper

import android.animation.ValueAnimator
import androidx.core.content.res.ResourcesCompat
import com.taltelin.mobile.optup.databinding.LayoutNutritionRatingComponentBinding
import com.taltelin.mobile.optup.domain.room.entities.OptUPScoreEntity

class NutritionRatingViewHelper(private var binding: LayoutNutritionRatingComponentBinding) {

    /**
     * Held only so the next call can cancel it; otherwise two animators could keep writing
     * different values to the same views.
     */
    private var ratingAnimator: ValueAnimator? = null

    /**
     * Writes one value to both the bar and the label, so they match on every animation frame.
     */
    private fun setNutritionRating(nutritionRating: Int) {
        binding.progress.root.progress = nutritionRating
        binding.rating.text = nutritionRating.toString()
    }

    fun setNutritionRating(nutritionRating: Int, animate: Boolean) {
        // The drawable is chosen once, from the final rating, so its band colour does not flicker
        // while the animated values pass through lower bands.
        setProgressDrawable(nutritionRating)
        ratingAnimator?.cancel()
        if(animate) {
            // The rating counts from 1 to the target over 500 ms; for example, 80 steps 1, 2, …
            // 80. A target of 0 counts downward from 1 to 0.
            ratingAnimator = ValueAnimator.ofInt(1, nutritionRating).apply {
                duration = 500
                // The cast holds because ofInt only produces Int values.
                addUpdateListener { animation: ValueAnimator ->
                    setNutritionRating(animation.animatedValue as Int)
                }
            }.also { it.start() }
        } else {
            setNutritionRating(nutritionRating)
        }
    }

    /**
     * The bands are checked in the order MAINTAIN, MODERATE, MINIMIZE using inclusive ranges, so a
     * value on a shared boundary gets the earlier band. A rating outside all three bands leaves
     * the previous drawable in place.
     */
    private fun setProgressDrawable(nutritionRating: Int) {
        val resources = binding.root.resources
        with(binding.progress.root) {
            val maintainMin = OptUPScoreEntity.MMMClass.MAINTAIN.minimumScore
            val maintainMax = OptUPScoreEntity.MMMClass.MAINTAIN.maximumScore
            when {
                (nutritionRating in maintainMin..maintainMax) -> {
                    progressDrawable = ResourcesCompat.getDrawable(
                        resources,
                        OptUPScoreEntity.MMMClass.MAINTAIN.ratingIndicator,
                        null
                    )
                }
                else -> {
                    val moderateMin = OptUPScoreEntity.MMMClass.MODERATE.minimumScore
                    val moderateMax = OptUPScoreEntity.MMMClass.MODERATE.maximumScore
                    when {
                        (nutritionRating in moderateMin..moderateMax) -> {
                            progressDrawable = ResourcesCompat.getDrawable(
                                resources,
                                OptUPScoreEntity.MMMClass.MODERATE.ratingIndicator,
                                null
                            )
                        }
                        else -> {
                            val minimizeMin = OptUPScoreEntity.MMMClass.MINIMIZE.minimumScore
                            val minimizeMax = OptUPScoreEntity.MMMClass.MINIMIZE.maximumScore
                            if ((nutritionRating in minimizeMin..minimizeMax)) {
                                progressDrawable = ResourcesCompat.getDrawable(
                                    resources,
                                    OptUPScoreEntity.MMMClass.MINIMIZE.ratingIndicator,
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
