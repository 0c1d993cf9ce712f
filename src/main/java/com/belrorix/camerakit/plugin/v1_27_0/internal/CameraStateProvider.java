/*
 * Serves a lens's launch data as bytes through an observable built around a callable.
 * launchDataObservable, also reached through map, wraps readLaunchData$lambda$2 in fromCallable.
 * The cache lookup and the JSON serialization therefore happen when that callable runs, not when
 * the observable is built. The cache is a ConcurrentHashMap keyed by the lens id's text and
 * holding LaunchData values, and each run of the callable reads it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CameraStateProvider implements ValueMapper4, MarkerInterface6 {
    public final JsonSerializer jsonSerializer;
    /**
     * Lens id text to LaunchData; being a ConcurrentHashMap, it can be read from the callable on
     * any thread without extra locking.
     */
    public final ConcurrentHashMap cache;

    public CameraStateProvider(JsonSerializer jsonSerializer) {
        Preconditions5.checkNotNull(jsonSerializer, "jsonSerializer");
        this.jsonSerializer = jsonSerializer;
        this.cache = new ConcurrentHashMap();
    }

    /**
     * No cached entry and Empty give EMPTY_BYTES; DefaultLaunchData gives its map as JSON bytes;
     * any other type throws.
     */
    public static final byte[] readLaunchData$lambda$2(CameraStateProvider cameraStateProvider, NonBlankText nonBlankText) {
        Preconditions5.checkNotNull(cameraStateProvider, "this$0");
        Preconditions5.checkNotNull(nonBlankText, "$lensId");
        LensesComponent.Lens.LaunchData launchData = (LensesComponent.Lens.LaunchData) cameraStateProvider.cache.get(nonBlankText.text);
        if (launchData != null) {
            boolean z = launchData instanceof DefaultLaunchData;
            byte[] bArr = null;
            if (z) {
                String str;
                JsonSerializer jsonSerializer = cameraStateProvider.jsonSerializer;
                Map map = ((DefaultLaunchData) launchData).launchDataMap;
                // A ParsingException, NumberFormatException or StackOverflowError during Gson
                // serialization leaves str null, so the result falls back to EMPTY_BYTES instead
                // of the error escaping the callable.
                try {
                    str = jsonSerializer.gsonContext.toJson(map);
                } catch (ParsingException e) {
                    str = (String) null;
                } catch (NumberFormatException e2) {
                    str = (String) null;
                } catch (StackOverflowError e3) {
                    str = (String) null;
                }
                if (str != null) {
                    // Encodes the JSON text with TextCharsets.DEFAULT; for example a map holding k
                    // to v becomes the bytes of the text {"k":"v"}.
                    bArr = str.getBytes(TextCharsets.DEFAULT);
                    Preconditions5.checkNotNullValue(bArr, "this as java.lang.String).getBytes(charset)");
                }
                if (bArr == null) {
                    bArr = ByteUtils.EMPTY_BYTES;
                }
                return bArr;
            }
            if (launchData instanceof LensesComponent.Lens.LaunchData.Empty) {
                return ByteUtils.EMPTY_BYTES;
            }
            // The message names the runtime class, so adding a new LaunchData subtype needs its
            // own branch above or it fails here.
            throw new IllegalArgumentException("Unsupported LaunchData: [" + ReflectionHelper.classReference(launchData.getClass()) + "]");
        }
        return ByteUtils.EMPTY_BYTES;
    }

    public final CallableObservable launchDataObservable(NonBlankText lensId) {
        Preconditions5.checkNotNull(lensId, "lensId");
        // The lambda captures this and lensId, so the cache is consulted each time the callable
        // runs rather than at this call.
        return AbstractSource5.fromCallable(() -> readLaunchData$lambda$2(this, lensId));
    }

    @Override
    public final Object map(Object obj) {
        // ValueMapper4 entry point: expects a NonBlankText, and any other type fails the cast with
        // ClassCastException before the lens id check.
        return launchDataObservable((NonBlankText) obj);
    }
}
