/*
 * Stateless extension helpers for text formatting, view visibility and shape corners, and for
 * mapping billing and patient models into wallet card and display models.
 */
package com.taltelin.mobile.pharmacy.util

import android.view.View
import android.widget.TextView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.taltelin.mobile.pharmacy.domain.patient.BillingInfo
import com.taltelin.mobile.pharmacy.newpatientprofile.model.BillingInformation
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientDataWrapper
import com.taltelin.mobile.pharmacy.newpatientprofile.model.PatientProfile
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import com.taltelin.mobile.walletservice.domain.WalletCardType
import java.util.HashMap
import java.util.Locale

/**
 * Splits only on single spaces, so repeated spaces pass through as empty words. For example, "jOHN
 * smith" becomes "John Smith".
 */
fun String.capitalizeWords(): String =
  split(" ").joinToString(" ") { word ->
    word.lowercase(Locale.ROOT).replaceFirstChar {
      if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }
  }

/**
 * Validity is simply the inverse of the expiry flag, and the default and missing-address flags are
 * always false.
 */
fun BillingInfo.toNewPaymentCard(): NewPaymentCard {
  val type = WalletCardType.getTypeWithAlternatives(cardTypeDescription)
  val expired = isExpired
  return NewPaymentCard(
    cardId = cardId,
    cardType = type,
    cardName = cardTypeDescription,
    last4Digits = lastFourDigits,
    expirationDate = expirationDate,
    isDefault = false,
    isExpired = expired,
    isBillingAddressMissing = false,
    isValid = !expired
  )
}

/**
 * Null, empty or whitespace-only text hides the view with GONE and leaves its old text in place.
 */
fun TextView.setOrHide(text: String?) {
  if (text.isNullOrBlank()) {
    visibility = View.GONE
  } else {
    setText(text)
    visibility = View.VISIBLE
  }
}

/**
 * Creates an empty list when the key is absent or maps to null, then appends, so items keep their
 * insertion order.
 */
fun <K, T> HashMap<K, MutableList<T>>.addOrCreate(key: K, item: T) {
  if (get(key) == null) put(key, mutableListOf())
  get(key)?.add(item)
}

fun ShapeAppearanceModel.Builder.setRoundedCorners(
  top: Boolean = false,
  bottom: Boolean = false,
  radius: Float
) {
  // The flags choose which edge pair gets the radius, and the other pair is forced to 0f. With
  // neither flag, all four corners are square.
  when {
    top && bottom -> {
      setTopLeftCorner(CornerFamily.ROUNDED, radius)
        .setTopRightCorner(CornerFamily.ROUNDED, radius)
        .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
        .setBottomRightCorner(CornerFamily.ROUNDED, radius)
    }
    top -> {
      setTopLeftCorner(CornerFamily.ROUNDED, radius)
        .setTopRightCorner(CornerFamily.ROUNDED, radius)
        .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
        .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
    }
    bottom -> {
      setTopLeftCorner(CornerFamily.ROUNDED, 0f)
        .setTopRightCorner(CornerFamily.ROUNDED, 0f)
        .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
        .setBottomRightCorner(CornerFamily.ROUNDED, radius)
    }
    else -> {
      setTopLeftCorner(CornerFamily.ROUNDED, 0f)
        .setTopRightCorner(CornerFamily.ROUNDED, 0f)
        .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
        .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
    }
  }
}

/**
 * Unlike the BillingInfo overload, this builds the expiration date as unpadded month/year text, so
 * 3 and 2027 give "3/2027".
 */
fun BillingInformation.toNewPaymentCard() =
  NewPaymentCard(
    cardId = cardId,
    cardType = WalletCardType.getTypeWithAlternatives(cardTypeDescription),
    cardName = cardTypeDescription,
    last4Digits = lastFourDigits,
    expirationDate = "$expirationMonth/$expirationYear",
    isDefault = false,
    isExpired = isExpired,
    isBillingAddressMissing = false,
    isValid = !isExpired
  )

/**
 * The gender lookup uses the relationship type, and a null result becomes an empty string.
 */
fun PatientProfile.toPatientDataWrapper(selected: Boolean = false) =
  PatientDataWrapper(
    patientId = patientId,
    name = fullName,
    dob = dob,
    gender = relationshipType.getGenderType(gender).orEmpty(),
    autoRefillEnrolled = isAutoRefillEnrolled,
    eprnAccountNumber = eprnAccountNumber,
    selected = selected
  )
