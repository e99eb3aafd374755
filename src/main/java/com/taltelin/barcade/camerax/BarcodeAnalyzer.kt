package com.taltelin.barcade.camerax

import androidx.camera.core.ImageProxy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltelin.barcade.scannable.Barcode
import net.sourceforge.zbar.Config
import net.sourceforge.zbar.Image
import net.sourceforge.zbar.ImageScanner
import net.sourceforge.zbar.Symbol

/**
 * Analyzes CameraX frames with ZBar and reports a barcode only after the same value is read three
 * times in a row without a different value completing first.
 */
@PublishedApi
internal class BarcodeAnalyzer(
    private val enabledSymbologies: List<Barcode.Symbology> = Barcode.Symbology.values().toList()
): ImageAnalyzer<Barcode> {

    /**
     * EAN13 and UPCA both map to Ean13_UpcA, so enabling that one symbology turns on both ZBar
     * types.
     */
    private val zBarTypeToSymbology = mapOf(
        Symbol.CODE128 to Barcode.Symbology.Code128,
        Symbol.CODE39 to Barcode.Symbology.Code39,
        Symbol.EAN13 to Barcode.Symbology.Ean13_UpcA,
        Symbol.I25 to Barcode.Symbology.I25,
        Symbol.UPCA to Barcode.Symbology.Ean13_UpcA,
        Symbol.UPCE to Barcode.Symbology.UpcE,
        Symbol.DATABAR to Barcode.Symbology.Gs1DataBar,
        Symbol.DATABAR_EXP to Barcode.Symbology.Gs1DataBarExtended,
        Symbol.CODABAR to Barcode.Symbology.Codabar,
        Symbol.QRCODE to Barcode.Symbology.Qr
    )


    val scanner = ImageScanner().apply {
        // Configure the scan density on both axes
        setConfig(Symbol.NONE, Config.X_DENSITY, 3)
        setConfig(Symbol.NONE, Config.Y_DENSITY, 3)
        // Every type is disabled first so that only symbologies present in both this map and
        // enabledSymbologies are decoded; an empty list enables nothing.
        setConfig(Symbol.NONE, Config.ENABLE, 0) // disable all

        // Apply scanner-wide config 64 with a value of 400
        setConfig(0, 64, 400)

        // Based on the supplied symbology filter, enable scanning for the mapped ZBar type
        zBarTypeToSymbology.forEach { (zBarType, symbology) ->
            if (enabledSymbologies.contains(symbology)) {
                setConfig(zBarType, Config.ENABLE, 1) // enable <symbology>
            }
        }
    }

    private val _results = MutableLiveData<ImageAnalyzer.Result<Barcode>>()
    override val results: LiveData<ImageAnalyzer.Result<Barcode>> = _results

    /**
     * Keyed by decoded value; cleared whenever any value reaches the required count, so partial
     * counts for other values are lost too.
     */
    private val recognizedBarcodes = mutableMapOf<String, Int>()

    override fun analyze(image: ImageProxy) {
        // A failure posts a Failure result but never touches the recognition counters.
        kotlin.runCatching { translateThroughZBar(image) }
            .onSuccess { barcode -> barcode?.let { handleRecognition(it) } }
            .onFailure { e -> _results.postValue(ImageAnalyzer.Result.Failure(e)) }
        // close out the image otherwise we leave the Analyzer in a bricked state after first analysis
        image.close()
    }

    private fun translateThroughZBar(image: ImageProxy): Barcode? {
        // Only the first plane is read, which holds luminance for YUV frames and matches the
        // grayscale "Y800" format below.
        val plane = image.planes[0]
        val byteBuffer = plane.buffer
        val mediaImage = ByteArray(byteBuffer.remaining())
        byteBuffer.get(mediaImage)

        // Width and height must agree with the plane size; row padding in the buffer is not
        // removed here.
        val zBarImage = Image(image.width, image.height, "Y800")
        zBarImage.data = mediaImage

        val result = scanner.scanImage(zBarImage)

        var barcode: Barcode? = null
        // A zero return means nothing was found, so scanner.results is not consulted.
        if (result != 0) {
            scanner.results?.let { symbols ->
                val firstResult = symbols.firstOrNull()
                // Only the first symbol is used; a symbol whose type is not in the map yields null
                // and is silently dropped.
                barcode = firstResult?.let { symbol ->
                    zBarTypeToSymbology[symbol.type]?.let {
                        Barcode(symbol.data, it)
                    }
                }
            }
        }

        return barcode
    }

    /**
     * Example with the default 3: reads of A, A, A post A on the third; A, B, A leaves A at 2 and
     * B at 1 with nothing posted yet.
     */
    private fun handleRecognition(barcode: Barcode, requiredRecognitions: Int = 3) {
        // the barcode value is mapped to a counter
        // the counter indicates the amount of times the exact value was recognized
        val value = barcode.value

        // check how many times the value was recognized
        val recognitions = (recognizedBarcodes[value] ?: 0) + 1

        if (recognitions >= requiredRecognitions) {
            // send the result when the value was recognized {requiredRecognitions} times
            _results.postValue(ImageAnalyzer.Result.Success(barcode))
            // reset our map since we recognized the value
            recognizedBarcodes.clear()
        } else {
            // increase amount of times the value was recognized
            recognizedBarcodes[value] = recognitions
        }
    }
}
