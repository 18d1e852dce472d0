package buffer;

/** How long a source or sink may wait: the type that Sink and Source hand out; none of them limits a wait. */
public class Timeout {
}
