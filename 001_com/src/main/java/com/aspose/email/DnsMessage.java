/*
 * Builds and reads DNS messages in wire format. The query constructor fills a header and one
 * question, which toByteArray writes out, and parse rebuilds a message from a response buffer.
 * Both use a 12-byte header of six big-endian 16-bit fields: id, flags and four section counts.
 * Parsing moves one shared index through the questions, then the answer, authority and additional
 * sections, so the readRecords calls must stay in that order.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * A DNS message: the header, the questions of a query and the answer, authority and additional records
 * of a response (records are read by BinaryDecoderBase.create).
 */
class DnsMessage {
    private static final SecureRandom ids = new SecureRandom();

    private int id;
    private int flags;
    private int answerCount;
    private final List<DnsQuestion> questions = new ArrayList<DnsQuestion>();
    private final RecordList answers = new RecordList();
    private final RecordList authority = new RecordList();
    private final RecordList additional = new RecordList();

    private DnsMessage() {
    }

    /** A recursive query with one question. */
    DnsMessage(DnsQuestion question) {
        // A random id in 0..65535, the full range of the 16-bit header field.
        this.id = ids.nextInt(0x10000);
        // 0x0100 sets only the recursion-desired bit; the response flag and the opcode stay 0,
        // which marks a standard query.
        this.flags = 0x0100;
        questions.add(question);
    }

    List<DnsQuestion> getQuestions() {
        return questions;
    }

    int getAnswerCount() {
        return answerCount;
    }

    RecordList getAnswers() {
        return answers;
    }

    RecordList getAuthority() {
        return authority;
    }

    RecordList getAdditional() {
        return additional;
    }

    /** The message in wire form. */
    byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeShort(out, id);
        writeShort(out, flags);
        writeShort(out, questions.size());
        // The answer, authority and additional counts are zero in a query.
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, 0);
        for (DnsQuestion q : questions) {
            q.writeTo(out);
        }
        return out.toByteArray();
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        // High byte first; write keeps only the low eight bits of each int, so 0x1234 is written
        // as 0x12 and then 0x34.
        out.write(value >> 8);
        out.write(value);
    }

    private static int readShort(byte[] data, int pos) {
        // Throws instead of reading past the end of a truncated message.
        if (pos + 2 > data.length) {
            throw new ArgumentOutOfRangeException("data");
        }
        // The 0xFF masks stop signed bytes from sign-extending, so bytes 0x80 and 0x01 give 32769.
        return ((data[pos] & 0xFF) << 8) | (data[pos + 1] & 0xFF);
    }

    /** Reads a response message. */
    static DnsMessage parse(byte[] buffer, int offset, int length) {
        byte[] data = buffer;
        if (offset != 0 || length != buffer.length) {
            // compressed names point from the start of the message
            data = new byte[length];
            System.arraycopy(buffer, offset, data, 0, length);
        }
        DnsMessage m = new DnsMessage();
        m.id = readShort(data, 0);
        m.flags = readShort(data, 2);
        int questionCount = readShort(data, 4);
        m.answerCount = readShort(data, 6);
        int authorityCount = readShort(data, 8);
        int additionalCount = readShort(data, 10);
        // Questions start right after the header, and each reader advances idx in place.
        int[] idx = {12};
        for (int i = 0; i < questionCount; i++) {
            String name = ByteStringReader.readString(data, idx);
            int type = readShort(data, idx[0]);
            int recordClass = readShort(data, idx[0] + 2);
            // Steps over the type and class fields just read.
            idx[0] += 4;
            m.questions.add(new DnsQuestion(name, type, recordClass));
        }
        // Starts as the bytes left after the questions and is handed to each record read. Once it
        // is no longer positive, a section stops early even if its header count is larger.
        int[] remaining = {data.length - idx[0]};
        readRecords(data, idx, remaining, m.answerCount, m.answers);
        readRecords(data, idx, remaining, authorityCount, m.authority);
        readRecords(data, idx, remaining, additionalCount, m.additional);
        return m;
    }

    private static void readRecords(byte[] data, int[] idx, int[] remaining, int count, RecordList target) {
        for (int i = 0; i < count && remaining[0] > 0; i++) {
            target.addItem(BinaryDecoderBase.create(data, idx, remaining));
        }
    }
}
