package com.aspose.email;

/**
*   An object MAILTIPS query.
* The <see cref="MailTipsType"/> enumeration also provides bitwise 
* operators so that you can perform bitwise operations on bit fields. You 
* can join multiple values of the <see cref="MailTipsType"/> enumeration 
* by using a bitwise OR, 
* it could be condided as example for Scope and ModerationStatus: 
* "Scope | ModerationStatus".
***/
public final class MailTipsType extends com.aspose.email.system.Enum
{
	/**
	 * Returns all MailTips.
	 
	*/
	public static final int All = 1;
	/**
	 * Returns an out-of-office message if the Out of Office Settings of a recipient specify an Internal Reply Message.
	 
	*/
	public static final int OutOfOfficeMessage = 2;
	/**
	 * Returns a message stating if the recipient&#39;s mailbox is full.
	 
	*/
	public static final int MailboxFullStatus = 4;
	/**
	 * Returns a custom MailTip message if one exists.
	 
	*/
	public static final int CustomMailTip = 8;
	/**
	 * Returns the total external group member count. 
	* If the group contains another group expands that group 
	* (respecting GroupExpansionRecipientLimit group expansion recipient limit of all groups in nesting groups).
	 
	*/
	public static final int ExternalMemberCount = 16;
	/**
	 * Returns the total group member count. 
	* If the group contains another group expands that group 
	* (respecting GroupExpansionRecipientLimit group expansion recipient limit of all groups in nesting groups).
	 
	*/
	public static final int TotalMemberCount = 32;
	/**
	 * Returns the maximum message size. 
	* If the recipient has a custom mailbox size limit configured, this will be returned by this MailTip.
	 
	*/
	public static final int MaxMessageSize = 64;
	/**
	 * Returns the rejected senders and accepted senders lists.
	 
	*/
	public static final int DeliveryRestriction = 128;
	/**
	 * Returns whether the recipient is part of a moderated distribution group.
	 
	*/
	public static final int ModerationStatus = 256;
	/**
	 * Returns whether the recipient is recognized as a valid recipient.
	 
	*/
	public static final int InvalidRecipient = 512;
	/**
	 * Returns whether the request asks for MailTips only within the senders organization or not.
	 
	*/
	public static final int Scope = 1024;
	
	static
	{
		com.aspose.email.system.Enum.register(new AscendingFlagsEnum(MailTipsType.class, Integer.class));
	}
	
	private MailTipsType()
	{
		super();
	}
}
