package com.aspose.email;

import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ArrayOfServiceConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DisconnectPhoneCallResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DisconnectPhoneCallType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExportItemsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExportItemsResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExportItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetPhoneCallInformationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetPhoneCallInformationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServiceConfigurationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServiceConfigurationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ServiceConfigurationResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UploadItemsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UploadItemsResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UploadItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConnectionFailureCauseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CreateActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfUploadItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneCallIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PhoneCallStateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnifiedMessageServiceConfiguration;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UploadItemType;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import javax.xml.bind.JAXBElement;

class EwsClient extends FreeBusyParser implements IEWSClient
{
    // <summary>
    // Uploads the given items to EWS Web Service.
    // </summary>
    // <param name="toUpload"/> <c>ExchangeStreamedItem[]</c> containing the items which should be uploaded
    // to EWS Web Service.
    // <param name="folderId"/> The folder id.
    // <param name="actionType"/> The create action.
    // <returns/> <c>ExchangeUploadItemResult[]</c> containing the result of the operation.
    ExchangeUploadItemResult[] uploadItems(ExchangeStreamedItem[] toUpload, String folderId, CreateActionType actionType)
    {
        if (toUpload == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }
        
        if (toUpload.length <= 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }
        
        if (StringExtensions.isNullOrEmpty(folderId))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }
        
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion() != null)
        {
            if (getServerVersion().getMinorVersion() < 1)
            {
                throw new ExchangeException(StringExtensions.Format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[] {getVersionInfo()}));
            }
            
        }
        
        UploadItemsType request = new UploadItemsType();
        NonEmptyArrayOfUploadItemsType items = new NonEmptyArrayOfUploadItemsType();
        request.setItems(items);
        for (int i = 0;i < toUpload.length;i++)
        {
            if (StringExtensions.isNullOrEmpty(toUpload[i].getItemId()))
            {
                if (actionType != CreateActionType.CREATE_NEW)
                {
                    // an item id is required unless a new item is created
                    throw new ExchangeException(StringExtensions.Format(StringDecoder.decode(new byte[] {}), new Object[] {TypeCasts.box(Integer.valueOf(i))}));
                }
                
            }
            else if (actionType == CreateActionType.CREATE_NEW)
            {
                throw new ExchangeException(StringExtensions.Format(StringDecoder.decode(new byte[] {}), new Object[] {TypeCasts.box(Integer.valueOf(i))}));
            }
            
            items.getItem().add(toUploadItemType(toUpload[i], folderId, actionType));
        }
        
        UploadItemsResponseType response = getBinding().uploadItems(request);
        ArrayList result = new ArrayList();
        if (response.getResponseMessages() != null && response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null)
        {
            for (JAXBElement item : response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
            {
                UploadItemsResponseMessageType res = TypeCasts.tryCast(((ResponseMessageType)item.getValue()), UploadItemsResponseMessageType.class);
                if (res != null)
                {
                    result.addItem(toUploadItemResult(res));
                }
                
            }
        }
        
        return TypeCasts.cast(result.toArray(TypeCasts.typeOf(ExchangeUploadItemResult.class)), ExchangeUploadItemResult[].class);
    }
    
    // <summary>
    // Converts the EWS Upload result to user-defined <c>ExchangeUploadItemResult</c>.
    // </summary>
    // <param name="result"/> The Web Service result.
    // <returns/> The user-defined result for upload operation.
    ExchangeUploadItemResult toUploadItemResult(UploadItemsResponseMessageType result)
    {
        if (result == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }
        
        ExchangeUploadItemResult res = new ExchangeUploadItemResult();
        res.setSuccessful(result.getResponseClass() == ResponseClassType.SUCCESS);
        if (!res.isSuccessful())
        {
            res.setErrorMessage(StringExtensions.Format(StringDecoder.decode(new byte[] {}), new Object[] {TypeCasts.box(result.getResponseCode()), result.getMessageText()}));
        }
        
        if (result.getItemId() != null)
        {
            res.setItemId(result.getItemId().getId());
        }
        
        return res;
    }
    
    // <summary>
    // Converts the given streamed item to a EWS UploadItemType to be uploaded to EWS Web Service.
    // </summary>
    // <param name="exported"/> The streamed item.
    // <param name="folderId"/> The folder id.
    // <param name="actionType"/> The create action.
    // <returns/> The <c>UploadItemType</c> instance.
    UploadItemType toUploadItemType(ExchangeStreamedItem exported, String folderId, CreateActionType actionType)
    {
        if (StringExtensions.isNullOrEmpty(folderId))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }
        
        UploadItemType item = new UploadItemType();
        item.setData(exported.getData());
        if (!StringExtensions.isNullOrEmpty(exported.getItemId()))
        {
            item.setItemId(new ItemIdType());
            item.getItemId().setId(exported.getItemId());
        }
        
        item.setParentFolderId(TypeCasts.tryCast(parseFolderId(folderId), FolderIdType.class));
        item.setCreateAction(actionType);
        return item;
    }
    
    // <summary>
    // Exports items with given item ids into <c>ExchangeStreamedItem[ ]</c>.
    // </summary>
    // <param name="itemIds">The Web Service item ids.</param>
    // <returns/> The <c>ExchangeStreamedItem[ ]</c> instance.
    @Override
    public ExchangeStreamedItem[] exportItems(String... itemIds)
    {
        if (itemIds == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }
        
        if (itemIds.length <= 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }
        
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion() != null)
        {
            if (getServerVersion().getMinorVersion() < 1)
            {
                throw new ExchangeException(StringExtensions.Format(ErrorTextDecoder.decode(""), new Object[] {getVersionInfo()}));
            }
            
        }
        
        ArrayList list = new ArrayList();
        for (String id : itemIds)
        {
            if (!StringExtensions.isNullOrEmpty(id))
            {
                ItemIdType itemIdType = new ItemIdType();
                itemIdType.setId(id);
                list.addItem(itemIdType);
            }
            
        }
        
        if (list.size() <= 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }
        
        ExportItemsType request = new ExportItemsType();
        NonEmptyArrayOfItemIdsType itemsIds = new NonEmptyArrayOfItemIdsType();
        request.setItemIds(itemsIds);
        itemsIds.getItemId().addAll(list);
        ExportItemsResponseType response = getBinding().exportItems(request);
        ArrayList result = new ArrayList();
        if (response.getResponseMessages() != null && response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null)
        {
            for (JAXBElement item : response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
            {
                ResponseMessageType res = (ResponseMessageType)item.getValue();
                if (res.getResponseClass() != ResponseClassType.SUCCESS)
                {
                    throw new ExchangeException(StringExtensions.Format(StringDecoder.decode(new byte[] {}), new Object[] {TypeCasts.box(res.getResponseCode()), res.getMessageText()}));
                }
                
                ExportItemsResponseMessageType msg = TypeCasts.tryCast(res, ExportItemsResponseMessageType.class);
                if (msg != null)
                {
                    result.addItem(toExportedItem(msg));
                }
                
            }
        }
        
        return TypeCasts.cast(result.toArray(TypeCasts.typeOf(ExchangeStreamedItem.class)), ExchangeStreamedItem[].class);
    }
    
    // <summary>
    // Converts the EWS Export result to user-friendly <c>ExchangeStreamedItem</c>.
    // </summary>
    // <param name="exportResult"/> The Web Service result.
    // <returns/> User-friendly export result.
    ExchangeStreamedItem toExportedItem(ExportItemsResponseMessageType exportResult)
    {
        if (exportResult == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }
        
        if (exportResult.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }
        
        ExchangeStreamedItem exported = new ExchangeStreamedItem();
        if (exportResult.getItemId() != null)
        {
            exported.setItemId(exportResult.getItemId().getId());
        }
        
        exported.setData(exportResult.getData());
        return exported;
    }
    
    // <summary>
    // Disconnects a phone call.
    // </summary>
    // <param name="phoneCallId">The id of the phone call.</param>
    @Override
    public void disconnectPhoneCall(String phoneCallId)
    {
        PhoneCallIdType callId = new PhoneCallIdType();
        callId.setId(phoneCallId);
        DisconnectPhoneCallType request = new DisconnectPhoneCallType();
        request.setPhoneCallId(callId);
        DisconnectPhoneCallResponseMessageType response = getBinding().disconnectPhoneCall(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringExtensions.Format(StringDecoder.decode(new byte[] {}), new Object[] {TypeCasts.box(response.getResponseCode()), response.getMessageText()}));
        }
        
    }
    
    // <summary>
    // Gets information about a phone call.
    // </summary>
    // <param name="phoneCallId">The id of the phone call.</param>
    @Override
    public CallInformation getCallInfo(String phoneCallId)
    {
        PhoneCallIdType callId = new PhoneCallIdType();
        callId.setId(phoneCallId);
        GetPhoneCallInformationType request = new GetPhoneCallInformationType();
        request.setPhoneCallId(callId);
        GetPhoneCallInformationResponseMessageType response = getBinding().getPhoneCallInformation(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringExtensions.Format(StringDecoder.decode(new byte[] {}), new Object[] {TypeCasts.box(response.getResponseCode()), response.getMessageText()}));
        }
        
        return new CallInformation(convertPhoneCallState(response.getPhoneCallInformation().getPhoneCallState()), convertConnectionFailureCause(response.getPhoneCallInformation().getConnectionFailureCause()), response.getPhoneCallInformation().getSIPResponseCode() != null ? response.getPhoneCallInformation().getSIPResponseCode() : 0, response.getPhoneCallInformation().getSIPResponseText());
    }
    
    // <summary>
    // Converts the EWS PhoneCallStateType to its integer call state.
    // </summary>
    // <param name="callState">The EWS value.</param>
    // <returns>The result.</returns>
    protected int convertPhoneCallState(PhoneCallStateType callState)
    {
        switch(callState)
        {
            case IDLE:
                return 0;
            case CONNECTING:
                return 1;
            case ALERTED:
                return 2;
            case CONNECTED:
                return 3;
            case DISCONNECTED:
                return 4;
            case INCOMING:
                return 5;
            case TRANSFERRING:
                return 6;
            case FORWARDING:
                return 7;
            default:
                throw new AsposeException(StringExtensions.Format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[] {StringDecoder.decode(new byte[] {}), TypeCasts.box(callState)}));
        }            
    }
    
    // <summary>
    // Converts the EWS ConnectionFailureCauseType to its integer failure cause.
    // </summary>
    // <param name="failureCause">The EWS value.</param>
    // <returns>The result.</returns>
    protected int convertConnectionFailureCause(ConnectionFailureCauseType failureCause)
    {
        switch (failureCause)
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
            default:
            {
                throw new AsposeException(StringExtensions.Format(InstantMessengerList$TextDecoder.decode(""), new Object[] {}));
            }
            
        }            
    }
    
    // <summary>
    // Gets the UM Configuration.
    // </summary>
    // <returns/> The <see cref="UnifiedMessagingConfiguration"/> instance
    // containing the Unified Messaging Configuration.
    @Override
    public UnifiedMessagingConfiguration getUMConfiguration()
    {
        GetServiceConfigurationType request = new GetServiceConfigurationType();
        request.setRequestedConfiguration(new ArrayOfServiceConfigurationType());
        java.util.List<String> keys = new java.util.ArrayList<String>();
        keys.add(StringDecoder.decode(new byte[] {}));
        request.getRequestedConfiguration().getConfigurationName().add(Factory2.createArrayOfServiceConfigurationTypeConfigurationName(keys));
        GetServiceConfigurationResponseMessageType response = getBinding().getServiceConfiguration(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringExtensions.Format(StringDecoder.decode(new byte[] {}), new Object[] {TypeCasts.box(response.getResponseCode()), response.getMessageText()}));
        }
        
        UnifiedMessageServiceConfiguration umConfig = response.getResponseMessages() != null && response.getResponseMessages().getServiceConfigurationResponseMessageType().size() > 0 ? ((ServiceConfigurationResponseMessageType) response.getResponseMessages().getServiceConfigurationResponseMessageType().get(0)).getUnifiedMessagingConfiguration() : null;
        return umConfig == null ? null : new UnifiedMessagingConfiguration(umConfig.isUmEnabled(), umConfig.getPlayOnPhoneDialString(), umConfig.isPlayOnPhoneEnabled());
    }

}
