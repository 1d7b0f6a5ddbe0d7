/*
 * Parses a server challenge message and exposes its flags, server challenge, target info and
 * timestamp. The constructor checks the length, the signature prefix and a message type of 2, then
 * reads the flags at offset 20 and the eight-byte challenge at offset 24. When flag bit 0x800000
 * is set, parseTargetInfo walks the attribute-value pairs of the target info. It keeps pair 7 as
 * the timestamp and maps pair 6 to an AvFlagValue. Malformed input raises SSPIException.
 */
package com.aspose.email.internal.ntlm;

import com.aspose.email.SSPIException;

class ChallengeMessage {

    private byte[] rawMessage;

    private int flags;

    private ByteSlice serverChallenge;

    private ByteSlice targetInfo; // variable length security buffer

    private ByteSlice[] avPairs;

    /**
     * Null when no pair with id 7 is present; NtlmAuthenticator then substitutes the current time.
     */
    private ByteSlice timestamp;

    private AvFlagValue avFlags;

    ChallengeMessage(byte[] rawMessage) {
        this.rawMessage = rawMessage;

        // 32 bytes cover the signature, type, flags and the challenge ending at offset 32;
        // regionEquals also yields false when the array is shorter than the signature.
        if (rawMessage.length < 32
                || !regionEquals(rawMessage, 0, NtlmUtils.MESSAGE_SIGNATURE, 0, NtlmUtils.MESSAGE_SIGNATURE.length)) {
            throw new SSPIException(StringDecoder.decode(""));
        }

        int messageType = readUInt32(rawMessage, 8);

        if (messageType != 2) {
            throw new SSPIException(StringDecoder.decode("") + messageType);
        }

        flags = readUInt32(rawMessage, 20); // 20 - 24
        serverChallenge = new ByteSlice(rawMessage, 24, 8); // 24 - 32

        if ((flags & 0x800000) != 0) {
            parseTargetInfo();
        }
    }

    byte[] getRawMessage() {
        return rawMessage;
    }

    ByteSlice getServerChallenge() {
        return serverChallenge;
    }

    ByteSlice getTimestamp() {
        return timestamp;
    }

    ByteSlice getTargetInfo() {
        return targetInfo;
    }

    int getFlags() {
        return flags;
    }

    private void parseTargetInfo() {
        // AvId values
        int MsvAvEOL = 0; // Indicates that this is the last AV_PAIR in the list

        // The target info security buffer occupies bytes 40 to 48, so shorter messages are
        // rejected before it is read.
        if (rawMessage.length < 48) {
            throw new SSPIException(StringDecoder.decode(""));
        }
        targetInfo = readSecurityBuffer(rawMessage, 40);
        // A zero-length buffer gives null, leaving avPairs and timestamp unset.
        if (targetInfo == null) {
            return;
        }

        int end = targetInfo.offset() + targetInfo.length();
        avPairs = new ByteSlice[11];
        // Each pair is a two-byte id, a two-byte length and the value, and every read is checked
        // against end, which readSecurityBuffer already kept inside rawMessage. Example: a pair at
        // offset 100 with id 7 and length 8 has its value at 104 to 112, and the next pair starts
        // at 112.
        for (int offset = targetInfo.offset(); ; ) {
            if (offset + 2 > end) {
                throw new SSPIException(TextStringDecoder.decode("") + offset);
            }
            int avId = readUInt16(rawMessage, offset);
            if (avId == MsvAvEOL) break;

            if (offset + 4 > end) {
                throw new SSPIException(TextStringDecoder.decode("") + offset);
            }
            int avLen = readUInt16(rawMessage, offset + 2);
            if (avLen > end - offset - 4) {
                throw new SSPIException(TextStringDecoder.decode("") + offset);
            }
            ByteSlice av = new ByteSlice(rawMessage, offset + 4, avLen);
            // Ids of 11 or more are stepped over without being stored.
            if (avId < avPairs.length) {
                avPairs[avId] = av;
            }

            if (avId > 5 && avId != 9) if (avId == 7) timestamp = av;
            if (avId == 6) {
                if (avLen < 4) {
                    throw new SSPIException(TextStringDecoder.decode("") + offset);
                }
                int f = readUInt32(rawMessage, offset + 4);
                AvFlagValue[] flagValues = AvFlagValue.allValues();
                // The value must lie between 1 and the number of AvFlagValue constants and selects
                // index value minus one, so 1 picks the first.
                if (f < 1 || f > flagValues.length) {
                    throw new SSPIException(TextStringDecoder.decode("") + offset);
                }
                avFlags = flagValues[f - 1];
            }
            offset += avLen + 4;
        }
    }

    private ByteSlice readSecurityBuffer(byte[] content, int offset) {
        int lenA = readUInt16(content, offset); // offset - offset+2
        int lenB = readUInt16(content, offset + 2); // offset+2 - offset+4
        int bufferOffset = readUInt32(content, offset + 4); // offset+4 - offset+8
        // An offset read as negative, or one whose data would run past the array, is rejected;
        // e.g. length 20 at offset 56 in a 70-byte message fails because 56 > 50.
        if (lenA > 0 && (bufferOffset < 0 || bufferOffset > content.length - lenA)) {
            throw new SSPIException(TextStringDecoder.decode("") + bufferOffset);
        }
        return lenA > 0 ? new ByteSlice(content, bufferOffset, lenA) : null;
    }

    private int readUInt16(byte[] rawMessage, int offset) {
        // Little-endian: bytes 0x34, 0x12 give 0x1234.
        return (rawMessage[offset] & 0xff) + ((rawMessage[offset + 1] & 0xff) << 8);
    }

    private int readUInt32(byte[] rawMessage, int offset) {
        // Values of 2^31 or more come out negative, which the offset and flag-value checks reject.
        return (rawMessage[offset] & 0xff)
        + ((rawMessage[offset + 1] & 0xff) << 8)
        + ((rawMessage[offset + 2] & 0xff) << 16)
        + ((rawMessage[offset + 3] & 0xff) << 24);
    }

    private boolean regionEquals(byte[] first, int firstOffset, byte[] second, int secondOffset, int len) {
        if (firstOffset + len > first.length || secondOffset + len > second.length) return false;
        for (int i = 0; i < len; i++) if (first[firstOffset + i] != second[secondOffset + i]) return false;
        return true;
    }
}
