package com.taltelin.bedrock.logic.gate

/**
 * Reason a gate rejected the value.
 */
enum class RejectReason {
    /**
     * Default for a Rejected result built without a reason; ConditionalGate always passes a
     * specific one.
     */
    Unspecified,

    /**
     * The gate has no rules. The gate's default condition applies.
     */
    ByDefault,

    /**
     * A rejection condition returned true for a given value.
     */
    ByCondition,

    /**
     * The gate has acceptance conditions and none of them returned true for the given value,
     * so the value is rejected.
     */
    NotIncluded
}
