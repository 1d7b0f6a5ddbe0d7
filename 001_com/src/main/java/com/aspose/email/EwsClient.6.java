package com.aspose.email;
import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UInt64Parser;
import com.aspose.email.internal.primitives.UnsignedInt64Parser;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserConfigurationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateUserConfigurationResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateUserConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationDictionaryEntryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationDictionaryObjectType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationDictionaryObjectTypesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationDictionaryType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationNameType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.exceptions.ArgumentNullException;

class EwsClient extends FreeBusyParser implements IEWSClient {

    MailTips convertMailTips(com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailTips mailTips) {
        if (mailTips == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        MailTips convertedMailTips = new MailTips();

        convertedMailTips.setCustomMailTip(mailTips.getCustomMailTip());
        convertedMailTips.setDeliveryRestricted((mailTips.isDeliveryRestricted()==null)?false:mailTips.isDeliveryRestricted());
        convertedMailTips.setDeliveryRestrictedSet((mailTips.isDeliveryRestricted()==null)?false:true);
        convertedMailTips.setInvalidRecipient((mailTips.isInvalidRecipient() == null)?false:mailTips.isInvalidRecipient());

        convertedMailTips.setInvalidRecipientSet((mailTips.isInvalidRecipient() == null)?false:true);
        convertedMailTips.setModerated((mailTips.isIsModerated()==null)?false: mailTips.isIsModerated());

        convertedMailTips.setModeratedSet((mailTips.isIsModerated()==null)?false:true);
        convertedMailTips.setMailboxFull((mailTips.isMailboxFull() == null)?false:mailTips.isMailboxFull());

        convertedMailTips.setMailboxFullSet((mailTips.isMailboxFull() == null) ? false : true);
        if (mailTips.getExternalMemberCount() != null)
	    {
            convertedMailTips.setExternalMemberCount(mailTips.getExternalMemberCount());
	    }

	    if (mailTips.getMaxMessageSize()!=null)
	    {
            convertedMailTips.setMaxMessageSize(mailTips.getMaxMessageSize());
	    }

	    if (mailTips.getOutOfOffice() != null)
	    {
            convertedMailTips.setOutOfOffice(convertOutOfOfficeMailTip(mailTips.getOutOfOffice()));			
	    }

	    if (mailTips.getPendingMailTips() != null && mailTips.getPendingMailTips().size() > 0)
	    {
            convertedMailTips.setPendingMailTip((int)toLongValue(mailTips.getPendingMailTips().get(0)));
	    }

	    if (mailTips.getRecipientAddress()!= null)
	    {
            convertedMailTips.setRecipientAddress(new MailAddress(mailTips.getRecipientAddress().getEmailAddress(), mailTips.getRecipientAddress().getName()));
	    }

	    if (mailTips.getTotalMemberCount() != null)
	    {
            convertedMailTips.setTotalMemberCount(mailTips.getTotalMemberCount());
	    }

        return convertedMailTips;
    }

    OutOfOfficeMailTip convertOutOfOfficeMailTip(com.aspose.email.microsoft.schemas.exchange.services._2006.types.OutOfOfficeMailTip eventOutOfOfficeMailTip)
    {
        if (eventOutOfOfficeMailTip == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ReplyBody replyBody = null;
        DateRange duration = null;
        String language="";

        // convert ReplyBody.
        if (eventOutOfOfficeMailTip.getReplyBody()!=null)
        {
            replyBody = new ReplyBody(eventOutOfOfficeMailTip.getReplyBody().getMessage(),language);
        }

        // convert Duration.
        if (eventOutOfOfficeMailTip.getDuration() != null)
        {
            DateTime start = ExchangeHelper.toDateTime(eventOutOfOfficeMailTip.getDuration().getStartTime());
            DateTime end = ExchangeHelper.toDateTime(eventOutOfOfficeMailTip.getDuration().getEndTime());
            duration = new DateRange(start, end);
        }

        OutOfOfficeMailTip mailTip = new OutOfOfficeMailTip(replyBody, duration);

        return mailTip;
    }

    /**
     * Creates the user configuration
     * 
     * @param configuration
     */
    @Override
    public void createUserConfiguration(UserConfiguration configuration)
    {
        
        if (configuration == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // create request and send it to the host server.
        RequestContext context = buildRequestContext();

        CreateUserConfigurationType request = createUserConfigurationRequest(configuration);

        CreateUserConfigurationResponseType response = context.send(request);

        if (ExchangeHelper.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()), ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
        }
    }

    CreateUserConfigurationType createUserConfigurationRequest(UserConfiguration configuration)
    {
        CreateUserConfigurationType request = new CreateUserConfigurationType();
        request.setUserConfiguration(toUserConfigurationType(configuration));
        return request;
    }

    /**
     * Updates user configuration in EXCHANGE server.
     * 
     * @param configuration
     */
    @Override
    public void updateUserConfiguration(UserConfiguration configuration)
    {
        if (configuration == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // create request and send it to the host server.
        RequestContext context = buildRequestContext();

        UpdateUserConfigurationType request = updateUserConfigurationRequest(configuration);

        UpdateUserConfigurationResponseType response = context.send(request);

        if (ExchangeHelper.getResponseMessage(response,0).getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()), ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
        }
    }

    UpdateUserConfigurationType updateUserConfigurationRequest(UserConfiguration configuration)
    {
        UpdateUserConfigurationType request = new UpdateUserConfigurationType();
        request.setUserConfiguration(toUserConfigurationType(configuration));

        return request;
    }

    UserConfigurationType toUserConfigurationType(UserConfiguration configuration)
    {
        
        UserConfigurationType userConfigurationType = new UserConfigurationType();

        if (configuration.getBinaryData() != null)
        {
            userConfigurationType.setBinaryData(configuration.getBinaryData());
        }

        if (configuration.getXmlData() != null)
        {
            userConfigurationType.setXmlData(configuration.getXmlData());
        }

        userConfigurationType.setUserConfigurationName(toUserConfigurationNameType(configuration.getUserConfigurationName()));

        if (!StringUtil.isNullOrEmpty(configuration.getId()))
        {
            userConfigurationType.setItemId(new ItemIdType());
            userConfigurationType.getItemId().setId(configuration.getId());
        }

        if (configuration.getHashtable() != null && configuration.getHashtable().size() > 0)
        {
            ArrayList list = new ArrayList();

            for (DictionaryEntry entry: (Iterable<DictionaryEntry>) configuration.getHashtable())
            {
                UserConfigurationDictionaryEntryType dicEntry = new UserConfigurationDictionaryEntryType();
                dicEntry.setDictionaryKey(toDictionaryObject(entry.getKey()));

                if (dicEntry.getDictionaryKey() == null)
                {
                    continue;
                }

                dicEntry.setDictionaryValue(toDictionaryObject(entry.getValue()));

                if (dicEntry.getDictionaryValue() == null)
                {
                    continue;
                }

                {
                    list.addItem(dicEntry);
                }
            }

            if (list.size() > 0)
            {
                userConfigurationType.setDictionary(new UserConfigurationDictionaryType());
                userConfigurationType.getDictionary().getDictionaryEntry().addAll(list);
            }
        }

        return userConfigurationType;
    }

    /**
     * Converts supported types to UserConfigurationDictionaryObjectType objects.
     * 
     * @param obj The object to convert.
     * @return UserConfigurationDictionaryObjectType, or null for an unsupported type
     */
    static UserConfigurationDictionaryObjectType toDictionaryObject(Object obj)
    {
        UserConfigurationDictionaryObjectType uCDO = new UserConfigurationDictionaryObjectType();

        if (TypeCasts.isInstance(obj, DateTime.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.DATE_TIME);
            uCDO.getValue().add(TypeCasts.castTo(obj, DateTime.class).toUniversalTime().toString(ResourceDecoder.decodeString(new byte[]{})));
        }
        else if (TypeCasts.isInstance(obj, Boolean.class))
        {
	        uCDO.setType(UserConfigurationDictionaryObjectTypesType.BOOLEAN);
	        uCDO.getValue().add(StringUtil.toLowerInvariant(obj.toString()));
        }
        else if (TypeCasts.isInstance(obj, Byte.class))
        {
	        uCDO.setType(UserConfigurationDictionaryObjectTypesType.BYTE);
	        uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, String.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.STRING);
            uCDO.getValue().add((String)obj);
        }
        else if (TypeCasts.isInstance(obj, Integer.class) || TypeCasts.isInstance(obj, Short.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.INTEGER_32);
            uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, Long.class) || TypeCasts.isInstance(obj, Integer.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.UNSIGNED_INTEGER_32);
            uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, Long.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.INTEGER_64);
            uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, Long.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.UNSIGNED_INTEGER_64);
            uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, String[].class))
        {
	        uCDO.setType(UserConfigurationDictionaryObjectTypesType.STRING_ARRAY);
	        for (String item : (String[])obj)
	        {
		        uCDO.getValue().add(item);
	        }
        }
        else if (TypeCasts.isInstance(obj, byte[].class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.BYTE_ARRAY);

            if (obj != null)
            {
            	byte[] byteArray = (byte[])obj;
                for (int i = 0; i < byteArray.length; i++)
                {
                    uCDO.getValue().add(NumberParser.toByteString(byteArray[i]));
                }
            }
        }
        else
        {
            uCDO = null;
        }

        return uCDO;
    }

    @Override
    public UserConfiguration getUserConfiguration(UserConfigurationName userConfigurationName)
    {
        if (userConfigurationName == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // create request and send it to the host server.
        RequestContext context = buildRequestContext();

        GetUserConfigurationType request = getUserConfigurationRequest(userConfigurationName);

        GetUserConfigurationResponseType respose = context.send(request);

        if (ExchangeHelper.getResponseMessage(respose, 0).getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(respose, 0).getResponseCode()), ExchangeHelper.getResponseMessage(respose, 0).getMessageText()}));
        }

	    GetUserConfigurationResponseMessageType resp = (GetUserConfigurationResponseMessageType)ExchangeHelper.getResponseMessage(respose, 0);
        return toUserConfiguration(resp.getUserConfiguration());
    }

    UserConfiguration toUserConfiguration(UserConfigurationType userConfiguration)
    {
        if (userConfiguration == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        UserConfiguration configuration = new UserConfiguration(toUserConfigurationName(userConfiguration.getUserConfigurationName()));

        if (userConfiguration.getBinaryData() != null)
        {
            configuration.setBinaryData(userConfiguration.getBinaryData());
        }

        if (userConfiguration.getXmlData() != null)
        {
            configuration.setXmlData(userConfiguration.getXmlData());
        }

	    if (userConfiguration.getItemId()!= null && !StringUtil.isNullOrEmpty(userConfiguration.getItemId().getId()))
        {
            configuration.setId(userConfiguration.getItemId().getId());
        }

        if (userConfiguration.getDictionary() != null)
        {
        	for (com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserConfigurationDictionaryEntryType entry : userConfiguration.getDictionary().getDictionaryEntry())
            {
                Object obj = null;
                Object k = toDictionaryValue(entry.getDictionaryKey());

                if (k == null)
                {
                    continue;
                }

                obj = toDictionaryValue(entry.getDictionaryValue());

                if (obj == null)
                {
                    continue;
                }

                {
                	configuration.getHashtable().addItem(k, obj);
                }
            }
        }

        return configuration;
    }

    Object toDictionaryValue(UserConfigurationDictionaryObjectType dictionaryValue)
    {
        switch (dictionaryValue.getType())
        {
            case DATE_TIME:
                DateTime dt = new DateTime();
            	DateTime[] tempResultDDT8 = {dt};
                boolean resultDate7 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && DateTime.tryParse(dictionaryValue.getValue().get(0), tempResultDDT8));
                tempResultDDT8[0].CloneTo(dt);
                if (resultDate7)
                {
                    return TypeCasts.box(dt);
                }
                break;
            case BOOLEAN:
            	boolean[] temp9 = {false};
            	boolean resultBool10 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && BooleanUtil.tryParseBoolean(dictionaryValue.getValue().get(0) , temp9));
            	boolean bo = temp9[0];
                if (resultBool10)
                {
                	return TypeCasts.box(Boolean.valueOf(bo));
                }
                break;
            case BYTE:
            	byte[] temp11 = {0x00};
            	boolean resultByte12 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && NumberParser.tryParseByte(dictionaryValue.getValue().get(0), temp11));
            	byte bb = (temp11[0]);
                if (resultByte12)
                {
                	return TypeCasts.box(Byte.valueOf(bb));
                }
                break;
            case STRING:
                if (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0)
                {
                	return dictionaryValue.getValue().get(0);
                }
                break;
            case INTEGER_32:
	            int[] temp13 = {0};
	            boolean resultShort14 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && Int32Parser.tryParse(dictionaryValue.getValue().get(0), temp13));
	            int s = (temp13[0]);
	            if (resultShort14)
	            {
	                return TypeCasts.box(Integer.valueOf(s));
	            }
	            break;
            case UNSIGNED_INTEGER_32:
	            long[] temp15 = {0};
	            boolean resultUShort16 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && UInt64Parser.tryParse(dictionaryValue.getValue().get(0), temp15));
	            long us = (temp15[0]);
	            if (resultUShort16)
	            {
		            return TypeCasts.box(Long.valueOf(us));
	            }
	            break;
            case INTEGER_64:
		        long[] temp17 = {0};
		        boolean resultInt18 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && Int64Parser.tryParse(dictionaryValue.getValue().get(0), temp17));
		        long i = (temp17[0]);
	            if (resultInt18)
	            {
	                return TypeCasts.box(Long.valueOf(i));
	            }
	            break;
            case UNSIGNED_INTEGER_64:
	            long[] temp19 = {0};
	            boolean resultUint20 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && UnsignedInt64Parser.tryParse(dictionaryValue.getValue().get(0), temp19));
	            long ui = (temp19[0]);
	            if (resultUint20)
	            {
		            return TypeCasts.box(Long.valueOf(ui));
	            }
                break;
            case STRING_ARRAY:
                if (dictionaryValue.getValue() != null)
                {
                	return dictionaryValue.getValue();
                }
	            break;
            case BYTE_ARRAY:
                if (dictionaryValue.getValue() != null)
                {
                	ArrayList list = new ArrayList();

                    for (String val: dictionaryValue.getValue())
                    {                    	
                    	byte[] temp21 = {0x00};
                    	boolean resultVal22 = NumberParser.tryParseByte(val, temp21);
                    	byte b = (temp21[0]);
                        if (resultVal22)
                        {
                            list.addItem(TypeCasts.box(Byte.valueOf(b)));
                        }
                    }

                    return list;
                }
	            break;
            default:
                return null;
        }

        return null;
    }

    UserConfigurationName toUserConfigurationName(UserConfigurationNameType type)
    {
        if (type == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        String name = type.getName();
        String folderId = null;

        if (type.getFolderId() != null)
        {
        	folderId = formatFolderId(type.getFolderId());
        }

        if (type.getDistinguishedFolderId() != null)
        {
        	folderId = type.getDistinguishedFolderId().getId().value();
        }

        return new UserConfigurationName(name, folderId);
    }

    @Override
    public void deleteUserConfiguration(UserConfigurationName userConfigurationName)
    {
	    if (userConfigurationName == null)
	    {
		    throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
	    }

	    // create request and send it to the host server.
	    RequestContext context = buildRequestContext();

	    DeleteUserConfigurationType request = deleteUserConfigurationRequest(userConfigurationName);

	    DeleteUserConfigurationResponseType respose = context.send(request);

	    if (ExchangeHelper.getResponseMessage(respose,0).getResponseClass() != ResponseClassType.SUCCESS)
	    {
		    throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(respose, 0).getResponseCode()), ExchangeHelper.getResponseMessage(respose, 0).getMessageText()}));
	    }
    }

    DeleteUserConfigurationType deleteUserConfigurationRequest(UserConfigurationName userConfigurationName)
    {
	    DeleteUserConfigurationType request = new DeleteUserConfigurationType();

	    request.setUserConfigurationName(toUserConfigurationNameType(userConfigurationName));
	    return request;
    }

    UserConfigurationNameType toUserConfigurationNameType(UserConfigurationName userConfigurationName)
    {
	    UserConfigurationNameType configurationNameType = new UserConfigurationNameType();
	    configurationNameType.setName(userConfigurationName.getName());
        if (!StringUtil.isNullOrEmpty(userConfigurationName.getFolderId()))
	    {
		    BaseFolderIdType folderId = parseFolderId(userConfigurationName.getFolderId());

		    if (folderId instanceof FolderIdType)
		    {
                configurationNameType.setFolderId((FolderIdType)folderId);
		    }

		    if (folderId instanceof DistinguishedFolderIdType)
		    {
                configurationNameType.setDistinguishedFolderId((DistinguishedFolderIdType)folderId);
		    }
        }            

	    return configurationNameType;
    }

    GetUserConfigurationType getUserConfigurationRequest(UserConfigurationName userConfigurationName)
    {
        GetUserConfigurationType request = new GetUserConfigurationType();
        request.setUserConfigurationName(toUserConfigurationNameType(userConfigurationName));
        request.getUserConfigurationProperties().add(ResourceDecoder.decodeString(new byte[]{}));
        return request;
    }
  
}
