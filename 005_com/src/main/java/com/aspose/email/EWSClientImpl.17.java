package com.aspose.email;

import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.RemoveDelegateResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.RemoveDelegateType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfUserIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import javax.xml.bind.JAXBElement;

// Exchange Web Services client: folder backup and restore, contact deletion
// and delegate access removal.
class EWSClientImpl extends EWSClient implements IEWSClient
{
	protected String serverUrl;


	// Removes client access from the specified delegate
	@Override
	public void closeAccess(ExchangeFolderUserInfo userInfo, String mailboxUri)
	{
		if (userInfo == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		ExchangeDelegateUser user = new ExchangeDelegateUser();
		user.setUserInfo(userInfo);
		this.closeAccess(user, mailboxUri);
	}

	// Removes client access from the specified delegate
	@Override
	public void closeAccess(ExchangeDelegateUser user, String mailboxUri)
	{
		if (user == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		ExchangeDelegateUserCollection users = new ExchangeDelegateUserCollection();
		users.addItem(user);
		this.closeAccess(users, mailboxUri);
	}

	/*
	 * Removes client access from the specified delegates. mailboxUri
	 * defines the mailbox that delegate(s) removed from.
	 */
	@Override
	public void closeAccess(ExchangeDelegateUserCollection users, String mailboxUri)
	{
		if (users == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (StringHelper.isNullOrEmpty(mailboxUri))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		if (users.size() == 0)
			return;
		if (this.buildRequestContext().getRequestServerVersion().getVersion() == ExchangeVersionType.EXCHANGE_2007)
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{}));
		RemoveDelegateType request = new RemoveDelegateType();
		if (!StringHelper.isNullOrEmpty(mailboxUri))
		{
			request.setMailbox(new EmailAddressType());
			request.getMailbox().setEmailAddress(mailboxUri);
		}
		request.setUserIds(new ArrayOfUserIdType());
		for (ExchangeDelegateUser du : users)
		{
			request.getUserIds().getUserId().add(toUserIdType(du.getUserInfo()));
		}
		RemoveDelegateResponseMessageType response = this.buildRequestContext().removeDelegate(request);
		if (response.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ArrayHelper.enumToString(response.getResponseCode()), response.getMessageText()}));

	}

	/*
	 * Creates a backup of multiple folders in the specified PST file.
	 */
	@Override
	public void backup(ExchangeFolderInfoCollection folders, String filePath, int options)
	{
		if (StringHelper.isNullOrEmpty(filePath))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		PersonalStorage pst = PersonalStorage.create(filePath, 0);
		try
		{
			this.backupFolders(folders, pst, options);
		}
		finally
		{
			if (pst != null)
				(pst).dispose();
		}

	}

	// Backup folders
	private void backupFolders(ExchangeFolderInfoCollection folders, PersonalStorage pst, int options)
	{
		if (folders == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (pst == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (folders.size() == 0)
			return;
		for (ExchangeFolderInfo folder : folders)
		{
			this.backupFolder(folder, pst, null, options);
		}
	}

	// Backup folders to stream
	@Override
	public void backupInternal(ExchangeFolderInfoCollection folders, Stream backupStream, int options)
	{
		if (folders == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (backupStream == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (!backupStream.canWrite())
			throw new NotSupportedException(ByteArrayStrings.decodeString(new byte[]{}));
		PersonalStorage pst = PersonalStorage.createOnStream(backupStream, 0);
		try
		{
			this.backupFolders(folders, pst, options);
		}
		finally
		{
			if (pst != null)
				(pst).dispose();
		}

	}

	// Backup folder
	private void backupFolder(ExchangeFolderInfo folder, PersonalStorage pst, FolderInfo dest, int options)
	{
		if (folder == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (pst == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		StringCollection names = new StringCollection();
		FolderInfo rootFolder;
		if (dest == null)
		{
			names.addItem(folder.getDisplayName());
			ExchangeFolderInfo f = folder;
			String mailboxUri = this.getMailboxInfo().getRootUri();
			while (!StringHelper.isNullOrEmpty(f.getParentUri()))
			{
				String prevFolderUri = f.getParentUri();
				f = this.getFolderInfo(f.getParentUri());
				if (StringHelper.equalsNullSafe(mailboxUri, f.getUri()) || StringHelper.equalsNullSafe(f.getUri(), f.getParentUri()) || StringHelper.equalsNullSafe(prevFolderUri, f.getParentUri()))
					break;
				names.addItem(f.getDisplayName());
			}
			rootFolder = pst.getRootFolder();
			for (int i = names.size() - 1; i >= 0; i--)
			{
				FolderInfo fiTemp = rootFolder.getSubFolder(names.get_Item(i));
				if (fiTemp == null)
					fiTemp = rootFolder.addSubFolder(names.get_Item(i));
				rootFolder = fiTemp;
			}
		}
		else
		{
			FolderInfo subFolder = dest.getSubFolder(folder.getDisplayName());
			if (subFolder == null)
				subFolder = dest.addSubFolder(folder.getDisplayName());
			rootFolder = subFolder;
		}
		int pageSize = 100;
		ExchangeMessagePageInfo messagePageInfo = this.listMessagesByPage(folder.getUri(), pageSize);
		while (true)
		{
			if (messagePageInfo.getItems() != null && messagePageInfo.getItems().size() > 0)
			{
				for (MailMessage message : this.fetchMessages(messagePageInfo.getItems()))
				{
					rootFolder.addMessage(MapiMessage.fromMailMessage(message, MapiConversionOptions.getUnicodeFormat()));
				}
			}
			if (messagePageInfo.getLastPage())
				break;
			else
			{
				messagePageInfo = this.listMessagesByPage(folder.getUri(), pageSize, messagePageInfo.getPageOffset() + 1);
			}

		}
		// bit 1 of the options: recurse into subfolders
		if ((options & 1) == 1)
		{
			for (ExchangeFolderInfo subFolder : this.listSubFolders(folder.getUri()))
			{
				this.backupFolder(subFolder, pst, rootFolder, options);
			}
		}
	}

	// Checks whether a folder with the given display name exists in the parent folder
	// throws ExchangeException, ArgumentException 
	@Override
	public boolean folderExists(String parentFolder, String displayName, ExchangeFolderInfo[] folder)
	{
		if (StringHelper.isNullOrEmpty(parentFolder))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		if (StringHelper.isNullOrEmpty(displayName))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		ExchangeFolderInfoCollection exchangeFolderNames = listFolders(parentFolder, displayName);
		((folder)[0]) = exchangeFolderNames.size() == 0 ? null : (exchangeFolderNames).get_Item(0);
		return exchangeFolderNames.size() > 0;

	}

	/*
	 * Deletes the contact on the Server.
	 * 
	 * @param contact The contact to be deleted.
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	@Deprecated
	public void deleteContact(MapiContact contact)
	{
		this.deleteMapiContact(contact, false);
	}

	/*
	 * Deletes the contact on the Server.
	 * 
	 * @param contact The contact to be deleted.
	 * @param hardDelete Specifies a value indicating whether a delete operation
	 * will move the contact to the recycle bin or irrecoverably destroy the
	 * contact.
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Deprecated
	public void deleteMapiContact(MapiContact contact, boolean hardDelete)
	{
		if (StringHelper.isNullOrEmpty(contact.getItemId()))
			throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
		this.deleteContact(contact.getItemId(), hardDelete);
	}

	/*
	 * Deletes the contact on the Server.
	 * 
	 * @param contact The contact to be deleted.
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	public void deleteContact(Contact contact)
	{
		this.deleteContact(contact, false);
	}

	/*
	 * Deletes the contact on the Server.
	 * 
	 * @param contact The contact to be deleted.
	 * @param hardDelete Specifies a value indicating whether a delete operation
	 * will move the contact to the recycle bin or irrecoverably destroy the
	 * contact.
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	public void deleteContact(Contact contact, boolean hardDelete)
	{
		if (StringHelper.isNullOrEmpty(contact.getId().getEWSId()))
			throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
		this.deleteContact(contact.getId().getEWSId(), hardDelete);
	}

	/*
	 * Deletes the contact on the Server.
	 * 
	 * @param contactId Contact identification
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	public void deleteContact(String contactId)
	{
		this.deleteContact(contactId, false);
	}

	/*
	 * Deletes the contact on the Server.
	 * 
	 * @param contactId Identifier of the contact to be deleted.
	 * @param hardDelete Specifies a value indicating whether a delete operation
	 * will move the contact to the recycle bin or irrecoverably destroy the
	 * contact.
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	public void deleteContact(String contactId, boolean hardDelete)
	{
		StringCollection ids = new StringCollection();
		ids.addItem(contactId);
		this.deleteContacts(ids, hardDelete);
	}

	/*
	 * Deletes the contacts on the Server.
	 * 
	 * @param contactIds Identifiers of the contacts to be deleted
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	public void deleteContacts(StringCollection contactIds)
	{
		this.deleteContacts(contactIds, false);
	}

	/*
	 * Deletes the contacts on the Server.
	 * 
	 * @param contactIds Identifiers of the contacts to be deleted
	 * @param hardDelete Specifies a value indicating whether a delete operation
	 * will move the contact to the recycle bin or irrecoverably destroy the
	 * contact.
	 * 
	 * @exception ExchangeException will be thrown in case any error occurs.
	 */
	@Override
	public void deleteContacts(StringCollection contactIds, boolean hardDelete)
	{
		if (contactIds == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (contactIds.size() == 0)
			return;
		DeleteItemType request = new DeleteItemType();
		request.setDeleteType(hardDelete ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);
		request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
		for (int i = 0; i < contactIds.size(); ++i)
		{
			ItemIdType item = new ItemIdType();
			item.setId(contactIds.get_Item(i));
			request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(item);
		}
		for (JAXBElement jax : this.buildRequestContext().deleteItem(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
		{
			ResponseMessageType msg = (ResponseMessageType) jax.getValue();
			if (msg.getResponseClass() != ResponseClassType.SUCCESS)
				throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ArrayHelper.enumToString(msg.getResponseCode()), msg.getMessageText()}));
		}

	}

	/*
	 * Restores folders from the specified PST file
	 */
	@Override
	public void restore(String filePathOrUri, int options)
	{
		if (StringHelper.isNullOrEmpty(filePathOrUri))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		PersonalStorage pst = PersonalStorage.fromFile(filePathOrUri, false);
		try
		{
			this.restore(pst, options);
		}
		finally
		{
			if (pst != null)
				(pst).dispose();
		}

	}

	/*
	 * Restore from stream
	 */
	@Override
	public void restoreInternal(Stream backupStream, int options)
	{
		if (backupStream == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (!backupStream.canRead())
			throw new NotSupportedException(ByteArrayStrings.decodeString(new byte[]{}));
		PersonalStorage pst = PersonalStorage.openFromStream(backupStream, false);
		try
		{
			this.restore(pst, options);
		}
		finally
		{
			if (pst != null)
				(pst).dispose();
		}

	}

	/*
	 * Restores folders from the specified personal storage
	 */
	@Override
	public void restore(PersonalStorage pst, int options)
	{
		if (pst == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		FolderInfo root = pst.getRootFolder();
		for (FolderInfo curr : root.getSubFolders())
		{
			if (!StringHelper.equalsWithMode(curr.getDisplayName(), ByteArrayStrings.decodeString(new byte[]{}), (short) 5))
				this.restoreFolderInMailbox(pst, curr, this.getMailboxInfo().getRootUri(), options);
		}
	}

	/*
	 * Restores folders from the specified PST file
	 */
	@Override
	public void restore(String filePathOrUri, ExchangeFolderInfoCollection folders, int options)
	{
		if (StringHelper.isNullOrEmpty(filePathOrUri))
			throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
		PersonalStorage pst = PersonalStorage.fromFile(filePathOrUri, false);
		try
		{
			this.restore(pst, folders, options);
		}
		finally
		{
			if (pst != null)
				(pst).dispose();
		}

	}

	/*
	 * Restore from stream
	 */
	@Override
	public void restoreInternal(Stream backupStream, ExchangeFolderInfoCollection folders, int options)
	{
		if (backupStream == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (!backupStream.canRead())
			throw new NotSupportedException(ByteArrayStrings.decodeString(new byte[]{}));
		PersonalStorage pst = PersonalStorage.openFromStream(backupStream, false);
		try
		{
			this.restore(pst, folders, options);
		}
		finally
		{
			if (pst != null)
				(pst).dispose();
		}

	}

	/*
	 * Restores folders from the specified personal storage
	 */
	@Override
	public void restore(PersonalStorage pst, ExchangeFolderInfoCollection folders, int options)
	{
		if (pst == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (folders == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (folders.size() == 0)
			return;
		for (ExchangeFolderInfo f : folders)
		{
			this.restoreFolderInfo(pst, f, options);
		}
	}

	/*
	 * Synchronizes the specified folder into Exchange
	 */
	private void restoreFolderInfo(PersonalStorage pst, ExchangeFolderInfo exchangeFolder, int options)
	{
		if (pst == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		StringCollection names = new StringCollection();
		names.addItem(exchangeFolder.getDisplayName());
		ExchangeFolderInfo f = exchangeFolder;
		String mailboxUri = this.getMailboxInfo().getRootUri();
		while (!StringHelper.isNullOrEmpty(f.getParentUri()))
		{
			f = this.getFolderInfo(f.getParentUri());
			if (StringHelper.equalsNullSafe(mailboxUri, f.getUri()))
				break;
			names.addItem(f.getDisplayName());
		}
		FolderInfo folder = pst.getRootFolder();
		for (int i = names.size() - 1; i >= 0; i--)
		{
			folder = folder.getSubFolder(names.get_Item(i));
			if (folder == null)
				return;
		}
		this.syncFolder(pst, folder, exchangeFolder, options, false);
	}

	/*
	 * Synchronizes the specified folder into Exchange, creating it first if missing
	 */
	private void restoreFolderInMailbox(PersonalStorage pst, FolderInfo folder, String mailboxUrl, int options)
	{
		if (pst == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		if (folder == null)
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		ExchangeFolderInfo[] found = {null};
		boolean missing = !this.folderExists(mailboxUrl, folder.getDisplayName(), found);
		ExchangeFolderInfo dest = found[0];
		if (missing)
		{
			this.createFolder(mailboxUrl, folder.getDisplayName());
			found[0] = dest;
			this.folderExists(mailboxUrl, folder.getDisplayName(), found);
			dest = found[0];
		}
		this.syncFolder(pst, folder, dest, options, true);
	}

}
