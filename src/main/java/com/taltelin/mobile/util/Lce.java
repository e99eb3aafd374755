package com.taltelin.mobile.util;

import com.taltelin.mobile.util.app.ApplicationException;

import java.util.Objects;

/**
 * Loading, Content, Error
 * A container/state machine for streams that contain the data types and error you're waiting on
 * For use in MVI applications with a render(Lce<State>) function rather than render(State) or render(Optional<State>)
 */
public class Lce<D> {

    /**
     * creates Data container
     */
    public static <D> Lce<D> data(D data) {
        // A data container holding null still counts as having data, because hasData only checks
        // for no loading and no error.
        return new Lce<>(data, null, false);
    }

    /**
     * creates Error container
     */
    public static <D> Lce<D> error(ApplicationException error) {
        return new Lce<>(null, error, false);
    }

    /**
     * creates Loading container
     */
    public static <D> Lce<D> loading() {
        return new Lce<>(null, null, true);
    }

    private final D data;
    private final ApplicationException error;
    private final boolean isLoading;

    private Lce(D data, ApplicationException error, boolean isLoading) {
        this.data = data;
        this.error = error;
        this.isLoading = isLoading;
    }

    /**
     * @return true if first emission of content has not yet occured
     */
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * @return true if first emission of content has occured and stream did not error
     */
    public boolean hasData() {
        // This is true whenever the container is neither loading nor in error, even if the data is
        // null.
        return !isLoading() && !hasError();
    }

    /**
     * @return true if this container holds an error
     */
    public boolean hasError() {
        return error != null;
    }

    /**
     * @return the error
     */
    public ApplicationException getError() {
        return error;
    }

    /**
     * @return the content
     */
    public D getData() {
        return data;
    }

    @Override
    public String toString() {
        // When hasData() is true and the data is null, this line yields "null".
        return (hasData()) ? String.valueOf(data) :
               (isLoading) ? "Loading" :
                             error.getClass().getSimpleName();
    }

    /**
     * equals is overridden without hashCode, so Lce values should not be used as hash keys. Two
     * loading containers are always equal, whatever their type parameter.
     */
    @Override
    public boolean equals(Object other) {
        if(!(other instanceof Lce)) {
            return false;
        }
        Lce lce = (Lce) other;
        if(this.isLoading && lce.isLoading) {
            return true;
        }
        if(this.hasError() && lce.hasError()) {
            return Objects.equals(this.error, lce.error);
        }
        if(this.hasData() && lce.hasData()) {
            return Objects.equals(this.data, lce.data);
        }
        return false;
    }
}
