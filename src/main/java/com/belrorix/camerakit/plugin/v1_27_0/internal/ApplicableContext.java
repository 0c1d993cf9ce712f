/*
 * Defines a context that holds a list of context strings. It also keeps, in ALL, an ordered set of
 * 22 predefined context singletons, built once when the class initializes. The string constructor
 * wraps its single value in a one-element list. The variants that take an int ignore it and
 * delegate. toString renders the list between "ApplicableContext(" and ")".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class ApplicableContext {
    /**
     * LinkedHashSet keeps insertion order, so iteration runs from LiveCameraMode to
     * SpectaclesMagicMoment in the order the array is filled below.
     */
    public static final LinkedHashSet ALL;
    public final List contexts;

    static {
        // The array size must equal the number of entries assigned below; adding a context means
        // raising 22 as well.
        ApplicableContext[] all = new ApplicableContext[22];
        all[0] = LiveCameraMode.INSTANCE;
        all[1] = VideoChatMode.INSTANCE;
        all[2] = ReplyCameraType.INSTANCE;
        all[3] = CameraRollContext.INSTANCE;
        all[4] = AdToLensSource.INSTANCE;
        all[5] = Snap3dType.INSTANCE;
        all[6] = PreviewDefault.INSTANCE;
        all[7] = PreviewFaceGroup.INSTANCE;
        all[8] = LensExplorerContext.INSTANCE;
        all[9] = PreviewBundled.INSTANCE;
        all[10] = MemoriesSourceType.INSTANCE;
        all[11] = StoryReplyType.INSTANCE;
        all[12] = ProfileContext.INSTANCE;
        all[13] = SearchContext.INSTANCE;
        all[14] = CheeriosType.INSTANCE;
        all[15] = MapContext.INSTANCE;
        all[16] = CheeriosHover.INSTANCE;
        all[17] = CheeriosOrbit.INSTANCE;
        all[18] = CheeriosFollowKind.INSTANCE;
        all[19] = CheeriosReveal.INSTANCE;
        all[20] = SpectaclesRealtime.INSTANCE;
        all[21] = SpectaclesMagicMoment.INSTANCE;
        ALL = (LinkedHashSet) SetsKt2.linkedSetOf(all);
        ArrayUtils.asList(new ApplicableContext[]{LiveCameraMode.INSTANCE, PreviewDefault.INSTANCE, PreviewFaceGroup.INSTANCE, PreviewBundled.INSTANCE, StoryReplyType.INSTANCE, ProfileContext.INSTANCE, SearchContext.INSTANCE, VideoChatMode.INSTANCE, ReplyCameraType.INSTANCE, CameraRollContext.INSTANCE, AdToLensSource.INSTANCE, CheeriosOrbit.INSTANCE, CheeriosFollowKind.INSTANCE, CheeriosReveal.INSTANCE, SpectaclesRealtime.INSTANCE, SpectaclesMagicMoment.INSTANCE});
    }

    public ApplicableContext(String str) {
        // Collections.singletonList gives a fixed one-element list, so nothing can be added to
        // contexts later.
        this(java.util.Collections.singletonList(str), 0);
    }

    @Override
    public String toString() {
        return MessageFormatter.appendAndClose(new StringBuilder("ApplicableContext("), CollectionUtils2.joinToString(this.contexts, null, null, null, null, 63), ')');
    }

    /**
     * The int argument is not used; only the string is passed on.
     */
    public ApplicableContext(String str, int i) {
        this(str);
    }

    public ApplicableContext(List list) {
        this.contexts = list;
        String first = (String) CollectionUtils2.first(list);
    }

    public ApplicableContext(List list, int i) {
        this(list);
    }
}
