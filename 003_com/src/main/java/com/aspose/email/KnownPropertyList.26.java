package com.aspose.email;

/** 
 A known property list is a list of different properties that needs
 to be parsed specially. This class enables access to these properties.
 
 @see PropertyDescriptor
*/
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /** 
     The CallId.
     External telephony call identifier associated with this object.
     The format is implementation specific but should be unique for
     every call.
    */
    public static final PidTagPropertyDescriptor CALL_ID = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 26630, 31);
    /** 
     The CarTelephoneNumber.
     The CDO string type value.
    */
    public static final PidTagPropertyDescriptor CAR_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 14878, 31);
    /** 
     The CdoRecurrenceId.
     The CDO FILETIME type value.
    */
    public static final PidTagPropertyDescriptor CDO_RECURRENCEID = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 4293, 64);
    /** 
     The ChangeKey.
     A byte serialized ChangeKey structure that identifies the
     last change of this message for a particular author. This
     changes only when the message is modified.
    */
    public static final PidTagPropertyDescriptor CHANGE_KEY = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 26082, 258);
    /** 
     The ChangeNumber.
     A value to identify the entry version. It 
     increments each time a item changes.
    */
    public static final PidTagPropertyDescriptor CHANGE_NUMBER = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 26532, 20);
    /** 
     The ChildrensNames.
     Full names of the children of the contact.
    */
    public static final PidTagPropertyDescriptor CHILDRENS_NAMES = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 14936, 4127);
    /** 
     The ClientActions.
    */
    public static final PidTagPropertyDescriptor CLIENT_ACTIONS = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 26181, 258);
    /** 
     The ClientSubmitTime.
     The time when the item was sent by the sender.
    */
    public static final PidTagPropertyDescriptor CLIENT_SUBMIT_TIME = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 57, 64);
    /** 
     The CodePageId.
     Code page identifier.
    */
    public static final PidTagPropertyDescriptor CODE_PAGE_ID = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 26307, 3);
    /** 
     The Comment.
     Various comments about the item.
    */
    public static final PidTagPropertyDescriptor COMMENT = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 12292, 31);
    /** 
     The CompanyMainTelephoneNumber.
     The CDO string type value.
    */
    public static final PidTagPropertyDescriptor COMPANY_MAIN_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 14935, 31);
    /** 
     The CompanyName.
     The company name of the contact.
    */
    public static final PidTagPropertyDescriptor COMPANY_NAME = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 14870, 31);
    /** 
     The ComputerNetworkName.
     Network address to contact the contact.
    */
    public static final PidTagPropertyDescriptor COMPUTER_NETWORK_NAME = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 14921, 31);
    /** 
     The ConflictEntryId.
    */
    public static final PidTagPropertyDescriptor CONFLICT_ENTRY_ID = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 16368, 258);
    /** 
     The ContainerClass.
     The class of folder.
     Many Microsoft Exchange clients expect the 'Inbox' folder to be of the  IPF.Note class type.
    */
    public static final PidTagPropertyDescriptor CONTAINER_CLASS = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 13843, 31);
    /** 
     The ContainerContents.
     Objects contained in the folder.
    */
    public static final PidTagPropertyDescriptor CONTAINER_CONTENTS = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 13839, 13);
    /** 
     The ContainerFlags.
     This represents type of the specific objects which can 
     be placed in the folder.
    */
    public static final PidTagPropertyDescriptor CONTAINER_FLAGS = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 13824, 3);
    /** 
     The ContainerHierarchy.
     Subfolders contained in the folder.
    */
    public static final PidTagPropertyDescriptor CONTAINER_HIERARCHY = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 13838, 13);
    /** 
     The ContentCount.
     Count of items inside the folder.
    */
    public static final PidTagPropertyDescriptor CONTENT_COUNT = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 13826, 3);
    /** 
     The ContentFilterSpamConfidenceLevel.
     The Spam Confidence Level of the message. 
    */
    public static final PidTagPropertyDescriptor CONTENT_FILTER_SPAM_CONFIDENCE_LEVEL = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 16502, 3);
    /** 
     The ContentUnreadCount.
     Count of unread items inside the folder.
    */
    public static final PidTagPropertyDescriptor CONTENT_UNREAD_COUNT = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 13827, 3);
    /** 
     The ConversationId.
     This identifies the conversation thread of which this item 
     forms a part. All items in a given conversation thread share 
     the same Id.
    */
    public static final PidTagPropertyDescriptor CONVERSATION_ID = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 12307, 258);
    /** 
     The ConversationIndex.
     This holds an index value for the item received. The format of the 
     value is described in the Thread Index and Conversation Index protocol.
    */
    public static final PidTagPropertyDescriptor CONVERSATION_INDEX = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 113, 258);
    /** 
     The ConversationIndexTracking.
     Indicates whether 'Tracking by Conversation Index' is enabled.
     If this property is set (TRUE), the conversation index is used
     to help solve a recipient's change ID problem (two sent messages
     are sometimes counted twice). If this property is not set (FALSE),
     then only sender's change IDs are used for tracking.
    */
    public static final PidTagPropertyDescriptor CONVERSATION_INDEX_TRACKING = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 12310, 11);
    /** 
     The ConversationTopic.
     A topic copied from the ptagSubject property and used in
     the thread index computation and tracking. 
    */
    public static final PidTagPropertyDescriptor CONVERSATION_TOPIC = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 112, 31);
    /** 
     The Country.
     Country name or abbreviation for the contact's mailing address.
    */
    public static final PidTagPropertyDescriptor COUNTRY = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 14886, 31);
    /** 
     The CreationTime.
     The creation date and time of the folder, message, or attachment.
    */
    public static final PidTagPropertyDescriptor CREATION_TIME = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 12295, 64);
    /** 
     The CreatorEntryId.
    */
    public static final PidTagPropertyDescriptor CREATOR_ENTRY_ID = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 16377, 258);
    /** 
     The CreatorName.
    */
    public static final PidTagPropertyDescriptor CREATOR_NAME = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 16376, 31);
    /** 
     The CustomerId.
     Customer identifier.
    */
    public static final PidTagPropertyDescriptor CUSTOMER_ID = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 14922, 31);
    /** 
     The DamBackPatched.
    */
    public static final PidTagPropertyDescriptor DAM_BACK_PATCHED = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 26183, 11);
    /** 
     The DamOriginalEntryId.
    */
    public static final PidTagPropertyDescriptor DAM_ORIGINAL_ENTRY_ID = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 26182, 258);
    /** 
     The DefaultPostMessageClass.
     MAPI default post message class. This determines the 
     kind of custom form to be used for posts. For normal items, 
     this is set to IPM.Post. 
    */
    public static final PidTagPropertyDescriptor DEFAULT_POST_MESSAGE_CLASS = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 14053, 31);
    /** 
     The DeferredActionMessageOriginalEntryId.
    */
    public static final PidTagPropertyDescriptor DEFERRED_ACTION_MESSAGE_ORIGINAL_ENTRY_ID = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 26433, 251);
    /** 
     The DeferredDeliveryTime.
     This contains the time before which the message is not to be 
     delivered to the recipient.
    */
    public static final PidTagPropertyDescriptor DEFERRED_DELIVERY_TIME = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 15, 64);
    /** 
     The DeferredSendNumber.
     Number of minutes, hours, days, weeks, months, or years
     to deferred sending. This property (and the other Deferred 
     Send properties) are used in Quick Mail sends. 
    */
    public static final PidTagPropertyDescriptor DEFERRED_SEND_NUMBER = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 16363, 3);
    /** 
     The DeferredSendTime.
     Deferred sent time.
    */
    public static final PidTagPropertyDescriptor DEFERRED_SEND_TIME = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 16367, 64);
    /** 
     The DeferredSendUnits.
    */
    public static final PidTagPropertyDescriptor DEFERRED_SEND_UNITS = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 16364, 3);
    /** 
     The DelegatedByRule.
     Set on a message in the delegate's mailbox. Indicates 
     whether the copy of the message was made by delegate 
     rule processing. (The rule set for sent-representing 
     determines which messages should be copied to a delegate's 
     mailbox.)
    */
    public static final PidTagPropertyDescriptor DELEGATED_BY_RULE = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 16355, 11);
    /** 
     The DelegateFlags.
     Flag on a folder in a delegate user's mailbox. Indicates whether the user can
     access, create, or delete certain types of information in the associated folder.
    */
    public static final PidTagPropertyDescriptor DELEGATE_FLAGS = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 26731, 4099);
    /** 
     The DeleteAfterSubmit.
     MAPI delete after submit.
    */
    public static final PidTagPropertyDescriptor DELETE_AFTER_SUBMIT = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 3585, 11);
    /** 
     The DeletedCountTotal.
     This contains the total number of messages deleted in the container 
     without entering into them.
    */
    public static final PidTagPropertyDescriptor DELETED_COUNT_TOTAL = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 26379, 3);
    /** 
     The DeletedOn.
     This contains the date and time when a folder is deleted. 
    */
    public static final PidTagPropertyDescriptor DELETED_ON = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 26255, 64);
    /** 
     The DeliverTime.
     The date and time when the message was delivered.
    */
    public static final PidTagPropertyDescriptor DELIVER_TIME = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 16, 64);
    /** 
     The DepartmentName.
     Name of the department in which the contact works.
    */
    public static final PidTagPropertyDescriptor DEPARTMENT_NAME = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 14872, 31);
    /** 
     The Depth.
     The hierarchical depth of the folder in the folder tree. 
     The container at which the search is rooted has Depth=0; 
     an immediate subfolder of this container has Depth=1; 
     a subfolder of this container has Depth=2; and so on.
    */
    public static final PidTagPropertyDescriptor DEPTH = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 12293, 3);
    /** 
     The DisplayBcc.
     Names of all Bcc recipients.
    */
    public static final PidTagPropertyDescriptor DISPLAY_BCC = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 3586, 31);
    /** 
     The DisplayCc.
     Names of Cc recipients.
    */
    public static final PidTagPropertyDescriptor DISPLAY_CC = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 3587, 31);
    /** 
     The DisplayName.
     Contains the display name of the mail user. The format is implementation specific.
	 For an item of non-address book class(IPM.*), this property contains
	 the name of the item. The format is implementation specific.
    */
    public static final PidTagPropertyDescriptor DISPLAY_NAME = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 12289, 31);
    /** 
     The DisplayNamePrefix.
     The prefix for the display name of the recipient. 
     An example is Ph.D. 
    */
    public static final PidTagPropertyDescriptor DISPLAY_NAME_PREFIX = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 14917, 31);
    /** 
     The DisplayTo.
     Names of To recipients in the message.
    */
    public static final PidTagPropertyDescriptor DISPLAY_TO = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 3588, 31);
    /** 
     The DisplayType.
     The display type of the mail user.
    */
    public static final PidTagPropertyDescriptor DISPLAY_TYPE = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 14592, 3);
    /** 
     The DisplayTypeEx.
     The extended display type of the object. For the message store provider,
     this is DT_MAILUSER, but other providers may send other values.
     This property has a very similar purpose to the PR_DISPLAY_TYPE property.
    */
    public static final PidTagPropertyDescriptor DISPLAY_TYPE_EX = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 14597, 3);
    /** 
     The EmailAddress.
     A MAPI address type, enables resolution of the e-mail address to an address book string value.
	 The PT_BINARY property type is obsolete.
    */
    public static final PidTagPropertyDescriptor EMAIL_ADDRESS = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 12291, 31);
    /** 
     The EndDate.
     The end date and time of a task.
    */
    public static final PidTagPropertyDescriptor END_DATE = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 97, 64);
    /** 
     The EntryId.
     An opaque, unique, immutable identifier of the folder, message, attachment, or other object.
    */
    public static final PidTagPropertyDescriptor ENTRY_ID = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 4095, 258);
    /** 
     The ExceptionEndTime.
     The end time for the specific instance of a meeting. 
    */
    public static final PidTagPropertyDescriptor EXCEPTION_END_TIME = new PidTagPropertyDescriptor(ResourceLookup.decode(""), 32764, 64);

}
