package com.taltelin.bedrock.logic.gate

/**
 * Reason a gate accepted the value.
 */
enum class AcceptReason {
    /**
     * Default for an Accepted result built without a reason; ConditionalGate always passes a
     * specific one.
     */
    Unspecified,

    /**
     * The gate has no rules. The gate's default condition applies.
     */
    ByDefault,

    /**
     * An acceptance condition returned true for a given value.
     */
    ByCondition,

    /**
     * The gate has exclusion conditions but not acceptance conditions. The given value is not
     * excluded.
     */
    NotExcluded
}
