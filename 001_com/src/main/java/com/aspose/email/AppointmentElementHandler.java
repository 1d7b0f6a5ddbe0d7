/*
 * Reads one named element of an appointment record from a StreamReader, choosing the action by the
 * name's position in AppointmentReader.fieldNameTable. Results reach the creator through the
 * single-element arrays it passes in: firstValue and secondValue receive strings, lists[0]
 * collects appointments, and expectedValue[0] is compared with one field's content. The creator
 * supplies the owner reader and the stream, then calls handle or invoke once for each element
 * name.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.StreamReader;

class AppointmentElementHandler extends Predicate
{
	AppointmentElementHandler(AppointmentReader owner, StreamReader reader, String[] expectedValue, String[] firstValue, String[] secondValue, ArrayList[] lists)
	{
		super();
		this.owner = owner;
		this.reader = reader;
		this.expectedValue = expectedValue;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.lists = lists;
	}

	public boolean handle(String name)
	{
		String[] value = new String[]
		{
			null
		};

		// Indexes with no case fall to default, which reads nothing; every path that does not
		// throw returns true.
		switch (AppointmentReader.fieldNameTable.indexOf(name))
		{
		case 26:
		{
			owner.readString(reader, value);
			break;
		}
		case 27:
		{
			owner.readString(reader, value);
			// Throws when the string read differs from expectedValue[0], and the message carries
			// both values.
			if (!StringUtil.equals(value[0], expectedValue[0]))
			{
				throw new GoogleClientException(StringUtil.format(InstantMessengerList$TextDecoder.decode(""), new Object[]
				{
					value[0],
					expectedValue[0]
				}));
			}

			break;
		}
		case 28:
		{
			owner.readString(reader, value);
			break;
		}
		case 32:
		{
			owner.readString(reader, value);
			break;
		}
		case 34:
		{
			owner.readString(reader, value);
			break;
		}
		case 33:
		{
			owner.readString(reader, value);
			break;
		}
		case 61:
		{
			owner.readString(reader, value);
			break;
		}
		case 62:
		{
			KeyValuePair[][] pairs = new KeyValuePair[1][];
			(new PropertyStreamReader()).readPairs(reader, pairs);
			break;
		}
		case 63:
		{
			owner.readString(reader, firstValue);
			break;
		}
		case 64:
		{
			owner.readString(reader, secondValue);
			break;
		}
		case 65:
		{
			// each item of the list is an appointment object
			owner.readElements(reader, new com.aspose.email.system.Action<Integer>()
			{
				@Override
				public void invoke(Integer index)
				{
					Appointment[] appointment = { null };
					owner.readAppointment(reader, appointment);
					lists[0].addItem(appointment[0]);
				}
			});
			break;
		}
		default:
			return true;
		}
		return true;
	}

	@Override
	public boolean invoke(Object object)
	{
		return handle((String) object);
	}

	final StreamReader reader;
	final String[] expectedValue;
	final String[] firstValue;
	final String[] secondValue;
	final ArrayList[] lists;
	final AppointmentReader owner;
}
