/*
 * Orders values by importance first and, when importance is equal, puts user-visible ones after
 * hidden ones. Both comparison and equality go through the overridable getters, so subclasses can
 * change what is compared. Equality also requires that both sides are DistinctPriority or that
 * neither is.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Priority implements Comparable {
   public final long importance;
   public final boolean isUserVisible;

   public Priority(long importance, boolean userVisible) {
      this.importance = importance;
      this.isUserVisible = userVisible;
   }

   public Priority(long importance, boolean userVisible, int unused) {
      this(importance, userVisible);
   }

   public final int comparePriority(Priority other) {
      Preconditions5.checkNotNullParameter(other, "other");
      int result = 1;
      int visibilityResult = 1;
      // For equal importance, hidden against visible gives -1, visible against hidden gives 1, and
      // a matching pair gives 0; e.g. (5, false) against (5, true) returns -1.
      if (this.getImportance() == other.getImportance()) {
         if (!this.isUserVisible() || other.isUserVisible()) {
            if (!this.isUserVisible() && other.isUserVisible()) {
               visibilityResult = -1;
            } else {
               visibilityResult = 0;
            }
         }

         return visibilityResult;
      } else if (this.getImportance() < other.getImportance()) {
         return -1;
      } else {
         // Importance is strictly greater here, so this check never holds and the result stays 1.
         if (this.getImportance() <= other.getImportance()) {
            result = 0;
         }

         return result;
      }
   }

   public long getImportance() {
      return this.importance;
   }

   public boolean isUserVisible() {
      return this.isUserVisible;
   }

   @Override
   public final int compareTo(Object other) {
      return comparePriority((Priority) other);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Priority)) {
         return false;
      }
      if (this instanceof DistinctPriority ^ other instanceof DistinctPriority) {
         return false;
      }
      long importance = getImportance();
      Priority priority = (Priority) other;
      if (importance != priority.getImportance()) {
         return false;
      }
      return isUserVisible() == priority.isUserVisible();
   }

   @Override
   public final int hashCode() {
      // Combines the same two getter values that equals compares; e.g. importance 2 with visible
      // true gives 2*31 + 1231 = 1293.
      int hash = Long.hashCode(getImportance()) * 31;
      return Boolean.hashCode(isUserVisible()) + hash;
   }

   @Override
   public String toString() {
      return "Priority(importance=" + getImportance() + ", userVisible=" + isUserVisible() + ")";
   }
}
