/*
 * Converts between the library's own rule, mail-tip and user-configuration objects and the
 * Exchange Web Services schema types, and sends mail-tip and user-configuration requests. Each
 * public operation first rejects a null argument. It then builds a schema request through a
 * to...Type helper and sends it with buildRequestContext().send. It throws ExchangeException,
 * carrying the response code and message text, unless the response class is SUCCESS. The remaining
 * helpers are pure converters with no shared state. The only mapping that depends on runtime type
 * checks is pollEvents, which picks the dictionary value type for user configurations.
 */
package com.aspose.email;
import com.aspose.email.internal.util.ByteFormatter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.lang.Operators;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMailTipsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMailTipsType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserConfigurationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MailTipsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateInboxRulesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfEmailAddressesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRecipientsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleActionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleOperationErrorType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleValidationErrorType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryObjectType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryObjectTypesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Enum;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Every request in this part goes out through buildRequestContext(), which is inherited; the
 * conversion helpers are package-private, so other parts of the client can reuse them.
 */
class EwsClient extends EWSClientImpl implements IEWSClient {

	/**
	 * Builds the schema rule-action object field by field. Optional parts (categories, folders,
	 * recipient lists, reply item) are set only when the source holds something, so an empty list
	 * leaves the schema element absent rather than present but empty. The flags Delete,
	 * MarkAsRead, PermanentDelete and StopProcessingRules are copied unconditionally.
	 */
	RuleActionsType toRuleActionsType(RuleActions actions) {
		RuleActionsType type = new RuleActionsType();
		if (actions.getAssignCategories() != null && actions.getAssignCategories().size() > 0) {
			type.setAssignCategories(new ArrayOfStringsType());
			for (String s : actions.getAssignCategories())
				type.getAssignCategories().getString().add(s);
		}

		// parseFolderId can return either concrete id type, so the result is routed by its runtime
		// class into the matching slot of TargetFolderIdType. If it is neither type, an empty
		// TargetFolderIdType is still attached.
		if (!StringHelper.isNullOrEmpty(actions.getCopyToFolder())) {
			type.setCopyToFolder(new TargetFolderIdType());
			BaseFolderIdType id = parseFolderId(actions.getCopyToFolder());
			if (id instanceof FolderIdType) {
				type.getCopyToFolder().setFolderId((FolderIdType) id);
			}
			if (id instanceof DistinguishedFolderIdType) {
				type.getCopyToFolder().setDistinguishedFolderId((DistinguishedFolderIdType) id);
			}

		}
		type.setDelete(actions.getDelete());
		// The four recipient-list blocks share one pattern: allocate the address array, then
		// convert each MailAddress in index order through toEmailAddressType.
		if (actions.getForwardAsAttachmentToRecipients() != null
				&& actions.getForwardAsAttachmentToRecipients().size() > 0) {
			type.setForwardAsAttachmentToRecipients(new ArrayOfEmailAddressesType());
			for (int i = 0; i < actions.getForwardAsAttachmentToRecipients().size(); i++)
				type.getForwardAsAttachmentToRecipients().getAddress()
						.add(toEmailAddressType(actions.getForwardAsAttachmentToRecipients().get_Item(i)));
		}
		if (actions.getForwardToRecipients() != null && actions.getForwardToRecipients().size() > 0) {
			type.setForwardToRecipients(new ArrayOfEmailAddressesType());
			for (int i = 0; i < actions.getForwardToRecipients().size(); i++)
				type.getForwardToRecipients().getAddress().add(toEmailAddressType(actions.getForwardToRecipients().get_Item(i)));
		}
		type.setMarkAsRead(actions.getMarkAsRead());

		// A value of -1 means no importance was chosen. Any other value must also be a defined
		// ImportanceChoices constant, so an out-of-range integer such as 99 is silently ignored
		// instead of being converted.
		if (actions.getMarkImportance() != -1
				&& Enum.isDefined(Operators.typeOf(ImportanceChoices.class), Operators.box(Integer.valueOf(actions.getMarkImportance()))))
			type.setMarkImportance(toTaskStatusType(actions.getMarkImportance()));
		
		if (!StringHelper.isNullOrEmpty(actions.getMoveToFolder())) {
			type.setMoveToFolder(new TargetFolderIdType());
			BaseFolderIdType id = parseFolderId(actions.getMoveToFolder());
			if (id instanceof FolderIdType) {
				type.getMoveToFolder().setFolderId((FolderIdType) id);
			}
			if (id instanceof DistinguishedFolderIdType) {
				type.getMoveToFolder().setDistinguishedFolderId((DistinguishedFolderIdType) id);
			}

		}
		type.setPermanentDelete(actions.getPermanentDelete());
		if (actions.getRedirectToRecipients() != null && actions.getRedirectToRecipients().size() > 0) {
			type.setRedirectToRecipients(new ArrayOfEmailAddressesType());
			for (int i = 0; i < actions.getRedirectToRecipients().size(); i++)
				type.getRedirectToRecipients().getAddress().add(toEmailAddressType(actions.getRedirectToRecipients().get_Item(i)));
		}
		if (actions.getSendSMSAlertToRecipients() != null && actions.getSendSMSAlertToRecipients().size() > 0) {
			type.setSendSMSAlertToRecipients(new ArrayOfEmailAddressesType());
			for (int i = 0; i < actions.getSendSMSAlertToRecipients().size(); i++)
				type.getSendSMSAlertToRecipients().getAddress()
						.add(toEmailAddressType(actions.getSendSMSAlertToRecipients().get_Item(i)));
		}
		// The server reply is referenced by item id only; the string is wrapped in ItemIdType
		// as-is.
		if (!StringHelper.isNullOrEmpty(actions.getServerReplyWithMessage())) {
			type.setServerReplyWithMessage(new ItemIdType());
			type.getServerReplyWithMessage().setId(actions.getServerReplyWithMessage());
		}
		type.setStopProcessingRules(actions.getStopProcessingRules());
		return type;
	}

	/**
	 * Returns null when the response carries no rule operation errors, so callers can test for
	 * null instead of an empty string. Otherwise it writes one section per failed operation, keyed
	 * by its operation index.
	 */
	String formatRuleErrors(UpdateInboxRulesResponseType ret) {
		if (ret.getRuleOperationErrors() != null && ret.getRuleOperationErrors().getRuleOperationError().size() > 0) {
			TextBuilder sb = new TextBuilder();
			for (RuleOperationErrorType roe : ret.getRuleOperationErrors().getRuleOperationError()) {
				sb.appendFormat(ByteArrayStrings.decodeString(new byte[]{}),
						new Object[]{Operators.box(Integer.valueOf(roe.getOperationIndex()))});
				// Validation details are appended only when the operation error has any. Each
				// detail includes the field URI and error code; field value and error message are
				// included only when non-empty, and each detail ends with a newline.
				if (roe.getValidationErrors() != null && roe.getValidationErrors().getError().size() > 0) {
					sb.appendFormat(ByteArrayStrings.decodeString(new byte[]{}),
							new Object[]{Operators.box(Integer.valueOf(roe.getOperationIndex()))});
					for (RuleValidationErrorType rve : roe.getValidationErrors().getError()) {
						sb.appendFormat(ByteArrayStrings.decodeString(new byte[]{}),
								new Object[]{Operators.box(rve.getFieldURI())});
						if (!StringHelper.isNullOrEmpty(rve.getFieldValue()))
							sb.appendFormat(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{rve.getFieldValue()});
						sb.appendFormat(ByteArrayStrings.decodeString(new byte[]{}),
								new Object[]{Operators.box(rve.getErrorCode())});
						if (!StringHelper.isNullOrEmpty(rve.getErrorMessage()))
							sb.appendFormat(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{rve.getErrorMessage()});
						sb.appendNewLine();
					}
				}
			}
			return sb.toString();
		} else
			return null;
	}

	/**
	 * Requests mail tips for the sending address and recipients in options. The result array holds
	 * one MailTips per response message, in server order, and is empty when the response has no
	 * messages.
	 */
	@Override
	public MailTips[] getMailTips(GetMailTipsOptions options) {
		if (options == null) {
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		GetMailTipsType type = new GetMailTipsType();
		// Only a single mail-tip kind is requested: the integer from options is turned into its
		// MailTipsType name by intToReadAccess.
		type.getMailTipsRequested().add(intToReadAccess(options.getMailTipsRequested()));
		type.setSendingAs(toEmailAddressType(options.getSendingAs()));
		type.setRecipients(new ArrayOfRecipientsType());
		for (int i = 0; i < options.getRecipients().size(); i++)
			type.getRecipients().getMailbox().add(toEmailAddressType(options.getRecipients().get_Item(i)));
		GetMailTipsResponseMessageType ret = buildRequestContext().send(type);

		// Success is judged on the top-level response class alone; individual
		// MailTipsResponseMessageType entries are not checked before conversion.
		if (ret.getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
					new Object[]{Operators.box(ret.getResponseCode()), ret.getMessageText()}));
		} else {
			ArrayList list = new ArrayList();
			if (ret.getResponseMessages() != null) {
				for (MailTipsResponseMessageType mttype : ret.getResponseMessages().getMailTipsResponseMessageType()) {
					list.addItem(toMailTips(mttype.getMailTips()));
				}
			}
			// The untyped list is converted to a typed array so callers get MailTips[] directly.
			return Operators.cast(list.toArray(Operators.typeOf(MailTips.class)),
					MailTips[].class);
		}

	}

	/**
	 * Maps a MailTipsType integer to its enum name; loadTask performs the reverse lookup and is
	 * used when reading pending tips back from the server.
	 */
	String intToReadAccess(int value) {
		return Enum.getName(MailTipsType.class, value);
	}

	long loadTask(String name) {
		return Enum.getValue(MailTipsType.class, name);
	}

	/**
	 * Each nullable Boolean from the schema becomes two values: the flag itself (false when
	 * absent) and a matching ...Defined flag. For example, a null isMailboxFull yields MailboxFull
	 * false and MailboxFullDefined false, while an explicit false yields false and true. This lets
	 * callers tell "not reported" from "reported false". Numeric fields are copied only when
	 * present, leaving the MailTips defaults otherwise.
	 */
	MailTips toMailTips(com.aspose.email.ms.schemas.exchange.services._2006.types.MailTips e) {
		if (e == null) {
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		MailTips tips = new MailTips();
		tips.setCustomMailTip(e.getCustomMailTip());
		tips.setDeliveryRestricted(e.isDeliveryRestricted() == null ? false : e.isDeliveryRestricted().booleanValue());
		tips.setDeliveryRestrictedDefined(e.isDeliveryRestricted() != null);
		tips.setInvalidRecipient(e.isInvalidRecipient() == null ? false : e.isInvalidRecipient().booleanValue());
		tips.setInvalidRecipientDefined(e.isInvalidRecipient() != null);
		tips.setModerated(e.isIsModerated() == null ? false : e.isIsModerated().booleanValue());
		tips.setModeratedDefined(e.isIsModerated() != null);
		tips.setMailboxFull(e.isMailboxFull() == null ? false : e.isMailboxFull().booleanValue());
		tips.setMailboxFullDefined(e.isMailboxFull() != null);
		if (e.getExternalMemberCount() != null)
			tips.setExternalMemberCount(e.getExternalMemberCount().intValue());
		if (e.getMaxMessageSize() != null)
			tips.setMaxMessageSize(e.getMaxMessageSize().intValue());
		if (e.getOutOfOffice() != null) {
			tips.setOutOfOffice(toOutOfOfficeMailTip(e.getOutOfOffice()));
		}
		// Only the first pending mail-tip name is read. It is mapped back to its MailTipsType
		// integer through loadTask; further entries are not read.
		if (e.getPendingMailTips() != null && e.getPendingMailTips().size() > 0) {
			tips.setPendingMailTips((int) loadTask((String) e.getPendingMailTips().get(0)));
		}
		if (e.getRecipientAddress() != null) {
			tips.setRecipientAddress(new MailAddress(e.getRecipientAddress().getEmailAddress(), e.getRecipientAddress().getName()));
		}
		if (e.getTotalMemberCount() != null)
			tips.setTotalMemberCount(e.getTotalMemberCount().intValue());
		return tips;
	}

	/**
	 * Reply body and duration are each optional, so either can be passed to OutOfOfficeMailTip as
	 * null. The duration endpoints are converted from the schema's XML date form by
	 * XmlDateConverter.toDateTime.
	 */
	OutOfOfficeMailTip toOutOfOfficeMailTip(com.aspose.email.ms.schemas.exchange.services._2006.types.OutOfOfficeMailTip e) {
		if (e == null) {
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		ReplyBody body = null;
		DateRange range = null;
		if (e.getReplyBody() != null) {
			body = new ReplyBody(e.getReplyBody().getMessage(), "");
		}
		if (e.getDuration() != null) {
			range = new DateRange(XmlDateConverter.toDateTime(e.getDuration().getStartTime()),
					XmlDateConverter.toDateTime(e.getDuration().getEndTime()));
		}
		return new OutOfOfficeMailTip(body, range);
	}

	/**
	 * Store the user configuration object.
	 */
	@Override
	public void createUserConfiguration(UserConfiguration config) {
		if (config == null) {
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		// Only the first response message (index 0) is examined, because a single configuration is
		// sent per request.
		CreateUserConfigurationResponseType result = buildRequestContext().send(toCreateUserConfigurationType(config));

		if (XmlDateConverter.getResponseMessage(result, 0).getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
					new Object[]{Operators.box(XmlDateConverter.getResponseMessage(result, 0).getResponseCode()),
					XmlDateConverter.getResponseMessage(result, 0).getMessageText()}));
		}

	}

	/**
	 * Create and update wrap the same UserConfigurationType built by toUserConfigurationType and
	 * differ only in the request envelope.
	 */
	CreateUserConfigurationType toCreateUserConfigurationType(UserConfiguration config) {
		CreateUserConfigurationType type = new CreateUserConfigurationType();
		type.setUserConfiguration(toUserConfigurationType(config));
		return type;
	}

	@Override
	public void updateUserConfiguration(UserConfiguration config) {
		if (config == null) {
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		// Uses the same index-0 response check as createUserConfiguration.
		UpdateUserConfigurationResponseType result = buildRequestContext().send(toUpdateUserConfigurationType(config));
		if (XmlDateConverter.getResponseMessage(result, 0).getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
					new Object[]{Operators.box(XmlDateConverter.getResponseMessage(result, 0).getResponseCode()),
					XmlDateConverter.getResponseMessage(result, 0).getMessageText()}));
		}

	}

	UpdateUserConfigurationType toUpdateUserConfigurationType(UserConfiguration config) {
		UpdateUserConfigurationType type = new UpdateUserConfigurationType();
		type.setUserConfiguration(toUserConfigurationType(config));
		return type;
	}

	/**
	 * Copies binary and XML payloads only when non-null and sets the item id only for a non-empty
	 * id. Dictionary entries are translated one by one through pollEvents.
	 */
	UserConfigurationType toUserConfigurationType(UserConfiguration config) {
		UserConfigurationType type = new UserConfigurationType();
		if (config.getBinaryData() != null) {
			type.setBinaryData(config.getBinaryData());
		}
		if (config.getXmlData() != null) {
			type.setXmlData(config.getXmlData());
		}
		type.setUserConfigurationName(toUserConfigurationNameType(config.getUserConfigurationName()));
		if (!StringHelper.isNullOrEmpty(config.getId())) {
			type.setItemId(new ItemIdType());
			type.getItemId().setId(config.getId());
		}
		if (config.getDictionary() != null && config.getDictionary().size() > 0) {
			ArrayList entries = new ArrayList();
			// An entry is dropped when either its key or its value has a type pollEvents cannot
			// map, since pollEvents returns null for those. The dictionary element is attached
			// only if at least one entry survives. If every entry is unsupported, the
			// configuration is sent with no dictionary.
			for (DictionaryEntry entry : (Iterable<DictionaryEntry>) config.getDictionary()) {
				UserConfigurationDictionaryEntryType e = new UserConfigurationDictionaryEntryType();
				e.setDictionaryKey(pollEvents(entry.getKey()));
				if (e.getDictionaryKey() == null)
					continue;
				e.setDictionaryValue(pollEvents(entry.getValue()));
				if (e.getDictionaryValue() == null)
					continue;
				entries.addItem(e);
			}
			if (entries.size() > 0) {
				type.setDictionary(new UserConfigurationDictionaryType());
				type.getDictionary().getDictionaryEntry().addAll(entries);
			}
		}
		return type;
	}

	/**
	 * Chooses the schema value type from the runtime class of o and writes the value as one or
	 * more strings; any unlisted class returns null so the caller can skip the entry. The tests
	 * run in order and the first match wins. Integer and Short become INTEGER_32. Because Integer
	 * is already caught, a Long is first matched by the following branch and is tagged
	 * UNSIGNED_INTEGER_32.
	 */
	static UserConfigurationDictionaryObjectType pollEvents(Object o) {
		UserConfigurationDictionaryObjectType ret = new UserConfigurationDictionaryObjectType();
		if (Operators.is(o, DateTime.class)) {
			ret.setType(UserConfigurationDictionaryObjectTypesType.DATE_TIME);
			// DateTime values are converted to universal time before formatting, so the stored
			// text does not depend on the local time zone of the client.
			ret.getValue().add(Operators.unbox(o, DateTime.class).toUniversalTime().toString(ByteArrayStrings.decodeString(new byte[]{})));
		} else if (Operators.is(o, Boolean.class)) {
			ret.setType(UserConfigurationDictionaryObjectTypesType.BOOLEAN);
			// Boolean text is lower-cased with an invariant culture, giving "true" or "false"
			// regardless of locale.
			ret.getValue().add(StringHelper.toLowerInvariant(o.toString()));
		} else if (Operators.is(o, Byte.class)) {
			ret.setType(UserConfigurationDictionaryObjectTypesType.BYTE);
			ret.getValue().add(o.toString());
		} else if (Operators.is(o, String.class)) {
			ret.setType(UserConfigurationDictionaryObjectTypesType.STRING);
			ret.getValue().add((String) o);
		} else if (Operators.is(o, Integer.class) || Operators.is(o, Short.class)) {
			ret.setType(UserConfigurationDictionaryObjectTypesType.INTEGER_32);
			ret.getValue().add(o.toString());
		} else if (Operators.is(o, Long.class) || Operators.is(o, Integer.class)) {
			ret.setType(UserConfigurationDictionaryObjectTypesType.UNSIGNED_INTEGER_32);
			ret.getValue().add(o.toString());
		} else if (Operators.is(o, Long.class)) {
			ret.setType(UserConfigurationDictionaryObjectTypesType.INTEGER_64);
			ret.getValue().add(o.toString());
		} else if (Operators.is(o, Long.class)) {
			ret.setType(UserConfigurationDictionaryObjectTypesType.UNSIGNED_INTEGER_64);
			ret.getValue().add(o.toString());
		} else if (Operators.is(o, String[].class)) {
			ret.setType(UserConfigurationDictionaryObjectTypesType.STRING_ARRAY);
			for (String s : (String[]) o) {
				ret.getValue().add(s);
			}
		} else if (Operators.is(o, byte[].class)) {
			ret.setType(UserConfigurationDictionaryObjectTypesType.BYTE_ARRAY);
			if (o != null) {
				for (int i = 0; i < ((byte[]) o).length; i++) {
					ret.getValue().add(ByteFormatter.format((((byte[]) o)[i])));
				}
			}
		} else {
			return null;
		}
		return ret;
	}

	/**
	 * Fetches a configuration by name, checks the first response message, and casts that same
	 * message to GetUserConfigurationResponseMessageType. It then converts its UserConfiguration
	 * with toUserConfiguration. The cast relies on a Get request yielding that message type at
	 * index 0.
	 */
	@Override
	public UserConfiguration getUserConfiguration(UserConfigurationName name) {
		if (name == null) {
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		GetUserConfigurationResponseType result = buildRequestContext().send(toGetUserConfigurationType(name));
		if (XmlDateConverter.getResponseMessage(result, 0).getResponseClass() != ResponseClassType.SUCCESS) {
			throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
					new Object[]{Operators.box(XmlDateConverter.getResponseMessage(result, 0).getResponseCode()),
					XmlDateConverter.getResponseMessage(result, 0).getMessageText()}));
		}
		return toUserConfiguration(
				((GetUserConfigurationResponseMessageType) XmlDateConverter.getResponseMessage(result, 0)).getUserConfiguration());
	}
}
