/*
 * Holds the fields of a binary file header while a reader fills them in through setters; setMagic,
 * setSignature, setTypeCode, setByteOrder, setSubtype, setTagByte and setFlagByte reject
 * unsupported values with FormatNotSupportedException. setTypeCode derives formatCode, which picks
 * one of two layouts, and the getters from getDataOffset to getEntryOffset each return one of two
 * fixed positions depending on isLargeFormat. setSubtype derives byteSwapped from the byte order
 * already stored, so setByteOrder must run before setSubtype. isValidHeader rereads bytes from the
 * stream and compares their hashes with checkValue and tableOffset, so both must be set first.
 */
package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.Enum;

class BinaryHeader2 {
    /**
     * Set only by setTypeCode: 15, 14 and 23 are kept and 36 becomes 23; before that call it is 0.
     */
    private int formatCode;
    /**
     * 1 or 0, written only by setSubtype.
     */
    private int byteSwapped;

    private long magic;
    private long checkValue;
    private int byteOrder;
    private int typeCode;
    private int subtype;
    private byte tagByte;
    private byte flagByte;
    private long anchorOffset;
    private long directoryOffset;
    private long nameOffset = 0;
    private long[] entries;
    private long limit;
    private HeaderBlock header;
    private long sizeP;
    private long unique;
    private byte signature;
    private byte attribute;
    private long tableOffset;
    private RootInfo root;
    private long nextBlockId;

    /** The ROOT of the header (file end, allocation map state, tree roots). */
    public RootInfo getRoot() {
        return root;
    }

    public void setRoot(RootInfo value) {
        root = value;
    }

    /** bidNextB: the next block id to hand out. */
    public long getNextBlockId() {
        return nextBlockId;
    }

    public void setNextBlockId(long value) {
        nextBlockId = value;
    }

    public void setTableOffset(long value) {
        tableOffset = value;
    }

    public int getAttribute() {
        // Masks to 0..255 so a stored byte reads back unsigned, e.g. (byte) 200 is -56 in the
        // field and returned as 200.
        return attribute & 255;
    }

    public void setAttribute(int value) {
        attribute = (byte) value;
    }

    public void setSignature(byte value) {
        // Only the byte value -128 is accepted.
        if (value != -128) {
            throw new FormatNotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }
        signature = value;
    }

    public void setSizeP(long value) {
        sizeP = value;
    }

    /** bidNextP: the next page id to hand out. */
    public long getSizeP() {
        return sizeP;
    }

    /** dwUnique: the value that changes with each change of the file. */
    public long getUnique() {
        return unique;
    }

    public void setUnique(long value) {
        unique = value;
    }


    public HeaderBlock getHeader() {
        return header;
    }

    public void setHeader(HeaderBlock value) {
        header = value;
    }

    public void setLimit(long value) {
        limit = value;
    }

    public long[] getEntries() {
        return entries;
    }

    public void setEntries(long[] value) {
        entries = value;
    }



    public long getNameOffset() {
        return nameOffset;
    }

    public void setNameOffset(long value) {
        nameOffset = value;
    }

    public long getDirectoryOffset() {
        return directoryOffset;
    }

    public void setDirectoryOffset(long value) {
        directoryOffset = value;
    }

    public long getAnchorOffset() {
        return anchorOffset;
    }

    public void setAnchorOffset(long value) {
        anchorOffset = value;
    }

    public void setFlagByte(byte value) {
        if (!isValidFlag(value)) {
            throw new FormatNotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }
        flagByte = value;
    }

    public void setTagByte(byte value) {
        if (!isValidTag(value)) {
            throw new FormatNotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }
        tagByte = value;
    }

    public void setSubtype(int value) {
        if (!isValidSubtype(value)) {
            throw new FormatNotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }
        subtype = value;
        // Uses byteOrder as it stands now: byteOrder 20307 with subtype 12 gives 1, while
        // byteOrder 19795, or no setByteOrder yet (byteOrder 0), gives 0; a later setByteOrder
        // does not recompute this.
        byteSwapped = byteOrder == 20307 && isSwappedSubtype(subtype) ? 1 : 0;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int value) {
        if (value != 15 && value != 14 && value != 23 && value != 36) {
            throw new FormatNotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }
        typeCode = value;
        // Example: 36 is accepted but recorded as formatCode 23, so it shares the layout of 23,
        // where isLargeFormat is 0.
        formatCode = typeCode == 15 || typeCode == 14 || typeCode == 23 ? (typeCode & 65535) : 23;
    }

    public void setByteOrder(int value) {
        if (!isValidByteOrder(value)) {
            throw new FormatNotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }
        byteOrder = value;
    }

    public void setCheckValue(long value) {
        checkValue = value;
    }

    public void setMagic(long value) {
        if (value != 1313096225) {
            throw new FormatNotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }
        magic = value;
    }

    /**
     * 1 for formatCode 15 or 14, otherwise 0; before setTypeCode formatCode is 0, so the 0 layout
     * applies.
     */
    public int isLargeFormat() {
        return formatCode == 15 || formatCode == 14 ? 1 : 0;
    }

    public int isByteSwapped() {
        return byteSwapped;
    }

    public int getDataOffset() {
        // Example: with isLargeFormat 1 this is 176 instead of 200; the getters below follow the
        // same two-way choice.
        return isLargeFormat() == 0 ? 200 : 176;
    }

    public int getDirectoryOffsetSize() {
        return isLargeFormat() == 0 ? 208 : 180;
    }

    public int getIndexOffset() {
        return isLargeFormat() == 0 ? 184 : 168;
    }

    public int getCountOffset() {
        return isLargeFormat() == 0 ? 192 : 172;
    }

    public int getSizeOffset() {
        return isLargeFormat() == 0 ? 216 : 184;
    }

    public int getFlagsOffset() {
        return isLargeFormat() == 0 ? 232 : 192;
    }

    public int getChecksumOffset() {
        return isLargeFormat() == 0 ? 248 : 200;
    }

    public int getLengthOffset() {
        return isLargeFormat() == 0 ? 44 : 36;
    }

    public int getRecordSizeOffset() {
        return isLargeFormat() == 0 ? 32 : 28;
    }

    public int getEntryOffset() {
        return isLargeFormat() == 0 ? 516 : 24;
    }

    boolean isValidHeader(BinaryReader reader) {
        // Both checks hash bytes starting at position 8 of the stream; the first read of 471 bytes
        // leaves the stream at 479.
        reader.getBaseStream().seek(8, 0);
       if(MapiFilterHelper.computeHash(reader.readBytes(471))!=checkValue)
           return false;

       if(isLargeFormat()==0)
       {
           // Seeks back to 8 because the first read moved the position; the second check covers
           // 516 bytes and applies only to the isLargeFormat 0 layout.
           reader.getBaseStream().seek(8, 0);
          if(MapiFilterHelper.computeHash(reader.readBytes(516))!=tableOffset)
              return false;
       }
        return true;
    }

    private boolean isValidByteOrder(int byteOrder) {
        return byteOrder == 19795 || byteOrder == 20307;
    }

    private boolean isValidSubtype(int value) {
        // Masks to the low 16 bits, then accepts only values registered for SubtypeValues: 12, 11
        // or 19.
        return Enum.isDefined(TypeCasts.typeOf(SubtypeValues.class), value & 65535);
    }

    private boolean isValidTag(int value) {
        // The byte from setTagByte widens with its sign, so (byte) -1 becomes 65535 after masking
        // and fails; TagValues registers 1, 2 and 3.
        return Enum.isDefined(TypeCasts.typeOf(TagValues.class), value & 65535);
    }

    private boolean isValidFlag(int value) {
        return Enum.isDefined(TypeCasts.typeOf(FlagValues.class), value & 65535);
    }

    private boolean isSwappedSubtype(int value) {
        // Only 12 and 11 trigger swapping; 19 passes validation but never sets byteSwapped.
        return value == 12 || value == 11;
    }
}
