package com.taltelin.mobile.optup.ui.customview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.taltelin.mobile.optup.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The score ring as the score meter lays it out (240 by 240): its number and the label under it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OptUPScoreViewTest {

    @Test
    fun theScoreStandsAboveItsLabel() {
        val context = RuntimeEnvironment.getApplication()
        val view = OptUPScoreView(context).apply { setValue(95); layout(0, 0, 240, 240) }
        // each text drawn: its baseline and the top of its line (the baseline plus the paint's ascent)
        val drawn = HashMap<String, Pair<Float, Float>>()
        view.draw(object : Canvas(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn[text] = y to y + paint.ascent()
                super.drawText(text, x, y, paint)
            }
        })

        val score = drawn.getValue("95")
        val label = drawn.getValue(context.getString(R.string.score_meter_my_optup_score))
        assertTrue("the score's baseline ${score.first} over the label's top ${label.second}", score.first <= label.second)
    }
}
