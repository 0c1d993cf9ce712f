package com.belrorix.camerakit.extension

import com.belrorix.camerakit.plugin.v1_27_0.internal.ValueMapper4
import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Simple [ConcurrentHashMap]-based implementation of [Extension.Registry], applies extensions
 * in extension registration order.
 */
internal class SimpleRegistry : Extension.Registry {
    /**
     * Each identifier has one holder, and its lock guards that holder's extensions and listeners.
     */
    private val registrations = ConcurrentHashMap<String, Registrations>()

    private fun unregister(identifier: String, extension: Extension<out Any?>) {
        var listeners: Iterable<ValueMapper4> = emptyList()
        // An unknown identifier has nothing to remove, so no listener runs.
        registrations[identifier]?.run {
            lock.withLock {
                /**
                 * Listeners are notified only when the extension was still registered
                 */
                if (extensions.remove(extension)) {
                    listeners = _listeners.toList()
                }
                /**
                 * Once no extensions remain, [registrations] holder [Registrations] can be removed
                 */
                if (extensions.isEmpty()) registrations.remove(identifier, this)
            }
        }
        // Listeners run after the lock is released, so they can call back into the registry.
        // Closing the same Closeable twice notifies them once, because the second remove finds
        // nothing.
        listeners.forEach { extensionListener ->
            extensionListener.map(extension)
        }
    }

    /**
     * Registering the same extension twice adds it twice, and each close removes one occurrence.
     */
    override fun <Type> register(extension: Extension<Type>, identifier: String): Closeable {
        return registrations.getOrPut(identifier) { Registrations(
            lock = ReentrantLock(),
            extensions = arrayListOf(),
            _listeners = arrayListOf()
        ) }.run {
            lock.withLock {
                /**
                 * Register [extension] for future extension point processing scoped to [identifier]
                 */
                // A holder already removed from the map is stale, so register again
                if (registrations[identifier] !== this) return@run null
                extensions += extension
            }
            Closeable {
                unregister(identifier, extension)
            }
        } ?: register(extension, identifier)
    }

    override fun <Extendable : Any> extend(
        extendable: Extendable,
        identifier: String,
        transformer: Extension.Transformer<Extendable>?
    ): Extension.Point<Extendable> {
        // For an identifier with no holder, the result is just(extendable), whose close does no
        // clean up.
        return registrations[identifier]?.run {
            // Extensions run with the holder lock held. A ReentrantLock lets an extension on the
            // same thread re-enter this identifier without blocking.
            lock.withLock {
                // Each extension receives the value of the previous point, starting from
                // extendable, so extensions apply in registration order.
                extensions.fold(Extension.Point.just(extendable) as Extension.Point<Extendable>) { previous, current ->
                    @Suppress("UNCHECKED_CAST")
                    val extension = current as Extension<Extendable>
                    extension.extend(previous.getValue().let { value ->
                        transformer?.run {
                            // If the transformer returns null, the untransformed value is used.
                            invoke(value, extension)?.also { extendable ->
                                if (extendable is Closeable) {
                                    // register a listener to close the transformed value
                                    _listeners += ClosingExtensionListener(extendable, extension)
                                }
                            }
                        } ?: value
                    }).let { extensionPoint ->
                        val reference = AtomicReference(extensionPoint)
                        val listener = OnceClosingExtensionListener(extension, reference)
                        // Every extend call adds a listener to the holder, and unregister passes
                        // the removed extension to all of them; closing the returned point
                        // removes its listener again.
                        _listeners += listener
                        val primary = Extension.Point.from(previous, Closeable {
                            previous.close()
                            lock.withLock { _listeners -= listener }
                        })
                        @Suppress("UNCHECKED_CAST") (CompositeExtensionPoint(extensionPoint, primary, reference) as Extension.Point<Extendable>)
                    }
                }
            }
        } ?: Extension.Point.just(extendable)
    }
}
