/*
 * Checks that a released decoder buffer is reset and returned to its owner's pool. Through
 * EventForwarder, a buffer's fields are cleared and it is added to the decoder's b set. Through
 * ValueHolderTask, a subtitle buffer is cleared and stored at index h of the fixed array f, and h
 * is then raised by one. Pool capacity comes from the x4.b_2 constructor.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class DecoderBufferTest {

    @Test
    public void releasedBufferIsResetAndPooled() {
        y4.d_2 decoder = new y4.d_2();
        y4.d_2.c_2 buffer = new y4.d_2.c_2();
        buffer.a = 42L;
        buffer.c = new byte[] {1};
        // Releasing sets a to 0, drops c and adds the buffer to the decoder's pool b.
        new EventForwarder(decoder).a(buffer);
        assertEquals(0L, buffer.a);
        assertNull(buffer.c);
        assertTrue(decoder.b.contains(buffer));

        x4.b_2 subtitles = new x4.b_2(2);
        x4.i_2 first = new x4.i_2();
        x4.i_2 second = new x4.i_2();
        first.a = "cue";
        ValueHolderTask owner = new ValueHolderTask(subtitles);
        // Each release clears a and stores the buffer at slot h before h goes up, so first lands
        // in f[0] and second in f[1].
        owner.a(first);
        owner.a(second);
        assertNull(first.a);
        assertSame(first, subtitles.f[0]);
        assertSame(second, subtitles.f[1]);
        assertEquals(2, subtitles.h);
    }

    @Test
    public void releaseIntoAFullPoolFailsAndKeepsTheCount() {
        x4.b_2 subtitles = new x4.b_2(1);
        ValueHolderTask owner = new ValueHolderTask(subtitles);
        owner.a(new x4.i_2());
        try {
            // Capacity 1 is already used, so storing at index 1 throws, and h stays 1 because the
            // store fails before the count is raised.
            owner.a(new x4.i_2());
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
            assertEquals(1, subtitles.h);
        }
    }
}
