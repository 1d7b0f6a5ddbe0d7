package com.aspose.email;

/**
 * The POP3 session a message reader works on, with the state of the response being read
 * (state 11: the response has been read to its end; flag: 1 when the response was complete).
 */
class Pop3Connection
{
	private final Pop3SessionHandler session;
	private volatile int state;
	private volatile int flag;

	Pop3Connection(Pop3SessionHandler session)
	{
		this.session = session;
	}

	Pop3SessionHandler getSession()
	{
		return session;
	}

	/** Sends a command line (the line end is added). */
	void send(String line)
	{
		CommandBuilder builder = new CommandBuilder();
		builder.append(line);
		builder.append(Pop3Commands.SUFFIX);
		session.send(builder.build());
	}

	int getState()
	{
		return state;
	}

	void setState(int value)
	{
		state = value;
	}

	int getFlag()
	{
		return flag;
	}

	void setFlag(int value)
	{
		flag = value;
	}
}
