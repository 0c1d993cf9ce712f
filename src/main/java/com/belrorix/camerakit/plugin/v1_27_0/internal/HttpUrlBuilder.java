/*
 * Collects the parts of an http or https URL and makes a ParsedUrl from them. parse resolves the
 * input with java.net.URI, against a base if one is given, then checks scheme, port and host and
 * stores scheme, port and the encoded path and query. parseHost percent-decodes a host, writes an
 * IPv6 literal in canonical compressed form and an ordinary name as lowercase ASCII, and stores
 * the result in host. build needs scheme and host set first. toString prints scheme, host and any
 * non-default port, but no path.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Locale;

public final class HttpUrlBuilder {

  /**
   * Lowercase "http" or "https" after a successful parse. It is null before that, and build
   * rejects null.
   */
  public String scheme;

  /**
   * Canonical host without brackets, set only through parseHost. For example, "[0:0::1]" is stored
   * as "::1".
   */
  public String host;
  /**
   * -1 means no explicit port. effectivePort then uses the scheme's default.
   */
  public int port = -1;
  /**
   * Path and query as given, "/" when the URL has no path; the fragment is not kept.
   */
  public String encodedPathAndQuery = "/";

  /**
   * Reads an absolute http or https URL, or one relative to base. The text is split by
   * java.net.URI, so text that URI rejects gives INVALID_HOST.
   */
  public final ParseResult parse(ParsedUrl base, String input) {
    java.net.URI uri;
    try {
      uri = base != null ? new java.net.URI(base.url).resolve(input.trim()) : new java.net.URI(input.trim());
    } catch (java.net.URISyntaxException | IllegalArgumentException e) {
      return ParseResult.INVALID_HOST;
    }
    // A relative input without a base has no scheme.
    if (uri.getScheme() == null) {
      return ParseResult.MISSING_SCHEME;
    }
    String scheme = uri.getScheme().toLowerCase(Locale.US);
    if (!scheme.equals("http") && !scheme.equals("https")) {
      return ParseResult.UNSUPPORTED_SCHEME;
    }
    // An authority that URI cannot read as a server name, such as one with an underscore, leaves
    // getHost null.
    if (uri.getRawAuthority() != null && uri.getHost() == null) {
      return ParseResult.INVALID_HOST;
    }
    int port = uri.getPort();
    // Ports outside 1..65535, such as 0 or 70000, give INVALID_PORT. The value -1 means the URL
    // has no port.
    if (port != -1 && (port < 1 || port > 65535)) {
      return ParseResult.INVALID_PORT;
    }
    try {
      // A URL without a host passes null, which parseHost rejects, so that case also gives
      // INVALID_HOST. parseHost stores host as it succeeds, before scheme and port are assigned
      // below.
      parseHost(uri.getHost());
    } catch (IllegalArgumentException e) {
      return ParseResult.INVALID_HOST;
    }
    this.scheme = scheme;
    this.port = port;
    String path = uri.getRawPath();
    String query = uri.getRawQuery();
    // The raw forms keep percent escapes as written. Example: an empty path with query "q=1" gives
    // "/?q=1".
    this.encodedPathAndQuery = (path == null || path.isEmpty() ? "/" : path) + (query != null ? "?" + query : "");
    return ParseResult.SUCCESS;
  }

  /**
   * Only parse sets scheme, so a builder that only ran parseHost still fails here.
   */
  public final ParsedUrl build() {
    if (scheme == null) throw new IllegalStateException("scheme == null");
    if (host == null) throw new IllegalStateException("host == null");
    return new ParsedUrl(this);
  }

  /**
   * Example: port -1 with scheme "https" gives 443. scheme must be set whenever port is -1, or
   * this throws.
   */
  public final int effectivePort() {
    int port = this.port;
    if (port == -1) {
      String scheme = this.scheme;
      if (scheme.equals("http")) {
        port = 80;
      } else if (scheme.equals("https")) {
        port = 443;
      } else {
        port = -1;
      }
    }
    return port;
  }

  /**
   * Throws IllegalArgumentException naming the original host when decoding or canonicalizing
   * fails. In that case the host field is left unchanged. Returns this for chaining.
   */
  public final HttpUrlBuilder parseHost(String host) {
    if (host == null) throw new IllegalArgumentException("host == null");
    int length = host.length();
    int invalid = 0;
    int pos = 0;
    int longestRunStart;
    String decoded;
    // Percent-decode the host.
    while (true) {
      longestRunStart = -1;
      if (pos >= length) {
        decoded = host.substring(0, length);
        break;
      }
      // Scans for the first '%'. A host without one is used as is.
      if (host.charAt(pos) != '%') {
        pos++;
        continue;
      }
      // From the first '%' on, the earlier prefix is copied and the rest is rebuilt code point by
      // code point.
      Utf8Buffer buffer = new Utf8Buffer();
      buffer.writeUtf8(host, 0, pos);
      int codePoint;
      for (; pos < length; pos += Character.charCount(codePoint)) {
        codePoint = host.codePointAt(pos);
        // A '%' followed by two hex digits becomes one byte, so "%41" gives 'A'. A '%' without two
        // hex digits after it is kept literally.
        if (codePoint == 37) {
          int lowPos = pos + 2;
          if (lowPos < length) {
            int high = Character.digit(host.charAt(pos + 1), 16);
            int low = Character.digit(host.charAt(lowPos), 16);
            if (high != -1 && low != -1) {
              // Escaped bytes are read back as UTF-8, so "%C3%A9" decodes to a single character.
              buffer.writeByte((high << 4) + low);
              pos = lowPos;
              continue;
            }
          }
        }
        buffer.writeUtf8CodePoint(codePoint);
      }
      decoded = buffer.readUtf8();
      break;
    }
    String encoded;
    canonicalize: {
      if (decoded.startsWith("[") && decoded.endsWith("]")) {
        // Host is an IPv6 address: parse it and write it back in canonical form.
        int limit = decoded.length() - 1;
        byte[] addressBytes = new byte[16];
        int index = 1;
        // byteIndex counts bytes filled so far. compress is the byte offset just after a "::", or
        // -1 if none has been seen. groupOffset is where the current group's text starts.
        int byteIndex = 0;
        int compress = -1;
        int groupOffset = -1;
        while (true) {
          InetAddress inetAddress;
          int outIndex;
          parsed: {
            finished: {
              if (index < limit) {
                // A further group after all 16 bytes are filled rejects the address.
                if (byteIndex == 16) {
                  inetAddress = null;
                  outIndex = 0;
                  break parsed;
                }
                int afterColons = index + 2;
                // A second "::" rejects the address. The "::" reserves one zero group by adding 2
                // to byteIndex, and a "::" at the very end, as in "[1::]", ends parsing.
                if (afterColons <= limit && decoded.regionMatches(index, "::", 0, 2)) {
                  if (compress != -1) {
                    inetAddress = null;
                    outIndex = 0;
                    break parsed;
                  }
                  byteIndex += 2;
                  compress = byteIndex;
                  if (afterColons == limit) {
                    break finished;
                  }
                  groupOffset = afterColons;
                } else {
                  // Groups after the first must follow a single ':'. A '.' instead starts an
                  // embedded IPv4 tail, and anything else rejects the address.
                  if (byteIndex != 0) {
                    if (!decoded.regionMatches(index, ":", 0, 1)) {
                      if (decoded.regionMatches(index, ".", 0, 1)) {
                        int ipv4Start = byteIndex - 2;
                        int ipv4Index = ipv4Start;
                        ipv4: while (true) {
                          int ipv4Valid;
                          checked: {
                            if (groupOffset < limit) {
                              if (ipv4Index != 16) {
                                if (ipv4Index != ipv4Start) {
                                  if (decoded.charAt(groupOffset) != '.') {
                                    ipv4Valid = 0;
                                    break checked;
                                  }
                                  groupOffset++;
                                }
                                int digitPos = groupOffset;
                                int value = 0;
                                while (true) {
                                  if (digitPos < limit) {
                                    char c = decoded.charAt(digitPos);
                                    if (c >= '0' && c <= '9') {
                                      // An octet with a leading zero, such as "01", is rejected,
                                      // as is any value above 255.
                                      if (value == 0 && groupOffset != digitPos) {
                                        break;
                                      }
                                      value = value * 10 + c - 48;
                                      if (value > 255) {
                                        break;
                                      }
                                      digitPos++;
                                      continue;
                                    }
                                  }
                                  if (digitPos - groupOffset == 0) {
                                    break;
                                  }
                                  addressBytes[ipv4Index] = (byte) value;
                                  ipv4Index++;
                                  groupOffset = digitPos;
                                  continue ipv4;
                                }
                                ipv4Valid = 0;
                              } else {
                                ipv4Valid = 0;
                              }
                            } else if (ipv4Index == ipv4Start + 4) {
                              ipv4Valid = 1;
                            } else {
                              ipv4Valid = 0;
                            }
                          }
                          if (ipv4Valid == 0) {
                            break;
                          }
                          byteIndex += 2;
                          break finished;
                        }
                      }
                      inetAddress = null;
                      outIndex = 0;
                      break parsed;
                    }
                    index++;
                  }
                  groupOffset = index;
                }
                index = groupOffset;
                int groupValue = 0;
                for (; index < limit; index++) {
                  int digit = Character.digit(decoded.charAt(index), 16);
                  if (digit == -1) {
                    break;
                  }
                  groupValue = (groupValue << 4) + digit;
                }
                // A hex group must have one to four digits. For example, "12345" or an empty group
                // rejects the address.
                int groupLength = index - groupOffset;
                if (groupLength != 0 && groupLength <= 4) {
                  int next = byteIndex + 1;
                  addressBytes[byteIndex] = (byte) (groupValue >>> 8 & 0xff);
                  byteIndex = next + 1;
                  addressBytes[next] = (byte) (groupValue & 0xff);
                  continue;
                }
                inetAddress = null;
                outIndex = 0;
                break parsed;
              }
            }
            // Fewer than 16 bytes is valid only with "::". The bytes after compress move to the
            // end and the gap is zero-filled. Example: in "[1::2]", 1 is at bytes 0..1, compress
            // is 4 and 2 is at 4..5. The 2 moves to 14..15 and bytes 4..13 are zeroed.
            if (byteIndex != 16) {
              if (compress == -1) {
                inetAddress = null;
                outIndex = 0;
                break parsed;
              }
              int compressedLength = byteIndex - compress;
              System.arraycopy(addressBytes, compress, addressBytes, 16 - compressedLength, compressedLength);
              outIndex = 0;
              Arrays.fill(addressBytes, compress, 16 - byteIndex + compress, (byte) 0);
            } else {
              outIndex = 0;
            }
            try {
              // getByAddress fails only on a wrong array length, and the array is always 16 bytes.
              inetAddress = InetAddress.getByAddress(addressBytes);
            } catch (UnknownHostException e) {
              throw new AssertionError();
            }
          }
          if (inetAddress == null) {
            break;
          }
          byte[] rawAddress = addressBytes;
          if (rawAddress.length != 16) {
            throw new AssertionError();
          }
          int longestRunLength = 0;
          int runEnd;
          // Finds the longest run of zero groups. Ties keep the earliest run, because only a
          // strictly longer run replaces it. A single zero group also counts as a run.
          for (int runStart = 0; runStart < rawAddress.length; runStart = runEnd + 2) {
            for (runEnd = runStart; runEnd < 16 && rawAddress[runEnd] == 0 && rawAddress[runEnd + 1] == 0; runEnd += 2) {}
            int runLength = runEnd - runStart;
            if (runLength > longestRunLength) {
              longestRunStart = runStart;
              longestRunLength = runLength;
            }
          }
          Utf8Buffer result = new Utf8Buffer();
          // Writes groups in hex separated by ':', putting "::" in place of the longest zero run.
          // A run that reaches the end adds the second ':' there. Example: the bytes of 1::2 print
          // as "1::2", and all zeros print as "::".
          while (outIndex < rawAddress.length) {
            if (outIndex == longestRunStart) {
              result.writeByte(58);
              outIndex += longestRunLength;
              if (outIndex == 16) {
                result.writeByte(58);
              }
              continue;
            }
            if (outIndex > 0) {
              result.writeByte(58);
            }
            result.writeHexadecimal((rawAddress[outIndex] & 0xff) << 8 | rawAddress[outIndex + 1] & 0xff);
            outIndex += 2;
          }
          encoded = result.readUtf8();
          break canonicalize;
        }
        // Reached when the bracketed text does not parse as IPv6.
        encoded = null;
      } else {
        try {
          // Example: "Bücher.Example" becomes "xn--bcher-kva.example". IDN failures are caught
          // below and give null.
          encoded = IDN.toASCII(decoded).toLowerCase(Locale.US);
          if (!encoded.isEmpty()) {
            for (int i = 0; i < encoded.length(); i++) {
              char c = encoded.charAt(i);
              // The host is rejected if the result is empty or contains a control character, a
              // non-ASCII character, or any of space # % / : ? @ [ \ ].
              if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                invalid = 1;
                break;
              }
            }
            if (invalid != 0) {
              encoded = null;
            }
          } else {
            encoded = null;
          }
        } catch (IllegalArgumentException e) {
          encoded = null;
        }
      }
    }
    if (encoded == null) {
      throw new IllegalArgumentException("unexpected host: ".concat(host));
    }
    this.host = encoded;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder();
    result.append(scheme);
    result.append("://");

    int defaultPort = -1;
    // parseHost rejects ':' in names, so a ':' here marks an IPv6 host, which gets its brackets
    // back.
    if (host.indexOf(':') != -1) {
      // Host is an IPv6 address.
      result.append('[');
      result.append(host);
      result.append(']');
    } else {
      result.append(host);
    }

    int effectivePort = effectivePort();
    if (scheme.equals("http")) {
      defaultPort = 80;
    } else if (scheme.equals("https")) {
      defaultPort = 443;
    }
    if (effectivePort != defaultPort) {
      result.append(':');
      result.append(effectivePort);
    }

    return result.toString();
  }
}
