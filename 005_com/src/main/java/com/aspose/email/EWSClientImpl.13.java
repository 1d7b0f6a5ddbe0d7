package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MailboxTypeType;

class EWSClientImpl extends EWSClient implements IEWSClient {
	@Override
	public MessageTrackingReportInfo[] findMessageTrackingReport(FindMessageTrackingReportOptions request){
        throw new ExchangeException(StringHelper.format(StringTable.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public MessageTrackingReport getMessageTrackingReport(GetMessageTrackingReportOptions request){
		throw new ExchangeException(StringHelper.format(CipherStrings.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public MailTips[] getMailTips(GetMailTipsOptions options){
		throw new ExchangeException(StringHelper.format(ExceptionMessages.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void createUserConfiguration(UserConfiguration config) {
		throw new ExchangeException(StringHelper.format(StringTable.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void updateUserConfiguration(UserConfiguration config) {
		throw new ExchangeException(StringHelper.format(CipherStrings.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public UserConfiguration getUserConfiguration(UserConfigurationName name) {
		throw new ExchangeException(StringHelper.format(StringTable.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void deleteUserConfiguration(UserConfigurationName name) {
		throw new ExchangeException(StringHelper.format(CipherStrings.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void createInboxRule(InboxRule rule) {
		createInboxRule(rule, null);
	}

	@Override
	public void createInboxRule(InboxRule rule, String folderId) {
		throw new ExchangeException(StringHelper.format(ExceptionMessages.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void updateInboxRule(InboxRule rule) {
		updateInboxRule(rule, null);
	}

	@Override
	public void updateInboxRule(InboxRule rule, String folderId) {
		throw new ExchangeException(StringHelper.format(ExceptionMessages.decode(""), new Object[]{getVersionInfo()}));
	}
	
	protected EmailAddressType toEmailAddressType(MailAddress mailAddress)
	{
		EmailAddressType val = new EmailAddressType();

		if (StringHelper.isNullOrEmpty(mailAddress.getId().getEWSId()))
		{
			// a normal regular email address
			val.setEmailAddress(mailAddress.getAddress());
			val.setName(mailAddress.getDisplayName());
		}
		else
		{
			// A personal distribution list(PDL)
			val.setMailboxType(MailboxTypeType.PRIVATE_DL);
			ItemIdType itemId = new ItemIdType();
			itemId.setId(mailAddress.getId().getEWSId());
			val.setItemId(itemId);
		}

		return val;
	}

	@Override
	public void deleteInboxRule(String ruleId) {
		deleteInboxRule(ruleId, null);
	}

	@Override
	public void deleteInboxRule(String ruleId, String folderId) {
		throw new ExchangeException(StringHelper.format(CustomAttachmentStorage.FormatStrings.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public InboxRule[] getInboxRules() {
		return getInboxRules(null);
	}

	@Override
	public InboxRule[] getInboxRules(String folderId) {
		throw new ExchangeException(StringHelper.format(ExceptionMessages.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public ExchangeStreamedItem[] exportItems(String... ids) {
		throw new ExchangeException(StringHelper.format(StringTable.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public ExchangeUploadItemResult[] updateItems(ExchangeStreamedItem[] items, String folderId) {
		throw new ExchangeException(StringHelper.format(CipherStrings.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public ExchangeUploadItemResult[] createItems(ExchangeStreamedItem[] items, String folderId) {
		throw new ExchangeException(StringHelper.format(StringTable.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public ExchangeConversation[] findConversations(String folderId) {
		throw new ExchangeException(StringHelper.format(CustomAttachmentStorage.FormatStrings.decode(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public void deleteConversationItems(String conversationId) {
		deleteConversationItems(conversationId,null);
	}
}
