package com.aspose.email;

class PendingOperation {
    SocketConnector context;
    Channel task;
    Object state;
    com.aspose.email.internal.enums.StreamCallback reader;
    com.aspose.email.internal.enums.StreamCallback writer;

    PendingOperation(SocketConnector context, Channel task, Object state,
                     com.aspose.email.internal.enums.StreamCallback reader,
                     com.aspose.email.internal.enums.StreamCallback writer) {
        this.context = context;
        this.task = task;
        this.state = state;
        this.reader = reader;
        this.writer = writer;
    }

    int offset;
    int length;
    int count;
    com.aspose.email.internal.dns.IpAddress[] parts;
    boolean done;
}
