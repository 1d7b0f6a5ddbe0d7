/*
 * Converts Exchange Web Services user configurations and message tracking data in both directions
 * for the client. The public methods deleteUserConfiguration, findMessageTrackingReport and
 * getMessageTrackingReport each reject a null argument and build a request with the matching
 * to...Type helper. They then send it through getServiceBinding() and throw ExchangeException when
 * the response class is not SUCCESS, otherwise converting the payload with
 * toMessageTrackingReportInfo, toMessageTrackingReport and toRecipientTrackingEvent. Incoming
 * configurations pass through toUserConfiguration, which relies on toUserConfigurationName and
 * toDictionaryValue. Folder identifiers move between strings and EWS folder id types through the
 * inherited formatFolderId and parseFolderId.
 */
package com.aspose.email;
import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.util.BooleanParser;
import com.aspose.email.internal.util.ByteFormatter;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.NumberFormatter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.primitives.UInt32Parser;
import com.aspose.email.internal.primitives.UInt64Parser;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindMessageTrackingReportRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindMessageTrackingReportResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMessageTrackingReportRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMessageTrackingReportResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FindMessageTrackingSearchResultType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageTrackingReportTemplateType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageTrackingReportType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RecipientTrackingEventType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryObjectType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentNullException;

// Converts user configurations and message tracking reports between the EWS request and
// response types and the library's own objects.
class EwsClient extends EWSClientImpl implements IEWSClient 
{
	/**
	 * Builds a UserConfiguration in which the name is mandatory. Binary data, XML data, id and
	 * dictionary entries are copied only when the EWS object carries them, so absent parts keep
	 * the defaults of a fresh UserConfiguration.
	 */
	UserConfiguration toUserConfiguration(UserConfigurationType userConfiguration)
	{
		if (userConfiguration == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}

		// The name is converted first, and toUserConfigurationName throws ArgumentNullException
		// when the name element is missing, so a configuration without a name fails here before
		// anything else is copied.
		UserConfiguration config = new UserConfiguration(toUserConfigurationName(userConfiguration.getUserConfigurationName()));
		
		if (userConfiguration.getBinaryData() != null)
			config.setBinaryData( userConfiguration.getBinaryData() );
		if (userConfiguration.getXmlData() != null)
			config.setXmlData( userConfiguration.getXmlData() );
		// The id is copied only when the item id element exists and its Id string is non-empty.
		if (userConfiguration.getItemId() != null && !StringHelper.isNullOrEmpty(userConfiguration.getItemId().getId())) 
			config.setId(userConfiguration.getItemId().getId());
		if (userConfiguration.getDictionary() != null)
		{
			// An entry whose key or value cannot be turned into a Java object (toDictionaryValue
			// returns null) is skipped rather than failing the whole configuration. For example,
			// an INTEGER_32 value of "abc" drops that one entry and keeps the rest.
			for (UserConfigurationDictionaryEntryType dictionaryEntry : userConfiguration.getDictionary().getDictionaryEntry()) 
			{
				// toDictionaryValue calls getType() on its argument straight away, so each entry
				// must carry both a key object and a value object.
				Object key = toDictionaryValue(dictionaryEntry.getDictionaryKey());
				if (key == null) 
					continue;
				Object value = toDictionaryValue(dictionaryEntry.getDictionaryValue());
				if (value == null) 
					continue;
				config.getDictionaryInternal().addItem(key, value);
			}
		}
		return config;
	}

	/**
	 * Turns one typed dictionary object into a boxed Java value. Scalar types read only the first
	 * string in the value list, and null is returned when that list is null or empty, when parsing
	 * fails, or when the type has no case. For example, INTEGER_32 with ["42"] gives Integer 42,
	 * while ["4x"] gives null.
	 */
	Object toDictionaryValue(UserConfigurationDictionaryObjectType value)
	{
		switch(value.getType())
		{
			case BOOLEAN:
				// Each parser writes into element 0 of a one-slot array and reports success
				// through its return value. The slot is read only when the list has at least one
				// element and the parse succeeded, thanks to the short-circuit &&.
				boolean[] boolOut = new boolean[] {false}; boolean boolParsed =  value.getValue() != null && value.getValue().size() > 0 && BooleanParser.tryParseBoolean(value.getValue().get(0), boolOut); boolean boolValue = boolOut[0];
				if (boolParsed) return ObjectConverter.box(Boolean.valueOf(boolValue));
				break;
			case BYTE:
				byte[] byteOut = new byte[] {0}; boolean byteParsed =  value.getValue() != null && value.getValue().size() > 0 && ByteFormatter.tryParse(value.getValue().get(0), byteOut); byte byteValue = byteOut[0];
				if (byteParsed) return ObjectConverter.box(Byte.valueOf(byteValue));
				break;
			case INTEGER_32:
				int[] intOut = new int[] {0}; boolean intParsed =  value.getValue() != null && value.getValue().size() > 0 && IntegerParser.tryParse(value.getValue().get(0), intOut); int intValue = intOut[0];
				if (intParsed) return ObjectConverter.box(Integer.valueOf(intValue));
				break;
			case INTEGER_64:
				long[] longOut = new long[] {0}; boolean longParsed =  value.getValue() != null && value.getValue().size() > 0 && NumberFormatter.tryParse(value.getValue().get(0), longOut); long longValue = longOut[0];
				if (longParsed) return ObjectConverter.box(Long.valueOf(longValue));
				break;
			case STRING:
				if (value.getValue() != null && value.getValue().size() > 0) return value.getValue().get(0);
				break;
			case UNSIGNED_INTEGER_32:
				// Unsigned 32-bit values are held in a long because a Java int stops at
				// 2147483647. For example, "4000000000" fits in a long but not in an int.
				long[] uintOut = new long[] {0}; boolean uintParsed =  value.getValue() != null && value.getValue().size() > 0 && UInt32Parser.tryParse(value.getValue().get(0), uintOut); long uintValue = uintOut[0];
				if (uintParsed) return ObjectConverter.box(Long.valueOf(uintValue));
				break;
			case UNSIGNED_INTEGER_64:
				// Unsigned 64-bit values are returned as Long, the same boxed type as INTEGER_64,
				// so callers cannot tell the two apart by type.
				long[] ulongOut = new long[] {0}; boolean ulongParsed =  value.getValue() != null && value.getValue().size() > 0 && UInt64Parser.tryParse(value.getValue().get(0), ulongOut); long ulongValue = ulongOut[0];
				if (ulongParsed) return ObjectConverter.box(Long.valueOf(ulongValue));
				break;
			case DATE_TIME:
				// CloneTo copies whatever the slot holds into dateValue, even when parsing failed.
				// The value is returned only when dateParsed is true.
				DateTime dateValue = new DateTime(); DateTime[] dateOut = new DateTime[] {dateValue}; boolean dateParsed =  (value.getValue() != null && value.getValue().size() > 0 && DateTime.tryParse(value.getValue().get(0), dateOut)); dateOut[0].CloneTo(dateValue);
				if (dateParsed) return ObjectConverter.box(dateValue);
				break;
			case BYTE_ARRAY:
			{
				if (value.getValue() != null)
				{
					// Each string is parsed on its own, and one that fails is dropped, so the
					// result can be shorter than the input. If the middle of three strings fails,
					// the list holds two bytes. An empty input list still returns an empty
					// ArrayList, not null.
					ArrayList result = new ArrayList();
					byte itemValue = 0;
					for (String str : value.getValue())
					{
						byte[] itemOut = new byte[] {itemValue};
						boolean itemParsed =  ByteFormatter.tryParse(str, itemOut);  itemValue = itemOut[0];
						if (itemParsed)
							result.addItem(ObjectConverter.box(Byte.valueOf(itemValue)));
					}
					return result;
				}
				break;
			}
			case STRING_ARRAY:
				// The list from getValue() is returned as it stands, without conversion of its
				// elements.
				if (value.getValue() != null) return value.getValue();
				break;
			default:
				break;
		}
		return null;
	}

	/**
	 * Inverse of toUserConfigurationNameType. The folder is reduced to one string that the name
	 * object stores, or null when neither folder element is present.
	 */
	UserConfigurationName toUserConfigurationName(UserConfigurationNameType name)
	{
		if (name == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		String folderId = null;
		if (name.getFolderId() != null) folderId = this.formatFolderId(name.getFolderId());
		// When both a folder id and a distinguished folder id are present, the distinguished one
		// wins because it is assigned second. Its string is the enum's value(), not the output of
		// formatFolderId.
		if (name.getDistinguishedFolderId() != null) folderId = name.getDistinguishedFolderId().getId().value();

		return new UserConfigurationName(name.getName(), folderId);
	}

	@Override
	public void deleteUserConfiguration(UserConfigurationName configuration)
	{
		if (configuration == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		// The name is translated into a DeleteUserConfigurationType and sent through the service
		// binding, and the call returns nothing on success.
		DeleteUserConfigurationResponseType rawResponse = this.getServiceBinding().deleteUserConfiguration(this.toDeleteUserConfigurationType(configuration));  DeleteUserConfigurationResponseType response = rawResponse;
		// Only the first response message (index 0) is checked. A non-SUCCESS class raises
		// ExchangeException with the response code and message text formatted into the message.
		if (EwsConverter.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS) throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ObjectConverter.box(EwsConverter.getResponseMessage(response, 0).getResponseCode()), EwsConverter.getResponseMessage(response, 0).getMessageText()}));
	}

	DeleteUserConfigurationType toDeleteUserConfigurationType(UserConfigurationName configuration)
	{
		DeleteUserConfigurationType delete = new DeleteUserConfigurationType();
		delete.setUserConfigurationName(toUserConfigurationNameType(configuration));
		return delete;
	}

	/**
	 * Whether the folder is set as FolderId or DistinguishedFolderId depends only on the runtime
	 * type that parseFolderId returns. A null or empty folder string leaves both unset, so the
	 * request carries the name alone.
	 */
	UserConfigurationNameType toUserConfigurationNameType(UserConfigurationName configuration)
	{
		UserConfigurationNameType config = new UserConfigurationNameType();
		config.setName(configuration.getName());
		if (!StringHelper.isNullOrEmpty(configuration.getFolderId()))
		{
			BaseFolderIdType folder = this.parseFolderId(configuration.getFolderId());
			if (folder instanceof FolderIdType) 
				config.setFolderId((FolderIdType)folder);
			if (folder instanceof DistinguishedFolderIdType) 
				config.setDistinguishedFolderId((DistinguishedFolderIdType)folder);
		}
		return config;
	}

	GetUserConfigurationType toGetUserConfigurationType(UserConfigurationName configuration)
	{
		GetUserConfigurationType config = new GetUserConfigurationType();
		config.setUserConfigurationName(toUserConfigurationNameType(configuration));
		// One entry is added to the list of configuration properties that the get request asks the
		// server to return.
		config.getUserConfigurationProperties().add(ByteArrayStrings.decodeString(new byte[]{}));
		return config;
	}

	@Override
	public MessageTrackingReportInfo[] findMessageTrackingReport(FindMessageTrackingReportOptions options)
	{
		if (options == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		// The request is built by toFindMessageTrackingReportRequestType, which throws
		// ExchangeException when the domain is empty, so no service call is made in that case.
		FindMessageTrackingReportResponseMessageType rawResponse = this.getServiceBinding().findMessageTrackingReport(this.toFindMessageTrackingReportRequestType(options)); FindMessageTrackingReportResponseMessageType response = rawResponse;
		if (response.getResponseClass() != ResponseClassType.SUCCESS) throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ObjectConverter.box(response.getResponseCode()), response.getMessageText()}));

		ArrayList result = new ArrayList();
		// A successful response without a results element yields an empty array rather than null.
		if (response.getMessageTrackingSearchResults() != null)
		{
			for (FindMessageTrackingSearchResultType element : response.getMessageTrackingSearchResults().getMessageTrackingSearchResult())
			{
				result.addItem(this.toMessageTrackingReportInfo(element));
			}
		}
		// The untyped ArrayList is converted into a MessageTrackingReportInfo[] so the interface
		// method can return a typed array.
		return ObjectConverter.castArray(result.toArray(ObjectConverter.typeOf(MessageTrackingReportInfo.class)), MessageTrackingReportInfo[].class);
	}

	/**
	 * Copies one search result into a MessageTrackingReportInfo. Recipients are appended to the
	 * info's existing collection, and the sender is set only when present.
	 */
	MessageTrackingReportInfo toMessageTrackingReportInfo(FindMessageTrackingSearchResultType result)
	{
		if (result == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		MessageTrackingReportInfo info = new MessageTrackingReportInfo();
		info.setMessageTrackingReportId(result.getMessageTrackingReportId());
		info.setPreviousHopServer(result.getPreviousHopServer());
		if (result.getRecipients() != null)
		{
			for (EmailAddressType element : result.getRecipients().getMailbox())
			{
				info.getRecipients().addMailAddress(new MailAddress(element.getEmailAddress(), element.getName()));
			}
		}
		if (result.getSender() != null) info.setSender(new MailAddress(result.getSender().getEmailAddress(), result.getSender().getName()));
		info.setSubject(result.getSubject());
		// The submitted time is converted without a null check, unlike the submit time in
		// toMessageTrackingReport, which is guarded.
		info.setSubmittedTime(EwsConverter.toDateTime(result.getSubmittedTime()));
		return info;
	}
	
	FindMessageTrackingReportRequestType toFindMessageTrackingReportRequestType(FindMessageTrackingReportOptions options)
	{
		// Domain is the one required option. Every other option below is copied only when it is
		// set, meaning non-null or non-empty strings.
		if (StringHelper.isNullOrEmpty(options.getDomain()))
		{
			throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		FindMessageTrackingReportRequestType req = new FindMessageTrackingReportRequestType();
		req.setDomain(options.getDomain());
		if (!StringHelper.isNullOrEmpty(options.getScope())) req.setScope(options.getScope());
		if (options.getSender() != null) req.setSender(this.toEmailAddressType(options.getSender()));
		if (options.getRecipient() != null) req.setRecipient(this.toEmailAddressType(options.getRecipient()));
		if (options.getFederatedDeliveryMailbox() != null) req.setFederatedDeliveryMailbox(this.toEmailAddressType(options.getFederatedDeliveryMailbox()));
		if (!StringHelper.isNullOrEmpty(options.getSubject())) req.setSubject(options.getSubject());
		if (!StringHelper.isNullOrEmpty(options.getDiagnosticsLevel())) req.setDiagnosticsLevel(options.getDiagnosticsLevel());
		if (!StringHelper.isNullOrEmpty(options.getMessageId())) req.setMessageId(options.getMessageId());
		// DateTime.MinValue marks an unset time, so the start and end bounds are sent only when
		// they differ from it. Clone() hands the converter a copy, leaving the option's own value
		// untouched.
		if (DateTime.op_Inequality(options.getStartDateTimeInternal(), DateTime.MinValue))
		{
			req.setStartDateTime(EwsConverter.toXmlDateTime(options.getStartDateTimeInternal().Clone()));
		}
		if (DateTime.op_Inequality(options.getEndDateTimeInternal(), DateTime.MinValue))
		{
			req.setEndDateTime(EwsConverter.toXmlDateTime(options.getEndDateTimeInternal().Clone()));
		}
		return req;
	}

	@Override
	public MessageTrackingReport getMessageTrackingReport(GetMessageTrackingReportOptions options)
	{
		if (options == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		// Like the find call, the request is converted, sent, and checked for a SUCCESS response
		// class before its report is used.
		GetMessageTrackingReportResponseMessageType rawResponse = this.getServiceBinding().getMessageTrackingReport(this.toGetMessageTrackingReportRequestType(options)); GetMessageTrackingReportResponseMessageType response = rawResponse;
		if (response.getResponseClass() != ResponseClassType.SUCCESS) throw new ExchangeException(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ObjectConverter.box(response.getResponseCode()), response.getMessageText()}));
		// A successful response that carries no report returns null instead of calling
		// toMessageTrackingReport, which would throw on null.
		if (response.getMessageTrackingReport() == null)
			return null;
		return toMessageTrackingReport(response.getMessageTrackingReport());
	}

	/**
	 * Converts a full tracking report. Sender, submit time, original recipients and recipient
	 * events are set only when present, while the subject is always copied.
	 */
	MessageTrackingReport toMessageTrackingReport(MessageTrackingReportType report)
	{
		if (report == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		MessageTrackingReport result = new MessageTrackingReport();
		if (report.getSender() != null) result.setSender(new MailAddress(report.getSender().getEmailAddress(), report.getSender().getName()));
		result.setSubject(report.getSubject());
		if (report.getSubmitTime() != null) result.setSubmitTime(EwsConverter.toDateTime(report.getSubmitTime()));
		if (report.getOriginalRecipients() != null)
		{
			MailAddressCollection recipients = new MailAddressCollection();
			for (int i = 0; i < report.getOriginalRecipients().getAddress().size(); i++)
			{
				// Null addresses are skipped, so the collection can hold fewer entries than the
				// source list.
				if (report.getOriginalRecipients().getAddress().get(i) == null) continue;
				EmailAddressType element = (EmailAddressType)report.getOriginalRecipients().getAddress().get(i);
				recipients.addMailAddress(new MailAddress(element.getEmailAddress(), element.getName()));
			}
			result.setOriginalRecipients(recipients);
		}
		if (report.getRecipientTrackingEvents() != null)
		{
			// The array is sized to the whole source list, and null events are skipped without
			// compacting it. Their slots stay null at the same index, so [e0, null, e2] becomes
			// [r0, null, r2].
			RecipientTrackingEvent[] events = new RecipientTrackingEvent[report.getRecipientTrackingEvents().getRecipientTrackingEvent().size()];
			for (int i = 0; i < report.getRecipientTrackingEvents().getRecipientTrackingEvent().size(); i++)
			{
				if (report.getRecipientTrackingEvents().getRecipientTrackingEvent().get(i) == null) continue;
				events[i] = toRecipientTrackingEvent((RecipientTrackingEventType)report.getRecipientTrackingEvents().getRecipientTrackingEvent().get(i));
			}
			result.setRecipientTrackingEvents(events);
		}
		return result;
	}

	RecipientTrackingEvent toRecipientTrackingEvent(RecipientTrackingEventType evt)
	{
		if (evt == null)
		{
			throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		RecipientTrackingEvent e = new RecipientTrackingEvent();
		// A missing Boolean counts as false, and the same applies to the hidden-recipient flag
		// below.
		e.setBccRecipient(evt.isBccRecipient() != null && evt.isBccRecipient().booleanValue());
		e.setDate(EwsConverter.toDateTime(evt.getDate()));
		e.setDeliveryStatus(evt.getDeliveryStatus());
		e.setEventDescription(evt.getEventDescription());
		// Event data strings are appended to the event's existing collection, keeping their source
		// order.
		if (evt.getEventData() != null) e.getEventData().addRange(evt.getEventData().getString().toArray(new String[0]));

		e.setHiddenRecipient(evt.isHiddenRecipient() != null && evt.isHiddenRecipient().booleanValue());

		if (evt.getInternalId() != null)
		{
			// The internal id is read through its string form and parsed into an int. The out slot
			// starts at 0, and whatever it holds afterwards is what gets stored.
			int[] internalIdOut = new int[] {0}; IntegerParser.tryParse(evt.getInternalId().toString(), internalIdOut); int i = internalIdOut[0];
			e.setInternalId(i);
		}
		if (evt.getRecipient() != null) e.setRecipient(new MailAddress(evt.getRecipient().getEmailAddress(), evt.getRecipient().getName()));
		e.setServer(evt.getServer());
		e.setUniquePathId(evt.getUniquePathId());
		return e;
	}

	GetMessageTrackingReportRequestType toGetMessageTrackingReportRequestType(GetMessageTrackingReportOptions options)
	{
		// Options are copied only when set. Scope, diagnostics level and report id must be
		// non-empty, and the recipient filter must be non-null.
		GetMessageTrackingReportRequestType req = new GetMessageTrackingReportRequestType();
		if (!StringHelper.isNullOrEmpty(options.getScope())) req.setScope(options.getScope());
		if (options.getRecipientFilter() != null) req.setRecipientFilter(toEmailAddressType(options.getRecipientFilter()));
		if (!StringHelper.isNullOrEmpty(options.getDiagnosticsLevel())) req.setDiagnosticsLevel(options.getDiagnosticsLevel());
		if (!StringHelper.isNullOrEmpty(options.getMessageTrackingReportId())) req.setMessageTrackingReportId(options.getMessageTrackingReportId());
		// Only template values 0 and 1 are forwarded, and any other value leaves the template
		// unset instead of reaching toReportTemplate's exception. For example, 2 or -1 sends no
		// template.
		if (options.getReportTemplate() >= 0 && options.getReportTemplate() < 2) req.setReportTemplate(toReportTemplate(options.getReportTemplate()));
		// ReturnQueueEvents is always set, with no unset state.
		req.setReturnQueueEvents(options.getReturnQueueEvents());
		return req;
	}

	/**
	 * Maps the numeric template to its EWS enum, with 0 giving SUMMARY and 1 giving
	 * RECIPIENT_PATH. Any other number throws IllegalArgumentException.
	 */
	MessageTrackingReportTemplateType toReportTemplate(int reportTemplate)
	{
		switch(reportTemplate)
		{
		case 0:
				return MessageTrackingReportTemplateType.SUMMARY;
		case 1:
				return MessageTrackingReportTemplateType.RECIPIENT_PATH;
		}
		throw new IllegalArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
	}
}
