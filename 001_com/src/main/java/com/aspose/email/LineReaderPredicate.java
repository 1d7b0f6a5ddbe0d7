/*
 * Handles one key line of an access-control reading loop. The line is looked up in
 * AclReader.rightsDescriptor, and the value that goes with it is read from the same stream through
 * the AclReader. Results go into one-element arrays that the caller passes in and reads
 * afterwards; rules are appended to listValues[0].
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

class LineReaderPredicate extends Predicate {

    final StreamReader reader;
    final String[] expected;
    final String[] textValues;
    final String[] binaryValues;
    final ArrayList[] listValues;
    final AclReader parser;

    LineReaderPredicate(final AclReader parser, final StreamReader reader, final String[] expected,
                        final String[] textValues, final String[] binaryValues,
                        final ArrayList[] listValues) {
        super();

        this.parser = parser;
        this.reader = reader;
        this.expected = expected;
        this.textValues = textValues;
        this.binaryValues = binaryValues;
        this.listValues = listValues;
    }

    public boolean processLine(String obj) {

        String[] value = new String[]{null};
        String line = obj;
        // Keys that the lookup does not map to 2, 3, 7, 8 or 9 fall through with nothing read, and
        // the method still returns true.
        switch (AclReader.rightsDescriptor.lookup(line)) {
            case 9: {
                // Each array element is parsed as one rule and appended to listValues[0], so that
                // list must exist before this runs.
                parser.readArray(reader, new com.aspose.email.system.Action<Integer>() {
                    @Override
                    public void invoke(Integer index) {
                        AccessControlRule[] rule = new AccessControlRule[]{null};
                        parser.readRules(reader, rule);
                        listValues[0].addItem(rule[0]);
                    }
                });
                break;
            }
            case 7: {
                parser.readString(reader, textValues);
                break;
            }
            // The value is read into a local holder, so it is consumed from the stream but not
            // kept.
            case 3:
                parser.readString(reader, value);
                break;
            case 8: {
                parser.readString(reader, binaryValues);
                break;
            }
            // The value must equal expected[0]; a mismatch throws GoogleClientException carrying
            // both strings.
            case 2: {
                parser.readString(reader, value);
                if (!StringUtil.equals(value[0], expected[0])) {
                    throw new GoogleClientException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""),
                            new Object[]{value[0], expected[0]}));
                }
                break;
            }
        }

        return true;
    }

    @Override
    public boolean invoke(final Object obj) {
        // A non-String argument makes the cast throw ClassCastException.
        return processLine((String) obj);
    }
}
