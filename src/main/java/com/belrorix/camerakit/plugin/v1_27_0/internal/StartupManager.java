/*
 * Lazily created process-wide singleton that reads the meta-data of the app's
 * InitializationProvider entry, instantiates each listed ComponentInitializer class and creates
 * its component, dependencies first. Created components are cached by class in components, so each
 * is created once; classes found through meta-data are also recorded in initializedClasses for
 * isInitialized. Component creation runs under the shared lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import com.belrorix.camerakit.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StartupManager {

  public static volatile StartupManager instance;

  public static final Object lock = new Object();

  public final Context appContext;

  public final Set initializedClasses;

  public final Map components;

  public StartupManager(Context context) {
    // Keeps the application context rather than the passed one, so the singleton does not hold a
    // shorter-lived context.
    appContext = context.getApplicationContext();
    initializedClasses = new HashSet();
    components = new HashMap();
  }

  public static StartupManager getInstance(Context context) {
    // Double-checked locking on the volatile field; once an instance exists, the context passed on
    // later calls is ignored.
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new StartupManager(context);
        }
      }
    }
    return instance;
  }

  public void discoverAndInitialize() {
    try {
      Tracing.beginSection("Startup");
      ComponentName name =
          new ComponentName(
              appContext.getPackageName(), InitializationProvider.class.getName());
      PackageManager packageManager = appContext.getPackageManager();
      ProviderInfo providerInfo = packageManager.getProviderInfo(name, PackageManager.GET_META_DATA);
      Bundle metadata = providerInfo.metaData;
      String startup = appContext.getString(R.string.androidx_startup);
      if (metadata != null) {
        Set discovered = new HashSet();
        for (String key : metadata.keySet()) {
          String value = metadata.getString(key, null);
          // Only keys whose value equals the androidx_startup string resource are treated as
          // initializer class names; other meta-data entries are skipped.
          if (startup.equals(value)) {
            Class componentClass = Class.forName(key);
            // Classes that do not implement ComponentInitializer are skipped silently, but an
            // unknown class name aborts discovery with CameraKitException.
            if (ComponentInitializer.class.isAssignableFrom(componentClass)) {
              Class type = componentClass;
              initializedClasses.add(type);
              initializeComponent(type, discovered);
            }
          }
        }
      }
    } catch (PackageManager.NameNotFoundException exception) {
      throw new CameraKitException(exception);
    } catch (ClassNotFoundException exception) {
      throw new CameraKitException(exception);
    } finally {
      Tracing.endSection();
    }
  }

  public Object initializeComponent(Class componentClass, Set dependencyStack) {
    Object component;
    synchronized (lock) {
      boolean traceEnabled = Tracing.isEnabled();
      try {
        if (traceEnabled) {
          Tracing.beginSection(componentClass.getSimpleName());
        }
        Class<Object> type = componentClass;
        // dependencyStack holds the classes being created along the current call chain; meeting
        // one again means a cycle, e.g. A depends on B and B depends on A.
        if (dependencyStack.contains(type)) {
          String message = String.format("Cannot initialize %s. Cycle detected.", type.getName());
          throw new IllegalStateException(message);
        }
        Object parentComponent;
        if (!components.containsKey(type)) {
          dependencyStack.add(type);
          try {
            Object instance = type.getDeclaredConstructor().newInstance();
            ComponentInitializer initializer = (ComponentInitializer)instance;
            List dependencies = initializer.dependencies();
            if (!dependencies.isEmpty()) {
              for (Class dependency : (List<Class<Object>>) dependencies) {
                if (!components.containsKey(dependency)) {
                  initializeComponent(dependency, dependencyStack);
                }
              }
            }
            // Dependencies were created first, so by the time create runs each of them is already
            // in components.
            parentComponent = initializer.create(appContext);
            dependencyStack.remove(type);
            components.put(type, parentComponent);
            component = parentComponent;
          } catch (Throwable e) {
            // Failures here, including a cycle detected in a deeper recursive call, are wrapped in
            // CameraKitException.
            throw new CameraKitException(e);
          }
        } else {
          component = components.get(type);
        }
      } finally {
        Tracing.endSection();
      }
    }
    return component;
  }

  public boolean isInitialized(Class componentClass) {
    // Reports only classes found through meta-data discovery, not those created purely as
    // dependencies.
    return initializedClasses.contains(componentClass);
  }
}
