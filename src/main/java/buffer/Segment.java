package buffer;

import javax.annotation.Nullable;

/**
 * A run of bytes in a buffer: data[pos..limit). Segments of a buffer form a circular doubly-linked
 * list. A shared segment's data is read elsewhere too, so it is never pooled.
 */
final class Segment {
  /** The size of every segment's data array. */
  static final int SIZE = 8192;

  final byte[] data;
  int pos;
  int limit;
  boolean shared;
  @Nullable Segment next;
  @Nullable Segment prev;

  Segment() {
    this.data = new byte[SIZE];
  }

  Segment(byte[] data, int pos, int limit) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = true;
  }

  /** Inserts segment after this one in the list and returns it. */
  Segment push(Segment segment) {
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
    return segment;
  }
}
