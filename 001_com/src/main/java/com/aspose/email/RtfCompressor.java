/*
 * Converts between raw RTF bytes and the compressed body form. decompress reads the 16-byte header
 * and either copies a MELA payload or replays LZFu runs into a fresh dictionary; compress picks
 * the longest dictionary match at each input position and writes runs followed by an end marker;
 * createUncompressed only prefixes a header. Each call builds its own dictionary through
 * newDictionary, so calls share no state and need no order; only the CRC table is shared, and the
 * static initializer fills it once. Header integers are little-endian, while each 16-bit reference
 * is stored high byte first.
 */
package com.aspose.email;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Compressed RTF body (PR_RTF_COMPRESSED): the LZFu format of the Rich Text Format Compression
 * Algorithm (MS-OXRTFCP): a 16-byte header (compressed size, raw size, "LZFu"/"MELA" magic, CRC32)
 * followed by runs of 8 items, each a literal byte or a 12-bit offset / 4-bit length reference into a
 * 4096-byte ring dictionary pre-filled with the format's initial text.
 */
class RtfCompressor
{
    private static final int COMPRESSED = 0x75465a4c;   // "LZFu"
    private static final int UNCOMPRESSED = 0x414c454d; // "MELA"
    private static final int DICTIONARY_SIZE = 4096;
    /**
     * Longest match a reference can encode: its 4-bit length field stores length minus 2, so 0..15
     * stands for 2..17.
     */
    private static final int MAX_MATCH = 17;
    /** The dictionary's initial text (fixed by the format). */
    private static final byte[] INITIAL_DICTIONARY = ("{\\rtf1\\ansi\\mac\\deff0\\deftab720{\\fonttbl;}"
            + "{\\f0\\fnil \\froman \\fswiss \\fmodern \\fscript \\fdecor MS Sans SerifSymbolArialTimes New RomanCourier"
            + "{\\colortbl\\red0\\green0\\blue0\r\n\\par \\pard\\plain\\f0\\fs20\\b\\i\\u\\tab\\tx")
            .getBytes(StandardCharsets.US_ASCII);
    /**
     * Lookup table for the reflected CRC-32 polynomial 0xEDB88320, one entry per byte value,
     * filled once when the class is initialized.
     */
    private static final int[] CRC_TABLE = new int[256];

    static
    {
        for (int i = 0; i < 256; i++)
        {
            int c = i;
            for (int k = 0; k < 8; k++)
            {
                c = (c & 1) != 0 ? (c >>> 1) ^ 0xEDB88320 : c >>> 1;
            }
            CRC_TABLE[i] = c;
        }
    }

    /**
     * Table-driven CRC over data[offset, offset + length); it starts from 0 and applies no final
     * inversion, so in general it differs from java.util.zip.CRC32 on the same bytes.
     */
    private static int crc(byte[] data, int offset, int length)
    {
        int crc = 0;
        for (int i = offset; i < offset + length; i++)
        {
            crc = CRC_TABLE[(crc ^ data[i]) & 0xFF] ^ (crc >>> 8);
        }
        return crc;
    }

    private static int readInt(byte[] data, int offset)
    {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16 | (data[offset + 3] & 0xFF) << 24;
    }

    private static void writeInt(byte[] data, int offset, int value)
    {
        data[offset] = (byte) value;
        data[offset + 1] = (byte) (value >>> 8);
        data[offset + 2] = (byte) (value >>> 16);
        data[offset + 3] = (byte) (value >>> 24);
    }

    /**
     * Both compress and decompress start from these identical contents (initial text, then zeros),
     * which is what makes their references agree.
     */
    private static byte[] newDictionary()
    {
        byte[] dictionary = new byte[DICTIONARY_SIZE];
        System.arraycopy(INITIAL_DICTIONARY, 0, dictionary, 0, INITIAL_DICTIONARY.length);
        return dictionary;
    }

    /**
     * Decompresses a PR_RTF_COMPRESSED value; null when the data is not in that format.
     */
    byte[] decompress(byte[] data)
    {
        if (data == null || data.length < 16)
        {
            return null;
        }
        int compressedSize = readInt(data, 0);
        int rawSize = readInt(data, 4);
        int magic = readInt(data, 8);
        // The size field counts the bytes after itself, so the body ends at compressedSize + 4;
        // for a value from compress that is the whole array. A larger claimed size is clamped to
        // the array length.
        int end = Math.min(data.length, compressedSize + 4);
        if (magic == UNCOMPRESSED)
        {
            // Copies at most the bytes present after the header, so a negative or oversized raw
            // size gives a shorter or empty array instead of an exception.
            int size = Math.min(rawSize, data.length - 16);
            byte[] raw = new byte[Math.max(size, 0)];
            System.arraycopy(data, 16, raw, 0, raw.length);
            return raw;
        }
        if (magic != COMPRESSED)
        {
            return null;
        }
        byte[] dictionary = newDictionary();
        int write = INITIAL_DICTIONARY.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(rawSize, 16));
        int pos = 16;
        while (pos < end)
        {
            // Each control byte governs up to 8 items, lowest bit first: 0 means one literal byte,
            // 1 means a 2-byte reference.
            int control = data[pos++] & 0xFF;
            for (int bit = 0; bit < 8 && pos < end; bit++)
            {
                if ((control & (1 << bit)) == 0)
                {
                    byte b = data[pos++];
                    out.write(b);
                    dictionary[write] = b;
                    write = (write + 1) % DICTIONARY_SIZE;
                }
                else
                {
                    // A reference cut off by the end of the data stops decoding and returns what
                    // was produced so far.
                    if (pos + 1 >= end)
                    {
                        return out.toByteArray();
                    }
                    // Bytes 0x12 0x34 give 0x1234, which is offset 0x123 (291) and length 4 + 2 =
                    // 6.
                    int reference = (data[pos] & 0xFF) << 8 | (data[pos + 1] & 0xFF);
                    pos += 2;
                    int offset = reference >>> 4;
                    int length = (reference & 0xF) + 2;
                    // A reference to the current write position is the end marker that compress
                    // emits, so decoding stops there even if bytes remain.
                    if (offset == write)
                    {
                        return out.toByteArray();
                    }
                    // Each byte is written back before the next is read, so a reference starting
                    // just behind write repeats what it has just produced: offset write - 1 with
                    // length 5 yields five copies of one byte.
                    for (int i = 0; i < length; i++)
                    {
                        byte b = dictionary[(offset + i) % DICTIONARY_SIZE];
                        out.write(b);
                        dictionary[write] = b;
                        write = (write + 1) % DICTIONARY_SIZE;
                    }
                }
            }
        }
        return out.toByteArray();
    }

    /**
     * Compresses RTF text into a PR_RTF_COMPRESSED value.
     */
    byte[] compress(byte[] rtf)
    {
        if (rtf == null)
        {
            rtf = new byte[0];
        }
        byte[] dictionary = newDictionary();
        int write = INITIAL_DICTIONARY.length;
        // Counts the dictionary positions that hold data, so the search skips unwritten zeros
        // until the ring has been filled once; it stops growing at 4096.
        int dictionaryFill = INITIAL_DICTIONARY.length;
        ByteArrayOutputStream body = new ByteArrayOutputStream(rtf.length / 2 + 16);
        // One control byte plus up to 8 items of at most 2 bytes each; runLength starts at 1 so
        // that run[0] stays free for the control byte.
        byte[] run = new byte[17];
        int control = 0;
        int bit = 0;
        int runLength = 1;
        int pos = 0;
        boolean done = false;
        while (!done)
        {
            if (pos >= rtf.length)
            {
                // end marker: a reference to the current write position
                control |= 1 << bit;
                // Offset write with length bits 0 is the one reference decompress treats as the
                // end; it is always the last item, so empty input yields a body of control byte
                // 0x01 and these two bytes.
                run[runLength++] = (byte) (write >>> 4);
                run[runLength++] = (byte) ((write & 0xF) << 4);
                bit++;
                done = true;
            }
            else
            {
                int bestLength = 0;
                int bestOffset = 0;
                // The cap at the bytes left keeps rtf[pos + length] below in range.
                int maxLength = Math.min(MAX_MATCH, rtf.length - pos);
                for (int start = 0; start < dictionaryFill; start++)
                {
                    // A match starting at write would encode the same reference as the end marker,
                    // so that start is never used.
                    if (start == write)
                    {
                        continue;
                    }
                    int length = 0;
                    while (length < maxLength)
                    {
                        int index = (start + length) % DICTIONARY_SIZE;
                        // a match may run into the bytes it writes itself (they are the input's own bytes)
                        byte b = index == write || (length > 0 && ((index - write + DICTIONARY_SIZE) % DICTIONARY_SIZE) < length)
                                ? rtf[pos + ((index - write + DICTIONARY_SIZE) % DICTIONARY_SIZE)]
                                : dictionary[index];
                        if (b != rtf[pos + length])
                        {
                            break;
                        }
                        length++;
                    }
                    // Only a strictly longer match replaces the best, so among equal lengths the
                    // lowest start wins; reaching maxLength ends the search, as nothing longer is
                    // possible.
                    if (length > bestLength)
                    {
                        bestLength = length;
                        bestOffset = start;
                        if (length == maxLength)
                        {
                            break;
                        }
                    }
                }
                // A one-byte match cannot be encoded, because the length field stores length - 2,
                // so it is written as a literal.
                if (bestLength >= 2)
                {
                    control |= 1 << bit;
                    // Example: offset 300 with length 5 gives 300 << 4 | 3 = 0x12C3, stored as
                    // 0x12 then 0xC3.
                    int reference = bestOffset << 4 | (bestLength - 2);
                    run[runLength++] = (byte) (reference >>> 8);
                    run[runLength++] = (byte) reference;
                }
                else
                {
                    bestLength = 1;
                    run[runLength++] = rtf[pos];
                }
                // Every consumed input byte goes into the ring at write, just as the decoder
                // writes it, so both sides keep identical dictionaries.
                for (int i = 0; i < bestLength; i++)
                {
                    dictionary[write] = rtf[pos + i];
                    write = (write + 1) % DICTIONARY_SIZE;
                    if (dictionaryFill < DICTIONARY_SIZE)
                    {
                        dictionaryFill++;
                    }
                }
                pos += bestLength;
                bit++;
            }
            // A run is flushed after 8 items or after the end marker, so the last run may hold
            // fewer items, with its unused control bits left 0.
            if (bit == 8 || done)
            {
                run[0] = (byte) control;
                body.write(run, 0, runLength);
                control = 0;
                bit = 0;
                runLength = 1;
            }
        }
        byte[] compressed = body.toByteArray();
        byte[] result = new byte[compressed.length + 16];
        // The size field counts raw size, magic, CRC and body (compressed.length + 12) but not
        // itself; the CRC covers only the body.
        writeInt(result, 0, compressed.length + 12);
        writeInt(result, 4, rtf.length);
        writeInt(result, 8, COMPRESSED);
        writeInt(result, 12, crc(compressed, 0, compressed.length));
        System.arraycopy(compressed, 0, result, 16, compressed.length);
        return result;
    }
    /**
     * Wraps RTF text, not compressed, as a PR_RTF_COMPRESSED value ("MELA" header; the CRC of such a value is 0).
     */
    static byte[] createUncompressed(byte[] rtf)
    {
        if (rtf == null)
        {
            rtf = new byte[0];
        }
        byte[] result = new byte[rtf.length + 16];
        writeInt(result, 0, rtf.length + 12);
        writeInt(result, 4, rtf.length);
        writeInt(result, 8, UNCOMPRESSED);
        writeInt(result, 12, 0);
        System.arraycopy(rtf, 0, result, 16, rtf.length);
        return result;
    }
}
