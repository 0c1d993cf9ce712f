/*
 * Parses an X500Principal's RFC 2253 name by walking the chars array with the shared position
 * cursor. readAttributeType skips blanks, reads a type up to '=' and leaves position at the start
 * of the value. readChar decodes one escaped character after a backslash, using readHexByte for
 * hex pairs. tokenStart and tokenEnd bound the latest type token. The constructor does not set
 * chars, so it must hold the name's characters before any read method runs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {
  /**
   * Shared cursor into chars; each read method advances it and leaves it where the next call
   * continues.
   */
  public int position;

  public char[] chars;

  public final String name;

  public final int length;

  public int tokenStart;

  public int tokenEnd;

  public int valueStart;

  public DistinguishedNameParser(X500Principal principal) {
    this.name = principal.getName("RFC2253");
    this.length = name.length();
  }

  public final char readChar() {
    // Entered with position on the backslash: it first steps to the escaped character and throws
    // if the name ends there.
    if (++position == length) {
      throw new IllegalStateException("Unexpected end of DN: " + name);
    }
    char ch = chars[position];
    switch (ch) {
      case ' ':
      case '\"':
      case '#':
      case '%':
      case '*':
      case '+':
      case ',':
      case ';':
      case '<':
      case '=':
      case '>':
      case '\\':
      case '_':
        {
          // A special character escaped literally is returned as it is, with position left on it.
          return ch;
        }
      default:
        {
          // Decodes a hex-escaped UTF-8 sequence
          int c1 = this.readHexByte(position);
          ++position;
          if (c1 < 128) {
            return (char) c1;
          }
          // Bytes 128..191 are continuation bytes and bytes above 247 are no valid lead byte, so
          // both yield '?'.
          if (c1 < 192 || c1 > 247) {
            return '?';
          }
          int c2;
          int mask;
          int count;
          // The lead byte's range sets how many continuation bytes follow and which low bits carry
          // data: 192..223 means one, 224..239 two, 240..247 three.
          if (c1 <= 223) {
            count = 1;
            mask = 31;
          } else if (c1 <= 239) {
            count = 2;
            mask = 15;
          } else {
            count = 3;
            mask = 7;
          }
          c1 &= mask;

          for (c2 = 0; c2 < count; ++c2) {
            // Each continuation byte must be written as another backslash plus hex pair, otherwise
            // the result is '?'.
            if (++position == length || chars[position] != '\\') {
              return '?';
            }
            int b;
            ++position;
            b = this.readHexByte(position);
            ++position;
            if ((b & 192) != 128) {
              return '?';
            }

            // Example: "\C3\A9" gives lead byte 195, so c1 = 195 & 31 = 3. Then A9 = 169 passes
            // the 10xxxxxx check, and c1 = (3 << 6) + (169 & 63) = 233, which is 'é'.
            c1 = (c1 << 6) + (b & 63);
          }

          return (char) c1;
        }
    }
  }

  /**
   * Combines the hex digits at p and p + 1, in either letter case, into a value 0..255; for
   * example "4f" gives 4 * 16 + 15 = 79. Throws if p + 1 is past the end or either character is
   * not a hex digit.
   */
  public final int readHexByte(int p) {
    int p2 = p + 1;
    if (p2 >= length) {
      throw new IllegalStateException("Malformed DN: " + name);
    }
    int b1;
    int b2;
    if (chars[p] >= '0' && chars[p] <= '9') {
      b1 = chars[p] - '0';
    } else if (chars[p] >= 'a' && chars[p] <= 'f') {
      b1 = chars[p] - 'a' + 10;
    } else if (chars[p] >= 'A' && chars[p] <= 'F') {
      b1 = chars[p] - 'A' + 10;
    } else {
      throw new IllegalStateException("Malformed DN: " + name);
    }

    if (chars[p2] >= '0' && chars[p2] <= '9') {
      b2 = chars[p2] - '0';
    } else if (chars[p2] >= 'a' && chars[p2] <= 'f') {
      b2 = chars[p2] - 'a' + 10;
    } else if (chars[p2] >= 'A' && chars[p2] <= 'F') {
      b2 = chars[p2] - 'A' + 10;
    } else {
      throw new IllegalStateException("Malformed DN: " + name);
    }

    return (b1 << 4) + b2;
  }

  public final String readAttributeType() {
    while (position < length && chars[position] == ' ') {
      ++position;
    }
    // Only blanks remain, so there is no further attribute and the caller gets null.
    if (position == length) {
      return null;
    }
    tokenStart = position;
    do {
      ++position;
    } while (position < length && chars[position] != '=' && chars[position] != ' ');
    if (position >= length) {
      throw new IllegalStateException("Unexpected end of DN: " + name);
    }
    tokenEnd = position;
    // Blanks may sit between the type and '='; they are skipped, and anything other than '=' after
    // them throws.
    if (chars[position] == ' ') {
      while (position < length && chars[position] != '=' && chars[position] == ' ') {
        ++position;
      }
      if (chars[position] != '=' || position == length) {
        throw new IllegalStateException("Unexpected end of DN: " + name);
      }
    }
    // Steps over '=' and any blanks after it, so position lands on the first character of the
    // value.
    do {
      ++position;
    } while (position < length && chars[position] == ' ');

    if (tokenEnd - tokenStart > 4 && chars[tokenStart + 3] == '.'
        && (chars[tokenStart] == 'O' || chars[tokenStart] == 'o')
        && (chars[tokenStart + 1] == 'I' || chars[tokenStart + 1] == 'i')
        && (chars[tokenStart + 2] == 'D' || chars[tokenStart + 2] == 'd')) {
      tokenStart += 4;

    }

    return new String(chars, tokenStart, tokenEnd - tokenStart);
  }
}
