/*
 * Maps a MediaProcessor.Input to an observable of media results. The concrete type of the stored
 * mediaSource decides which set of media types is required. That set is wrapped in
 * MultipleMediaItemsToPickFrom and passed with the input to MediaInputUtils.observeMedia. Each
 * emission is then switched through an InputResultMapper built from the same mediaSource.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.MediaProcessor;

import java.util.Set;

public final class MediaRequirementsMapper implements ValueMapper2 {
    public final ObservableProvider mediaSource;

    public MediaRequirementsMapper(ObservableProvider observableProvider) {
        this.mediaSource = observableProvider;
    }

    @Override
    public final Object apply(Object input) {
        // The cast comes before the null check: a non-Input throws ClassCastException, and null
        // passes the cast but fails checkNotNullParameter.
        MediaProcessor.Input inputWrapper = (MediaProcessor.Input) input;
        Intrinsics2.checkNotNullParameter(inputWrapper, "input");
        ObservableProvider observableProvider = this.mediaSource;
        Set supportedSchemes = MediaInputUtils.supportedSchemes;
        Set requirementsSet;
        // Checks run top to bottom and the first match wins. For example, an AllPages source asks
        // only for original images.
        if (observableProvider instanceof AllPages) {
            requirementsSet = SetsKt2.linkedSetOf(new MediaProcessor.Input.Requirements.MediaType.Images.Original[]{
                    MediaProcessor.Input.Requirements.MediaType.Images.Original.INSTANCE
            });
        } else if (observableProvider instanceof FacesPage) {
            requirementsSet = SetsKt2.linkedSetOf(new MediaProcessor.Input.Requirements.MediaType.Images.WithFace[]{
                    MediaProcessor.Input.Requirements.MediaType.Images.WithFace.INSTANCE
            });
        } else if (observableProvider instanceof VideosAndFacesPage) {
            // A VideosAndFacesPage source asks for both original videos and images with a face.
            requirementsSet = SetsKt2.linkedSetOf(new MediaProcessor.Input.Requirements.MediaType[]{
                    MediaProcessor.Input.Requirements.MediaType.Videos.Original.INSTANCE,
                    MediaProcessor.Input.Requirements.MediaType.Images.WithFace.INSTANCE
            });
        } else if (observableProvider instanceof VideosPage) {
            requirementsSet = SetsKt2.linkedSetOf(new MediaProcessor.Input.Requirements.MediaType.Videos.Original[]{
                    MediaProcessor.Input.Requirements.MediaType.Videos.Original.INSTANCE
            });
        } else {
            // Any other source type, including one that is none of the four above, asks for the
            // AllOriginal type plus original videos and original images.
            requirementsSet = SetsKt2.linkedSetOf(new MediaProcessor.Input.Requirements.MediaType[]{
                    MediaProcessor.Input.Requirements.MediaType.AllOriginal.INSTANCE,
                    MediaProcessor.Input.Requirements.MediaType.Videos.Original.INSTANCE,
                    MediaProcessor.Input.Requirements.MediaType.Images.Original.INSTANCE
            });
        }
        
        MediaProcessor.Input.Requirements.MultipleMediaItemsToPickFrom requirements =
                new MediaProcessor.Input.Requirements.MultipleMediaItemsToPickFrom(requirementsSet);
        // switchMap moves to the mapper's result for each new emission and drops the previous
        // inner stream.
        return MediaInputUtils.observeMedia(inputWrapper, requirements).switchMap(new InputResultMapper(this.mediaSource));
    }
}
