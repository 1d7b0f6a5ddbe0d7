package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

/**
*   Represents converter with Mailbox file formats
***/
public class MailStorageConverter
{
	/**
	 * Converts MBOX file to PST file
	 
	 
	 @param fileName Mbox file path
	 @param pstFileName Pst file path
	 @return <see cref="PersonalStorage"/> for created PST file
	*/
	public static PersonalStorage mboxToPst(String fileName, String pstFileName)
	{
		return mboxToPst(fileName, pstFileName, null);
	}
	
	/**
	 * Converts MBOX file to PST file
	 
	 
	 @param fileName Mbox file path
	 @param pstFileName Pst file path
	 @param mailHandler Delegate for messages processing.
	 @return <see cref="PersonalStorage"/> for created PST file
	*/
	public static PersonalStorage mboxToPst(String fileName, String pstFileName, MailStorageConverter$MailHandler mailHandler)
	{
		return mboxToPst(new FileStream(fileName, 3, 1), pstFileName, mailHandler);
	}
	
	/**
	 * Converts mbox stream to PST file
	 
	 
	 @param stream Input Mbox stream
	 @param pstFileName Pst file path
	 @return <see cref="PersonalStorage"/> for created PST file
	*/
	static PersonalStorage mboxToPst(Stream stream, String pstFileName)
	{
		return mboxToPst(stream, pstFileName, null);
	}
	
	/**
	 * Converts stream of mbox file to PST file
	 
	 
	 @param source Stream with input mbox file content.
	 @param pstFileName Pst file path
	 @param mailHandler Delegate for messages processing.
	 @return <see cref="PersonalStorage"/> for created PST file
	*/
	static PersonalStorage mboxToPst(Stream source, String pstFileName, MailStorageConverter$MailHandler mailHandler)
	{
		if (source == null)
		{
			throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
		}
		if (StringUtil.isNullOrEmpty(pstFileName))
		{
			throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
		
		PersonalStorage pst = PersonalStorage.create(pstFileName, 0);
		FolderInfo importFolder = pst.getRootFolder().addSubFolder(HiddenStringDecoder.decode(new byte[]{}));
		
		MboxrdStorageReader reader = new MboxrdStorageReader(source, false);
		try
		{
			MailMessage mailMessage = null;
			while ((mailMessage = reader.readNextMessage()) != null)
			{
				if (mailHandler != null)
				{
					mailHandler.invoke(mailMessage);
				}
				importFolder.addMessage(MapiMessage.fromMailMessage(mailMessage, MapiConversionOptions.getUnicodeFormat()));
			}
		} finally {
			if (reader != null)
			{
				reader.dispose();
			}
		}
		return pst;
	}
	
	/**
	 * Converts MBOX file to PST file
	 
	 
	 @param source Stream of input Mbox file
	 @param pstFileName Pst file path
	 @return <see cref="PersonalStorage"/> for created PST file
	*/
	public static PersonalStorage mboxToPst(java.io.InputStream source, String pstFileName)
	{
		return mboxToPst(Stream.fromJava(source), pstFileName);
	}
	
	/**
	 * Converts MBOX file to PST file
	 
	 
	 @param source Stream of input Mbox file
	 @param pstFileName Pst file path
	 @param mailHandler Delegate for messages processing.
	 @return <see cref="PersonalStorage"/> for created PST file
	*/
	public static PersonalStorage mboxToPst(java.io.InputStream source, String pstFileName, MailStorageConverter$MailHandler mailHandler)
	{
		return mboxToPst(Stream.fromJava(source), pstFileName, mailHandler);
	}
	
}
