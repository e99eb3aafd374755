// Stand-in for compose-richtext's printing module (com.zachklipp.richtext.ui.printing), which no
// registry here serves. Printable shows its content and remembers where it is drawn; the
// controller's print() hands that area, as drawn on screen, to the system print service as a
// one-page document scaled to the page width.
package com.zachklipp.richtext.ui.printing

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.print.pdf.PrintedPdfDocument
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import java.io.FileOutputStream

/**
 * Unlike compose-richtext's printing, which lays its content out in pages, this stub prints the
 * area as drawn on screen as a single page, shrunk only to fit the page width and never enlarged,
 * so anything taller than the page after scaling is cut off.
 */
class PrintableController internal constructor(private val context: Context) {
    internal var view: View? = null
    internal var area: Rect? = null

    /** Prints what the Printable using this controller shows; does nothing before it is laid out. */
    fun print(documentName: String) {
        val source = view ?: return
        val bounds = area?.takeIf { !it.isEmpty } ?: return
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as? PrintManager ?: return
        printManager.print(documentName, ViewAreaPrintAdapter(context, documentName, source, Rect(bounds)), null)
    }
}

@Composable
fun rememberPrintableController(): PrintableController {
    val context = LocalContext.current
    return remember(context) { PrintableController(context) }
}

@Composable
fun Printable(controller: PrintableController, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val view = LocalView.current
    SideEffect { controller.view = view }
    Box(modifier.onGloballyPositioned { coordinates ->
        val position = coordinates.positionInRoot()
        controller.area = Rect(
            position.x.toInt(), position.y.toInt(),
            position.x.toInt() + coordinates.size.width, position.y.toInt() + coordinates.size.height
        )
    }) {
        content()
    }
}

private class ViewAreaPrintAdapter(
    private val context: Context,
    private val name: String,
    private val view: View,
    private val area: Rect
) : PrintDocumentAdapter() {
    private var attributes: PrintAttributes? = null

    override fun onLayout(
        oldAttributes: PrintAttributes?, newAttributes: PrintAttributes, cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback, extras: Bundle?
    ) {
        if (cancellationSignal?.isCanceled == true) return callback.onLayoutCancelled()
        attributes = newAttributes
        callback.onLayoutFinished(
            PrintDocumentInfo.Builder(name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(1).build(),
            newAttributes != oldAttributes
        )
    }

    override fun onWrite(
        pages: Array<out PageRange>?, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {
        val document = PrintedPdfDocument(context, attributes ?: return callback.onWriteFailed("no layout"))
        try {
            val page = document.startPage(0)
            val canvas = page.canvas
            val scale = minOf(1f, page.info.contentRect.width().toFloat() / area.width())
            canvas.scale(scale, scale)
            canvas.translate(-area.left.toFloat(), -area.top.toFloat())
            canvas.clipRect(area)
            view.draw(canvas)
            document.finishPage(page)
            FileOutputStream(destination.fileDescriptor).use { document.writeTo(it) }
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            callback.onWriteFailed(e.message)
        } finally {
            document.close()
        }
    }
}
