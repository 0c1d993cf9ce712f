/*
 * Value object for one user search result, with equality, hashing and printing over all six
 * fields. The only constructor sets displayUserName and countryCode to null and score to 0.
 * Because these fields are final, every instance holds those values, so the fields never tell two
 * instances apart.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Date;

public final class UserSearchResult {

  public final NonBlankText userId;
  public final String displayUserName;
  public final String displayName;
  public final long score;

  /**
   * The Date is stored as given, not copied, so changing it from outside changes this object's
   * equals and hashCode.
   */
  public final Date birthDate;
  public final String countryCode;

  public UserSearchResult(NonBlankText userId, String displayName, Date birthDate) {
    this.userId = userId;
    this.displayUserName = null;
    this.displayName = displayName;
    this.score = 0;
    this.birthDate = birthDate;
    this.countryCode = null;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (other instanceof UserSearchResult) {
        UserSearchResult result = (UserSearchResult)other;
        if (Preconditions5.areEqual(this.userId, result.userId) && Preconditions5.areEqual(this.displayUserName, result.displayUserName) && Preconditions5.areEqual(this.displayName, result.displayName) && this.score == result.score && Preconditions5.areEqual(this.birthDate, result.birthDate) && Preconditions5.areEqual(this.countryCode, result.countryCode)) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public final int hashCode() {
    // userId contributes the hash of its text field, while the other object fields count as 0 when
    // null.
    int hash = this.userId.text.hashCode() * 31;
    String userName = this.displayUserName;
    hash = (hash + (userName == null ? 0 : userName.hashCode())) * 31;
    String name = this.displayName;
    hash = (hash + (name == null ? 0 : name.hashCode())) * 31;
    // score is folded in through combineHash with the same multiplier 31 as the other fields.
    hash = HashUtils3.combineHash(this.score, hash, 31);
    Date date = this.birthDate;
    hash = (hash + (date == null ? 0 : date.hashCode())) * 31;
    String country = this.countryCode;
    // The last field is added without a further multiply by 31.
    return hash + (country != null ? country.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("Result(userId=");
    builder.append(this.userId);
    builder.append(", displayUserName=");
    builder.append(this.displayUserName);
    builder.append(", displayName=");
    builder.append(this.displayName);
    builder.append(", score=");
    builder.append(this.score);
    builder.append(", birthDate=");
    builder.append(this.birthDate);
    builder.append(", countryCode=");
    return TextJoiner.appendLast(builder, this.countryCode, ')');
  }
}
