/*
 * Holds one 8-byte record: the constructor reads it, setLevels, addLevel and setRootBlock change
 * the depth and root, and toBytes writes the same layout back.
 */
package com.aspose.email;

/** The header record of a heap B-tree (BTH): type (0xB5), key size, value size, index levels, root heap id. */
final class TreeHeader
{
    private byte type = (byte) 0xB5;
    private byte keySize;
    private byte valueSize;
    private int levels;
    private long rootBlock;

    TreeHeader(byte[] data)
    {
        // Null or shorter input keeps the defaults, which are type 0xB5 and zeros.
        if (data != null && data.length >= 8)
        {
            type = data[0];
            keySize = data[1];
            valueSize = data[2];
            levels = data[3] & 255;
            // Little-endian 32-bit value, with each byte masked so it is not sign-extended; for
            // example, bytes 01 02 00 00 give 0x0201.
            rootBlock = (data[4] & 255L) | (data[5] & 255L) << 8 | (data[6] & 255L) << 16 | (data[7] & 255L) << 24;
        }
    }

    byte getKeySize()
    {
        return keySize;
    }

    byte getValueSize()
    {
        return valueSize;
    }

    byte getIndexLevels()
    {
        return (byte) levels;
    }

    void setLevels(int value)
    {
        levels = value;
    }

    void addLevel()
    {
        levels++;
    }

    long getRootId()
    {
        return rootBlock;
    }

    void setRootBlock(long value)
    {
        rootBlock = value;
    }

    byte[] toBytes()
    {
        // levels and rootBlock are cut to their low 8 and 32 bits.
        return new byte[] { type, keySize, valueSize, (byte) levels,
                (byte) rootBlock, (byte) (rootBlock >>> 8), (byte) (rootBlock >>> 16), (byte) (rootBlock >>> 24) };
    }
}
