/*
 * IMAP command built with a null first argument that sends nothing and only marks itself finished
 * when executed.
 */
package com.aspose.email;

class ConnectionRequest extends ImapCommandBase {
	public ConnectionRequest(ImapSession session) {
		super(null, session);

	}

	@Override
	public void execute() {
		this.setFinished(true);
	}

}
