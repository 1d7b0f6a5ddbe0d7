/*
 * Computes a digest by buffering input bytes eight at a time, packing each full buffer big-endian
 * into the next message-schedule word and compressing once 16 words (128 bytes) are collected.
 * compress expands the 16 words to 80, runs 80 rounds over eight state words with
 * Sha512Constants.roundConstants, and adds the result back into the state. Buffer, schedule index,
 * byte counters and state are shared across calls, so callers feed update any number of times and
 * then call digest. digest pads, appends the bit length, emits the first six state words as 48
 * bytes and resets the engine for reuse.
 */
package com.aspose.email.internal.crypto5;

import com.aspose.email.internal.arrays.UInt64Value;

public class Sha512Engine extends DigestBase {
    private byte[] buffer;
    private int bufferUsed;
    private UInt64Value mask = UInt64Value.MAX_VALUE;
    /**
     * Counts bytes fed so far; digest turns it into bits with a left shift by 3, and
     * normalizeBitCount carries its top bits into bitCountHigh first.
     */
    private UInt64Value bitCountLow = new UInt64Value(WordLiteralsA.decode(""));
    private UInt64Value bitCountHigh = new UInt64Value(WordLiteralsA.decode(""));
    private UInt64Value hashState0;
    private UInt64Value hashState1;
    private UInt64Value hashState2;
    private UInt64Value hashState3;
    private UInt64Value hashState4;
    private UInt64Value hashState5;
    private UInt64Value hashState6;
    private UInt64Value hashState7;
    /**
     * Slots 0 to 15 are filled from input; compress fills 16 to 79 during expansion.
     */
    private UInt64Value[] schedule;
    /**
     * Next schedule slot to fill; reaching 16 triggers compress, which sets it back to 0.
     */
    private int scheduleIndex;

    /**
     * Passes false to initState because the field initializers and the allocations here already
     * set up the counters, buffer and schedule.
     */
    public Sha512Engine() {
        this.buffer = new byte[8];
        this.schedule = new UInt64Value[80];
        for (int i = 0; i < 80; i++) {
            this.schedule[i] = new UInt64Value(WordLiteralsA.decode(""));
        }
        this.initState(false);
    }

    // Loads the initial hash values; when clearCounters is set, also clears counters, buffer and schedule.
    private void initState(boolean clearCounters) {
        this.hashState0 = new UInt64Value(WordLiteralsB.decode(""));
        this.hashState1 = new UInt64Value(WordLiteralsB.decode(""));
        this.hashState2 = new UInt64Value(WordLiteralsB.decode(""));
        this.hashState3 = new UInt64Value(WordLiteralsB.decode(""));
        this.hashState4 = new UInt64Value(WordLiteralsB.decode(""));
        this.hashState5 = new UInt64Value(WordLiteralsB.decode(""));
        this.hashState6 = new UInt64Value(WordLiteralsB.decode(""));
        this.hashState7 = new UInt64Value(WordLiteralsB.decode(""));
        // reset passes true so that a reused engine does not carry the previous message's byte
        // count or partial word into the next length and padding.
        if (clearCounters) {
            this.bitCountLow = new UInt64Value(WordLiteralsB.decode(""));
            this.bitCountHigh = new UInt64Value(WordLiteralsB.decode(""));
            this.bufferUsed = 0;
            for (int i = 0; i < this.buffer.length; i++) {
                this.buffer[i] = 0;
            }
            this.scheduleIndex = 0;
            for (int i2 = 0; i2 != this.schedule.length; i2++) {
                this.schedule[i2] = new UInt64Value(WordLiteralsB.decode(""));
            }
        }
    }

    @Override
    public void reset() {
        this.initState(true);
    }

    @Override
    protected void update(byte[] bArr, int offset, int length) {
        for (; this.bufferUsed != 0 && length > 0; length--) {
            processByte(bArr[offset]);
            offset++;
        }
        while (length > this.buffer.length) {
            processBlock(bArr, offset);
            offset += this.buffer.length;
            length -= this.buffer.length;
            // Words packed here bypass processByte, so the byte counter is advanced by the 8 bytes
            // it would otherwise have counted one at a time.
            this.bitCountLow = UInt64Value.add(this.bitCountLow, new UInt64Value(String.valueOf(this.buffer.length)));
        }
        for (; length > 0; length--) {
            processByte(bArr[offset]);
            offset++;
        }
    }

    @Override
    protected byte[] digest() {
        // Carries overflow bits into bitCountHigh before the shift by 3 would drop them.
        normalizeBitCount();
        UInt64Value bitLength = UInt64Value.shiftLeft(this.bitCountLow, 3);
        // Both length words are captured before padding, because each padding byte passed to
        // processByte also increments bitCountLow.
        UInt64Value bitCountHigh = this.bitCountHigh;
        // Marker byte 0x80 (-128 as a signed byte) directly after the message.
        processByte((byte) -128);
        // Zero bytes fill the current word; bufferUsed returns to 0 once that word is packed into
        // the schedule. Example: with 3 bytes buffered, the marker makes 4 and four zeros complete
        // the word.
        for (; this.bufferUsed != 0; processByte((byte) 0)) {}
        // The captured low bit count goes to slot 15 and bitCountHigh to slot 14; slots between
        // scheduleIndex and 14 keep whatever compress or initState last stored there.
        storeWordPair(bitLength, bitCountHigh);
        compress();
        // Six 8-byte words make 48 bytes; hashState6 and hashState7 are not written out.
        byte[] output = new byte[48];
        writeWord(this.hashState0, output, 0);
        writeWord(this.hashState1, output, 8);
        writeWord(this.hashState2, output, 16);
        writeWord(this.hashState3, output, 24);
        writeWord(this.hashState4, output, 32);
        writeWord(this.hashState5, output, 40);
        // Reset after output so the next update starts a fresh message.
        reset();
        return output;
    }

    /**
     * Every byte is counted here, including padding, and a full buffer is packed into the schedule
     * and emptied at once.
     */
    private void processByte(byte input) {
        this.buffer[this.bufferUsed++] = input;
        if (this.bufferUsed == this.buffer.length) {
            processBlock(this.buffer, 0);
            this.bufferUsed = 0;
        }
        this.bitCountLow = UInt64Value.increment(this.bitCountLow);
    }

    // Packs eight bytes, big-endian, into the next schedule word.
    private void processBlock(byte[] data, int offset) {
        this.schedule[this.scheduleIndex++] = UInt64Value.bitwiseOr(UInt64Value.bitwiseOr(UInt64Value.bitwiseOr(UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(new UInt64Value(String.valueOf(data[offset] & 255)), 56), this.mask), UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(new UInt64Value(String.valueOf(data[offset + 1] & 255)), 48), this.mask)), UInt64Value.bitwiseOr(UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(new UInt64Value(String.valueOf(data[offset + 2] & 255)), 40), this.mask), UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(new UInt64Value(String.valueOf(data[offset + 3] & 255)), 32), this.mask))), UInt64Value.bitwiseOr(UInt64Value.bitwiseOr(UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(new UInt64Value(String.valueOf(data[offset + 4] & 255)), 24), this.mask), UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(new UInt64Value(String.valueOf(data[offset + 5] & 255)), 16), this.mask)), UInt64Value.bitwiseOr(UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(new UInt64Value(String.valueOf(data[offset + 6] & 255)), 8), this.mask), UInt64Value.bitwiseAnd(new UInt64Value(String.valueOf(data[offset + 7] & 255)), this.mask))));
        // Sixteen 8-byte words form one 128-byte block, which is compressed at once.
        if (this.scheduleIndex == 16) {
            compress();
        }
    }

    /**
     * Writes the most significant byte first, each taken with byteValue after shifting right by a
     * multiple of 8.
     */
    private void writeWord(UInt64Value value, byte[] output, int offset) {
        output[offset] = UInt64Value.shiftRight(value, 56).byteValue();
        output[offset + 1] = UInt64Value.shiftRight(value, 48).byteValue();
        output[offset + 2] = UInt64Value.shiftRight(value, 40).byteValue();
        output[offset + 3] = UInt64Value.shiftRight(value, 32).byteValue();
        output[offset + 4] = UInt64Value.shiftRight(value, 24).byteValue();
        output[offset + 5] = UInt64Value.shiftRight(value, 16).byteValue();
        output[offset + 6] = UInt64Value.shiftRight(value, 8).byteValue();
        output[offset + 7] = value.byteValue();
    }

    /**
     * The shift by 61 matches the shift left by 3 in digest: the top three bits of the byte count
     * are those that would shift out, so they are added to bitCountHigh and then masked off
     * bitCountLow.
     */
    private void normalizeBitCount() {
        if (UInt64Value.greaterThan(this.bitCountLow, new UInt64Value(WordLiteralsC.decode("")))) {
            this.bitCountHigh = UInt64Value.add(this.bitCountHigh, UInt64Value.shiftRight(this.bitCountLow, 61));
            this.bitCountLow = UInt64Value.bitwiseAnd(this.bitCountLow, new UInt64Value(WordLiteralsC.decode("")));
        }
    }

    private void storeWordPair(UInt64Value firstWord, UInt64Value secondWord) {
        // If 15 words are already filled, slots 14 and 15 cannot hold both length words, so the
        // current block is compressed first and the lengths go into a fresh schedule; 16 cannot
        // occur here because processBlock compresses at 16.
        if (this.scheduleIndex > 14) {
            compress();
        }
        this.schedule[14] = secondWord;
        this.schedule[15] = firstWord;
    }

    private void compress() {
        UInt64Value[] w = this.schedule;
        UInt64Value[] k = Sha512Constants.roundConstants;
        // Keeps the counter pair normalized after each block as well as at digest time.
        normalizeBitCount();
        // Expand the message schedule to 80 words.
        int t = 16;
        while (t <= 79) {
            // s0 XORs right rotations of w[t-15] by 1 and 8, each built as a right shift ORed with
            // the complementary left shift, with a plain right shift by 7.
            UInt64Value temp1 = w[t - 15];
            UInt64Value s0 = UInt64Value.bitwiseAnd(UInt64Value.bitwiseXor(UInt64Value.bitwiseXor(UInt64Value.bitwiseOr(UInt64Value.shiftRight(temp1, 1), UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(temp1, 63), this.mask)), UInt64Value.bitwiseOr(UInt64Value.shiftRight(temp1, 8), UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(temp1, 56), this.mask))), UInt64Value.shiftRight(temp1, 7)), this.mask);
            // s1 does the same for w[t-2] with rotations by 19 and 61 and a right shift by 6.
            UInt64Value temp2 = w[t - 2];
            UInt64Value s1 = UInt64Value.bitwiseAnd(UInt64Value.bitwiseXor(UInt64Value.bitwiseXor(UInt64Value.bitwiseOr(UInt64Value.shiftRight(temp2, 19), UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(temp2, 45), this.mask)), UInt64Value.bitwiseOr(UInt64Value.shiftRight(temp2, 61), UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(temp2, 3), this.mask))), UInt64Value.shiftRight(temp2, 6)), this.mask);
            // Each new word is s1 + w[t-7] + s0 + w[t-16], ANDed with mask to stay within its
            // width.
            w[t] = UInt64Value.bitwiseAnd(UInt64Value.add(UInt64Value.add(s1, w[t - 7]), UInt64Value.add(s0, w[t - 16])), this.mask);
            t++;
        }
        // Working variables start from the current state and are added back into it after the
        // rounds.
        UInt64Value a = this.hashState0;
        UInt64Value b = this.hashState1;
        UInt64Value c = this.hashState2;
        UInt64Value d = this.hashState3;
        UInt64Value e = this.hashState4;
        UInt64Value f = this.hashState5;
        UInt64Value g = this.hashState6;
        UInt64Value h = this.hashState7;
        for (int t2 = 0; t2 <= 79; t2++) {
            // temp12 sums right rotations of e by 14, 18 and 41, plus h, the choice (e AND f) XOR
            // (NOT e AND g), with e XOR mask serving as NOT e, plus k[t2] and w[t2].
            UInt64Value temp12 = UInt64Value.bitwiseAnd(UInt64Value.add(UInt64Value.bitwiseAnd(UInt64Value.bitwiseXor(UInt64Value.bitwiseXor(UInt64Value.bitwiseOr(UInt64Value.shiftRight(e, 14), UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(e, 50), this.mask)), UInt64Value.bitwiseOr(UInt64Value.shiftRight(e, 18), UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(e, 46), this.mask))), UInt64Value.bitwiseOr(UInt64Value.shiftRight(e, 41), UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(e, 23), this.mask))), this.mask), UInt64Value.add(UInt64Value.add(h, UInt64Value.bitwiseXor(UInt64Value.bitwiseAnd(UInt64Value.bitwiseAnd(e, this.mask), UInt64Value.bitwiseAnd(f, this.mask)), UInt64Value.bitwiseAnd(UInt64Value.bitwiseXor(e, this.mask), g))), UInt64Value.add(UInt64Value.bitwiseAnd(k[t2], this.mask), UInt64Value.bitwiseAnd(w[t2], this.mask)))), this.mask);
            // temp22 sums right rotations of a by 28, 34 and 39 plus the majority of a, b and c,
            // built from their three pairwise ANDs combined with XOR.
            UInt64Value temp22 = UInt64Value.bitwiseAnd(UInt64Value.add(UInt64Value.bitwiseAnd(UInt64Value.bitwiseXor(UInt64Value.bitwiseXor(UInt64Value.bitwiseOr(UInt64Value.shiftRight(a, 28), UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(a, 36), this.mask)), UInt64Value.bitwiseOr(UInt64Value.shiftRight(a, 34), UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(a, 30), this.mask))), UInt64Value.bitwiseOr(UInt64Value.shiftRight(a, 39), UInt64Value.bitwiseAnd(UInt64Value.shiftLeft(a, 25), this.mask))), this.mask), UInt64Value.bitwiseXor(UInt64Value.bitwiseXor(UInt64Value.bitwiseAnd(UInt64Value.bitwiseAnd(a, this.mask), UInt64Value.bitwiseAnd(b, this.mask)), UInt64Value.bitwiseAnd(UInt64Value.bitwiseAnd(a, this.mask), UInt64Value.bitwiseAnd(c, this.mask))), UInt64Value.bitwiseAnd(UInt64Value.bitwiseAnd(b, this.mask), UInt64Value.bitwiseAnd(c, this.mask)))), this.mask);
            // Shifts the variables down one place; e receives d plus temp12, and a receives temp12
            // plus temp22.
            h = g;
            g = f;
            f = e;
            e = UInt64Value.bitwiseAnd(UInt64Value.add(UInt64Value.bitwiseAnd(d, this.mask), UInt64Value.bitwiseAnd(temp12, this.mask)), this.mask);
            d = c;
            c = b;
            b = a;
            a = UInt64Value.bitwiseAnd(UInt64Value.add(UInt64Value.bitwiseAnd(temp12, this.mask), UInt64Value.bitwiseAnd(temp22, this.mask)), this.mask);
        }
        // Adds each working variable into its state word, so every block builds on the state left
        // by the one before.
        this.hashState0 = UInt64Value.bitwiseAnd(UInt64Value.add(UInt64Value.bitwiseAnd(a, this.mask), UInt64Value.bitwiseAnd(this.hashState0, this.mask)), this.mask);
        this.hashState1 = UInt64Value.bitwiseAnd(UInt64Value.add(UInt64Value.bitwiseAnd(b, this.mask), UInt64Value.bitwiseAnd(this.hashState1, this.mask)), this.mask);
        this.hashState2 = UInt64Value.bitwiseAnd(UInt64Value.add(UInt64Value.bitwiseAnd(c, this.mask), UInt64Value.bitwiseAnd(this.hashState2, this.mask)), this.mask);
        this.hashState3 = UInt64Value.bitwiseAnd(UInt64Value.add(UInt64Value.bitwiseAnd(d, this.mask), UInt64Value.bitwiseAnd(this.hashState3, this.mask)), this.mask);
        this.hashState4 = UInt64Value.bitwiseAnd(UInt64Value.add(UInt64Value.bitwiseAnd(e, this.mask), UInt64Value.bitwiseAnd(this.hashState4, this.mask)), this.mask);
        this.hashState5 = UInt64Value.bitwiseAnd(UInt64Value.add(UInt64Value.bitwiseAnd(f, this.mask), UInt64Value.bitwiseAnd(this.hashState5, this.mask)), this.mask);
        this.hashState6 = UInt64Value.bitwiseAnd(UInt64Value.add(UInt64Value.bitwiseAnd(g, this.mask), UInt64Value.bitwiseAnd(this.hashState6, this.mask)), this.mask);
        this.hashState7 = UInt64Value.bitwiseAnd(UInt64Value.add(UInt64Value.bitwiseAnd(h, this.mask), UInt64Value.bitwiseAnd(this.hashState7, this.mask)), this.mask);
        // Restarts the schedule at slot 0 with fresh words for the next block.
        this.scheduleIndex = 0;
        for (int i2 = 0; i2 != this.schedule.length; i2++) {
            this.schedule[i2] = new UInt64Value(WordLiteralsA.decode(""));
        }
    }
}
