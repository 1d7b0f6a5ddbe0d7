/*
 * Holds a fixed set of numeric fields plus two byte arrays, and gives them value-style copying,
 * comparison and a text dump. copyTo is the core of copy, clone, Clone and CloneTo. It copies
 * header and section through their own copyTo but shares the data and trailer arrays with the
 * target. equals compares field by field, and toString renders each field through a decoded format
 * string, turning several codes into enum names.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.Struct;

public class Record extends Struct {
    public long createdTime;
    public long modifiedTime;
    public long checksum;
    public int kind;
    public int typeCode;
    public int flags;
    /**
     * Header and section are created here so that copyTo can write into a target's existing
     * objects instead of replacing them.
     */
    public SixIntStruct header = new SixIntStruct();
    public long signature;
    public long state;
    public long category;
    public long size;
    public long offset;
    public long length;
    public int status;
    public Point3DStruct section = new Point3DStruct();
    public long reserved;
    public byte[] data;
    public byte[] trailer;

    @Override
    public String toString() {
        final AccessControlTarget toStringBuilder = new AccessControlTarget();
        toStringBuilder.appendFormat(StringDecoder.decode(""), this.createdTime);
        toStringBuilder.appendFormat(StringDecoder.decode(""), this.modifiedTime);
        // The checksum is split into four bytes and printed from index 3 down to index 0, the
        // reverse of the order getBytesUInt32 returns them in.
        final byte[] checksumBytes = BitConverter.getBytesUInt32(this.checksum);
        toStringBuilder.appendFormat(StringDecoder.decode(""), checksumBytes[3], checksumBytes[2], checksumBytes[1], checksumBytes[0]);
        toStringBuilder.appendFormat(StringDecoder.decode(""), MatrixUtils.describeSubtype(this.kind));
        toStringBuilder.appendFormat(StringDecoder.decode(""), com.aspose.email.system.Enum.getName(Encoding.class, this.typeCode));
        toStringBuilder.appendFormat(StringDecoder.decode(""), com.aspose.email.system.Enum.getName(Encoding.class, this.flags));
        toStringBuilder.appendFormat(StringDecoder.decode(""), this.header.copy());
        final byte[] signatureBytes = BitConverter.getBytesUInt32(this.signature);
        // Masking with 0xFF keeps each byte in 0..255 before the char cast; a raw byte of -1 would
        // otherwise become char 0xFFFF instead of 0xFF.
        toStringBuilder.appendFormat(StringDecoder.decode(""), (char) (signatureBytes[3] & 0xFF), (char) (signatureBytes[2] & 0xFF), (char) (signatureBytes[1] & 0xFF), (char) (signatureBytes[0] & 0xFF));
        toStringBuilder.appendFormat(StringDecoder.decode(""), com.aspose.email.system.Enum.getName(AttrKind.class, this.state));
        toStringBuilder.appendFormat(StringDecoder.decode(""), com.aspose.email.system.Enum.getName(ItemType.class, this.category));
        toStringBuilder.appendFormat(StringDecoder.decode(""), this.size);
        toStringBuilder.appendFormat(StringDecoder.decode(""), this.offset);
        toStringBuilder.appendFormat(StringDecoder.decode(""), this.length);
        toStringBuilder.appendFormat(StringDecoder.decode(""), com.aspose.email.system.Enum.getName(Level2.class, this.status));
        toStringBuilder.appendFormat(StringDecoder.decode(""), this.section.copy());
        toStringBuilder.appendFormat(StringDecoder.decode(""), this.reserved);
        final AccessControlTarget dataText = new AccessControlTarget();
        // Each data byte is formatted into its own builder, which is then appended as one field; a
        // null data array makes this loop throw NullPointerException.
        for (byte b : this.data) {
            dataText.appendFormat(StringDecoder.decode(""), b);
        }
        toStringBuilder.appendFormat(StringDecoder.decode(""), dataText);
        // Only the first trailer byte is shown, so trailer must be non-null and non-empty or this
        // line throws.
        toStringBuilder.appendFormat(StringDecoder.decode(""), this.trailer[0]);
        return toStringBuilder.toString();
    }

    public void copyTo(final Record record) {
        record.createdTime = this.createdTime;
        record.modifiedTime = this.modifiedTime;
        record.checksum = this.checksum;
        record.kind = this.kind;
        record.typeCode = this.typeCode;
        record.flags = this.flags;
        this.header.copyTo(record.header);
        record.signature = this.signature;
        record.state = this.state;
        record.category = this.category;
        record.size = this.size;
        record.offset = this.offset;
        record.length = this.length;
        record.status = this.status;
        this.section.copyTo(record.section);
        record.reserved = this.reserved;
        // The arrays are shared, not cloned, so a later write to data or trailer through either
        // record shows in both.
        record.data = this.data;
        record.trailer = this.trailer;
    }

    /**
     * The fresh Record gets its own header and section from the field initialisers, and copyTo
     * then fills them.
     */
    public Record copy() {
        final Record record = new Record();
        this.copyTo(record);
        return record;
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    private boolean fieldsEqual(final Record record) {
        // Every field must match, including header, section and both arrays.
        return record.createdTime == this.createdTime && record.modifiedTime == this.modifiedTime && record.checksum == this.checksum && record.kind == this.kind && record.typeCode == this.typeCode && record.flags == this.flags && ObjectUtils.a(record.header, this.header) && record.signature == this.signature && record.state == this.state && record.category == this.category && record.size == this.size && record.offset == this.offset && record.length == this.length && record.status == this.status && ObjectUtils.a(record.section, this.section) && record.reserved == this.reserved && ObjectUtils.a(record.data, this.data) && ObjectUtils.a(record.trailer, this.trailer);
    }

    @Override
    public boolean equals(final Object o) {
        // With assertions enabled, a null argument raises AssertionError at this line.
        assert o != null;
        // Any o that fails the instanceof Record test can only match through ObjectUtils.b(this,
        // o).
        return !ObjectUtils.b(null, o) && (ObjectUtils.b(this, o) || (o instanceof Record && this.fieldsEqual((Record) o)));
    }

    @Override
    public Object Clone() {
        return this.copy();
    }

    @Override
    public void CloneTo(Object _target) {
        // Throws ClassCastException if _target is not a Record, and the target's header and
        // section must be non-null.
        this.copyTo((Record)_target);
    }
}
