/*
 * Hashes strings into uppercase hex and joins words into a lowercase English list.
 */
package com.taltelin.mobile.util

import java.security.MessageDigest
import java.util.Locale

class StringUtilKt {
    companion object {
        @JvmStatic
        fun hashString(type: String, input: String): String {
            val HEX_CHARS = "0123456789ABCDEF"
            // type names a MessageDigest algorithm, and input is encoded as UTF-8.
            val bytes = MessageDigest
                .getInstance(type)
                .digest(input.toByteArray())
            val result = StringBuilder(bytes.size * 2)

            bytes.forEach {
                val i = it.toInt()
                // The mask keeps only the low nibble after the sign-extending shift, so byte -1
                // gives "FF".
                result.append(HEX_CHARS[i shr 4 and 0x0f])
                result.append(HEX_CHARS[i and 0x0f])
            }
            return result.toString()
        }

        @JvmStatic
        fun joinListAsStringWithAndAtLast(list: List<String>): String {
            // Lowercases every item, including the last, so ["A","B","C"] gives "a, b and c".
            return when (list.size) {
                0 -> ""
                1 -> list[0].lowercase(Locale.getDefault())
                else -> "${list.dropLast(1).joinToString(", ").lowercase(Locale.getDefault())} and ${list.last()}"
                    .lowercase(Locale.getDefault())
            }
        }
    }
}
