/*
 * Serves a fixed image row and video row from a content provider registered under the media-store
 * authority, then attaches the media-store source to a processor that tracks its connected inputs.
 * The test subscribes to the input twice, once for a single original video and once for all
 * original media to pick from. It then compares the Media values built from the rows, including
 * URI, size, orientation and duration, and the absence of a further page. A direct executor runs
 * the queries and callbacks on the test thread, so results are ready as soon as subscribeTo
 * returns.
 */
package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import com.belrorix.camerakit.MediaProcessor.Input.Requirements;
import com.belrorix.camerakit.MediaProcessor.Input.Requirements.MediaType;
import com.belrorix.camerakit.MediaProcessor.Input.Result;
import com.google.common.util.concurrent.MoreExecutors;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaProcessorsTest {

    /**
     * The device's media store with one image and one video, newest first. A plain cursor rather
     * than Robolectric's SQLite-backed store, whose native library is not built for every machine.
     */
    public static final class MediaStoreProvider extends ContentProvider {
        // Newest first: id, media type (1 image, 3 video), width, height, orientation, duration.
        public Object[][] rows = {
                {1L, 1, 640, 480, 90, 0L},
                {2L, 3, 1280, 720, 0, 1500L},
        };

        /**
         * Keeps the rows whose media type (row[1]) is among the selection arguments, in row order;
         * args {"3"} keeps only the video row with id 2. Args must not be null, and the projection
         * must have six columns, one per row value.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection as its columns, so each row's values are
            // read under the names the source asked for.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                if (Arrays.asList(args).contains(String.valueOf(row[1]))) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void mediaStoreSourceServesTheDevicesMediaToTheProcessor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registers the provider under MediaStore.AUTHORITY, so the source's media-store queries
        // reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        List<MediaProcessor.Input> inputs = new ArrayList<>();
        // The direct executor service runs every query on the calling thread.
        Closeable attached = MediaProcessors.mediaStoreSourceFor(context, MoreExecutors.newDirectExecutorService())
                .attach(input -> {
                    inputs.add(input);
                    return () -> inputs.remove(input);
                });
        List<Result> results = new ArrayList<>();
        // Only original videos: the result is the one video row.
        inputs.get(0).subscribeTo(new Requirements.SingleMediaItem(Set.<MediaType>of(MediaType.Videos.Original.INSTANCE)), results::add);
        // All original media: both rows, image first as the provider returns them.
        inputs.get(0).subscribeTo(new Requirements.MultipleMediaItemsToPickFrom(Set.<MediaType>of(MediaType.AllOriginal.INSTANCE)), results::add);

        // Built from the image row: id 1, 640 x 480, orientation 90.
        MediaProcessor.Media image = new MediaProcessor.Media.Image.Original.ByUri(
                Uri.parse("content://media/external/images/media/1"), 640, 480, 90);
        // Built from the video row: id 2 and its 1500 duration; its size is not part of the value.
        MediaProcessor.Media video = new MediaProcessor.Media.Video.Original.ByUri(
                Uri.parse("content://media/external/video/media/2"), 1500L);
        // The comparison depends on value equality of Result and Media.
        assertEquals(new Result.WithSingleMediaItem(video), results.get(0));
        Result.WithMediaItemsToPickFrom all = (Result.WithMediaItemsToPickFrom) results.get(1);
        assertEquals(List.of(image, video), all.getItems());
        // Fewer items than a page: there is nothing more to request.
        assertNull(all.getRequestMore());
        // Closing the attached source closes its input, which removes it from the list.
        attached.close();
        assertEquals(List.of(), inputs);
    }
}
