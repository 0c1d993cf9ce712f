@file:JvmName("MapsKt")
@file:JvmMultifileClass

package com.belrorix.camerakit.plugin.v1_27_0.internal

import java.util.Collections

/**
 * A hash map capacity that holds [expectedSize] entries at the default load factor without
 * rehashing.
 */
fun mapCapacity(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    expectedSize < (1 shl (Int.SIZE_BITS - 2)) -> ((expectedSize / 0.75F) + 1.0F).toInt()
    else -> Int.MAX_VALUE
}

/**
 * A read-only map of the single [pair].
 */
fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = Collections.singletonMap(pair.first, pair.second)

/**
 * A read-only map of the only entry of this map.
 */
internal fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> =
    with(entries.iterator().next()) { Collections.singletonMap(key, value) }
