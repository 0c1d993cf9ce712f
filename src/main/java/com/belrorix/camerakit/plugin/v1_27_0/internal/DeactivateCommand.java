/*
 * Value object for a deactivate command carrying a tag; equality, hash code and string form all
 * depend only on that tag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeactivateCommand extends AbstractDefaultBase2 {
    public final String tag;

    public DeactivateCommand(String str) {
        super(0);
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeactivateCommand)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.tag, ((DeactivateCommand) obj).tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The tag is dereferenced directly, so a null tag throws NullPointerException here.
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text from the "Deactivate(tag=" prefix, the tag and a closing parenthesis.
        return MessageFormatter.appendAndClose(new StringBuilder("Deactivate(tag="), this.tag, ')');
    }
}
