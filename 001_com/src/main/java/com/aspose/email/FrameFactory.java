package com.aspose.email;

final class FrameFactory implements com.aspose.email.internal.helpers.InstanceFactory {
    @Override
    public TraceBuffer.Frame create() {
        return new TraceBuffer.Frame();
    }


}
