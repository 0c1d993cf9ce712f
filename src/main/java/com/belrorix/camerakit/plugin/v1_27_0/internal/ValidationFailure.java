/*
 * A value object recording content whose check failed, together with the SHA-256 string that was
 * actually observed, which may be null. equals and hashCode use both fields. toString prints the
 * uri, the expected hash and the observed hash, each on its own indented line.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValidationFailure extends AbstractBase5 {
  public final ContentDescriptor content;
  public final String observedSha256;

  public ValidationFailure(ContentDescriptor content, String str) {
    super();
    // Only content is checked for null.
    Preconditions5.checkNotNullParameter(content, "content");
    this.content = content;
    this.observedSha256 = str;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ValidationFailure)) {
      return false;
    }
    ValidationFailure other = (ValidationFailure) obj;
    if (!Preconditions5.areEqual(this.content, other.content)) {
      return false;
    }
    if (!Preconditions5.areEqual(this.observedSha256, other.observedSha256)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // The hash is 31 times the content hash plus the observed hash. A content hash of 2 and an
    // observed hash of 5 give 67.
    int hashCode = this.content.hashCode();
    // observedSha256 may be null here, as equals tolerates null.
    return (this.observedSha256 == null ? 0 : this.observedSha256.hashCode()) + (hashCode * 31);
  }

  public final String toString() {
    // Uses newline and tab separators, so the printed form spans several lines.
    StringBuilder builder = new StringBuilder("Validation.Failure(\n\turi=");
    builder.append(this.content.uri.value);
    builder.append(", \n\texpectedSha256=");
    builder.append(this.content.sha256);
    builder.append(",\n\tobservedSha256=");
    return StringBuilderUtils.appendAndBuild(builder, this.observedSha256, "\n)");
  }
}
