/*
 * Declares the contract for an Exchange mailbox client: connection settings (proxy, timeout,
 * credentials, mailbox URI) as getter and setter pairs, then operations on messages, folders,
 * attachments and contacts addressed by string URIs, plus mailbox-wide backup and restore. Many
 * operations come as overloads that differ only in the source or target, such as a file path, the
 * library's own Stream, or a java.io stream. The interface extends IDisposable, so implementations
 * are released through that contract.
 */
package com.aspose.email;

import com.aspose.email.system.ICredentials;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;

public abstract interface IExchangeClientBase extends IDisposable
{
	WebProxy getProxy();
	void setProxy(WebProxy value);
	int getTimeout();
	void setTimeout(int value);
	ICredentials getCredentials();
	void setCredentials(ICredentials value);
	String getMailboxUri();
	void setMailboxUri(String value);
	ExchangeMailboxInfo getMailboxInfo();
	long getMailboxSize();
	long getMailboxSize(String mailboxUri);
	ExchangeMailboxInfo getMailboxInfo(String mailboxUri);
	ExchangeMessageInfoCollection listMessages(String folderUri);
	/**
	 * The int option code and the message cap can each be given alone or together across these
	 * listing overloads.
	 */
	ExchangeMessageInfoCollection listMessagesByOption(String folderUri, int option);
	ExchangeMessageInfoCollection listMessagesByMaxNumberOfMessages(String folderUri, int maxMessages);
	ExchangeMessageInfoCollection listMessagesByOption(String folderUri, int option, int maxMessages);

	void saveMessage(String messageUri, String path);
	/**
	 * The Internal variants take the library's own Stream type, beside the public path and
	 * OutputStream forms; backupInternal and restoreInternal follow the same split.
	 */
	void saveMessageInternal(String entryId, Stream stream);
	void saveMessage(String messageUri, OutputStream stream);
	void send(MailMessage message);
	void setReadFlag(String messageUri);
	MailMessage fetchMessage(String messageUri);
	void deleteMessage(String messageUri);
	ExchangeFolderInfoCollection listPublicFolders();
	ExchangeFolderInfoCollection listSubFolders(String parentUri);
	ExchangeFolderInfoCollection listSubFolders(ExchangeFolderInfo parentFolder);
	String appendMessage(String folderUri, MailMessage message);
	String appendMessage(String folderUri, MailMessage message, boolean reset);
	Attachment fetchAttachment(String attachmentUri);
	ExchangeFolderInfo createFolder(String parentFolderUri, String name);
	void deleteFolder(String folderUri);
	boolean folderExists(String fullFolderPath, String parentFolderUri);
	boolean folderExists(String fullFolderPath, String parentFolderUri, ExchangeFolderInfo[] folders);
	/**
	 * filePeriod is an int that every backup and restore overload takes.
	 */
	void backup(ExchangeFolderInfoCollection folders, String path, int filePeriod);
	void backupInternal(ExchangeFolderInfoCollection folders, Stream stream, int filePeriod);
	void backup(ExchangeFolderInfoCollection folders, OutputStream outStream, int filePeriod);
	void restore(String path, int filePeriod);
	void restoreInternal(Stream stream, int filePeriod);
	void restore(InputStream is, int filePeriod);
	/**
	 * A restore can also read from a PersonalStorage instead of a path or stream; the overloads
	 * after it add a folder collection.
	 */
	void restore(PersonalStorage pst, int filePeriod);
	void restore(String path, ExchangeFolderInfoCollection folders, int filePeriod);
	void restoreInternal(Stream stream, ExchangeFolderInfoCollection folders, int filePeriod);
	void restore(InputStream is, ExchangeFolderInfoCollection folders, int filePeriod);
	void restore(PersonalStorage pst, ExchangeFolderInfoCollection folders, int filePeriod);
	String getVersionInfo();
	/**
	 * Each deprecated MapiContact-based method sits beside a non-deprecated one that works with
	 * Contact or Contact arrays.
	 */
	@Deprecated
	String createContact(MapiContact contact);
	String createContact(Contact contact);
	@Deprecated
	void deleteContact(MapiContact contact);
	void deleteContact(String contactUri);
	void deleteContact(Contact contact);
	@Deprecated
	MapiContactCollection resolveContact(String emailAddress);
	Contact[] resolveContacts(String emailAddress);
	@Deprecated
	MapiContact[] listContacts(String folderUri);
	Contact[] getContacts(String folderUri);
	@Deprecated
	MapiContactCollection listMailboxes();
	Contact[] getMailboxes();
}
