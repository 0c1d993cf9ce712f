package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static com.belrorix.camerakit.plugin.v1_27_0.internal.TestSessions.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.MediaStore;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.MediaProcessors;
import com.belrorix.camerakit.MediaProcessorsTest;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Source;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The device's media store handed to the session builder, as the lenses' media picker reads it. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerSourceTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void mediaStoreGivenToTheSessionServesThePickerUntilTheSessionCloses() throws Exception {
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(MediaProcessorsTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        Source<MediaProcessor> store = MediaProcessors.mediaStoreSourceFor(context, MoreExecutors.newDirectExecutorService());
        List<MediaProcessor> attached = new CopyOnWriteArrayList<>();
        List<MediaProcessor> detached = new CopyOnWriteArrayList<>();
        Session session = TestSessions.newBuilder(context)
                .mediaProcessorSource(processor -> {
                    attached.add(processor);
                    Closeable connection = store.attach(processor);
                    return () -> {
                        detached.add(processor);
                        connection.close();
                    };
                })
                .build();
        idleUntil(() -> !attached.isEmpty());
        assertEquals(1, attached.size());

        // The picker asks the lenses' media repository for the images to pick from.
        LinkedBlockingQueue<Object> pages = new LinkedBlockingQueue<>();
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
        assertEquals(attached, detached);
    }
}
