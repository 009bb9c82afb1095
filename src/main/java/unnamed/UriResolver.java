package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * RFC 3986 URI parser and normalizer.
 */
public final class UriResolver {
    /**
     * Resolve `reference` relative to a `base` URI
     *
     * @param base      the base URI
     * @param reference the reference URI
     */
    public static Uri resolveUri(String base, String reference) {
        return Uri.parse(resolve(base, reference));
    }

    public static String resolve(String base, String reference) {
        StringBuilder sb = new StringBuilder();
        if (base == null) {
            base = "";
        }

        if (reference == null) {
            reference = "";
        }

        // Offsets are scheme colon (-1 if none), path start, query start and fragment start.
        int[] offsets = splitUri(reference);

        // An absolute reference ignores the base, and only its path is normalized.
        if (offsets[0] != -1) {
            // Reference URI is already absolute - just normalize it
            sb.append(reference);
            return removeDotSegments(sb, offsets[1], offsets[2]);
        }

        int[] baseOffsets = splitUri(base);

        // A fragment at index 0 also covers an empty reference, whose fragment offset is 0.
        if (offsets[3] == 0) {
            // Reference URI is empty or only a fragment - use base URI without its fragment
            return sb.append(base, 0, baseOffsets[3]).append(reference).toString();
        }

        if (offsets[2] == 0) {
            // Reference URI starts with a query - use base URI without its query
            return sb.append(base, 0, baseOffsets[2]).append(reference).toString();
        }

        // A non-zero path start without a scheme means the reference starts with "//". It keeps
        // only the base's scheme and colon, or nothing if the base has none.
        if (offsets[1] != 0) {
            // Reference URI uses network-path reference
            int start = baseOffsets[0] + 1;
            sb.append(base, 0, start).append(reference);
            return removeDotSegments(sb, start + offsets[1], start + offsets[2]);
        }

        if (reference.charAt(offsets[1]) == '/') {
            // Reference URI uses absolute-path reference
            sb.append(base, 0, baseOffsets[1]).append(reference);
            return removeDotSegments(sb, baseOffsets[1], baseOffsets[1] + offsets[2]);
        }

        if (baseOffsets[0] + 2 < baseOffsets[1]
                && baseOffsets[1] == baseOffsets[2]) {
            // Base URI has an authority and an empty path
            sb.append(base, 0, baseOffsets[1]).append('/').append(reference);
            return removeDotSegments(sb, baseOffsets[1], baseOffsets[1] + offsets[2] + 1);
        }

        int lastSlash = base.lastIndexOf('/', baseOffsets[2] - 1);
        int start = lastSlash == -1 ? baseOffsets[1] : lastSlash + 1;
        sb.append(base, 0, start).append(reference);
        // Normalization starts at the base path, so ".." may consume base segments but never
        // climbs into the authority.
        return removeDotSegments(sb, baseOffsets[1], start + offsets[2]);
    }

    public static int[] splitUri(String text) {
        int[] out = new int[4];

        // Empty or null text gives {-1, 0, 0, 0}.
        if (TextUtils.isEmpty(text)) {
            out[0] = -1;
            return out;
        }

        int length = text.length();
        int fragmentStart = length;
        int queryStart = length;

        int cursor = text.indexOf('#');
        if (cursor != -1) {
            queryStart = cursor;
            fragmentStart = cursor;
        }

        cursor = text.indexOf('?');
        // A '?' after the first '#' belongs to the fragment and is ignored.
        if (cursor != -1 && cursor <= fragmentStart) {
            queryStart = cursor;
        }

        cursor = text.indexOf('/');
        if (cursor == -1 || cursor > queryStart) {
            cursor = queryStart;
        }

        int schemeDelimiter = text.indexOf(':');
        // A ':' after the first '/' is not a scheme. Example: "a/b:c" has no scheme.
        int schemeStart = schemeDelimiter > cursor ? -1 : schemeDelimiter;

        int authorityStart = schemeStart + 2;
        boolean hasAuthority = authorityStart < queryStart
                && text.charAt(schemeStart + 1) == '/'
                && text.charAt(authorityStart) == '/';

        int pathStart = schemeStart + 1;
        if (hasAuthority) {
            cursor = text.indexOf('/', schemeStart + 3);
            if (cursor == -1 || cursor > queryStart) {
                cursor = queryStart;
            }
            pathStart = cursor;
        }

        out[0] = schemeStart;
        out[1] = pathStart;
        out[2] = queryStart;
        out[3] = fragmentStart;
        return out;
    }

    /**
     * Removes '.' and '..' path segments from a URI path.
     *
     * @param paths          the URI whose path will have the '.' and '..' segments removed.
     * @param basePathOffset the offset of the opening slash or the first
     *                       path segment of the path.
     * @param end            the position where the path to be checked ends.
     * @return the content of {@code paths} after normalization.
     */
    public static String removeDotSegments(StringBuilder paths, int basePathOffset, int end) {
        if (basePathOffset >= end) {
            // Nothing to normalize.
            return paths.toString();
        }
        // The leading slash is kept and never treated as a segment.
        if (paths.charAt(basePathOffset) == '/') {
            // Skip the opening slash.
            basePathOffset++;
        }
        int current = basePathOffset;
        int segmentStart = current;

        // The loop runs through end itself, so a last segment with no trailing slash is still
        // examined.
        while (current <= end) {
            // Find the end of the current segment.
            int next;
            if (current == end) {
                next = current;
            } else if (paths.charAt(current) == '/') {
                next = current + 1;
            } else {
                current++;
                continue;
            }

            if (current == segmentStart + 1 && paths.charAt(segmentStart) == '.') {
                // Current segment is '.'; just remove it.
                paths.delete(segmentStart, next);
                // Each deletion shrinks the string, so end is moved back by the removed length.
                end -= next - segmentStart;
            } else {
                if (current == segmentStart + 2
                        && paths.charAt(segmentStart) == '.' && paths.charAt(segmentStart + 1) == '.') {
                    // Current segment is '..'. Remove it and the previous segment.
                    current = paths.lastIndexOf("/", segmentStart - 2) + 1;
                    // Clamping keeps ".." at the start from deleting above the path root, so
                    // "/../a" becomes "/a".
                    int removeFrom = current > basePathOffset ? current : basePathOffset;
                    paths.delete(removeFrom, next);
                    end -= next - removeFrom;
                } else {
                    current++;
                }
                segmentStart = current;
            }
            // Scanning resumes at the start of the next segment, or at the splice point after a
            // deletion.
            current = segmentStart;
        }

        return paths.toString();
    }
}
