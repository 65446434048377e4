/*
 * Covers three runtime pieces: a coroutine context element built only from ContextHelpers, the
 * effect block that StateHelper.compose remembers in a GroupComposer, and the structural equality
 * policy. The remembered helper replays the same nested groups and changed(key) call as a
 * composition pass and then reads the slot, so a test can see what the previous pass stored for a
 * key.
 */
package runtime;

import static org.junit.Assert.*;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import org.junit.Test;

public class EffectStateTest {

    /** A context element made of the ContextHelpers, as its implementers write it. */
    static final class Clock implements ContextElement {
        /**
         * Each member delegates to ContextHelpers, so the assertions test how the helpers behave
         * for a single element.
         */
        public CoroutineContext.Key<?> getKey() { return ContextHelpers.getKey(this); }
        public <E extends Element> E get(CoroutineContext.Key<E> key) { return ContextHelpers.get(this, key); }
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> op) { return ContextHelpers.fold(this, initial, op); }
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) { return ContextHelpers.minusKey(this, key); }
        public CoroutineContext plus(CoroutineContext context) { return ContextHelpers.plus(this, context); }
    }

    private static final Function2<CoroutineScope, Continuation<? super Unit>, Object> BLOCK = (scope, c) -> Unit.INSTANCE;

    /** What the effect group of a pass with this key holds. */
    private static Object remembered(GroupComposer composer, Object key) {
        // The group keys and the order of changed and then rememberedValue must match the pass, or
        // the read lands in another slot.
        composer.startGroup(1036442245);
        composer.startGroup(-3686930);
        composer.changed(key);
        Object value = composer.rememberedValue();
        composer.endGroup();
        composer.endGroup();
        return value;
    }

    @Test
    public void contextElementJoinsAndLeavesACoroutineContext() {
        Clock clock = new Clock();
        CoroutineName name = new CoroutineName("ui");
        CoroutineContext both = clock.plus(name);
        assertSame(clock, both.get(ContextElement.Key.INSTANCE));
        assertSame(name, both.get(CoroutineName.Key));
        // Removing the element's own key leaves just the name, and fold visits both elements.
        assertEquals(name, both.minusKey(ContextElement.Key.INSTANCE));
        assertEquals(2, (int) both.fold(0, (n, e) -> n + 1));
        assertNull(clock.get(CoroutineName.Key));
        // On a lone element, removing its own key leaves the empty context, while removing an
        // absent key returns the element itself.
        assertSame(EmptyCoroutineContext.INSTANCE, clock.minusKey(ContextElement.Key.INSTANCE));
        assertSame(clock, clock.minusKey(CoroutineName.Key));
        assertThrows(NullPointerException.class, () -> ContextElement.ContextHelpers.get(clock, null));
    }

    @Test
    public void blockIsRememberedPerKeyAndRenewedWhenTheKeyChanges() {
        CoroutineName name = new CoroutineName("effects");
        GroupComposer composer = new GroupComposer(name);
        StateHelper.compose("a", BLOCK, composer);
        ScopedBlock first = (ScopedBlock) remembered(composer, "a");
        assertSame(BLOCK, first.block);
        // The stored scope combines the composer's CoroutineName with a Job.
        assertSame(name, first.scope.getCoroutineContext().get(CoroutineName.Key));
        assertNotNull(first.scope.getCoroutineContext().get(Job.Key));
        StateHelper.compose("a", (scope, c) -> null, composer);
        // The same key keeps the first block even though a different lambda was passed.
        assertSame(first, remembered(composer, "a"));
        StateHelper.compose("b", BLOCK, composer);
        // A new key replaces the block.
        assertNotSame(first, remembered(composer, "b"));
        // a pass that saw the key but remembered nothing: the unchanged key gets a new block
        composer.startGroup(1036442245);
        composer.startGroup(-3686930);
        composer.changed("c");
        composer.endGroup();
        composer.endGroup();
        StateHelper.compose("c", BLOCK, composer);
        // A fresh ScopedBlock is created even though the key did not change, because the slot was
        // empty.
        assertTrue(remembered(composer, "c") instanceof ScopedBlock);
        assertThrows(NullPointerException.class, () -> new ScopedBlock(null, BLOCK));
    }

    @Test
    public void structuralEqualityComparesWithEquals() {
        EqualityPolicy<Object> policy = StructuralEqualityPolicy.INSTANCE;
        assertTrue(policy.areEquivalent(Arrays.asList(1, 2), Arrays.asList(1, 2)));
        // Two nulls count as equal; a null and a value do not.
        assertTrue(policy.areEquivalent(null, null));
        assertFalse(policy.areEquivalent("a", null));
        assertEquals("StructuralEqualityPolicy", policy.toString());
    }
}
