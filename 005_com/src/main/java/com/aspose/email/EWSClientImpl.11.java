package com.aspose.email;
import com.aspose.email.internal.runtime.Boxing;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AndType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExchangeVersionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsGreaterThanOrEqualToType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsGreaterThanType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsLessThanOrEqualToType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsLessThanType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NotType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SearchExpressionType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient
{
    protected String serverUrl;
    
    private static final StringSwitchMap dayNameLookup;
    
    private SearchExpressionType buildDateSearch(BasePathToElementType path, String day, DateTime date,
        int searchGranularity)
    {
        SearchExpressionType condition = null;
        SearchExpressionType firstCondition = null;
        SearchExpressionType secondCondition = null;
        ConstantValueType firstValue = null;
        ConstantValueType secondValue = null;
        FieldURIOrConstantType firstOperand = null;
        FieldURIOrConstantType secondOperand = null;
        
        // The date keyword is mapped to a case index
        switch (dayNameLookup.of(day))
        {
            case 47:
            case 52:
                firstValue = new ConstantValueType();
                if (searchGranularity == 0)
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay()))}));
                }
                else
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay())),
                            Boxing.box(Integer.valueOf(date.getHour())),
                            Boxing.box(Integer.valueOf(date.getMinute()))}));
                }
                
                firstOperand = new FieldURIOrConstantType();
                firstOperand.setConstant(firstValue);
                firstCondition = new IsGreaterThanOrEqualToType();
                ((IsGreaterThanOrEqualToType)firstCondition).setPath(toJaxbPathElement(path));
                ((IsGreaterThanOrEqualToType)firstCondition).setFieldURIOrConstant(firstOperand);
                secondValue = new ConstantValueType();
                if (searchGranularity == 0)
                {
                    secondValue.setValue(
                        StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay()))}));
                }
                else
                {
                    secondValue.setValue(
                        StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay())),
                            Boxing.box(Integer.valueOf(date.getHour())),
                            Boxing.box(Integer.valueOf(date.getMinute()))}));
                }
                
                secondOperand = new FieldURIOrConstantType();
                secondOperand.setConstant(secondValue);
                secondCondition = new IsLessThanOrEqualToType();
                ((IsLessThanOrEqualToType)secondCondition).setPath(toJaxbPathElement(path));
                ((IsLessThanOrEqualToType)secondCondition).setFieldURIOrConstant(secondOperand);
                condition = new AndType();
                ((AndType)condition).getExistsOrExcludesOrIsEqualTo().add(firstCondition);
                ((AndType)condition).getExistsOrExcludesOrIsEqualTo().add(secondCondition);
                if (!SearchConstants.DATE_RANGE_KEYWORD.equals(day))
                {
                    SearchExpressionType notCondition = condition;
                    condition = new NotType();
                    ((NotType)condition).getExistsOrExcludesOrIsEqualTo().add(notCondition);
                }
                
                return condition;
            case 53:
                firstValue = new ConstantValueType();
                if (searchGranularity == 0)
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay()))}));
                }
                else
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay())),
                            Boxing.box(Integer.valueOf(date.getHour())),
                            Boxing.box(Integer.valueOf(date.getMinute()))}));
                }
                
                firstOperand = new FieldURIOrConstantType();
                firstOperand.setConstant(firstValue);
                firstCondition = new IsLessThanType();
                ((IsLessThanType)firstCondition).setPath(toJaxbPathElement(path));
                ((IsLessThanType)firstCondition).setFieldURIOrConstant(firstOperand);
                condition = firstCondition;
                return condition;
            case 54:
                firstValue = new ConstantValueType();
                if (searchGranularity == 0)
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay()))}));
                }
                else
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay())),
                            Boxing.box(Integer.valueOf(date.getHour())),
                            Boxing.box(Integer.valueOf(date.getMinute()))}));
                }
                
                firstOperand = new FieldURIOrConstantType();
                firstOperand.setConstant(firstValue);
                firstCondition = new IsLessThanOrEqualToType();
                ((IsLessThanOrEqualToType)firstCondition).setPath(toJaxbPathElement(path));
                ((IsLessThanOrEqualToType)firstCondition).setFieldURIOrConstant(firstOperand);
                condition = firstCondition;
                return condition;
            case 55:
                firstValue = new ConstantValueType();
                if (searchGranularity == 0)
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay()))}));
                }
                else
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay())),
                            Boxing.box(Integer.valueOf(date.getHour())),
                            Boxing.box(Integer.valueOf(date.getMinute()))}));
                }
                
                firstOperand = new FieldURIOrConstantType();
                firstOperand.setConstant(firstValue);
                firstCondition = new IsGreaterThanType();
                ((IsGreaterThanType)firstCondition).setPath(toJaxbPathElement(path));
                ((IsGreaterThanType)firstCondition).setFieldURIOrConstant(firstOperand);
                condition = firstCondition;
                return condition;
            case 56:
                firstValue = new ConstantValueType();
                if (searchGranularity == 0)
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay()))}));
                }
                else
                {
                    firstValue.setValue(
                        StringExtensions.format(StringDecoder.decode(new byte[]{}),
                            new Object[]{Boxing.box(Integer.valueOf(date.getYear())),
                            Boxing.box(Integer.valueOf(date.getMonth())),
                            Boxing.box(Integer.valueOf(date.getDay())),
                            Boxing.box(Integer.valueOf(date.getHour())),
                            Boxing.box(Integer.valueOf(date.getMinute()))}));
                }
                
                firstOperand = new FieldURIOrConstantType();
                firstOperand.setConstant(firstValue);
                firstCondition = new IsGreaterThanOrEqualToType();
                ((IsGreaterThanOrEqualToType)firstCondition).setPath(toJaxbPathElement(path));
                ((IsGreaterThanOrEqualToType)firstCondition).setFieldURIOrConstant(firstOperand);
                condition = firstCondition;
                return condition;
            default:
                throw new NotSupportedException(
                    StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{day}));
        }
    }
    
    @Override
    public Contact[] getContacts(String folderId)
    {
        return getContacts(folderId, 0);
    }
    
    @Override
    public Contact[] getContacts(String folderId, int propertiesToFetch)
    {
        if (folderId == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        
        if (folderId.length() == 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
        FindItemType request = new FindItemType();
        
        request.setTraversal(ItemQueryTraversalType.SHALLOW);
        request.setItemShape(new ItemResponseShapeType());
        request.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
        request.setParentFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        request.getParentFolderIds().getFolderIdOrDistinguishedFolderId().add(parseFolderId(folderId));
        FindItemResponseType response = buildRequestContext().findItem(request);
        
        if (buildRequestContext().getRequestServerVersion() == null ||
            buildRequestContext().getRequestServerVersion().getVersion() == ExchangeVersionType.EXCHANGE_2007)
        {
            if (
                response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null ||
                response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() < 1 ||
                ((ResponseMessageType)((JAXBElement)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue())
                    .getResponseClass() != ResponseClassType.SUCCESS)
            {
                if (XmlDateConverter.hasValue(getServerVersion()))
                {
                    if (getServerVersion().getMajorVersion() > 8 ||
                        (getServerVersion().getMajorVersion() == 8 && getServerVersion().getMinorVersion() > 0))
                    {
                        // Repeat the search once
                        response = buildRequestContext().findItem(request);
                    }
                }
            }
        }
        
        List contactItemsIds = new List();
        
        for (JAXBElement responseElement : response.getResponseMessages()
            .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            FindItemResponseMessageType messageResponse = (FindItemResponseMessageType)responseElement.getValue();
            
            if (messageResponse.getRootFolder() != null)
            {
                if (messageResponse.getRootFolder().getTotalItemsInView() > 0)
                {
                    for (ItemType item : messageResponse.getRootFolder().getItems()
                        .getItemOrMessageOrCalendarItem())
                    {
                        contactItemsIds.addItem(item.getItemId());
                    }
                }
            }
        }
        
        return getContactsByIds(contactItemsIds, propertiesToFetch);
    }
    
    @Override
    public Contact getContact(ObjectIdentifier objectIdentifier)
    {
        if (objectIdentifier == null)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
        return getContact(objectIdentifier.getEWSId(), 1);
    }
    
    @Override
    public Contact getContact(ObjectIdentifier objectIdentifier, int propertiesToFetch)
    {
        if (objectIdentifier == null)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
        return getContact(objectIdentifier.getEWSId(), propertiesToFetch);
    }
    
    @Override
    public Contact getContact(String contactEwsId)
    {
        return getContact(contactEwsId, 1);
    }
    
    @Override
    public Contact getContact(String contactEwsId, int propertiesToFetch)
    {
        if (StringExtensions.isNullOrEmpty(contactEwsId))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        
        ItemIdType contactId = new ItemIdType();
        contactId.setId(contactEwsId);
        List contactsId = new List();
        contactsId.addItem(contactId);
        
        Contact[] contacts = getContactsByIds(contactsId, propertiesToFetch);
        if (contacts == null || contacts.length <= 0)
        {
            return null;
        }
        
        return contacts[0];
    }
}
