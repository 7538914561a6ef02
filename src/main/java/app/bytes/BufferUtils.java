/*
 * Helpers over an okio Buffer: reading one line whose newline offset is already known, and
 * matching the buffer's leading bytes against an Options trie. selectPrefix reads bytes in place
 * across the buffer's circular list of segments and does not consume them, so a caller can skip
 * the matched bytes afterwards. HEX_DIGITS is built once when the class loads.
 */
package app.bytes;

import java.nio.charset.Charset;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import runtime.Checks;

import kotlin.text.Charsets;

public abstract class BufferUtils {
    /**
     * Sixteen UTF-8 bytes where index i holds the lowercase hex digit for the value i, so index 10
     * holds 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "0123456789abcdef".getBytes(charset);
        Checks.checkNotNullExpressionValue("this as java.lang.String).getBytes(charset)", bytes);
        HEX_DIGITS = bytes;
    }

    /**
     * newline is the offset of the '\n' byte; for "ab\r\n" it is 3, so two bytes are read as "ab"
     * and CR plus LF are skipped. With no CR before it, newline bytes are read and only the '\n'
     * is skipped. An offset beyond the buffered data fails with EOFException.
     */
    public static final String readUtf8Line(Buffer buffer, long newline) throws java.io.EOFException {
        Checks.checkNotNullParameter("<this>", buffer);
        // The newline > 0 guard keeps getByte from being called with -1 when the line is empty.
        if (newline > 0L && buffer.getByte(newline - 1L) == 13) {
            String line = buffer.readUtf8(newline - 1L);
            buffer.skip(2L);
            return line;
        }
        String line = buffer.readUtf8(newline);
        buffer.skip(1L);
        return line;
    }

    /*
     * Walks the options trie over the buffer's bytes. Returns the index of the matched option,
     * -1 when none matches, or -2 when the buffer ends mid-match and selectTruncated is set.
     */
    public static final int selectPrefix(Buffer buffer, Options options, boolean selectTruncated) {
        Checks.checkNotNullParameter("<this>", buffer);
        Checks.checkNotNullParameter("options", options);
        Segment head = buffer.head;
        if (head == null) {
            if (selectTruncated == false) return -1;
            return -2;
        }
        // pos, limit and data cache the readable range of the current segment; segment becomes
        // null once the walk wraps back to head, which marks that every byte has been read.
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        int result = -1;
        int trieIndex = 0;
        // Each trie node is scanOrSelect, then a prefix option index or -1, then its bytes and
        // steps; a step of 0 or more is a final option index, and a negative step -k continues at
        // node k.
        navigate: while (true) {
            int afterScanOrSelect = trieIndex + 1;
            int[] trie = options.getTrie$okio();
            int scanOrSelect = trie[trieIndex];
            int next = afterScanOrSelect + 1;
            int possiblePrefixIndex = trie[afterScanOrSelect];
            // An option ends at this node, so the longest match seen so far is kept as the
            // fallback result.
            if (possiblePrefixIndex != -1) {
                result = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // scan: a run of bytes that must all match
                int scanEnd = scanOrSelect * -1 + next;
                while (true) {
                    nextPos = pos + 1;
                    // Masking turns the signed byte into 0..255 so it can be compared with the
                    // trie's int entries.
                    int currentByte = data[pos] & 0xff;
                    int nextIndex = next + 1;
                    if (currentByte != trie[next]) {
                        return result;
                    }
                    boolean scanComplete = nextIndex == scanEnd;
                    // Returning to head means the data ran out; a scan cut short ends the walk as
                    // truncated, while a finished scan sets segment to null so the next node only
                    // records its prefix.
                    if (nextPos == limit) {
                        Checks.checkNotNull(segment);
                        segment = segment.next;
                        Checks.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextIndex];
                        break;
                    }
                    pos = nextPos;
                    next = nextIndex;
                }
            } else {
                // select: choose one of several possible next bytes
                nextPos = pos + 1;
                int currentByte = data[pos] & 0xff;
                // Select nodes list their candidate bytes at next..selectEnd-1, and the step for
                // each byte sits scanOrSelect entries later.
                int selectEnd = next + scanOrSelect;
                while (true) {
                    if (next == selectEnd) {
                        return result;
                    }
                    if (currentByte == trie[next]) {
                        nextStep = trie[next + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Checks.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    next++;
                }
            }
            if (nextStep >= 0) {
                return nextStep;
            }
            trieIndex = -nextStep;
            pos = nextPos;
        }
        // The data ended partway through the trie, so a longer option might still match once more
        // bytes arrive.
        if (selectTruncated) {
            return -2;
        }
        return result;
    }
}
