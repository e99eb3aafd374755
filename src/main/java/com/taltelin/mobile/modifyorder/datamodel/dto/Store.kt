/*
 * Holds a store's nullable legal and vanity names plus its address.
 */
package com.taltelin.mobile.modifyorder.datamodel.dto

data class Store (
  val legalName: String?,
  val vanityName: String?,
  val address: Address
)
