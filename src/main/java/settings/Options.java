package settings;

/** The options a context-bound action runs with. */
public final class Options {
}
