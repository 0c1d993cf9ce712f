/*
 * Readable source contract: open with a DataSpec returning a long, query URI and response headers,
 * attach transfer listeners, close.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface DataSourceStream extends DataReader {

  public Uri getUri();

  public Map getResponseHeaders();

  public void addTransferListener(Marker4 transferListener);

  public long open(DataSpec dataSpec) throws IOException;

  public abstract void close() throws IOException;
}
