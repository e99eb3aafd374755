// Stand-in for the Scandit Data Capture SDK's parser (com.scandit.datacapture:parser), which no
// registry here serves. Parses GS1 element strings (FNC1/GS-separated as scanned, or written with
// the AIs in brackets) into their fields, named by application identifier: dates become
// year/month/day maps, measures with an implied decimal point become decimal strings, the rest
// stays text. A string that does not parse throws IllegalArgumentException.
package com.scandit.datacapture.parser

import com.scandit.datacapture.core.capture.DataCaptureContext

/**
 * Unlike the GS1 rules, this stub reads every YYMMDD year as 20YY rather than choosing the century
 * by a window around the current year, keeps a day of 00 as 0 instead of the month's last day, and
 * tests no check digit in AIs 00, 01 and 02.
 */
enum class ParserDataFormat { GS1_AI }

class ParsedField(val name: String, val parsed: Any?, val rawString: String)

class ParsedData(val fields: List<ParsedField>) {
    val fieldsByName: Map<String, ParsedField> get() = fields.associateBy { it.name }
}

class Parser private constructor(val dataFormat: ParserDataFormat) {

    fun parseString(data: String): ParsedData {
        var text = data.trim()
        if (text.startsWith("]") && text.length >= 3) text = text.substring(3) // symbology identifier
        val pairs = if (text.startsWith("(")) bracketed(text) else scanned(text)
        require(pairs.isNotEmpty()) { "no GS1 element string in \"$data\"" }
        return ParsedData(pairs.map { (ai, value) -> ParsedField(ai, value(ai, value), value) })
    }

    private fun bracketed(text: String): List<Pair<String, String>> {
        val match = Regex("""\((\d{2,4})\)([^(]*)""").findAll(text).toList()
        require(match.joinToString("") { it.value } == text) { "malformed GS1 string" }
        return match.map { it.groupValues[1] to it.groupValues[2].trimEnd(GS) }
    }

    private fun scanned(text: String): List<Pair<String, String>> {
        val out = mutableListOf<Pair<String, String>>()
        var i = 0
        while (i < text.length) {
            if (text[i] == GS) { i++; continue }
            require(i + 2 <= text.length && text[i].isDigit() && text[i + 1].isDigit()) { "no AI at $i" }
            val prefix = text.substring(i, i + 2)
            val aiLength = aiLength(prefix)
            require(i + aiLength <= text.length) { "truncated AI at $i" }
            val ai = text.substring(i, i + aiLength)
            i += aiLength
            val fixed = FIXED_DATA_LENGTH[prefix]
            val end = if (fixed != null) i + fixed else text.indexOf(GS, i).let { if (it < 0) text.length else it }
            require(end <= text.length) { "AI $ai needs $fixed characters" }
            out += ai to text.substring(i, end)
            i = end
        }
        return out
    }

    private fun value(ai: String, raw: String): Any = when {
        ai in DATE_AIS -> {
            require(raw.length == 6 && raw.all(Char::isDigit)) { "AI $ai is not a YYMMDD date" }
            mapOf(
                "year" to 2000 + raw.substring(0, 2).toInt(),
                "month" to raw.substring(2, 4).toInt(),
                "day" to raw.substring(4, 6).toInt()
            )
        }
        ai.length == 4 && (ai.substring(0, 2) in MEASURE_PREFIXES || ai.substring(0, 3) in AMOUNT_PREFIXES) -> {
            require(raw.isNotEmpty() && raw.all(Char::isDigit)) { "AI $ai is not numeric" }
            raw.toBigDecimal().movePointLeft(ai[3].digitToInt()).toPlainString()
        }
        else -> raw
    }

    companion object {
        private const val GS = '\u001D'
        private val THREE_DIGIT = setOf("23", "24", "25", "40", "41", "42", "71")
        private val FOUR_DIGIT = setOf("31", "32", "33", "34", "35", "36", "39", "43", "70", "72", "80", "81", "82")
        private val FIXED_DATA_LENGTH = mapOf(
            "00" to 18, "01" to 14, "02" to 14, "03" to 14, "04" to 16,
            "11" to 6, "12" to 6, "13" to 6, "14" to 6, "15" to 6, "16" to 6, "17" to 6, "18" to 6, "19" to 6,
            "20" to 2, "31" to 6, "32" to 6, "33" to 6, "34" to 6, "35" to 6, "36" to 6, "41" to 13
        )
        private val DATE_AIS = setOf("11", "12", "13", "15", "16", "17")
        private val MEASURE_PREFIXES = setOf("31", "32", "33", "34", "35", "36")
        private val AMOUNT_PREFIXES = setOf("390", "392")

        private fun aiLength(prefix: String) = when (prefix) {
            in THREE_DIGIT -> 3
            in FOUR_DIGIT -> 4
            else -> 2
        }

        fun forFormat(dataCaptureContext: DataCaptureContext, dataFormat: ParserDataFormat) = Parser(dataFormat)
    }
}
