/*
 * Checks that a media-store source, attached to a session through the builder's media-processor
 * source, gives the lenses' media repository pages of store images and is detached when the
 * session closes. Each test puts a Robolectric content provider in place of the media store and
 * waits for the session to attach its processor. It then casts that processor to the repository
 * and subscribes for a single page. pickerOver fills the provider with the photos table and keeps
 * the session in the field, so closeSession closes it after the test. firstPage reads one page and
 * disposes the subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static com.belrorix.camerakit.plugin.v1_27_0.internal.TestSessions.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.provider.MediaStore;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.MediaProcessors;
import com.belrorix.camerakit.MediaProcessorsTest;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Source;
import com.belrorix.ms.vision.FaceDetectorTest;
import com.google.common.util.concurrent.MoreExecutors;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** The device's media store handed to the session builder, as the lenses' media picker reads it. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerSourceTest {

    private final Application context = RuntimeEnvironment.getApplication();
    // Three photos, the second larger than the processor takes, and a video.
    private final Object[][] photos = {
            {1L, 1, 640, 480, 0, 0L},
            {2L, 1, 6000, 4000, 0, 0L},
            {3L, 1, 800, 600, 90, 0L},
            {4L, 3, 1280, 720, 0, 1500L},
    };
    /**
     * This is set only by pickerOver, and stays null in tests that build their own session, which
     * closeSession checks for.
     */
    private Session session;

    @After
    public void closeSession() throws Exception {
        if (session != null) {
            session.close();
        }
    }

    @Test
    public void mediaStoreGivenToTheSessionServesThePickerUntilTheSessionCloses() throws Exception {
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(MediaProcessorsTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        // A direct executor runs the store's work on the thread that submits it.
        Source<MediaProcessor> store = MediaProcessors.mediaStoreSourceFor(context, MoreExecutors.newDirectExecutorService());
        List<MediaProcessor> attached = new CopyOnWriteArrayList<>();
        List<MediaProcessor> detached = new CopyOnWriteArrayList<>();
        // This local shadows the field, so closeSession does not close this session; the test
        // closes it itself once picking is done.
        Session session = TestSessions.newBuilder(context)
                .mediaProcessorSource(processor -> {
                    attached.add(processor);
                    // The store's connection is wrapped so the returned Closeable records the
                    // detach before it closes the connection.
                    Closeable connection = store.attach(processor);
                    return () -> {
                        detached.add(processor);
                        connection.close();
                    };
                })
                .build();
        // The session attaches its processor asynchronously, so the test idles until it has.
        idleUntil(() -> !attached.isEmpty());
        assertEquals(1, attached.size());

        // The picker asks the lenses' media repository for the images to pick from.
        LinkedBlockingQueue<Object> pages = new LinkedBlockingQueue<>();
        // Both items and errors go into the queue, so an error makes the cast below fail instead
        // of hanging; poll gives up after 10 seconds with null.
        Disposable2 picking = ((MediaRepository) attached.get(0)).getMedia(new AllPages(Observable2.never()))
                .subscribe(pages::add, pages::add);
        MediasResult page = (MediasResult) pages.poll(10, TimeUnit.SECONDS);
        assertEquals(1, page.medias.size());
        // The store's one image, 640x480 turned by 90 degrees.
        ImageRecord image = (ImageRecord) page.medias.get(0);
        assertEquals(640, image.width);
        assertEquals(Rotation.ROTATED_90, image.rotation);
        assertTrue(page.allMediasLoaded);
        picking.dispose();

        session.close();
        idleUntil(() -> !detached.isEmpty());
        // Since exactly one processor was attached, equal lists show that it alone was detached.
        assertEquals(attached, detached);
    }

    @Test
    public void photosTooLargeForTheProcessorAreLeftOutAndNoPhotoHasAFaceTheStandInDoesNotFind() throws Exception {
        MediaRepository picker = pickerOver(photos);
        List<?> page = firstPage(picker, new AllPages(Observable2.never()));
        // Of the four rows, the oversized photo and the video are dropped, which leaves two
        // images; the second is the 800-wide one, so the page keeps the table's order.
        assertEquals(2, page.size());
        assertEquals(800, ((ImageRecord) page.get(1)).width);
        // Without the face-finding shadow installed, no photo yields a face and the faces page
        // comes back empty.
        assertEquals(List.of(), firstPage(picker, new FacesPage(Observable2.never())));
    }

    @Test
    @Config(shadows = FaceDetectorTest.ShadowFaceFindingDetector.class)
    public void facesPageHoldsThePhotosWithTheFaceFoundInThem() throws Exception {
        // A small real PNG is registered as the content of rows 1 and 3, the two images kept on
        // the page, so the detector has pixels to decode.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        for (long id : new long[]{1, 3}) {
            shadowOf(context.getContentResolver()).registerInputStreamSupplier(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), () -> new ByteArrayInputStream(png.toByteArray()));
        }
        List<?> page = firstPage(pickerOver(photos), new FacesPage(Observable2.never()));
        // The shadow detector finds a face in each kept photo, so both stay on the faces page.
        assertEquals(2, page.size());
        // The face over the middle of the photo, in the photo's pixels.
        assertEquals(List.of(new FaceBounds(160f, 120f, 320f, 240f)), ((ImageRecord) page.get(0)).faces);
    }

    /** The lenses' media repository of a session given the media store that holds rows. */
    private MediaRepository pickerOver(Object[][] rows) throws Exception {
        ShadowChoreographer.setPaused(true);
        // The provider's rows field is replaced with the given table before the source reads it.
        Robolectric.setupContentProvider(MediaProcessorsTest.MediaStoreProvider.class, MediaStore.AUTHORITY).rows = rows;
        Source<MediaProcessor> store = MediaProcessors.mediaStoreSourceFor(context, MoreExecutors.newDirectExecutorService());
        List<MediaProcessor> attached = new CopyOnWriteArrayList<>();
        // The session is kept in the field so closeSession closes it after the test.
        session = TestSessions.newBuilder(context).mediaProcessorSource(processor -> {
            attached.add(processor);
            return store.attach(processor);
        }).build();
        idleUntil(() -> !attached.isEmpty());
        return (MediaRepository) attached.get(0);
    }

    private static List<?> firstPage(MediaRepository picker, ObservableProvider pages) throws Exception {
        LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();
        // Only the first emitted page is read, and the subscription is disposed right after, so
        // later pages are never awaited.
        Disposable2 picking = picker.getMedia(pages).subscribe(results::add, results::add);
        Object page = results.poll(10, TimeUnit.SECONDS);
        picking.dispose();
        // A null from the 10-second timeout, or an error left in the queue, makes this line throw
        // and fail the test.
        return ((MediasResult) page).medias;
    }
}
