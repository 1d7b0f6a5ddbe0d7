package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;

class EWSClientImpl extends EWSClient implements com.aspose.email.IEWSClient{
	@Override
	public String playOnPhone(String phoneNumber, String dialString) 
	{
		throw new ExchangeException(StringHelper.format(StringTable.decode(""), 
				new Object[]{getVersionInfo()}));
	}
	@Override
	public void disconnectPhoneCall(String connectionId)
	{
		throw new ExchangeException(StringHelper.format(CipherStrings.decrypt(""), new Object[]{getVersionInfo()}));
	}
	@Override
	public CallInformation getCallInfo(String connectionId)
	{
		throw new ExchangeException(StringHelper.format(ExceptionMessages.decode(""), new Object[]{getVersionInfo()}));
	}
	@Override
	public String[] getServerTimeZoneIds() 
	{
		throw new ExchangeException(StringHelper.format(StringTable.decode(""), new Object[]{getVersionInfo()}));
	}
	@Override
	public String[] getServerTimeZoneIds(String ... standardTimeZoneIds)
	{
		throw new ExchangeException(StringHelper.format(CipherStrings.decrypt(""), new Object[]{getVersionInfo()}));
	}
	@Override
	public String[] getServerTimeZoneIds(Iterable<String> standardTimeZoneIds)
	{
		throw new ExchangeException(StringHelper.format(CipherStrings.decrypt(""), new Object[]{getVersionInfo()}));
	}
	@Override
	public String[] markAsJunk(boolean isJunk, String ... folders)
	{
		throw new ExchangeException(StringHelper.format(CustomAttachmentStorage.FormatStrings.decode(""), new Object[]{getVersionInfo()}));
	}
	@Override
	public String[] markAsJunk(boolean isJunk, boolean moveItem, String ... folders)
	{
		throw new ExchangeException(StringHelper.format(CustomAttachmentStorage.FormatStrings.decode(""), new Object[]{getVersionInfo()}));
	}
	
	@Override
	public String[] markAsJunk(boolean isJunk, Iterable<String> folders)
	{
		throw new ExchangeException(StringHelper.format(StringTable.decode(""), new Object[]{getVersionInfo()}));
	}
	@Override
	public String[] markAsJunk(boolean isJunk, boolean moveItem, Iterable<String> folders)
	{
		throw new ExchangeException(StringHelper.format(ExceptionMessages.decode(""), new Object[]{getVersionInfo()}));
	}
	@Override
	public void markAsJunk(boolean isJunk, boolean moveItem, Iterable<String> folders, String[][] successMoveItemsDestFolderInfo, String[][] successCopyItemsFolderInfo, String[][] erroredItemsFolderInfo)
	{
		throw new ExchangeException(StringHelper.format(StringTable.decode(""), new Object[]{getVersionInfo()}));
	}
	@Override
	public void markAllItemsAsRead()
	{
		throw new ExchangeException(StringHelper.format(ExceptionMessages.decode(""), new Object[]{getVersionInfo()}));
	}
	
	@Override
	public void markAllItemsAsUnread()
	{
		throw new ExchangeException(StringHelper.format(ExceptionMessages.decode(""), new Object[]{getVersionInfo()}));
	}
	@Override
	public void markAllItemsAsRead(String ... folders)
	{
		throw new ExchangeException(StringHelper.format(ExceptionMessages.decode(""), new Object[]{getVersionInfo()}));
	}
	
	@Override
	public void markAllItemsAsUnread(String ... folders)
	{
		throw new ExchangeException(StringHelper.format(CustomAttachmentStorage.FormatStrings.decode(""), new Object[]{getVersionInfo()}));
	}
	@Override
	public void markAllItemsAsRead(Iterable<String> folders)
	{
		throw new ExchangeException(StringHelper.format(CustomAttachmentStorage.FormatStrings.decode(""), new Object[]{getVersionInfo()}));
	}
	
	@Override
	public void markAllItemsAsUnread(Iterable<String> folders)
	{
		throw new ExchangeException(StringHelper.format(ExceptionMessages.decode(""), new Object[]{getVersionInfo()}));
	}
	
}
