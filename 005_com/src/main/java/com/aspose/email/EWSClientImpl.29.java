package com.aspose.email;
import com.aspose.email.internal.lang.ArrayHelper;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.IntConverter;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ConvertIdResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ConvertIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FolderInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AlternateIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IdFormatType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MailboxTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAlternateIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfPathsToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfPropertyValuesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResolutionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.NetworkCredential;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient
{
	String primaryAddress;
	static final Dictionary<PropertyDescriptor, PropertyHandler> propertyHandlers = new Dictionary<PropertyDescriptor, PropertyHandler>();
	@Override
	public ExchangeDistributionList[] listDistributionLists()
	{
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(CustomAttachmentStorage.FormatStrings.decode(""), new Object[]{getVersionInfo()}));
	}

	protected List<PropertyDescriptor> propertyDescriptors2 = new List<PropertyDescriptor>();


	@Override
	public MailAddressCollection fetchDistributionList(ExchangeDistributionList list)
	{
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(StringTable.decode(""), new Object[]{getVersionInfo()}));
	}
	protected String serverUrl;
	protected ICredentials credentials;


	@Override
	public MailAddressCollection expandDistributionList(MailAddress distributionList)
	{
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(CipherStrings.decrypt(""), new Object[]{getVersionInfo()}));
	}

	@Override
	public MapiMessage createCalendarSharingInvitationMessage(String folderUri) 
	{
		SharingMessageBuilder builder = new SharingMessageBuilder();
		FolderIdType uri = (FolderIdType) parseFolderId(getMailboxInfo().getCalendarUri());
		EmailAddressType user = resolveCurrentUser();
		builder.setFolderUri(folderUri);
		builder.setSender(new MailAddress(user.getEmailAddress(), user.getName(), true));
		builder.setInboxEntryId(getInboxEntryId());
		builder.setFolderEntryId(convertToHexEntryId(uri.getId(), user.getEmailAddress()));
		return builder.build();
	}

	private EmailAddressType resolveCurrentUser() 
	{
		ResolveNamesType request = new ResolveNamesType();
		request.setReturnFullContactData(true);
		request.setUnresolvedEntry(((NetworkCredential)credentials).getUserName());
		ResolveNamesResponseMessageType response = (ResolveNamesResponseMessageType) ((JAXBElement)buildRequestContext().resolveNames(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (response.getResponseClass() == ResponseClassType.ERROR)
			throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ArrayHelper.box(response.getResponseCode()), response.getMessageText()}));
		if (response.getResolutionSet() != null && response.getResolutionSet().getResolution() != null &&
				response.getResolutionSet().getResolution().size() >= 1)
		{
			for (ResolutionType type : response.getResolutionSet().getResolution())
				if (type.getMailbox() != null && type.getMailbox().getMailboxType() == MailboxTypeType.MAILBOX)
					return type.getMailbox();
			throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
		}
		else throw new ExchangeException(ByteArrayStrings.decodeString(new byte[]{}));
	}

	private String getInboxEntryId() 
	{
		GetFolderType request = new GetFolderType();
		DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
		folderId.setId(DistinguishedFolderIdNameType.INBOX);
		NonEmptyArrayOfBaseFolderIdsType folderIdArray = new NonEmptyArrayOfBaseFolderIdsType();
		folderIdArray.getFolderIdOrDistinguishedFolderId().add(folderId);
		request.setFolderIds(folderIdArray);
		request.setFolderShape(new FolderResponseShapeType());
		request.getFolderShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
		NonEmptyArrayOfPathsToElementType pathArray = new NonEmptyArrayOfPathsToElementType();
		PathToExtendedFieldType pathToField = new PathToExtendedFieldType();
		pathToField.setPropertyTag(ByteArrayStrings.decodeString(new byte[]{}));
		pathToField.setPropertyType(MapiPropertyTypeType.BINARY);
		pathArray.getPath().add(Factory.createExtendedFieldURI(pathToField));
		request.getFolderShape().setAdditionalProperties(pathArray);
		FolderInfoResponseMessageType response = (FolderInfoResponseMessageType) ((JAXBElement)buildRequestContext().getFolder(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (response.getResponseClass() == ResponseClassType.SUCCESS)
		{
			byte[] bytes = Convert.decodeBase64(((ExtendedPropertyType) ((BaseFolderType) response.getFolders().getFolderOrCalendarFolderOrContactsFolder().get(0)).getExtendedProperty().get(0)).getValue());
			return IntConverter.toString(bytes).replace(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[0]));
		}
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ArrayHelper.box(response.getResponseCode()), response.getMessageText()}));
	}

	private String convertToHexEntryId(String ewsId, String user) 
	{
		ConvertIdType request = new ConvertIdType();
		request.setSourceIds(new NonEmptyArrayOfAlternateIdsType());
		AlternateIdType id = new AlternateIdType();
		id.setFormat(IdFormatType.EWS_ID);
		id.setId(ewsId);
		id.setMailbox(user);
		request.getSourceIds().getAlternateIdOrAlternatePublicFolderIdOrAlternatePublicFolderItemId().add(id);
		request.setDestinationFormat(IdFormatType.HEX_ENTRY_ID);
		ConvertIdResponseMessageType response = (ConvertIdResponseMessageType) ((JAXBElement)buildRequestContext().convertId(request).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (response.getResponseClass() == ResponseClassType.SUCCESS) return ((AlternateIdType)response.getAlternateId()).getId();
		throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{ArrayHelper.box(response.getResponseCode()), response.getMessageText()}));
	}

	private void addAdditionalProperties(ItemResponseShapeType requestShape, Iterable<BasePathToElementType> properties, Iterable<PropertyDescriptor> propertiesCollection) 
	{
		List<BasePathToElementType> propertyList = new List<BasePathToElementType>();
		if (requestShape.getAdditionalProperties() != null)
			for (JAXBElement value : requestShape.getAdditionalProperties().getPath())
				propertyList.add((BasePathToElementType) value.getValue());
		if (properties != null)
			for (BasePathToElementType value : properties)
				propertyList.add(value);
		List<PropertyDescriptor> differentProperties = new List<PropertyDescriptor>();
		for (PropertyDescriptor property : propertiesCollection)
		{
			if (differentProperties.indexOf(property) == -1)
			{
				propertyList.addItem(toExtendedFieldPath(property));
				differentProperties.addItem(property);
			}
		}
		if (propertyList.size() > 0)
		{
			requestShape.setAdditionalProperties(new NonEmptyArrayOfPathsToElementType());
			for (BasePathToElementType element : propertyList)
			{
				if (element instanceof PathToUnindexedFieldType)
					requestShape.getAdditionalProperties().getPath().add(Factory.createFieldURI((PathToUnindexedFieldType) element));
				if (element instanceof PathToExtendedFieldType)
					requestShape.getAdditionalProperties().getPath().add(Factory.createExtendedFieldURI((PathToExtendedFieldType) element));
			}
		}
	}

	static ExtendedPropertyType toExtendedProperty(PropertyDescriptor propertyDescriptor, Object val) 
	{
		PathToExtendedFieldType path = toExtendedFieldPath(propertyDescriptor);
		ExtendedPropertyType extendedProperty = new ExtendedPropertyType();
		extendedProperty.setExtendedFieldURI(path);
		switch(propertyDescriptor.getDataType())
		{
			case 11:
				extendedProperty.setValue(ArrayHelper.unbox(val, boolean.class) ? ByteArrayStrings.decodeString(new byte[]{}) : ByteArrayStrings.decodeString(new byte[]{}));
			break;
			case 64:
				if (ArrayHelper.is(val, String.class))
					extendedProperty.setValue((String) val);
				else
					extendedProperty.setValue(ArrayHelper.unbox(val, DateTime.class).Clone().toUniversalTime().toString(ByteArrayStrings.decodeString(new byte[]{})));
			break;
			case 4126:
			case 4127:
				NonEmptyArrayOfPropertyValuesType array = new NonEmptyArrayOfPropertyValuesType();
				Object value = val;
				if (value == null) value = ByteArrayStrings.decodeString(new byte[0]);
				for (String number : StringHelper.split(value.toString(), new char[]{}, (short)(1)))
					array.getValue().add(number);
				extendedProperty.setValues(array);
			break;
			default:
				extendedProperty.setValue(val.toString());
			break;
		}
		return extendedProperty;
	}

	static PathToExtendedFieldType toExtendedFieldPath(
		PropertyDescriptor propertyDescriptor)
	{
		PathToExtendedFieldType path = new PathToExtendedFieldType();
		path.setPropertyType(fromMapiTypeCode (propertyDescriptor.getDataType ()));
		if (ArrayHelper.is(propertyDescriptor, PidLidPropertyDescriptor.class))
		{
			PidLidPropertyDescriptor descriptor = (PidLidPropertyDescriptor) propertyDescriptor;
			path.setPropertyId(ArrayHelper.convert(Long.valueOf(descriptor.getLongId()), 11));
			path.setPropertySetId (descriptor.getGuid().toString(ByteArrayStrings.decodeString(new byte[]{}))); 
		}
		else if (ArrayHelper.is(propertyDescriptor, PidNamePropertyDescriptor.class))
		{
			PidNamePropertyDescriptor descriptor = (PidNamePropertyDescriptor) propertyDescriptor;
			path.setPropertyName(descriptor.getName());
			path.setPropertySetId (descriptor.getGuid().toString(ByteArrayStrings.decodeString(new byte[]{}))); 
		}
		else if (ArrayHelper.is(propertyDescriptor, PidTagPropertyDescriptor.class))
		{
			PidTagPropertyDescriptor tagDescriptor = (PidTagPropertyDescriptor) propertyDescriptor;
			path.setPropertyTag (StringHelper.concat(new String[]{ ByteArrayStrings.decodeString(new byte[]{}), IntegerParser.toString(tagDescriptor.getId(), ByteArrayStrings.decodeString(new byte[]{})) }));
		}
		else throw new AsposeArgumentException(ExceptionMessages.decode(""), ObjectEquality.toString(propertyDescriptor));
		return path;
	}

	static Object convertValue(
		PropertyDescriptor propertyDescriptor, Object val)
	{
		if (propertyHandlers.containsKey(propertyDescriptor))
		{
			try
			{
				val = ArrayHelper.box(Integer.valueOf(propertyHandlers.get_Item(propertyDescriptor).parse((String) val)));
			}
			catch (RuntimeException e)
			{ }
		}
		switch(propertyDescriptor.getDataType())
		{
			case 2:
				return ArrayHelper.box(Integer.valueOf(Convert.toInt32(val)));
			case 3:
				return ArrayHelper.box(Integer.valueOf(Convert.toInt32(val)));
			case 4:
				return ArrayHelper.box(Float.valueOf((float) Convert.toDouble(val)));
			case 5:
				return ArrayHelper.box(Double.valueOf(Convert.toDouble(val)));
			case 11:
				return ArrayHelper.box(Boolean.valueOf(Convert.toBoolean(val)));
			case 20:
				return ArrayHelper.box(Long.valueOf(Convert.toUInt32(val)));
			case 64:
				return ArrayHelper.box(Convert.toDateTime(val));
		}
		return val;
	}
	
	static PropertyDescriptor toPropertyDescriptor(
		PathToExtendedFieldType path)
	{
		int type = toMapiTypeCode(path.getPropertyType());

		PropertyDescriptor descriptor;
		if (path.getPropertyId() != null)
			descriptor = new PidLidPropertyDescriptor (
				path.getPropertyId().intValue (),
				type, path.getDistinguishedPropertySetId() != null ? 
				toDistinguishedPropertySet(path.getDistinguishedPropertySetId()) : new Guid(path.getPropertySetId ()).copy ());
		else if (!StringHelper.isNullOrEmpty(path.getPropertyName()))
			descriptor = new PidNamePropertyDescriptor(
				path.getPropertyName (), type,
				path.getDistinguishedPropertySetId() != null ? 
				toDistinguishedPropertySet(path.getDistinguishedPropertySetId()) : new Guid(path.getPropertySetId ()).copy ());
		else	
		{
			int id = IntegerParser.parse(StringHelper.replace(StringHelper.toLowerInvariant (path.getPropertyTag ()), 
				ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[0])), 0x203);
			descriptor = new PidTagPropertyDescriptor(id, type);
		}
		return knownProperties.findOrGetCurrent(descriptor);
	}

	static KnownPropertyList knownProperties = KnownPropertyList.getValues();
}
