/*
 * Checks that LazyValue and LazyValueHolder call their producer only on the first getValue and
 * return that same result afterwards, null included.
 */
package runtime;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class LazyValueTest {

    @Test
    public void valueIsProducedOnceOnFirstGetValue() {
        AtomicInteger calls = new AtomicInteger();
        ValueProvider<Object> value = new LazyValue<>(() -> new int[] {calls.incrementAndGet()});
        ValueProvider<Object> holder = new LazyValueHolder<>(() -> new int[] {calls.incrementAndGet()});
        // Constructing either one calls nothing.
        assertEquals(0, calls.get());
        assertSame(value.getValue(), value.getValue());
        assertEquals(1, calls.get());
        assertSame(holder.getValue(), holder.getValue());
        assertEquals(2, calls.get());
    }

    @Test
    public void aNullValueIsAlsoProducedOnce() {
        AtomicInteger calls = new AtomicInteger();
        // The producer always yields null, so null must be kept as a result rather than read as
        // not yet computed; two calls in all prove it.
        ValueProvider<String> value = new LazyValue<>(() -> calls.incrementAndGet() > 0 ? null : "");
        ValueProvider<String> holder = new LazyValueHolder<>(() -> calls.incrementAndGet() > 0 ? null : "");
        for (int i = 0; i < 2; i++) {
            assertNull(value.getValue());
            assertNull(holder.getValue());
        }
        assertEquals(2, calls.get());
        // The holder rejects a null producer when it is constructed.
        assertThrows(NullPointerException.class, () -> new LazyValueHolder<String>(null));
    }
}
