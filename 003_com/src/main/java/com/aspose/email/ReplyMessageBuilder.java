/*
 * Builds reply messages from either a MailMessage or a MapiMessage. Each buildResponse creates a
 * new message, sets its subject and optional sender, then runs addRecipients, the inherited
 * fillResponse and a thread-linking step in that order. The replyAll flag and the inherited
 * getSender value control which recipients are copied.
 */
package com.aspose.email;

import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;

public class ReplyMessageBuilder extends ResponseMessageBuilder
{

	/**
	 * When false, only the original sender is addressed. When true, the original To and CC
	 * recipients are added as well.
	 */
	private boolean replyAll = false;

	public boolean getReplyAll()
	{
		return replyAll;
	}

	public void setReplyAll(boolean value)
	{
		replyAll = value;
	}

    /**
     * Builds a mail reply message for the specified MailMessage object.
     * @param original The original mail message object.
     * @return MailMessage
     */
	@Override
	public MailMessage buildResponse(MailMessage original)
	{
		MailMessage response = new MailMessage();
		
		// The subject is always wrapped by the decoded format pattern, with no check for an
		// existing prefix; the MAPI overload does make that check.
		response.setSubject(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { original.getSubject() }));
		if (this.getSender() != null)
		{
			response.setFrom(this.getSender());
		}

		addRecipients(original, response);
		fillResponse(original, response);
		copyThreadHeaders(original, response);
			
		return response;
	}

    /**
     * Builds a reply message for the specified MapiMessage object.
     * @param original The original MapiMessage object.
     * @return MapiMessage
     */
	@Override
	public MapiMessage buildResponse(MapiMessage original)
	{
		MapiMessage response = new MapiMessage(StringFormatter.EMPTY, StringFormatter.EMPTY, StringFormatter.EMPTY, StringFormatter.EMPTY, original.isStoreUnicodeOk() ? 1 : 0, false);
		if (!com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(original.getSubject()))
		{
			String subjectPrefix = StringDecoder.decode(new byte[] {});

			// The prefix is added only when the original subject does not already start with it,
			// so replying to a reply does not repeat it.
			response.setSubject(!com.aspose.email.internal.text.StringFormatter.startsWith(original.getSubject(), subjectPrefix) ? StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { subjectPrefix, original.getSubject() }) : original.getSubject());

			// The tag is one higher when the response stores Unicode. The value is the original
			// subject with its first prefix-length characters removed, encoded with the response's
			// string encoding. For a prefix of length n, the first n characters are dropped.
			response.setProperty(new MapiProperty(7340062L + (response.isStoreUnicodeOk() ? 1 : 0), response.getStringEncoding().getBytes(com.aspose.email.internal.text.StringFormatter.substring(original.getSubject(), com.aspose.email.internal.text.StringFormatter.getLength(subjectPrefix)))));
		}

		if (this.getSender() != null)
		{
			response.setSenderEmailAddress(this.getSender().getAddress());
			response.setSenderName(this.getSender().getDisplayName());
		}

		addRecipients(original, response);
		fillResponse(original, response);
		copyThreadProperties(original, response);

		return response;
	}

	private void addRecipients(MailMessage original, MailMessage response)
	{
		// The original From address is copied so that the response does not share that instance.
		response.getTo().addMailAddress(original.getFrom().copy());

		if (this.replyAll)
		{
			for (MailAddress rcpt : original.getTo())
			{
				// Addresses equal to the builder's sender, or already in To (such as an original
				// From that was also a To recipient), are skipped.
				if (!rcpt.equals(this.getSender()) && !response.getTo().containsItem(rcpt))
				{
					response.getTo().addMailAddress(rcpt.copy());
				}
			}

			// CC duplicates are checked against the response's CC list only.
			for (MailAddress rcpt : original.getCC())
			{
				if (!rcpt.equals(this.getSender()) && !response.getCC().containsItem(rcpt))
				{
					response.getCC().addMailAddress(rcpt.copy());
				}
			}
		}
	}

	private void addRecipients(MapiMessage original, MapiMessage response)
	{
		try
		{
			// An ArgumentException from add is swallowed, so the reply is still built when the
			// original sender's details are rejected.
			response.getRecipients().add(original.getSenderEmailAddress(), original.getSenderAddressType(), original.getSenderName(), 1);
		}
		catch (ArgumentException e)
		{ }

		if (this.replyAll)
		{
			for (int i = 0; i < original.getRecipients().size(); i++)
			{
				// With no sender set, no recipient is skipped. Otherwise, addresses matching the
				// sender's address under StringFormatter.equals mode 3 are left out.
				if (this.getSender() ==  null || !StringFormatter.equals(original.getRecipients().get_Item(i).getEmailAddress(), this.getSender().getAddress(), (short) 3))
				{
					if (!com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(original.getRecipients().get_Item(i).getEmailAddress()))
					{
						response.getRecipients().add(original.getRecipients().get_Item(i).getEmailAddress(), original.getRecipients().get_Item(i).getAddressType(), original.getRecipients().get_Item(i).getDisplayName(), original.getRecipients().get_Item(i).getRecipientType());
					}
				}
			}
		}

		// Recipient types 1, 2 and 3 are refreshed only after every add is done, so they reflect
		// the final list.
		response.updateRecipients(1);
		response.updateRecipients(2);
		response.updateRecipients(3);
	}

	private void copyThreadHeaders(MailMessage original, MailMessage response)
	{
		String inReplyTo = original.getHeaders().get(HeaderNames.getName(12));
		String references = original.getHeaders().get(HeaderNames.getName(18));

		if (!com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(original.getMessageId()))
		{
			response.getHeaders().set(HeaderNames.getName(12), original.getMessageId());
		}

		// Header 18 is written only when at least one of header 18, header 12 or the message id
		// exists on the original.
		if (!com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(references) || !com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(inReplyTo) || !com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(original.getMessageId()))
		{
			String headerValue;

			// Priority order is the existing header 18, then header 12, each with the message id
			// appended through the pattern when the id exists; otherwise the id alone is used. For
			// example, with no header 18, header 12 set to A and id B, the pattern receives A and
			// B.
			if (!com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(references))
			{
				headerValue = com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(original.getMessageId()) ? references : com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { references, original.getMessageId() });
			}
			else if (!com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(inReplyTo))
			{
				headerValue = com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(original.getMessageId()) ? inReplyTo : com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { inReplyTo, original.getMessageId() });
			}
			else
			{
				headerValue = original.getMessageId();
			}

			response.getHeaders().set(HeaderNames.getName(18), headerValue);
		}
	}

	private void copyThreadProperties(MapiMessage original, MapiMessage response)
	{
		// The original's record for this property is reused when present; otherwise a fresh one is
		// started. The current time is then appended and the result is written to the response.
		OutlookTimeRecord record = original.getProperties().contains(7405826L) ? new OutlookTimeRecord(original.getProperties().get_Item(7405826L).getData()) : new OutlookTimeRecord();
		record.addRecord(DateTime.getNow().Clone());
		response.setProperty(new MapiProperty(7405826L, record.getData2()));
		response.setProperty(MapiProperty.fromLong(806748171L, 1L));
	}
}
