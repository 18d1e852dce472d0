/*
 * Checks that a byte string spread over buffer segments acts like one contiguous byte string, and
 * how the shared segment pool recycles.
 */
package buffer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class BufferTest {
    @Test
    fun segmentedStringAgreesWithThePlainOne() {
        val buffer = Buffer()
        ByteString("Hello, ".toByteArray()).writeTo(buffer)
        ByteString("World".toByteArray()).writeTo(buffer)
        // The two writes give 7 + 5 = 12 bytes, so 12 covers the whole buffer.
        val segmented = SegmentedByteString(buffer, 12)
        val plain = ByteString("Hello, World".toByteArray())
        assertEquals(plain, segmented)
        assertEquals(plain.hashCode(), segmented.hashCode())
        assertEquals(plain.encodeHex(), segmented.encodeHex())
        // substring(2, 8) takes indexes 2 to 7, "llo, W"; index 7 is the 'W' checked next.
        assertEquals("llo, W", segmented.substring(2, 8).utf8())
        assertEquals('W'.code.toByte(), segmented.byteAt(7))
        assertEquals("hello, world", segmented.toAsciiLowercase().utf8())
        assertTrue(segmented.rangeEquals(5, ByteString(", Wo".toByteArray()), 0, 4))
    }

    @Test
    fun poolReturnsRecycledSegmentsDropsSharedOnesAndStopsAtItsLimit() {
        // The pool is shared by the whole process, so it is drained first and the counts below
        // start from zero.
        while (SegmentPool.head != null) SegmentPool.take()
        val segment = SegmentPool.take()
        SegmentPool.recycle(segment)
        assertSame(segment, SegmentPool.take())
        SegmentPool.recycle(Segment(ByteArray(8192), 0, 10))
        // byteCount stays 0, so the pool kept nothing from that recycle.
        assertEquals(0L, SegmentPool.byteCount)
        val nine = List(9) { Segment() }
        nine.forEach { SegmentPool.recycle(it) }
        // 64 KiB is eight 8192-byte segments, so of the nine recycled the pool keeps eight and
        // drops the last; take then returns nine[7], the last one it kept.
        assertEquals(64 * 1024L, SegmentPool.byteCount)
        assertSame(nine[7], SegmentPool.take())
    }
}
