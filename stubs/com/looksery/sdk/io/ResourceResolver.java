// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.io;

import java.io.IOException;
import java.io.InputStream;

/** Opens the resources a lens refers to by URI. */
public interface ResourceResolver {
    InputStream openStream(String uri) throws IOException;
}
