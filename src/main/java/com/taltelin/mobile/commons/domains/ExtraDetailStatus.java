package com.taltelin.mobile.commons.domains;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Available status for receiving extra details for a pages. */
@Retention(RetentionPolicy.SOURCE)
public @interface ExtraDetailStatus {
    /** Status not assigned. */
    int DEFAULT = -1;
    /** Default status for successfully acquired extra details. */
    int SUCCESS = 1;
    /** Default status for failed acquired extra details. */
    int FAILURE = 2;
}
