/*
 * Holds public suffix rules loaded from the gzipped resource publicsuffixes.gz and searches them.
 * loadRules reads two length-prefixed byte blocks, the rules and then the exception rules,
 * publishes both under the instance lock and then releases loadLatch. Threads waiting on the latch
 * can then read the arrays. findMatchingRule binary-searches one sorted, newline-separated block
 * for a rule equal to a domain's labels joined by dots.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.EOFException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class PublicSuffixDatabase {

  public static final PublicSuffixDatabase INSTANCE;

  public static final String[] emptyStringArray;

  /**
   * Single-label "*" rule, in byte form here and in string form in wildcardArray.
   */
  public static final byte[] wildcardRule;

  public static final String[] wildcardArray;
  public final AtomicBoolean loadStarted;
  public final CountDownLatch loadLatch;
  public byte[] rules;
  public byte[] exceptionRules;

  static {
    PublicSuffixDatabase publicSuffixDatabase;
    publicSuffixDatabase = new PublicSuffixDatabase();
    INSTANCE = publicSuffixDatabase;
    emptyStringArray = new String[0];
    byte[] arr = new byte[1];
    arr[0] = (byte) '*';
    wildcardRule = arr;
    String[] stringArr = new String[1];
    stringArr[0] = "*";
    wildcardArray = stringArr;
  }

  public PublicSuffixDatabase() {
    this.loadStarted = new AtomicBoolean(false);
    this.loadLatch = new CountDownLatch(1);
  }

  // Binary search over newline-separated rules for the labels starting at index i
  public static String findMatchingRule(byte[] arr, byte[][] arr2, int i) {
    int rulePtr = arr.length;
    int labelIndex = 0;
    while (labelIndex < rulePtr) {
      // Takes the midpoint of the current byte range, then walks back to the start of the line
      // containing it; the -1 bound handles the first line.
      int ruleStart = (labelIndex + rulePtr) / 2;
      while (ruleStart > -1 && arr[ruleStart] != '\n') {
        ruleStart--;
      }
      int ruleStart2 = ruleStart + 1;
      int ruleLength = 1;
      int lineEnd;
      // Scans forward to the newline that ends this rule, which is why every rule needs a trailing
      // '\n'.
      while (true) {
        lineEnd = ruleStart2 + ruleLength;
        if (arr[lineEnd] == '\n') {
          break;
        }
        ruleLength++;
      }
      int ruleEnd = lineEnd - ruleStart2;
      int currentLabel = i;
      int expectDot = 0;
      int labelPosition = 0;
      int ruleIndex = 0;
      int comparison;
      // Compares the labels, joined by '.' (46), against the rule byte by byte. labelPosition -1
      // lets the increment land on 0 after the dot. For labels ["co","uk"] and rule "co.uk", all
      // five bytes match and the loop ends with comparison 0.
      while (true) {
        int expectedChar;
        if (expectDot != 0) {
          expectedChar = 46;
          expectDot = 0;
        } else {
          expectedChar = arr2[currentLabel][labelPosition] & 255;
        }
        comparison = expectedChar - (arr[ruleStart2 + ruleIndex] & 255);
        if (comparison != 0) {
          break;
        }
        ruleIndex++;
        labelPosition++;
        // The rule is exhausted; whether the domain still has bytes is decided below.
        if (ruleIndex == ruleEnd) {
          break;
        }
        if (arr2[currentLabel].length != labelPosition) {
          continue;
        }
        if (currentLabel == arr2.length - 1) {
          break;
        }
        currentLabel++;
        expectDot = 1;
        labelPosition = -1;
      }
      // A positive comparison means the domain sorts after this rule, so the search moves past its
      // newline.
      if (comparison >= 0) {
        if (comparison > 0) {
          labelIndex = lineEnd + 1;
          continue;
        }
        // After a common prefix, the remaining lengths decide. Labels ["co","uk"] against rule
        // "co" leave 0 rule bytes and 2 label bytes, so the domain sorts later and the search
        // moves on. Equal counts mean an exact match.
        int ruleBytesLeft = ruleEnd - ruleIndex;
        int labelBytesLeft = arr2[currentLabel].length - labelPosition;
        int k = currentLabel;
        while (true) {
          k++;
          if (k >= arr2.length) {
            break;
          }
          labelBytesLeft += arr2[k].length;
        }
        if (labelBytesLeft >= ruleBytesLeft) {
          if (labelBytesLeft <= ruleBytesLeft) {
            return new String(arr, ruleStart2, ruleEnd, Timeouts.DEFAULT_CHARSET);
          }
          labelIndex = lineEnd + 1;
          continue;
        }
      }
      // Otherwise the domain sorts before this rule, so the upper bound drops to the byte before
      // the line.
      rulePtr = ruleStart2 - 1;
    }
    return null;
  }

  public final void loadRules() throws EOFException {
    byte[] readBytes;
    byte[] readBytes2;
    // When the resource is absent, nothing is loaded and the method returns.
    InputStream resourceAsStream = PublicSuffixDatabase.class.getResourceAsStream("publicsuffixes.gz");
    if (resourceAsStream != null) {
      Logger logger;
      SocketSource source;
      logger = OkioLogger.LOGGER;
      Timeout timeout = new Timeout();
      // Builds the read chain: resource stream, source with a timeout, gzip decompression, and a
      // buffered reader on top.
      source = new SocketSource(resourceAsStream, timeout);
      GzipInput bufferedSource = new GzipInput(source);
      RealBufferedInput bufferedInput = new RealBufferedInput(bufferedSource);
      try {
        // Each block's byte length is an int read just before the block.
        int size = bufferedInput.readInt();
        readBytes = new byte[size];
        long readBytesToLong = (long) size;
        int i = 0;
        try {
          // Keeps the EOFException handler valid for the compiler
          if (false) {
            throw (EOFException) null;
          }
          // require makes the whole block buffered, so the copy loop below only drains the buffer.
          bufferedInput.require(readBytesToLong);
        } catch (EOFException e) {
          // Copy what is buffered, then rethrow
          while (true) {
            Buffer3 buffer = bufferedInput.buffer;
            long j = buffer.size;
            if (j <= 0L) {
              throw e;
            }
            int read = buffer.read(readBytes, i, (int) j);
            if (read == -1) {
              break;
            }
            i += read;
          }
          throw new AssertionError();
        }
        Buffer3 bufferedSource2 = bufferedInput.buffer;
        bufferedSource2.getClass();
        int read2;
        // read may return fewer bytes than asked, so the loop advances by each count; -1 means the
        // data ended early.
        for (int i3 = 0; i3 < size; i3 += read2) {
          read2 = bufferedSource2.read(readBytes, i3, size - i3);
          if (read2 == -1) {
            throw new EOFException();
          }
        }
        // i is still 0 here because the first block's copy used its own counter, so the exception
        // block fills from its start.
        int exceptionRulesSize = bufferedInput.readInt();
        readBytes2 = new byte[exceptionRulesSize];
        try {
          if (false) {
            throw (EOFException) null;
          }
          bufferedInput.require((long) exceptionRulesSize);
        } catch (EOFException e2) {
          while (true) {
            Buffer3 buffer = bufferedInput.buffer;
            long j = buffer.size;
            if (j <= 0L) {
              throw e2;
            }
            int read = buffer.read(readBytes2, i, (int) j);
            if (read == -1) {
              break;
            }
            i += read;
          }
          throw new AssertionError();
        }
        Buffer3 exceptionSource = bufferedInput.buffer;
        exceptionSource.getClass();
        int read3;
        for (; i < exceptionRulesSize; i += read3) {
          read3 = exceptionSource.read(readBytes2, i, exceptionRulesSize - i);
          if (read3 == -1) {
            throw new EOFException();
          }
        }
      } finally {
        // The input is closed whether reading succeeds or throws.
        Timeouts.closeQuietly(bufferedInput);
      }
      // Both arrays are assigned together under the lock, so readers that synchronize on this see
      // a consistent pair.
      synchronized (this) {
        this.rules = readBytes;
        this.exceptionRules = readBytes2;
      }
      // The latch is released only after publication, so a thread awaiting it reads loaded arrays.
      this.loadLatch.countDown();
    }
  }
}
