package com.taltelin.bedrock.model.versioning

/**
 * Returns a version of an entity that is the current version supported by this [Versionist].
 * (Upgrading the receiver only happens if it is an older version that must be upgraded.)
 *
 * @param versionist The versionist that brings the receiver up-to-date.
 * @return The updated version
 */
fun <T: Any> T.ensureCurrent(versionist: Versionist<T>): T = versionist.ensureCurrent(this)
