package com.taltelin.mobile.provider.util;

import android.database.Cursor;

import androidx.annotation.NonNull;

/**
 * The interface for a class that should be able to read an object of datatype T from a {@link Cursor}.
 *
 * @param <T> the datatype the {@link Cursor} is reading.
 */
public interface CursorReader<T> {

    /**
     * Construct an object of datatype {@link T} from a {@link Cursor}.
     *
     * @param cursor the {@link Cursor} it should be reading from.
     * @return an object of datatype {@link T}
     */
    @NonNull
    T readFromCursor(@NonNull final Cursor cursor);
}
