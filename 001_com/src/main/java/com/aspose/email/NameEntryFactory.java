package com.aspose.email;

final class NameEntryFactory implements com.aspose.email.internal.helpers.InstanceFactory {
    @Override
    public TraceBuffer.NameEntry create() {
        return new TraceBuffer.NameEntry();
    }


}
