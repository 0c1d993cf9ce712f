/*
 * Lens repository backed by files in the app's assets. On subscription it lists the asset folder
 * and keeps names ending with the extension filter. For each file it checks the SHA-256 against
 * LensChecksums, probes for a matching PNG icon and builds a Lens descriptor. The scan runs on the
 * single scheduler and is shared through replay and refCount; queries either pass the list through
 * or narrow it by id. A missing or wrong checksum throws and fails the whole scan, while a missing
 * icon only logs a warning.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.res.AssetManager;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SimpleAssetListLensRepository implements LensRepository {
    public final Context context;
    public final String rootPath;
    public final String extensionFilter;
    /**
     * Stream of the full descriptor list; every query result from convert is derived from it.
     */
    public final BaseStream lenses;

    public SimpleAssetListLensRepository(Context context, SchedulerProvider3 qualifiedSchedulers) {
        // Defaults read files ending in ".lns" under the "lenses" asset folder.
        this(context, qualifiedSchedulers, "lenses", ".lns");
    }

    public SimpleAssetListLensRepository(Context context, SchedulerProvider3 qualifiedSchedulers, String rootPath, String extensionFilter) {
        Preconditions5.checkNotNullParameter(context, "context");
        Preconditions5.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Preconditions5.checkNotNullParameter(rootPath, "rootPath");
        Preconditions5.checkNotNullParameter(extensionFilter, "extensionFilter");
        this.context = context;
        this.rootPath = rootPath;
        this.extensionFilter = extensionFilter;
        // fromCallable defers the asset scan until subscription. replay with refCount lets
        // concurrent subscribers share one scan instead of each rereading and rehashing every
        // file.
        this.lenses = BaseStream.fromCallable(() -> loadLensAssets(this))
                .subscribeOn(((SchedulerProvider3) qualifiedSchedulers).getSingleScheduler())
                .replay()
                .refCount();
    }

    @Override
    public final BaseStream convert(AbstractBaseHolder3 queryCriteria) {
        Preconditions5.checkNotNullParameter(queryCriteria, "queryCriteria");
        // Only ByIdCriteria criteria narrow the list. Any other criteria receive every lens.
        return queryCriteria instanceof ByIdCriteria ? this.lenses.map(new LensFilter(queryCriteria)) : this.lenses;
    }

    public static final List loadLensAssets(SimpleAssetListLensRepository repository) throws IOException, NoSuchAlgorithmException {
        Preconditions5.checkNotNullParameter(repository, "this$0");
        String[] assetNames = repository.context.getAssets().list(repository.rootPath);
        // A null listing falls through to the empty list returned at the end.
        if (assetNames != null) {
            ArrayList<String> lensAssets = new ArrayList<>();
            for (String assetName : assetNames) {
                Preconditions5.checkNotNullExpressionValue(assetName, "it");
                String suffix = repository.extensionFilter;
                Preconditions5.checkNotNullParameter(suffix, "suffix");
                // The match is a plain suffix test, so with the default filter "a.lns" is kept,
                // while "a.lns.png" and "a.LNS" are not.
                if (assetName.endsWith(suffix)) {
                    lensAssets.add(assetName);
                }
            }
            ArrayList descriptors = new ArrayList<>(lensAssets.size());
            for (String lnsAssetPath : lensAssets) {
                Preconditions5.checkNotNullExpressionValue(lnsAssetPath, "lnsAssetPath");
                // The name minus the extension is split on dots: "abc.Pretty_Lens.lns" gives id
                // "abc" and display name "Pretty Lens". A name without dots has no display name,
                // and any parts after the second are ignored.
                List parts = StringUtils.split(StringUtils.removeSuffix(repository.extensionFilter, lnsAssetPath), new char[]{'.'});
                String lensId = (String) parts.get(0);
                String lensName = parts.size() > 1 ? StringUtils.replaceChar((String) parts.get(1), '_', ' ') : null;
                // Expected checksum is looked up by the asset file name
                String checksum = null;
                // Linear scan over all checksum entries that stops at the first key equal to the
                // full asset file name, extension included.
                Iterator iterator = LensChecksums.LENS_CHECKSUMS.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (Preconditions5.areEqual(entry.getKey(), lnsAssetPath)) {
                        checksum = (String) entry.getValue();
                        break;
                    }
                }
                ValidationSource validationType = ValidationSource.FILE_CHECKSUM;
                Validation validation = (checksum == null || validationType == null || StringUtils.isBlank(checksum))
                        ? null : new Validation(checksum, validationType);
                // Every listed lens needs a non-blank checksum entry; a single missing entry
                // throws and aborts the scan for all lenses.
                if (validation == null) {
                    throw new IllegalStateException("No validation found for lens with id: [" + lensId + "]");
                }
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                InputStream inputStream = repository.context.getAssets().open(repository.rootPath + "/" + lnsAssetPath);
                try {
                    Preconditions5.checkNotNullExpressionValue(inputStream, "inputStream");
                    // The file is hashed in 8192-byte chunks, so a large lens is never held in
                    // memory all at once.
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        digest.update(buffer, 0, read);
                    }
                    byte[] hash = digest.digest();
                    Base64Codec base16 = Base64Codec.BASE16;
                    Preconditions5.checkNotNullExpressionValue(base16, "base16()");
                    String actualChecksum = base16.encode(hash);
                    // The comparison is exact string equality with the base16 text of the digest,
                    // so an expected value written in a different letter case fails.
                    if (!Preconditions5.areEqual(validation.value, actualChecksum)) {
                        throw new IllegalStateException("Unexpected checksum [" + actualChecksum + "] for lens with id [" + lensId
                                + "], expected [" + validation.value + "]");
                    }
                } catch (Throwable e) {
                    // On any failure, including the checksum mismatch, the stream is closed with
                    // the error passed along and the same error is rethrown.
                    CloseableUtils.closeFinally(inputStream, e);
                    throw e;
                }
                // Close on the success path, reached only after the digest matched.
                CloseableUtils.closeFinally(inputStream, null);
                String iconPath = "/" + repository.rootPath + "/" + lensId + ".png";
                AbstractIntBaseAlt iconUri;
                try {
                    AssetManager assets = repository.context.getAssets();
                    Preconditions5.checkNotNullParameter(iconPath, "<this>");
                    // Asset paths are opened without leading slashes
                    int start = 0;
                    while (start < iconPath.length() && iconPath.charAt(start) == '/') {
                        start++;
                    }
                    // Opening and immediately closing the asset only tests that it exists; an
                    // IOException means there is no icon.
                    assets.open(iconPath.substring(start)).close();
                    iconUri = ContentUris.parse("file:///android_asset/" + StringUtils.removePrefix("/", iconPath));
                } catch (IOException e) {
                    AbuseMonitoringLogger.dispatcher.warning("SimpleAssetListLensRepository",
                            "Expected icon at [" + iconPath + "] for lens ID [" + lensId + "] but it does not exist");
                    // A missing icon is not fatal: the lens is still listed, with NoKey as its
                    // icon.
                    iconUri = NoKey.INSTANCE;
                }
                String iconUrl = UriConverters.toStringOrNull(iconUri);
                // Without a usable icon URL no Png is created, images stays empty, and preview
                // becomes NullInterceptor.INSTANCE.
                LensesComponent.Lens.Media.Image.Png png = iconUrl != null ? new LensesComponent.Lens.Media.Image.Png(iconUrl) : null;
                Set images = png != null ? java.util.Collections.singleton(png) : EmptySet.INSTANCE;
                Cast preview;
                if (!images.isEmpty()) {
                    ValueHolder8 media = new ValueHolder8(ConfigDefaults.EMPTY, images, EmptySet.INSTANCE, ConfigDefaults.EMPTY, EmptySet.INSTANCE);
                    preview = new SingleCast(media, ReflectionHelper.classReference(ValueHolder8.class));
                } else {
                    preview = NullInterceptor.INSTANCE;
                }
                NonBlankText id = new NonBlankText(lensId);
                String lensPath = "/" + repository.rootPath + "/" + lnsAssetPath;
                Preconditions5.checkNotNullParameter(lensPath, "path");
                AbstractIntBaseAlt contentUri = ContentUris.parse("file://android_asset/" + StringUtils.removePrefix("/", lensPath));
                // Bundled lenses face no side in particular, carry no remote assets and are listed
                // under the bundled group.
                descriptors.add(new Lens(id, contentUri, validation, lensName, iconUri, null, LensContext.NONE, CameraFacing.NONE,
                        new Source("com.belrorix.camerakit.lenses.bundled"), EmptyList.INSTANCE, BuildVariant.PRIVATE, preview, 96904));
            }
            // Descriptors keep the order in which AssetManager listed the files.
            return descriptors;
        }
        return EmptyList.INSTANCE;
    }
}
