/*
 * Checks ViewUtils.callAndResume against three kinds of block, all on one shared n_2 coroutine:
 * one that returns at once, one that throws, and one that hands back the suspended marker after
 * keeping its continuation. After each one, assertCompleted expects a further E call to throw
 * IllegalStateException, and the tests take that as the coroutine having been completed.
 */
package app.util;

import static org.junit.Assert.*;

import e9.n_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class CallAndResumeTest {

    private final n_2<String> coroutine = new n_2<>(EmptyCoroutineContext.INSTANCE);

    private void assertCompleted() {
        assertThrows(IllegalStateException.class, () -> coroutine.E("again"));
    }

    @Test
    public void returnsTheResultOfABlockThatDoesNotSuspend() {
        Function2<String, Continuation<? super String>, Object> block = (receiver, c) -> receiver + "!";
        assertEquals("abc!", ViewUtils.callAndResume(coroutine, "abc", block));
        assertCompleted();
    }

    @Test
    public void throwsTheFailureOfTheBlock() {
        IllegalStateException boom = new IllegalStateException("boom");
        Function2<String, Continuation<? super String>, Object> block = (receiver, c) -> {
            throw boom;
        };
        // The very same exception object comes out, not a wrapper around it.
        assertSame(boom, assertThrows(IllegalStateException.class, () -> ViewUtils.callAndResume(coroutine, "x", block)));
        assertCompleted();
    }

    @Test
    public void returnsTheSuspendedMarkerAndLeavesTheCoroutineToTheBlock() {
        Object[] later = new Object[1];
        Function2<String, Continuation<? super String>, Object> block = (receiver, c) -> {
            later[0] = c;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        // callAndResume passes the marker through unchanged, and only the block's later
        // resumeWith, with "late", completes the coroutine.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), ViewUtils.callAndResume(coroutine, "x", block));
        ((Continuation<String>) later[0]).resumeWith("late");
        assertCompleted();
    }
}
