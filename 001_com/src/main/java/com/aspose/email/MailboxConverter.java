package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.Directories;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.binary.PathUtil;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
*   Converter class for between PST to MBOX conversions.
***/
public class MailboxConverter
{
	/**
	 * Converts PST file to MBOX files.
	 
	 
	 @param pst Source PST file.
	 @param mboxDir Destination folder for MBOX files
	 @param extractingCallback method to be invoked before saving message to mbox.
	 The method argument is  MapiMessage to save, its return value determines 
	 if message should be saved (return value equals <c>true</c>) or not.
	*/
	public static void convertPersonalStorageToMbox(PersonalStorage pst, String mboxDir, MessageAcceptanceCallback extractingCallback)
	{
		if (pst == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (mboxDir == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		exportFolderTree(pst, pst.getRootFolder(), mboxDir, extractingCallback);
	}
	
	/**
	 * Converts PST file to MBOX streams.
	 
	 
	 @param pst Source PST file.
	 @param mboxWriter MboxrdStorageWriter instance.
	 @param extractingCallback CheckMessage work method.
	*/
	public static void convertPersonalStorageToMbox(PersonalStorage pst, MboxStorageWriter mboxWriter, MessageAcceptanceCallback extractingCallback)
	{
		if (pst == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (mboxWriter == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		
		writeFolderTree(pst, pst.getRootFolder(), mboxWriter, extractingCallback);
	}
	
	/**
	 * Writes all the messages for a FolderInfo and it&#39;s sub folders to MboxrdStorageWriter.
	 
	 
	 @param pst Source PST file.
	 @param parentFolder Folder to write.
	 @param mboxWriter MboxrdStorageWriter to write to.
	 @param extractingCallback <see cref="MessageAcceptanceCallback"/> method. <see cref="MessageAcceptanceCallback"/>
	*/
	private static void writeFolderTree(PersonalStorage pst, FolderInfo parentFolder, MboxStorageWriter mboxWriter, MessageAcceptanceCallback extractingCallback)
	{
		writeFolderMessages(pst, parentFolder, mboxWriter, extractingCallback);
		
		for (FolderInfo subFolder : parentFolder.getSubFolders())
		{
			writeFolderTree(pst, subFolder, mboxWriter, extractingCallback);
		}
	}
	
	/**
	 * Exports a FolderInfo and it&#39;s sub folder messages to an mbox folder.
	 
	 
	 @param pst Source PST file.
	 @param parentFolder Folder to write.
	 @param mboxDir Destination folder for MBOX files
	 @param extractingCallback <see cref="MessageAcceptanceCallback"/> method.
	*/
	private static void exportFolderTree(PersonalStorage pst, FolderInfo parentFolder, String mboxDir, MessageAcceptanceCallback extractingCallback)
	{
		if (!Directories.directoryExists(mboxDir))
		{
			Directories.createDirectory(mboxDir);
		}
		
		String mboxFile = PathUtil.combine(mboxDir, StringUtil.isNullOrEmpty(parentFolder.getDisplayName()) ? HiddenStringDecoder.decode(new byte[]{}) : parentFolder.getDisplayName());
		
		if (!isInsideDirectory(mboxDir, mboxFile))
		{
			throw new ArgumentException("Folder name resolves to a path outside the destination folder", "mboxDir");
		}
		
		mboxDir = StringUtil.concatAll(new String[]{mboxFile, HiddenStringDecoder.decode(new byte[]{})});
		
		MboxrdStorageWriter writer = new MboxrdStorageWriter(FileHelper.create(mboxFile), false);
		try
		{
			writeFolderMessages(pst, parentFolder, writer, extractingCallback);
		} finally {
			if (writer != null)
			{
				writer.dispose();
			}
		}
		
		for (FolderInfo subFolder : parentFolder.getSubFolders())
		{
			exportFolderTree(pst, subFolder, mboxDir, extractingCallback);
		}
	}
	
	private static boolean isInsideDirectory(String dir, String path)
	{
		try
		{
			String base = new java.io.File(dir).getCanonicalPath();
			String target = new java.io.File(path).getCanonicalPath();
			String prefix = base.endsWith(java.io.File.separator) ? base : base + java.io.File.separator;
			return target.startsWith(prefix);
		}
		catch (java.io.IOException ex)
		{
			return false;
		}
	}
	
	/**
	 * Write messages that a folder contains to MboxrdStorageWriter.
	 
	 
	 @param pst Source PST file.
	 @param parentFolder Folder to write.
	 @param mboxWriter MboxrdStorageWriter to write to.
	 @param extractingCallback <see cref="MessageAcceptanceCallback"/> method. <see cref="MessageAcceptanceCallback"/>
	*/
	private static void writeFolderMessages(PersonalStorage pst, FolderInfo parentFolder, MboxStorageWriter mboxWriter, MessageAcceptanceCallback extractingCallback)
	{
		for (MessageInfo messageInfo : parentFolder.getContents())
		{
			MapiMessage mapiMessage = pst.extractMessage(messageInfo);
			if (extractingCallback == null || extractingCallback.invoke(mapiMessage))
			{
				MailMessage mailMessage = TransferProviderRegistry.getInstance().getProvider(mapiMessage.getMessageClass()).convertToMailMessage(mapiMessage);
				mboxWriter.writeMessage(mailMessage);
			}
		}
	}
}
