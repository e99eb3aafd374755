package com.taltelin.mobile.modifyorder.datamodel.dto

/**
 * Object model request for starting an order modification.
 */
data class ModifyStartRequestDTO(val force: Boolean)
