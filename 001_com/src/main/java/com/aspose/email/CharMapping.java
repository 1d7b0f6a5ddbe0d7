package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class CharMapping {

    private final short value0;

    private final short value1;

    private final String value2;

    // An entry of the HTML character entity table (GroupTable.charMappings = HtmlNameTables.entities): the entity
    // name's hash slot, the character it stands for, and the name.
    final short hash;
    final char value;
    final String name;

    CharMapping(short value0, short value1, String value2) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.hash = value0;
        // The short is cast to char, so a negative value maps above U+7FFF; for example -1 gives
        // U+FFFF.
        this.value = (char) value1;
        this.name = value2;
    }

}
