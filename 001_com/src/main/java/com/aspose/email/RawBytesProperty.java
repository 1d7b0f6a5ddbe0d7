/*
 * A Block whose data is the stored object cast to byte[], whose index is always 0, and whose
 * location stays null until setLocation stores one.
 */
package com.aspose.email;

public class RawBytesProperty implements Block {

    protected Object rawBytes;

    public Object getRawBytes() {
        return rawBytes;
    }

    /**
     * Neither constructor sets it; only setLocation changes it.
     */
    private Location location;

    RawBytesProperty() {
    }

    /** A data block read from the storage file: its decoded bytes. */
    RawBytesProperty(byte[] data) {
        rawBytes = data;
    }

    @Override
    public byte[] getData() {
        return (byte[]) rawBytes;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public void setLocation(Location value) {
        location = value;
    }
}
