/*
 * Checks the bedrock logic DSLs, each built with define and then run on sample inputs: a
 * ConditionalGate's accept and decline rules, and switch, chain and validation Schemes.
 */
package com.taltelin.bedrock.logic

import com.taltelin.bedrock.logic.gate.AcceptReason
import com.taltelin.bedrock.logic.gate.ConditionalGate
import com.taltelin.bedrock.logic.gate.GateResult
import com.taltelin.bedrock.logic.gate.RejectReason
import com.taltelin.bedrock.logic.processing.Scheme
import com.taltelin.bedrock.logic.processing.operations.chain
import com.taltelin.bedrock.logic.processing.operations.switch
import com.taltelin.bedrock.logic.processing.syntax.SwitchSyntax
import com.taltelin.bedrock.logic.processing.syntax.UtilitySyntax
import com.taltelin.bedrock.logic.processing.syntax.ValidationSyntax
import com.taltelin.bedrock.logic.processing.syntax.validate
import com.taltelin.bedrock.model.validation.Validates
import org.junit.Assert.assertEquals
import org.junit.Test

class LogicTest {
    @Test
    fun gateDeclineOutranksAccept() {
        val gate = ConditionalGate<Int>().define {
            accept { it > 0 }
            decline { it > 100 }
        }

        // 5 matches only accept. 500 matches both, and decline wins. -1 matches no accept rule, so
        // it is rejected as NotIncluded.
        assertEquals(AcceptReason.ByCondition, (gate.evaluate(5) as GateResult.Accepted).reason)
        assertEquals(RejectReason.ByCondition, (gate.evaluate(500) as GateResult.Rejected).reason)
        assertEquals(RejectReason.NotIncluded, (gate.evaluate(-1) as GateResult.Rejected).reason)
    }

    @Test
    fun switchTakesTheFirstMatchingCaseElseTheDefault() {
        val scheme = Scheme<SwitchSyntax<Int, String>, (Int) -> Boolean, (Int) -> String>(SwitchSyntax.inOut()).define {
            // case(1) matches by equality and the lambda case by predicate; 1 takes the first case
            // although it is also positive.
            case(1) { "one" }
            case({ it > 0 }) { "positive" }
            default { "other" }
        }

        assertEquals(listOf("one", "positive", "other"), listOf(1, 7, -3).map { scheme.switch(it) })
    }

    @Test
    fun chainTestsOriginalInputUnlessMutateInput() {
        val scheme = Scheme<UtilitySyntax<Int, Int>, Int.() -> Boolean, Int.() -> Int>(UtilitySyntax.chain()).define {
            rule({ this == 1 }) { this + 1 }
            rule({ this == 1 }) { this + 10 }
        }

        // Without mutateInput both rules test the original 1 and apply in turn: 1 + 1 = 2, then 2
        // + 10 = 12. With mutateInput the second rule tests 2, fails, and 2 is returned.
        assertEquals(12, scheme.chain(1))
        assertEquals(2, scheme.chain(1, mutateInput = true))
    }

    @Test
    fun validationCollectsErrorsAndWarnings() {
        val scheme = Scheme<ValidationSyntax<String>, String.() -> Boolean, Validates<String>.() -> Unit>(ValidationSyntax()).define {
            error("blank") { isBlank() }
            warn("long") { length > 5 }
        }

        val long = scheme.validate("groceries")
        val blank = scheme.validate(" ")

        // A warning leaves isValid true, while an error makes it false.
        assertEquals(true to listOf("long"), long.isValid() to long.warnings.map { it.message })
        assertEquals(false to listOf("blank"), blank.isValid() to blank.errors.map { it.message })
    }
}
