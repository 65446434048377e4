/*
 * Mutable holder of four int settings; capacity starts at 32, the rest at 0.
 */
package app.task;

public final class BufferConfig {

    public int capacity = 32;
    public int cursor = 0;
    public int limit = 0;
    public int offset = 0;

    public BufferConfig() {}

}
