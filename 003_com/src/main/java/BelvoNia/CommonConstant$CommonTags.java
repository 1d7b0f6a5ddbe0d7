package BelvoNia;

/**
 * The Class CommonConstant$CommonTags This class contains common message property tags.
 */
class CommonConstant$CommonTags
{
	/** The ConversionIndex. */
	final long ConversionIndex = 0x710102;
	
	/** The ConversionTopic. */
	final long ConversionTopic = 0x70001F;
	
	/** The CreationTime. */
	final long CreationTime = 0x30070040;
	
	/** The EntryId. */
	final long EntryId = 0x0FFF0102;
	
	/** The LastModificationTime. */
	final long LastModificationTime = 0x30080040;
	
	/** The MessageFlag. */
	final long MessageFlag = 0x0E070003;
	
	/** The Importance. */
	final long Importance = 0x170003;
	
	/** The Inet account name. */
	final static long InetAccountName = 0x801A001F;
	
	/** The Inet account id. */
	final static long InetAccountID = 0x801B001F;
	
	/** The Internet message id. */
	final static long InternetMessageID = 0x1035001F;
	
	/** The Message class. */
	final static long MessageClass = 0x1A001F;
	
	// Recipients
	/** The Recieved by entry id. */
	final long RecievedByEntryID = 0x003F0102;
	
	/** The Recieved by name. */
	final long RecievedByName = 0x0040001F;
	
	// Senders Property
	/** The Sender entry id. */
	final long SenderEntryID = 0x0C190102;
	
	/** The Sender name. */
	final long SenderName = 0x0C1A001F;
	
	/** The Senstivity. */
	final long Senstivity = 0x360003;
	
	/** The Contacts. */
	final long Contacts = 0x812D101F;
	
	/** The Defered delivered time. */
	final long DeferedDeliveredTime = 0x000F0040;
	
	/** The Is reminder set. */
	final long IsReminderSet = 0x801C000B;
	
	/** The Reminder time before start. */
	final long RemindertimeBeforeStart = 0x801F0003;
	
	/** The HTMLBODY. */
	final long HTMLBODY = 0x10130102;
	
	/** The Transport header. */
	final static long TransportHeader = 0x7D001F;
	
	/** The Message delivery time. */
	final static long MessageDeliveryTime = 0x0E060040;
	
	/** The Keyword. */
	final static long Keyword = 0x800F101F;
	
}
