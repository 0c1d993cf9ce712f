/*
 * Immutable record of a finished download: the content fetched, the network type used, the latency
 * and the byte total. getSource and getSink expose the content and the network type, and equality,
 * hashing and text are built from the fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DownloadSuccess extends DownloadEvent {
   public final ContentDescriptor content;
   public final NetworkType networkTransport;
   public final long latencyMillis;
   public final long totalBytes;

   public DownloadSuccess(ContentDescriptor content, NetworkType networkTransport, long latencyMillis, long totalBytes) {
      super(0);
      // Content and network type must be non-null, as hashCode and toString dereference them
      // without checks.
      Intrinsics2.checkNotNullParameter(content, "content");
      Intrinsics2.checkNotNullParameter(networkTransport, "networkTransport");
      this.content = content;
      this.networkTransport = networkTransport;
      this.latencyMillis = latencyMillis;
      this.totalBytes = totalBytes;
   }

   @Override
   public final ContentDescriptor getSource() {
      return this.content;
   }

   @Override
   public final NetworkType getSink() {
      return this.networkTransport;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadSuccess)) {
         return false;
      } else {
         DownloadSuccess that = (DownloadSuccess)other;
         if (!Intrinsics2.areEqual(this.content, that.content)) {
            return false;
         } else if (this.networkTransport != that.networkTransport) {
            return false;
         } else if (this.latencyMillis != that.latencyMillis) {
            return false;
         } else {
            return this.totalBytes == that.totalBytes;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds each field in with the multiply-by-31 pattern, over the same four fields that equals
      // compares, so equal records hash alike.
      int result = this.content.hashCode();
      result = (result * 31 + this.networkTransport.hashCode()) * 31;
      result = HashUtils3.combineHash(this.latencyMillis, result, 31);
      return Long.hashCode(this.totalBytes) + result;
   }

   @Override
   public final String toString() {
      // totalBytes is left out of the text, and uri and sha256 are read from inside the content
      // descriptor.
      return "Download.End.Success(\n\turi=" + this.content.uri.value + ", \n\tsha256=" + this.content.sha256 + ", \n\tnetworkReachability=" + this.networkTransport + ", \n\tlatencyMillis=" + this.latencyMillis + "\n)";
   }
}
