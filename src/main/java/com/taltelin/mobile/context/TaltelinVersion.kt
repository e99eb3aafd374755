package com.taltelin.mobile.context

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A representation of an major/minor/patch version.
 * @param userAgentVersion - the version string to represent, made of dot-separated numbers.
 *          Some examples would be "1.2.0", "0.3.0", or "1.1.2".
 * @param isBeta - whether this is a Beta version. Defaults to false.
 */
@Parcelize
open class TaltelinVersion(val userAgentVersion: String, val isBeta: Boolean = false) : Parcelable {

    /**
     * Check if this version is greater than another version.
     * @param versionToCompareTo - the other version to compare against.
     * @return true if this version is great than [versionToCompareTo], and false otherwise.
     */
    infix fun isGreaterThan(versionToCompareTo: TaltelinVersion): Boolean {
        // Both lists come back the same length, so indexing compareToVersion by thisVersion's
        // indices cannot go out of bounds.
        val (thisVersion, compareToVersion) = normalizeCardinality(versionToCompareTo)
        // Components are compared left to right and the first difference decides, e.g. "1.10"
        // beats "1.9" because 10 > 9 as integers.
        repeat(thisVersion.size) { index ->
            if (thisVersion[index] > compareToVersion[index]) {
                return true
            } else if (thisVersion[index] < compareToVersion[index]) {
                return false
            }
        }

        // If this line is reached, the version is the same, so it is not greater than.
        return false
    }

    /**
     * Check if this version is less than another version.
     * @param versionToCompareTo - the other version to compare against.
     * @return true if this version is less than [versionToCompareTo], and false otherwise.
     */
    infix fun isLessThan(versionToCompareTo: TaltelinVersion): Boolean {
        // The lists are padded to equal length, so "1.3" is compared as "1.3.0" against "1.2.3".
        val (thisVersion, compareToVersion) = normalizeCardinality(versionToCompareTo)
        repeat(thisVersion.size) { index ->
            if (thisVersion[index] > compareToVersion[index]) {
                return false
            } else if (thisVersion[index] < compareToVersion[index]) {
                return true
            }
        }

        // If this line is reached, the version is the same, so it is not less than.
        return false
    }

    /**
     * Check if this version is equal to another version.
     * @param versionToCompareTo - the other version to compare against.
     * @return true if this version is equal to [versionToCompareTo], and false otherwise.
     */
    infix fun isEqualTo(versionToCompareTo: TaltelinVersion): Boolean {
        // Padding makes "1.2" and "1.2.0" equal; isBeta is not part of the comparison.
        var (thisVersion, compareToVersion) = normalizeCardinality(versionToCompareTo)
        return thisVersion == compareToVersion
    }

    /**
     * There are times when when one version has "1.2.3" while another has "1.3", and we need to compare them
     * as if they were "1.2.3" and "1.3.0", so the cardinality must be normalized.
     * @param versionToCompareTo - the other version to compare against.
     * @return List of size 2: set of integer representations of the major.minor.patch values based on [userAgentVersion]
     *      (index 0), and the same set of values but for the [versionToCompareTo] instance (index 1).
     */
    internal fun normalizeCardinality(versionToCompareTo: TaltelinVersion): List<List<Int>> {
        // A string with a non-numeric part, such as "1.2-beta" or an empty string, throws
        // NumberFormatException from toInt below.
        val splitVersion = userAgentVersion.split(".")
        val splitCompareToVersion = versionToCompareTo.userAgentVersion.split(".")
        val numericVersion = arrayListOf<Int>()
        val numericCompareToVersion = arrayListOf<Int>()

        // The loop runs for the longer component count, e.g. 3 for "1.2.3" against "1.3", which
        // gives [1,2,3] and [1,3,0].
        repeat(splitVersion.count().coerceAtLeast(splitCompareToVersion.count())) { it ->
            // Components missing from the shorter version default to 0.
            numericVersion.add(if (it > splitVersion.lastIndex) 0 else splitVersion[it].toInt())
            numericCompareToVersion.add(
                if (it > splitCompareToVersion.lastIndex) 0
                else { splitCompareToVersion[it].toInt() }
            )
        }

        return listOf(numericVersion, numericCompareToVersion)
    }
}
