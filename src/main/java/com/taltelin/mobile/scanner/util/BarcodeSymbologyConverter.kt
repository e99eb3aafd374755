/*
 * Classifies zbar scan results: convert maps the reader's BarcodeFormat onto BarcodeSymbology, and
 * the other checks combine that format with prefix, length or pattern tests on the scanned text.
 * Price extraction reads a fixed window of digits as hundredths. The PLU helpers validate a typed
 * PLU and wrap it in a synthetic Interleaved 2 of 5 Result. The object keeps no mutable state, so
 * its calls can be made in any order.
 */
package com.taltelin.mobile.scanner.util

import me.dm7.barcodescanner.zbar.BarcodeFormat
import me.dm7.barcodescanner.zbar.Result

object BarcodeSymbologyConverter {
    /**
     * Case-insensitive and anchored, so the whole text must be 4 to 8 characters long, as in
     * "p1234".
     */
    private val ZIGBEE_SCALE_REGEX = Regex("^P.{3,7}$", RegexOption.IGNORE_CASE)

    const val ean13MinLength = 13

    private const val code128Prefix = "92"
    private const val terminalPrefix = "9"
    private const val zeroFivePrefix = "005"
    private const val padStartChar = '0'
    private const val terminalBarcodeLength = 5
    private const val upcAPrefix = "2"
    private const val defaultPrice = 0.0
    const val ean13Prefix = "02"
    private const val interleavedMinLength = 14
    /**
     * The lookahead keeps the last zero, so stripping "000" leaves "0" and stripping "00420"
     * leaves "420".
     */
    private val LEADING_ZERO_REG = Regex("^0+(?!$)")

    /**
     * DATABAR and DATABAR_EXP both map to GS1_DATABAR. Formats not listed give NONE.
     */
    fun convert(result: Result): BarcodeSymbology {
        return when(result.barcodeFormat) {
            BarcodeFormat.UPCA -> BarcodeSymbology.UPC_A
            BarcodeFormat.CODE128 -> BarcodeSymbology.CODE_128
            BarcodeFormat.DATABAR -> BarcodeSymbology.GS1_DATABAR
            BarcodeFormat.DATABAR_EXP -> BarcodeSymbology.GS1_DATABAR
            BarcodeFormat.UPCE -> BarcodeSymbology.UPC_E
            BarcodeFormat.I25 -> {
                // A 12-digit I25 result, such as one from convertPluToBarcode, becomes
                // INTERLEAVED, while 14 digits give ITF.
                if (result.contents.length < interleavedMinLength) {
                    BarcodeSymbology.INTERLEAVED
                } else {
                    BarcodeSymbology.ITF
                }
            }
            BarcodeFormat.EAN13 -> BarcodeSymbology.EAN_13
            else -> BarcodeSymbology.NONE
        }
    }

    sealed class WooHooOrDeliProduct{
        object WooHoo: WooHooOrDeliProduct()
        object Deli: WooHooOrDeliProduct()
        object NotWooHooOrDeli: WooHooOrDeliProduct()
    }

    /**
     * The format must match as well as the prefix: a "92…" EAN-13 is not WooHoo. Code 128 is
     * tested first.
     */
    fun isWooHooOrDeli(result:Result): WooHooOrDeliProduct {
        val input = result.contents
        if (input.take(2) == code128Prefix && result.barcodeFormat == BarcodeFormat.CODE128) {
            return WooHooOrDeliProduct.WooHoo
        } else if (input.take(1) == upcAPrefix && (result.barcodeFormat == BarcodeFormat.UPCA || result.barcodeFormat == BarcodeFormat.EAN13)) {
            return WooHooOrDeliProduct.Deli
        }
        return WooHooOrDeliProduct.NotWooHooOrDeli
    }

    /**
     * Code 128 "…12345" gives 123.45. EAN-13 "0212345012995" takes "01299", dropping the last
     * digit, and gives 12.99. UPC-A "212345001995" takes "0199" and gives 1.99. A non-numeric
     * window throws NumberFormatException.
     */
    fun extractProductPriceFromBarcode(barcode: String, symbology: BarcodeFormat): Double {
        return when (symbology) {
            BarcodeFormat.CODE128 -> {
                barcode.takeLast(5).toDouble() / 100
            }
            BarcodeFormat.EAN13 -> {
                barcode.takeLast(6).take(5).toDouble() / 100
            }
            BarcodeFormat.UPCA -> {
                barcode.takeLast(5).take(4).toDouble() / 100
            }
            else -> {
                defaultPrice
            }
        }
    }

    fun checkIfZeroFiveBarcode(result: Result): Pair<Boolean, String> {
        val input = result.contents

        // Any other input comes back unchanged with false, so callers can always use the second
        // value.
        if (input.take(3) == zeroFivePrefix && result.barcodeFormat == BarcodeFormat.EAN13) {
            // pad the barcode to 14 digits with leading zeroes
            return Pair(true, result.contents.padStart(14, padStartChar))
        }
        return Pair(false, result.contents)
    }

    /**
     * Some code128 barcodes are 5 chars long and start with 9, such as: 90012
     */
    fun isTerminalBarcode( result: Result):Boolean{
       // Checks the mapped symbology, so only a CODE128 format qualifies, and the contents must be
       // exactly 5 characters long.
       return if (convert(result) == BarcodeSymbology.CODE_128 &&
            result.contents.startsWith(terminalPrefix, ignoreCase = true) &&
           result.contents.length == terminalBarcodeLength){
            true
       } else{
           false
       }
    }

    /**
     * Zigbee Scale barcodes begin with 'P' followed by 3-7 characters.
     */
    fun isZigbeeScale(result: Result): Boolean {
        // The whole of the contents must match the regex, so "P123X99999" fails.
        return (convert(result) == BarcodeSymbology.CODE_128
                || convert(result) == BarcodeSymbology.GS1_128)
                && result.contents.matches(ZIGBEE_SCALE_REGEX)
    }

    /**
     * "4011" becomes "000000040110". Input of 12 or more characters is left as is, and the
     * 12-digit result maps to INTERLEAVED in convert.
     */
    fun convertPluToBarcode(pluNumber: String): Result {
        val interleaved2of5BarcodeLength = 12

        val formattedBarcode = pluNumber /*54321*/
                .padStart(interleaved2of5BarcodeLength - 1, '0') /*00000054321*/
                .padEnd(interleaved2of5BarcodeLength , '0') /*000000543210*/

        return Result().apply {
            contents = formattedBarcode
            barcodeFormat = BarcodeFormat.I25
        }
    }


    /**
     * A PLU is valid when it is a 4 or 5 digit number within
     * 3000-4999, 83000-84999 or 93000-94999.
     */
    fun isPluValid(pluNumber: String): Boolean {
        // Leading zeros pass: "04000" parses to 4000 and has length 5, so it is valid, but
        // "004000" fails the length test.
        var isPLUValid = false
        // toInt accepts a leading sign, so "+3000" would parse; only plain ASCII digits are
        // accepted here.
        if (isNumeric(pluNumber) && pluNumber.all { it in '0'..'9' }) {
            var scannedPLUInt = pluNumber.toInt()
            // Check if PLU number is in a recognized range
                if ((3000 <= scannedPLUInt && scannedPLUInt <= 4999)
                    || (83000 <= scannedPLUInt && scannedPLUInt <= 84999)
                    || (93000 <= scannedPLUInt && scannedPLUInt <= 94999)) {
                isPLUValid = true
             }
        }
        return isPLUValid && (pluNumber.length == 4 || pluNumber.length == 5)
    }
    /**
     * Empty strings and values beyond the Int range throw inside toInt and so return false.
     */
    private fun isNumeric(scannedPLU: String) = try {
        scannedPLU.toInt()
        true
    } catch (e: NumberFormatException) {
        false
    }
}
