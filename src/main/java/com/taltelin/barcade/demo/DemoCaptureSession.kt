/*
 * Stands in for a camera capture session by showing the test items as a grid of white labelled
 * tiles, three per row, on a black background. Tapping a tile posts a Captured event for its item
 * on the events LiveData. Start and stop post Started and Stopped on that same stream. Permission
 * updates are ignored, and no application identifiers are ever returned.
 */
package com.taltelin.barcade.demo

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.taltelin.barcade.CaptureSession
import com.taltelin.barcade.Scanner
import com.taltelin.barcade.ScannerFragment
import com.taltelin.barcade.scannable.Barcode
import com.taltelin.barcade.scannable.Gs1AppIds

class DemoCaptureSession<T> (
    context: Context,
    private val testItems: List<T>,
    private val displayTestItem: (T) -> String
) : CaptureSession<T> {
    override val events: MutableLiveData<Scanner.Event<T>> = MutableLiveData()

    /**
     * Built once during construction, after events is initialized, so the tile listeners created
     * here post to an existing LiveData.
     */
    override val view: View = generateView(context)

    override fun onPermissionUpdate(update: ScannerFragment.PermissionResult) {}

    override fun getApplicationIdentifiers(barcode: Barcode): Gs1AppIds? = null

    override fun start() {
        // postValue lets start and stop run off the main thread; LiveData delivers only the latest
        // of several values posted before dispatch.
        events.postValue(Scanner.Event.Started)
    }

    override fun stop() {
        events.postValue(Scanner.Event.Stopped)
    }

    private fun generateView(context: Context): View {
        val parent = generateParent(context)

        // Rows hold up to three items; eight items give rows of 3, 3 and 2, and an empty list
        // gives a parent with no rows.
        testItems
            .chunked(3)
            .forEach { chunk ->
                val childLayout = generateChildLayout(context)
                chunk.forEach { testItem ->
                    childLayout.addView(generateTextView(context, testItem))
                }
                parent.addView(childLayout)
            }

        return parent
    }

    private fun generateParent(context: Context): LinearLayout =
        LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).also {
                // Margin values are raw pixels.
                it.setMargins(8, 8, 8, 8)
            }

            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))
        }

    private fun generateChildLayout(context: Context): LinearLayout =
        LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            orientation = LinearLayout.HORIZONTAL
        }

    private fun generateTextView(context: Context, testItem: T) =
        TextView(context).apply {
            text = displayTestItem(testItem)
            // Zero width with weight 1 splits each row evenly, so each tile in a last row of two
            // takes half the width.
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1f
            ).also { it.setMargins(8, 8, 8, 8) }
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
            // Every tap posts a fresh Captured event, so tapping the same tile repeatedly yields
            // repeated captures of its item.
            setOnClickListener { events.postValue(Scanner.Event.Captured(testItem)) }
        }
}
