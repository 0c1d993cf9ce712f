/*
 * Shared ApplicableContext instance built with the name STORY_REPLY and the number 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StoryReplyType extends ApplicableContext {
    public static final StoryReplyType INSTANCE = new StoryReplyType();

    public StoryReplyType() {
        super("STORY_REPLY", 0);
    }
}
