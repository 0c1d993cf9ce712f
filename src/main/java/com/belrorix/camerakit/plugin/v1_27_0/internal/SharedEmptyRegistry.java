package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;

/**
 * Shared empty registry, looked up reflectively once and then cached.
 */
public final class SharedEmptyRegistry {

  /**
   * Returns the shared empty registry.
   */
  public static SharedEmptyRegistry getInstance() {
    // Double-checked locking: the volatile field lets this unsynchronized read see a fully built
    // instance, and the lock keeps the lookup to one thread.
    if (cachedInstance == null) {
      synchronized (SharedEmptyRegistry.class) {
        if (cachedInstance == null) {
          SharedEmptyRegistry newInstance = null;
          Class registryClass = ProtobufClassHolder.extensionRegistryClass;
          if (registryClass != null) {
            try {
              newInstance =
                  (SharedEmptyRegistry) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
            } catch (Exception ignored) {
              // Falls back to EMPTY below.
            }
          }
          // A null registry class, a failed reflective call or a failed cast all yield EMPTY.
          // cachedInstance is therefore never null after the first call, and the lookup is never
          // retried.
          cachedInstance = newInstance != null ? newInstance : EMPTY;
        }
      }
    }

    return cachedInstance;
  }

  public static volatile SharedEmptyRegistry cachedInstance;

  /**
   * Used when no registry can be obtained reflectively.
   */
  public static final SharedEmptyRegistry EMPTY = new SharedEmptyRegistry();

  public SharedEmptyRegistry() {
    Collections.emptyMap();
  }
}
