/*
 * Supplies new lens core wrappers for one lens resource controller and holds the static step that
 * passes an external image to the native lens core. applyExternalImage turns a frame's face bounds
 * into rectangles and converts its rotation to a quarter-turn count. It sends both, with the
 * request key, to setExternalImage, then reconciles the disposables stored under that key with the
 * given set while holding the registry's lock. invoke builds an ExternalImageApplicator on the
 * controller's core and returns it inside a PrehookInterceptor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Rect;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

final public class LensCoreFactory8 extends FunctionBase implements Supplier2 {
    public final LensResourceController lensSession;

    public LensCoreFactory8(LensResourceController impl) {
        super(0);
        lensSession = impl;
    }

    static public final void applyExternalImage(
            AbstractBase9 frame,
            LensResourceController lens,
            LSCoreManagerWrapper lensCoreManager,
            Set disposable,
            String requestKey) {

        AbuseMonitoringLogger.dispatcher.verbose("DefaultPresetProcessor", "setExternalImage " + frame);
        BaseFrame image = (BaseFrame) frame;
        Rect[] faceRects;
        if (image instanceof WithFace) {
            Iterable faces = ((WithFace) image).faces;
            // The list is presized from the face collection, and each face adds exactly one
            // rectangle, built through the controller's rectFactory.
            final ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(faces));
            Iterator iterator = faces.iterator();

            while (iterator.hasNext()) {
                FaceBounds face = (FaceBounds) iterator.next();

                // The face rect is scaled down from the face bounds, centered horizontally on them
                // and measured with the vertical axis running up from the bottom of the frame.
                int scaledWidth = (int) (face.width * 0.7F);
                int scaledHeight = (int) (face.height * 0.56F);
                float distanceToBottom = image.getHeight() - face.top;
                float faceHeight = face.height;
                int top = (int) (faceHeight * 0.1F + (distanceToBottom - faceHeight));
                float faceLeft = face.left;
                int left = (int) ((face.width - scaledWidth) * 0.5F + faceLeft);

                // Example: a face at left 100, top 200, 100×100, in a 1000-high image gives
                // createRect(115, 710, 185, 766).
                arrayList.add((Rect) lens.rectFactory.invoke(left, top, left + scaledWidth, top + scaledHeight));
            }

            faceRects = (Rect[]) arrayList.toArray(new Rect[0]);
        } else {
            // A frame without faces must be an OriginalFrame and sends an empty rectangle array;
            // any other frame type throws UnhandledStateException before the native call.
            if (!(image instanceof OriginalFrame)) {
                throw new UnhandledStateException();
            }

            faceRects = new Rect[0];
        }

        int rotation;

        // The rotation is sent as a count of quarter turns from 0 to 3; for example, ROTATED_180
        // sends 2.
        switch (image.getRotation()) {
            case NORMAL:
                rotation = 0;
                break;
            case ROTATED_90:
                rotation = 1;
                break;
            case ROTATED_180:
                rotation = 2;
                break;
            case ROTATED_270:
                rotation = 3;
                break;
            default:
                throw new UnhandledStateException();
        }

        // The native call happens before reconciliation, so disposables that are being replaced
        // are disposed only after the new image has been set.
        lensCoreManager.setExternalImage(requestKey, faceRects, rotation);
        DisposableRegistry registry = lens.disposables;
        String key = requestKey;

        // Locking the registry makes reading, disposing and storing the key's set one step with
        // respect to other callers that lock it.
        synchronized (registry) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(disposable, "disposableSet");
            Iterable disposableSet = (Set) registry.disposables.get(key);

            if (disposableSet == null) {
                // A key with no stored set is treated as empty, so nothing is disposed for it.
                disposableSet = DefaultOptions.EMPTY;
            }

            Iterable removingDisposables;
            // An empty new set disposes everything stored under the key.
            if (disposable.isEmpty()) {
                removingDisposables = CollectionUtils2.toSet(disposableSet);
            } else {
                // Otherwise only stored disposables missing from the new set are disposed: with
                // stored {a, b} and new {b, c}, a is disposed and {b, c} is stored.
                Collection removingDisposables2 = new LinkedHashSet();
                Iterator iterator1 = disposableSet.iterator();

                while (iterator1.hasNext()) {
                    Object oneDisposable = iterator1.next();

                    if (!disposable.contains(oneDisposable)) {
                        removingDisposables2.add(oneDisposable);
                    }
                }

                removingDisposables = removingDisposables2;
            }

            Iterator disposables = removingDisposables.iterator();

            while (disposables.hasNext()) {
                ((Disposable2) disposables.next()).dispose();
            }

            // The map is written only for a non-empty set, so a call with an empty set leaves the
            // existing entry in place.
            if (!disposable.isEmpty()) {
                registry.disposables.put(key, disposable);
            }
        }
    }

    /**
     * Each call creates a new ExternalImageApplicator, wrapped in a PrehookInterceptor that shares the
     * same internal core and controller.
     */
    @Override
    public final Object invoke() {
        LensResourceController lens = lensSession;
        CodecHost internalLensCore = lens.lensCore;

        ExternalImageApplicator defaultLensCore = new ExternalImageApplicator(internalLensCore, lens);

        AbuseMonitoringLogger.dispatcher.verbose("DefaultLensCore", "Created: " + defaultLensCore);
        return new PrehookInterceptor(defaultLensCore, internalLensCore, lens);
    }
}
