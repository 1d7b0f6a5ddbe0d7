/*
 * Converts item objects into files and strings. convertEmailItemToEml copies the header fields, a
 * body and the attachments into an Aspose MailMessage and saves it as EML, calling itself one
 * level deeper for each embedded mail. convertEmailItemToMsg writes a temporary EML the same way
 * and hands it to Methods for MSG conversion. RTF-to-HTML conversion also goes through Methods,
 * and setRecurrenceString builds a one-line summary; the class keeps no state between calls.
 */
package IxmeVo;

import Logger.LogFile;
import MelnoVan.Methods;
import TelroRen.AppointmentItem;
import TelroRen.Attachment;
import TelroRen.Mail;
import TelroRen.Recurrence;

import com.aspose.email.MailAddress;
import com.aspose.email.MailMessage;
import com.aspose.email.SaveOptions;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Turns the mail and calendar items the readers build into files and strings the writers take:
 * a mail item into an EML (or MSG) file, an RTF body into HTML, a recurrence into its text.
 */
public class MailManipulator {

	/**
	 * Writes the mail item as an EML file at p_strEmlFilePath (its embedded mails go to
	 * p_strTempFolderPath first) and returns the item with m_strEMLFilePath set to that file.
	 */
	public Mail convertEmailItemToEml(Mail p_objMail, String p_strEmlFilePath, String p_strTempFolderPath, int p_intLevel) {
		// Any exception while building or saving is logged and swallowed; the item comes back with
		// m_strEMLFilePath unchanged, because the path is set only after save succeeds.
		try {
			MailMessage objMessage = new MailMessage();
			if (p_objMail.Subject != null)
				objMessage.setSubject(p_objMail.Subject);
			if (p_objMail.SenderEmailAddress != null && !p_objMail.SenderEmailAddress.isEmpty())
				objMessage.setFrom(new MailAddress(p_objMail.SenderEmailAddress,
						p_objMail.SenderName == null ? p_objMail.SenderEmailAddress : p_objMail.SenderName));
			if (p_objMail.To != null && !p_objMail.To.isEmpty())
				objMessage.getTo().add(p_objMail.To);
			if (p_objMail.CC != null && !p_objMail.CC.isEmpty())
				objMessage.getCC().add(p_objMail.CC);
			if (p_objMail.BCC != null && !p_objMail.BCC.isEmpty())
				objMessage.getBcc().add(p_objMail.BCC);
			if (p_objMail.SentOn != null)
				objMessage.setDate(p_objMail.SentOn);

			String strHtmlBody = p_objMail.HTMLBody;
			// RTF is converted only when there is no HTML body, and any HTML then wins over the
			// plain Body, which is used only when neither gives HTML.
			if ((strHtmlBody == null || strHtmlBody.isEmpty()) && p_objMail.RTFBody != null && !p_objMail.RTFBody.isEmpty())
				strHtmlBody = getHTMLBodyFromRTFBody(p_objMail.RTFBody);
			if (strHtmlBody != null && !strHtmlBody.isEmpty())
				objMessage.setHtmlBody(strHtmlBody);
			else if (p_objMail.Body != null)
				objMessage.setBody(p_objMail.Body);

			if (p_objMail.Attachments != null) {
				for (Object objItem : p_objMail.Attachments) {
					if (!(objItem instanceof Attachment))
						continue;
					Attachment objAttachment = (Attachment) objItem;
					// String.valueOf turns a null file name into the text null, so such an
					// attachment is named null.
					String strName = String.valueOf(removeInvalidCharWithUnderscaore(objAttachment.FileName));
					if (objAttachment.EmbeddedMessage instanceof Mail) {
						// Each embedded mail is first written as its own EML file under a random
						// UUID name in the temp folder and attached from that file; attachments
						// with neither an embedded mail nor bytes are left out.
						String strEmbedded = p_strTempFolderPath + File.separator + UUID.randomUUID() + ".eml";
						convertEmailItemToEml((Mail) objAttachment.EmbeddedMessage, strEmbedded, p_strTempFolderPath, p_intLevel + 1);
						objMessage.addAttachment(new com.aspose.email.Attachment(strEmbedded));
					} else if (objAttachment.AsArray != null) {
						objMessage.addAttachment(new com.aspose.email.Attachment(new ByteArrayInputStream(objAttachment.AsArray), strName));
					}
				}
			}

			objMessage.save(p_strEmlFilePath, SaveOptions.getDefaultEml());
			p_objMail.m_strEMLFilePath = p_strEmlFilePath;
		} catch (Exception e) {
			LogFile.writeMsg(getClass().getName() + " convertEmailItemToEml " + e.getMessage());
			e.printStackTrace();
		}
		return p_objMail;
	}

	/**
	 * Writes the mail item as an MSG file at p_strMsgFilePath, by way of an EML file in p_strTempFolderPath.
	 */
	public Mail convertEmailItemToMsg(Mail p_objMail, String p_strMsgFilePath, String p_strTempFolderPath, int p_intLevel) {
		String strEmlFilePath = p_strTempFolderPath + File.separator + UUID.randomUUID() + ".eml";
		convertEmailItemToEml(p_objMail, strEmlFilePath, p_strTempFolderPath, p_intLevel);
		new Methods().ConvertEmlToMSG(strEmlFilePath, p_strMsgFilePath, true);
		// The temporary EML is removed after conversion; the result of delete is not checked.
		new File(strEmlFilePath).delete();
		return p_objMail;
	}

	public String getHTMLBodyFromRTFBody(String p_strRTFBody) {
		return new Methods().ConvertRtfToHtml(p_strRTFBody);
	}

	/**
	 * Replaces the characters a file name may not hold with an underscore.
	 */
	public Object removeInvalidCharWithUnderscaore(String p_strFileName) {
		if (p_strFileName == null)
			return null;
		// Backslash, slash, colon, star, question mark, double quote, angle brackets, pipe and
		// control characters each become one underscore, so a:b?.txt gives a_b_.txt.
		return p_strFileName.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
	}

	/**
	 * Sets the appointment's recurrence text from its recurrence object.
	 */
	public AppointmentItem setRecurrenceString(AppointmentItem p_objAppointment) {
		// instanceof is false for null, so an appointment without a recurrence comes back
		// unchanged.
		if (!(p_objAppointment.RecurrenceObject instanceof Recurrence))
			return p_objAppointment;
		Recurrence objRecurrence = (Recurrence) p_objAppointment.RecurrenceObject;
		SimpleDateFormat objFormat = new SimpleDateFormat("yyyy-MM-dd");
		StringBuilder objText = new StringBuilder();
		if (objRecurrence.m_RecurrencePattern != null)
			objText.append(objRecurrence.m_RecurrencePattern.name());
		// The interval comes from the first non-null of the daily, weekly, monthly and yearly
		// parts, checked in that order.
		int intInterval = 0;
		if (objRecurrence.m_objDaily != null)
			intInterval = objRecurrence.m_objDaily.m_intInterval;
		else if (objRecurrence.m_objWeekly != null)
			intInterval = objRecurrence.m_objWeekly.m_intInterval;
		else if (objRecurrence.m_objMonthly != null)
			intInterval = objRecurrence.m_objMonthly.m_intInterval;
		else if (objRecurrence.m_objYearly != null)
			intInterval = objRecurrence.m_objYearly.m_intInterval;
		// A zero or negative interval is left out of the text.
		if (intInterval > 0)
			objText.append(" every ").append(intInterval);
		if (objRecurrence.m_objRecStartDate != null)
			objText.append(" from ").append(objFormat.format(objRecurrence.m_objRecStartDate));
		if (objRecurrence.m_objRecEndDate != null)
			objText.append(" until ").append(objFormat.format(objRecurrence.m_objRecEndDate));
		// Trimming drops the leading space left when there is no pattern name, so an interval of 3
		// alone gives every 3.
		p_objAppointment.m_RecurrenceString = objText.toString().trim();
		return p_objAppointment;
	}
}
