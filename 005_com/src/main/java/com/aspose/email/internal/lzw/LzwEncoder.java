package com.aspose.email.internal.lzw;

import com.aspose.email.internal.buffers.ArrayUtils;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.exceptions.ArgumentNullException;

public abstract class LzwEncoder extends LzwCodeBase {

    private int entryCount = -1;
    private int initialCodes;
    private int endOfData;
    private int[] dictionary;
    private int nextSlot;

    private boolean started;
    private int prefixIndex;

    private final Stream output;

    /**
     * Initializes lzw stream encoder. Constructor must be called by lzw stream encoder class.
     *
     * @param output      the output
     * @param minCodeSize Minimum size of the code
     * @param earlyChange The early change
     */
    protected LzwEncoder(Stream output, int minCodeSize, int earlyChange) {
        super(minCodeSize, earlyChange);

        if (output == null) {
            throw new ArgumentNullException(ErrorStrings.decode(""));
        }

        this.output = output;
    }

    protected Stream getOutput() {
        return output;
    }

    /**
     * Reset encoding to begin a new portion of data.
     */
    public void reset() {
        setCodeSize(getMinCodeSize() + 1);
        initialCodes = 1 << getMinCodeSize();
        endOfData = initialCodes + 1;

        initDictionary();
        resetMaxCode();
        started = false;
    }

    /**
     * Flush partially encoded portion of data.
     *
     * @param bytesToWrite Not used.
     */
    public void flush(int bytesToWrite) {
        writeCode(dictionary[prefixIndex]);
    }

    /**
     * Encodes next portion of data.
     *
     * @param buf    Buffer with encoding data.
     * @param length Number of bytes to encode.
     */
    public void encode(byte[] buf, int length) {
        if (buf == null) {
            throw new ArgumentNullException(MessageStrings.decode(""));
        }

        if (entryCount == -1) {
            throw new IllegalArgumentException(MessageStrings.decode(""));
        }

        if (length > 0) {

            int startIndex = 0;

            if (!started) {
                writeCode(getClearCode());
                prefixIndex = (buf[0] & 0xff) * endOfData;
                started = true;
                startIndex = 1;
            }

            for (int inputIndex = startIndex; inputIndex < length; inputIndex++) {
                int symbol = buf[inputIndex] & 0xff;
                int entryIndex = prefixIndex + symbol + 1;
                final int currentEntryCode = dictionary[entryIndex];

                if (currentEntryCode != 0) {
                    prefixIndex = entryIndex + currentEntryCode;
                } else {
                    final int prevEntryIndex = nextSlot;
                    dictionary[entryIndex] = prevEntryIndex - entryIndex;

                    dictionary[nextSlot] = getFirstFreeCode() + entryCount++;
                    nextSlot = (initialCodes + entryCount) * endOfData;

                    int dictKey = dictionary[prefixIndex];
                    writeCode(dictKey);

                    // Grow the code size when the entries no longer fit
                    if (entryCount > getMaxCode()) {
                        incrementCodeSize();
                    }

                    // If we have run out of codes then reset everything
                    if (getCodeSize() == 12 && entryCount == getMaxCode()) {
                        writeCode(getClearCode());
                        resetCodeSize();
                        initDictionary();
                    }

                    prefixIndex = symbol * endOfData;
                }
            }
        }
    }

    private void initDictionary() {
        if (dictionary == null) {
            dictionary = new int[4095 * endOfData];
        } else {
            java.util.Arrays.fill(dictionary, 0, dictionary.length, 0);
        }

        //initialise the dictionary with individual character entries
        for (int i = 0; i < initialCodes; i++) {
            dictionary[endOfData * i] = i;
        }

        entryCount = 0;
        nextSlot = initialCodes * endOfData;
    }

    protected abstract void writeCode(int code);
}
