package math;

/** Shared settings of the project's exact arithmetic. */
public final class MathSupport {

    /** The decimal scale that whole-number divisions round to. */
    public static final int value = 0;

    private MathSupport() {
    }
}
