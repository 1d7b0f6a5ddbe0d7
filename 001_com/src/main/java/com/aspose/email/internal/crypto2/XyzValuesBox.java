/*
 * Reads a box whose signature must equal the constant that isFirstTag labels XYZ, skips a reserved
 * word and decodes three unsigned fixed-point numbers into the triple; e.g. 0x00018000 becomes
 * 1.5.
 */
package com.aspose.email.internal.crypto2;

class XyzValuesBox extends BoxBase {
    private Point3DStruct triple = new Point3DStruct();

    @Override
    public void read(ByteReader r) {
        signature = (int) (r.readUInt32() & 0xFFFFFFFFL);
        validateHeader();
        reserved = r.readUInt32();

        // Convert 16.16 fixed-point values to float
        triple.x = (r.readUInt32() & 0xFFFFFFFFL) / 65536.0f;
        triple.y = (r.readUInt32() & 0xFFFFFFFFL) / 65536.0f;
        triple.z = (r.readUInt32() & 0xFFFFFFFFL) / 65536.0f;
    }

    @Override
    protected void validateHeader() {
        if (signature != 0x58595A20)
            throw new FormatException2();
    }

    /**
     * Returns the held object itself, so changes made through it are seen by this box.
     */
    public Point3DStruct getTriple() {
        return triple;
    }
}
