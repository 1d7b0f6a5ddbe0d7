package com.aspose.email;

public class BaseState {

    protected byte stateKind;

    // The token's text: its argument, char buffer, the runs over the buffer, the runs the token spans and
    // the position reading the whole token stands at.
    int count;
    char[] source;
    RunEntry[] segments;
    TokenFragment range = new TokenFragment();
    IntList location = new IntList();

    // set while the whole token is read as one unit (TokenText)
    boolean wholeText;

    // Whether run i still belongs to the lexical unit starting at run head (same kind, inside the token; any
    // kind while the whole token is read).
    private boolean inUnit(int head, int i) {
        // Worked case: runs of kinds A, A, B starting at the head form a unit of the two A runs,
        // unless the unit starts at the token's first run while the whole token is read, when B
        // joins too.
        return i < range.end && i < segments.length
                && (i == head || head == range.start && wholeText || segments[i].kind == segments[head].kind);
    }

    // Buffer offset of run i of the unit (unit.offset is the buffer offset of its head run).
    private int bufferOffset(Slot unit, int i) {
        // Runs lie back to back in the buffer; e.g. head offset 10 and run sizes 3 and 5 place the
        // third run at 18.
        int offset = unit.offset;
        for (int r = unit.segmentIndex; r < i; r++)
            offset += segments[r].getSize();
        return offset;
    }

    /** The whole token as one lexical unit (its first run, at the fragment's buffer offset). */
    Slot wholeUnit() {
        Slot unit = new Slot();
        // With no runs or an empty range the unit is left as new Slot made it.
        if (segments != null && range.start < range.end) {
            unit.segmentIndex = range.start;
            unit.offset = range.offset;
        }
        return unit;
    }

    /** Whether the token's text is white space only. */
    boolean isBlank() {
        String text = content().getText();
        for (int i = 0; i < text.length(); i++)
            if (!Character.isWhitespace(text.charAt(i)))
                return false;
        return true;
    }

    /** The code page an encoding-change token names (its argument). */
    int getCodePage() {
        return count;
    }

    /** The token's text, to be written out (RtfTokenReader). */
    TokenText getTextWriter() {
        return content();
    }

    /** The token's text. */
    TokenText content() {
        return new TokenText(this);
    }

    /** Number of text chars of the unit. */
    int measure(Slot[] unit) {
        if (unit[0].isEmpty())
            return 0;
        int length = 0;
        // Only the chars each run still counts after its skip are summed, so stripped white space
        // is not counted.
        for (int i = unit[0].segmentIndex; inUnit(unit[0].segmentIndex, i); i++)
            length += segments[i].textLength();
        return length;
    }

    /** Whether the unit holds no text. */
    boolean reachedEnd(Slot[] unit) {
        return measure(unit) == 0;
    }

    /** Whether the unit holds white space only. */
    boolean isBlankSlot(Slot[] unit) {
        String text = getString(unit, Integer.MAX_VALUE);
        for (int i = 0; i < text.length(); i++)
            if (!Character.isWhitespace(text.charAt(i)))
                return false;
        return true;
    }

    /** The unit's text, at most maxSize chars. */
    String getString(Slot[] unit, int maxSize) {
        StringBuilder text = new StringBuilder();
        if (!unit[0].isEmpty()) {
            int head = unit[0].segmentIndex;
            for (int i = head; inUnit(head, i) && text.length() < maxSize; i++) {
                RunEntry run = segments[i];
                if (run.isNormal())
                    text.append(source, bufferOffset(unit[0], i) + run.skip, Math.min(run.textLength(), maxSize - text.length()));
                else if (run.textLength() != 0)
                    text.appendCodePoint(run.value);
            }
        }
        // A code point appended as two chars can pass maxSize by one, so the text is cut back to
        // it.
        return text.length() > maxSize ? text.substring(0, maxSize) : text.toString();
    }

    /** Whether the unit's text equals the given text, case ignored. */
    boolean matches(Slot[] unit, String text) {
        // One char beyond the text's length is read, so a longer unit cannot match; e.g. "pardx"
        // against "pard" fails.
        return getString(unit, text.length() + 1).equalsIgnoreCase(text);
    }

    /** Writes the unit's text to the sink. */
    void applyTransform(Slot[] unit, Transform sink) {
        if (unit[0].isEmpty())
            return;
        int head = unit[0].segmentIndex;
        for (int i = head; inUnit(head, i); i++) {
            RunEntry run = segments[i];
            if (run.isNormal())
                sink.writeChars(source, bufferOffset(unit[0], i) + run.skip, run.textLength());
            else if (run.textLength() != 0)
                sink.writeChar(run.value);
        }
    }

    /** Strips the unit's leading white space; a unit of white space only becomes empty. */
    void clearSlot(Slot[] unit) {
        if (unit[0].isEmpty())
            return;
        int head = unit[0].segmentIndex;
        int offset = unit[0].offset;
        for (int i = head; inUnit(head, i); i++) {
            RunEntry run = segments[i];
            if (run.isNormal()) {
                // The skip is advanced on the run itself, so the stripping holds for every later
                // read of these runs, not just this unit.
                while (run.skip < run.length && Character.isWhitespace(source[offset + run.skip]))
                    run.skip++;
                if (run.skip < run.length) {
                    unit[0].segmentIndex = i;
                    unit[0].offset = offset;
                    return;
                }
            } else if (run.textLength() != 0) {
                if (!Character.isWhitespace(run.value)) {
                    unit[0].segmentIndex = i;
                    unit[0].offset = offset;
                    return;
                }
                // A white-space code point run is marked used up by setting its skip to its
                // length.
                run.skip = run.length;
            }
            // offset follows each run, so the unit's new head keeps a correct buffer offset.
            offset += run.getSize();
        }
        // Only white space was found, so the unit becomes empty.
        unit[0].reset();
    }

    /** Reads up to count chars of the unit from the position on and moves the position past them. */
    int readChars(Slot[] unit, IntList[] position, char[] target, int offset, int count) {
        // A negative run in the position means there is nothing left to read.
        if (unit[0].isEmpty() || position[0].run < 0)
            return 0;
        int head = unit[0].segmentIndex;
        int read = 0;
        while (read < count && inUnit(head, position[0].run)) {
            RunEntry run = segments[position[0].run];
            int left = run.textLength() - position[0].runOffset;
            if (left > 0) {
                if (run.isNormal()) {
                    int n = Math.min(left, count - read);
                    System.arraycopy(source, bufferOffset(unit[0], position[0].run) + run.skip + position[0].runOffset, target, offset + read, n);
                    read += n;
                    position[0].runOffset += n;
                    // The position stays on this run; on the next pass nothing is left in it and
                    // the position moves on.
                    continue;
                }
                char[] chars = Character.toChars(run.value);
                // A code point is never split: if its chars do not fit, reading stops and the
                // position stays on it, so the next call returns it whole.
                if (chars.length - position[0].runOffset > count - read)
                    break;
                for (int k = position[0].runOffset; k < chars.length; k++)
                    target[offset + read++] = chars[k];
            }
            position[0].run++;
            position[0].runOffset = 0;
        }
        return read;
    }

    public byte getStateKind() {
        return stateKind;
    }

}
