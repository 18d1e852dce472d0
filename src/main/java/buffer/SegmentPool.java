package buffer;

import javax.annotation.Nullable;

/**
 * A pool of unused segments. All access is synchronized on this class.
 */
public final class SegmentPool {
  /** The maximum number of bytes to pool. */
  static final long MAX_SIZE = 64 * 1024; // 64 KiB.

  /**
   * Singly-linked list of segments.
   */
  @Nullable public static Segment head;

  /** Total bytes in this pool. */
  public static long byteCount;

  /**
   * Only detached segments are accepted. Shared segments are dropped because their data array is
   * still read elsewhere, such as by a SegmentedByteString.
   */
  public static void recycle(Segment segment) {
    if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
    if (segment.shared) return; // This segment cannot be recycled.
    synchronized (SegmentPool.class) {
      // Each pooled segment counts as 8192 bytes, so at most 8 fit under MAX_SIZE.
      if (byteCount + 8192L > MAX_SIZE) return; // Pool is full.
      byteCount += 8192L;
      segment.next = head;
      segment.pos = segment.limit = 0;
      head = segment;
    }
  }

  /**
   * Returns a segment taken from the pool, or a newly allocated one if the pool
   * is empty.
   */
  public static Segment take() {
    synchronized (SegmentPool.class) {
      if (head != null) {
        Segment result = head;
        head = result.next;
        result.next = null;
        byteCount -= 8192L;
        return result;
      }
    }
    return new Segment(); // Pool is empty.
  }
}
