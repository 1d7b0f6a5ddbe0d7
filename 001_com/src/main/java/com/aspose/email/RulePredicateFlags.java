package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Defines flag values of rule predicates.
 */
public final class RulePredicateFlags extends Enum
{
	static
	{
		Enum.register(new BitFlagsEnum(RulePredicateFlags.class, Integer.class));
	}

	/**
	 * Indicates the absence of the flag.
	 */
	public static final int None = 0;

	/**
	 * rule applies to approval request messages.
	 */
	public static final int ApprovalRequest = 0x00000001;
	/**
	 * rule does not apply to approval request messages.
	 */
	public static final int NotApprovalRequest = 0x00000002;
	/**
	 * rule applies to automatically forwarded messages.
	 */
	public static final int AutomaticForward = 0x00000004;
	/**
	 * rule does not apply to automatically forwarded messages.
	 */
	public static final int NotAutomaticForward = 0x00000008;
	/**
	 * rule applies to automatically replied messages.
	 */
	public static final int AutomaticReply = 0x00000010;
	/**
	 * rule does not apply to automatically replied messages.
	 */
	public static final int NotAutomaticReply = 0x00000020;
	/**
	 * rule applies to messages that have one or more encrypted body parts or attachments.
	 */
	public static final int Encrypted = 0x00000040;
	/**
	 * rule does not apply to messages that have one or more encrypted body parts or attachments.
	 */
	public static final int NotEncrypted = 0x00000080;
	/**
	 * rule applies to meeting requests.
	 */
	public static final int MeetingRequest = 0x00000100;
	/**
	 * rule does not apply to meeting requests.
	 */
	public static final int NotMeetingRequest = 0x00000200;
	/**
	 * rule applies to meeting response messages this bit is set
	 */
	public static final int MeetingResponse = 0x00000400;
	/**
	 * rule does not apply to meeting response messages.
	 */
	public static final int NotMeetingResponse = 0x00000800;
	/**
	 * rule applies to non-delivery report (NDR) messages.
	 */
	public static final int Ndr = 0x00001000;
	/**
	 * rule does not apply to NDR messages.
	 */
	public static final int NotNdr = 0x00002000;
	/**
	 * rule applies to all permission-controlled messages.
	 */
	public static final int PermissionControlled = 0x00004000;
	/**
	 * rule does not apply to permission-controlled messages.
	 */
	public static final int NotPermissionControlled = 0x00008000;
	/**
	 * rule applies to messages that have one or more attachments.
	 */
	public static final int HasAttachment = 0x00010000;
	/**
	 * rule does not apply to messages that have attachment
	 */
	public static final int HasNotAttachment = 0x00020000;
	/**
	 * rule applies to read receipts.
	 */
	public static final int ReadReceipt = 0x00040000;
	/**
	 * rule does not apply to read receipts.
	 */
	public static final int NotReadReceipt = 0x00080000;
	/**
	 * rule applies to signed messages.
	 */
	public static final int Signed = 0x00100000;
	/**
	 * rule does not apply to signed messages.
	 */
	public static final int NotSigned = 0x00200000;
	/**
	 * rule applies to voice messages.
	 */
	public static final int Voicemail = 0x00400000;
	/**
	 * rule does not apply to voice messages.
	 */
	public static final int NotVoicemail = 0x00800000;
	/**
	 * rule applies to messages that are addressed directly to the user who owns the rule
	 */
	public static final int SentToMe = 0x01000000;
	/**
	 * rule does not apply to messages that are addressed directly to the user who owns the rule.
	 */
	public static final int NotSentToMe = 0x02000000;
	/**
	 * rule applies to messages where the user who owns the rule is on the cc: line
	 */
	public static final int SentCcMe = 0x04000000;
	/**
	 * rule does not apply to messages where the user who owns the rule is on the cc: line.
	 */
	public static final int NotSentCcMe = 0x08000000;
	/**
	 * rule applies to messages where the user who owns the rule is the only recipient on the to: line.
	 */
	public static final int SentOnlyToMe = 0x10000000;
	/**
	 * rule does not apply to messages where the user who owns the rule is the only recipient on the to: line.
	 */
	public static final int NotSentOnlyToMe = 0x20000000;
	/**
	 * rule applies to messages in which the user who owns the rule is direct recipient or cc: recipient.
	 */
	public static final int SentToOrCcMe = 0x40000000;

	/**
	 * Hide utility constructor.
	 */
	private RulePredicateFlags()
	{
	}
}
