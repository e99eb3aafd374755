package com.taltelin.mobile.abacus

/**
 * Everything the client needs to know about an experiment that it is running
 */
data class Experiment (val id : String,
                       val origin : String,
                       val assignedVariant: Variant)
