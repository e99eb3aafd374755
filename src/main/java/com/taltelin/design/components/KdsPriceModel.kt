package com.taltelin.design.components

import java.math.BigDecimal
import java.math.RoundingMode

data class KdsPriceModel
/**
 * These will store very basic data members to track the elements that make up the form of our price
 *
 * @param displayPrice This is the actual generated price if we passed in a double.
 * @param priceInt This part is everything left of the . located in the double.
 * @param priceDecimal This part is everything right of the . located in the double.
 */(
    /**
     * This is the actual generated price if we passed in a double.
     *
     * @return return the generated price
     */
    var displayPrice: String?,
    /**
     * This part is everything left of the . located in the double.
     *
     * @return return integer part of the string
     */
    var priceInt: String? = null,
    /**
     * This part is everything right of the . located in the double.
     *
     * @return return decimal part of the string
     */
    var priceDecimal: String? = null

) {

    /**
     * This method takes in a double, and will process the string that is displayed to account for
     * decimal value. The display price and the integer and decimal parts are stored in this
     * model.
     *
     * @param price is the value passed in that is converted to int and decimal
     */
    fun setPrice(price: Double) {
        val formattedString = String.format("$%.2f", price)
        val integer = formattedString.substring(1, formattedString.length - 3)
        // The format always ends in two fraction digits, so the last two characters are the cents:
        // "$3.50" gives "50".
        val decimal = formattedString.substring(formattedString.length - 2)
        displayPrice = formattedString
        priceInt = integer
        priceDecimal = decimal
    }

    /**
     * This method takes in a string and stores that string as the display price of this
     * model.
     *
     * @param price is the value passed in a string value to be set as the display price
     */
    fun setPrice(price: String) {
        displayPrice = price
    }

    companion object {
        // Used to format our string for better display
        private const val PRICE_FORMAT = "$%,.2f"
        private const val DECIMAL_FORMAT = "%,d"

        /**
         * This method takes in a double, and will process the string that is displayed to account for
         * decimal value. The method will return KdsPriceModel back to you with the correct string
         * val and the integer and decimal values stored to be fetched
         *
         * @param price is the value passed in that is converted to int and decimal
         */
        fun setPrice(price: Double): KdsPriceModel {
            // Going through the double's decimal string means truncation works on the digits as
            // written, so 2.679 becomes 2.67 and 1.999 becomes 1.99. DOWN truncates toward zero,
            // so -1.999 becomes -1.99.
            val doubleValue = BigDecimal(price.toString()).setScale(2, RoundingMode.DOWN).toDouble()
            // The default locale sets the grouping and decimal separators, so 1234.5 gives
            // "$1,234.50" in an English locale.
            val formattedString = String.format(PRICE_FORMAT, doubleValue)

            // The format always ends in exactly two fraction digits, so the last two characters
            // are the cents: "$1,234.50" gives "50".
            val decimal = formattedString.substring(formattedString.length - 2)
            // toInt drops the fraction toward zero, and grouping is applied, so 1234.5 gives
            // "1,234".
            val integer = String.format(DECIMAL_FORMAT, doubleValue.toInt())
            return KdsPriceModel(formattedString, integer, decimal)
        }

        /**
         * This method takes in a string, and will store that string into displayPrice and return
         * a KdsPriceModel class back with the correct data.
         *
         * @param price is the value passed in a string value to be set as the returned price
         */
        fun setPrice(price: String): KdsPriceModel {
            // Only displayPrice is set; priceInt and priceDecimal stay null.
            return KdsPriceModel(price)
        }
    }
}
