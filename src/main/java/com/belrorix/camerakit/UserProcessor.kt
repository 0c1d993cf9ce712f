package com.belrorix.camerakit

import com.belrorix.camerakit.common.Consumer

import java.io.Closeable
import java.util.Date

/**
 * A [UserProcessor] that provides way to extract user information such as display name and birth date.
 */
public interface UserProcessor : Processor {

    /**
     * Input of the [UserProcessor] from which [UserProcessor.Input.User] information can be fetched.
     */
    public interface Input {

        /**
         * Holds user's information.
         */
        public class User(
            /**
             * User's display name, if available.
             */
            public val displayName: String? = null,
            /**
             * User's birth date, if available.
             */
            public val birthDate: Date? = null
        ) {

            /**
             * Null equals null for both fields. Date equality compares the millisecond value.
             * birthDate is the caller's mutable Date held by reference, so changing it later
             * changes equality and hashCode.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is User) return false
                if (displayName != other.displayName) return false
                if (birthDate != other.birthDate) return false
                return true
            }

            /**
             * Null fields contribute 0, so User() with no data hashes to 0.
             */
            override fun hashCode(): Int = (displayName?.hashCode() ?: 0) * 31 + (birthDate?.hashCode() ?: 0)

            /**
             * Prints displayName and birthDate in full.
             */
            override fun toString(): String = "User(displayName=$displayName, birthDate=$birthDate)"
        }

        /**
         * Subscribes to fetching [Input.User] information. Notifies about the result via [consumer].
         *
         * @return [Closeable] that must be used to unsubscribe upon getting the result.
         */
        public fun subscribeTo(consumer: Consumer<User>): Closeable
    }

    /**
     * Connects an [Input] into the [UserProcessor] and returns a [Closeable] that can be used to disconnect it later on.
     *
     * @param input the [Input] that provides a way to fetch particular [Input.User] information.
     *
     * @return a [Closeable] that can be used to disconnect [input] from the [UserProcessor].
     */
    public fun connectInput(input: Input): Closeable
}
