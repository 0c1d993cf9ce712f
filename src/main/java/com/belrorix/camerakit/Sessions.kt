@file:JvmName("Sessions")

package com.belrorix.camerakit

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.belrorix.camerakit.common.Consumers
import com.belrorix.camerakit.extension.Extension
import com.belrorix.camerakit.plugin.v1_27_0.internal.AbuseMonitoringLogger
import com.belrorix.camerakit.plugin.v1_27_0.internal.ApplicationInfo2
import com.belrorix.camerakit.plugin.v1_27_0.internal.BaseSessionBuilder
import com.belrorix.camerakit.plugin.v1_27_0.internal.DefaultSession
import com.belrorix.camerakit.plugin.v1_27_0.internal.DeviceSupport
import com.belrorix.camerakit.plugin.v1_27_0.internal.ExtensionComponent
import com.belrorix.camerakit.plugin.v1_27_0.internal.LibraryInfo

/**
 * Checks whether current device supports camera kit.
 *
 * @return `true` if current device supports running camera kit.
 */
public fun supported(context: Context): Boolean {
    // Referenced so that DefaultSession's static state is initialized first.
    DefaultSession.initialized
    return DeviceSupport.isSupported(context)
}

/**
 * Constructs a new instance of [Session.Builder] to build along with its parameters and [Extension]'s.
 *
 * @param lifecycleOwner an optional [LifecycleOwner] for the session; defaults to [context] when it is one.
 */
@JvmOverloads
public fun newBuilder(
    context: Context,
    lifecycleOwner: LifecycleOwner? = context as? LifecycleOwner
): Session.Builder {
    // Referenced so that DefaultSession's static state is initialized first.
    DefaultSession.initialized
    // The component serves as both the configuration holder and the initial builder. It is
    // replaced only when an extension registry is present.
    val component = ExtensionComponent()
    var builder: Session.Builder = component
    component.applicationInfo = ApplicationInfo2.EMPTY
    component.sessionState = ApplicationInfo2.EMPTY
    component.lensState = LibraryInfo()
    component.settings.componentConfigurer = Consumers.empty<Any>()
    component.activeIds = DefaultSession.listeners
    // Both context fields get the application context, never the passed one. The passed context
    // can still be retained through the lifecycleOwner default.
    val applicationContext = context.applicationContext
    (component as BaseSessionBuilder).context = applicationContext
    component.context = applicationContext
    component.settings.lifecycleOwner = lifecycleOwner
    // With no registry, the component is returned as the builder unchanged.
    val registry = Extension.Registry.orNull
    component.extensionRegistry = registry
    if (registry != null) {
        AbuseMonitoringLogger.dispatcher.debug("DefaultSession", "Applying extensions with $registry")
        // The key is the builder's class name with the suffix added when Kotlin reflection is
        // absent removed, and '$' replaced by '.', so nested classes read with dots.
        val point = registry.extend(
            builder,
            Session.Builder::class.toString()
                .replace(" (Kotlin reflection is not available)", "")
                .replace("$", "."),
            null
        )
        point.close()
        // Whatever the extension point yields must be a Session.Builder, or this cast throws
        // ClassCastException.
        builder = point.getValue() as Session.Builder
    }
    return builder
}
