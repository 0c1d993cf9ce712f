/*
 * Holds a parsed HTTP/1.x status line: parse reads the protocol, the three-digit code and an
 * optional reason, throwing ProtocolException on malformed input, and toString rebuilds the text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StatusLine {
  public final HttpProtocol protocol;
  public final int code;
  public final String reason;

  public StatusLine(HttpProtocol protocol, int code, String reason) {
    this.protocol = protocol;
    this.code = code;
    this.reason = reason;
  }

  /**
   * Parses a status line like "HTTP/1.1 200 OK" or "HTTP/1.0 200 OK".
   */
  public static StatusLine parse(String statusLine) throws java.net.ProtocolException {
    HttpProtocol protocol;
    int firstSpace;
    if (statusLine.startsWith("HTTP/1.")) {
      // The prefix "HTTP/1.x" is 8 characters long, so index 8 must be the space before the code.
      if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
        throw new java.net.ProtocolException("Unexpected status line: " + statusLine);
      }
      // The minor version digit sits at index 7: '0' gives HTTP/1.0, '1' gives HTTP/1.1, and
      // anything else is rejected.
      int httpMinorVersion = statusLine.charAt(7) - '0';
      firstSpace = 9;
      if (httpMinorVersion == 0) {
        protocol = HttpProtocol.HTTP_1_0;
      } else if (httpMinorVersion == 1) {
        protocol = HttpProtocol.HTTP_1_1;
      } else {
        throw new java.net.ProtocolException("Unexpected status line: " + statusLine);
      }
    } else if (statusLine.startsWith("")) {
      protocol = HttpProtocol.HTTP_1_0;
      firstSpace = 4;
    } else {
      throw new java.net.ProtocolException("Unexpected status line: " + statusLine);
    }

    // Three characters are needed for the code, for example indexes 9 to 11 in "HTTP/1.1 200 OK".
    if (statusLine.length() < firstSpace + 3) {
      throw new java.net.ProtocolException("Unexpected status line: " + statusLine);
    }
    int code;
    try {
      code = Integer.parseInt(statusLine.substring(firstSpace, firstSpace + 3));
    } catch (NumberFormatException e) {
      throw new java.net.ProtocolException("Unexpected status line: " + statusLine);
    }

    String reason = "";
    // The reason is optional: "HTTP/1.1 404" yields code 404 with an empty reason, but any text
    // after the code must be separated from it by a space.
    if (statusLine.length() > firstSpace + 3) {
      if (statusLine.charAt(firstSpace + 3) != ' ') {
        throw new java.net.ProtocolException("Unexpected status line: " + statusLine);
      }
      reason = statusLine.substring(firstSpace + 4);
    }

    return new StatusLine(protocol, code, reason);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(protocol == HttpProtocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1").append(' ').append(code);
    if (reason != null) sb.append(' ').append(reason);
    return sb.toString();
  }
}
