package com.aspose.email;

/**
 * Value record: holds the values it is built with.
 */
final class TemplateRoutineAsyncCall {

    private final TemplateRoutine value0;

    private final TemplateRoutine value1;

    private final com.aspose.email.system.AsyncCallback value2;

    private final Object value3;

    private final Object[] value4;

    TemplateRoutineAsyncCall(TemplateRoutine value0, TemplateRoutine value1, com.aspose.email.system.AsyncCallback value2, Object value3, Object[] value4) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

}
