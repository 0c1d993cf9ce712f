package com.belrorix.dagger;

/**
 * Marks an interface through which a dependency-injection component exposes what it provides.
 */
public interface ComponentInterface {
}
