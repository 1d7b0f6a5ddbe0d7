package com.aspose.email;
import com.aspose.email.internal.ews.EnumNames;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExpandDLResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ExpandDLType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DictionaryURIType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangeDescriptionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToIndexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.List;

import javax.xml.bind.JAXBElement;

class EwsClient extends EwsClientBase implements IEWSClient {
    @Override
    public void deleteFromDistributionList(ExchangeDistributionList distributionList, MailAddressCollection addresses) {
        if (distributionList == null) {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(distributionList.getId())) {
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        }
       if (addresses.size() == 0) {
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        }
        UpdateItemType request = new UpdateItemType();
        request.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
        request.setItemChanges(new NonEmptyArrayOfItemChangesType());
        ItemChangeType itemC = new ItemChangeType();
        request.getItemChanges().getItemChange().add(itemC);
        ItemIdType id = new ItemIdType();
        id.setId(distributionList.getId());
        id.setChangeKey(distributionList.getChangeKey());
        itemC.setItemId(id);
        itemC.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());
        // each address is removed from the list's members by its EWS id
        for (MailAddress ea : addresses) {        
            DeleteItemFieldType del = new DeleteItemFieldType();
            itemC.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(del);
            PathToIndexedFieldType ptf = new PathToIndexedFieldType();     
            if (StringUtil.isNullOrEmpty(ea.getId().getEWSId())) {
                throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
            }
            ptf.setFieldIndex(ea.getId().getEWSId());
            ptf.setFieldURI(DictionaryURIType.DISTRIBUTIONLIST_MEMBERS_MEMBER);
            del.setPath(Factory.createIndexedFieldURI(ptf));
        }        
        ResponseMessageType result = (ResponseMessageType) ((JAXBElement) buildRequestContext().updateItem(request).getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
        if (result.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(
                    StringUtil.format(EncodedStrings.decode(new byte[]{}),
                                      new Object[]{EnumNames.getName(result.getResponseCode()),
                                      result.getMessageText()}));
        }
        ItemInfoResponseMessageType res = (ItemInfoResponseMessageType)result;
        distributionList.setChangeKey(((ItemType)res.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getChangeKey());

    }

    @Override
    public MailAddressCollection expandDistributionList(MailAddress distributionList) {
        if (distributionList == null) {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(distributionList.getAddress())) {
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
        }
        ExpandDLType request = new ExpandDLType();
        EmailAddressType et = new EmailAddressType();
        et.setEmailAddress(distributionList.getAddress());
        request.setMailbox(et);
        ResponseMessageType result = (ResponseMessageType) ((JAXBElement) buildRequestContext().expandDL(request).getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
        if (result.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringUtil.format(EncodedStrings.decode(new byte[]{}), new Object[]{EnumNames.getName(result.getResponseCode()), result.getMessageText()}));
        }
        List<EmailAddressType> types = ((ExpandDLResponseMessageType)result).getDLExpansion().getMailbox();
        if (types == null)
            throw new ExchangeException(EncodedStrings.decode(new byte[]{}));
        MailAddressCollection mac = new MailAddressCollection();
        for (EmailAddressType emailAddressType : types) {
            mac.addItem(new MailAddress(emailAddressType.getEmailAddress()));
        }
        return mac;
    }
}
