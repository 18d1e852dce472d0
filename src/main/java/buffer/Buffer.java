package buffer;

import javax.annotation.Nullable;

/** Bytes held in a circular list of segments. */
public final class Buffer {
  @Nullable Segment head;
  long size;
}
