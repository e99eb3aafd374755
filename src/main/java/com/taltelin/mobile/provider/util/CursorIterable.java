package com.taltelin.mobile.provider.util;

import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Allows cursors to be used as {@link Iterable}s.
 * @param <T> the datatype the {@link Cursor} is reading.
 */
public class CursorIterable<T> implements Iterable<T> {

    @NonNull
    private final Cursor cursor;

    @NonNull
    private final CursorReader<T> reader;

    /**
     * Create a new {@link CursorIterable} from a {@link Cursor} and {@link CursorReader}.
     * @param cursor the {@link Cursor} it should read from.
     * @param reader the {@link CursorReader} that should be used to read items from the {@link Cursor}.
     */
    public CursorIterable(@NonNull final Cursor cursor, @NonNull final CursorReader<T> reader) {
        // Checking here makes a null fail at construction instead of later, when iteration starts.
        Objects.requireNonNull(cursor);
        Objects.requireNonNull(reader);

        this.cursor = cursor;
        this.reader = reader;
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        // Each call returns a new iterator that starts again at the first row, but every iterator
        // moves the same shared cursor, so two loops running at once would disturb each other.
        return new CursorIterator<>(cursor, reader);
    }
}
