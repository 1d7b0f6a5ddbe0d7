package com.aspose.email;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.helpers.Operators;
import com.aspose.email.internal.helpers.StringSwitchMap;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedPropertySetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IndexBasePointType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NotType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SearchExpressionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskStatusType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

class EWSClientImpl extends EWSClient implements IEWSClient {
    protected String text;
    private static final StringSwitchMap SWITCH_MAP;

    private static MapiPropertyTypeType fromMapiTypeCode(int message) {
        switch (message) {
            case 1:
                return MapiPropertyTypeType.NULL;
            case 2:
                return MapiPropertyTypeType.SHORT;
            case 3:
                return MapiPropertyTypeType.INTEGER;
            case 4:
                return MapiPropertyTypeType.FLOAT;
            case 5:
                return MapiPropertyTypeType.DOUBLE;
            case 6:
                return MapiPropertyTypeType.CURRENCY;
            case 7:
                return MapiPropertyTypeType.APPLICATION_TIME;
            case 10:
                return MapiPropertyTypeType.ERROR;
            case 11:
                return MapiPropertyTypeType.BOOLEAN;
            case 13:
                return MapiPropertyTypeType.OBJECT;
            case 20:
                return MapiPropertyTypeType.LONG;
            case 30:
                return MapiPropertyTypeType.STRING;
            case 31:
                return MapiPropertyTypeType.STRING;
            case 64:
                return MapiPropertyTypeType.SYSTEM_TIME;
            case 72:
                return MapiPropertyTypeType.CLSID;
            case 258:
                return MapiPropertyTypeType.BINARY;
            case 4098:
                return MapiPropertyTypeType.SHORT_ARRAY;
            case 4099:
                return MapiPropertyTypeType.INTEGER_ARRAY;
            case 4100:
                return MapiPropertyTypeType.FLOAT_ARRAY;
            case 4101:
                return MapiPropertyTypeType.DOUBLE_ARRAY;
            case 4102:
                return MapiPropertyTypeType.CURRENCY_ARRAY;
            case 4103:
                return MapiPropertyTypeType.APPLICATION_TIME_ARRAY;
            case 4116:
                return MapiPropertyTypeType.LONG_ARRAY;
            case 4126:
                return MapiPropertyTypeType.STRING_ARRAY;
            case 4127:
                return MapiPropertyTypeType.STRING_ARRAY;
            case 4160:
                return MapiPropertyTypeType.SYSTEM_TIME_ARRAY;
            case 4168:
                return MapiPropertyTypeType.CLSID_ARRAY;
            case 4354:
                return MapiPropertyTypeType.BINARY_ARRAY;
            default:
                throw new AsposeArgumentException(EncodedStrings.decode(""),
                        Operators.boxing(Integer.valueOf(message)));
        }
    }

    private static int toMapiTypeCode(MapiPropertyTypeType message) {
        switch (message) {
            case ERROR:
                return 10;
            case OBJECT:
                return 13;
            case NULL:
                return 1;
            case SHORT:
                return 2;
            case INTEGER:
                return 3;
            case FLOAT:
                return 4;
            case DOUBLE:
                return 5;
            case CURRENCY:
                return 6;
            case APPLICATION_TIME:
                return 7;
            case BOOLEAN:
                return 11;
            case LONG:
                return 20;
            case STRING:
                return 31;
            case SYSTEM_TIME:
                return 64;
            case CLSID:
                return 72;
            case BINARY:
                return 258;
            case SHORT_ARRAY:
                return 4098;
            case INTEGER_ARRAY:
                return 4099;
            case FLOAT_ARRAY:
                return 4100;
            case DOUBLE_ARRAY:
                return 4101;
            case CURRENCY_ARRAY:
                return 4102;
            case APPLICATION_TIME_ARRAY:
                return 4103;
            case LONG_ARRAY:
                return 4116;
            case STRING_ARRAY:
                return 4127;
            case SYSTEM_TIME_ARRAY:
                return 4160;
            case CLSID_ARRAY:
                return 4168;
            case BINARY_ARRAY:
                return 4354;
            default:
                throw new AsposeArgumentException(ObfuscatedStrings.decode(""),
                        Operators.boxing(message));
        }
    }

    public static Guid getPropertySet(DistinguishedPropertySetType info) {
        switch (info) {
            case MEETING:
                return KnownPropertySets.MEETING;
            case APPOINTMENT:
                return KnownPropertySets.APPOINTMENT;
            case COMMON:
                return KnownPropertySets.COMMON;
            case PUBLIC_STRINGS:
                return KnownPropertySets.PUBLIC_STRINGS;
            case ADDRESS:
                return KnownPropertySets.ADDRESS;
            case INTERNET_HEADERS:
                return KnownPropertySets.INTERNET_HEADERS;
            case CALENDAR_ASSISTANT:
                return KnownPropertySets.CALENDAR_ASSISTANT;
            case UNIFIED_MESSAGING:
                return KnownPropertySets.UNIFIED_MESSAGING;
            case TASK:
                return KnownPropertySets.TASK;
            case SHARING:
                return KnownPropertySets.SHARING;
            default:
                throw new AsposeArgumentException(ObfuscatedStrings.decode(""),
                        Operators.boxing(info));
        }

    }

    private SearchExpressionType buildTaskStatusRestriction(String message, String buffer, String b) {
        UnindexedFieldURIType fieldType = UnindexedFieldURIType.TASK_STATUS;
        PathToUnindexedFieldType fieldURI = new PathToUnindexedFieldType(); // Path
        ConstantValueType constant = new ConstantValueType(); // Value
        FieldURIOrConstantType path = new FieldURIOrConstantType();
        switch (SWITCH_MAP.indexOf(message)) {
            case 46:
            fieldURI.setFieldURI(fieldType);
            TaskStatusType status = toTaskStatusType((int) com.aspose.email.system.Enum.parse(Operators.typeOf(ExchangeTaskStatus.class), b));
            constant.setValue(ByteStrings.decode(new byte[0]) + status.ordinal());
            path.setConstant(constant);
                switch (SWITCH_MAP.indexOf(buffer)) {
                    case 47:
                        IsEqualToType requestedFolderIds = new IsEqualToType();

                        requestedFolderIds.setPath(Factory.createFieldURI(fieldURI));
                        requestedFolderIds.setFieldURIOrConstant(path);
                        return requestedFolderIds;
                    case 52:
                        IsEqualToType isEqualTo = new IsEqualToType();
                        isEqualTo.setPath(Factory.createFieldURI(fieldURI));
                        isEqualTo.setFieldURIOrConstant(path);
                        NotType notType = new NotType();
                        notType.getExistsOrExcludesOrIsEqualTo().add(
                                isEqualTo);
                        return notType;
                    default:
                        throw new NotSupportedException(StringFormatter.format(ByteStrings.decode(new byte[]{}), new Object[]{buffer}));
                }
            default:
                throw new InvalidOperationException(StringFormatter.format(ByteStrings.decode(new byte[]{}), new Object[]{message}));
        }
    }

    @Override
    public String[] listItems(String folderUri) {
        return this.listItems(folderUri, null, false);
    }

    @Override
    public String[] listItems(String folderUri, MailQuery query) {
        return this.listItems(folderUri, query, false);
    }

    @Override
    public String[] listItems(String folderUri, MailQuery query, boolean getSubfolderItems) {
        final List<ItemType> collectedItems = new List<ItemType>();
        List<String> toReturn = new List<String>();

        appendItems(collectedItems, null, folderUri, 0, query, getSubfolderItems);
        for (ItemType item : collectedItems) {
            toReturn.addItem(Operators.is(item, TaskType.class) ? getItemIdErrorMessage(item.getItemId()) : item.getItemId().getId());
        }

        return toReturn.toArray(new String[]{});
    }

    // Paging is not applied when items from sub-folders are collected
    private List<ItemType> collectItemsPage(PageInfo pageInfo, String folderUri, int itemsLimit, MailQuery query, boolean getSubfolderItems) {
        List<ItemType> collectedItems = new List<ItemType>();

        appendItems(collectedItems, (getSubfolderItems) ? null : pageInfo, folderUri, itemsLimit, query, getSubfolderItems);
        return collectedItems;
    }

    private List<ItemType> collectItems(PageInfo pageInfo, String folderUri) {
        final List<ItemType> collectedItems = new List<ItemType>();
        appendItems(collectedItems, pageInfo, folderUri, 0, null, false);
        return collectedItems;
    }

    private List<ItemType> collectFilteredItems(PageInfo pageInfo, String folderUri, MailQuery query) {
        final List<ItemType> collectedItems = new List<ItemType>();
        appendItems(collectedItems, pageInfo, folderUri, 0, query, false);
        return collectedItems;
    }

    private void appendItems(List<ItemType> collectedItems, PageInfo pageInfo, String folderUri, int itemsLimit, MailQuery query, boolean getSubfolderItems) {

        if (pageInfo != null && getSubfolderItems) {
            throw new AsposeException(StringFormatter.concat(new String[]{EncodedStrings.decode(""),
                    ByteStrings.decode(new byte[]{})}));
        }
        List<ItemType> newItems = Array.toGenericList(findItemPage(pageInfo, folderUri, itemsLimit, query));
        collectedItems.addRange(newItems);
        if (pageInfo != null || itemsLimit > 0 && collectedItems.size() >= itemsLimit || !getSubfolderItems) return;

        for (ExchangeFolderInfo subFolderInfo : listSubFolders(folderUri)) {
            appendItems(collectedItems, pageInfo, subFolderInfo.getUri(), itemsLimit - collectedItems.size(), query, getSubfolderItems);
            if (itemsLimit > 0 && collectedItems.size() >= itemsLimit) return;
        }
    }

    private ItemType[] findItemPage(PageInfo pageInfo, String folderUri, int itemsLimit, MailQuery query) {
        itemsLimit = (itemsLimit <= 0) ? Integer.MAX_VALUE : itemsLimit;
        IndexedPageViewType indexedPageViewType = new IndexedPageViewType();
        indexedPageViewType.setMaxEntriesReturned((pageInfo != null) ? pageInfo.getItemsPerPage() : itemsLimit);
        indexedPageViewType.setOffset((pageInfo != null) ? pageInfo.getPageOffset() * pageInfo.getItemsPerPage() : 0);
        indexedPageViewType.setBasePoint(IndexBasePointType.BEGINNING);

        FindItemType findItem = new FindItemType(); //request
        findItem.setTraversal(ItemQueryTraversalType.SHALLOW);
        findItem.setItemShape(new ItemResponseShapeType());
        findItem.getItemShape().setBaseShape(DefaultShapeNamesType.ID_ONLY);
        findItem.setParentFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        findItem.getParentFolderIds().getFolderIdOrDistinguishedFolderId().add(parseFolderId(folderUri));
        findItem.setIndexedPageItemView(indexedPageViewType);

        if (query != null)
            findItem.setRestriction(toRestriction(query));

        FindItemResponseType response = buildRequestContext().findItem(findItem); //response

        if (response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null ||
                response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() < 1)
            return new ItemType[0];


        FindItemResponseMessageType responseMessage = (FindItemResponseMessageType) response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0).getValue();

        if (responseMessage.getRootFolder() == null || responseMessage.getRootFolder().getItems() == null)
            return new ItemType[0];

        ItemType[] result =
                responseMessage.getRootFolder().getItems().getItemOrMessageOrCalendarItem()
                        .toArray(new ItemType[0]);
        result = result != null ? result : new ItemType[0];

        if (pageInfo != null) {
            if (responseMessage.getRootFolder().isIncludesLastItemInRange() != null)
                pageInfo.setLastPage(responseMessage.getRootFolder().isIncludesLastItemInRange());
            if (responseMessage.getRootFolder().getTotalItemsInView() != null)
                pageInfo.setTotalItemsCount(responseMessage.getRootFolder().getTotalItemsInView());
        }
        return result;
    }


}
