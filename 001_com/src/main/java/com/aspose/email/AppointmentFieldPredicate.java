/*
 * Reads one named field of an appointment record from the shared stream reader and stores some of
 * the values on a single appointment, creating that appointment on the first call. The key's
 * position in the owner's field-name table selects a case. Each case calls the matching read
 * method on the owner, and only some cases copy the result onto the appointment. One-element
 * arrays act as out parameters for those read methods. The appointment slot is shared with the
 * caller, so successive calls fill in the same object.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class AppointmentFieldPredicate extends Predicate {
	final AppointmentReader owner;
	/**
	 * One-element holder shared with the caller; slot 0 is the appointment being filled in.
	 */
	final Appointment appointments[];
	final StreamReader reader;
	AppointmentFieldPredicate (AppointmentReader owner,Appointment[] appointments,StreamReader reader)
	{
		super();
		this.owner = owner;this.appointments = appointments;this.reader = reader;
	};
	public boolean process(String key)
	{
		// Each one-element array is an out parameter that the owner's read methods fill.
		String text[] = { null };
		Integer numbers[] = { null };
		Boolean booleans[] = { null };
		boolean allDay[] = { false };

		DateTime time[] = { DateTime.MinValue };
		// Created whatever the key is, so every later field lands on the same object.
		if (appointments[0] == null)
		{
			appointments[0] = new Appointment();
		}

		String type = ResourceDecoder.decodeString(new byte[] {});

		// A key whose table position matches no case falls to default, which reads nothing.
		switch (AppointmentReader.fieldNameTable.indexOf(key))
		{
		// Several cases read a value into a local and never use it; only the owner's read call is
		// made.
		case 14:
			owner.readString(reader, text);
			break;
		case 17:
		{
			MailAddress address[] = { null };
			owner.readMailAddress(reader, address);
			appointments[0].setOrganizer(address[0]);
			break;
		}
		case 27:
			owner.readString(reader, text);
			// Throws a client exception when the read string differs from the expected type
			// string; both strings go into the message.
			if (!com.aspose.email.internal.arrays.StringUtil.equals(text[0],type))
			{
				
				throw new GoogleClientException(com.aspose.email.internal.arrays.StringUtil.format(ErrorMessages.lookup(""), new Object[] { text[0], type }));
			}
			break;
		case 28:
			owner.readString(reader, text);
			break;
		case 29:
			owner.readString(reader, text);
			break;
		case 30:
			owner.readString(reader, text);
			break;
		case 31:
			owner.readString(reader, text);
			break;
		case 32:
			owner.readString(reader, text);
			break;
		case 33:
			owner.readString(reader, text);
			appointments[0].setSummary(text[0]);
			break;
		case 34:
			owner.readString(reader, text);
			appointments[0].setDescription(text[0]);
			break;
		case 35:
			owner.readString(reader, text);
			appointments[0].setLocation(text[0]);
			break;
		case 36:
			owner.readString(reader, text);
			break;
		case 37:
		{
			MailAddress address[] = { null };
			owner.readMailAddress(reader, address);
			break;
		}
		case 38:
			owner.readDateTime(reader, time, text, allDay);
			// Clone gives the appointment its own copy instead of the holder's DateTime.
			appointments[0].setStartTime(time[0].Clone());
			// The start time zone changes only when the read returned a non-empty zone name.
			if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(text[0]))
			{
				appointments[0].setStartTimeZone(text[0]);
			}
			if (allDay[0])
			{
				// An all-day start ORs in bit value 1 and keeps the other flag bits; for example,
				// flags 4 become 5.
				appointments[0].setFlags(appointments[0].getFlags() | 1);
			}
			break;
		case 39:
			owner.readDateTime(reader, time, text, allDay);
			// The end time never touches the all-day flag; only the start field sets it.
			appointments[0].setEndTime(time[0].Clone());
			if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(text[0]))
			{
				appointments[0].setEndTimeZone(text[0]);
			}
			break;
		case 40:
		{
			Boolean flags[] = { null };
			owner.readBooleanLiteral(reader, flags);
			break;
		}
		case 41:
		{
			String lists[][] = { null };
			owner.readStringArray(reader, lists);
			break;
		}
		case 42:
			owner.readString(reader, text);
			break;
		case 43:
			owner.readDateTime(reader, time, text, allDay);
			break;
		case 44:
			owner.readString(reader, text);
			break;
		case 45:
			owner.readString(reader, text);
			break;
		case 46:
			owner.readString(reader, text);
			appointments[0].setUniqueId(text[0]);
			break;
		case 47:
			owner.readNumber(reader, numbers);
			if (numbers[0] != null)
			{
				// The number is stored as its decimal text, so 3 becomes "3"; a null read leaves
				// the sequence id unchanged.
				appointments[0].setSequenceId(com.aspose.email.internal.arrays.Int32Parser.toString(numbers[0].intValue()));
			}
			break;
		case 48:
		{
			MailAddress addresses[][] = { null };
			owner.readMailAddresses(reader, addresses);
			// Each attendees field replaces the collection with a new one, so a repeated field
			// overwrites the earlier attendees.
			appointments[0].setAttendees(new MailAddressCollection());
			appointments[0].getAttendees().addRange(Array.toGenericList(addresses[0]));
			break;
		}
		case 49:
			owner.readBooleanLiteral(reader, booleans);
			break;
		case 50:
		{
			Dictionary types = new Dictionary<>();
			Dictionary values = new Dictionary<>();
			owner.readDictionaries(reader, types, values);
			break;
		}
		case 51:
			owner.readString(reader, text);
			break;
		case 52:
		{
			Gadget gadgets[] = { null };
			owner.readGadget(reader, gadgets);
			break;
		}
		case 53:
			owner.readBooleanLiteral(reader, booleans);
			break;
		case 54:
			owner.readBooleanLiteral(reader, booleans);
			break;
		case 55:
			owner.readBooleanLiteral(reader, booleans);
			break;
		case 56:
			owner.readBooleanLiteral(reader, booleans);
			break;
		case 57:
			owner.readBooleanLiteral(reader, booleans);
			break;
		case 58:
			owner.readBooleanLiteral(reader, booleans);
			break;
		case 59:
		{
			Reminders reminders[] = { null };
			owner.readReminders(reader, reminders);
			break;
		}
		case 60:
		{
			String vKey[] = { null }, vValue[] = { null };
			owner.readStrings(reader, vKey, vValue);
			break;
		}
		default:
			break;
		}

		// Returns true for every key, including keys that match no case.
		return true;
	}
	@Override
	public boolean invoke(Object key) {
		// Casts the argument to String, so a non-string key throws ClassCastException.
		return process((String)key);
	}
}
