/*
 * Adapts message export to an output-stream writer: writeTo asks the storage to export the named
 * message into the stream passed to writeTo.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.OutputStreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class PersonalStorageWriter extends OutputStreamWriterBase
{
	final String _name;
	final PersonalStorage _parent;

	PersonalStorageWriter(PersonalStorage parent, OutputStream stream, String name)
	{
		// In the shown code, the constructor's OutputStream is handed only to the base class.
		super(stream);
		_parent = parent;
		_name = name; 
	}
	
	@Override
	public void writeTo(Stream stream)
	{
		_parent.exportMessage(_name, stream);
	}	
}
