/*
 * Pairs a ChannelState with an ErrorInfo2 status, both required non-null, and gives the pair value
 * equality. The forNonError factory attaches the OK status to any state except TRANSIENT_FAILURE,
 * which has to be built with a real error status instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ChannelStateInfo {
   public final ChannelState state;
   public final ErrorInfo2 status;

   public ChannelStateInfo(ChannelState state, ErrorInfo2 status) {
      this.state = Checks.checkNotNull(state, "state is null");
      this.status = Checks.checkNotNull(status, "status is null");
   }

   public static ChannelStateInfo forNonError(ChannelState state) {
      Checks.checkArgument("state is TRANSIENT_ERROR. Use forError() instead", state != ChannelState.TRANSIENT_FAILURE);
      return new ChannelStateInfo(state, ErrorInfo2.OK);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ChannelStateInfo)) {
         return false;
      } else {
         ChannelStateInfo that = (ChannelStateInfo)other;
         if (this.state.equals(that.state) && this.status.equals(that.status)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // XOR of both hashes, so equal pairs give equal hashes, as equals requires.
      return this.state.hashCode() ^ this.status.hashCode();
   }

   @Override
   public final String toString() {
      // An OK status is left out, so a healthy state prints as just its name; otherwise the form
      // is STATE(status).
      if (this.status.isOk()) {
         return this.state.toString();
      } else {
         StringBuilder builder = new StringBuilder(String.valueOf(this.state));
         builder.append("(");
         builder.append(this.status);
         builder.append(")");
         return builder.toString();
      }
   }
}
