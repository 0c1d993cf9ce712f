/*
 * Parses a library version name into a Version and, when a registry is given, registers that
 * Version and remote service metadata with it. The name is split on dots into major, minor and a
 * remainder that holds the patch and an optional qualifier after a hyphen. Every failure,
 * including the IllegalArgumentException raised for a bad name, is rethrown unchanged through
 * sneakyThrow.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.RemoteServiceMetadata;
import com.belrorix.camerakit.Version;
import com.belrorix.camerakit.extension.Extension;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public abstract class VersionFactory {
    public static final Version parseVersion(LibraryInfo libraryVersionsModel, ApplicationInfo2 applicationModel, String acceptLanguageHeaderValue, Extension.Registry registry) {
        try {
            Intrinsics2.checkNotNullParameter(acceptLanguageHeaderValue, "acceptLanguageHeaderValue");
            String versionName = libraryVersionsModel.getVersionName();
            Intrinsics2.checkNotNullParameter(versionName, "versionName");
            List components = StringUtils.split(versionName, new char[]{'.'});
            // A name with fewer than three dot-separated parts, such as 1.27, is rejected.
            if (!(components.size() >= 3)) {
                throw new IllegalArgumentException("Version should contain at least 3 components: ".concat(versionName).toString());
            }
            String majorText = (String) components.get(0);
            Integer parsedMajor = IntParsing.parseIntOrNull(majorText);
            if (parsedMajor == null) {
                throw new IllegalArgumentException("Major component must be an integer but got: ".concat(majorText));
            }
            int major = parsedMajor.intValue();
            String minorText = (String) components.get(1);
            Integer parsedMinor = IntParsing.parseIntOrNull(minorText);
            if (parsedMinor == null) {
                throw new IllegalArgumentException("Minor component must be an integer but got: ".concat(minorText));
            }
            int minor = parsedMinor.intValue();
            // Everything after the minor part is kept as the remainder: one part is taken
            // directly, and more are copied, by index when the list allows random access.
            int remainingCount = components.size() - 2;
            List remaining;
            if (remainingCount <= 0) {
                remaining = EmptyList.a;
            } else if (remainingCount == 1) {
                if (components.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                remaining = ArrayUtilsKt.toSingletonList(components.get(components.size() - 1));
            } else {
                ArrayList tail = new ArrayList(remainingCount);
                if (components instanceof RandomAccess) {
                    int size = components.size();
                    for (int i = 2; i < size; i++) {
                        tail.add(components.get(i));
                    }
                } else {
                    Iterator listIterator = components.listIterator(2);
                    while (listIterator.hasNext()) {
                        tail.add(listIterator.next());
                    }
                }
                remaining = tail;
            }
            // The remainder is rejoined with dots and split on hyphens: for 1.27.0-beta.2 this
            // gives 0-beta.2, then 0 and beta.2, so the patch is 0.
            String patchAndQualifier = CollectionUtils2.joinToString(remaining, ".", null, null, null, 62);
            List patchParts = StringUtils.split(patchAndQualifier, new char[]{'-'});
            String patchText = (String) CollectionUtils2.first(patchParts);
            Integer parsedPatch = IntParsing.parseIntOrNull(patchText);
            if (parsedPatch == null) {
                throw new IllegalArgumentException("Patch component must be an integer but got: ".concat(patchText));
            }
            int patch = parsedPatch.intValue();
            // The qualifier is the rejoined remainder with the patch text removed, so it keeps its
            // leading hyphen, giving -beta.2 above; a name without a hyphen, such as 1.27.0, gets
            // a null qualifier.
            String qualifier = patchParts.size() > 1 ? StringUtils.replace(patchAndQualifier, patchText, "") : null;
            Version version = new Version(major, minor, patch, qualifier);
            if (registry != null) {
                // The Version is registered under its type name with the reflection suffix
                // stripped and each $ turned into a dot; a null result skips the metadata step.
                Extension.Registry extendedRegistry = Extension.Registry.Companion.with(registry,
                        StringUtils.replace(StringUtils.replace(ReflectionHelper.createKType(Version.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), version);
                if (extendedRegistry != null) {
                    Closeable closeable;
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        // The metadata combines a user agent built from the library and
                        // application info with the accept-language value, and is keyed by its
                        // type name derived the same way.
                        RemoteServiceMetadataImpl remoteServiceMetadataImpl = new RemoteServiceMetadataImpl(new UserAgent(libraryVersionsModel, applicationModel), acceptLanguageHeaderValue);
                        String metadataKey = StringUtils.replace(StringUtils.replace(ReflectionHelper.createKType(RemoteServiceMetadata.class).toString(), " (Kotlin reflection is not available)", ""), "$", ".");
                        closeable = extendedRegistry.extend((RemoteServiceMetadata) remoteServiceMetadataImpl, metadataKey, null);
                    } catch (LinkageError | ClassNotFoundException e) {
                        // A LinkageError or ClassNotFoundException during this step falls back to
                        // NoOpCloseable instead of failing the parse.
                        closeable = NoOpCloseable.INSTANCE;
                    }
                    if (closeable != null) {
                        // The handle returned by extend is closed right away, before the Version
                        // is returned.
                        closeable.close();
                    }
                }
            }
            return version;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from Closeable.close) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable leave as it is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
