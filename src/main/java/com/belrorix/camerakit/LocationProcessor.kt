/*
 * Declares a processor fed by location sources. An Input takes TrackingRequirements, an update
 * interval paired with its TimeUnit, and delivers android Location values to a consumer through
 * subscribeTo, which returns a Closeable.
 */
package com.belrorix.camerakit

import android.location.Location
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import java.util.concurrent.TimeUnit

interface LocationProcessor : com.belrorix.camerakit.Processor {

    fun connectInput(input: com.belrorix.camerakit.LocationProcessor.Input): Closeable

    interface Input {
        class TrackingRequirements(val updateInterval: Long, val updateIntervalTimeUnit: TimeUnit) {

            /**
             * Compares the raw number and the unit separately, so 1 SECONDS and 1000 MILLISECONDS
             * are not equal even though they span the same time.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as TrackingRequirements
                if (updateInterval != other.updateInterval) return false
                if (updateIntervalTimeUnit != other.updateIntervalTimeUnit) return false
                return true
            }

            /**
             * Hashes the same two fields as equals, so equal requirements always share a hash
             * code.
             */
            override fun hashCode(): Int = updateInterval.hashCode() * 31 + updateIntervalTimeUnit.hashCode()

            override fun toString(): String =
                "TrackingRequirements(updateInterval=$updateInterval, updateIntervalTimeUnit=$updateIntervalTimeUnit)"
        }

        fun subscribeTo(requirements: TrackingRequirements, consumer: Consumer<Location>): Closeable
    }
}
