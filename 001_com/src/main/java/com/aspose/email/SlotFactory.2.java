package com.aspose.email;

final class SlotFactory implements com.aspose.email.internal.helpers.InstanceFactory {
    @Override
    public TraceBuffer.Slot create() {
        return new TraceBuffer.Slot();
    }


}
