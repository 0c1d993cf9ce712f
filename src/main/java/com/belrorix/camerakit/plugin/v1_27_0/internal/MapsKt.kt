@file:JvmName("MapsKt")
@file:JvmMultifileClass

package com.belrorix.camerakit.plugin.v1_27_0.internal

/**
 * Returns the shared empty read-only map.
 */
@Suppress("UNCHECKED_CAST")
internal fun <K, V> emptyMap(): Map<K, V> = EmptyMap as Map<K, V>

/**
 * Returns a new [HashMap] with the specified [pairs] put into it.
 */
internal fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): HashMap<K?, V?> =
    HashMap<K?, V?>(mapCapacity(pairs.size)).apply { putAllPairsArray(pairs) }


/**
 * Puts all elements of the given array of pairs into this map.
 */
internal fun <K, V> MutableMap<in K, in V>.putAllPairsArray(pairs: Array<out Pair<K, V>>) {
    // Pairs are put in array order, so for a duplicate key the later value wins.
    for ((key, value) in pairs) {
        put(key, value)
    }
}

/**
 * Puts all elements of the given iterable of pairs into this map.
 */
internal fun <K, V> MutableMap<in K, in V>.putAllPairs(pairs: Iterable<Pair<K, V>>) {
    for ((key, value) in pairs) {
        put(key, value)
    }
}


/**
 * Puts all the given pairs into the [destination] map and returns it.
 */
internal fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.pairsToMapTo(destination: M): M {

    destination.putAllPairs(this)
    return destination
}


/**
 * Returns an empty map for an empty map, a singleton map for a single-entry map, otherwise this map.
 */
internal fun <K,V> Map<K,V>.toSingletonOrEmptyMap(): Map<K,V> {
    return when (size) {
        // Every empty result shares one instance instead of allocating.
        0 -> emptyMap()
        1 -> this.toSingletonMap()
        else -> this
    }

}

/**
 * Returns a map containing the key-value pairs of the given iterable.
 * Returns an [emptyMap] if the given collection is empty.
 *
 */
internal fun <K, V> Iterable<Pair<K, V>>.pairsToMap(): Map<K, V> {
    return when (this) {
        is Collection -> {
            when (size) {
                0 -> emptyMap()
                // A List is read by index, avoiding an iterator for the single element.
                1 -> mapOf(if (this is List) get(0) else iterator().next())
                else -> pairsToMapTo(LinkedHashMap<K, V>(mapCapacity(size)))
            }
        }
        else -> pairsToMapTo(LinkedHashMap<K, V>()).toSingletonOrEmptyMap()
    }
}
