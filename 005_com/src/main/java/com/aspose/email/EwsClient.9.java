/*
 * Implements a group of EWS client operations. Each one builds a request object from the caller's
 * arguments, sends it through a binding from buildRequestContext, and either turns the response
 * into plain values or throws ExchangeException when the response class is not SUCCESS.
 * exportItems passes each export message through toExportedItem, and getCallInfo uses
 * toPhoneCallStateCode and toConnectionFailureCode to turn enum values into integers. Both
 * getServerTimeZoneIds overloads delegate to convertItemsToTasks. getTimezoneId and setTimezoneId
 * lock on syncLock, so reading timeId never interleaves with a lookup that updates
 * timeZoneDefinition and timeId.
 */
package com.aspose.email;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ArrayOfServiceConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DisconnectPhoneCallResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DisconnectPhoneCallType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExportItemsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExportItemsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExportItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetPhoneCallInformationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetPhoneCallInformationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServerTimeZonesResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServerTimeZonesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServerTimeZonesType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServiceConfigurationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServiceConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.PlayOnPhoneResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.PlayOnPhoneType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ServiceConfigurationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConnectionFailureCauseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfTimeZoneIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneCallIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneCallStateType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnifiedMessageServiceConfiguration;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import javax.xml.bind.JAXBElement;

class EwsClient extends EWSClientImpl implements IEWSClient
{
	@Override
	public ExchangeStreamedItem[]  exportItems(String...itemIds)
	{
		// A null array fails with ArgumentNullException and an empty one with ArgumentException,
		// both before any server call.
		if (itemIds == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		if (itemIds.length <= 0)
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));

		// Check that this is allowed for the current server version
		if (getServerVersion() != null)
		{
			// A server reporting major version 14 or lower with minor version 0 is rejected. For
			// example, 14.0 throws but 14.1 passes. If either part is null, the check is skipped.
			if (getServerVersion().getMajorVersion() != null
				&& getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion() != null
				&& getServerVersion().getMinorVersion() < 1)
			{
				throw new ExchangeException(
					StringHelper.format(ExceptionMessages.get(""), new Object[]{getVersionInfo()}));
			}
		}

		// Null or empty ids are silently dropped, so {"", null, "x"} sends a request with only one
		// id.
		ArrayList itemIdList = new ArrayList();
		for (String itemId : itemIds)
		{
			if (!StringHelper.isNullOrEmpty(itemId))
			{
				ItemIdType item = new ItemIdType();
				item.setId(itemId);
				itemIdList.addItem(item);
			}
		}

		// When every entry was blank, the call fails here even though the array itself was not
		// empty, still before any network traffic.
		if (itemIdList.size() <= 0)
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));

		// Do the buisiness, create and fill out the EWS request
		ExportItemsType eiType = new ExportItemsType();
		eiType.setItemIds(new NonEmptyArrayOfItemIdsType());
		eiType.getItemIds().getItemId().addAll(itemIdList);

		ExchangeServiceBinding binding = buildRequestContext();

		// Every id goes in one ExportItems request, so the response can carry one message per id.
		ExportItemsResponseType rt = binding.exportItems(eiType);

		ArrayList exportedItems = new ArrayList();
		if (rt.getResponseMessages() != null
			&& rt.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null)
		{
			for (JAXBElement elResponseMessage : rt.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
			{
				ResponseMessageType responseMessage = (ResponseMessageType) elResponseMessage.getValue();
				// The first non-SUCCESS message aborts the whole export with its code and text,
				// and items already collected are discarded.
				if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
				{
					throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}),
						new Object[]{ArrayHelper.box(responseMessage.getResponseCode()), responseMessage.getMessageText()}));
				}

				/*
				 * Cast to the derived class and Add the exported Item (only
				 * interested in the Data)
				 */
				ExportItemsResponseMessageType er = ArrayHelper.tryCast(responseMessage,
					ExportItemsResponseMessageType.class);
				// Messages that are not export messages are skipped, so the result can be shorter
				// than the number of ids sent.
				if (er != null)
					exportedItems.addItem(toExportedItem(er));
			}
		}

		// The array keeps the order of the response messages.
		return ArrayHelper.castArray(exportedItems.toArray(ArrayHelper
			.createArray(ExchangeStreamedItem.class)), ExchangeStreamedItem[].class);
	}

	ExchangeStreamedItem toExportedItem(ExportItemsResponseMessageType exportItemsResponseMessage)
	{
		// Rejects a null message or a non-SUCCESS one. exportItems already throws on non-SUCCESS,
		// so the second check only matters for other callers.
		if (exportItemsResponseMessage == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		if (exportItemsResponseMessage.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));

		ExchangeStreamedItem exportedItem = new ExchangeStreamedItem();

		// A message without an ItemId still yields an item: its data is copied and its id is left
		// unset.
		if (exportItemsResponseMessage.getItemId() != null)
		{
			exportedItem.setItemId(exportItemsResponseMessage.getItemId().getId());
		}

		/* The data from the Item */
		exportedItem.setData(exportItemsResponseMessage.getData());

		return exportedItem;
	}

	@Override
	public void disconnectPhoneCall(String callId)
	{
		// Use the callId as the PhoneCallIdType
		PhoneCallIdType phoneCallIdType = new PhoneCallIdType();
		// The id is passed through unchecked, and any validation happens on the server.
		phoneCallIdType.setId(callId);

		DisconnectPhoneCallType disconnectPhoneCallType = new DisconnectPhoneCallType();
		disconnectPhoneCallType.setPhoneCallId(phoneCallIdType);

		// Do the business
		ExchangeServiceBinding binding = buildRequestContext();

		DisconnectPhoneCallResponseMessageType p = binding.disconnectPhoneCall(disconnectPhoneCallType);
		// Apart from the success check, nothing is returned. A failure surfaces as
		// ExchangeException carrying the server's response code and message text.
		if (p.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}),
				new Object[]{ArrayHelper.box(p.getResponseCode()), p.getMessageText()}));

	}

	@Override
	public CallInformation getCallInfo(String request)
	{
		// Use the callId as the PhoneCallIdType
		PhoneCallIdType phoneCallIdType = new PhoneCallIdType();
		phoneCallIdType.setId(request);

		GetPhoneCallInformationType getPhoneCallInformationType = new GetPhoneCallInformationType();
		getPhoneCallInformationType.setPhoneCallId(phoneCallIdType);

		// Do the business
		ExchangeServiceBinding binding = buildRequestContext();

		GetPhoneCallInformationResponseMessageType p = binding.getPhoneCallInformation(getPhoneCallInformationType);
		if (p.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}),
				new Object[]{ArrayHelper.box(p.getResponseCode()), p.getMessageText()}));

		// A missing SIP response code becomes 0. The other fields are read directly from the
		// returned phone call information.
		CallInformation info = new CallInformation(
			toPhoneCallStateCode(p.getPhoneCallInformation().getPhoneCallState()),
			toConnectionFailureCode(p.getPhoneCallInformation().getConnectionFailureCause()),
			p.getPhoneCallInformation().getSIPResponseCode() != null ? p.getPhoneCallInformation().getSIPResponseCode()
				: 0, p.getPhoneCallInformation().getSIPResponseText());

		return info;
	}

	protected int toPhoneCallStateCode(PhoneCallStateType phoneCallStateType)
	{
		// The codes do not follow enum declaration order, for example CONNECTING maps to 1 and
		// ALERTED to 2. A null state throws NullPointerException from the switch before the
		// default branch is reached.
		switch(phoneCallStateType)
		{
			case IDLE:
				return 0;
			case ALERTED:
				return 2;
			case FORWARDING:
				return 7;
			case CONNECTING:
				return 1;
			case CONNECTED:
				return 3;
			case DISCONNECTED:
				return 4;
			case INCOMING:
				return 5;
			case TRANSFERRING:
				return 6;
			default: throw new AsposeException(StringHelper.format(StateErrorMessages.get(""),
				new Object[]{StringDecoder.decode(new byte[]{}), ArrayHelper.box(phoneCallStateType)}));
		}
	}

	protected int toConnectionFailureCode(ConnectionFailureCauseType connectionFailureCauseType)
	{
		// USER_BUSY maps to 1 and NO_ANSWER to 2. Any enum value not listed throws, and a null
		// cause throws NullPointerException from the switch.
		switch(connectionFailureCauseType)
		{
			case NONE:
				return 0;
			case NO_ANSWER:
				return 2;
			case USER_BUSY:
				return 1;
			case UNAVAILABLE:
				return 3;
			case OTHER:
				return 4;
			default: throw new AsposeException(StringHelper.format(CauseErrorMessages.get(""),
				new Object[]{}));
		}
	}

	@Override
	public UnifiedMessagingConfiguration getUMConfiguration()
	{
		// Create the Request
		GetServiceConfigurationType request = new GetServiceConfigurationType();
		request.setRequestedConfiguration(new ArrayOfServiceConfigurationType());
		java.util.List<String> configurationNames = new java.util.ArrayList<String>();
		// Exactly one configuration name is requested.
		configurationNames.add(StringDecoder.decode(new byte[]{}));

		request.getRequestedConfiguration().getConfigurationName()
			.add(Factory2
				.createArrayOfServiceConfigurationTypeConfigurationName(configurationNames));

		// Do the business
		ExchangeServiceBinding binding = buildRequestContext();

		GetServiceConfigurationResponseMessageType p = binding.getServiceConfiguration(request);
		if (p.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}),
				new Object[]{ArrayHelper.box(p.getResponseCode()), p.getMessageText()}));

		// Only the first service configuration message is read. If there is none, exchangeConfig
		// stays null.
		UnifiedMessageServiceConfiguration exchangeConfig = p.getResponseMessages() != null
			&& p.getResponseMessages().getServiceConfigurationResponseMessageType().size() > 0
			? ((ServiceConfigurationResponseMessageType) p.getResponseMessages()
			.getServiceConfigurationResponseMessageType().get(0)).getUnifiedMessagingConfiguration() : null;

		UnifiedMessagingConfiguration config = null;
		// A response without unified messaging configuration yields null rather than an exception.
		if (exchangeConfig == null)
			config = null;
		else
		{
			// Copies only the enabled flag, the dial string and the play-on-phone flag.
			config = new UnifiedMessagingConfiguration(exchangeConfig.isUmEnabled(),
				exchangeConfig.getPlayOnPhoneDialString(), exchangeConfig.isPlayOnPhoneEnabled());
		}

		return config;
	}

	@Override
	public String playOnPhone(String itemId, String request)
	{
		// Use the itemId as the ItemIdType
		ItemIdType itemIdType = new ItemIdType();
		itemIdType.setId(itemId);

		PlayOnPhoneType playOnPhone = new PlayOnPhoneType();
		playOnPhone.setItemId(itemIdType);
		playOnPhone.setDialString(request);

		// Do the business
		ExchangeServiceBinding binding = buildRequestContext();

		PlayOnPhoneResponseMessageType p = binding.playOnPhone(playOnPhone);

		if (p.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}),
				new Object[]{ArrayHelper.box(p.getResponseCode()), p.getMessageText()}));

		// Returns the id of the call the server started, or null when the response names none.
		return p.getPhoneCallId() != null ? p.getPhoneCallId().getId() : null;
	}

	@Override
	public String[] getServerTimeZoneIds()
	{
		// Passing null leaves the request without Ids, unlike the overload below, which sends the
		// given ids.
		return convertItemsToTasks(null);
	}

	@Override
	public String[] getServerTimeZoneIds(String... request)
	{
		// Empty varargs produce the same request as the no-argument overload, because
		// convertItemsToTasks only sets Ids for a non-empty list.
		return convertItemsToTasks(Array.toGenericList(request));
	}

	@Override
	public String getTimezoneId()
	{
		// Locking here means a reader sees timeId either before or after a setTimezoneId call,
		// never during one.
		synchronized(syncLock) {
			return timeId;
		}
	}

	@Override
	public void setTimezoneId(String request)
	{
		synchronized(syncLock) {
			// Returns early, with no server call, when the new id matches the current one under
			// the comparison mode passed here.
			if(StringHelper.equals(timeId, request, (short) 3)) return;

			ExchangeServiceBinding binding = buildRequestContext();

			// Create the request
			boolean getExactCopy = true;

			// Do the business
			GetServerTimeZonesType eiType = new GetServerTimeZonesType();
			eiType.setIds(new NonEmptyArrayOfTimeZoneIdType());
			eiType.getIds().getId().add(request);
			// Full time zone data is requested so the stored definition is complete, not just an
			// id.
			eiType.setReturnFullTimeZoneData(getExactCopy);

			GetServerTimeZonesResponseType response = binding.getServerTimeZones(eiType);
			java.util.List responses = response.getResponseMessages()
				.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage();

			GetServerTimeZonesResponseMessageType seit = ArrayHelper.tryCast(response != null && responses != null
				&& responses.size() > 0 ? (ResponseMessageType) ((JAXBElement) responses.get(0)).getValue()
				: null, GetServerTimeZonesResponseMessageType.class);

			// A definition is stored only when the first response message reports NO_ERROR and
			// contains at least one definition. Only the first of these is kept.
			if (seit != null && seit.getResponseCode() == ResponseCodeType.NO_ERROR
				&& seit.getTimeZoneDefinitions() != null && seit.getTimeZoneDefinitions().getTimeZoneDefinition() != null
				&& seit.getTimeZoneDefinitions().getTimeZoneDefinition().size() > 0)
			{
				timeZoneDefinition = seit.getTimeZoneDefinitions().getTimeZoneDefinition().get(0);
			}

			// When the lookup yields nothing and no definition has been stored yet, a bare
			// definition carrying only the requested id is created, so timeZoneDefinition is
			// non-null after this call.
			if (timeZoneDefinition == null)
			{
				timeZoneDefinition = new TimeZoneDefinitionType();
				timeZoneDefinition.setId(request);
			}

			// timeId is updated last and whether or not the server recognised the id, so a later
			// call with the same id takes the early return.
			timeId = request;
		}
	}

	public String[] convertItemsToTasks(IGenericEnumerable<String> dateList)
	{
		// Create the request
		GetServerTimeZonesType eiType = new GetServerTimeZonesType();
		// The Ids element is set only for at least one id. A null or empty list sends a request
		// without Ids.
		if(dateList != null)
		{
			List<String> array = new List<String>();
			array.addRange(dateList);
			if(array.size() > 0)
			{
				eiType.setIds(new NonEmptyArrayOfTimeZoneIdType());
                eiType.getIds().getId().addAll(array);
			}
		}

		// Do the business
		ExchangeServiceBinding binding = buildRequestContext();

		GetServerTimeZonesResponseType p = binding.getServerTimeZones(eiType);

		// Only the first response message is read and checked, and its failure throws with the
		// server's code and text.
		GetServerTimeZonesResponseMessageType exchangeTasks = (GetServerTimeZonesResponseMessageType) ((JAXBElement) p.getResponseMessages()
			.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (exchangeTasks.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}),
				new Object[]{ArrayHelper.box(exchangeTasks.getResponseCode()), exchangeTasks.getMessageText()}));

		// Process the response
		String[] tasks = new String[0];
		// With no definitions the result is an empty array. Otherwise each definition contributes
		// its id in server order, so three definitions give an array of length 3.
		if (exchangeTasks.getTimeZoneDefinitions() != null
			&& exchangeTasks.getTimeZoneDefinitions().getTimeZoneDefinition() != null)
		{
			tasks = new String[exchangeTasks.getTimeZoneDefinitions().getTimeZoneDefinition().size()];
			int i = 0;
			for (TimeZoneDefinitionType timeZone : exchangeTasks.getTimeZoneDefinitions().getTimeZoneDefinition())
			{
				tasks[i++] = timeZone.getId();
			}
		}

		return tasks;
	}
}
