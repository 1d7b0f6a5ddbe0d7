/*
 * Event arguments carrying the ProtocolSession an event concerns, set at construction and exposed
 * read-only.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;

class SessionEventArgs extends EventArgs {

    private ProtocolSession session;

    public SessionEventArgs(ProtocolSession currentSession) {
        session = currentSession;
    }

    public ProtocolSession getSession() {
        return session;
    }
}
