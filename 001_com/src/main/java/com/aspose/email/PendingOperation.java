/*
 * Groups the state of one socket connect operation. The connector, handler, caller state, reader
 * socket and writer socket are fixed at construction. The progress fields (offset, length, count,
 * address array and done flag) start at zero, null and false.
 */
package com.aspose.email;

class PendingOperation {
    SocketConnector context;
    ConnectHandler task;
    Object state;
    com.aspose.email.internal.enums.Socket reader;
    com.aspose.email.internal.enums.Socket writer;

    PendingOperation(SocketConnector context, ConnectHandler task, Object state,
                     com.aspose.email.internal.enums.Socket reader,
                     com.aspose.email.internal.enums.Socket writer) {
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
