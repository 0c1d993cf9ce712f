/*
 * Passes every call to a wrapped DataSourceStream while counting the bytes read and keeping the
 * URI of the latest open.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * Wraps a {@link DataSourceStream} and records information about the data is read out of it.
 */
public final class TrackingDataSource implements DataSourceStream {

  /**
   * Running total across all opens. The end-of-input result -1 is never added.
   */
  public long bytesRead;
  public final DataSourceStream upstream;
  /**
   * Set to the requested URI before upstream.open and to the upstream's URI after it returns. If
   * open throws, the requested URI stays.
   */
  public Uri uri;

  /** @param dataSource The wrapped {@link DataSourceStream}. */
  public TrackingDataSource(DataSourceStream dataSource) {
    upstream = (DataSourceStream) Preconditions7.checkNotNullRef(dataSource);
    uri = Uri.EMPTY;
    Collections.emptyMap();
  }

  @Override
  public void addTransferListener(Marker4 transferListener) {
    // getClass throws NullPointerException for a null listener before it reaches upstream.
    transferListener.getClass();
    upstream.addTransferListener(transferListener);
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    uri = dataSpec.uri;
    Collections.emptyMap();

    long length = upstream.open(dataSpec);
    Uri uriResult = upstream.getUri();
    // A null URI from upstream throws NullPointerException here, leaving uri at the requested
    // value.
    uriResult.getClass();
    uri = uriResult;
    upstream.getResponseHeaders();

    return length;
  }

  @Override
  public int read(byte[] target, int offset, int length) throws IOException {
    int read;
    read = upstream.read(target, offset, length);
    if (read != -1) {
      bytesRead += read;
    }
    return read;
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public Map getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public void close() throws IOException {
      upstream.close();
      return;
  }
}
