/*
 * Assembles Entry objects from string parts. Each entry holds an outer header collection with one
 * HeaderElement and a child EntryCollection of section wrappers, and each wrapper wraps its own
 * header collection. createEntry builds one section, while createPairEntry builds a SectionWrapper
 * followed by a SecondSectionWrapper from a second set of arguments. createTestBatch calls both,
 * adds the two entries in that order and logs each entry's string form after adding it.
 */
package com.aspose.email;

import com.aspose.email.internal.logging.DebugLogger;
import com.aspose.email.internal.text.StringFormatter;

// Builds entries from header, name, value and parameter parts.
class EntryFactory {
    static EntryCollection createTestBatch() {
        EntryCollection entryCollection1 = new EntryCollection();

        Entry entry1 = createEntry(StringDecoder.decode(new byte[] {}), null,
                null, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        entryCollection1.add(entry1);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[] {}), entry1.toString()));

        // The eleven arguments map in order to the outer header, the five parts of the first
        // section, then the five parts of the second section.
        Entry entry2 = createPairEntry(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        entryCollection1.add(entry2);
        DebugLogger.log(StringFormatter.format(StringDecoder.decode(new byte[] {}), entry2.toString()));
        return entryCollection1;
    }

    /**
     * s becomes the outer header; s1 is an optional text element, s2 an optional recurrence value,
     * s3 the name, s4 the value and s5 the parameter value.
     */
    static Entry createEntry(String s, String s1, String s2, String s3,
                             String s4, String s5) {
        HeaderCollection headerCollection1 = new HeaderCollection();
        // Only s1 and s2 are skipped when null; the name, value and parameter elements are always
        // added, whatever their argument holds.
        if (s1 != null) {
            headerCollection1.addHeader(new TextElement(s1));
        }
        headerCollection1.addHeader(new NameElement(s3));
        headerCollection1.addHeader(new ValueElement(s4));
        if (s2 != null) {
            // Each recurrence property gets its own new ParseSource, so no parse state is shared
            // between sections or entries.
            headerCollection1.addHeader(new RecurrenceProperty(new ParseSource(), s2));
        }
        headerCollection1.addHeader(new ParameterValueElement(s5));

        SectionWrapper sectionWrapper1 = new SectionWrapper(headerCollection1);

        // The outer header lives in a separate collection from the section's headers, so the
        // HeaderElement never appears inside the section.
        HeaderCollection headerCollection2 = new HeaderCollection();
        headerCollection2.addHeader(new HeaderElement(s));

        EntryCollection entryCollection1 = new EntryCollection();
        entryCollection1.add(sectionWrapper1);

        return new Entry(headerCollection2, entryCollection1);
    }

    static Entry createPairEntry(String s, String s1, String s2,
                                 String s3, String s4, String s5,
                                 String s6, String s7, String s8,
                                 String s9, String s10) {
        HeaderCollection headerCollection1 = new HeaderCollection();

        HeaderCollection headerCollection2 = new HeaderCollection();

        // In the first section, s1, s2, s3, s4 and s5 play the same roles as in createEntry; s6,
        // s7, s8, s9 and s10 fill the same roles for the second section.
        if (s1 != null) {
            headerCollection1.addHeader(new TextElement(s1));
        }

        if (s6 != null) {
            headerCollection2.addHeader(new TextElement(s6));
        }

        // The adds to the two collections are interleaved, but each collection still ends up in
        // createEntry's order: text, name, value, recurrence, parameter.
        headerCollection1.addHeader(new NameElement(s3));
        headerCollection1.addHeader(new ValueElement(s4));
        headerCollection2.addHeader(new NameElement(s8));
        headerCollection2.addHeader(new ValueElement(s9));

        if (s2 != null) {
            headerCollection1.addHeader(new RecurrenceProperty(new ParseSource(), s2));
        }

        if (s7 != null) {
            headerCollection2.addHeader(new RecurrenceProperty(new ParseSource(), s7));
        }

        headerCollection1.addHeader(new ParameterValueElement(s5));
        headerCollection2.addHeader(new ParameterValueElement(s10));

        SectionWrapper sectionWrapper1 = new SectionWrapper(headerCollection1);
        SecondSectionWrapper secondSectionWrapper1 = new SecondSectionWrapper(headerCollection2);

        HeaderCollection headerCollection3 = new HeaderCollection();
        headerCollection3.addHeader(new HeaderElement(s));

        EntryCollection entryCollection1 = new EntryCollection();
        // The first section is added before the second, so the child collection keeps them in that
        // order.
        entryCollection1.add(sectionWrapper1);
        entryCollection1.add(secondSectionWrapper1);

        return new Entry(headerCollection3, entryCollection1);
    }

}
