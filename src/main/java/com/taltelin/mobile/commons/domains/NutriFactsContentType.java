package com.taltelin.mobile.commons.domains;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Content types of a nutrition facts section.
 *
 */

@Retention(RetentionPolicy.SOURCE)
public @interface NutriFactsContentType {

    /**
     * HTML matches NutritionDetailItem.RICH_TEXT; every other content type maps to TEXT.
     */
    int HTML = 1;
    int TEXT = 2;

}
