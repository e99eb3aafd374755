/*
 * Lists the experiments the app can query, each holding the id that Abacus.getVariant passes to
 * the client.
 */
package com.taltelin.mobile.krogerabacus

/**
 * A list of all of our Abacus experiments
 */
enum class AbacusExperiment(val id: String) {
    /**
     * This entry uses a readable id rather than the short identifiers the other entries carry.
     */
    TEST_EXPERIMENT("experiment for tests"),
    PVG_ON_PC_MULTIVARIANT("_7812a9"),
    PVG_ON_PC("_449a90"),
    OPT_UP_NUTRITION_RATING_PDP("_ffdbbf"),
    MAP_TOA_BILLBOARD("_ef0e14"),
    CREATE_LIST_CTA_EXPERIMENT("_263977"),
    OPTUP_NUTRITION_INSIGHTS_ABC_TEST("_b81158"),

    TOA_HOMEPAGE_POSITION("_b32fcd"),

    DEFAULT_LIST_LAYOUT_EXPERIMENT("_90fdce"),

    ORDER_AHEAD_QUICK_LINK_EXPERIMENT("_43637c"),

    SEARCH_IN_STOCK_EXPERIMENT("1dec8d"),

    VACCINE_SCHEDULER_EXPERIMENT("_ae5d88"),

    GROUP_VARIANT_SEARCH_RESULTS("_e238e8"),

    TEXT_VS_ICON_ON_DELIVERY_TIMESLOTS("c94697");

    companion object {
        const val EXPERIMENT_ENDED = "Experiment has been ended"
    }
}
