/*
 * Property whose name can carry a prefix, a four-character set id and a trailing name. The record
 * constructor copies the record through MapiProperty2 and then splits getName() with parseSetId
 * and parseName.
 */
package com.aspose.email;

class MapiNamedProperty extends MapiProperty2 {
    private String propertySetId;
    private String propertyName;

    MapiNamedProperty() {
    }

    MapiNamedProperty(PropertyRecord sourceRecord) {
        super(sourceRecord.copy());
        propertySetId = parseSetId(super.getName());
        propertyName = parseName(super.getName());
    }

    /**
     * Returns the four characters that follow namePrefix, or StringFormatter.EMPTY when the name
     * does not start with namePrefix.
     */
    static String parseSetId(String name) {
        String result = com.aspose.email.internal.common.StringFormatter.EMPTY;
        if (com.aspose.email.internal.common.StringFormatter.startsWith(name, namePrefix)) {
            result = com.aspose.email.internal.common.StringFormatter.substring(name, namePrefix.length(), 4);
        }
        return result;
    }

    /**
     * Returns all the text after namePrefix and the four set-id characters. With a three-character
     * prefix, for example, the result starts at index 7.
     */
    static String parseName(String name) {
        String result = com.aspose.email.internal.common.StringFormatter.EMPTY;
        if (com.aspose.email.internal.common.StringFormatter.startsWith(name, namePrefix)) {
            result = com.aspose.email.internal.common.StringFormatter.substringFrom(name, namePrefix.length() + 4);
        }
        return result;
    }

    private static final String namePrefix = StringDecoder.decode(new byte[]{});
    private static final String guidPrefix = StringDecoder.decode(new byte[]{});
    private static final String stringPrefix = StringDecoder.decode(new byte[]{});
}
