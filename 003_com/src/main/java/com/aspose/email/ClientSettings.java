/*
 * Holds one mutable ClientStream reference behind a plain getter and setter, with no checks on the
 * value.
 */
package com.aspose.email;

import com.aspose.email.internal.stream.ClientStream;

class ClientSettings
{
	private ClientStream stream;

	public void setStream(ClientStream value)
	{
		stream = value;
	}

	public ClientStream getStream()
	{
		return stream;
	}
}
