/*
 * Folds a SelectMediaAction into a new MediaSelectionResult. It keeps lensId, medias and enabled
 * from the old result and replaces only the selected media id, so the old result is not modified
 * here.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class MediaSelectionReducer extends FunctionBase implements BinaryFunction2 {
    public static final MediaSelectionReducer INSTANCE = new MediaSelectionReducer();

    public MediaSelectionReducer() {
        super(2);
    }

    /**
     * Applies a [SelectMediaAction] to a [MediaSelectionResult]; an unknown selection resolves to the
     * first media when there is one.
     */
    @Override
    public final Object combine(Object obj, Object obj2) {
        MediaSelectionResult mediaSelectionResult = (MediaSelectionResult) obj;
        SelectMediaAction selectMedia = (SelectMediaAction) obj2;
        Preconditions5.checkNotNullParameter(mediaSelectionResult, "result");
        Preconditions5.checkNotNullParameter(selectMedia, "selectMedia");

        AbstractHandlerBase mediaId;
        // Suppose the action carries UnknownState.INSTANCE and medias is [a, b]; then the
        // selection becomes a.id(). With an empty medias list, UnknownState itself stays as the
        // selected id. Any other id is taken from the action unchanged.
        if (Preconditions5.areEqual(selectMedia.mediaId, UnknownState.INSTANCE) && !mediaSelectionResult.medias.isEmpty()) {
            mediaId = ((MediaItem) CollectionUtils2.first(mediaSelectionResult.medias)).id();
        } else {
            mediaId = selectMedia.mediaId;
        }

        NonBlankText lensId = mediaSelectionResult.lensId;
        List medias = mediaSelectionResult.medias;
        boolean enabled = mediaSelectionResult.enabled;
        Preconditions5.checkNotNullParameter(lensId, "lensId");
        // The selected id is checked here because it may come from either branch above.
        Preconditions5.checkNotNullParameter(mediaId, "selectedMediaId");
        Preconditions5.checkNotNullParameter(medias, "medias");

        return new MediaSelectionResult(lensId, mediaId, medias, enabled);
    }
}
