package com.aspose.email;

import com.aspose.email.system.Enum;

/** Specifies the enlisted state of the POP3 client. */
@Deprecated
public final class Pop3ConnectionState extends Enum {
	/** In this state the user attempt to log to the POP3 server. */
	public static final int Authentication = 0;

	/** The client is logged in and retrieves a list of mailboxes or an mailboxes themselves. */
	public static final int Transaction = 1;

	/** A client has finished its actions and disconnects or issues a new authorization command. */
	public static final int Update = 2;

	static {
		Enum.register(new Pop3ConnectionStateValues(Pop3ConnectionState.class, Integer.class));
	}

	private Pop3ConnectionState() {}
}
