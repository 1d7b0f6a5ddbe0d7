/*
 * Converter variant whose header copy sets the RTF body, subject, message id, submit time and
 * sender on the new message, and replaces its To list when a received-representing name is
 * present.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

class MapiMessageConverter3 extends MapiMessageConverter
{

	@Override
	MapiMessageConverter createConverter()
	{
		// Returns this subclass, so converters made from it keep the same header handling.
		return new MapiMessageConverter3();
	}


	@Override
	protected void copyHeaderProperties(MailMessage newMessage, MapiMessage originalMessage)
	{
		super.copyRtfBody(newMessage, originalMessage);

		// Subject
		if (originalMessage.getSubject() != null)
		{
			newMessage.setSubject(originalMessage.getSubject());
		}

		// Message-Id
		if (originalMessage.getInternetMessageId() != null)
		{
			newMessage.setMessageId(originalMessage.getInternetMessageId());
		}

		// Date
		DateTime[] dateTimeRef = new DateTime[]{DateTime.MinValue.Clone()};
		boolean flag = originalMessage.copyDateTimeProperty(0x390040L, dateTimeRef); // PR_CLIENT_SUBMIT_TIME
		DateTime dateTime = dateTimeRef[0];
		// The date is copied only when the property was found, so the MinValue seed is never
		// written.
		if (flag)
		{
			newMessage.setDateTime(dateTime.Clone());
		}

		// From
		if (originalMessage.getSenderEmailAddress() != null)
		{
			newMessage.setFrom(MailAddress.tryParse(originalMessage.getSenderEmailAddress(), originalMessage.getSenderName(), true));
		}
		else if (originalMessage.getSenderName() != null)
		{
			// With no sender address, the display name serves as both the address and the name.
			newMessage.setFrom(MailAddress.tryParse(originalMessage.getSenderName(), originalMessage.getSenderName(), true));
		}

		// To
		String representingName = originalMessage.tryGetPropertyString(0x44001EL); // PR_RCVD_REPRESENTING_NAME
		String representingEmail = originalMessage.tryGetPropertyString(0x78001EL); // PR_RCVD_REPRESENTING_EMAIL_ADDRESS
		if (representingName != null)
		{
			newMessage.getTo().clear();
			// Example: the name Sales with no email clears the old To list and adds one recipient
			// parsed from Sales as both address and name.
			if (representingEmail == null)
			{
				representingEmail = representingName;
			}
			newMessage.getTo().addMailAddress(MailAddress.tryParse(representingEmail, representingName, true));
		}
	}

}
