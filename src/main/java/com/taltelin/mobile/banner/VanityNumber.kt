package com.taltelin.mobile.banner

/**
 * The dialable form a banner lists for [phoneNumber] (e.g. "1-800-576-4377" for "18005764377"),
 * or null when no banner support line has those digits.
 */
fun getVanityNumber(phoneNumber: String): String? {
    val digits = phoneNumber.filter { it.isDigit() }
    return Banners.values()
        .flatMap { listOf(it.supportPhone, it.eCommerceSupportPhone, it.pharmacySupportPhone) }
        .firstOrNull { it.isNotEmpty() && it.filter { c -> c.isDigit() } == digits && it != phoneNumber }
}
