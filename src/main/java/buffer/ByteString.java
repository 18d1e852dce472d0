/*
 * Wraps a byte array that its methods read but do not write: conversions build new strings or
 * copies, substring and toAsciiLowercase return this when nothing would change, and writeTo hands
 * the array to a Buffer segment marked shared. Equality checks the size first and then the bytes,
 * through rangeEquals and Util.arrayRangeEquals. hashCode caches its result in a transient field.
 */
package buffer;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable sequence of bytes. */
public class ByteString implements Serializable {
  private static final char[] HEX_DIGITS =
      {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

  final byte[] data;
  transient int hash;

  public ByteString(byte[] data) {
    this.data = data;
  }

  public String utf8() {
    return new String(data, StandardCharsets.UTF_8);
  }

  /** The bytes as text: ISO-8859-1, one character a byte. */
  public String encodeText() {
    return new String(data, StandardCharsets.ISO_8859_1);
  }

  public String encodeHex() {
    char[] result = new char[data.length * 2];
    int c = 0;
    for (byte b : data) {
      // The high nibble comes first; the mask drops the sign bits that >> copies from a negative
      // byte, so 0xA5 gives 'a' then '5'.
      result[c++] = HEX_DIGITS[(b >> 4) & 0xf];
      result[c++] = HEX_DIGITS[b & 0xf];
    }
    return new String(result);
  }

  public ByteString toAsciiLowercase() {
    for (int i = 0; i < data.length; i++) {
      byte c = data[i];
      if (c < 'A' || c > 'Z') continue;
      // The copy is made only at the first uppercase byte; the loop below goes on from the next
      // index in the copy.
      byte[] lowercase = data.clone();
      // 'A' - 'a' is -32, so this adds 32: 'Q' (81) becomes 'q' (113).
      lowercase[i++] = (byte) (c - ('A' - 'a'));
      for (; i < lowercase.length; i++) {
        c = lowercase[i];
        if (c < 'A' || c > 'Z') continue;
        lowercase[i] = (byte) (c - ('A' - 'a'));
      }
      return new ByteString(lowercase);
    }
    return this;
  }

  public ByteString substring(int beginIndex, int endIndex) {
    if (beginIndex < 0) throw new IllegalArgumentException("beginIndex < 0");
    if (endIndex > data.length) throw new IllegalArgumentException("endIndex > length(" + data.length + ")");
    if (endIndex < beginIndex) throw new IllegalArgumentException("endIndex < beginIndex");
    if (beginIndex == 0 && endIndex == data.length) return this;
    return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
  }

  public byte byteAt(int pos) {
    return data[pos];
  }

  public int size() {
    return data.length;
  }

  public byte[] toByteArray() {
    return data.clone();
  }

  /** Appends these bytes to buffer, in a segment that shares this string's array. */
  public void writeTo(Buffer buffer) {
    if (data.length == 0) return;
    Segment segment = new Segment(data, 0, data.length);
    if (buffer.head == null) {
      // A lone segment links to itself, closing the circle.
      segment.prev = segment.next = segment;
      buffer.head = segment;
    } else {
      // head.prev is the tail, so pushing after it appends at the end.
      buffer.head.prev.push(segment);
    }
    buffer.size += data.length;
  }

  public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    return other.rangeEqualsArray(otherOffset, this.data, offset, byteCount);
  }

  public boolean rangeEqualsArray(int offset, byte[] other, int otherOffset, int byteCount) {
    // Offsets out of range give false rather than throwing; comparing against length - byteCount
    // avoids computing offset + byteCount.
    return offset >= 0 && offset <= data.length - byteCount
        && otherOffset >= 0 && otherOffset <= other.length - byteCount
        && Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    return o instanceof ByteString && ((ByteString) o).size() == data.length
        && ((ByteString) o).rangeEquals(0, this, 0, data.length);
  }

  @Override public int hashCode() {
    int result = hash;
    // A hash of 0 means not yet computed; data whose hash really is 0 is simply rehashed on each
    // call.
    return result != 0 ? result : (hash = Arrays.hashCode(data));
  }

  @Override public String toString() {
    return "[size=" + data.length + " hex=" + encodeHex() + "]";
  }
}
