/*
 * Holds a URL and header list taken from a StateHolder builder; the text form shows only the URL.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Request2 {
  public final RequestUrl url;

  public final HeaderList headers;
public Request2(StateHolder builder){
  this.url = StateHolder.getHandle(builder);
  this.headers = StateHolder.getQueue(builder).build();
}
@Override
public String toString(){
  return "Request{" + "url=" + url + '}';
  }
}
