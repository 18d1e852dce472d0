package buffer;

import java.util.concurrent.TimeUnit;

/** How long a source or sink may wait; zero means no limit. */
public class Timeout {
  private long timeoutNanos;

  public Timeout timeout(long timeout, TimeUnit unit) {
    if (timeout < 0) throw new IllegalArgumentException("timeout < 0: " + timeout);
    this.timeoutNanos = unit.toNanos(timeout);
    return this;
  }

  public long timeoutNanos() {
    return timeoutNanos;
  }
}
