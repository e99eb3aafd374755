package com.taltelin.bedrock.model.conversion

import kotlin.reflect.KClass

/**
 * State checks such as isValid and onInvalid are forwarded to state, so the Alchemy can be tested
 * directly.
 */
class Alchemy<T : Any>(val instance: T?, val classType: KClass<out T>, val state: AlchemyState) : AlchemyState by state {

    /**
     * Cast type safe nullable [instance] value
     *
     * @param Cast
     * @param castType
     * @return [Alchemy] of type [Cast]
     */
    inline fun <reified Cast : Any> castTo(castType: KClass<Cast>): Alchemy<Cast> = Alchemy(
        this@Alchemy.instance as? Cast,
        castType,
        when (this@Alchemy.instance) {
            is Cast -> AlchemyState.Valid(classType to castType)
            else -> AlchemyState.Invalid(InvalidReason.UnsupportedCast)
        }
    )
}
