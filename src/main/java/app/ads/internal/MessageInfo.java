/*
 * Three read-only queries about one message type: its syntax code, its wire format and its zzbcu
 * default instance.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbcu;

/** What a message-info string tells of its message type. */
public interface MessageInfo {

  /** The syntax code that the info's flags give. */
  int getSyntax();

  boolean isMessageSetWireFormat();

  zzbcu getDefaultInstance();
}
