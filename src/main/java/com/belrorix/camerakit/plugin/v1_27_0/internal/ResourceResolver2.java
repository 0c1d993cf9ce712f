package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Lookups are keyed by resource id or path; only openFd declares IOException.
 */
public interface ResourceResolver2 extends ResourceBase {
  InputStream openStream(String resourceId);

  AssetFileDescriptor openFd(String resourcePath) throws IOException;

  boolean isDirectory(String directoryPath);

  boolean hasResource(String resourceId);

  List listResources(String directoryPath);

  Resource getResource(String resourceId);

  Metadata getMetadata(String resourceId);

  int size();

  String getName(String resourceId);
}
