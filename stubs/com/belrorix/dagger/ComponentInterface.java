// Stand-in for the company's dependency-injection library (com.belrorix.dagger), which is not available here.
package com.belrorix.dagger;

/**
 * Marks an interface through which a dependency-injection component exposes what it provides.
 */
public interface ComponentInterface {
}
