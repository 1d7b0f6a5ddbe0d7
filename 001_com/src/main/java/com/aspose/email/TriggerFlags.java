package com.aspose.email;

public class TriggerFlags {

    public static final TriggerFlags RELATIVE_TO_END = new TriggerFlags();

    public static final TriggerFlags RELATIVE_TO_START = new TriggerFlags();

}
