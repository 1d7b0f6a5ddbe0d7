/*
 * Wraps a ProtocolSession as an IConnection; disposing it hands the session back to its
 * ConnectionManager, which releases and then removes it.
 */
package com.aspose.email;

class SessionConnection implements IConnection {

    private volatile ProtocolSession session;

    public SessionConnection(ProtocolSession session) {
        this.session = session;
    }

    ProtocolSession getSession() {
        return session;
    }

    public void dispose() {
        final ConnectionManager owner = session.getOwner();

        owner.release(session);
        owner.remove(session);
    }
}
