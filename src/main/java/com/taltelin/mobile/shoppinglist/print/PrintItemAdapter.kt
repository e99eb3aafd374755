/*
 * Renders a shopping list into PDF pages for the Android print framework. The framework calls
 * onLayout first: it builds a fresh PrintedPdfDocument, converts the page into a printable area in
 * points, and lets calcLayoutSizes turn that area into a column grid. Those size fields are shared
 * with onWrite, which draws each requested page and then writes, closes and clears the document.
 * Each page has a header with the banner logo and the right-aligned list name, followed by columns
 * of rows. A row shows a checkbox with either an item's title and aisle or quantity line, or an
 * empty ruled line. A page narrower than one column produces a single error page instead.
 */
package com.taltelin.mobile.shoppinglist.print

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.pdf.PrintedPdfDocument
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.taltelin.mobile.context.TaltelinBanner
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs

/**
 * @property mItems the list of items to print
 * @property mContext the context in which items are printed
 * @property mListName the name of the list to print
 */
class PrintItemAdapter (private val banner: TaltelinBanner, private val mContext: Context, private val mListName: String, private val mItems: List<PrintItem?>?) : PrintDocumentAdapter() {
    /**
     * Recreated on every layout and set to null after a write or a cancel, so each onWrite needs
     * an onLayout before it.
     */
    private var mDocument: PrintedPdfDocument? = null
    private var mTotalPages = 0
    /**
     * Number of 216-point columns; zero means the page is too narrow, and onWrite then prints the
     * error page.
     */
    private var mCols = 0
    /**
     * Space above the first row, set to margin plus logo size, which is 94 points.
     */
    private var mHeaderHeight = 0f
    private var mContentAreaWidth = 0f
    private var mItemsPerPage = 0
    private var mItemsPerCol = 0
    /**
     * Printable width and height in points after the minimum margins are removed.
     */
    private var mPageCanvasWidth = 0f
    private var mPageCanvasHeight = 0f
    override fun onLayout(oldAttributes: PrintAttributes, newAttributes: PrintAttributes, cancellationSignal: CancellationSignal, callback: LayoutResultCallback, extras: Bundle) {
        // Any earlier document is closed before it is replaced, so pages from a previous layout
        // are dropped.
        mDocument?.close()
        mDocument = PrintedPdfDocument(mContext, newAttributes)
        // This check runs after the new document is created, so a failed layout still leaves
        // mDocument set.
        if (newAttributes.mediaSize == null || newAttributes.minMargins == null) {
            callback.onLayoutFailed("Invalid page dimensions.")
            return
        }
        val mediaSize = newAttributes.mediaSize
        // Mils are thousandths of an inch and a point is 1/72 inch, so a width of 8500 mils gives
        // 8.5 * 72 = 612 points.
        val pageWidth = if (mediaSize == null) 0f else (mediaSize.widthMils.toFloat() / 1000f * 72)
        val pageHeight = if (mediaSize == null) 0f else (mediaSize.heightMils.toFloat() / 1000f * 72)
        val margins = newAttributes.minMargins
        val left = if (margins == null) 0f else (margins.leftMils.toFloat() / 1000f * 72.toFloat())
        val top = if (margins == null) 0f else (margins.topMils.toFloat() / 1000f * 72.toFloat())
        val right = if (margins == null) 0f else (margins.rightMils.toFloat() / 1000f * 72.toFloat())
        val bottom = if (margins == null) 0f else (margins.bottomMils.toFloat() / 1000f * 72.toFloat())
        // For example, 612 points wide with 250-mil margins, which are 18 points each, leaves 612
        // - 36 = 576 points.
        mPageCanvasWidth = pageWidth - left - right
        mPageCanvasHeight = pageHeight - top - bottom
        calcLayoutSizes()
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }
        // Zero happens for a null or empty list, or for a page too narrow for a column; reporting
        // one page still yields a blank template or the error page.
        if (mTotalPages == 0) {
            mTotalPages = 1
        }
        val info = PrintDocumentInfo.Builder("shoppingList.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(mTotalPages).build()
        // Passing true marks the layout as changed, so the framework asks for the pages to be
        // written again.
        callback.onLayoutFinished(info, true)
    }

    override fun onWrite(pages: Array<PageRange>, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal, callback: WriteResultCallback) {
        // The document is null if no layout has run, or if an earlier write or cancel already
        // closed it.
        if (mDocument == null) {
            callback.onWriteFailed("Paper size not supported.")
            return
        }
        // The error page replaces everything, whatever page ranges were requested.
        if (mCols == 0) {
            printErrorPage()
        } else {
            for (i in 0 until mTotalPages) {
                // Pages outside the requested ranges are skipped, but the rest keep their index in
                // the full list when their items are chosen.
                if (!pageInRange(pages, i)) {
                    continue
                }
                val page = mDocument!!.startPage(i)
                // Cancellation is checked after startPage, so the page that was just started is
                // dropped when the document closes.
                if (cancellationSignal.isCanceled) {
                    callback.onWriteCancelled()
                    mDocument!!.close()
                    mDocument = null
                    return
                }
                drawPage(page, i)
                mDocument!!.finishPage(page)
            }
        }
        // The finally block closes and clears the document on both success and IOException, so
        // another onLayout must run before another write.
        try {
            mDocument!!.writeTo(FileOutputStream(destination.fileDescriptor))
        } catch (e: IOException) {
            callback.onWriteFailed(e.toString())
            return
        } finally {
            mDocument!!.close()
            mDocument = null
        }
        callback.onWriteFinished(pages)
    }

    private fun printErrorPage() {
        mDocument?.let { document ->
            val page = document.startPage(0)
            drawErrorPage(page)
            document.finishPage(page)
        }
    }

    /**
     * Scales the canvas so that the padded message spans the page width; for example, a 600-point
     * page and 100-point text give a ratio of 6. The coordinates are divided by that ratio so the
     * scaled text lands at the page centre, and CENTER alignment centres it horizontally.
     */
    private fun drawErrorPage(page: PdfDocument.Page) {
        val c = page.canvas
        val pageWidth = c.width
        val pageHeight = c.height
        val errorStr = "  Page size not supported.  "
        val size = ERROR_PAINT.measureText(errorStr)
        val pageRatio = pageWidth / size
        c.save()
        c.scale(pageRatio, pageRatio)
        c.drawText(errorStr, pageWidth / pageRatio / 2f, pageHeight / pageRatio / 2f, ERROR_PAINT)
        c.restore()
    }

    /**
     * Page ranges are inclusive at both ends and use zero-based page indexes.
     */
    private fun pageInRange(pageRanges: Array<PageRange>, page: Int): Boolean {
        for (pageRange in pageRanges) {
            val start = pageRange.start
            val end = pageRange.end
            if (page in start..end) {
                return true
            }
        }
        return false
    }

    private fun drawPage(page: PdfDocument.Page, pagenumber: Int) {
        val c = page.canvas
        drawBannerHeader(c)
        drawPageItems(c, pagenumber)
    }

    private fun drawBannerHeader(canvas: Canvas) {
        val logoRes = banner.logoResourceId
        // If the banner's drawable cannot be loaded, the logo is skipped but the title is still
        // drawn.
        val logo = ContextCompat.getDrawable(mContext, logoRes)
        logo?.run { drawSVG(canvas, this) }
        drawTitle(canvas)
    }

    /**
     * Scales the logo so that its larger side equals LOGO_SIZE and centres the shorter side inside
     * that square. For example, a 128x64 drawable gives a scale of 2 and a 64x32 image, so extraY
     * is 32 and left and top become 15 and 31.
     */
    private fun drawSVG(canvas: Canvas, logo: Drawable) {
        val svgWidth = logo.intrinsicWidth.toFloat()
        val svgHeight = logo.intrinsicHeight.toFloat()
        val largestDimension = svgWidth.coerceAtLeast(svgHeight)
        val scale = largestDimension / LOGO_SIZE
        val bitmapWidth = svgWidth / scale
        val bitmapHeight = svgHeight / scale
        val extraX = abs(LOGO_SIZE -bitmapWidth)
        val extraY = abs(LOGO_SIZE - bitmapHeight)
        val left = (DEFAULT_MARGIN_HALF + extraX / 2).toInt()
        val top = (DEFAULT_MARGIN_HALF + extraY / 2).toInt()
        val right = (left
                + bitmapWidth
                + DEFAULT_MARGIN_HALF).toInt()
        val bottom = (top + bitmapHeight + DEFAULT_MARGIN_HALF).toInt()
        logo.setBounds(left, top, right, bottom)
        logo.draw(canvas)
    }

    private fun drawTitle(canvas: Canvas) {
        // With right alignment, x marks where the text ends, half a margin inside the printable
        // width; the baseline y is 47 + 26 / 4 = 53.5.
        val x = mPageCanvasWidth - DEFAULT_MARGIN_HALF
        val y = 47f + TITLE_PAINT.textSize / 4
        val title = mListName
        // The title is shortened with a trailing ellipsis to fit the printable width minus 139
        // points.
        val maxwidth = mPageCanvasWidth - 139f
        val ellipsize = TextUtils.ellipsize(title,
                TextPaint(TITLE_PAINT), maxwidth, TextUtils.TruncateAt.END)
        canvas.drawText(ellipsize.toString(), x, y, TITLE_PAINT)
    }

    /**
     * Each column holds a run of consecutive items. The item index is itemsPerPage * page + col *
     * itemsPerCol + row, so with 2 columns of 20, page 1 column 1 starts at item 60. Rows past the
     * end of the list become empty checkboxes with a line, which fills the last page.
     */
    private fun drawPageItems(canvas: Canvas, pagenumber: Int) {
        if (mCols <= 0) {
            return
        }
        for (col in 0 until mCols) {
            val firstItemIndex = mItemsPerPage * pagenumber + col * mItemsPerCol
            for (itemNum in firstItemIndex until firstItemIndex + mItemsPerCol) {
                // Save and restore around the translate give each row its own origin at the
                // top-left of its cell.
                canvas.save()
                // Column x is col * (width + 30) + 15, and row y is 94 + row * 30.
                val transX = col * (mContentAreaWidth + DEFAULT_MARGIN) + DEFAULT_MARGIN_HALF
                val transY = (mHeaderHeight + (itemNum - firstItemIndex) * DEFAULT_ITEM_HEIGHT)
                canvas.translate(transX, transY)
                if (itemNum < (mItems?.size ?: 0)) {
                    val item = mItems?.get(itemNum)
                    // A null entry in the list is drawn unchecked.
                    val checked = item != null && item.isChecked
                    drawCheckbox(canvas, checked)
                    drawItem(canvas, item)
                } else {
                    drawCheckbox(canvas, false)
                    drawLineItem(canvas)
                }
                canvas.restore()
            }
        }
    }

    private fun drawCheckbox(canvas: Canvas, isChecked: Boolean) {
        // The 10-point square spans y 5 to 15 in row coordinates, the same box that CHECK_PATH is
        // drawn into.
        canvas.drawRect(
                0f,
                DEFAULT_CHECKBOX_HEIGHT_HALF,
                DEFAULT_CHECKBOX_HEIGHT,
                DEFAULT_CHECKBOX_HEIGHT + DEFAULT_CHECKBOX_HEIGHT_HALF,
                CHECKBOX_PAINT_STROKE)
        if (isChecked) {
            canvas.drawPath(CHECK_PATH, CHECK_PAINT_STROKE)
        }
    }

    private fun drawItem(canvas: Canvas, item: PrintItem?) {
        val maxTextWidth = mContentAreaWidth - DEFAULT_CHECKBOX_HEIGHT - DEFAULT_CHECKBOX_HEIGHT
        canvas.run {
            // This baseline is half the 30-point row plus a small font-based offset; the title
            // sits half a checkbox above it and the second line below it.
            val textY = DEFAULT_ITEM_HEIGHT_HALF + ITEM_PAINT.descent() / 2 +
                    ITEM_PAINT.textSize / 4
            // Text starts at x 20, leaving a gap as wide as the checkbox after it.
            val startOfText = 2 * DEFAULT_CHECKBOX_HEIGHT

            val name = item?.printTitle
            drawText(
                    TextUtils.ellipsize(
                            name, TextPaint(ITEM_PAINT),
                            maxTextWidth, TextUtils.TruncateAt.END).toString(),
                    startOfText,
                    textY - DEFAULT_CHECKBOX_HEIGHT_HALF,
                    ITEM_PAINT
            )

            val quantity = item?.printQuantity ?: 0
            // The second line appears only when the item has an aisle or a quantity above 1. An
            // aisle with quantity 1 prints the aisle alone, an aisle with quantity 3 prints the
            // aisle followed by ", Qty: 3", and quantity 3 with no aisle prints "Qty: 3".
            if (item?.hasPrintAisle() == true || quantity > 1) {
                val quantityString =  if (quantity > 1) {
                    "Qty: $quantity"
                } else ""

                var aisleQuantityText = when {
                    item?.hasPrintAisle() == true && quantityString.isEmpty() -> {
                        item.printAisle
                    }
                    item?.hasPrintAisle() == true -> {
                        "${item.printAisle}, $quantityString"
                    }
                    else -> {
                        quantityString
                    }
                }

                drawText(
                        TextUtils.ellipsize(
                                aisleQuantityText,
                                TextPaint(ITEM_PAINT),
                                maxTextWidth,
                                TextUtils.TruncateAt.END
                        ).toString(),
                        startOfText,
                        textY + ITEM_PAINT.descent() + DEFAULT_CHECKBOX_HEIGHT_HALF,
                        LOCATION_PAINT
                )
            }
        }
    }

    private fun drawLineItem(canvas: Canvas) {
        // The rule spans the same horizontal range as item text, at the row's shared text
        // baseline.
        val x = mContentAreaWidth - DEFAULT_CHECKBOX_HEIGHT - DEFAULT_CHECKBOX_HEIGHT
        val y = DEFAULT_ITEM_HEIGHT_HALF + ITEM_PAINT.descent() / 2 +
                ITEM_PAINT.textSize / 4
        canvas.drawLine(2 * DEFAULT_CHECKBOX_HEIGHT, y,
                x, y, LINE_PAINT)
    }

    /**
     * Example: 576 x 756 points gives 576 / 216 = 2 columns, each (576 - 30 - 30) / 2 = 258 wide.
     * That leaves (756 - 94) / 30 = 22 rows per column and 44 items per page, so 50 items need
     * ceil(50 / 44) = 2 pages.
     */
    private fun calcLayoutSizes() {
        mCols = (mPageCanvasWidth / 216).toInt()
        if (mCols == 0) {
            mTotalPages = 0
            return
        }
        mHeaderHeight = DEFAULT_MARGIN + LOGO_SIZE
        mContentAreaWidth = (mPageCanvasWidth
                - DEFAULT_MARGIN
                - (mCols - 1) * DEFAULT_MARGIN) / mCols
        mItemsPerCol = ((mPageCanvasHeight - mHeaderHeight) / DEFAULT_ITEM_HEIGHT).toInt()
        mItemsPerPage = mCols * mItemsPerCol
        // A null or empty list gives 0 here, and onLayout raises it to 1.
        mTotalPages = Math.ceil(
                ((if (mItems == null) 0f else mItems.size.toFloat()) / mItemsPerPage).toDouble()).toFloat().toInt()
    }

    /**
     * Sizes are in PDF points, and the paints and check path are shared by all adapter instances.
     */
    companion object {
        private const val LOGO_SIZE = 64f
        private const val DEFAULT_MARGIN = 30f
        private const val DEFAULT_MARGIN_HALF = DEFAULT_MARGIN / 2
        private const val DEFAULT_CHECKBOX_HEIGHT = 10f
        private const val DEFAULT_CHECKBOX_HEIGHT_HALF = DEFAULT_CHECKBOX_HEIGHT / 2
        private const val DEFAULT_ITEM_HEIGHT = 3 * DEFAULT_CHECKBOX_HEIGHT
        private const val DEFAULT_ITEM_HEIGHT_HALF = DEFAULT_ITEM_HEIGHT / 2
        private val TITLE_PAINT: Paint
        private val CHECKBOX_PAINT_STROKE: Paint
        private val CHECK_PAINT_STROKE: Paint
        private val ITEM_PAINT: Paint
        private val LINE_PAINT: Paint
        private val ERROR_PAINT: Paint
        private val LOCATION_PAINT: Paint
        private val CHECK_PATH = Path()

        init {
            TITLE_PAINT = Paint()
            TITLE_PAINT.color = Color.BLACK
            TITLE_PAINT.textSize = 26f
            TITLE_PAINT.textAlign = Paint.Align.RIGHT
            CHECKBOX_PAINT_STROKE = Paint()
            CHECKBOX_PAINT_STROKE.style = Paint.Style.STROKE
            CHECKBOX_PAINT_STROKE.color = Color.LTGRAY
            CHECKBOX_PAINT_STROKE.strokeWidth = 2f
            CHECK_PAINT_STROKE = Paint()
            CHECK_PAINT_STROKE.style = Paint.Style.STROKE
            CHECK_PAINT_STROKE.color = Color.DKGRAY
            CHECK_PAINT_STROKE.strokeWidth = 3f
            ITEM_PAINT = Paint()
            ITEM_PAINT.color = Color.BLACK
            ITEM_PAINT.textSize = 12f
            LINE_PAINT = Paint()
            LINE_PAINT.style = Paint.Style.STROKE
            LINE_PAINT.color = Color.LTGRAY
            LINE_PAINT.strokeWidth = 1f
            ERROR_PAINT = Paint()
            ERROR_PAINT.color = Color.BLACK
            ERROR_PAINT.textSize = 12f
            ERROR_PAINT.textAlign = Paint.Align.CENTER
            LOCATION_PAINT = Paint()
            LOCATION_PAINT.color = Color.GRAY
            LOCATION_PAINT.textSize = 10f
            // The check runs from (0, 6.25) down to (5, 11.25) and then up to (11.25, 1.25), in
            // row coordinates.
            CHECK_PATH.moveTo(0f, DEFAULT_CHECKBOX_HEIGHT_HALF + 1.25f)
            CHECK_PATH.lineTo(5f, DEFAULT_CHECKBOX_HEIGHT_HALF + 6.25f)
            CHECK_PATH.lineTo(DEFAULT_CHECKBOX_HEIGHT + 1.25f, DEFAULT_CHECKBOX_HEIGHT_HALF - 3.75f)
        }
    }
}
