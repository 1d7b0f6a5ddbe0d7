package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class DictionaryLinePredicate {

    private final ImapResponseReader2 value0;

    private final com.aspose.email.system.collections.generic.Dictionary[] value1;

    private final com.aspose.email.system.io.StreamReader value2;

    private final String[] value3;

    private final String[] value4;

    DictionaryLinePredicate(ImapResponseReader2 value0, com.aspose.email.system.collections.generic.Dictionary[] value1, com.aspose.email.system.io.StreamReader value2, String[] value3, String[] value4) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

}
