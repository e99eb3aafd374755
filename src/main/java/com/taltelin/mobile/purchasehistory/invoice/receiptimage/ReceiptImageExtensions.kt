/*
 * Renders a RecyclerView's adapter items into a multi-page PDF file without blocking the main
 * thread. Items from position 1 onward are bound into fresh view holders, recolored for print when
 * the holder supports it, and captured as bitmaps. The bitmaps are then stacked top to bottom and
 * centered across fixed-size pages, and the document is written to the given file. A failure while
 * capturing or writing ends the job early without calling the callback.
 */
package com.taltelin.mobile.purchasehistory.invoice.receiptimage

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.ui.extensions.toBitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val A4_PAGE_WIDTH = 1240
private const val A4_PAGE_HEIGHT = 1754

/**
 * Takes a RecyclerView and converts it to PDF format by stitching the item views together,
 * starting from the second adapter position
 */
fun RecyclerView.convertToPDF(
    filePath: File,
    padding: Float,
    scope: CoroutineScope,
    callback: () -> Unit
): Job = scope.launch(Dispatchers.IO) {
    val bitmaps = mutableListOf<Bitmap>()

    try {
        adapter?.let {
            val recycler = this@convertToPDF
            val count = it.itemCount
            if (count > 1) {
                // Holders are inflated on the main thread, but binding and bitmap capture below
                // run on the IO dispatcher.
                var holder = withContext(Dispatchers.Main) { it.createViewHolder(recycler, 0) }
                for (i in 1 until count) {
                    it.onBindViewHolder(holder, i)
                    if (holder is PrintableViewCollection) {
                        // Recoloring has to come after binding, because binding sets the text
                        // color again.
                        holder.convertTextToPrintReadyColor()
                    }
                    holder.itemView.toBitmap()?.let { bitmaps.add(it) }
                    // Each remaining item gets a new holder so every captured bitmap comes from
                    // its own view; none is created after the last item.
                    if (i < count - 1) {
                        holder = withContext(Dispatchers.Main) { it.createViewHolder(recycler, 0) }
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return@launch
    }

    val pdfDocument = PdfDocument()

    var pageNumber = 1
    var pageInfo = PdfDocument.PageInfo.Builder(A4_PAGE_WIDTH, A4_PAGE_HEIGHT, pageNumber).create()
    var pdfPage: PdfDocument.Page? = pdfDocument.startPage(pageInfo)
    var canvas = pdfPage?.canvas
    var currentHeight = padding
    val paint = Paint().apply { color = Color.WHITE }

    // A bitmap that would reach the bottom margin starts a new page; e.g. with padding 40 the
    // limit is 1714, so at height 1600 a 150-pixel bitmap (1750) moves to the next page.
    bitmaps.forEach { bitmap ->
        if (bitmap.height + currentHeight >= A4_PAGE_HEIGHT - padding) {
            pdfPage?.let { pdfDocument.finishPage(it) }
            pageNumber++
            pageInfo = PdfDocument.PageInfo.Builder(A4_PAGE_WIDTH, A4_PAGE_HEIGHT, pageNumber).create()
            pdfPage = pdfDocument.startPage(pageInfo)
            canvas = pdfPage?.canvas
            currentHeight = padding
        }

        // Centers horizontally, e.g. a 1000-wide bitmap on a 1240-wide canvas is drawn at x = 120.
        val xPos = (canvas?.width?.minus(bitmap.width) ?: 0).toFloat() / 2
        canvas?.drawBitmap(bitmap, xPos, currentHeight, paint)
        currentHeight += bitmap.height
    }
    pdfPage?.let { pdfDocument.finishPage(it) }

    try {
        FileOutputStream(filePath).use { pdfDocument.writeTo(it) }
    } catch (e: IOException) {
        e.printStackTrace()
        pdfDocument.close()
        return@launch
    }

    pdfDocument.close()
    // The callback runs on the main thread, and only when capture and writing succeeded.
    withContext(Dispatchers.Main) { callback() }
}
