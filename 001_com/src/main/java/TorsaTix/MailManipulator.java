package TorsaTix;

import com.aspose.email.Attachment;
import com.aspose.email.MailMessage;
import com.chilkatsoft.CkByteData;
import com.chilkatsoft.CkEmail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Mail helper of the EML/EMLX readers: demo check, file check, and
 * completing a loaded message with the attachments and body read a second way (through CkEmail).
 */
public class MailManipulator
{
	/** True while the program runs as the demo version (same test as the other readers). */
	public boolean checkDemoVersion()
	{
		// A null setting counts as not demo, so this never throws on an unset value.
		return CommonParam.m_StrIsDemoVersion != null
				&& CommonParam.m_StrIsDemoVersion.equals(StopWatchDecoder.decodeString(""));
	}

	/** True when the file is there and holds data, so that it can be read as a message. */
	public boolean getFileSize(File file)
	{
		// False for null, a missing file, a directory or a zero-length file.
		return file != null && file.isFile() && file.length() > 0;
	}

	/** Adds to the message each attachment of the mail file that the message does not hold yet. */
	public MailMessage getAllAttachmentUsingChilkat(MailMessage mailMessage, String filePath, CkEmail email)
	{
		// A null message, or a file the CkEmail cannot load, returns the message unchanged.
		if (mailMessage == null || !email.LoadEml(filePath))
			return mailMessage;
		// Attachments are matched by file name only, so a different file under an existing name is
		// not added.
		Set<String> names = new HashSet<String>();
		for (Attachment attachment : mailMessage.getAttachments())
			names.add(attachment.getName());
		for (int i = 0; i < email.get_NumAttachments(); i++) {
			// Nameless attachments are skipped, since they cannot be checked against the set.
			String name = email.getAttachmentFilename(i);
			if (name == null || names.contains(name))
				continue;
			CkByteData data = new CkByteData();
			// An attachment whose data cannot be read is skipped, not added empty.
			if (email.GetAttachmentData(i, data)) {
				mailMessage.getAttachments().addItem(new Attachment(new ByteArrayInputStream(data.toByteArray()), name));
				// The new name is recorded, so a name repeated in the mail file is added only
				// once.
				names.add(name);
			}
		}
		return mailMessage;
	}

	/** Fills the message's body from the mail file where the message came without one. */
	public MailMessage getBodyUsingChilkat(MailMessage mailMessage, String filePath, CkEmail email)
	{
		if (mailMessage == null)
			return mailMessage;
		boolean noHtml = mailMessage.getHtmlBody() == null || mailMessage.getHtmlBody().isEmpty();
		boolean noText = mailMessage.getBody() == null || mailMessage.getBody().isEmpty();
		// The file is loaded only when both bodies are null or empty; a message with either body
		// is left as it is.
		if (!(noHtml && noText) || !email.LoadEml(filePath))
			return mailMessage;
		// HTML wins over plain text, and only one of the two bodies is set.
		if (email.HasHtmlBody())
			mailMessage.setHtmlBody(email.getHtmlBody());
		else if (email.HasPlainTextBody())
			mailMessage.setBody(email.getPlainTextBody());
		return mailMessage;
	}
}
