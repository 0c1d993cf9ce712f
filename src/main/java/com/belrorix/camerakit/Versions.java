/*
 * Builds a Version description from an Android context. It checks that the context is non-null and
 * switches to its application context. It then hands a new library info object, a session config
 * built from the defaults, a default legal stub and the extension registry to
 * VersionFactory.parseVersion.
 */
package com.belrorix.camerakit;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.plugin.v1_27_0.internal.ConfigDefaults;
import com.belrorix.camerakit.plugin.v1_27_0.internal.DefaultLegalStub;
import com.belrorix.camerakit.plugin.v1_27_0.internal.LibraryInfo;
import com.belrorix.camerakit.plugin.v1_27_0.internal.DefaultSession;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Preconditions5;
import com.belrorix.camerakit.plugin.v1_27_0.internal.SessionConfigFactory;
import com.belrorix.camerakit.plugin.v1_27_0.internal.VersionFactory;

public final class Versions {
    public static final Version versionFrom(Context context) {
        Preconditions5.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Preconditions5.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // getOrNull means the registry can be null here, and it is passed on to parseVersion as
        // is.
        Extension.Registry registry = Extension.Registry.Companion.getOrNull();
        LibraryInfo libraryInfo = new LibraryInfo();
        // Reading the instance makes sure its class is initialized first.
        boolean initialized = DefaultSession.initialized.get();
        // The session config is created from the application context, not the caller's context,
        // with null as its second argument.
        return VersionFactory.parseVersion(libraryInfo, SessionConfigFactory.create(applicationContext, null, ConfigDefaults.INSTANCE), DefaultLegalStub.create(), registry);
    }
}
