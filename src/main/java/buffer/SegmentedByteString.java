/*
 * Presents the first byteCount bytes of a buffer's segment chain as a byte string, keeping
 * references to the segments' arrays instead of copying bytes when it is built. The constructor
 * fills segments with each array and fills directory with two halves. The first half holds each
 * segment's running end offset, and the second half holds each segment's start position in its
 * array. byteAt, rangeEquals and rangeEqualsArray map a logical position to a segment with
 * segmentIndex, then to an index in that array. Most encoding and text methods first build a
 * contiguous ByteString with toByteString.
 */
package buffer;

import java.util.Arrays;

/**
 * A ByteString backed by a buffer's segment data. The segments it uses are marked via
 * {@link Segment#shared}.
 */
public final class SegmentedByteString extends ByteString {
  public final transient byte[][] segments;
  public final transient int[] directory;

  public SegmentedByteString(Buffer buffer, int byteCount) {
    super(null);

    Util.checkOffsetAndCount(buffer.size, 0, byteCount);

    // The first pass counts how many segments, starting at head, are needed to cover byteCount
    // readable bytes, each segment giving limit - pos. The buffer's size and positions are not
    // changed.
    int offset = 0;
    int segmentCount = 0;

    // Walk through the buffer to count how many segments we'll need.
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      // A segment with no readable bytes inside the range fails with an AssertionError instead of
      // producing a zero-length directory entry.
      if (s.limit == s.pos) {
        throw new AssertionError("s.limit == s.pos"); // Empty segment. Broken!
      }
      offset += (s.limit - s.pos);
      segmentCount++;
    }

    // Walk through the buffer again to assign segments and build the directory.
    segments = new byte[segmentCount][];
    // Index s holds the running end offset after segment s. Index segmentCount + s holds that
    // segment's pos in its own array.
    directory = new int[segmentCount * 2];
    offset = 0;
    segmentCount = 0;
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      segments[segmentCount] = s.data;
      offset += (s.limit - s.pos);
      // Only the last segment can push offset past byteCount. For example, readable sizes 5 and 8
      // with byteCount 10 give ends 5 and 13; 13 is clamped to 10, so directory becomes [5, 10,
      // pos0, pos1].
      if (offset > byteCount) {
        offset = byteCount;
      }
      directory[segmentCount] = offset;
      directory[segments.length + segmentCount] = s.pos;
      // Marking the segment shared makes SegmentPool.recycle return early, so an array still
      // referenced from segments is not pooled and handed out again by take.
      s.shared = true;
      segmentCount++;
    }
  }

  /**
   * Java serialization calls this and writes the returned ByteString in place of this object,
   * whose segments and directory fields are transient.
   */
  private Object writeReplace() {
    return toByteString(); // Create a regular ByteString.
  }

  /**
   * Searches the first half of directory for pos + 1. An exact hit at i means pos is the last byte
   * of segment i; otherwise the insertion point is the first segment whose end exceeds pos + 1.
   * With ends [5, 10], pos 4 finds index 0, and pos 5 gets insertion point 1.
   */
  public final int segmentIndex(int pos) {
    int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
    return i >= 0 ? i : ~i;
  }

  public final ByteString toByteString() {
    return new ByteString(toByteArray());
  }

  @Override public String encodeText() {
    return toByteString().encodeText();
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    return o instanceof ByteString && ((ByteString) o).size() == size()
        && rangeEquals(0, (ByteString) o, 0, size());
  }

  @Override public byte byteAt(int pos) {
    Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);

    int segment = segmentIndex(pos);
    // With ends [5, 10] and pos 7, segment is 1 and segmentOffset is 5, so the array index is 2
    // plus that segment's start position.
    int segmentOffset = (segment == 0) ? 0 : directory[segment - 1];
    int segmentPos = directory[segments.length + segment];
    int segmentIndex = pos - segmentOffset + segmentPos;

    return segments[segment][segmentIndex];
  }

  @Override public String encodeHex() {
    return toByteString().encodeHex();
  }

  @Override public int hashCode() {
    // A cached value of 0 counts as not yet computed, so a hash that really is 0 is recomputed on
    // every call.
    int result = hash;
    if (result != 0) return result;

    // Starting at 1 and folding every byte in order as 31 * result + byte is the same formula as
    // Arrays.hashCode over the whole content.
    result = 1;
    for (int s = 0, segmentCount = segments.length, offset = 0; s < segmentCount; s++) {
      byte[] segment = segments[s];
      int segmentPos = directory[segmentCount + s];
      int segmentLimit = directory[s];

      // limit is the start position plus this segment's byte count, which is its end offset minus
      // the previous segment's end.
      for (int i = segmentPos, limit = segmentLimit - offset + segmentPos; i < limit; i++) {
        result = 31 * result + segment[i];
      }
      offset = segmentLimit;
    }
    return hash = result;
  }

  @Override public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    // Only this string's bounds are checked here; the bounds of other are left to its
    // rangeEqualsArray, which returns false when they do not fit.
    if (offset < 0 || offset > size() - byteCount) return false;

    int segment = segmentIndex(offset);
    while (byteCount > 0) {
      int segmentOffset = (segment == 0) ? 0 : directory[segment - 1];
      int segmentPos = directory[segments.length + segment];
      // The expression reduces to directory[segment] - offset, the bytes left in this segment,
      // capped by byteCount. With ends [5, 10], offset 3 and byteCount 6, the loop compares 2
      // bytes of segment 0 and then 4 bytes of segment 1.
      int bytesInSegment = Math.min(byteCount, segmentOffset + (directory[segment] - segmentOffset)
          - offset);
      int segmentIndex = offset - segmentOffset + segmentPos;

      if (!other.rangeEqualsArray(otherOffset, segments[segment], segmentIndex, bytesInSegment)) {
        return false;
      }

      offset += bytesInSegment;
      otherOffset += bytesInSegment;
      byteCount -= bytesInSegment;
      segment++;
    }

    return true;
  }

  @Override public boolean rangeEqualsArray(
          int offset, byte[] other, int otherOffset, int byteCount) {
    // The range check also covers other, so the walk below never reads outside either array.
    if (offset < 0 || offset > size() - byteCount
            || otherOffset < 0 || otherOffset > other.length - byteCount) {
      return false;
    }

    // The walk is the same as in rangeEquals, but each slice is compared directly with other
    // through Util.arrayRangeEquals.
    int segment = segmentIndex(offset);

    while (byteCount > 0) {
      int segmentOffset = (segment == 0) ? 0 : directory[segment - 1];
      int segmentPos = directory[segments.length + segment];
      int bytesInSegment = Math.min(byteCount, segmentOffset + (directory[segment] - segmentOffset)
              - offset);
      int segmentIndex = offset - segmentOffset + segmentPos;

      if (!Util.arrayRangeEquals(
              segments[segment], segmentIndex, other, otherOffset, bytesInSegment )) {
        return false;
      }

      offset += bytesInSegment;
      otherOffset += bytesInSegment;
      byteCount -= bytesInSegment;
      segment++;
    }

    return true;
  }

  @Override public String toString() {
    return toByteString().toString();
  }

  @Override public int size() {
    // The last running end offset is the total length.
    return directory[segments.length - 1];
  }

  @Override public ByteString substring(int beginIndex, int endIndex) {
    return toByteString().substring(beginIndex, endIndex);
  }

  @Override public ByteString toAsciiLowercase() {
    return toByteString().toAsciiLowercase();
  }

  @Override public byte[] toByteArray() {
    byte[] result = new byte[directory[segments.length - 1]];
    // Each segment supplies its end minus the previous end bytes, read from its start position, so
    // outPos always equals the previous segment's end.
    for (int s = 0, segmentCount = segments.length, outPos = 0; s < segmentCount; s++) {
      int segmentPos = directory[segmentCount + s];
      int segmentLimit = directory[s];

      System.arraycopy(segments[s], segmentPos, result, outPos, segmentLimit - outPos);
      outPos = segmentLimit;
    }
    return result;
  }

  @Override public String utf8() {
    return toByteString().utf8();
  }

  @Override public void writeTo(Buffer buffer) {
    int outPos = 0;
    for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
      int segmentPos = directory[segmentCount + s];
      int segmentLimit = directory[s];
      // Each new Segment is given this string's array with limit set to start + (end - previous
      // end); the array itself is passed, so this method copies no bytes.
      Segment segment = new Segment(segments[s], segmentPos, segmentPos + segmentLimit - outPos);
      // An empty buffer gets a one-element circular list. Otherwise the new segment is pushed onto
      // head.prev.
      if (buffer.head == null) {
        segment.prev = segment.next = segment;
        buffer.head = segment;
      } else {
        buffer.head.prev.push(segment);
      }

      outPos = segmentLimit;
    }
    // When the loop ends, outPos is the total length, which is added to the buffer's size once all
    // segments are linked.
    buffer.size += outPos;
  }
}
