/*
 * Probes once, at class load, for java.sql.Date, and creates the five adapters only when it is
 * found. Otherwise every adapter field stays null, so callers must check sqlDatePresent, or the
 * field itself, before using one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Adapters that are only set up when the java.sql classes are available. */
public abstract class OptionalSqlSupport {
  public static final boolean sqlDatePresent;

  static {
    boolean dateTypePresent;
    try {
      // Only ClassNotFoundException is caught, so the flag is false exactly when the class cannot
      // be located.
      Class.forName("java.sql.Date");
      dateTypePresent = true;
    } catch (ClassNotFoundException e) {
      dateTypePresent = false;
    }
    sqlDatePresent = dateTypePresent;
  }

  public static PrimarySqlAdapter primaryAdapter;
  public static SecondarySqlAdapter secondaryAdapter;
  public static TertiarySqlAdapter tertiaryAdapter;
  public static QuaternarySqlAdapter quaternaryAdapter;
  public static final FallbackSqlAdapter fallbackAdapter;

  static {
    if (sqlDatePresent) {
      primaryAdapter = new PrimarySqlAdapter();
      secondaryAdapter = new SecondarySqlAdapter();
      tertiaryAdapter = TertiarySqlAdapters.INSTANCE;
      quaternaryAdapter = QuaternarySqlAdapters.INSTANCE;
      fallbackAdapter = FallbackSqlAdapters.INSTANCE;
    } else {
      fallbackAdapter = null;
      primaryAdapter = null;
      secondaryAdapter = null;
      tertiaryAdapter = null;
      quaternaryAdapter = null;
    }
  }
}
