package com.aspose.email;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The question of a DNS query: a domain name, a record type and a class (1: Internet).
 */
public class DnsQuestion {
    private final String name;
    private final int type;
    private final int recordClass;

    DnsQuestion(String name, int type) {
        this(name, type, 1);
    }

    DnsQuestion(String name, int type, int recordClass) {
        this.name = name;
        this.type = type;
        this.recordClass = recordClass;
    }

    String getName() {
        return name;
    }

    int getType() {
        return type;
    }

    /** Writes the question in wire form: the name as length-prefixed labels ending with a zero byte, then type and class. */
    void writeTo(ByteArrayOutputStream out) {
        if (name != null) {
            for (String label : name.split("\\.")) {
                if (label.length() == 0) {
                    continue;
                }
                byte[] bytes = label.getBytes(StandardCharsets.ISO_8859_1);
                out.write(bytes.length);
                out.write(bytes, 0, bytes.length);
            }
        }
        out.write(0);
        out.write(type >> 8);
        out.write(type);
        out.write(recordClass >> 8);
        out.write(recordClass);
    }
}
