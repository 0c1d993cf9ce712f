package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.ms.vision.FaceDetector;
import com.belrorix.ms.vision.FaceDetectorFactory;
import com.belrorix.ms.vision.Frame;
import com.belrorix.ms.vision.gms.GmsFaceDetectorFactory;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Feeds a MediaProcessor with the newest images and videos of the device's media store; the
 * queries run on the given executor.
 */
public final class MediaStoreSource implements Source<MediaProcessor> {
    private static final int PAGE_SIZE = 50;
    private static final String[] PROJECTION = {"_id", "media_type", "width", "height", "orientation", "duration"};
    // The largest image side the media processor takes (MediaInputUtils.checkRequirements).
    private static final int MAX_IMAGE_SIDE = 4096;
    private static final FaceDetectorFactory.Settings FACE_SETTINGS = new FaceDetectorFactory.Settings(false, true, false);

    public final Context context;
    public final ExecutorService executorService;

    public MediaStoreSource(Context context, ExecutorService executorService) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.executorService = executorService;
    }

    @Override
    public Closeable attach(MediaProcessor processor) {
        return processor.connectInput((requirements, consumer) -> subscribe(requirements, consumer));
    }

    private Closeable subscribe(MediaProcessor.Input.Requirements requirements, Consumer<MediaProcessor.Input.Result> consumer) {
        AtomicBoolean closed = new AtomicBoolean();
        Set<MediaProcessor.Input.Requirements.MediaType> types;
        if (requirements instanceof MediaProcessor.Input.Requirements.SingleMediaItem) {
            types = ((MediaProcessor.Input.Requirements.SingleMediaItem) requirements).getMediaTypes();
            executorService.execute(() -> {
                List<MediaProcessor.Media> items = new ArrayList<>();
                query(types, 0, 1, items);
                if (!closed.get() && !items.isEmpty()) {
                    consumer.accept(new MediaProcessor.Input.Result.WithSingleMediaItem(items.get(0)));
                }
            });
        } else {
            types = ((MediaProcessor.Input.Requirements.MultipleMediaItemsToPickFrom) requirements).getMediaTypes();
            loadPage(types, new ArrayList<>(), 0, consumer, closed);
        }
        return () -> closed.set(true);
    }

    // Each page is delivered with all items loaded so far; requestMore loads the next one from the
    // store's row at position on.
    private void loadPage(Set<MediaProcessor.Input.Requirements.MediaType> types, List<MediaProcessor.Media> loaded,
                          int position, Consumer<MediaProcessor.Input.Result> consumer, AtomicBoolean closed) {
        executorService.execute(() -> {
            List<MediaProcessor.Media> items = new ArrayList<>(loaded);
            int next = query(types, position, PAGE_SIZE, items);
            if (closed.get()) {
                return;
            }
            Runnable requestMore = items.size() - loaded.size() < PAGE_SIZE ? null : () -> loadPage(types, items, next, consumer, closed);
            consumer.accept(new MediaProcessor.Input.Result.WithMediaItemsToPickFrom(items, requestMore));
        });
    }

    // Adds up to count items to result from the store's rows at offset on, leaving out the images the
    // processor does not take; returns the position of the row after the last one read.
    private int query(Set<MediaProcessor.Input.Requirements.MediaType> types, int offset, int count, List<MediaProcessor.Media> result) {
        boolean images = false;
        boolean videos = false;
        for (MediaProcessor.Input.Requirements.MediaType type : types) {
            images |= type instanceof MediaProcessor.Input.Requirements.MediaType.Images
                    || type instanceof MediaProcessor.Input.Requirements.MediaType.AllOriginal;
            videos |= type instanceof MediaProcessor.Input.Requirements.MediaType.Videos
                    || type instanceof MediaProcessor.Input.Requirements.MediaType.AllOriginal;
        }
        String selection = images && videos ? "media_type=? OR media_type=?" : "media_type=?";
        String[] args = images && videos ? new String[]{"1", "3"} : new String[]{images ? "1" : "3"};
        // Requirements that take images with a face only get the photos in which a face is found.
        boolean faces = types.contains(MediaProcessor.Input.Requirements.MediaType.Images.WithFace.INSTANCE)
                && !types.contains(MediaProcessor.Input.Requirements.MediaType.Images.Original.INSTANCE);
        int end = result.size() + count;
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                PROJECTION, selection, args, "date_added DESC");
        if (cursor == null) {
            return offset;
        }
        FaceDetector detector = faces ? faceDetectorFactory().newDetector(FACE_SETTINGS) : null;
        try {
            if (!cursor.moveToPosition(offset)) {
                return offset;
            }
            do {
                long id = cursor.getLong(0);
                if (cursor.getInt(1) == 1) {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    MediaProcessor.Media.Image.Original.ByUri image =
                            new MediaProcessor.Media.Image.Original.ByUri(uri, cursor.getInt(2), cursor.getInt(3), cursor.getInt(4));
                    MediaProcessor.Media item = image.getWidth() > MAX_IMAGE_SIDE || image.getHeight() > MAX_IMAGE_SIDE ? null
                            : detector != null ? withFace(detector, image) : image;
                    if (item != null) {
                        result.add(item);
                    }
                } else {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                    result.add(new MediaProcessor.Media.Video.Original.ByUri(uri, cursor.getLong(5)));
                }
            } while (result.size() < end && cursor.moveToNext());
            return cursor.getPosition() + 1;
        } finally {
            cursor.close();
            Timeouts.closeQuietly(detector);
        }
    }

    // As the session does: Play Services' face detector when it is there, else one that finds none.
    private FaceDetectorFactory faceDetectorFactory() {
        try {
            Class.forName("com.google.android.gms.vision.face.FaceDetector", false, getClass().getClassLoader());
            return new GmsFaceDetectorFactory(context);
        } catch (ClassNotFoundException e) {
            return FaceDetectorFactory.Noop.INSTANCE;
        }
    }

    // The image with the first face found in it, in fractions of its size, or null when none is found
    // or it can't be read.
    private MediaProcessor.Media withFace(FaceDetector detector, MediaProcessor.Media.Image.Original.ByUri image) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Faces are found as well in a picture of about 1024 a side.
        options.inSampleSize = Math.max(1, Math.max(image.getWidth(), image.getHeight()) / 1024);
        Bitmap bitmap;
        try (InputStream stream = context.getContentResolver().openInputStream(image.getUri())) {
            bitmap = BitmapFactory.decodeStream(stream, null, options);
        } catch (IOException e) {
            return null;
        }
        List<FaceData> found = bitmap == null ? new ArrayList<>() : detector.findFaces(Frame.from(bitmap));
        if (found.isEmpty()) {
            return null;
        }
        FaceData face = found.get(0);
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        return new MediaProcessor.Media.Image.WithFace(image,
                new MediaProcessor.Media.Image.Face(face.x / width, face.y / height, face.width / width, face.height / height));
    }
}
