/*
 * The kinds of organization that OrganizationDetails.type can hold.
 */
package com.taltelin.mobile.vendorinbox.model

enum class OrganizationType {
  OPERATOR,
  SHOP,
  CUSTOMER
}
