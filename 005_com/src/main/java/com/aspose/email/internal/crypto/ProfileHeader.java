/*
 * Value holder for the fixed profile header fields, which ProfileReader.readHeader fills. copyTo,
 * copy and the clone methods duplicate a header, and equals compares two headers field by field.
 * toString renders each field through format strings, passing enumerated fields through
 * Enum.getName.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.system.Enum;
import com.aspose.email.system.Struct;

public class ProfileHeader extends Struct {
    public long fileSize;
    public long cmmType;
    public long version;
    public int deviceClass;
    public int colorSpace;
    public int connectionSpace;
    /**
     * Its own instance, so copyTo writes into it rather than replacing it.
     */
    public SixFieldStruct dateTime = new SixFieldStruct();
    public long signature;
    public long platform;
    public long flags;
    public long deviceManufacturer;
    public long deviceModel;
    public long deviceAttributes;
    public int renderingIntent;
    public Vector3 illuminant = new Vector3();
    public long creator;
    public byte[] profileId;
    public byte[] reserved;

    @Override
    public String toString() {
        TextBuilder text = new TextBuilder();
        text.appendFormat(b$p.U(""), this.fileSize);
        text.appendFormat(b$p.U(""), this.cmmType);
        // The four version bytes go to the format in reverse index order, 3 down to 0.
        byte[] versionBytes = BitConverter.getBytesUInt32(this.version);
        text.appendFormat(b$p.U(""),
                versionBytes[3], versionBytes[2], versionBytes[1], versionBytes[0]);
        text.appendFormat(b$p.U(""), ColorUtils.intentName(this.deviceClass));
        // colorSpace and connectionSpace are both named through the ColorSpace enum.
        text.appendFormat(b$p.U(""), Enum.getName(ColorSpace.class, this.colorSpace));
        text.appendFormat(b$p.U(""), Enum.getName(ColorSpace.class, this.connectionSpace));
        text.appendFormat(b$p.U(""), this.dateTime.copy());
        byte[] sigBytes = BitConverter.getBytesUInt32(this.signature);
        // Each byte is masked with 0xFF before the char cast, so values above 127 give chars 128
        // to 255 instead of sign-extended ones.
        text.appendFormat(b$p.U(""),
                (char) (sigBytes[3] & 0xFF), (char) (sigBytes[2] & 0xFF), (char) (sigBytes[1] & 0xFF), (char) (sigBytes[0] & 0xFF));
        text.appendFormat(b$p.U(""), Enum.getName(Platform.class, this.platform));
        text.appendFormat(b$p.U(""), Enum.getName(ProfileFlags.class, this.flags));
        text.appendFormat(b$p.U(""), this.deviceManufacturer);
        text.appendFormat(b$p.U(""), this.deviceModel);
        text.appendFormat(b$p.U(""), this.deviceAttributes);
        text.appendFormat(b$p.U(""), Enum.getName(RenderingIntent.class, this.renderingIntent));
        text.appendFormat(b$p.U(""), this.illuminant.duplicate());
        text.appendFormat(b$p.U(""), this.creator);
        TextBuilder profileIdText = new TextBuilder();
        // profileId must be non-null here. Each byte is formatted into its own builder, which is
        // then inserted as a single field.
        for (byte b : profileId) {
            profileIdText.appendFormat(b$p.U(""), b);
        }
        text.appendFormat(b$p.U(""), profileIdText);
        // Only the first reserved byte is shown.
        text.appendFormat(b$p.U(""), this.reserved[0]);
        return text.toString();
    }


    public void copyTo(ProfileHeader inst) {
        inst.fileSize = this.fileSize;
        inst.cmmType = this.cmmType;
        inst.version = this.version;
        inst.deviceClass = this.deviceClass;
        inst.colorSpace = this.colorSpace;
        inst.connectionSpace = this.connectionSpace;
        // dateTime and illuminant are written into the target's existing objects. profileId and
        // reserved below are shared by reference, so changing an array's bytes affects both
        // headers.
        this.dateTime.copyTo(inst.dateTime);
        inst.signature = this.signature;
        inst.platform = this.platform;
        inst.flags = this.flags;
        inst.deviceManufacturer = this.deviceManufacturer;
        inst.deviceModel = this.deviceModel;
        inst.deviceAttributes = this.deviceAttributes;
        inst.renderingIntent = this.renderingIntent;
        this.illuminant.copyTo(inst.illuminant);
        inst.creator = this.creator;
        inst.profileId = this.profileId;
        inst.reserved = this.reserved;
    }


    public ProfileHeader copy() {
        ProfileHeader inst = new ProfileHeader();
        copyTo(inst);
        return inst;
    }


    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Both clone spellings return the same result as copy().
     */
    @Override
    public Object Clone() {
        return copy();
    }


    @Override
    public void CloneTo(Object inst) {
        // A non-ProfileHeader argument fails the cast with ClassCastException.
        copyTo((ProfileHeader) inst);
    }


    private boolean contentEquals(ProfileHeader other) {
        // Scalars compare with ==, while dateTime, illuminant and both arrays go through
        // ObjectEquality.equal.
        return (other.fileSize == this.fileSize)
                && (other.cmmType == this.cmmType)
                && (other.version == this.version)
                && (other.deviceClass == this.deviceClass)
                && (other.colorSpace == this.colorSpace)
                && (other.connectionSpace == this.connectionSpace)
                && ObjectEquality.equal(other.dateTime, this.dateTime)
                && (other.signature == this.signature)
                && (other.platform == this.platform)
                && (other.flags == this.flags)
                && (other.deviceManufacturer == this.deviceManufacturer)
                && (other.deviceModel == this.deviceModel)
                && (other.deviceAttributes == this.deviceAttributes)
                && (other.renderingIntent == this.renderingIntent)
                && ObjectEquality.equal(other.illuminant, this.illuminant)
                && (other.creator == this.creator)
                && ObjectEquality.equal(other.profileId, this.profileId)
                && ObjectEquality.equal(other.reserved, this.reserved);
    }


    @Override
    public boolean equals(Object obj) {
        assert obj != null;

        // Identity and type checks run first; only another ProfileHeader reaches the field
        // comparison.
        if (ObjectEquality.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectEquality.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof ProfileHeader)) {
            return false;
        }

        return contentEquals((ProfileHeader) obj);
    }
}
