package com.aspose.email;

/**
 * Task that fetches message info for an index range on the first connection through
 * getMessageInfoWithFlags and stores the value in slot 0 of a Pop3MessageInfo holder.
 */
class Pop3MessageInfoRangeFetchTask extends Pop3Task {
    Pop3MessageInfoRangeFetchTask(Pop3Client client, Pop3MessageInfo[] messageInformation, Pop3SessionHandler[] connections, int firstIndex, int lastIndex) {
        this.client = client;
        this.messageInformation = messageInformation;
        this.connections = connections;
        this.startIndex = firstIndex;
        this.endIndex = lastIndex;
    }

    @Override
    public void run() {
        // The constructor's firstIndex and lastIndex are passed here in that order as startIndex
        // and endIndex.
        this.messageInformation[0] = this.client.getMessageInfoWithFlags(this.connections[0], this.startIndex, this.endIndex);
    }

    final Pop3Client client;

    final Pop3MessageInfo[] messageInformation;

    final Pop3SessionHandler[] connections;

    final int startIndex;

    final int endIndex;
}
