package com.taltelin.mobile.commons.domains;

/**
 * Extra data fetched for a product beside its basic details (coupons, variants, nutrition), with
 * the status of that fetch: one of the {@link ExtraDetailStatus} values.
 */
public abstract class ExtraDetail {

    @ExtraDetailStatus
    protected int status;

    public ExtraDetail(@ExtraDetailStatus int status) {
        this.status = status;
    }

    // No getStatus(): a member of that name would shadow EnrichedProductWebServiceAdapter's own
    // null-safe getStatus() (2 for a missing detail), and a product without a detail would throw.

    public void setStatus(@ExtraDetailStatus int status) {
        this.status = status;
    }

    /** True when the detail holds usable data. */
    public abstract boolean isValid();
}
