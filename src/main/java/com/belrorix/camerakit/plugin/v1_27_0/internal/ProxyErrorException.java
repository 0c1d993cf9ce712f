/*
 * IOException that carries an integer error code along with an optional message and cause. Every
 * constructor sets the code, and DEFAULT_ERROR_CODE is 0. Note that the message-only constructor
 * takes the message first, unlike the others.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public class ProxyErrorException extends IOException {
  public static final int DEFAULT_ERROR_CODE = 0;
  
  public final int errorCode;
  
  public ProxyErrorException(int errorCode) {
    this.errorCode = errorCode;
  }

  public ProxyErrorException(int errorCode, String message, Throwable cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }

  public ProxyErrorException(int errorCode, Throwable cause) {
    super(cause);
    this.errorCode = errorCode;
  }

  public ProxyErrorException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }
}
