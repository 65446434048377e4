/*
 * Keeps a tree of groups whose children and slots are matched by position from one pass to the
 * next. startGroup and endGroup push and pop frames on the open stack, changed and rememberedValue
 * read and advance the slot cursor of the innermost frame, and updateRememberedValue writes back
 * to the slot the last rememberedValue read. Calls must nest: each startGroup needs a matching
 * endGroup, and slot calls are valid only while a group is open.
 */
package runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

/**
 * A small slot-table composer. Groups nest; each group keeps its child groups and its slots in the
 * order a pass visits them, so the next pass over the same groups finds what the last one left.
 * A group opened at the top level starts a new pass: the table keeps one top-level group, the
 * last pass's. A group opened with another key than the one found at its place replaces it, and
 * a group that ends drops the children and slots that this pass did not reach.
 */
public final class GroupComposer {

  /** The key of the table's root group, which holds the top-level group. */
  public static final int MARKER = 0;

  public static final class Companion {
    /** What rememberedValue returns where nothing is remembered yet. */
    public static final Object EMPTY = new Object() {
      @Override
      public String toString() {
        return "Empty";
      }
    };

    private Companion() {}
  }

  private static final class Group {
    final int key;
    final List<Group> children = new ArrayList<>();
    final List<Object> slots = new ArrayList<>();

    Group(int key) {
      this.key = key;
    }
  }

  /** An open group and how far this pass has got in it. */
  private static final class Frame {
    final Group group;
    /**
     * Index of the next child this pass will match; when the group ends, children from here on are
     * dropped.
     */
    int child;
    /**
     * Next slot to read, and the point where endGroup trims the slots.
     */
    int slot;
    /** The slot the last rememberedValue read, or -1. */
    int remembered = -1;

    Frame(Group group) {
      this.group = group;
    }
  }

  private final CoroutineContext context;
  /**
   * Callers never open it; the first startGroup of a pass pushes a fresh frame for it at child 0,
   * so its children list holds at most one group.
   */
  private final Group root = new Group(MARKER);
  /**
   * While a pass runs, the first entry is always the root's frame, which is why the checks below
   * need at least two entries.
   */
  private final List<Frame> open = new ArrayList<>();

  public GroupComposer(CoroutineContext context) {
    this.context = context;
  }

  /** The context the effects of this composition run in. */
  public CoroutineContext getContext() {
    return context;
  }

  public void startGroup(int key) {
    if (open.isEmpty()) {
      open.add(new Frame(root));
    }
    Frame parent = open.get(open.size() - 1);
    List<Group> children = parent.group.children;
    Group group;
    // A stored group is reused only when the child at the cursor has the same key: last pass's
    // keys 1, 2 with this pass opening 3 then 2 replace the 1 with a fresh 3 and reuse the 2.
    if (parent.child < children.size() && children.get(parent.child).key == key) {
      group = children.get(parent.child);
    } else {
      group = new Group(key);
      // Replacing drops the old group's whole subtree, including its remembered values.
      if (parent.child < children.size()) {
        children.set(parent.child, group);
      } else {
        children.add(group);
      }
    }
    // Needed so the next sibling is matched against the next stored child.
    parent.child++;
    open.add(new Frame(group));
  }

  public void endGroup() {
    if (open.size() < 2) {
      throw new IllegalStateException("No group is open");
    }
    Frame frame = open.remove(open.size() - 1);
    // Trimming to the cursors drops what this pass did not reach: a group that had three slots
    // last pass and read two this time keeps two.
    trim(frame.group.children, frame.child);
    trim(frame.group.slots, frame.slot);
    if (open.size() == 1) {
      // the top-level group ended: the pass is over
      open.clear();
    }
  }

  /**
   * Compares value with the one the last pass gave at this place, and stores it there. True when
   * they differ or nothing was stored yet.
   */
  public boolean changed(Object value) {
    List<Object> slots = current().group.slots;
    // The cursor advances even when nothing changes, keeping later slots aligned with the last
    // pass.
    int at = current().slot++;
    if (at < slots.size()) {
      if (Objects.equals(slots.get(at), value)) {
        return false;
      }
      slots.set(at, value);
    } else {
      slots.add(value);
    }
    return true;
  }

  /** The value remembered at this place, or Companion.EMPTY. */
  public Object rememberedValue() {
    List<Object> slots = current().group.slots;
    int at = current().slot++;
    // Kept per frame, so updateRememberedValue cannot reach a parent group's slot; each new frame
    // starts at -1.
    current().remembered = at;
    if (at < slots.size()) {
      return slots.get(at);
    }
    // The placeholder makes the slot exist so updateRememberedValue can set it; without it that
    // set would throw IndexOutOfBoundsException.
    slots.add(Companion.EMPTY);
    return Companion.EMPTY;
  }

  /** Remembers value at the place the last rememberedValue read. */
  public void updateRememberedValue(Object value) {
    Frame frame = current();
    if (frame.remembered < 0) {
      throw new IllegalStateException("No remembered value was read in this group");
    }
    frame.group.slots.set(frame.remembered, value);
  }

  private Frame current() {
    if (open.size() < 2) {
      throw new IllegalStateException("No group is open");
    }
    return open.get(open.size() - 1);
  }

  /**
   * Removes from the end, so the entries that stay keep their indices.
   */
  private static void trim(List<?> list, int size) {
    while (list.size() > size) {
      list.remove(list.size() - 1);
    }
  }

}
