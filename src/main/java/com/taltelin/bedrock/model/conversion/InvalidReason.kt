package com.taltelin.bedrock.model.conversion

/** The predefined set of reasons as to why the current transmute call did not complete properly */
enum class InvalidReason {
    /**
     * An ambiguous transmute error was reached
     */
    Unspecified,

    /**
     * An unchecked cast was deemed unsupported
     */
    UnsupportedCast,

    /**
     * The expected transmutation could not be found
     */
    TransmutationNotFound,

    /**
     * Too many matching transmutations were found
     */
    TooManyTransmutationsFound,

    /**
     * An internal error of some kind attempting to use a transmutation was discovered running
     * the transmutation
     */
    TransmutationFailed
}
