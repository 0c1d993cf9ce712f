/*
 * Turns a list of picker items into view items for the LensesComponent media picker. Images get a
 * crop rectangle derived from their detected faces. One face uses its bounds as given, and several
 * faces are merged into one union box and widened to a square in pixels. When no box results, the
 * image falls back to its thumbnail URI with no crop. Videos get a duration label, preset images
 * get neither crop nor label, and each item is marked selected when its id equals the selected
 * value. An optional Loading item can be appended last.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.RectF;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class MediaItemMapper {
    /**
     * Every element must be an Image2, Video or PresetImage; any other element throws
     * UnhandledStateException. The output list is presized to the input size, and z true appends
     * the Loading marker after all media items.
     */
    public static final ArrayList buildMediaItems(List list, AbstractHandlerBase selected, boolean z) {
        LensesComponent.MediaPicker.View.Item.Media media;
        int collectionSizeOrDefault = CollectionUtils.collectionSizeOrDefault(list);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        for (VideoBase item : (Iterable<VideoBase>) list) {
            if (item instanceof Image2) {
                Image2 image2 = (Image2) item;
                List<DetectedFace> faces = image2.faces;
                int width = image2.width;
                int height = image2.height;
                Intrinsics2.checkNotNullParameter(faces, "faces");
                AbstractEmptyBase4 bounds = null;
                int size = faces.size();
                // A single face skips the union and squaring, so its bounds are used as given.
                // Zero faces take the else branch and end with EmptyBackpressureSource, because
                // the frame list stays empty.
                if (size == 1) {
                    bounds = RectCropper.toBounds(faces.get(0), width, height);
                } else {
                    List list2 = new ArrayList(faces.size());
                    Iterator<DetectedFace> iterator = faces.iterator();
                    while (iterator.hasNext()) {
                        list2.add(RectCropper.toBounds(iterator.next(), width, height));
                    }
                    List frames = new ArrayList();
                    // Only Frame2 results take part in the union; other bound kinds returned by
                    // toBounds are dropped.
                    for (Object candidate : list2) {
                        if (candidate instanceof Frame2) {
                            frames.add(candidate);
                        }
                    }
                    AbstractEmptyBase4 obj = null;
                    Object obj2 = null;
                    Iterator it = frames.iterator();
                    // Folds the frames into their bounding union. For example, (0.1,0.2,0.3,0.4)
                    // and (0.2,0.1,0.5,0.3) give (0.1,0.1,0.5,0.4).
                    if (it.hasNext()) {
                        obj2 = it.next();
                        while (it.hasNext()) {
                            Frame2 rectF2 = (Frame2) it.next();
                            Frame2 rectF = (Frame2) obj2;
                            float left = Math.min(rectF.left, rectF2.left);
                            float top = Math.min(rectF.top, rectF2.top);
                            float right = Math.max(rectF.right, rectF2.right);
                            float bottom = Math.max(rectF.bottom, rectF2.bottom);
                            obj2 = new Frame2(left, top, right, bottom);
                        }
                    }
                    Frame2 rectF3 = (Frame2) obj2;
                    if (rectF3 != null) {
                        // Frame coordinates are fractions of the image, so scaling by width and
                        // height gives the box's pixel width f and pixel height f2.
                        float f = (rectF3.right * width) - (rectF3.left * width);
                        float f2 = (rectF3.bottom * height) - (rectF3.top * height);
                        // Widen the shorter side so the union box becomes square, clamped to [0, 1]
                        if (f > f2) {
                            // When the box is wider than tall, the vertical extent grows by (f -
                            // f2) / 2 on each side around the same center and is converted back to
                            // a fraction of height. For a 1000x500 image with box
                            // (0.1,0.4,0.5,0.6), f = 400 and f2 = 100. The top becomes (200 + 50 -
                            // 200) / 500 = 0.1 and the bottom (300 - 50 + 200) / 500 = 0.9, giving
                            // 400 px on each side.
                            float f3 = 2;
                            float f4 = rectF3.left;
                            float max = Math.max(0.0f, ((rectF3.top * height) + (f2 / f3) - (f / f3)) / height);
                            float min = Math.min(1.0f, ((rectF3.bottom * height) - (f2 / f3) + (f / f3)) / height);
                            AbstractEmptyBase4 bVar2 = new Frame2(f4, max, rectF3.right, min);
                            obj = bVar2;
                        } else {
                            // When the box is taller or the sides are equal, the horizontal extent
                            // is widened the same way around its center. Equal sides leave the box
                            // unchanged apart from clamping. Clamping at an image edge can leave
                            // the result narrower than square.
                            float f5 = 2;
                            Frame2 bVar3 = new Frame2(Math.max(0.0f, ((rectF3.left * width) + (f / f5) - (f2 / f5)) / width), rectF3.top, Math.min(1.0f, ((rectF3.right * width) - (f / f5) + (f2 / f5)) / width), rectF3.bottom);
                            obj = bVar3;
                        }
                    }
                    if (obj == null) {
                        bounds = EmptyBackpressureSource.INSTANCE;
                    } else {
                        bounds = obj;
                    }
                }
                AbstractIntBaseAlt uri;
                // No face crop selects the thumbnail URI; any other bounds select the full image
                // URI.
                if (bounds instanceof EmptyBackpressureSource) {
                    uri = image2.thumbnailUri;
                } else {
                    uri = image2.uri;
                }
                String str = image2.id.value;
                String formattedUri = UriFormatter.format(uri);
                Frame2 frame = null;
                // Only a Frame2 becomes a RectF crop; any other bounds leave the crop null.
                if (bounds instanceof Frame2) {
                    frame = (Frame2) bounds;
                }
                RectF rectF4 = null;
                if (frame != null) {
                    rectF4 = new RectF(frame.left, frame.top, frame.right, frame.bottom);
                }
                media = new LensesComponent.MediaPicker.View.Item.Media(str, formattedUri, rectF4, "", Intrinsics2.areEqual(image2.id, selected));
            } else if (item instanceof Video) {
                String str2 = item.getId().value;
                String formattedUri2 = UriFormatter.format(item.getUri());
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Video video = (Video) item;
                // The millisecond duration is converted to whole minutes and to total seconds, not
                // remaining seconds, and both are passed as format arguments. For example, 125000
                // ms gives 2 and 125.
                Object[] objArr = {Long.valueOf(timeUnit.toMinutes(video.durationMs)), Long.valueOf(timeUnit.toSeconds(video.durationMs))};
                String format = String.format("", Arrays.copyOf(objArr, objArr.length));
                Intrinsics2.checkNotNullExpressionValue(format, "format(format, *args)");
                media = new LensesComponent.MediaPicker.View.Item.Media(str2, formattedUri2, null, format, Intrinsics2.areEqual(item.getId(), selected));
            } else if (item instanceof PresetImage) {
                media = new LensesComponent.MediaPicker.View.Item.Media(item.getId().value, UriFormatter.format(item.getUri()), null, "", Intrinsics2.areEqual(item.getId(), selected));
            } else {
                throw new UnhandledStateException();
            }
            arrayList.add(media);
        }
        if (z) {
            LensesComponent.MediaPicker.View.Item.Loading loading = LensesComponent.MediaPicker.View.Item.Loading.INSTANCE;
            // Copies into a new list one slot larger, so the Loading item comes after every media
            // item.
            ArrayList arrayList2 = new ArrayList(arrayList.size() + 1);
            arrayList2.addAll(arrayList);
            arrayList2.add(loading);
            arrayList = arrayList2;
        }
        return arrayList;
    }
}
