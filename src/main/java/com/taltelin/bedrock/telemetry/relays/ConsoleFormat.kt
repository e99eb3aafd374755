/*
 * Holds a console text style and renders it as an ANSI SGR escape prefix; companion presets each
 * set only a foreground colour.
 */
package com.taltelin.bedrock.telemetry.relays

class ConsoleFormat(
    var prefix: String? = null,
    var foregroundColor: Color = Color.DEFAULT,
    var backgroundColor: Color = Color.DEFAULT,
    var bold: Boolean = false,
    var underline: Boolean = false
) {
    /**
     * Codes join in the fixed order bold, underline, foreground, background, so bold with a RED
     * foreground gives ESC[1;<red foreground code>m.
     */
    override fun toString(): String {
        // ANSI SGR escape sequence built from the set options
        val fopts = listOf(
            if (bold) "1" else "",
            if (underline) "4" else "",
            if (foregroundColor != Color.DEFAULT) foregroundColor.foreground.toString() else "",
            if (backgroundColor != Color.DEFAULT) backgroundColor.background.toString() else "",
        ).filter { it.isNotBlank() }.joinToString(";")
        // With every option off the result is empty, so no style or reset code is emitted.
        return if (fopts.isNotBlank()) "\u001b[${fopts}m" else ""
    }

    companion object {
        /**
         * This preset renders as an empty string, because DEFAULT colours are skipped.
         */
        val default = ConsoleFormat(foregroundColor = Color.DEFAULT)
        val Black = ConsoleFormat(foregroundColor = Color.BLACK)
        val red = ConsoleFormat(foregroundColor = Color.RED)
        val green = ConsoleFormat(foregroundColor = Color.GREEN)
        val yellow = ConsoleFormat(foregroundColor = Color.YELLOW)
        val Blue = ConsoleFormat(foregroundColor = Color.BLUE)
        val magenta = ConsoleFormat(foregroundColor = Color.MAGENTA)
        val Cyan = ConsoleFormat(foregroundColor = Color.CYAN)
        val LightGray = ConsoleFormat(foregroundColor = Color.LIGHT_GRAY)
    }
}
