/*
 * Declares a processor fed by prompt sources that reports how each prompt was answered. A caller
 * connects an Input, whose subscribeTo takes a Prompt and a RequestUpdate policy and passes Result
 * values to a consumer. The processor side offers observe for a stream of results and waitFor,
 * which pairs a policy with a consumer but returns no Closeable handle.
 */
package com.belrorix.camerakit

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

interface LegalProcessor : com.belrorix.camerakit.Processor {

    fun connectInput(input: com.belrorix.camerakit.LegalProcessor.Input): Closeable

    fun observe(consumer: Consumer<com.belrorix.camerakit.LegalProcessor.Input.Result>): Closeable

    fun waitFor(requestUpdate: com.belrorix.camerakit.LegalProcessor.Input.RequestUpdate, consumer: Consumer<com.belrorix.camerakit.LegalProcessor.Input.Result>)

    /**
     * An [Input] represents a source of prompts that can be processed by [LegalProcessor].
     */
    interface Input {

        /**
         * An [Input.Prompt] describes something shown to the user.
         */
        class Prompt(val id: String, val message: String) {

            /**
             * Two prompts are equal only when both id and message match, so the same id with
             * different text counts as a different prompt.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as Prompt
                if (id != other.id) return false
                if (message != other.message) return false
                return true
            }

            /**
             * Combines both fields with the multiplier 31, matching equals, so equal prompts
             * always hash alike in sets and maps.
             */
            override fun hashCode(): Int = id.hashCode() * 31 + message.hashCode()

            override fun toString(): String = "Prompt(id='$id', message='$message')"
        }

        // Exactly three singleton outcomes, so a when over Result can be exhaustive without an
        // else branch.
        sealed class Result {
            object Accepted : Result() {
                override fun toString(): String = "Accepted"
            }

            object Dismissed : Result() {
                override fun toString(): String = "Dismissed"
            }

            object Missing : Result() {
                override fun toString(): String = "Missing"
            }
        }

        enum class RequestUpdate {
            NEVER,
            ALWAYS,
            /**
             * Names the Dismissed and Missing results, leaving Accepted out.
             */
            WHEN_DISMISSED_OR_MISSING
        }

        fun subscribeTo(prompt: Prompt, requestUpdate: RequestUpdate, consumer: Consumer<Result>): Closeable
    }
}
