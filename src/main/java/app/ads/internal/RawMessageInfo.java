/*
 * Wraps a default message instance with a MessageInfoReader built over that instance's class, so
 * the schema header is parsed once, at construction.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbcu;

public final class RawMessageInfo implements MessageInfo {
  public final zzbcu defaultInstance;
  public final MessageInfoReader info;

  public RawMessageInfo(zzbcu defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = new MessageInfoReader(defaultInstance.getClass(), info, objects);
  }

  @Override
  public int getSyntax() {
    // Bit 0 set reports syntax 1, the bit MessageInfoReader.isProto3 tests; otherwise it reports
    // 2.
    return (info.syntaxFlags & 1) == 1 ? 1 : 2;
  }

  @Override
  public boolean isMessageSetWireFormat() {
    // Bit 1 of the same flags selects message-set wire format.
    return (info.syntaxFlags & 2) == 2;
  }

  @Override
  public zzbcu getDefaultInstance() {
    return defaultInstance;
  }
}
