package com.belrorix.camerakit.extension

import com.belrorix.camerakit.plugin.v1_27_0.internal.Function12
import java.util.concurrent.locks.ReentrantLock

/**
 * The extensions registered under one identifier of a [SimpleRegistry], with the listeners told
 * when one of them is unregistered; [lock] guards both lists.
 */
internal class Registrations(
    val lock: ReentrantLock,
    val extensions: MutableList<Extension<out Any?>>,
    val _listeners: MutableList<Function12>
)
