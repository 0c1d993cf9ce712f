/*
 * Bridges a MediaProcessor.Input into the camera kit. observeMedia wraps the input in a
 * CallbackFlowable whose subscribe step calls subscribeAndEmit, which registers a callback on the
 * input and ties the returned subscription to the emitter. Each result then goes through
 * emitResult, which matches it against the requirements, runs checkRequirements on each media item
 * for type, size and URI scheme, and passes the result on only if no check throws. toMediaItem
 * separately turns a single Media into an ImageRecord or VideoRecord, and isCompletedWithResult
 * tests a SourceInfo.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import com.belrorix.camerakit.MediaProcessor;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class MediaInputUtils {
    /**
     * Schemes accepted by validateUri; the error text there lists the same four, so keep the two
     * in step when editing.
     */
    public static final Set supportedSchemes = SetsKt.setOfVarargs(new String[]{"file", "asset", "res", "content"});

    /**
     * Builds records only for Image.Original.ByUri, Image.WithFace and Video.Original.ByUri; any
     * other media throws IllegalStateException.
     */
    public static final UriSource toMediaItem(MediaProcessor.Media media) {
        UriSource mediaItem;
        if (media instanceof MediaProcessor.Media.Image.Original.ByUri) {
            MediaProcessor.Media.Image.Original.ByUri imageOriginalByUri = (MediaProcessor.Media.Image.Original.ByUri) media;
            // The same URI is parsed twice, once as the main uri and once as the thumbnail, and
            // the creation date is set to -1.
            AbstractIntBaseAlt uri = ContentUris.parse(imageOriginalByUri.getUri().toString());
            AbstractIntBaseAlt uri2 = ContentUris.parse(imageOriginalByUri.getUri().toString());
            // Only exactly 90, 180 or 270 select a rotated value; anything else, such as 45, -90
            // or 360, stays NORMAL.
            int rotationDegrees = imageOriginalByUri.getRotationDegrees();
            Rotation rotation = Rotation.NORMAL;
            if (rotationDegrees == 90) {
                rotation = Rotation.ROTATED_90;
            } else if (rotationDegrees == 180) {
                rotation = Rotation.ROTATED_180;
            } else if (rotationDegrees == 270) {
                rotation = Rotation.ROTATED_270;
            }
            mediaItem = new ImageRecord(uri, uri2, -1L, imageOriginalByUri.getWidth(), imageOriginalByUri.getHeight(), rotation, EmptyList.a);
        } else if (media instanceof MediaProcessor.Media.Image.WithFace) {
            MediaProcessor.Media.Image.WithFace imageWithFace = (MediaProcessor.Media.Image.WithFace) media;
            // Reuses the ByUri path for the wrapped image, then copies that record's fields into a
            // new record that adds one face box.
            ImageRecord imageViewObject = (ImageRecord) toMediaItem(imageWithFace.getImage());
            MediaProcessor.Media.Image.Face face = imageWithFace.getFace();
            // Face values are multiplied by the record's width for x and width, and by its height for y and
            // height. With d = 1000 and x = 0.25, the left edge is 250.
            List singletonList = Names.toSingletonList(new FaceBounds(((float) imageViewObject.width) * face.getX(), ((float) imageViewObject.height) * face.getY(), ((float) imageViewObject.width) * face.getWidth(), ((float) imageViewObject.height) * face.getHeight()));
            AbstractIntBaseAlt uri3 = imageViewObject.uri;
            AbstractIntBaseAlt uri4 = imageViewObject.thumbnailUri;
            long j = imageViewObject.creationDate;
            int i = imageViewObject.width;
            int i2 = imageViewObject.height;
            Rotation rotation2 = imageViewObject.rotation;

            Intrinsics2.i(uri3, "uri");
            Intrinsics2.i(uri4, "thumbnailUri");
            Intrinsics2.i(rotation2, "rotation");
            mediaItem = new ImageRecord(uri3, uri4, j, i, i2, rotation2, singletonList);
        } else if (media instanceof MediaProcessor.Media.Video.Original.ByUri) {
            MediaProcessor.Media.Video.Original.ByUri videoOriginalByUri = (MediaProcessor.Media.Video.Original.ByUri) media;
            // Video records also use the one URI for both URI arguments, use -1 for the creation
            // date and carry the duration in milliseconds.
            mediaItem = new VideoRecord(ContentUris.parse(videoOriginalByUri.getUri().toString()), ContentUris.parse(videoOriginalByUri.getUri().toString()), -1L, videoOriginalByUri.getDurationInMillis());
        } else {
            throw new IllegalStateException("Unexpected media type " + media);
        }
        return mediaItem;
    }

    public static final CallbackFlowable observeMedia(final MediaProcessor.Input input, final MediaProcessor.Input.Requirements mediaRequirements) {
        // The lambda captures the input and the requirements and runs subscribeAndEmit with the
        // emitter it is given.
        return new CallbackFlowable(emitter -> subscribeAndEmit(input, mediaRequirements, emitter));
    }

    public static final void validateUri(Uri uri) {
        // A content URI passes, while an http URI throws IllegalArgumentException.
        if (!MediaInputUtils.supportedSchemes.contains(uri.getScheme())) {
            throw new IllegalArgumentException("Unsupported URI " + uri + ". URI schemes accepted: file://, asset://, res:// and content://");
        }
    }

    public static final void emitResult(final MediaProcessor.Input.Requirements $mediaRequirements, final Emitter2 $emitter, MediaProcessor.Input.Result result) {
        Intrinsics2.i($mediaRequirements, "$mediaRequirements");
        Intrinsics2.i($emitter, "$emitter");
        Intrinsics2.h(result, "result");

        // Both requirement kinds carry a set of media types; any other kind throws
        // UnhandledStateException before the result is examined.
        Set<MediaProcessor.Input.Requirements.MediaType> set;
        boolean z = $mediaRequirements instanceof MediaProcessor.Input.Requirements.SingleMediaItem;
        if (z) {
            set = ((MediaProcessor.Input.Requirements.SingleMediaItem) $mediaRequirements).getMediaTypes();
        } else if ($mediaRequirements instanceof MediaProcessor.Input.Requirements.MultipleMediaItemsToPickFrom) {
            set = ((MediaProcessor.Input.Requirements.MultipleMediaItemsToPickFrom) $mediaRequirements).getMediaTypes();
        } else {
            throw new UnhandledStateException();
        }

        // A SingleMediaItem requirement cannot take a pick-from list, so that pairing throws
        // instead of emitting; every other pairing is checked and emitted.
        if (!z || !(result instanceof MediaProcessor.Input.Result.WithMediaItemsToPickFrom)) {
            if (result instanceof MediaProcessor.Input.Result.WithMediaItemsToPickFrom) {
                // Each item is checked in turn and the first failure throws, so nothing is emitted
                // for a list with one bad item; an empty list is emitted with no checks.
                Iterator it = ((MediaProcessor.Input.Result.WithMediaItemsToPickFrom) result).getItems().iterator();
                while (it.hasNext()) {
                    checkRequirements((MediaProcessor.Media) it.next(), set);
                }
            } else if (result instanceof MediaProcessor.Input.Result.WithSingleMediaItem) {
                checkRequirements(((MediaProcessor.Input.Result.WithSingleMediaItem) result).getItem(), set);
            }
            // Result kinds other than the two checked above are emitted without any check.
            $emitter.onNext(result);
            return;
        }
        throw new IllegalArgumentException("Result.WithMediaItemsToPick can't be processed when LensesComponent.MediaPicker is disabled.");
    }

    public static final void subscribeAndEmit( final MediaProcessor.Input $this_observe, final MediaProcessor.Input.Requirements $mediaRequirements, Emitter2 emitter) {
        Intrinsics2.i($this_observe, "$this_observe");
        Intrinsics2.i($mediaRequirements, "$mediaRequirements");
        Intrinsics2.i(emitter, "emitter");

        // The result of subscribeTo is turned into a Disposable and set on the emitter, which
        // links the input's callback registration to the emitter.
        Disposable2 cancelable = CloseablesKt.toDisposable($this_observe.subscribeTo($mediaRequirements,
                result -> MediaInputUtils.emitResult($mediaRequirements, emitter, result)));
        DisposableHelper.set((SubscriberRef) emitter, cancelable);
    }

    /**
     * Checks run in a fixed order: the media type against the allowed set, then the 4096 size
     * limit for ByUri images, then the URI scheme.
     */
    public static final void checkRequirements(MediaProcessor.Media media, Set mediaTypes) {
        if ((media instanceof MediaProcessor.Media.Video.Original) && !mediaTypes.contains(MediaProcessor.Input.Requirements.MediaType.Videos.Original.INSTANCE)) {
            throw new IllegalArgumentException(media + " can't be processed as it does not satisfy " + mediaTypes + " requirements.");
        }
        else if ((media instanceof MediaProcessor.Media.Image.Original) && !mediaTypes.contains(MediaProcessor.Input.Requirements.MediaType.Images.Original.INSTANCE)) {
            throw new IllegalArgumentException(media + " can't be processed as it does not satisfy " + mediaTypes + " requirements.");
        }
        else if ((media instanceof MediaProcessor.Media.Image.WithFace) && !mediaTypes.contains(MediaProcessor.Input.Requirements.MediaType.Images.WithFace.INSTANCE)) {
            throw new IllegalArgumentException(media + " can't be processed as it does not satisfy " + mediaTypes + " requirements.");
        }

        Uri uri;
        if (media instanceof MediaProcessor.Media.Image.Original.ByUri) {
            MediaProcessor.Media.Image.Original.ByUri byUri = (MediaProcessor.Media.Image.Original.ByUri) media;
            // The limit is inclusive, so 4096 by 4096 passes, while a width or height of 4097
            // throws.
            if (byUri.getWidth() <= 4096 && byUri.getHeight() <= 4096) {
                uri = byUri.getUri();
            } else {
                throw new IllegalArgumentException("Media.Image width and height should be less or equal to 4096.");
            }
        } else {
            if (media instanceof MediaProcessor.Media.Video.Original.ByUri) {
                uri = ((MediaProcessor.Media.Video.Original.ByUri) media).getUri();
            } else if (media instanceof MediaProcessor.Media.Image.WithFace) {
                MediaProcessor.Media.Image.Original image = ((MediaProcessor.Media.Image.WithFace) media).getImage();
                // A face image that is not ByUri has no URI here, so the method returns without a
                // scheme check; other media kinds return in the same way.
                if (!(image instanceof MediaProcessor.Media.Image.Original.ByUri)) {
                    return;
                }

                uri = ((MediaProcessor.Media.Image.Original.ByUri) image).getUri();
            } else {
                return;
            }
        }
        validateUri(uri);
    }

    public static final boolean isCompletedWithResult(SourceInfo sourceInfo) {
        // Returns false for null, for other SourceInfo kinds, and for a Show whose source is not a
        // MediaPickerControl.
        return sourceInfo instanceof Show && sourceInfo.getSource() instanceof MediaPickerControl;
    }
}
