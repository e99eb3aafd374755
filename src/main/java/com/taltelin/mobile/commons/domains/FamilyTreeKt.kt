/*
 * Defines the JSON key constants shared by the commodity and department serializers.
 */
@file:JvmName("FamilyTreeKt")

package com.taltelin.mobile.commons.domains

internal const val JSON_KEY_CODE = "CODE"
internal const val JSON_KEY_NAME = "KEY"
