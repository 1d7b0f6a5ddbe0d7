/*
 * Action that writes one date, formatted by DateTime.toString, and then a text value through a
 * PropertyTextWriter, tagging both with the Integer given to invoke.
 */
package com.aspose.email;

import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.Action;
import com.aspose.email.system.DateTime;

class DateWriter extends Action
{
	final boolean sendDate;
	final TextBuilder writer;
	final DateTime date;
	final String text;
	final PropertyTextWriter owner;
	
	DateWriter(PropertyTextWriter owner, boolean sendDate, TextBuilder writer, DateTime date, String text)
	{
		this.owner = owner;
		this.sendDate = sendDate;
		this.writer = writer;
		this.date = date;
		this.text = text;
		
	}
	
	public void write(Integer item)
	{
		// sendDate picks which of two accessors writes the date; both take the flag false and the
		// same format, and the text property follows either way.
		if (sendDate)
		{
			PropertyTextWriter.access$3900(owner, writer, item, false, StringDecoder.decodeString(new byte[] { }), date.toString(StringDecoder.decodeString(new byte[] { })));
		}
        else
        {
			PropertyTextWriter.access$4000(owner, writer, item, false, StringDecoder.decodeString(new byte[] { }), date.toString(StringDecoder.decodeString(new byte[] { })));
        }
        PropertyTextWriter.access$4100(owner, writer, item, StringDecoder.decodeString(new byte[] { }), text);
	}

	@Override
	public void invoke(Object o) 
	{
		
		write((Integer) o);		
	}
}
