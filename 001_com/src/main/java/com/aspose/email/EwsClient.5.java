package com.aspose.email;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMailTipsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMailTipsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.MailTipsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateInboxRulesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfEmailAddressesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfRecipientsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FlaggedForActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImportanceChoicesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleActionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleOperationErrorType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RulePredicateDateRangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RulePredicateSizeRangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RulePredicatesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleValidationErrorType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SensitivityChoicesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentNullException;

class EwsClient extends FreeBusyParser implements IEWSClient {
 RulePredicatesType toRulePredicatesType(RulePredicates predicates) {
	RulePredicatesType type = new RulePredicatesType();
	if (predicates.getCategories() != null && predicates.getCategories().size() > 0) {
		type.setCategories(new ArrayOfStringsType());
		for (String item : predicates.getCategories()) {
			type.getCategories().getString().add(item);
		}
	}

	if (predicates.containsBodyStrings() != null && predicates.containsBodyStrings().size() > 0) {
		type.setContainsBodyStrings(new ArrayOfStringsType());
		for (String item : predicates.containsBodyStrings()) {
			type.getContainsBodyStrings().getString().add(item);
		}
	}

	if (predicates.containsHeaderStrings() != null && predicates.containsHeaderStrings().size() > 0) {
		type.setContainsHeaderStrings(new ArrayOfStringsType());
		for (String item : predicates.containsHeaderStrings()) {
			type.getContainsHeaderStrings().getString().add(item);
		}
	}

	if (predicates.containsRecipientStrings() != null && predicates.containsRecipientStrings().size() > 0) {
		type.setContainsRecipientStrings(new ArrayOfStringsType());
		for (String item : predicates.containsRecipientStrings()) {
			type.getContainsRecipientStrings().getString().add(item);
		}
	}

	if (predicates.containsSenderStrings() != null && predicates.containsSenderStrings().size() > 0) {
		type.setContainsSenderStrings(new ArrayOfStringsType());
		for (String item : predicates.containsSenderStrings()) {
			type.getContainsSenderStrings().getString().add(item);
		}
	}

	if (predicates.containsSubjectOrBodyStrings() != null && predicates.containsSubjectOrBodyStrings().size() > 0) {
		type.setContainsSubjectOrBodyStrings(new ArrayOfStringsType());
		for (String item : predicates.containsSubjectOrBodyStrings()) {
			type.getContainsSubjectOrBodyStrings().getString().add(item);
		}
	}

	if (predicates.containsSubjectStrings() != null && predicates.containsSubjectStrings().size() > 0) {
		type.setContainsSubjectStrings(new ArrayOfStringsType());
		for (String item : predicates.containsSubjectStrings()) {
			type.getContainsSubjectStrings().getString().add(item);
		}
	}

	if (predicates.getFlaggedForAction() != -1
			&& com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.eh.TypeCasts.typeOf(FlaggedForAction.class),
					com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(predicates.getFlaggedForAction())))) {
		type.setFlaggedForAction(toFlaggedForAction(predicates.getFlaggedForAction()));
	}

	if (predicates.getFromAddresses() != null && predicates.getFromAddresses().size() > 0) {
		type.setFromAddresses(new ArrayOfEmailAddressesType());
		for (int i = 0; i < predicates.getFromAddresses().size(); i++) {
			type.getFromAddresses().getAddress()
					.add(convertToEmailAddressType(predicates.getFromAddresses().get_Item(i)));
		}
	}

	if (predicates.getFromConnectedAccounts() != null && predicates.getFromConnectedAccounts().size() > 0) {
		type.setFromConnectedAccounts(new ArrayOfStringsType());
		for (String item : predicates.getFromConnectedAccounts()) {
			type.getFromConnectedAccounts().getString().add(item);
		}
	}

	if (predicates.getImportance() != -1
			&& com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.eh.TypeCasts.typeOf(ImportanceChoices.class),
					com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(predicates.getImportance())))) {
		type.setImportance(toImportance(predicates.getImportance()));
	}

	// Each boolean predicate uses two bits: one for "true", one for "false"; it is set only when either bit is present.
	if ((predicates.getRulePredicateFlags() & 196608) > 0) {
		type.setHasAttachments((predicates.getRulePredicateFlags() & 65536) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 3) > 0) {
		type.setIsApprovalRequest(
				(predicates.getRulePredicateFlags() & 1) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 12) > 0) {
		type.setIsAutomaticForward(
				(predicates.getRulePredicateFlags() & 4) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 48) > 0) {
		type.setIsAutomaticReply(
				(predicates.getRulePredicateFlags() & 16) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 192) > 0) {
		type.setIsEncrypted((predicates.getRulePredicateFlags() & 64) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 768) > 0) {
		type.setIsMeetingRequest(
				(predicates.getRulePredicateFlags() & 256) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 3072) > 0) {
		type.setIsMeetingResponse(
				(predicates.getRulePredicateFlags() & 1024) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 12288) > 0) {
		type.setIsNDR((predicates.getRulePredicateFlags() & 4096) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 49152) > 0) {
		type.setIsPermissionControlled(
				(predicates.getRulePredicateFlags() & 16384) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 786432) > 0) {
		type.setIsReadReceipt(
				(predicates.getRulePredicateFlags() & 262144) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 3145728) > 0) {
		type.setIsSigned((predicates.getRulePredicateFlags() & 1048576) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 12582912) > 0) {
		type.setIsVoicemail(
				(predicates.getRulePredicateFlags() & 4194304) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 201326592) > 0) {
		type.setSentCcMe((predicates.getRulePredicateFlags() & 67108864) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 805306368) > 0) {
		type.setSentOnlyToMe(
				(predicates.getRulePredicateFlags() & 268435456) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 50331648) > 0) {
		if ((predicates.getRulePredicateFlags() & 16777216) > 0) {
			type.setSentToMe(true);
		} else {
			type.setNotSentToMe(true);
		}
	}

	if ((predicates.getRulePredicateFlags() & 1073741824) > 0) {
		type.setSentToOrCcMe(true);
	}

	if (predicates.getItemClasses() != null && predicates.getItemClasses().size() > 0) {
		type.setItemClasses(new ArrayOfStringsType());
		for (String item : predicates.getItemClasses()) {
			type.getItemClasses().getString().add(item);
		}
	}

	if (predicates.getMessageClassifications() != null && predicates.getMessageClassifications().size() > 0) {
		type.setMessageClassifications(new ArrayOfStringsType());
		for (String item : predicates.getMessageClassifications()) {
			type.getMessageClassifications().getString().add(item);
		}
	}

	if (predicates.getSensitivity() != -1
			&& com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.eh.TypeCasts.typeOf(SensitivityChoices.class),
					com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(predicates.getSensitivity())))) {
		type.setSensitivity(toSensitivity(predicates.getSensitivity()));
	}

	if (predicates.getSentToAddresses() != null && predicates.getSentToAddresses().size() > 0) {
		type.setSentToAddresses(new ArrayOfEmailAddressesType());
		for (int i = 0; i < predicates.getSentToAddresses().size(); i++) {
			type.getSentToAddresses().getAddress()
					.add(convertToEmailAddressType(predicates.getSentToAddresses().get_Item(i)));
		}
	}

	if (predicates.getWithinDateRange() != null) {
		type.setWithinDateRange(toRulePredicateDateRangeType(predicates.getWithinDateRange()));
	}

	if (predicates.getWithinSizeRange() != null) {
		type.setWithinSizeRange(toRulePredicateSizeRangeType(predicates.getWithinSizeRange()));
	}

	return type;
}

FlaggedForActionType toFlaggedForAction(int value) {
	switch (value) {
	case 0:
		return FlaggedForActionType.ANY;
	case 1:
		return FlaggedForActionType.CALL;
	case 2:
		return FlaggedForActionType.DO_NOT_FORWARD;
	case 3:
		return FlaggedForActionType.FOLLOW_UP;
	case 4:
		return FlaggedForActionType.FYI;
	case 5:
		return FlaggedForActionType.FORWARD;
	case 6:
		return FlaggedForActionType.NO_RESPONSE_NECESSARY;
	case 7:
		return FlaggedForActionType.READ;
	case 8:
		return FlaggedForActionType.REPLY;
	case 9:
		return FlaggedForActionType.REPLY_TO_ALL;
	case 10:
		return FlaggedForActionType.REVIEW;
	}
	throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[] {}));
}

ImportanceChoicesType toImportance(int value) {
	switch (value) {
	case 0:
		return ImportanceChoicesType.LOW;
	case 1:
		return ImportanceChoicesType.NORMAL;
	case 2:
		return ImportanceChoicesType.HIGH;
	}
	throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[] {}));
}

SensitivityChoicesType toSensitivity(int value) {
	switch (value) {
	case 0:
		return SensitivityChoicesType.NORMAL;
	case 1:
		return SensitivityChoicesType.PERSONAL;
	case 2:
		return SensitivityChoicesType.PRIVATE;
	case 3:
		return SensitivityChoicesType.CONFIDENTIAL;
	}
	throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[] {}));
}

RulePredicateSizeRangeType toRulePredicateSizeRangeType(SizeRange range) {
	RulePredicateSizeRangeType type = new RulePredicateSizeRangeType();
	if (range.getMaximumSize() > 0) {
		type.setMaximumSize(range.getMaximumSize());
	}

	if (range.getMinimumSize() > 0) {
		type.setMinimumSize(range.getMinimumSize());
	}

	return type;
}

RulePredicateDateRangeType toRulePredicateDateRangeType(DateRange range) {
	RulePredicateDateRangeType type = new RulePredicateDateRangeType();
	if (DateTime.op_Inequality(range.startDate(), DateTime.MinValue)) {
		type.setStartDateTime(ExchangeHelper.toXmlCalendarViaDate(range.startDate().Clone()));
	}

	if (DateTime.op_Inequality(range.endDate(), DateTime.MinValue)) {
		type.setEndDateTime(ExchangeHelper.toXmlCalendarViaDate(range.endDate().Clone()));
	}

	return type;
}

RuleActionsType toRuleActionsType(RuleActions actions) {
	RuleActionsType type = new RuleActionsType();
	if (actions.getAssignCategories() != null && actions.getAssignCategories().size() > 0) {
		type.setAssignCategories(new ArrayOfStringsType());
		for (String item : actions.getAssignCategories()) {
			type.getAssignCategories().getString().add(item);
		}
	}

	if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(actions.getCopyToFolder())) {
		type.setCopyToFolder(new TargetFolderIdType());
		BaseFolderIdType type1 = parseFolderId(actions.getCopyToFolder());
		if (type1 instanceof FolderIdType) {
			type.getCopyToFolder().setFolderId((FolderIdType) type1);
		}

		if (type1 instanceof DistinguishedFolderIdType) {
			type.getCopyToFolder().setDistinguishedFolderId((DistinguishedFolderIdType) type1);
		}

	}

	type.setDelete(actions.getDelete());
	if (actions.getForwardAsAttachmentToRecipients() != null
			&& actions.getForwardAsAttachmentToRecipients().size() > 0) {
		type.setForwardAsAttachmentToRecipients(new ArrayOfEmailAddressesType());
		for (int i = 0; i < actions.getForwardAsAttachmentToRecipients().size(); i++) {
			type.getForwardAsAttachmentToRecipients().getAddress()
					.add(convertToEmailAddressType(actions.getForwardAsAttachmentToRecipients().get_Item(i)));
		}
	}

	if (actions.getForwardToRecipients() != null && actions.getForwardToRecipients().size() > 0) {
		type.setForwardToRecipients(new ArrayOfEmailAddressesType());
		for (int i = 0; i < actions.getForwardToRecipients().size(); i++) {
			type.getForwardToRecipients().getAddress()
					.add(convertToEmailAddressType(actions.getForwardToRecipients().get_Item(i)));
		}
	}

	type.setMarkAsRead(actions.getMarkAsRead());
	if (actions.getMarkImportance() != -1
			&& com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.eh.TypeCasts.typeOf(ImportanceChoices.class),
					com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(actions.getMarkImportance())))) {
		type.setMarkImportance(toImportance(actions.getMarkImportance()));
	}

	if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(actions.getMoveToFolder())) {
		type.setMoveToFolder(new TargetFolderIdType());
		BaseFolderIdType type1 = parseFolderId(actions.getMoveToFolder());
		if (type1 instanceof FolderIdType) {
			type.getMoveToFolder().setFolderId((FolderIdType) type1);
		}

		if (type1 instanceof DistinguishedFolderIdType) {
			type.getMoveToFolder().setDistinguishedFolderId((DistinguishedFolderIdType) type1);
		}

	}

	type.setPermanentDelete(actions.getPermanentDelete());
	if (actions.getRedirectToRecipients() != null && actions.getRedirectToRecipients().size() > 0) {
		type.setRedirectToRecipients(new ArrayOfEmailAddressesType());
		for (int i = 0; i < actions.getRedirectToRecipients().size(); i++) {
			type.getRedirectToRecipients().getAddress()
					.add(convertToEmailAddressType(actions.getRedirectToRecipients().get_Item(i)));
		}
	}

	if (actions.getSendSMSAlertToRecipients() != null && actions.getSendSMSAlertToRecipients().size() > 0) {
		type.setSendSMSAlertToRecipients(new ArrayOfEmailAddressesType());
		for (int i = 0; i < actions.getSendSMSAlertToRecipients().size(); i++) {
			type.getSendSMSAlertToRecipients().getAddress()
					.add(convertToEmailAddressType(actions.getSendSMSAlertToRecipients().get_Item(i)));
		}
	}

	if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(actions.getServerReplyWithMessage())) {
		type.setServerReplyWithMessage(new ItemIdType());
		type.getServerReplyWithMessage().setId(actions.getServerReplyWithMessage());
	}

	type.setStopProcessingRules(actions.getStopProcessingRules());
	return type;
}

String describeRuleOperationErrors(UpdateInboxRulesResponseType responseMessage) {
	if (responseMessage.getRuleOperationErrors() != null
			&& responseMessage.getRuleOperationErrors().getRuleOperationError().size() > 0) {
		com.aspose.email.internal.encoding.AccessControlTarget sb = new com.aspose.email.internal.encoding.AccessControlTarget();
		for (RuleOperationErrorType error : responseMessage.getRuleOperationErrors().getRuleOperationError()) {
			sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
					new Object[] { com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(error.getOperationIndex())) });
			if (error.getValidationErrors() != null && error.getValidationErrors().getError().size() > 0) {
				sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
						new Object[] { com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(error.getOperationIndex())) });
				for (RuleValidationErrorType validateError : error.getValidationErrors().getError()) {
					sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
							new Object[] { com.aspose.email.internal.eh.TypeCasts.box(validateError.getFieldURI()) });
					if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(validateError.getFieldValue())) {
						sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
								new Object[] { validateError.getFieldValue() });
					}

					sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
							new Object[] { com.aspose.email.internal.eh.TypeCasts.box(validateError.getErrorCode()) });
					if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(validateError.getErrorMessage())) {
						sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
								new Object[] { validateError.getErrorMessage() });
					}

					sb.appendLineSeparator();
				}

			}

		}

		return sb.toString();
	}

	return null;
}

@Override
public MailTips[] getMailTips(GetMailTipsOptions options) {
	if (options == null) {
		throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
	}

	GetMailTipsType type = new GetMailTipsType();
	type.getMailTipsRequested().add(getMailTipsName(options.getMailTipsRequested()));
	type.setSendingAs(convertToEmailAddressType(options.getSendingAs()));
	type.setRecipients(new ArrayOfRecipientsType());
	for (int i = 0; i < options.getRecipients().size(); i++) {
		type.getRecipients().getMailbox().add(convertToEmailAddressType(options.getRecipients().get_Item(i)));
	}

	GetMailTipsResponseMessageType responseMessage = buildRequestContext().getMailTips(type);
	if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS) {
		throw new ExchangeException(
				com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[] {}),
						new Object[] { com.aspose.email.internal.eh.TypeCasts.box(responseMessage.getResponseCode()),
								responseMessage.getMessageText() }));
	}

	ArrayList tips = new ArrayList();
	if (responseMessage.getResponseMessages() != null) {
		for (MailTipsResponseMessageType message : responseMessage.getResponseMessages()
				.getMailTipsResponseMessageType()) {
			tips.addItem(convertMailTips(message.getMailTips()));
		}

	}

	return com.aspose.email.internal.eh.TypeCasts.castArray(
			tips.toArray(com.aspose.email.internal.eh.TypeCasts.typeOf(MailTips.class)), MailTips[].class);
}

String getMailTipsName(int value) {
	return com.aspose.email.system.Enum.getName(MailTipsType.class, value);
}

long getMailTipsValue(String value) {
	return com.aspose.email.system.Enum.getValue(MailTipsType.class, value);
}
}
