/*
 * Expands a template left to right: each pair of dollar signs marks an identifier, the text before
 * a pair is copied as is, and what follows the last pair is appended at the end.
 */
package template;

import java.util.Locale;

/**
 * A DASH segment URL template: $RepresentationID$, $Number$, $Bandwidth$ and $Time$ become their
 * values and $$ a single $. The three numbers may carry a width tag, as in $Number%05d$.
 */
public final class UrlTemplate {

    public final String template;

    public UrlTemplate(String template) {
        this.template = template;
    }

    public String buildUri(String id, long segmentNum, int bitrate, long time) {
        StringBuilder uri = new StringBuilder();
        int pos = 0;
        int start;
        while ((start = template.indexOf('$', pos)) != -1) {
            int end = template.indexOf('$', start + 1);
            if (end == -1) {
                throw new IllegalArgumentException("Unclosed identifier in " + template);
            }
            uri.append(template, pos, start);
            String identifier = template.substring(start + 1, end);
            int tag = identifier.indexOf('%');
            String name = tag == -1 ? identifier : identifier.substring(0, tag);
            // Without a tag the number is written plainly with %d; with one the tag itself is the
            // format, so $Number%05d$ with segmentNum 42 gives 00042.
            String format = tag == -1 ? "%d" : identifier.substring(tag);
            // Checked first, so $$ yields one dollar sign.
            if (identifier.isEmpty()) {
                uri.append('$');
            } else if (name.equals("RepresentationID") && tag == -1) {
                uri.append(id);
            } else if (name.equals("Number")) {
                // Locale.US keeps the digits ASCII whatever the default locale.
                uri.append(String.format(Locale.US, format, segmentNum));
            } else if (name.equals("Bandwidth")) {
                uri.append(String.format(Locale.US, format, bitrate));
            } else if (name.equals("Time")) {
                uri.append(String.format(Locale.US, format, time));
            } else {
                throw new IllegalArgumentException("Unknown identifier $" + identifier + "$ in " + template);
            }
            // Scanning resumes after the closing dollar sign, so it is never read as the start of
            // the next identifier.
            pos = end + 1;
        }
        return uri.append(template, pos, template.length()).toString();
    }
}
