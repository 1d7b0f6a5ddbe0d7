/*
 * Parses and checks a received challenge message held in one byte array, wrapping ranges of that
 * array in ByteSegment objects. The constructor checks the length, signature and message type,
 * reads the flags and the 8-byte server challenge, and walks the target-info list of attribute
 * pairs only when the flag value 8388608 is set. The little-endian readers and range checks are
 * shared by every step. Any bad length or offset ends in an SSPIException. NtlmSession reads the
 * results through the getters.
 */
package com.aspose.email.internal.ntlm;

import com.aspose.email.SSPIException;

class ChallengeMessage {
    private byte[] bytes;
    private int flags;
    private ByteSegment serverChallenge;
    private ByteSegment targetInfo;
    private ByteSegment[] avPairs;
    private ByteSegment timestamp;
    private AvFlagsState avFlags;

    /**
     * A null array fails with a NullPointerException inside inRange.
     */
    ChallengeMessage(byte[] bytes) {
        this.bytes = bytes;
        // Both range checks run before regionMatches, so the signature comparison never reads past
        // the array.
        if (!inRange(bytes, 0, 32) || !inRange(bytes, 0, NtlmConstants.signature.length)
                || !this.regionMatches(bytes, 0, NtlmConstants.signature, 0, NtlmConstants.signature.length)) {
            throw new SSPIException(MessageText.text(""));
        } else {
            // The fixed header is read at offset 8 for the type (which must be 2), offset 20 for
            // the flags and bytes 24 to 31 for the server challenge, all inside the 32 bytes
            // already checked.
            int messageType = this.readUInt32(bytes, 8);
            if (messageType != 2) {
                throw new SSPIException(MessageText.text("") + messageType);
            } else {
                this.flags = this.readUInt32(bytes, 20);
                this.serverChallenge = new ByteSegment(bytes, 24, 8);
                // When this flag is clear, targetInfo, avPairs, timestamp and avFlags all stay
                // null.
                if ((8388608 & this.flags) != 0) {
                    this.parseTargetInfo();
                }

            }
        }
    }

    byte[] getBytes() {
        return this.bytes;
    }

    ByteSegment getServerChallenge() {
        return this.serverChallenge;
    }

    ByteSegment getTimestamp() {
        return this.timestamp;
    }

    ByteSegment getTargetInfo() {
        return this.targetInfo;
    }

    int getFlags() {
        return this.flags;
    }

    /**
     * Each pair is a 2-byte id, a 2-byte length and that many value bytes. The walk must reach id
     * 0 inside the target-info range, or it throws with the current position. For example, target
     * info at offset 56 with length 16 holding id 7 and length 8 stores bytes 60 to 67 as the
     * timestamp, then reads id 0 at position 68 and returns.
     */
    private void parseTargetInfo() {
        int avEol = 0;
        int avDnsTreeName = 5;
        int avFlagsId = 6;
        int avTimestamp = 7;
        int avTargetName = 9;
        int avIdCount = 11;
        // The descriptor sits at offset 40, so a message shorter than 48 bytes throws here. An
        // empty buffer gives null and leaves avPairs all null.
        this.targetInfo = this.readSecurityBuffer(this.bytes, 40);
        this.avPairs = new ByteSegment[11];
        if (this.targetInfo == null) {
            return;
        }

        int position = this.targetInfo.offset();
        int end = this.targetInfo.offset() + this.targetInfo.length();

        while (true) {
            if (position + 2 > end) {
                throw new SSPIException(AlgorithmNames.algorithm("") + position);
            }

            int avId = this.readUInt16(this.bytes, position);
            if (avId == 0) {
                return;
            }

            if (position + 4 > end) {
                throw new SSPIException(AlgorithmNames.algorithm("") + position);
            }

            int avLength = this.readUInt16(this.bytes, position + 2);
            if ((long) position + 4 + avLength > end) {
                throw new SSPIException(AlgorithmNames.algorithm("") + position);
            }

            ByteSegment value = new ByteSegment(this.bytes, position + 4, avLength);
            // Ids of 11 or more are left out of the table but still stepped over.
            if (avId < this.avPairs.length) {
                this.avPairs[avId] = value;
            }
            // This test reduces to id 7, the timestamp, and a later id 7 replaces an earlier one.
            if (avId > 5 && avId != 9) {
                if (avId == 7) {
                    this.timestamp = value;
                }
            }

            // An id-6 value from 1 to states.length picks states[value - 1]. Any other value
            // leaves avFlags unchanged.
            if (avId == 6 && avLength >= 4) {
                int flagValue = this.readUInt32(this.bytes, position + 4);
                AvFlagsState[] states = AvFlagsState.states();
                if (flagValue >= 1 && flagValue <= states.length) {
                    this.avFlags = states[flagValue - 1];
                }
            }

            position += avLength + 4;
        }
    }

    /**
     * The 8-byte descriptor holds a 2-byte length, a 2-byte maximum length that is read and
     * ignored, and a 4-byte offset. An offset with the top bit set reads as a negative int, which
     * inRange rejects.
     */
    private ByteSegment readSecurityBuffer(byte[] data, int offset) {
        if (!inRange(data, offset, 8)) {
            throw new SSPIException(MessageText.text(""));
        }

        int length = this.readUInt16(data, offset);
        this.readUInt16(data, offset + 2);
        int bufferOffset = this.readUInt32(data, offset + 4);
        if (length > 0 && !inRange(data, bufferOffset, length)) {
            throw new SSPIException(MessageText.text(""));
        }

        return length > 0 ? new ByteSegment(data, bufferOffset, length) : null;
    }

    /**
     * The long parameters keep offset + length from overflowing int.
     */
    private static boolean inRange(byte[] data, long offset, long length) {
        return offset >= 0 && length >= 0 && offset + length <= data.length;
    }

    /**
     * Little-endian: the bytes 0x34 0x12 give 0x1234.
     */
    private int readUInt16(byte[] data, int offset) {
        return (255 & data[offset]) + ((255 & data[offset + 1]) << 8);
    }

    /**
     * The bytes 02 00 00 00 give 2. A top byte of 0x80 or more gives a negative int.
     */
    private int readUInt32(byte[] data, int offset) {
        return (255 & data[offset]) + ((255 & data[offset + 1]) << 8) + ((255 & data[offset + 2]) << 16) + ((255 & data[offset + 3]) << 24);
    }

    /**
     * Callers must already have range-checked both arrays.
     */
    private boolean regionMatches(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
        for (int index = 0; index < length; ++index) {
            if (first[firstOffset + index] != second[secondOffset + index]) {
                return false;
            }
        }

        return true;
    }
}
