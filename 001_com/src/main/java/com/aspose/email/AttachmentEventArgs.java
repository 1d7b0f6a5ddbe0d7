package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
 * <p>Data of the event raised when an attachment or resource of a message has been removed.</p>
 */
class AttachmentEventArgs extends EventArgs
{
	private final Object attachment;

	AttachmentEventArgs(Object attachment)
	{
		this.attachment = attachment;
	}

	public Object getAttachment()
	{
		return attachment;
	}
}
