/*
 * A singleton read-only map with no entries that equals any empty Map and stays the same object
 * after serialization.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import java.io.Serializable

/**
 * The shared empty read-only map; equal to any other empty map.
 */
object EmptyMap : Map<Any?, Nothing>, Serializable {
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()
    /**
     * 0 is what the Map contract gives an empty map, since its hash is the sum of its entry
     * hashes; so equal empty maps hash alike.
     */
    override fun hashCode(): Int = 0
    override fun toString(): String = "{}"

    override val size: Int get() = 0
    override fun isEmpty(): Boolean = true

    override fun containsKey(key: Any?): Boolean = false
    override fun containsValue(value: Nothing): Boolean = false
    override fun get(key: Any?): Nothing? = null
    override val entries: Set<Map.Entry<Any?, Nothing>> get() = emptySet()
    override val keys: Set<Any?> get() = emptySet()
    override val values: Collection<Nothing> get() = emptyList()

    /**
     * Deserialization returns the singleton, so identity checks against EmptyMap still hold.
     */
    private fun readResolve(): Any = EmptyMap
}
