// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.io;

/** A resolver that can be chained with others for one URI scheme. */
public interface HierarchicalResourceResolver {
}
