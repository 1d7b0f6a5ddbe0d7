package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 Attendee information of a reminder that is required for calendar integration
 */
public class ReminderAttendee {
	private String address;

	private ReminderAttendee() {
	}

	/**
	 Initializes a new instance of the {@link ReminderAttendee} class.

	 @param address the email address that identifies the attendee
	 */
	public ReminderAttendee(String address) {
		setAddress(address);
	}

	/**
	 Gets or sets an email address that identifies the attendee.
	 @return An email address that identifies the attendee.
	 */
	public String getAddress() {
		return address;
	}

	public void setAddress(String value) {
		if (!EmailValidator.isValidAddress(value))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));

		this.address = value;
	}

	TextAttachmentItem toFormattedAddress() {
		String content = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] {this.address});
		return new TextAttachmentItem(content);
	}
}
