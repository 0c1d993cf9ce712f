/*
 * Reports whether a tag is one of four fixed values. The delegate is only null-checked, and the
 * flags argument of the second constructor is ignored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProtoFieldChecker {
    public final TagSource delegate;

    public ProtoFieldChecker(TagSource delegate) {
        this.delegate = delegate;
    }

    public final boolean isSupportedTag(int tag) {
        delegate.getClass();
        return tag == 357149030 || tag == 524531317 || tag == 475249515 || tag == 374648427;
    }

    public ProtoFieldChecker(TagSource delegate, int flags) {
        this(delegate);
    }
}
