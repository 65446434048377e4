package runtime;

import coroutines.Resumable;

import java.util.List;

import values.NoValue;

/**
 * Public mutable fields with no locking. Callers coordinate all access.
 */
public final class StateRecord {

  public Object value;

  public boolean dirty;

  public List<Resumable<NoValue>> pendingListeners;

  public List<Resumable<NoValue>> listeners;

}
