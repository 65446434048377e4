/*
 * Checks that MessageInfoReader reads a message-info string and its object array in step, and that
 * RawMessageInfo reads its flags from the same kind of string. Each test packs a header and field
 * records into chars with info and passes the objects the records will consume, in order. It then
 * calls readNextField until it returns false and checks the reader's public state after each call.
 * Names in the object array are resolved against the fields declared on Msg.
 */
package app.ads.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.zzbcu;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MessageInfoReaderTest {

  /**
   * The declared types matter: when a record takes no class from the objects, its fieldObject
   * comes from the field's declared type, as child_ shows.
   */
  static final class Msg extends zzbcu {
    int id_;
    Msg child_;
    int kind_;
    List<Msg> items_;
    Map<String, Integer> map_;
  }

  /**
   * Each int becomes one char, so values up to 0xFFFF, such as 0x404 or 50 | 0x800, pass through
   * unchanged.
   */
  static String info(int... values) {
    StringBuilder sb = new StringBuilder();
    for (int v : values) {
      sb.append((char) v);
    }
    return sb.toString();
  }

  @Test
  public void readsHeaderAndEachFieldRecordInOrder() {
    // Distinct plain objects let assertSame tell which array slot each record consumed.
    Object verifier = new Object(), entry = new Object(), mapVerifier = new Object();
    Object[] objects = {"o", "c", "h", "id_", "child_", "kind_", verifier, "items_", Msg.class,
      "map_", entry, mapVerifier, String.class};
    // Eleven header chars come first, then records of field number, type char and whatever the
    // type and flags add. With flags 1, records 1 to 3 end with a presence value (0, 1, 2), while
    // the list and map records carry none.
    MessageInfoReader r = new MessageInfoReader(Msg.class, info(
      1, 6, 1, 1, 2, 3, 4, 5, 6, 7, 1,
      1, 0x404, 0,
      2, 9, 1,
      3, 12, 2,
      4, 27,
      5, 50 | 0x800,
      6, 9 + 51, 0), objects);
    assertEquals(6, r.fieldInfoCount);
    assertEquals(2, r.oneofCount);
    assertEquals(3, r.extensionCount);
    assertEquals(4, r.enumCount);
    assertEquals(5, r.repeatedCount);
    assertEquals(6, r.requiredCount);
    assertEquals(7, r.messageCount);
    // The header reading consumes the first three objects, so the first field name sits at index
    // 3.
    assertEquals(3, r.objectIndex);

    assertTrue(r.readNextField());
    assertEquals("id_", r.field.getName());
    // The high bits of type char 0x404 stay out of fieldType, which reads 4.
    assertEquals(4, r.fieldType);
    assertEquals(0, r.presenceIndex);
    assertTrue(r.readNextField());
    // No class follows child_ in the array, so Msg.class comes from the field's declared type.
    assertEquals(Msg.class, r.fieldObject);
    assertEquals(1, r.presenceIndex);
    assertTrue(r.readNextField());
    // Type 12 takes the next object as its verifier and leaves fieldObject null.
    assertSame(verifier, r.enumVerifier);
    assertNull(r.fieldObject);
    assertTrue(r.readNextField());
    assertEquals("items_", r.field.getName());
    assertEquals(Msg.class, r.fieldObject);
    // The verifier from the previous record does not carry over to the list record.
    assertNull(r.enumVerifier);
    assertTrue(r.readNextField());
    // The 0x800 bit on map type 50 makes the reader take a verifier object right after the default
    // entry.
    assertSame(entry, r.mapDefaultEntry);
    assertSame(mapVerifier, r.enumVerifier);
    assertTrue(r.readNextField());
    assertEquals(6, r.fieldNumber);
    // Type 60 (9 + 51) takes String.class from the objects, and the map entry from record 5 is
    // null again.
    assertEquals(String.class, r.fieldObject);
    assertNull(r.mapDefaultEntry);
    assertFalse(r.readNextField());

    // Only after the last record are the summary array and counts filled in, with every object
    // consumed.
    assertArrayEquals(new int[] {1}, r.presenceFieldNumbers);
    assertEquals(1, r.mapFieldCount);
    assertEquals(1, r.repeatedFieldCount);
    assertEquals(1, r.minFieldNumber);
    assertEquals(6, r.maxFieldNumber);
    assertEquals(objects.length, r.objectIndex);
  }

  @Test
  public void clearFlagReadsNoPresenceNorVerifierAndSparseNumbersUseRunningHint() {
    // Flags 0 and all-zero counts: the type 12 record reads no presence value and no verifier, so
    // kind_ is its only object.
    MessageInfoReader r = new MessageInfoReader(Msg.class, info(
      0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0,
      1, 12,
      100, 4,
      7, 9), new Object[] {"kind_", "id_", "child_"});
    assertTrue(r.readNextField());
    assertNull(r.enumVerifier);
    // Field 1 gets hint 1, field 100 then gets the running value 2 instead of its own number, and
    // field 7 after it gets 7.
    assertEquals(1, r.fieldIndexHint);
    assertTrue(r.readNextField());
    assertEquals("id_", r.field.getName());
    assertEquals(2, r.fieldIndexHint);
    assertTrue(r.readNextField());
    assertEquals(7, r.fieldIndexHint);
    assertEquals(Msg.class, r.fieldObject);
    assertFalse(r.readNextField());
  }

  @Test
  public void unknownFieldNameListsTheKnownFields() {
    assertEquals("id_", MessageInfoReader.findField(Msg.class, "id_").getName());
    try {
      MessageInfoReader.findField(Msg.class, "nope_");
      fail();
    } catch (RuntimeException e) {
      // The message names the missing field and class, then lists the known fields with a dotted
      // prefix.
      assertTrue(e.getMessage(), e.getMessage().startsWith(
        "Field nope_ for " + Msg.class.getName() + " not found. Known fields are ["));
      assertTrue(e.getMessage().contains(".child_"));
    }
  }

  @Test
  public void emptyHeaderAndSyntaxFlags() {
    // Flags 3 with field count 0 end the header early: every count stays 0, no presence array is
    // made and no record follows.
    MessageInfoReader r = new MessageInfoReader(Msg.class, info(3, 0), new Object[0]);
    assertEquals(0, r.oneofCount);
    assertEquals(0, r.messageCount);
    assertNull(r.presenceFieldNumbers);
    assertFalse(r.readNextField());

    Msg msg = new Msg();
    RawMessageInfo set = new RawMessageInfo(msg, info(3, 0), new Object[0]);
    // Bit 0 of the flags picks syntax 1, otherwise 2, and bit 1 alone marks message-set wire
    // format, as flags 3, 0 and 2 show.
    assertEquals(1, set.getSyntax());
    assertTrue(set.isMessageSetWireFormat());
    assertSame(msg, set.getDefaultInstance());
    RawMessageInfo clear = new RawMessageInfo(msg, info(0, 0), new Object[0]);
    assertEquals(2, clear.getSyntax());
    assertFalse(clear.isMessageSetWireFormat());
    assertTrue(new RawMessageInfo(msg, info(2, 0), new Object[0]).isMessageSetWireFormat());

    assertTrue(ExtensionSchemas.liteSchema instanceof w1_2);
    assertNull(ExtensionSchemas.fullSchema);
  }
}
