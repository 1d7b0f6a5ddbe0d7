package com.aspose.email;

/** 
 This class contains list of known properties.
 
*/
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/** 
	 Specifies the destination identifier for a link contact.
	*/
	public final static PidLidPropertyDescriptor CONTACT_LINK_GLOBAL_ADDRESS_LIST_LINK_ID = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 33000L, 72, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies the link state of a link contact.
	*/
	public final static PidLidPropertyDescriptor CONTACT_LINK_GLOBAL_ADDRESS_LIST_LINK_STATE = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 32998L, 3, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies a list of contact entries for a contact link destination persisted for re-creating linked contacts.
	*/
	public final static PidLidPropertyDescriptor CONTACT_LINK_LINK_REJECT_HISTORY = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 32997L, 4354, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies the name of the Contact Link source folder.
	*/
	public final static PidLidPropertyDescriptor CONTACT_LINK_NAME = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 34182L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies the search key of a contact link.
	*/
	public final static PidLidPropertyDescriptor CONTACT_LINK_SEARCH_KEY = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 34180L, 258, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies the list of contact entries for a contact link, persisted for reverting the operation of combining linked contacts.
	*/
	public final static PidLidPropertyDescriptor CONTACT_LINK_SMTP_ADDRESS_CACHE = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 32995L, 4127, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies multivalued list of contacts.
	*/
	public final static PidLidPropertyDescriptor CONTACTS = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 34106L, 4127, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies user-specified field contained in Contact objects.
	*/
	public final static PidLidPropertyDescriptor CONTACT_USER_FIELD_1 = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 32847L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies user-specified field contained in Contact objects.
	*/
	public final static PidLidPropertyDescriptor CONTACT_USER_FIELD_2 = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 32848L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies user-specified field contained in Contact objects.
	*/
	public final static PidLidPropertyDescriptor CONTACT_USER_FIELD_3 = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 32849L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies user-specified field contained in Contact objects.
	*/
	public final static PidLidPropertyDescriptor CONTACT_USER_FIELD_4 = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 32850L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies last date and time when the rule with which this
	 conversation action settings object is associated was applied to an item in the Conversation.
	*/
	public final static PidLidPropertyDescriptor CONVERSATION_ACTION_LAST_APPLIED_TIME = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 34250L, 64, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies last date and time when the rule with which this conversation action settings object is associated
	 was used on an item in the Conversation.
	*/
	public final static PidLidPropertyDescriptor CONVERSATION_ACTION_MAX_DELIVERY_TIME = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 34248L, 64, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies a ROP folder EntryID to be used as the value of the ptagParentEntryID property of the folder to which Messages can be moved from a Conversation as a result of applying this conversation action settings object.
	*/
	public final static PidLidPropertyDescriptor CONVERSATION_ACTION_MOVE_FOLDER_EID = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 34246L, 258, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies an identifier of a message store to which Messages can be moved as a result of applying this conversation action settings object.
	*/
	public final static PidLidPropertyDescriptor CONVERSATION_ACTION_MOVE_STORE_EID = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 34247L, 258, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies the version of this implementation of ConversationActionSettings.
	*/
	public final static PidLidPropertyDescriptor CONVERSATION_ACTION_VERSION = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 34251L, 3, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies whether a particular item or header is already processed by this rule.
	*/
	public final static PidLidPropertyDescriptor CONVERSATION_PROCESSED = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 34249L, 3, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies how two objects compare for synchronization.
	*/
	public final static PidLidPropertyDescriptor CURRENT_VERSION = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 34130L, 3, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies the user-readable format of the Version that was originally negotiated.
	*/
	public final static PidLidPropertyDescriptor CURRENT_VERSION_NAME = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 34132L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies the value of the DAY part of the interval member
	 of the Week recurrence structure for the TaskRecur property.
	*/
	public final static PidLidPropertyDescriptor DAY_INTERVAL = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 17L, 2, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies the day of the month on which an Appointment object repeats, default to 0 if this property is not defined.
	*/
	public final static PidLidPropertyDescriptor DAY_OF_MONTH = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 4096L, 3, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies that the Task object is delegated to someone else
	 and that status reports are enabled for the task.
	*/
	public final static PidLidPropertyDescriptor DELEGATE_MAIL = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 9L, 11, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));

	/** 
	 Specifies the department for a Contact.
	*/
	public final static PidLidPropertyDescriptor DEPARTMENT = new PidLidPropertyDescriptor(ResourceLookup.getString(""), 32784L, 31, new com.aspose.email.internal.text.MapiGuid(ResourceLookup.getString("")));
}
