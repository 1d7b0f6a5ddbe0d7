/*
 * Replacement for the e-mail object of an outside mail component that no registry serves.
 * Only the members the converter calls. Loading, reading and saving of EML (MIME) files is handed
 * on to Jakarta Mail (org.eclipse.angus:angus-mail).
 */
package com.chilkatsoft;

import jakarta.activation.DataHandler;
import jakarta.mail.Address;
import jakarta.mail.BodyPart;
import jakarta.mail.Message;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.Session;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;
import jakarta.mail.util.ByteArrayDataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

public class CkEmail {

	private static final Session SESSION = Session.getInstance(new Properties());

	private MimeMessage m_message = new MimeMessage(SESSION);
	private String m_htmlBody = null;
	private String m_plainBody = null;
	private final List<Part> m_attachments = new ArrayList<Part>();
	private int m_size = 0;

	public boolean LoadEml(String path) {
		try (InputStream in = new FileInputStream(path)) {
			m_message = new MimeMessage(SESSION, in);
			m_htmlBody = null;
			m_plainBody = null;
			m_attachments.clear();
			m_size = (int) new File(path).length();
			walk(m_message);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private void walk(Part part) throws Exception {
		String disposition = part.getDisposition();
		if (part.isMimeType("multipart/*")) {
			Multipart multipart = (Multipart) part.getContent();
			for (int i = 0; i < multipart.getCount(); i++)
				walk(multipart.getBodyPart(i));
		} else if (Part.ATTACHMENT.equalsIgnoreCase(disposition) || part.getFileName() != null) {
			m_attachments.add(part);
		} else if (part.isMimeType("text/html") && m_htmlBody == null) {
			m_htmlBody = String.valueOf(part.getContent());
		} else if (part.isMimeType("text/plain") && m_plainBody == null) {
			m_plainBody = String.valueOf(part.getContent());
		} else if (part != m_message) {
			m_attachments.add(part);
		}
	}

	/**
	 * Everything is rebuilt as one multipart/mixed message, and when both bodies are set only the
	 * HTML one is written. The library's email instead keeps a plain and an HTML body together as
	 * alternatives.
	 */
	public boolean SaveEml(String path) {
		try {
			MimeMultipart mixed = new MimeMultipart("mixed");
			if (m_htmlBody != null || m_plainBody != null) {
				MimeBodyPart body = new MimeBodyPart();
				if (m_htmlBody != null)
					body.setText(m_htmlBody, "UTF-8", "html");
				else
					body.setText(m_plainBody, "UTF-8");
				mixed.addBodyPart(body);
			}
			for (Part attachment : m_attachments) {
				if (attachment instanceof BodyPart && ((BodyPart) attachment).getParent() == null)
					mixed.addBodyPart((BodyPart) attachment);
				else {
					MimeBodyPart copy = new MimeBodyPart();
					copy.setDataHandler(attachment.getDataHandler());
					copy.setFileName(attachment.getFileName());
					copy.setDisposition(Part.ATTACHMENT);
					mixed.addBodyPart(copy);
				}
			}
			m_message.setContent(mixed);
			m_message.saveChanges();
			try (OutputStream out = new FileOutputStream(path)) {
				m_message.writeTo(out);
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public void AddHtmlAlternativeBody(String html) {
		m_htmlBody = html;
	}

	public boolean AddDataAttachment(String fileName, CkByteData data) {
		try {
			MimeBodyPart part = new MimeBodyPart();
			part.setDataHandler(new DataHandler(new ByteArrayDataSource(data.toByteArray(), "application/octet-stream")));
			part.setFileName(fileName);
			part.setDisposition(Part.ATTACHMENT);
			m_attachments.add(part);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public String addFileAttachment(String path) {
		try {
			File file = new File(path);
			String type = Files.probeContentType(file.toPath());
			if (type == null)
				type = "application/octet-stream";
			MimeBodyPart part = new MimeBodyPart();
			part.setDataHandler(new DataHandler(new ByteArrayDataSource(Files.readAllBytes(file.toPath()), type)));
			part.setFileName(file.getName());
			part.setDisposition(Part.ATTACHMENT);
			m_attachments.add(part);
			return type;
		} catch (Exception e) {
			return null;
		}
	}

	public int get_NumAttachments() {
		return m_attachments.size();
	}

	public String getAttachmentFilename(int index) {
		try {
			return m_attachments.get(index).getFileName();
		} catch (Exception e) {
			return null;
		}
	}

	public String getAttachmentContentID(int index) {
		try {
			Part part = m_attachments.get(index);
			return part instanceof MimeBodyPart ? ((MimeBodyPart) part).getContentID() : null;
		} catch (Exception e) {
			return null;
		}
	}

	public boolean GetAttachmentData(int index, CkByteData data) {
		data.clear();
		try (InputStream in = m_attachments.get(index).getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			in.transferTo(out);
			data.appendByteArray(out.toByteArray());
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public boolean HasHtmlBody() {
		return m_htmlBody != null;
	}

	public boolean HasPlainTextBody() {
		return m_plainBody != null;
	}

	public String getHtmlBody() {
		return m_htmlBody;
	}

	public String getPlainTextBody() {
		return m_plainBody;
	}

	/**
	 * Only LoadEml sets this value, to the file length; it is 0 before any load, and added bodies
	 * or attachments never change it. The library's size instead counts the message as it
	 * currently stands.
	 */
	public int get_Size() {
		return m_size;
	}

	private Address[] recipients(Message.RecipientType type) {
		try {
			Address[] addresses = m_message.getRecipients(type);
			return addresses == null ? new Address[0] : addresses;
		} catch (Exception e) {
			return new Address[0];
		}
	}

	private static String address(Address[] addresses, int index) {
		if (index < 0 || index >= addresses.length)
			return null;
		Address address = addresses[index];
		return address instanceof InternetAddress ? ((InternetAddress) address).getAddress() : address.toString();
	}

	public int get_NumTo() {
		return recipients(Message.RecipientType.TO).length;
	}

	public int get_NumCC() {
		return recipients(Message.RecipientType.CC).length;
	}

	public int get_NumBcc() {
		return recipients(Message.RecipientType.BCC).length;
	}

	public String getTo(int index) {
		return address(recipients(Message.RecipientType.TO), index);
	}

	public String getCC(int index) {
		return address(recipients(Message.RecipientType.CC), index);
	}

	public String getBcc(int index) {
		return address(recipients(Message.RecipientType.BCC), index);
	}

	private InternetAddress from() {
		try {
			Address[] from = m_message.getFrom();
			return from != null && from.length > 0 && from[0] instanceof InternetAddress ? (InternetAddress) from[0] : null;
		} catch (Exception e) {
			return null;
		}
	}

	public String fromAddress() {
		InternetAddress from = from();
		return from == null ? null : from.getAddress();
	}

	public String fromName() {
		InternetAddress from = from();
		return from == null ? null : from.getPersonal();
	}

	public String subject() {
		try {
			return m_message.getSubject();
		} catch (Exception e) {
			return null;
		}
	}

	public String header() {
		try {
			StringBuilder header = new StringBuilder();
			Enumeration<String> lines = m_message.getAllHeaderLines();
			while (lines.hasMoreElements())
				header.append(lines.nextElement()).append("\r\n");
			return header.toString();
		} catch (Exception e) {
			return null;
		}
	}

	public void get_FromAddress(CkString out) {
		out.setValue(fromAddress());
	}

	public void get_FromName(CkString out) {
		out.setValue(fromName());
	}

	public void get_Subject(CkString out) {
		out.setValue(subject());
	}

	public void get_Header(CkString out) {
		out.setValue(header());
	}
}
