/*
 * Decodes a packed schema string that describes a message class record by record, together with an
 * array of side objects such as field names and nested types. The constructor reads a header of
 * varint counts and moves objectIndex past the leading objects. Each readNextField call then reads
 * one record, resolves its reflected Field or side objects through nextObject, and updates running
 * statistics. The string and the object array are consumed in step, so records must be read
 * strictly in order, calling readNextField until it returns false.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbbj;

import java.lang.reflect.Field;
import java.util.Arrays;

import runtime.PackedBuffer;

public final class MessageInfoReader {

  public final int syntaxFlags;
  public final int fieldInfoCount;
  public final int fieldOffset;
  public final int oneofCount;
  public final int extensionCount;
  public final int requiredCount;
  public final int enumCount;
  public final int repeatedCount;
  public final int messageCount;
  /**
   * Filled in by readNextField with the number of each record whose flags carry bit 0x400; sized
   * by the header's presence count and null when that count is zero.
   */
  public final int[] presenceFieldNumbers;

  public final Object[] objects;
  public final PackedBuffer reader;
  public Class<?> messageClass;

  /**
   * Index of the next entry in objects to hand out; nextObject advances it by one.
   */
  public int objectIndex;

  // Parsing state reused in each call to readNextField().
  public int minFieldNumber = Integer.MAX_VALUE;
  public int maxFieldNumber = Integer.MIN_VALUE;
  /**
   * mapFieldCount and repeatedFieldCount accumulate over all readNextField calls, like the min and
   * max field numbers, and are never reset.
   */
  public int mapFieldCount = 0;
  public int repeatedFieldCount = 0;
  /**
   * The fields from here to mapDefaultEntry describe only the most recent record and are
   * overwritten by the next readNextField call.
   */
  public int fieldNumber;
  public Field field;
  public int presenceIndex;
  public int presenceOffset;
  public int fieldFlags;
  public int fieldType;
  /**
   * Holds either the field's distance from the lowest number seen, plus one, or, once numbers
   * become too sparse, the previous hint plus one.
   */
  public int fieldIndexHint = 0;
  public int intArrayIndex;
  public int fieldCounter = 0;
  public Object fieldObject;
  public Object enumVerifier;
  public Object mapDefaultEntry;

  public MessageInfoReader(Class<?> messageClass, String info, Object[] objects) {
    this.messageClass = messageClass;
    this.reader = new PackedBuffer(info);
    this.objects = objects;
    syntaxFlags = reader.readVarint();
    fieldInfoCount = reader.readVarint();
    // A message with no fields has no further header; every count stays zero and objectIndex stays
    // 0.
    if (fieldInfoCount == 0) {
      fieldOffset = 0;
      oneofCount = 0;
      extensionCount = 0;
      requiredCount = 0;
      enumCount = 0;
      repeatedCount = 0;
      messageCount = 0;
      presenceFieldNumbers = null;
    } else {
      // After fieldInfoCount the header order is fixed: fieldOffset, minorOffset, then the oneof,
      // extension, enum, repeated, required and message counts, then the presence count; any other
      // order would misassign every value.
      fieldOffset = reader.readVarint();
      final int minorOffset = reader.readVarint();
      oneofCount = reader.readVarint();
      extensionCount = reader.readVarint();
      enumCount = reader.readVarint();
      repeatedCount = reader.readVarint();
      requiredCount = reader.readVarint();
      messageCount = reader.readVarint();
      final int presenceCount = reader.readVarint();
      presenceFieldNumbers = presenceCount != 0 ? new int[presenceCount] : null;
      // Skips the leading objects, two per fieldOffset plus minorOffset; with fieldOffset 3 and
      // minorOffset 1 the first record's object is objects[7].
      objectIndex = (fieldOffset << 1) + minorOffset;
    }
  }

  /**
   * Tries getDeclaredField first and, if that throws, scans getDeclaredFields for an exact name
   * match; when neither finds it, throws a RuntimeException that lists every declared field.
   * Inherited fields are not searched.
   */
  public static Field findField(Class<?> messageClass, String fieldName) {
    try {
      return messageClass.getDeclaredField(fieldName);
    } catch (NoSuchFieldException e) {
      Field[] fields = messageClass.getDeclaredFields();
      for (Field field : fields) {
        if (fieldName.equals(field.getName())) {
          return field;
        }
      }
      String message = "Field " + fieldName + " for " + messageClass.getName()
        + " not found. Known fields are " + Arrays.toString(fields);
      throw new RuntimeException(message);
    }
  }

  public Object nextObject() {
    return objects[objectIndex++];
  }

  /**
   * Bit 0 of the header flags marks proto3; RawMessageInfo tests the same bit.
   */
  public boolean isProto3() {
    return (syntaxFlags & 1) == 1;
  }

  public boolean hasFieldPresence() {
    // A presence index is read only for proto3 records whose type is at most GROUP.
    return isProto3() && fieldType <= zzbbj.GROUP.a;
  }

  public boolean readNextField() {

    // Input ends once the reader's position reaches the info string's length; reader.data must
    // hold that string.
    if (reader.position >= ((String) reader.data).length()) {
      return false;
    }

    fieldNumber = reader.readVarint();
    fieldFlags = reader.readVarint();
    // The low eight bits of the flags give the field type; the higher bits 0x400 and 0x800 are
    // tested separately.
    fieldType = fieldFlags & 0xFF;
    if (fieldNumber < minFieldNumber) {
      minFieldNumber = fieldNumber;
    }
    if (fieldNumber > maxFieldNumber) {
      maxFieldNumber = fieldNumber;
    }
    if (fieldType == zzbbj.MAP.a) {
      mapFieldCount++;
    } else if (fieldType >= zzbbj.DOUBLE_LIST.a && fieldType <= zzbbj.GROUP_LIST.a) {
      repeatedFieldCount++;
    }
    fieldCounter++;
    final int fieldNumber = this.fieldNumber;
    final int minFieldNumber = this.minFieldNumber;
    final int offset = fieldNumber - minFieldNumber + 1;
    // Low field numbers always use the table; higher ones only while the table stays dense enough.
    final boolean useTable = fieldNumber < 40
      || (long) fieldNumber - minFieldNumber + 1L + 9L
        <= (fieldCounter + 3L) * 3L + (2L * fieldCounter + 3L);
    // Example with minFieldNumber 1 after 10 records: field 50 gives 50-1+1+9 = 59 against 5*10+12
    // = 62, so the hint becomes 50; field 60 gives 69 > 62, so the hint is the previous one plus
    // one. The long arithmetic keeps large field numbers from overflowing.
    if (useTable) {
      fieldIndexHint = offset;
    } else {
      fieldIndexHint += 1;
    }
    if ((fieldFlags & 0x400) != 0) {
      // Each record with bit 0x400 takes the next slot, so the header's presence count must cover
      // every such record.
      presenceFieldNumbers[intArrayIndex++] = fieldNumber;
    }

    // The per-record object slots are cleared first, so values from the previous record never
    // carry over.
    fieldObject = null;
    enumVerifier = null;
    mapDefaultEntry = null;
    if (fieldType > zzbbj.MAP.a) {
      // Types above MAP carry no field name and read an offset varint instead; only MESSAGE or
      // GROUP shifted by 51, or ENUM shifted by 51 under proto3, consume an object.
      presenceOffset = reader.readVarint();
      if ((fieldType == zzbbj.MESSAGE.a + 51) || (fieldType == zzbbj.GROUP.a + 51)) {
        fieldObject = nextObject();
      } else if (fieldType == zzbbj.ENUM.a + 51 && isProto3()) {
        enumVerifier = nextObject();
      }
    } else {
      // Every other type consumes a field name from objects and resolves it on the message class.
      field = findField(messageClass, (String) nextObject());
      if (hasFieldPresence()) {
        presenceIndex = reader.readVarint();
      }
      if (fieldType == zzbbj.MESSAGE.a || fieldType == zzbbj.GROUP.a) {
        // For a singular message or group the type comes from the reflected field itself, so no
        // object is consumed.
        fieldObject = field.getType();
      } else if (fieldType == zzbbj.MESSAGE_LIST.a || fieldType == zzbbj.GROUP_LIST.a) {
        fieldObject = nextObject();
      } else if (fieldType == zzbbj.ENUM.a || fieldType == zzbbj.ENUM_LIST.a
        || fieldType == zzbbj.ENUM_LIST_PACKED.a) {
        if (isProto3()) {
          enumVerifier = nextObject();
        }
      } else if (fieldType == zzbbj.MAP.a) {
        // A map consumes its default entry object and then, when flag 0x800 is set, an enum
        // verifier.
        mapDefaultEntry = nextObject();
        if ((fieldFlags & 0x800) != 0) {
          enumVerifier = nextObject();
        }
      }
    }
    return true;
  }
}
