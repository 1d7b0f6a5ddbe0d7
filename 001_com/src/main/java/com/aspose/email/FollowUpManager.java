/*
 * Reads and writes follow-up flags, categories and voting buttons on a MapiMessage, storing each
 * as a regular tagged property or as a named property resolved through the message's
 * named-property mapping. setOptions is the central writer and getOptions the matching reader; the
 * setFlag, setFlagForRecipients and markAsCompleted entry points route into the same private
 * helpers. Both chooses between a sender-side layout and a recipients layout by testing bit 8 of
 * the message flags. Every lookup treats a returned tag of 1 as "not mapped", and the four static
 * constants supply the name and property sets used for all mappings.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
* 
* Provides methods for managing the follow up and voting buttons of MapiMessage. 
* 
*/
public class FollowUpManager
{
	/**
	 * Name used both to look up and to register the multi-valued category property; add, remove,
	 * get, clear and the raw mapping scan all match on it.
	 */
	private static final String categoryPropertyName = HiddenStringDecoder.decode(new byte[]{});
	/**
	 * Property set under which the flag text, flag status, reminder switch, reminder time, UTC
	 * start and due dates and voting-button data are registered.
	 */
	private static final com.aspose.email.internal.arrays.Guid taskPropertySet = new com.aspose.email.internal.arrays.Guid(HiddenStringDecoder.decode(new byte[]{}));
	/**
	 * Property set used only for the date-only start and due copies written under ids 33028 and
	 * 33029.
	 */
	private static final com.aspose.email.internal.arrays.Guid reminderPropertySet = new com.aspose.email.internal.arrays.Guid(HiddenStringDecoder.decode(new byte[]{}));
	/**
	 * Property set given to a new category mapping when no existing mapping for the category name
	 * can be found.
	 */
	private static final com.aspose.email.internal.arrays.Guid categoryPropertySet = new com.aspose.email.internal.arrays.Guid(HiddenStringDecoder.decode(new byte[]{}));

	/**
	* Sets the follow up flag on the message.
	* 
	* @param message MapiMessage item to set follow up flag.
	* @param flagRequest Text which will be shown in the follow up flag.
	*/
	public static void setFlag(MapiMessage message, String flagRequest)
	{
		// Goes through setOptions so the null checks and the sender/recipients branch are shared
		// with every other flag setter.
		setOptions(message,  new FollowUpOptions(flagRequest));
	}

	/**
	* Sets the follow up flag on the message.
	* 
	* @param message MapiMessage item to set follow up flag.
	* @param flagRequest Text which will be shown in the follow up flag.
	* @param startDate The start date of the follow up flag.
	* @param dueDate The due date of the follow up flag.
	*/
	static void setFlagWithDates(MapiMessage message, String flagRequest, DateTime startDate, DateTime dueDate)
	{
		setOptions(message,  new FollowUpOptions(flagRequest, startDate.Clone(), dueDate.Clone()));
	}

	/**
	* Sets the follow up flag on the message.
	* 
	* @param message MapiMessage item to set follow up flag.
	* @param flagRequest Text which will be shown in the follow up flag.
	* @param startDate The start date of the follow up flag.
	* @param dueDate The due date of the follow up flag.
	*/
	public static void setFlag(MapiMessage message, String flagRequest, java.util.Date startDate, java.util.Date dueDate)
	{
		// Converts both java.util.Date values to the library DateTime before delegating.
		setFlagWithDates(message, flagRequest, DateTime.fromJava(startDate), DateTime.fromJava(dueDate));
	}

	/**
	* Sets the follow up flag on the message recipients.
	* 
	* @param message MapiMessage item to set follow up flag.
	* @param flagRequest Text which will be shown in the follow up flag.
	*/
	public static void setFlagForRecipients(MapiMessage message, String flagRequest)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(flagRequest))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
		}

		// Recipient flags are only accepted when bit 8 of the message flags is set; setOptions
		// tests the same bit to pick its recipients branch.
		if ((message.getFlags() & 8) != 8)
		{
			throw new InvalidOperationException(HiddenStringDecoder.decode(new byte[]{}));
		}

		// Passing flags 8 stores 8 in tag 237699075, and passing completed false writes status 2
		// into tag 277872643.
		setFlagRequestProperty(message, flagRequest, 8, false);
	}

	/**
	* Sets the follow up flag on the message recipients.
	* 
	* @param message MapiMessage item to set follow up flag.
	* @param flagRequest Text which will be shown in the follow up flag.
	* @param dueDate The reminder time of the follow up flag.
	*/
	static void setRecipientFlagWithDate(MapiMessage message, String flagRequest, DateTime dueDate)
	{
		// Validation runs first, so an invalid call throws before any reminder data is written.
		setFlagForRecipients(message, flagRequest);
		// Because bit 8 is known to be set here, setCompletionTime also writes the due time into
		// tag 0x00300040.
		setCompletionTime(message, dueDate.Clone());
	}

	/**
	* Sets the follow up flag on the message recipients.
	* 
	* @param message MapiMessage item to set follow up flag.
	* @param flagRequest Text which will be shown in the follow up flag.
	* @param dueDate The reminder time of the follow up flag.
	*/
	public static void setFlagForRecipients(MapiMessage message, String flagRequest, java.util.Date dueDate)
	{
		setRecipientFlagWithDate(message, flagRequest, DateTime.fromJava(dueDate));
	}

	/**
	* Mark the message as completed.
	* 
	* @param message MapiMessage item to set completed flag.
	*/
	public static void markAsCompleted(MapiMessage message)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		// Value 1 in this tag is what getOptions reports as completed; setFlagProperties writes 2
		// when the flag is not completed.
		message.setProperty(MapiProperty.fromLong(277872643, 1));
		// Stamps the current UTC time as the completion time.
		message.setProperty(MapiProperty.fromDateTime(277938240, DateTime.getUtcNow().Clone()));
		// Writes 0 into the boolean named property 34051, which getOptions reads as the
		// reminder-set switch.
		message.setNamedPropertyById(11, BitConverter.getBytesInt64(0), 34051, new com.aspose.email.internal.arrays.StringBytes(taskPropertySet));
	}

	/**
	* Clears the follow up flag on the message.
	* 
	* @param message MapiMessage item to clear follow up flag.
	*/
	public static void clearFlag(MapiMessage message)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		// Named ids go through removePropertyByTag, which resolves them to tags and skips unmapped
		// ones; only the values are removed and the named mappings stay.
		removePropertyByTag(message, 34096);
		removePropertyByTag(message, 34240);

		// Tag holding the flag bits written by setFlagProperties.
		removeProperty(message, 237699075);

		// Binary tag that getOptions parses as follow-up data in the recipients layout.
		removeProperty(message, 237830402);

		// Completion status tag, holding 1 or 2.
		removeProperty(message, 277872643);

		removeProperty(message, 278200323);

		// Date-only and UTC start dates, the pair written by setStartAndDueDates.
		removePropertyByTag(message, 33028);
		removePropertyByTag(message, 34070);

		// Date-only and UTC due dates, the matching pair for the due date.
		removePropertyByTag(message, 33029);
		removePropertyByTag(message, 34071);

		// Reminder-set switch, then reminder time on the next call.
		removePropertyByTag(message, 34051);

		removePropertyByTag(message, 34050);

		// Tag 0x00300040, which setCompletionTime writes only in the recipients layout.
		removeProperty(message, 3145792);
	}

	/**
	* Adds a category to a MapiMessage.
	* 
	* @param message MapiMessage item to add category.
	* @param category The category to add.
	*/
	public static void addCategory(MapiMessage message, String category)
	{
		// Widens to the base item type so the same code can serve other MAPI item types.
		addCategoryItem((MapiMessageItemBase) message, category);
	}

	/**
	* Adds a category to a MapiMessage.
	* 
	* @param message MapiMessage item to add category.
	* @param category The category to add.
	*/
	static void addCategoryItem(MapiMessageItemBase message, String category)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(category))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		// Resolves the category property by name; a result of 1 means no mapping was found.
		long categoryPropertyTag = message.findNamedPropertyTagByName(categoryPropertyName);
		if (categoryPropertyTag != 1)
		{
			// An existing category is left alone, so adding a duplicate does nothing.
			if (!containsCategory(message, categoryPropertyTag, category))
			{
				// Entries are changed in place and then set again as a new property so the message
				// stores the updated list.
				message.getProperties().get_Item(categoryPropertyTag).getMVEntries().addItem(category);

				message.setProperty( new MapiProperty(categoryPropertyTag, message.getProperties().get_Item(categoryPropertyTag).getMVEntries()));
			}
		}
		else
		{
			// 4127 or 4126 depending on whether the store accepts Unicode; getCategories accepts
			// exactly this pair.
			int propertyType = message.isStoreUnicodeOk() ? 4127 : 4126;
			IList list = new ArrayList();
			list.addItem(category);

			long[] tempVar = new long[1];
			tempVar[0] = categoryPropertyTag;
			// A failed name lookup falls back to scanning the raw mapping streams; tempVar acts as
			// an out parameter.
			lookupCategoryPropertyId(message, propertyType, tempVar);
			categoryPropertyTag = tempVar[0];
			MapiProperty categoryProperty;
			if (categoryPropertyTag != 1)
			{
				categoryProperty = new MapiProperty(categoryPropertyTag, list);
			}
			else
			{
				// Still unmapped, so a free id is allocated and registered by name under
				// categoryPropertySet; later name lookups then find it.
				categoryPropertyTag = message.getNamedPropertyMapping().getNextAvailablePropertyId(propertyType);
				categoryProperty = new MapiProperty(categoryPropertyTag, list);
				message.getNamedPropertyMapping().addMappingByStringName(categoryProperty, categoryPropertyName, categoryPropertySet);
			}

			message.setProperty(categoryProperty);
		}
	}

	/**
	* Removes a category from a MapiMessage.
	* 
	* @param message MapiMessage item to remove category.
	* @param category The category to remove.
	*/
	public static void removeCategory(MapiMessage message, String category)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(category))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		long categoryPropertyTag = message.findNamedPropertyTagByName(categoryPropertyName);
		// An unmapped property or an absent category leaves the message unchanged.
		if (categoryPropertyTag != 1)
		{
			if (containsCategory(message, categoryPropertyTag, category))
			{
				// When the last entry would be removed, the whole property is dropped instead of
				// keeping an empty list.
				if (message.getProperties().get_Item(categoryPropertyTag).getMVEntries().size() <= 1)
				{
					clearCategories(message);
				}
				else
				{
					message.getProperties().get_Item(categoryPropertyTag).getMVEntries().removeItem(category);
					// Sets the shortened list again so the change is stored.
					message.setProperty( new MapiProperty(categoryPropertyTag, message.getProperties().get_Item(categoryPropertyTag).getMVEntries()));
				}
			}
		}
	}

	/**
	* Clears all categories on the message.
	* 
	* @param message MapiMessage item to clear categories.
	*/
	public static void clearCategories(MapiMessage message)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		removePropertyByName(message, categoryPropertyName);
	}

	/**
	* Gets the categories of the message.
	* 
	* @param message MapiMessage item with categories.
	* @return The categories of the message
	*/
	public static IList getCategories(MapiMessage message)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		IList list = new ArrayList();

		long categoryPropertyTag = message.findNamedPropertyTagByName(categoryPropertyName);
		if (categoryPropertyTag != 1)
		{
			MapiProperty categoryProperty = message.getProperties().get_Item(categoryPropertyTag);

			// Only the two string multi-valued types are read; any other type yields an empty
			// list, and the returned list is a new one.
			if (categoryProperty != null && (categoryProperty.getDataType() == 4127 || categoryProperty.getDataType() == 4126))
			{
				for(final Object category : categoryProperty.getMVEntries()) {
					{
						list.addItem((String) category);
					}
				}
			}

		}

		return list;
	}

	/**
	* Adds a voting button to the message.
	* 
	* @param message MapiMessage item to add voting button.
	* @param votingButton The voting button to add.
	*/
	public static void addVotingButton(MapiMessage message, String votingButton)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(votingButton))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		FollowUpOptions followUpOptions = new FollowUpOptions();
		// Voting buttons live in a binary value under named id 34080; parseVotingButtons turns it
		// into a string that is split into single buttons.
		long tagVotingOptions = message.findNamedPropertyTagById(34080);

		if (tagVotingOptions != 1)
		{
			MapiProperty votingPropery = message.getProperties().get_Item(tagVotingOptions);
			// If the property is mapped but holds no data, the method returns without adding
			// anything.
			if (votingPropery.getData() != null)
			{
				followUpOptions.parseVotingButtons(votingPropery.getData());

				String[] votingButtons = com.aspose.email.internal.arrays.StringUtil.splitCharsFlags(followUpOptions.getVotingButtons(), new char[]{}, (short) 1);
				for(final String button : votingButtons) {
					if (com.aspose.email.internal.arrays.StringUtil.equals(button, votingButton))
					{
						// The button already exists, so nothing is written.
						return;
					}
				}

				// Appends the new button to the parsed string, then re-encodes and stores the
				// whole set.
				followUpOptions.setVotingButtons(com.aspose.email.internal.arrays.StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { followUpOptions.getVotingButtons(), votingButton }));

				message.setProperty( new MapiProperty(tagVotingOptions, followUpOptions.encodeVotingButtons()));
			}
		}
		else
		{
			followUpOptions.setVotingButtons(votingButton);

			// Type 258 (0x0102) is the binary type getOptions checks before parsing; the new id is
			// mapped by long id 34080 under taskPropertySet.
			long mapiTagVotingOptions = message.getNamedPropertyMapping().getNextAvailablePropertyId(258);
			MapiProperty mapiVotingProperty = new MapiProperty(mapiTagVotingOptions, followUpOptions.encodeVotingButtons());

			message.getNamedPropertyMapping().addMappingByLongId(mapiVotingProperty, 34080, taskPropertySet);
			message.setProperty(mapiVotingProperty);
		}
	}

	/**
	* Removes all voting buttons from the message.
	*/
	public static void clearVotingButtons(MapiMessage message)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		// Resolves named id 34080 and removes only its value; the mapping remains.
		removePropertyByTag(message, 34080);
	}

	/**
	* Removes a specific voting button from the message.
	*/
	public static void removeVotingButton(MapiMessage message, String votingButton)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(votingButton))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}

		FollowUpOptions followUpOptions = new FollowUpOptions();

		long tagVotingOptions = message.findNamedPropertyTagById(34080);
		if (tagVotingOptions != 1)
		{
			MapiProperty votingPropery = message.getProperties().get_Item(tagVotingOptions);
			if (votingPropery.getData() != null)
			{
				followUpOptions.parseVotingButtons(votingPropery.getData());

				String[] votingButtons = com.aspose.email.internal.arrays.StringUtil.splitCharsFlags(followUpOptions.getVotingButtons(), new char[]{}, (short) 1);
				// Rebuilds the string from every button except the removed one, using one format
				// for the first kept button and another for each later one.
				String votingButtonsStr = com.aspose.email.internal.arrays.StringUtil.EMPTY;
				for(final String button : votingButtons) {
					if (!com.aspose.email.internal.arrays.StringUtil.equals(button, votingButton))
					{
						votingButtonsStr = com.aspose.email.internal.arrays.StringUtil.format(com.aspose.email.internal.arrays.StringUtil.equals(votingButtonsStr, com.aspose.email.internal.arrays.StringUtil.EMPTY) ? HiddenStringDecoder.decode(new byte[]{}) : HiddenStringDecoder.decode(new byte[]{}), new Object[] { votingButtonsStr, button });
					}
				}

				// Writes back only when the rebuilt string differs, so removing a missing button
				// leaves the data untouched; removing the last button stores an empty set rather
				// than deleting the property.
				if (!com.aspose.email.internal.arrays.StringUtil.equals(votingButtonsStr, followUpOptions.getVotingButtons()))
				{
					followUpOptions.setVotingButtons(votingButtonsStr);
					message.setProperty( new MapiProperty(tagVotingOptions, followUpOptions.encodeVotingButtons()));
				}
			}
		}
	}

	/**
	* Retrieves the voting buttons of the message.
	*/
	public static IList getVotingButtons(MapiMessage message)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		FollowUpOptions followUpOptions = new FollowUpOptions();
		long tagVotingOptions = message.findNamedPropertyTagById(34080);
		if (tagVotingOptions != 1)
		{
			MapiProperty mapiVotingProperty = message.getProperties().get_Item(tagVotingOptions);
			if (mapiVotingProperty != null && mapiVotingProperty.getData() != null)
			{
				followUpOptions.parseVotingButtons(mapiVotingProperty.getData());
			}

			// Array.boxing turns the split String[] into the IList that is returned.
			return (IList)Array.boxing( com.aspose.email.internal.arrays.StringUtil.splitCharsFlags(followUpOptions.getVotingButtons(), new char[]{}, (short) 1));
		}

		// An empty list is returned when no voting property is mapped.
		return (IList)Array.boxing( new String[0]);
	}

	/**
	* Sets the given options.
	* 
	* @param message MapiMessage item to set options.
	* @param options FollowUpOptions to set.
	*/
	public static void setOptions(MapiMessage message, FollowUpOptions options)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		if (options == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		// Bit 1 marks a sender flag request and bit 8 a recipients request; both give 9, neither
		// gives 0, and a 0 means setFlagProperties leaves the stored flags tag as it was.
		long flags = 0;
		if (options.getFlagRequest() != null)
		{
			flags |= 1;
		}

		if (options.getRecipientsFlagRequest() != null)
		{
			flags |= 8;
		}

		// Bit 8 of the message flags selects the recipients layout; getOptions branches on the
		// same test.
		if ((message.getFlags() & 8) == 8)
		{
			message.setProperty( options.toMapiProperty(flags));

			// The recipients layout always passes completed false, so isCompleted is ignored and
			// status 2 is written.
			setFlagRequestProperty(message, options.getRecipientsFlagRequest(), flags, false);

			setCompletionTime(message, options.getRecipientsReminderTimeDateTime().Clone());
		}
		else
		{
			// The sender layout honours isCompleted; true ends in markAsCompleted, which also
			// clears the reminder switch.
			setFlagRequestProperty(message, options.getFlagRequest(), flags, options.isCompleted());

			// A MinValue start or due date removes the matching date-only property instead of
			// writing it.
			setStartAndDueDates(message, options.getStartDateTime().Clone(), options.getDueDateTime().Clone());

			// A MinValue reminder time resets the reminder switch, but only if that switch is
			// already mapped.
			setCompletionTime(message, options.getReminderTimeDateTime().Clone());

		}

		// Categories replace the stored list entirely, unlike addCategory, which appends.
		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(options.getCategories()))
		{
			int categoryPropertyType = message.isStoreUnicodeOk() ? 4127 : 4126;
			IList list = new ArrayList();
			String[] categories = com.aspose.email.internal.arrays.StringUtil.splitCharsFlags(options.getCategories(), new char[]{}, (short) 1);

			for(final String category : categories)
			{
				list.addItem(category);
			}

			long[] tempVar = new long[1];
			// The initial 0 is overwritten, because lookupCategoryPropertyId sets 1 before it
			// scans.
			tempVar[0] = 0;
			lookupCategoryPropertyId(message, categoryPropertyType, tempVar);
			long categoryPropertyTag = tempVar[0];
			MapiProperty categoryProperty;
			if (categoryPropertyTag != 1)
			{
				categoryProperty = new MapiProperty(categoryPropertyTag, list);
			}
			else
			{
				categoryPropertyTag = message.getNamedPropertyMapping().getNextAvailablePropertyId(categoryPropertyType);
				categoryProperty = new MapiProperty(categoryPropertyTag, list);
				message.getNamedPropertyMapping().addMappingByStringName(categoryProperty, categoryPropertyName, categoryPropertySet);
			}

			message.setProperty(categoryProperty);
		}

		// The whole encoded button set overwrites any existing value; the existing mapping is
		// reused when found, otherwise a new binary id is allocated.
		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(options.getVotingButtons()))
		{
			long votingPropertyTag = message.findNamedPropertyTagById(34080);
			MapiProperty votingProperty;
			if (votingPropertyTag != 1)
			{
				votingProperty = new MapiProperty(votingPropertyTag, options.encodeVotingButtons());
			}
			else
			{
				votingPropertyTag = message.getNamedPropertyMapping().getNextAvailablePropertyId(258);
				votingProperty = new MapiProperty(votingPropertyTag, options.encodeVotingButtons());
				message.getNamedPropertyMapping().addMappingByLongId(votingProperty, 34080, taskPropertySet);
			}

			message.setProperty(votingProperty);
		}
	}

	/**
	* Retrieves all the options that are set for the message.
	* 
	* @param message MapiMessage item to retrieve options.
	* @return FollowUpOptions The options that are set for the message.
	*/
	public static FollowUpOptions getOptions(MapiMessage message)
	{
		if (message == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}

		FollowUpOptions followUpOptions = new FollowUpOptions();
		boolean isReminderSet = false;

		// Mirrors setOptions: without bit 8 the sender fields are read, otherwise the recipients
		// fields.
		if ((message.getFlags() & 8) != 8)
		{
			for(final MapiNamedProperty namedProperty : (IGenericCollection<MapiNamedProperty>) message.getNamedProperties().getValues())
			{
				// Each named id is parsed to an int and matched against the ids setOptions writes;
				// unmatched ids are ignored.
				switch (com.aspose.email.internal.arrays.Int32.parse(namedProperty.getNameId(), 512))
				{
				case 34096:
					followUpOptions.setFlagRequest(namedProperty.getString());
					break;

				case 33028:
					followUpOptions.setStartDateTime(namedProperty.getFileTimeValue().Clone());
					break;

				case 33029:
					followUpOptions.setDueDateTime(namedProperty.getFileTimeValue().Clone());
					break;

				case 34051:
					// The switch is applied after the loop, so property order does not matter.
					isReminderSet = namedProperty.getBoolean();
					break;

				case 34050:
					followUpOptions.setReminderTimeDateTime(namedProperty.getFileTimeValue().Clone());
					break;

				default:
					break;
				}
			}

			if (message.getProperties().containsKey(277872643L))
			{
				// Only a stored 1 counts as completed; the value 2 written by setFlagProperties
				// reads as not completed.
				followUpOptions.setCompleted(message.getProperties().get_Item(277872643L).getInt32() == 1);
			}

			if (!isReminderSet)
			{
				// Without the switch, any stored reminder time is reported as MinValue, the same
				// value setOptions treats as "no reminder".
				followUpOptions.setReminderTimeDateTime(DateTime.MinValue.Clone());
			}
		}
		else
		{
			for(final MapiNamedProperty namedProperty : (IGenericCollection<MapiNamedProperty>) message.getNamedProperties().getValues())
			{
				switch (com.aspose.email.internal.arrays.Int32.parse(namedProperty.getNameId(), 512))
				{
				case 34096:
					followUpOptions.setRecipientsFlagRequest(namedProperty.getString());
					break;

				case 34051:
					isReminderSet = namedProperty.getBoolean();
					break;

				case 34050:
					followUpOptions.setRecipientsReminderTimeDateTime(namedProperty.getFileTimeValue().Clone());
					break;

				default:
					break;
				}
			}

			if (!isReminderSet)
			{
				followUpOptions.setRecipientsReminderTimeDateTime(DateTime.MinValue.Clone());
			}


			if (message.getProperties().containsKey(237830402L))
			{
				// In the recipients layout, extra options come from parsing the binary tag
				// 237830402.
				followUpOptions.parseFollowUpData(message.getProperties().get_Item(237830402L).getData());
			}
		}

		long categoryPropertyTag = message.findNamedPropertyTagByName(categoryPropertyName);
		if (categoryPropertyTag != 1)
		{
			MapiProperty categoryProperty = message.getProperties().get_Item(categoryPropertyTag);
			if (categoryProperty != null && (categoryProperty.getDataType() == 4127 || categoryProperty.getDataType() == 4126))
			{
				// Joins the entries into one string so the result can be passed back to
				// setOptions, which splits it again.
				followUpOptions.setCategories(joinEntries(categoryProperty.getMVEntries()));
			}
		}

		long tagVotingOptions = message.findNamedPropertyTagById(34080);
		if (tagVotingOptions != 1)
		{
			MapiProperty mapiVotingProperty = message.getProperties().get_Item(tagVotingOptions);
			// Only a binary value (0x0102) is parsed; other types leave the voting buttons at
			// their default.
			if (mapiVotingProperty != null && mapiVotingProperty.getDataType() == 0x0102)
			{
				followUpOptions.parseVotingButtons(mapiVotingProperty.getData());
			}
		}

		return followUpOptions;
	}

	/**
	 * Builds one string by formatting the accumulated value with each entry, using a different
	 * format for the first entry; an empty list returns StringUtil.EMPTY.
	 */
	private static String joinEntries(IList list)
	{
		String value = com.aspose.email.internal.arrays.StringUtil.EMPTY;
		for (int i = 0; i < list.size(); i++)
		{
			value = com.aspose.email.internal.arrays.StringUtil.format(i == 0 ? HiddenStringDecoder.decode(new byte[]{}) : HiddenStringDecoder.decode(new byte[]{}), new Object[] { value, list.get_Item(i) });
		}

		return value;
	}

	/**
	 * Result goes into slot 0 of the array and is 1 when nothing matches; the array holds the type
	 * bits that are combined into the tag.
	 */
	private static void lookupCategoryPropertyId(MapiMessageItemBase message, int categoryPropertyType, long[] categoryPropertyTagRef)
	{
		categoryPropertyTagRef[0] = 1;
		// The mapping property 0x00040102 holds the names as Unicode text, which is searched for
		// the category name.
		String propertyNames = com.aspose.email.internal.encoding.Encoding.getUnicode().getString(message.getNamedPropertyMapping().getProperties().get_Item(0x00040102).getData());
		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(propertyNames))
		{
			int categoryIdx = com.aspose.email.internal.arrays.StringUtil.indexOfFromFlags(propertyNames, categoryPropertyName, 0, (short) 2);
			if (categoryIdx != 1)
			{
				// Turns the character index into a byte offset and subtracts 4 to compare with the
				// entry offsets; for example, index 10 gives 10*2-4 = 16.
				int nameOffset = categoryIdx * 2 - 4;
				// Receive the named property
				byte[] data = new byte[8];
				byte[] namesInfo = message.getNamedPropertyMapping().getProperties().get_Item(0x00030102).getData();

				// Each entry of the property map stream is 8 bytes.
				int numNamedPropItems = namesInfo.length / data.length;
				for (int i = 0; i < numNamedPropItems; i++)
				{
					com.aspose.email.internal.arrays.ArrayUtil.copy(Array.boxing(namesInfo), i * 8, Array.boxing(data), 0, 8);
					long guidAndName = BitConverter.toUInt32(data, 0);
					// An entry matches when bit 0 of its 16-bit value at byte 4 is set and its
					// first 32-bit value equals nameOffset.
					if ((BitConverter.toUInt16(data, 4) & 0x1) == 0x1 && (guidAndName & 0xFFFFFFFFL) == nameOffset)
					{
						// Example: an index field of 5 becomes 0x8005, and with type 4127 (0x101F)
						// the tag is 0x8005101F.
						long index = (BitConverter.toUInt16(data, 6) | (long) 0x8000) & 0xFFFFFFFFL;
						// The loop has no break, so the last matching entry sets the result.
						categoryPropertyTagRef[0] = (index << 16 | categoryPropertyType)&0xFFFFFFFFL;
					}
				}
			}
		}
	}

	/**
	 * Exact string match over the entries; callers call it only after the tag has been resolved to
	 * a value other than 1.
	 */
	private static boolean containsCategory(MapiMessageItemBase message, long categoryPropertyTag, String category)
	{
		for(final Object str : message.getProperties().get_Item(categoryPropertyTag).getMVEntries()) {
			{
				if (com.aspose.email.internal.arrays.StringUtil.equals((String) str, category))
				{
					return true;
				}
			}
		}

		return false;
	}

	private static void removeProperty(MapiMessage message, long tag)
	{
		// Guarded by containsKey, so a missing tag is ignored.
		if (message.getProperties().containsKey(tag))
		{
			message.getProperties().remove(tag);
		}
	}

	private static void removePropertyByTag(MapiMessage message, long id)
	{
		// Takes a named id despite its name, resolves it to a tag, and does nothing when the
		// result is 1.
		long tag = message.findNamedPropertyTagById((int)id);
		if (tag != 1)
		{
			removeProperty(message, tag);
		}
	}

	private static void removePropertyByName(MapiMessage message, String name)
	{
		// Same as removePropertyByTag, but resolves by string name.
		long tag = message.findNamedPropertyTagByName(name);
		if (tag != 1)
		{
			removeProperty(message, tag);
		}
	}

	private static void setFlagRequestProperty(MapiMessage message, String flagRequest, long flags, boolean completed)
	{
		// Null or empty text skips writing the flag text, but the flag properties below are still
		// set.
		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(flagRequest))
		{
			if (message.isStoreUnicodeOk())
			{
				// Type 31 with Unicode bytes or type 30 with ASCII bytes, chosen by whether the
				// store accepts Unicode.
				message.setNamedPropertyById(31, com.aspose.email.internal.encoding.Encoding.getUnicode().getBytes(flagRequest), 34096, new com.aspose.email.internal.arrays.StringBytes(taskPropertySet));
			}
			else
			{
				message.setNamedPropertyById(30, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(flagRequest), 34096, new com.aspose.email.internal.arrays.StringBytes(taskPropertySet));
			}
		}

		// Flag status is always 0 from this path.
		setFlagProperties(message, 0, flags, completed);
	}

	private static void setFlagProperties(MapiMessage message, int flagStatus, long flags, boolean completed)
	{
		// The status is written as the 8 bytes of an Int64 with type 3.
		message.setNamedPropertyById(3, BitConverter.getBytesInt64(flagStatus), 34240, new com.aspose.email.internal.arrays.StringBytes(taskPropertySet));

		// A zero flags value skips the write, so an earlier flags value on the message survives.
		if ((flags & 0xFFFFFFFFL) != 0)
		{
			message.setProperty(MapiProperty.fromLong(237699075, flags & 0xFFFFFFFFL));
		}

		if (completed)
		{
			markAsCompleted(message);
		}
		else
		{
			message.setProperty(MapiProperty.fromLong(277872643, 2));
		}
	}

	private static void setStartAndDueDates(MapiMessage message, DateTime start, DateTime due)
	{
		if (DateTime.op_Inequality(start, DateTime.MinValue))
		{
			// Drops the time of day, so a start at 15:30 becomes midnight of that day; the
			// date-only value is stored under reminderPropertySet and its UTC conversion under
			// taskPropertySet.
			DateTime localStart = new DateTime(start.getYear(), start.getMonth(), start.getDay());
			message.setNamedPropertyById(64, MapiProperty.fromDateTime(0x00600040, localStart.Clone()).getData(), 33028, new com.aspose.email.internal.arrays.StringBytes(reminderPropertySet));
			message.setNamedPropertyById(64, MapiProperty.fromDateTime(0x00600040, localStart.toUniversalTime().Clone()).getData(), 34070, new com.aspose.email.internal.arrays.StringBytes(taskPropertySet));
		}
		else
		{
			// Removes only the date-only copy; the UTC copy under id 34070 is left in place.
			removePropertyByTag(message, 33028);
		}

		if (DateTime.op_Inequality(due, DateTime.MinValue))
		{
			DateTime localDue = new DateTime(due.getYear(), due.getMonth(), due.getDay());
			message.setNamedPropertyById(64, MapiProperty.fromDateTime(0x00610040, localDue.Clone()).getData(), 33029, new com.aspose.email.internal.arrays.StringBytes(reminderPropertySet));
			message.setNamedPropertyById(64, MapiProperty.fromDateTime(0x00610040, localDue.toUniversalTime().Clone()).getData(), 34071, new com.aspose.email.internal.arrays.StringBytes(taskPropertySet));
		}
		else
		{
			// Likewise removes only id 33029 and keeps id 34071.
			removePropertyByTag(message, 33029);
		}
	}

	private static void setCompletionTime(MapiMessage message, DateTime completed)
	{
		if (DateTime.op_Inequality(completed, DateTime.MinValue))
		{
			// Sets the reminder switch to 1 and stores the reminder time converted to UTC.
			message.setNamedPropertyById(11, BitConverter.getBytesInt64(1), 34051, new com.aspose.email.internal.arrays.StringBytes(taskPropertySet));
			message.setNamedPropertyById(64, MapiProperty.fromDateTime(0x00600040, completed.toUniversalTime().Clone()).getData(), 34050, new com.aspose.email.internal.arrays.StringBytes(taskPropertySet));
			if ((message.getFlags() & 8) == 8)
			{
				// The recipients layout also stores the unconverted time in tag 0x00300040, which
				// clearFlag removes.
				message.setProperty(MapiProperty.fromDateTime(0x00300040, completed.Clone()));
			}
		}
		else
		{
			// Resets the switch to 0 only if it is already mapped, so no new mapping is created,
			// and the stored reminder time under id 34050 stays.
			if (message.findNamedPropertyTagById(34051) != 1)
			{
				message.setNamedPropertyById(11, BitConverter.getBytesInt64(0), 34051, new com.aspose.email.internal.arrays.StringBytes(taskPropertySet));
			}
		}
	}
}
