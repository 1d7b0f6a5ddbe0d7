/*
 * Reads and writes follow-up data on a MapiMessage as MAPI properties: flag request text and
 * status, start, due and completion times, category names and voting buttons. Every public method
 * is static and checks its arguments, either directly or in the method it hands off to, and then
 * works through shared private helpers that map named-property ids to tags through the message's
 * named-property mapping; a returned tag of 1 is treated as "not mapped". setOptions writes a
 * whole FollowUpOptions in one pass, and getOptions rebuilds one from the same properties. Both
 * choose between a sender path and a recipient path based on bit 0x008 of the message flags.
 * Adding a category or voting button reads the current property, changes it and writes it back,
 * and creates and registers a new named property when none is mapped.
 */
package com.aspose.email;

import com.aspose.email.internal.core.ArrayHelper;
import com.aspose.email.internal.core.IntegerUtils;
import com.aspose.email.internal.core.MapiGuid;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Date;

/**
 * Manages functionality related to message follow-up. Provides methods to set/clear flags, categories and other additional info.
 *
 */
public class FollowUpManager
{
    /**
     * Name under which the categories named property is looked up with getNamedPropertyTagByName,
     * searched for in the raw name stream by findCategoryPropertyId, and registered by name when
     * first created.
     */
    private final static String categoryPropertyName = StringDecoder.decode(new byte[]{});
    
    /**
     * Property set GUID used for most named follow-up properties written here: flag text (34096),
     * flag status (34240), the completion boolean (34051) and time (34050), the UTC start and due
     * copies (34070, 34071) and voting buttons (0x8520).
     */
    private final static MapiGuid followUpPropertySet = new MapiGuid(StringDecoder.decode(new byte[]{}));
    /**
     * Property set GUID used only for the midnight start (33028) and due (33029) dates written by
     * setFlagDates.
     */
    private final static MapiGuid dateSetId = new MapiGuid(StringDecoder.decode(new byte[]{}));
    /**
     * Property set GUID under which a newly created categories property is registered by name.
     */
    private final static MapiGuid categorySetId = new MapiGuid(StringDecoder.decode(new byte[]{}));
	    /**
     * Initialize outgoing message to flag mode.
           * 
           * @param message The message.
           * @param subject The text for subject and flag request.
           * 
     */
    public static void setFlag(MapiMessage message, String subject)
    {
        // Wraps the subject in options and lets setOptions do the null checks and all of the
        // property writes.
        setOptions(message, new FollowUpOptions(subject));
    }

    
    /**
     * Initialize outgoing message to flag mode with absolute start and due dates.
           * 
           * @param message The message.
           * @param subject The text for subject and flag request.
           * @param startDate Absolute start date.
           * @param dueDate Absolute due date.
           * 
     */
    static void setFlagWithDates(MapiMessage message, String subject, DateTime startDate, DateTime dueDate)
    {
        // Routes through setOptions, so the dates are stored as midnight values by setFlagDates
        // unless the message is in recipient mode, in which case they are not written.
        setOptions(message, new FollowUpOptions(subject, startDate.Clone(), dueDate.Clone()));
    }

    
    /**
     * Initialize outgoing message to flag mode with absolute start and due dates.
           * 
           * @param message The message.
           * @param subject The text for subject and flag request.
           * @param startDate Absolute start date.
           * @param dueDate Absolute due date.
           * 
     */
    public static void setFlag(MapiMessage message, String subject, Date startDate, Date dueDate)
    {
        // Converts the java.util.Date arguments to the library DateTime type before any property
        // is written.
        setFlagWithDates(message, subject, DateTime.fromJava(startDate), DateTime.fromJava(dueDate));
    }

    
    /**
     * Sets Flag for Recipients for a meeting message.
           * 
           * @param message The message.
           * @param flagText The textual representation of flag request.
           * 
     */
    public static void setFlagForRecipients(MapiMessage message, String flagText)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(flagText))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
        // Recipient flags are only allowed on a message that already has bit 0x008 of its flags
        // set, which is the same bit setOptions and getOptions use to pick the recipient path.
        if ((message.getFlags() & 0x008) != 0x008)
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        // Passes 0x008 as the flag bits, so 0x0E2B0003 is written with 8. Because completed is
        // false, 0x10900003 is set to 2.
        setFlagRequestText(message, flagText, 0x008, false);
    }

    
    /**
     * Sets Day Completed Flag for Recipients for a meeting message.
           * 
           * @param message The message.
           * @param subject The textual representation of flag request.
           * @param completed Indicate when the flag has been completed.
           * 
     */
    static void setRecipientsFlagWithDate(MapiMessage message, String subject, DateTime completed)
    {
        // Runs first so its argument checks fire before anything is written. Since it requires bit
        // 0x008, setCompletionTime then also writes 0x00300040.
        setFlagForRecipients(message, subject);
        setCompletionTime(message, completed.Clone());
    }

    
    /**
     * Sets Day Completed Flag for Recipients for a meeting message.
           * 
           * @param message The message.
           * @param subject The textual representation of flag request.
           * @param completed Indicate when the flag has been completed.
           * 
     */
    public static void setFlagForRecipients(MapiMessage message, String subject, Date completed)
    {
        setRecipientsFlagWithDate(message, subject, DateTime.fromJava(completed));
    }

    
    /**
     * Marks message as completed flag.
           * 
           * @param message The message.
           * 
     */
    public static void markAsCompleted(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // The value 1 is what getOptions reads back as completed. setFlagStatus writes 2 instead
        // when the flag is still open.
        message.setProperty(MapiProperty.fromLong(0x10900003L, 0x00000001L));
        // Records the moment of completion in UTC.
        message.setProperty(MapiProperty.fromDateTime(0x10910040L, DateTime.getUtcNow().Clone()));
        // 11 = PT_BOOLEAN
        message.setNamedProperty(11, IntegerUtils.getBytes(0L), 34051L, followUpPropertySet.toByteArray());
    }

    
    /**
     * Removes all flag(s).
           * 
           * @param message The message.
           * 
     */
    public static void clearFlag(MapiMessage message)
    {
        // Each removal below skips properties that are absent or unmapped, so clearing an
        // unflagged message changes nothing.
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // 0x8530 is 34096, the flag request text, and 0x85C0 is 34240, the flag status written by
        // setFlagStatus.
        removeNamedProperty(message, 0x8530);
        removeNamedProperty(message, 0x85C0);
        // These are the fixed tags for flag bits, recipient flag data and flag status; getOptions
        // reads 0x10900003 and 0x0E2D0102.
        removeProperty(message, 0x0E2B0003);
        removeProperty(message, 0x0E2D0102);
        removeProperty(message, 0x10900003);
        removeProperty(message, 0x10950003);
        // 0x8104 and 0x8105 are the midnight start and due dates (33028, 33029), and 0x8516 and
        // 0x8517 are their UTC copies (34070, 34071).
        removeNamedProperty(message, 0x8104);
        removeNamedProperty(message, 0x8516);
        removeNamedProperty(message, 0x8105);
        removeNamedProperty(message, 0x8517);
        // These are the completion boolean and completion time written by setCompletionTime. The
        // last line removes the fixed-tag completion time that is written in recipient mode.
        removeNamedProperty(message, 34051);
        removeNamedProperty(message, 34050);
        removeProperty(message, 0x00300040);
    }

    
    /**
     * Adds an entry in followUpCategoryNameList in the message itemManager.
           * 
           * @param message The MapiMessageItemBase of the item which category name will be added.
           * @param categoryToAdd The text representation of category name.
           * 
     */
    public static void addCategory(MapiMessage message, String categoryToAdd)
    {
        // MapiMessage is passed as a MapiMessageItemBase so the same code serves other item types.
        FollowUpManager.addCategoryToItem(message, categoryToAdd);
    }

    /**
     * Adds an entry in followUpCategoryNameList in the message itemManager.
           * 
           * @param item The MapiMessageItemBase of the item which category name will be added.
           * @param categoryToAdd The text representation of category name.
           * 
     */
    static void addCategoryToItem(MapiMessageItemBase item, String categoryToAdd)
    {
        if (item == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(categoryToAdd))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // A result of 1 means the name is not resolved through the mapping, and the else branch
        // then searches the raw name stream.
        long catPropId = item.getNamedPropertyTagByName(FollowUpManager.categoryPropertyName);

        // Mapped case: the property is expected to exist. The name is appended only if no entry is
        // exactly equal to it, so adding "Red" twice keeps a single "Red".
        if (catPropId != 1)
        {
            // if the category entry does not exist yet
            if (!containsCategory(item, catPropId, categoryToAdd))
            {
                // Append the category
                item.getProperties().get_Item(catPropId).getMVEntries().addItem(categoryToAdd);
                // Writes the changed entry list back under the same tag so the change is stored on
                // the item.
                item.setProperty(new MapiProperty(catPropId, item.getProperties().get_Item(catPropId).getMVEntries()));
            }
        }
        else
        {
            // look up the categories named property in the name stream
            // 4127 = PT_MV_UNICODE, 4126 = PT_MV_STRING8
            int catSize = item.isStoreUnicodeOk() ? 4127 : 4126;
            // The new or recovered property holds just the one added name.
            IList<String> entriesList = new ArrayList<String>();
            entriesList.addItem(categoryToAdd);
            // One-element array used as an out parameter. findCategoryPropertyId resets it to 1
            // and overwrites it only when it finds a matching entry.
            long[] catNamedPropId = new long[] { catPropId };
            findCategoryPropertyId(item, catSize, catNamedPropId);

            MapiProperty prop = null;
            // A name found in the stream lets the existing tag be reused, so no second mapping is
            // made for the same name.
            if (catNamedPropId[0] != 1)
            {
                prop = new MapiProperty(catNamedPropId[0], entriesList);
            }
            else
            {
                // Otherwise a fresh id of the multi-valued string type is taken and registered by
                // name under categorySetId, so later lookups by name resolve to it.
                long categoryNameMapiTag = item.getNamedPropertyMapping().getNextAvailablePropertyId(catSize);
                prop = new MapiProperty(categoryNameMapiTag, entriesList);

                item.getNamedPropertyMapping().addNamedPropertyByName(prop, FollowUpManager.categoryPropertyName, FollowUpManager.categorySetId.toByteArray());
            }

            item.setProperty(prop);
        }
    }

    
    /**
     * Removes a specific category name from Mime message.
           * 
           * @param message Mime message
           * @param categoryToRemove The text representation of category name to be removed.
           * 
     */
    public static void removeCategory(MapiMessage message, String categoryToRemove)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(categoryToRemove))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // When the name is not mapped there are no categories, and the method returns without
        // changes.
        long catPropId = message.getNamedPropertyTagByName(FollowUpManager.categoryPropertyName);

        if (catPropId != 1)
        {
            // Removing a name that is not present is a no-op rather than an error.
            if (!containsCategory(message, catPropId, categoryToRemove))
            {
                return;
            }
            // When the entry being removed is the only one, the whole property is dropped instead
            // of leaving an empty list. For example, ["Red"] minus "Red" removes the property,
            // while ["Red","Blue"] minus "Red" stores ["Blue"].
            if (message.getProperties().get_Item(catPropId).getMVEntries().size() <= 1)
            {
                FollowUpManager.clearCategories(message);
            }
            else
            {
                message.getProperties().get_Item(catPropId).getMVEntries().removeItem(categoryToRemove);
                message.setProperty(new MapiProperty(catPropId, message.getProperties().get_Item(catPropId).getMVEntries()));
            }
        }
    }

    
    /**
     * Removes all categories names from Mime message.
           * 
           * @param message Mime message
           * 
     */
    public static void clearCategories(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // Removes the property the name maps to, wherever removeProperty finds it.
        FollowUpManager.removeByName(message, categoryPropertyName);
    }

    
    /**
     * Gets a list with all categories names defined in the message.
           * 
           * @param message The Mime message.
           * @return A list with all categories names defined in the message.
           * 
     */
    public static IList<String> getCategories(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // A fresh list is returned every time. It stays empty when the name is unmapped, the
        // property is missing, or its type is not one of the two multi-valued string types.
        IList<String> categoryList = new ArrayList<String>();

        long catPropId = message.getNamedPropertyTagByName(FollowUpManager.categoryPropertyName);

        if (catPropId != 1)
        {
            MapiProperty prop = message.getProperties().get_Item(catPropId);
            if (prop != null && (prop.getDataType() == 4127 || prop.getDataType() == 4126))
            {
                for (Object curCat : prop.getMVEntries())
                {
                    categoryList.addItem((String) curCat);
                }
            }
        }

        return categoryList;
    }

    
    //===================================VOTING BUTTONS======================================

    /**
     * Allows you to add an additional voting button.
           * 
           * @param message The Mime message.
           * @param buttonToAdd The text of voting button that has to be added to Mime message.
           * 
     */
    public static void addVotingButton(MapiMessage message, String buttonToAdd)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(buttonToAdd))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // This empty options object serves only to decode and re-encode the binary voting-button
        // blob through loadVotingButtons and getVotingButtonsData.
        FollowUpOptions followUpOption = new FollowUpOptions();

        // Voting buttons live in the named property with numeric id 0x8520. A tag of 1 means it
        // has not been created yet.
        long votingBtnPropId = message.getNamedPropertyTag(0x8520);

        if (votingBtnPropId != 1)
        {
            MapiProperty votingBtnProp = message.getProperties().get_Item(votingBtnPropId);
            // When the mapped property has no data, nothing is added.
            if (votingBtnProp.getData() != null)
            {
                followUpOption.loadVotingButtons(votingBtnProp.getData());
                //check for duplicate voting button entry
                String[] arrVotingList = StringFormatter.split(followUpOption.getVotingButtons(), new char[]{}, (short) 1);
                for (String curButton : arrVotingList)
                {
                    if (StringFormatter.areEqual(curButton, buttonToAdd))
                    {
                        // An exact match already exists, so the message is left unchanged.
                        return;
                    }
                }
                // Appends the new button to the existing text with the format pattern, then
                // re-encodes the whole list into the blob.
                followUpOption.setVotingButtons(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{followUpOption.getVotingButtons(), buttonToAdd}));
                message.setProperty(new MapiProperty(votingBtnPropId, followUpOption.getVotingButtonsData()));
            }
        }
        else
        {
            // First button: a new binary property is allocated and registered by numeric id 0x8520
            // in followUpPropertySet before it is set.
            followUpOption.setVotingButtons(buttonToAdd);
            // 258 = PT_BINARY
            long votingBtnColumnId = message.getNamedPropertyMapping().getNextAvailablePropertyId(258);
            MapiProperty prop = new MapiProperty(votingBtnColumnId, followUpOption.getVotingButtonsData());
            message.getNamedPropertyMapping().addNamedPropertyById(prop, 0x8520L, followUpPropertySet.toByteArray());
            message.setProperty(prop);
        }
    }

    
    /**
     * Allows you to remove all voting button.
           * 
           * @param message The Mime message.
           * 
     */
    public static void clearVotingButtons(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // Drops the whole voting-button property, so every button goes at once.
        FollowUpManager.removeNamedProperty(message, 0x8520);
    }

    
    /**
     * Allows you to remove a voting button from Mime message.
           * 
           * @param message The Mime message.
           * @param buttonToRemove The text of voting button that has to be removed from Mime message.
           * 
     */
    public static void removeVotingButton(MapiMessage message, String buttonToRemove)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(buttonToRemove))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        FollowUpOptions followUpOption = new FollowUpOptions();

        long votingBtnPropId = message.getNamedPropertyTag(0x8520);
        
        // No mapped property means there is nothing to remove.
        if (votingBtnPropId == 1)
    		return;

        MapiProperty votingBtnProp = message.getProperties().get_Item(votingBtnPropId);
        if (votingBtnProp.getData() != null)
        {
            followUpOption.loadVotingButtons(votingBtnProp.getData());

            // Rebuilds the text from every button that does not equal buttonToRemove. The first
            // kept button is formatted with one pattern and each later one with the other, so
            // every match is dropped, not just the first.
            String tempbutton = StringFormatter.EMPTY;
            String[] arrVotingList = StringFormatter.split(followUpOption.getVotingButtons(), new char[]{}, (short) 1);
            // rebuild the list without the removed button
            for (String curButton : arrVotingList)
            {
                if (!StringFormatter.areEqual(curButton, buttonToRemove))
                {
                    tempbutton = StringFormatter.format(StringFormatter.areEqual(tempbutton, StringFormatter.EMPTY) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}), new Object[]{tempbutton, curButton});
                }
            }

            // The blob is re-encoded and written only when the rebuilt text differs from the
            // loaded text.
            if (!StringFormatter.areEqual(tempbutton, followUpOption.getVotingButtons()))
            {
                followUpOption.setVotingButtons(tempbutton);
                message.setProperty(new MapiProperty(votingBtnPropId, followUpOption.getVotingButtonsData()));
            }
        }
    }

    
    /**
     * Gets a list that cotains all voting buttons text associated with Mime message.
           * 
           * @param message The Mime message.
           * @return  A list that contains all voting buttons associated with Mime message
           * 
     */
    public static IList<String> getVotingButtons(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        FollowUpOptions followUpOption = new FollowUpOptions();

        long votingBtnPropId = message.getNamedPropertyTag(0x8520);
        
        // An unmapped property yields an empty list rather than null.
        if (votingBtnPropId == 1)
    		return com.aspose.email.system.Array.boxing(new String[]{});
        
    	MapiProperty votingBtnProp = message.getProperties().get_Item(votingBtnPropId);
        // A missing property or one with no data is not loaded, so the split below runs on
        // whatever the fresh options hold by default.
        if ((votingBtnProp != null) && (votingBtnProp.getData() != null))
        {
            followUpOption.loadVotingButtons(votingBtnProp.getData());
        }
        
        // Array.boxing turns the split array into the returned IList.
        return com.aspose.email.system.Array.boxing(StringFormatter.split(followUpOption.getVotingButtons(), new char[]{}, (short) 1));
    }

    
    /**
     * Allows you to set message followUp options (should not be null)
           * 
           * @param message Mime message
           * @param options The options specified.
           * 
     */
    public static void setOptions(MapiMessage message, FollowUpOptions options)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (options == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // Follow Up Request Text & Flag Status
        long flags = 0;
        if (options.getFlagRequest() != null)
            flags = flags | 0x001;
        if (options.getRecipientsFlagRequest() != null)
            flags = flags | 0x008;
        // Recipient mode is chosen by the message's own flags, not by the options. In this mode
        // the start and due dates are not written, and the recipient completion time is used.
        if ((message.getFlags() & 0x008) == 0x008)
        {
      	    message.setProperty(options.createRecipientsFlagProperty(flags));
            setFlagRequestText(message, options.getRecipientsFlagRequest(), flags, false);
            setCompletionTime(message, options.getRecipientsCompletionTimeValue().Clone());
        }
        else
        {
            // Sender path: text and status first, then midnight start and due dates, then
            // completion time. A MinValue date removes its stored counterpart instead of writing
            // it.
            setFlagRequestText(message, options.getFlagRequest(), flags, options.isCompleted());

            // Start & Due Dates
            setFlagDates(message, options.getStartDateValue().Clone(), options.getDueDateValue().Clone());

            // Completion Time
            setCompletionTime(message, options.getCompletionTimeValue().Clone());
        }

        // The categories text is split into entries and replaces any stored list outright; unlike
        // addCategory, nothing is merged.
        if (!StringFormatter.isNullOrEmpty(options.getCategories()))
        {
            // 4127 = PT_MV_UNICODE, 4126 = PT_MV_STRING8
            int catSize = message.isStoreUnicodeOk() ? 4127 : 4126;
            IList<String> entriesList = new ArrayList<String>();
            String[] categories = StringFormatter.split(options.getCategories(), new char[]{}, (short) 1);
            for (String category : categories)
            {
                entriesList.addItem(category);
            }
            
            // The initial 0 is overwritten with 1 inside findCategoryPropertyId before the search.
            long[] catNamedPropId = new long[] { 0 };
            findCategoryPropertyId(message, catSize, catNamedPropId);

            MapiProperty prop = null;
            if (catNamedPropId[0] != 1)
            {
                prop = new MapiProperty(catNamedPropId[0], entriesList);
            }
            else
            {
                long categoryNameMapiTag = message.getNamedPropertyMapping().getNextAvailablePropertyId(catSize);
                prop = new MapiProperty(categoryNameMapiTag, entriesList);
                message.getNamedPropertyMapping().addNamedPropertyByName(prop, FollowUpManager.categoryPropertyName, FollowUpManager.categorySetId.toByteArray());
            }

            message.setProperty(prop);
        }

        // The whole voting-button blob from the options replaces the stored one, reusing the
        // mapped tag when present or registering a new binary property by id 0x8520.
        if (!StringFormatter.isNullOrEmpty(options.getVotingButtons()))
        {
            long votingBtnPropId = message.getNamedPropertyTag(0x8520);
            MapiProperty prop = null;
            if (votingBtnPropId != 1)
            {
                prop = new MapiProperty(votingBtnPropId, options.getVotingButtonsData());
            }
            else
            {
                // 258 = PT_BINARY
                long votingBtnColumnId = message.getNamedPropertyMapping().getNextAvailablePropertyId(258);
                prop = new MapiProperty(votingBtnColumnId, options.getVotingButtonsData());
                message.getNamedPropertyMapping().addNamedPropertyById(prop, 0x8520L, followUpPropertySet.toByteArray());
            }

            message.setProperty(prop);
        }
    }

    
    /**
     * Allows you to get message followUp options.
           * 
           * @param message .
           * @return The returned FollowUpOptions instance.
           * 
     */
    public static FollowUpOptions getOptions(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        FollowUpOptions options = new FollowUpOptions();

        // get message named properties
        boolean bAllDayEvent = false;
        // Sender path. The switch looks only at each named property's numeric id, matching the ids
        // written by setFlagDates, setFlagRequestText and setCompletionTime. Because the checks
        // after the loop run once it ends, property order does not matter.
        if ((message.getFlags() & 0x008) != 0x008)
        {
            for (MapiNamedProperty namedProp : (ICollection<MapiNamedProperty>) message.getNamedProperties().getValues())
            {
                switch ((int)namedProp.namedPropertyId)
                {
                    case 33029:
                        {
                            options.setDueDateValue(namedProp.getDateTimeValue().Clone());
                            break;
                        }
                    case 34051:
                        {
                            bAllDayEvent = namedProp.getBoolean();
                            break;
                        }
                    case 34096:
                        {
                            options.setFlagRequest(namedProp.getString());
                            break;
                        }
                    case 33028:
                        {
                            options.setStartDateValue(namedProp.getDateTimeValue().Clone());
                            break;
                        }
                    case 34050:
                        {
                            options.setCompletionTimeValue(namedProp.getDateTimeValue().Clone());
                            break;
                        }
                }
            }

            if (message.getProperties().contains(0x10900003L))
            {
                // Only the value 1 written by markAsCompleted counts as completed; the 2 written
                // for an open flag reads as false.
                options.setCompletedValue((message.getProperties().get_Item(0x10900003L).getInt32() == 1));
            }

            // A completion time is trusted only when the 34051 boolean was true, mirroring
            // setCompletionTime, which sets it true with a time and false when cleared. Otherwise
            // the completion time is reset to MinValue.
            if (!bAllDayEvent)
            {
                options.setCompletionTimeValue(DateTime.MinValue.Clone());
            }
        }
        else
        {
            // Recipient path: the same ids are read into the recipient fields, and start and due
            // dates are not read.
            for (MapiNamedProperty namedProp : (ICollection<MapiNamedProperty>) message.getNamedProperties().getValues())
            {
                switch ((int)namedProp.namedPropertyId)
                {
                    case 34050:
                        {
                            options.setRecipientsCompletionTimeValue(namedProp.getDateTimeValue().Clone());
                            break;
                        }
                    case 34051:
                        {
                            bAllDayEvent = namedProp.getBoolean();
                            break;
                        }
                    case 34096:
                        {
                            options.setRecipientsFlagRequest(namedProp.getString());
                            break;
                        }
                }
            }

            if (!bAllDayEvent)
            {
                options.setRecipientsCompletionTimeValue(DateTime.MinValue.Clone());
            }

            // The binary 0x0E2D0102 property, when present, is handed to the options to decode.
            if (message.getProperties().contains(0x0E2D0102L))
            {
                options.readRecipientsFlagData(message.getProperties().get_Item(0x0E2D0102L).getData());
            }
        }

        // Categories are turned back into one string with joinEntries, but only when the property
        // has one of the two multi-valued string types.
        long catPropId = message.getNamedPropertyTagByName(categoryPropertyName);

        if (catPropId != 1)
        {
            MapiProperty prop = message.getProperties().get_Item(catPropId);
            if (prop != null && (prop.getDataType() == 4127 || prop.getDataType() == 4126))
            {
                options.setCategories(FollowUpManager.joinEntries(prop.getMVEntries()));
            }
        }

        long votingBtnPropId = message.getNamedPropertyTag(0x8520);
        
        if (votingBtnPropId == 1)
        	return options;
        
    	MapiProperty votingBtnProp = message.getProperties().get_Item(votingBtnPropId);
        // Voting buttons are loaded only from a binary (258) property. Any other type leaves the
        // options' voting buttons untouched.
        if ((votingBtnProp != null) && (votingBtnProp.getDataType() == 258))
        {
            options.loadVotingButtons(votingBtnProp.getData());
        }

        return options;
    }

    /**
     * Builds a single string from the entries. The first entry is formatted with one pattern
     * against the empty accumulator, and each later entry with the other pattern, appended to the
     * text so far. An empty list returns StringFormatter.EMPTY.
     */
    private static String joinEntries(IList<String> values)
    {
        String entries = StringFormatter.EMPTY;
        for (int entryIndex = 0; entryIndex < values.size(); entryIndex++) {
            entries = StringFormatter.format(entryIndex == 0 ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}), new Object[]{entries, values.get_Item(entryIndex)});
        }
        return entries;
    }

    /**
     * Finds the tag for the categories name by scanning the raw named-property mapping streams,
     * for use when a lookup by name fails. The result goes into catNamedPropId[0], which stays 1
     * when no entry matches.
     */
    private static void findCategoryPropertyId(MapiMessageItemBase message, int catSize, long[] catNamedPropId)
    {
        catNamedPropId[0] = 1;

        // The 0x00040102 stream holds the property names. It is decoded with the Unicode encoding
        // so the name can be found by character index.
        String catNameStr = com.aspose.email.internal.text.Encoding.getUnicode().getString(message.getNamedPropertyMapping().getProperties().get_Item(0x00040102L).getData());
        if (StringFormatter.isNullOrEmpty(catNameStr))
        {
            return;
        }

        int catId = StringFormatter.indexOf(catNameStr, categoryPropertyName, 0, (short) 2);
        if (catId != 1)
        {
            // get the proeprty name offset
            int catOffset = (catId * 2) - 4;

            byte[] mapiNamedPropTagBuffer = new byte[8];
            // The 0x00030102 stream is a sequence of 8-byte entries: a 32-bit offset at byte 0, a
            // 16-bit field at byte 4 and a 16-bit index at byte 6.
            byte[] mapiNamedPropDataBuffer = message.getNamedPropertyMapping().getProperties().get_Item(0x00030102L).getData();

            // get the number of entries
            int entriesCount = mapiNamedPropDataBuffer.length/mapiNamedPropTagBuffer.length;

            for (int entriesIndex = 0; entriesIndex < entriesCount; entriesIndex++)
            {
                // Get Keys/Tags
                ArrayHelper.copy(Array.boxing(mapiNamedPropDataBuffer), entriesIndex * 8, Array.boxing(mapiNamedPropTagBuffer), 0, 8);

                long curOffset = IntegerUtils.toUInt32(mapiNamedPropTagBuffer, 0);

                int valCheck = 0x0001;
                int valCheckBitMask = IntegerUtils.toUInt16(mapiNamedPropTagBuffer, 0x0004);

                // Entries whose 16-bit field at byte 4 has its low bit clear are skipped; only
                // entries with that bit set are compared by offset.
                if ((((int)valCheck & valCheckBitMask) & 0x0000FFFF) != 0x0001)
                {
                    continue;
                }

                if ((curOffset & 0x00000000FFFFFFFFL) == (catOffset))
                {
                    // we have found the property tag for the property name
                    // get the prop Id
                    int mapiNamedCatId = (IntegerUtils.toUInt16(mapiNamedPropTagBuffer, 0x0006) & 0x0000FFFF) | 0x8000;
                    catNamedPropId[0] = ((((long)mapiNamedCatId << 16)) | (catSize));

                    // build the named property
                    catNamedPropId[0] = catNamedPropId[0] & 0x00000000FFFFFFFFL;
                }
            }
        }
    }

    /**
     * Exact comparison of each entry against the given text. The property for catPropId must exist
     * in the item's properties.
     */
    private static boolean containsCategory(MapiMessageItemBase item, long catPropId, String categoryToAdd)
    {
        // check if the category entry exists
        for (Object catEntry : item.getProperties().get_Item(catPropId).getMVEntries())
        {
            if (StringFormatter.areEqual((String) catEntry, categoryToAdd))
                return true;
        }
        return false;
    }

    /**
     * A property can be held as a sub-storage, in the property collection, or in the property
     * stream. Each place is checked before removal, so a missing tag is simply skipped, and
     * removing from only one place would leave a copy in another.
     */
    private static void removeProperty(MapiMessage message, long propertyId)
    {
        if (message.getSubStorages().contains(propertyId))
            message.getSubStorages().remove(propertyId);
        if (message.getProperties().contains(propertyId))
            message.getProperties().remove(propertyId);

        if (message.getPropertyStream().getProperties().contains(propertyId))
            message.getPropertyStream().getProperties().remove(propertyId);
    }

    private static void removeNamedProperty(MapiMessage message, long propertyId)
    {
        // Maps the numeric named id to the message's tag. An unmapped id (1) removes nothing.
        long nPropId = message.getNamedPropertyTag((int)propertyId);
        if (nPropId != 1)
        {
            removeProperty(message, nPropId);
        }
    }

    private static void removeByName(MapiMessage message, String propName)
    {
        // Same as removeNamedProperty, but the tag is looked up by property name.
        long dataId = message.getNamedPropertyTagByName(propName);
        if (dataId != 1)
        {
            removeProperty(message, dataId);
        }
    }

    /**
     * Text is written only when non-empty, so null or "" leaves any existing request text in
     * place. Either way the status and flag bits are written next.
     */
    private static void setFlagRequestText(MapiMessage message, String flagText, long flagCompleteTime, boolean completed)
    {
        // Follow Up Properties
        if (!StringFormatter.isNullOrEmpty(flagText))
        {
            // 31 = PT_UNICODE, 30 = PT_STRING8
            if (message.isStoreUnicodeOk())
                message.setNamedProperty(31, com.aspose.email.internal.text.Encoding.getUnicode().getBytes(flagText), 34096L, followUpPropertySet.toByteArray());
            else
                message.setNamedProperty(30, com.aspose.email.internal.text.Encoding.getAscii().getBytes(flagText), 34096L, followUpPropertySet.toByteArray());
        }

        setFlagStatus(message, 0, flagCompleteTime, completed);
    }

    /**
     * Writes the status named property (34240), the flag bits (0x0E2B0003) when any are set, and
     * the completion state in 0x10900003.
     */
    private static void setFlagStatus(MapiMessage message, int status, long completeTime, boolean completed)
    {
        // Flag Status (3 = PT_LONG)
        message.setNamedProperty(3, IntegerUtils.getBytes((long) status), 34240L, followUpPropertySet.toByteArray());

        // Flag bits, when any are set
        if ((completeTime & 0x00000000FFFFFFFFL) != 0)
        {
            // Only the low 32 bits are stored. A value of 0 writes nothing and leaves any earlier
            // bits in place.
            message.setProperty(MapiProperty.fromLong(0x0E2B0003L, (completeTime & 0x00000000FFFFFFFFL)));
        }

        if (completed)
        {
            // The completed case hands off to markAsCompleted, which writes 1 and the current UTC
            // time. Otherwise 2 marks the flag as open.
            markAsCompleted(message);
        }
        else
        {
            message.setProperty(MapiProperty.fromLong(0x10900003L, 0x00000002L));
        }
    }

    private static void setFlagDates(MapiMessage message, DateTime startDate, DateTime dueDate)
    {
        // StartDate
        if (DateTime.op_Inequality(startDate, DateTime.MinValue))
        {
            // Create a new date object with only the date portion(midnight) to remove the time.
            DateTime newDate = new DateTime(startDate.getYear(), startDate.getMonth(), startDate.getDay());

            // 64 = PT_SYSTIME
            message.setNamedProperty(64, MapiProperty.fromDateTime(0x00600040L, newDate.Clone()).getData(), 33028L, dateSetId.toByteArray());
            // A second copy is stored as the UTC form of that midnight under 34070 in the
            // follow-up property set, next to the 33028 copy in dateSetId.
            message.setNamedProperty(64, MapiProperty.fromDateTime(0x00600040L, newDate.toUniversalTime().Clone()).getData(), 34070L, followUpPropertySet.toByteArray());
        }
        else
        {
            // MinValue means "no start date" and removes the 33028 entry.
            removeNamedProperty(message, 33028);
        }

        // DueDate
        if (DateTime.op_Inequality(dueDate, DateTime.MinValue))
        {
            // Create a new date object with only the date portion(midnight) to remove the time.
            DateTime newDate = new DateTime(dueDate.getYear(), dueDate.getMonth(), dueDate.getDay());

            // Due date handling mirrors the start date: midnight value under 33029 in dateSetId
            // and its UTC form under 34071.
            message.setNamedProperty(64, MapiProperty.fromDateTime(0x00610040L, newDate.Clone()).getData(), 33029L, dateSetId.toByteArray());
            message.setNamedProperty(64, MapiProperty.fromDateTime(0x00610040L, newDate.toUniversalTime().Clone()).getData(), 34071L, followUpPropertySet.toByteArray());
        }
        else
        {
            // MinValue means "no due date" and removes the 33029 entry.
            removeNamedProperty(message, 33029);
        }
    }

    private static void setCompletionTime(MapiMessage message, DateTime completionDate)
    {
        // MinValue is the "no completion time" marker here and in getOptions.
        if (DateTime.op_Inequality(completionDate, DateTime.MinValue))
        {
            // Sets the 34051 boolean to true before storing the UTC completion time. getOptions
            // discards the time unless this boolean is true.
            message.setNamedProperty(11, IntegerUtils.getBytes(1L), 34051L, followUpPropertySet.toByteArray());
            message.setNamedProperty(64, MapiProperty.fromDateTime(0x00600040L, completionDate.toUniversalTime().Clone()).getData(), 34050L, followUpPropertySet.toByteArray());
            // In recipient mode the unconverted time is also written to the fixed tag 0x00300040,
            // which clearFlag removes.
            if ((message.getFlags() & 0x008) == 0x008)
                message.setProperty(MapiProperty.fromDateTime(0x00300040L, completionDate.Clone()));
        }
        else
        {
            // Without a time, the boolean is set to false only when it is already mapped, so a
            // message that never had one gains no new property.
            if (message.getNamedPropertyTag(34051) != 1)
                message.setNamedProperty(11, IntegerUtils.getBytes(0L), 34051L, followUpPropertySet.toByteArray());
        }
    }
}
