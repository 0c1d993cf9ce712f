// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.domain;

/** The outputs a core can render to. */
public enum LSCoreManagerOutputType {
    PREVIEW,
    CAPTURE
}
