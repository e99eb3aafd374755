package com.taltelin.mobile.util.app;

import android.content.Context;

import com.taltelin.mobile.core.R;

/**
 * StateSpinnerUtil
 * <p>
 * Contains static methods to abstract access to the State Spinner Values.
 * Not intended to be used as a utility beyond the states array.
 */
public class StateSpinnerUtil {
    /**
     * Returns the Array Elements of the State Spinner, pulled from
     * Android Resources on every call.
     */
    private static String[] getStateKeys(final Context context) {
        // The array is read on every call and never cached, so it follows the current resource
        // configuration.
        return context.getResources().getStringArray(R.array.state_abbreviation_array);
    }

    /**
     * getSelectedStateOrProvinceAbbreviation
     * <p>
     * Retrieves the state at the given index, and extracts
     * the abbreviation of state.
     *
     * @param index The index location of the State in the string array,
     *              if the index is out of bounds, the default of "" will
     *              be returned.
     * @return Returns the abbreviation of a state.  For example "MN" or "KY".
     */
    public static String getSelectedStateOrProvinceAbbreviation(
        final Context context,
        final int index) {

        // Entries are expected as "country|abbreviation".
        final String[] stateKeys = getStateKeys(context);
        // The index should be between zero and the length of the
        // array, if not, then return an empty string.
        if (index < 0 || index >= stateKeys.length) {
            return "";
        } else {
            final String stateKey = stateKeys[index];
            // If there is no pipe, indexOf returns -1 and substring(0) returns the whole entry.
            final int pipeLocation = stateKey.indexOf("|");

            // The state abbreviation follows the pipe.
            return stateKey.substring(pipeLocation + 1);
        }

    }

    /**
     * getStateIndexByAbbreviation returns the position in the string array
     * of a particular abbreviation.
     *
     * @param abbreviation The state or providence code to look up.
     * @return The index in the state spinner.
     */
    public static int getStateIndexByAbbreviation(final Context context, final String abbreviation) {
        // A null abbreviation never matches, so it falls through to index 0.
        final String [] stateKeys = getStateKeys(context);

        int index = 0;
        while (index < stateKeys.length) {
            final String current = stateKeys[index];
            final int pipeLocation = current.indexOf("|");
            final String stateAbbreviation = current.substring(pipeLocation + 1);
            // The match is exact and case-sensitive.
            if (stateAbbreviation.equals(abbreviation)) {
                return index;
            }
            // The first match wins if an abbreviation appears twice.
            ++index;
        }

        // Default to 0, this is the "Select One" case.
        return 0;
    }

    /** getCountryFromIndex Returns the part before the pipe of the entry located at that index. */
    public static String getCountryFromIndex(final Context context, final int index) {

        final String[] stateKeys = getStateKeys(context);

        // The index should be between zero and the length of the
        // array, if not, than return an empty string.
        if (index < 0 || index >= stateKeys.length) {
            return ""; //$NON-NLS-1$
        } else {
            final String stateKey = stateKeys[index];

            // a null or empty entry yields an empty string, otherwise the text
            // from index 0 to the first pipe is returned.
            if (stateKey == null || stateKey.isEmpty()) {
                return ""; //$NON-NLS-1$
            } else {
                // Have to escape the | as this is a regex split
                String[] splitKey = stateKey.split("\\|"); //$NON-NLS-1$
                // With no pipe the whole entry is returned; an entry starting with a pipe returns
                // an empty string.
                return splitKey[0];
            }
        }
    }
}
