/*
 * Serves three independent uses fixed by the constructor. It can be a growable long array where
 * position counts the stored values, or a status code plus a string map written out as JSON. It
 * can also be a string decoded by readVarint, with position as the read cursor.
 */
package runtime;

import android.util.JsonWriter;

import com.google.android.gms.internal.ads.zzamy;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

public final class PackedBuffer implements com.google.android.gms.internal.ads.h_2 {

  public int position;
  public Object data;

  public PackedBuffer(int size) {
    this.data = new long[size];
  }

  public PackedBuffer(int code, Map map) {
    this.position = code;
    this.data = map;
  }

  /**
   * Doubles the capacity when full, with a minimum of 1: a capacity of 10 grows to 20 and a
   * capacity of 0 to 1.
   */
  public void append(long toAppend) {
    if (position == ((long[]) data).length) {
      // Grow the array.
      int newSize = Math.max(1, position * 2);
      data = Arrays.copyOf( ((long[]) data), newSize);
    }
    ( ((long[]) data) )[position++] = toAppend;
  }

  /**
   * Checks against position, the count of appended values, not against the array length.
   */
  public long getLong(int index) {
    if (index < 0 || index >= position) {
      throw new IndexOutOfBoundsException(MessageBuilder.build(46, "Invalid index ", index,
        ", size is ", position));
    }
    return ((long[]) data)[index];
  }

  /**
   * Writes a params object containing firstline with the code, then zzamy.b writes the map before
   * params is closed.
   */
  @Override
  public void b(JsonWriter jsonWriter) throws IOException {
    int code = position;
    Map<String, String> map = (Map<String, String>) data;
    jsonWriter.name("params").beginObject();
    jsonWriter.name("firstline").beginObject();
    jsonWriter.name("code").value(code);
    jsonWriter.endObject();
    zzamy.b(jsonWriter, map);
    jsonWriter.endObject();
  }



  /**
   * position stays 0. Size 1 gets long[32], and any other size gets long[10].
   */
  public PackedBuffer(int size, android.support.v4.media.a_2 source) {
    if (size != 1) {
      data = new long[10];
      return;
    }
    data = new long[32];
  }


  public PackedBuffer(String str) {
    data = str;
    position = 0;
  }


  // Reads a value stored as 13-bit chunks, each char at or above 0xD800 continuing the value.
  public int readVarint() {
    int index;
    char ch = ((String) data).charAt(position++);
    // A char below 0xD800 is the whole value. For example, 0xE005 then 0x0003 decode as 5 | (3 <<
    // 13) = 24581, and position advances by 2.
    if (ch < 55296) {
      return ch;
    }
    int value = ch & 8191;
    int shift = 13;
    while (true) {
      index = position;
      position = index + 1;
      char next = ((String) data).charAt(index);
      if (next >= 55296) {
        value |= (next & 8191) << shift;
        shift += 13;
      } else {
        return value | (next << shift);
      }
    }
  }

}
