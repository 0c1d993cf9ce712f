package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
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
                List<MediaProcessor.Media> items = query(types, 0, 1);
                if (!closed.get() && !items.isEmpty()) {
                    consumer.accept(new MediaProcessor.Input.Result.WithSingleMediaItem(items.get(0)));
                }
            });
        } else {
            types = ((MediaProcessor.Input.Requirements.MultipleMediaItemsToPickFrom) requirements).getMediaTypes();
            loadPage(types, new ArrayList<>(), consumer, closed);
        }
        return () -> closed.set(true);
    }

    // Each page is delivered with all items loaded so far; requestMore loads the next one.
    private void loadPage(Set<MediaProcessor.Input.Requirements.MediaType> types, List<MediaProcessor.Media> loaded,
                          Consumer<MediaProcessor.Input.Result> consumer, AtomicBoolean closed) {
        executorService.execute(() -> {
            List<MediaProcessor.Media> page = query(types, loaded.size(), PAGE_SIZE);
            if (closed.get()) {
                return;
            }
            List<MediaProcessor.Media> items = new ArrayList<>(loaded);
            items.addAll(page);
            Runnable requestMore = page.size() < PAGE_SIZE ? null : () -> loadPage(types, items, consumer, closed);
            consumer.accept(new MediaProcessor.Input.Result.WithMediaItemsToPickFrom(items, requestMore));
        });
    }

    private List<MediaProcessor.Media> query(Set<MediaProcessor.Input.Requirements.MediaType> types, int offset, int count) {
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
        List<MediaProcessor.Media> result = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                PROJECTION, selection, args, "date_added DESC");
        if (cursor == null) {
            return result;
        }
        try {
            if (!cursor.moveToPosition(offset)) {
                return result;
            }
            do {
                long id = cursor.getLong(0);
                if (cursor.getInt(1) == 1) {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    result.add(new MediaProcessor.Media.Image.Original.ByUri(uri, cursor.getInt(2), cursor.getInt(3), cursor.getInt(4)));
                } else {
                    Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                    result.add(new MediaProcessor.Media.Video.Original.ByUri(uri, cursor.getLong(5)));
                }
            } while (result.size() < count && cursor.moveToNext());
        } finally {
            cursor.close();
        }
        return result;
    }
}
