/*
 * Mutable builder for a connection spec. It either copies the TLS flag, cipher suites, versions
 * and extensions flag from an existing ConnectionSpecification, or starts from a TLS flag alone.
 * The varargs setters turn each value into its javaName string and replace the stored array. Both
 * throw IllegalStateException when TLS is off.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConnectionSpecBuilder {
   public final boolean tlsEnabled;
   public String[] cipherSuites;
   public String[] tlsVersions;
   public boolean supportsTlsExtensions;

   public ConnectionSpecBuilder(ConnectionSpecification spec) {
      this.tlsEnabled = spec.isTls;
      this.cipherSuites = ConnectionSpecification.cipherSuitesOf(spec);
      this.tlsVersions = ConnectionSpecification.tlsVersionsOf(spec);
      this.supportsTlsExtensions = spec.supportsTlsExtensions;
   }

   /**
    * The static accessors read fields directly and do no checks.
    */
   public static boolean isTlsEnabled(ConnectionSpecBuilder builder) {
      return builder.tlsEnabled;
   }

   public static String[] getCipherSuites(ConnectionSpecBuilder builder) {
      return builder.cipherSuites;
   }

   public static String[] getTlsVersions(ConnectionSpecBuilder builder) {
      return builder.tlsVersions;
   }

   public static boolean supportsTlsExtensionsOf(ConnectionSpecBuilder builder) {
      return builder.supportsTlsExtensions;
   }

   /**
    * Leaves both arrays null and supportsTlsExtensions false until they are set.
    */
   public ConnectionSpecBuilder(boolean tlsEnabled) {
      this.tlsEnabled = tlsEnabled;
   }

   /**
    * Keeps the argument order and replaces any earlier array instead of merging with it.
    */
   public final ConnectionSpecBuilder tlsVersions(TlsVersion2... versions) {
      if (this.tlsEnabled) {
         // Zero versions are rejected, while cipherSuites accepts zero suites and stores an empty
         // array.
         if (!(versions.length == 0)) {
            String[] names = new String[versions.length];
            int i = 0;

            for(int count = versions.length; i < count; ++i) {
               names[i] = versions[i].javaName;
            }

            this.tlsVersions = names;
            return this;
         } else {
            throw new IllegalArgumentException("At least one TlsVersion is required");
         }
      } else {
         throw new IllegalStateException("no TLS versions for cleartext connections");
      }
   }

   public final ConnectionSpecBuilder cipherSuites(TlsCipher... suites) {
      if (this.tlsEnabled) {
         String[] names = new String[suites.length];
         int i = 0;

         for(int count = suites.length; i < count; ++i) {
            names[i] = suites[i].javaName;
         }

         this.cipherSuites = names;
         return this;
      } else {
         throw new IllegalStateException("no cipher suites for cleartext connections");
      }
   }
}
