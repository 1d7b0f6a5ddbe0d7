/*
 * Builds and parses a byte blob made of a 6-byte timestamp, a 16-byte GUID and any number of
 * 5-byte elapsed-time records. The constructors without bytes, or given null, draw a new GUID and
 * take the given time in UTC or the current UTC time. They write the 22-byte header into data, and
 * addRecord appends records measured from that timestamp. The byte constructor keeps the given
 * array as data, reads the header back, and only counts the records that follow. Bit packing uses
 * bytesToBits and bitsToBytes, which spread each byte into eight 0/1 bytes, most significant bit
 * first.
 */
package com.aspose.email;
import com.aspose.email.internal.common.IntegerUtils;

import com.aspose.email.internal.util.RandomGenerator;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.buffering.ByteReader;
import com.aspose.email.internal.buffering.ByteWriter;
import com.aspose.email.internal.common.ArrayCopier;
import com.aspose.email.internal.common.ByteArrayFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.io.MemoryStream;

/**
 * Class for serializing a time record.
 */
class OutlookTimeRecord {
    /**
     * GUID stored after the timestamp; every serialize call replaces it with a new one.
     */
    private Guid state = new Guid();
    /**
     * serialize uses the current UTC time when this still equals DateTime.MinValue.
     */
    private DateTime timestamp = new DateTime();
    /**
     * Goes up by one for each parsed or added record.
     */
    private int recordCount = 0;
    private byte[] data;

    /**
     * Empty constructor
     */
    OutlookTimeRecord() {
        serialize();
    }

    /**
     * constructor with time
     *
     * @param time
     */
    OutlookTimeRecord(DateTime time) {
        // Converted to UTC first, so the header always holds a UTC file time.
        time.toUniversalTime().CloneTo(timestamp);
        serialize();
    }

    /**
     * Constructor from array of byte
     *
     * @param rawbytes
     */
    OutlookTimeRecord(byte[] rawbytes) {
        if (rawbytes == null) {
            serialize();
        } else {
            // The given array becomes data as is; a later addRecord concatenates it into a new
            // array.
            data = rawbytes;
            MemoryStream stream = new MemoryStream(rawbytes);
            try {
                ByteReader reader = new ByteReader(stream);
                try {
                    byte[] dtTicks = new byte[8];
                    // Only six bytes are stored. They go into the first six slots of an 8-byte
                    // array and the array is reversed, so the two missing positions read as zero,
                    // mirroring how serialize wrote them.
                    ArrayCopier.blockCopy(Array.boxing(reader.readBytes(6)), 0, Array.boxing(dtTicks), 0, 6);
                    Array.reverse(Array.boxing(dtTicks));
                    DateTime firstBlock = DateTime.fromFileTimeUtc(IntegerUtils.toInt64(dtTicks, 0));
                    firstBlock.CloneTo(timestamp);
                    IntegerUtils.getBytes(timestamp.toFileTimeUtc());
                    // The GUID takes bytes 6 to 21 of the blob.
                    state = new Guid(reader.readBytes(16));

                    // Everything after the header is read as 5-byte records.
                    while (stream.getPosition() != stream.getLength()) {
                        byte[] data = reader.readBytes(5);
                        byte[] bits = bytesToBits(data);
                        byte[] resBits = new byte[64];
                        // a zero flag bit places the 31 tick bits at offset 15, otherwise at offset 10
                        for (int i = 0; i < 31; i++) {
                            resBits[i + (((TypeCasts.toInt(Byte.valueOf(bits[0]),
                                    6)) == 0) ? 15 : 10)] = bits[i + 1];
                        }
                        recordCount++;
                        byte[] ticks = bitsToBytes(resBits);
                        Array.reverse(Array.boxing(ticks));
                        TimeSpan tsPartialRecord = (TimeSpan.fromTicks(
                                IntegerUtils.toInt64(ticks, 0)))
                                .Clone();
                        int startMonth = (TypeCasts.toInt(Byte.valueOf(data[4]), 6)) >> 4;
                        int endMonth = (TypeCasts.toInt(Byte.valueOf(data[4]), 6)) & 15;
                    }
                } finally {
                    if (reader != null)
                        reader.dispose();
                }
            } finally {
                if (stream != null)
                    stream.dispose();
            }

        }
    }

    /**
     * Writes the timestamp and GUID header.
     */
    private void serialize() {

        // A new GUID is drawn on every call, so two objects built from the same time still differ.
        Guid.newGuid().copyTo(state);
        if (DateTime.op_Equality(timestamp, DateTime.MinValue)) {

            DateTime.getUtcNow().CloneTo(timestamp);
        }
        MemoryStream ms = new MemoryStream();
        try {
            ByteWriter bw = new ByteWriter(ms);
            try {
                // The eight file-time bytes are reversed and only the first six are written; the
                // byte constructor reads back exactly those six.
                byte[] dt = IntegerUtils.getBytes(timestamp.toFileTimeUtc());
                Array.reverse(Array.boxing(dt));
                bw.write(dt, 0, 6);
                bw.write(state.toByteArray());
                // The header is 6 timestamp bytes followed by the GUID bytes.
                data = ms.toArray();
            } finally {
                if (bw != null)
                    bw.dispose();
            }
        } finally {
            if (ms != null)
                ms.dispose();
        }
    }

    /**
     * Adding new record to collection
     *
     * @param time
     */
    void addRecord(DateTime time) {
        // Elapsed ticks between the header timestamp and the given time.
        TimeSpan dtTiks = time.subtract(timestamp.Clone());
        byte[] diffArr = IntegerUtils.getBytes(dtTiks.getTicks());
        Array.reverse(Array.boxing(diffArr));

        // each record: a zero flag bit, 31 bits of the elapsed ticks and a random byte
        byte randomVar = TypeCasts.toByte(Integer.valueOf(new RandomGenerator().next(0, 255)), 9);
        byte[] bts = new byte[31];

        // Takes 31 bits starting at bit 15 of the 64-bit pattern of the reversed tick bytes. The
        // parser puts them back at offset 15 when the flag bit is zero.
        ArrayCopier.blockCopy(Array.boxing(bytesToBits(diffArr)), 15, Array.boxing(bts), 0, 31);
        // This single zero element is the flag bit. 1 + 31 + 8 random bits make 40 bits, which
        // bitsToBytes packs into 5 bytes.
        byte[] resBits = new byte[1];
        byte[] temporary = ByteArrayJoiner.concat(resBits,
                bts);
        byte[] bt = ByteArrayJoiner.concat(temporary, bytesToBits(new byte[] { randomVar }));
        // Each call allocates a new data array that holds the old bytes plus the new record.
        data = ByteArrayJoiner.concat(data, bitsToBytes(bt));
        recordCount++;
    }

    /**
     * Returns 16 bytes at offset 6 of property 0x00710102 as a string.
     */
    static String extractValue(MapiPropertyCollection mapis) {
        // Returns null when the property is missing or its data is null. The 16 bytes at offset 6
        // sit where serialize places the GUID.
        if (mapis.contains(7405826L)) {

            byte[] bts = new byte[16];
            byte[] array = mapis.get_Item(7405826L).getData();
            if (array != null) {
                ArrayCopier.blockCopy(Array.boxing(array), 6, Array.boxing(bts), 0, 16);
                return ByteArrayFormatter.format(bts);
            }
        }
        return null;
    }

    /**
     * Method converting bytes to bits
     */
    private static byte[] bytesToBits(byte[] bts) {
        // Example: 0xA0 becomes 1,0,1,0,0,0,0,0.
        byte[] bits = new byte[8 * bts.length];
        for (int j = 0; j < bts.length; j++) {
            byte bitOffset = 0;
            for (int i = 128; i > 0; i /= 2) {
                if ((TypeCasts.toInt(Byte.valueOf(bts[j]), 6) & i) != 0) {
                    bits[j * 8 + TypeCasts.toInt(Byte.valueOf(bitOffset), 6)] = 1;
                } else
                    bits[j * 8 + TypeCasts.toInt(Byte.valueOf(bitOffset), 6)] = 0;
                bitOffset++;
            }
        }
        return bits;
    }

    /**
     * to convert bits to bytes format
     */
    private static byte[] bitsToBytes(byte[] bits) {
        // Rounds up: 40 bits give 5 bytes and 10 bits give 2. Bits that do not fill the last byte
        // leave its low bits zero.
        int j = bits.length / 8;
        if (bits.length % 8 != 0)
            j++;

        byte[] finallyBts = new byte[j];
        int x = 0;
        int i = 0;
        for (int ctr = 0; ctr < bits.length; ctr++) {
            if (TypeCasts.toInt(Byte.valueOf(bits[ctr]), 6) == 1) {
                // Sets bit 7 - i, so the first bit of each group of eight becomes the most
                // significant bit.
                finallyBts[x] = (byte) (TypeCasts.toInt(Byte.valueOf(finallyBts[x]), 6)
                        | TypeCasts.toInt(Byte.valueOf(TypeCasts.toByte(Integer.valueOf(1 << (7 - i)), 9)), 6));
            }
            i++;

            if (i == 8) {
                x++;
                i = 0;

            }
        }
        return finallyBts;
    }

    /**
     * Returns the serialized record bytes.
     */
    byte[] getData2() {
        // Returns the internal array itself, not a copy.
        return data;
    }
}
