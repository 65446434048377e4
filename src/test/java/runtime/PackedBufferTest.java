/*
 * Checks three roles of PackedBuffer: a growable list of longs with bounds checks, a writer of a
 * params object in JSON, and a reader of variable-length integers packed into chars.
 */
package runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.support.v4.media.a_2;
import android.util.JsonWriter;

import java.io.StringWriter;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackedBufferTest {

  @Test
  public void longListGrowsAndChecksBounds() {
    PackedBuffer list = new PackedBuffer(1, new a_2());
    // 33 values overflow a starting capacity of 1, so the list must grow several times.
    for (long i = 0; i < 33; i++) {
      list.append(i * 10);
    }
    assertEquals(320L, list.getLong(32));
    assertEquals(33, list.position);
    for (int index : new int[] {33, -1}) {
      try {
        list.getLong(index);
        fail();
      } catch (IndexOutOfBoundsException e) {
        // Both an index equal to the size and a negative index are rejected, with the size in the
        // message.
        assertEquals("Invalid index " + index + ", size is 33", e.getMessage());
      }
    }
    // Other sizes and an empty start still hold longs and grow.
    PackedBuffer other = new PackedBuffer(2, new a_2());
    other.append(7L);
    assertEquals(7L, other.getLong(0));
    PackedBuffer empty = new PackedBuffer(0);
    empty.append(1L);
    empty.append(2L);
    assertEquals(2L, empty.getLong(1));
  }

  @Test
  public void writesParamsWithFirstLineAndMapEntries() throws Exception {
    StringWriter out = new StringWriter();
    JsonWriter writer = new JsonWriter(out);
    writer.beginObject();
    new PackedBuffer(404, Collections.singletonMap("Content-Type", "text/html")).b(writer);
    writer.endObject();
    writer.flush();
    assertEquals("{\"params\":{\"firstline\":{\"code\":404},\"Content-Type\":\"text/html\"}}",
      out.toString());
  }

  @Test
  public void readsVarintsOfOneOrMoreChars() {
    // Here a char with the 0xE000 bits set supplies its low 13 bits and continues into the next
    // char, 13 bits higher, while a char without them ends the value.
    PackedBuffer reader = new PackedBuffer(new String(new char[] {
      5, 0xE000 | 1, 2, 0xE000 | 0x1FFF, 0xE000, 3, 0xD7FF}));
    assertEquals(5, reader.readVarint());
    assertEquals(1 | 2 << 13, reader.readVarint());
    // The value is 0x1FFF, then 0 from the bare 0xE000 at 13 bits, then 3 at 26 bits; six chars
    // have now been read.
    assertEquals(0x1FFF | 3 << 26, reader.readVarint());
    assertEquals(6, reader.position);
    assertEquals(0xD7FF, reader.readVarint());
  }
}
