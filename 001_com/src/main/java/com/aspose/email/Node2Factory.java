package com.aspose.email;

final class Node2Factory implements com.aspose.email.internal.helpers.InstanceFactory {
    @Override
    public TraceBuffer.Node2 create() {
        return new TraceBuffer.Node2();
    }


}
