/*
 * Immutable triple of url, start and length fixed in the constructor; start is the byte offset
 * where reading begins.
 */
package media.dash;

/**
 * A segment's URL and the byte range to read from it. A length of -1 reads to the end of the
 * resource.
 */
public final class SegmentUri {

    public final String url;
    public final long start;
    public final long length;

    public SegmentUri(String url, long start, long length) {
        this.url = url;
        this.start = start;
        this.length = length;
    }
}
