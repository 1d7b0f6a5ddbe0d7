package com.aspose.email;

import com.aspose.email.system.io.StreamReader;

/**
 * Reads a calendar event's gadget object by the shapes of its values (the key names are not compared): the strings in turn
 * are type, title, link, icon link and display; the numbers width and height; an object the preferences.
 */
class GadgetHandler extends com.aspose.email.system.Predicate<String>
{
	private final AppointmentReader owner;
	private final Gadget[] gadget;
	private final StreamReader reader;
	private int strings;
	private int numbers;

	GadgetHandler(AppointmentReader owner, Gadget[] gadget, StreamReader reader)
	{
		this.owner = owner;
		this.gadget = gadget;
		this.reader = reader;
	}

	@Override
	public boolean invoke(String key)
	{
		// The gadget is created on the first member seen, so an object with any member yields a
		// Gadget even when no value is recognised.
		if (gadget[0] == null)
		{
			gadget[0] = new Gadget();
		}
		char start = owner.peekValueStart(reader);
		if (start == '"')
		{
			String[] text = { null };
			owner.readString(reader, text);
			// Strings are assigned by their order, not by key. The fifth and every later string go
			// to display, and the last one wins.
			switch (strings++)
			{
				case 0: gadget[0].setType(text[0]); break;
				case 1: gadget[0].setTitle(text[0]); break;
				case 2: gadget[0].setLink(text[0]); break;
				case 3: gadget[0].setIconLink(text[0]); break;
				default: gadget[0].setDisplay(text[0]); break;
			}
		}
		else if (start == '-' || Character.isDigit(start))
		{
			Integer[] number = { null };
			owner.readNumber(reader, number);
			// A number read as null is dropped without advancing the count, so the next number
			// still goes to width.
			if (number[0] != null)
			{
				if (numbers++ == 0)
				{
					gadget[0].setWidth(number[0]);
				}
				else
				{
					gadget[0].setHeight(number[0]);
				}
			}
		}
		else if (start == '{')
		{
			owner.readObject(reader, gadget[0].getPreferences());
		}
		else
		{
			// Any other value (true, false, null, an array) is skipped, so the reader moves on to
			// the next member.
			owner.skipValue(reader);
		}
		return true;
	}
}
