/*
 * Decodes property headers and values from compound-document message storage. parseProperty runs
 * the subclass's parsePropertyHeader, then resolveNamedProperty, which for named properties reads
 * the name-mapping storage. An 8-byte directory entry found by id minus 32768 gives a name id and
 * a guid index; the guid comes from one of two built-in sets or a guid stream, and the name is
 * either a length-prefixed Unicode string or the numeric id. Static helpers take the type and id
 * from a 16-byte header and turn raw bytes into typed values.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidDataException;
import com.aspose.email.system.io.MemoryStream;

abstract class PropertyReader {
    /**
     * resolveNamedProperty calls methods on the header result, so an override of
     * parsePropertyHeader must return a property object.
     */
    public MessageObjectProperty parseProperty(PropertyStorage headerStorage, PropertyStorage rootStorage, MessageContext context, byte[] id) {
        MessageObjectProperty msgp = this.parsePropertyHeader(headerStorage, context, id);

        return resolveNamedProperty(msgp, rootStorage);
    }

    /**
     * The base version only validates: headerStorage and context must be non-null and id exactly
     * 16 bytes, otherwise an argument exception is thrown; it builds no property.
     */
    protected MessageObjectProperty parsePropertyHeader(PropertyStorage headerStorage, MessageContext context, byte[] id) {
        if (headerStorage == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        if (id == null || id.length != 16) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }

        if (context == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        return null;
    }

    private static MessageObjectProperty resolveNamedProperty(MessageObjectProperty prop, PropertyStorage root) {
        // Properties that are not named are returned unchanged; named ones get their guid and name
        // filled in from the name-mapping storage.
        if (prop.getNamed()) {

            byte[] g;

            PropertyStorage nameidStorage = root.getStorage(Messages.getHint());
            if (nameidStorage == null) {
                // Without the name-mapping storage or its directory stream a named property cannot
                // be resolved, so InvalidDataException is raised instead.
                throw new InvalidDataException(ResourceDecoder.decodeString(new byte[]{}));
            }

            MemoryStream stDirectory = nameidStorage.getStream(Messages.getNote());
            if (stDirectory == null) {
                throw new InvalidDataException(ResourceDecoder.decodeString(new byte[]{}));
            }

            long ofs;

            // Seek
            int idx = prop.getId() - 32768;
            // Named ids start at 32768, so directory entry n sits at byte 8*n; e.g. id 32770 gives
            // idx 2 and offset 16.
            byte[] buffer = new byte[8];
            ofs = 8 * idx;

            stDirectory.setPosition(ofs);
            stDirectory.read(buffer, 0, 8);
            // Each stream read here is reset to position 0 afterwards, so every lookup starts from
            // an absolute offset.
            stDirectory.setPosition(0);


            // Bytes 0 to 3 of the entry hold the name id or string offset, bytes 4 and 5 the guid
            // index with the string flag; bytes 6 and 7 are read but not used.
            long nameId = com.aspose.email.system.BitConverter.toUInt32(buffer, 0);

            // The & 0xFFFF keeps the 16-bit value non-negative in an int; e.g. 5 means a string
            // name (bit 0 set) with guid index 2.
            int nm = com.aspose.email.system.BitConverter.toUInt16(buffer, 4) & 0xFFFF;

            // bit 0 marks a string name, the remaining bits hold the guid index
            int guidIndex = nm >> 1;

            // Indexes 1 and 2 select the two built-in property sets; higher indexes address
            // 16-byte guids in the guid stream.
            if (guidIndex == 1) {
                prop.setGuidStore(MapiGuidConstants.PS_MAPI.copy());
            } else if (guidIndex == 2) {
                prop.setGuidStore(MapiGuidConstants.PS_PUBLIC_STRINGS.copy());
            } else {
                MemoryStream stGuids = nameidStorage.getStream(Messages.getSummary());
                if (stGuids == null) {
                    throw new com.aspose.email.system.exceptions.InvalidDataException(ResourceDecoder.decodeString(new byte[]{}));
                }

                // Seek
                idx = guidIndex - 3;
                // Guid index 3 is the first stored guid, so e.g. index 4 reads bytes 16 to 31 of
                // the guid stream.
                g = new byte[16];
                ofs = 16 * idx;

                stGuids.setPosition(ofs);
                stGuids.read(g, 0, 16);
                stGuids.setPosition(0);

                prop.setGuidStore(new Guid(g));
            }


            // Bit 0 set means nameId is a byte offset into the string stream, where a 32-bit
            // little-endian length precedes the name bytes.
            if ((nm & 1) > 0) {
                MemoryStream stEntries = nameidStorage.getStream(Messages.getRemark());
                if (stEntries == null) {
                    throw new com.aspose.email.system.exceptions.InvalidDataException(ResourceDecoder.decodeString(new byte[]{}));
                }

                int strlen = LittleEndianReader.readInt32LE(stEntries, nameId & 0xFFFFFFFFL);
                // Seek
                ofs = (nameId & 0xFFFFFFFFL) + 4L;
                // The length must be non-negative and fit after the 4-byte prefix; e.g. a 40-byte
                // stream with nameId 8 gives ofs 12 and allows at most 28 bytes.
                if (strlen < 0 || strlen > stEntries.getLength() - ofs) {
                    throw new com.aspose.email.system.exceptions.InvalidDataException(ResourceDecoder.decodeString(new byte[]{}));
                }
                byte[] data = new byte[strlen];
                stEntries.setPosition(ofs);
                stEntries.read(data, 0, strlen);
                stEntries.setPosition(0);

                // strlen counts bytes, so a 10-byte name of basic-plane characters decodes to 5
                // characters; this string branch sets kind 1.
                prop.setName(Encoding.getUnicode().getString(data));
                prop.setPropertyKind(1);
            } else {
                // Bit 0 clear: nameId itself is stored as the numeric name.
                prop.setNameId(nameId);
            }
        }

        return prop;
    }

    protected static int readPropertyType(byte[] id) {
        // Byte 4 of the 16-byte header is the type code; & 255 reads it as unsigned, 0 to 255.
        return id[4] & 255;
    }

    protected static long readEntryId(byte[] id) {
        // The first four header bytes form the id; the mask keeps it in the unsigned range 0 to
        // 4294967295.
        return com.aspose.email.system.BitConverter.toUInt32(id, 0) & 4294967295L;
    }

    /**
     * Converts the bytes from offset by type code: fixed-size types read one value there, string
     * and binary types take everything up to the end of buffer, and unknown codes throw
     * ArgumentOutOfRangeException.
     */
    protected static Object readPropertyValue(byte[] buffer, int offset, int type, MessageContext context) {
        Object result = null;
        switch (type) {
            case 2:
                result = com.aspose.email.system.BitConverter.toInt16(buffer, offset);
                break;
            case 3:
            // Codes 3 and 10 both read a 32-bit integer.
            case 10:
                result = com.aspose.email.system.BitConverter.toInt32(buffer, offset);
                break;
            case 4:
                result = com.aspose.email.system.BitConverter.toSingle(buffer, offset);
                break;
            case 5:
                result = com.aspose.email.system.BitConverter.toDouble(buffer, offset);
                break;
            case 6:
                result = com.aspose.email.system.BitConverter.toInt64(buffer, offset);
                break;
            case 7:
                // OLE automation date: days since 1899-12-30
                double d = com.aspose.email.system.BitConverter.toDouble(buffer, offset);
                // addDays returns a new value that is copied back into dt; the fraction sets the
                // time of day, so 0.5 adds twelve hours to the base date.
                DateTime dt = new DateTime(1899, 12, 30);
                dt.addDays(d).CloneTo(dt);
                result = dt.Clone();
                break;
            // Codes 6, 13 and 20 all read the same 64-bit integer.
            case 13:
                result = com.aspose.email.system.BitConverter.toInt64(buffer, offset);
                break;
            case 20:
                result = com.aspose.email.system.BitConverter.toInt64(buffer, offset);
                break;
            case 11:
                // Only the single byte at offset is read.
                result = com.aspose.email.internal.arrays.ValueConverter.toBoolean(buffer[offset]);
                break;
            case 30:
                // 8-bit strings use the context's encoding, or the default encoding when none has
                // been set.
                Encoding enc = context.getEncoding() != null ? context.getEncoding() : com.aspose.email.internal.encoding.Encoding.getDefault();
                // Decodes from offset to the end of buffer and strips trailing NUL characters, so
                // the bytes 'a', 'b', 0, 0 give "ab".
                result = StringUtil.trimEndChars(enc.getString(buffer, offset, Array.boxing(buffer).getLength() - offset), new char[]{'\0'});
                break;
            case 31:
                result = StringUtil.trimEndChars(Encoding.getUnicode().getString(buffer, offset, Array.boxing(buffer).getLength() - offset), new char[]{'\0'});
                break;
            case 64:
                // The 64-bit value is a Windows FILETIME count of 100-nanosecond intervals, read
                // as UTC.
                long fileTime = com.aspose.email.system.BitConverter.toInt64(buffer, offset);
                result = DateTime.fromFileTimeUtc(fileTime).Clone();
                break;
            case 72:
                result = new Guid(buffer);
                break;
            case 258:
                // Copies the remaining bytes into a new array; an offset equal to the buffer
                // length gives an empty array.
                int count = buffer.length - offset;
                byte[] bytes = new byte[count];
                Array.copy(Array.boxing(buffer), offset, Array.boxing(bytes), 0, count);
                result = bytes;
                break;
            default:
                throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }

        return result;
    }
}
