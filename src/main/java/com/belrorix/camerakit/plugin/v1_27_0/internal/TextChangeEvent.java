/*
 * An immutable record of one text input change: the full text, start and end positions, and two
 * flags. The constructor rejects a null text through Intrinsics2 before it stores any field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The text input's content changed: the full text with its selection.
 */
public final class TextChangeEvent extends AbstractSupport {
    public final String text;
    public final int start;
    public final int end;
    public final boolean done;
    public final boolean shouldNotify;

    public TextChangeEvent(String text, int start, int end, boolean done, boolean shouldNotify) {
        super(0);
        Intrinsics2.checkNotNullParameter(text, "text");
        this.text = text;
        this.start = start;
        this.end = end;
        this.done = done;
        this.shouldNotify = shouldNotify;
    }
}
