package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class FreebusyResponsePredicate {

    private final FreebusyParser value0;

    private final FreebusyResponse[] value1;

    private final com.aspose.email.system.io.StreamReader value2;

    FreebusyResponsePredicate(FreebusyParser value0, FreebusyResponse[] value1, com.aspose.email.system.io.StreamReader value2) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
    }

}
