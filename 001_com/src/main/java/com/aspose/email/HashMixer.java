package com.aspose.email;

/**
 * The RTF control-word table LzfuDecoder looks words up in: the words are kept in runs of entries that share
 * one hash value ({@code group}), {@code shortValues[hash]} gives the first entry of a run (0: no word), and
 * each entry tells the character a symbol word stands for ({@code charCode}, 0 for a plain control word) or
 * the value a word without a parameter takes ({@code paramValue}).
 * The table holds only the empty entry 0 (the reader names ids 46, 263 and 332): every control word is
 * read as an unknown one (entry 0).
 */
final class HashMixer
{
    static final class Entry
    {
        final String keyword;
        final short group;
        final int charCode;
        final int paramValue;

        Entry(String keyword, short group, int charCode, int paramValue)
        {
            this.keyword = keyword;
            this.group = group;
            this.charCode = charCode;
            this.paramValue = paramValue;
        }
    }

    /**
     * Hashes are reduced modulo 299, and shortValues has one slot per hash value.
     */
    private static final int SLOTS = 299;

    static final short[] shortValues = new short[SLOTS];

    static final Entry[] entries = { new Entry("", (short) 0, 0, 0) };

    private HashMixer()
    {
    }

    /** Folds one more character of a control word into its hash. */
    static short mixShort(short hash, byte ch)
    {
        // Shift left by 3, add the bits above the sixth, xor the unsigned byte, then reduce modulo
        // 299. For example, hash 0 with 'a' (97) gives 97. From a hash in 0..298 the result stays
        // in 0..298.
        return (short) ((((hash << 3) + (hash >> 6)) ^ (ch & 255)) % SLOTS);
    }
}
