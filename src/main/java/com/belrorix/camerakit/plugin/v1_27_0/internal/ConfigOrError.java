/*
 * Holds exactly one of a configuration object or an error status. Each constructor sets one field
 * and leaves the other null, and the error constructor rejects a status that reports OK. Equality
 * and hashing cover both fields, and toString reports whichever one is set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class ConfigOrError {
  private static final boolean assertionsDisabled;

  static {
    // Set to true, so the null-status assertion in toString never runs.
    assertionsDisabled = true;
  }

  public final Object config;
  public final ErrorInfo2 status;

  public ConfigOrError(Object config) {
    this.config = Checks.checkNotNull(config, "config");
    this.status = null;
  }

  public ConfigOrError(ErrorInfo2 status) {
    this.config = null;
    this.status = Checks.checkNotNull(status, "status");
    Checks.checkArgument(status, "cannot use OK status: %s", !status.isOk());
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && ConfigOrError.class == other.getClass()) {
      ConfigOrError that = (ConfigOrError) other;
      // Both status and config must match under null-safe equality; two configs with equal
      // payloads and no status compare equal.
      return !NullSafeEquals.equal(this.status, that.status) || !NullSafeEquals.equal(this.config, that.config) ? false : true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{this.status, this.config});
  }

  @Override
  public final String toString() {
    ObjectDescriber describer = null;
    ObjectDescriber result = null;
    if (this.config != null) {
      describer = new ObjectDescriber(ConfigOrError.class.getSimpleName());
      result = describer.addField(this.config, "config");
    } else {
      if (!assertionsDisabled && this.status == null) {
        throw new AssertionError();
      }

      describer = new ObjectDescriber(ConfigOrError.class.getSimpleName());
      result = describer.addField(this.status, "error");
    }

    return result.toString();
  }
}
