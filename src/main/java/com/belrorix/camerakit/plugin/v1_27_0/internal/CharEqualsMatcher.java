package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CharEqualsMatcher extends CharMatcher {
   public final char character;

   public CharEqualsMatcher(char character) {
      this.character = character;
   }

   @Override
   public final boolean matches(char c) {
      boolean result;
      if (c == this.character) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CharMatcher.is('");
      char remaining = this.character;
      char[] hexChars = {'\\', 'u', '\0', '\0', '\0', '\0'};

      for(int i = 0; i < 4; ++i) {
         hexChars[5 - i] = "0123456789ABCDEF".charAt(remaining & 0xf);
         remaining >>= 4;
      }

      builder.append(String.copyValueOf(hexChars));
      builder.append("')");
      return builder.toString();
   }
}
