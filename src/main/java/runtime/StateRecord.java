/*
 * Plain mutable record of a value, a dirty flag and two continuation lists, without logic.
 */
package runtime;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.Unit;

public final class StateRecord {

  public Object value;

  public boolean dirty;

  public List<Continuation<Unit>> pendingListeners;

  public List<Continuation<Unit>> listeners;

}
