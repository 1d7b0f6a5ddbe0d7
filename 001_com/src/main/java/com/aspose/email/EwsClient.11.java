package com.aspose.email;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AppendToItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistributionListType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MemberType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MembersListType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangeDescriptionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;

import javax.xml.bind.JAXBElement;

/**
 * Client of the Exchange Web Services.
 */
class EwsClient extends FreeBusyParser implements IEWSClient
{
    /**
     * Creates a new distribution list on the Exchange server
     * @param dl A new distribution list to create on the server
     * @param addresss Addresses to be added to the distribution list
     * @return String ID of the created distribution list
     */
    @Override
    public String createDistributionList(ExchangeDistributionList dl, MailAddressCollection addresss) {
        if (dl == null) {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(dl.getDisplayName())) {
            throw new ArgumentException(bcj.a(new byte[]{}));
        }
        // Prepare a CreateItem request
        CreateItemType request = new CreateItemType();
        // Create an element for the ArrayOfAllItems
        request.setItems(new NonEmptyArrayOfAllItemsType());
        DistributionListType list = new DistributionListType();
        request.getItems().getItemOrMessageOrCalendarItem().add(list);
        request.setMessageDisposition(MessageDispositionType.SAVE_ONLY);

        // Prepare DisplayName for the DistributionList item
        list.setDisplayName(dl.getDisplayName());
        if (addresss != null) {
            list.setMembers(new MembersListType());
            for (MailAddress address : addresss) {
                MemberType member = new MemberType();
                list.getMembers().getMember().add(member);
                EmailAddressType t = new EmailAddressType();
                member.setMailbox(t);
                t.setEmailAddress(address.getAddress());
            }
        }

        // Get Response code
        JAXBElement<?> element = (JAXBElement<?>) buildRequestContext().execute(request)
                .getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                .get(0);
        ResponseMessageType response = (ResponseMessageType) element.getValue();
        if (response.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(
                    StringUtil.format(
                            bcj.a(new byte[]{}),
                            new Object[]{TypeCasts.toText(response.getResponseCode()),
                                    response.getMessageText()}));
        }

        ItemInfoResponseMessageType createResultMessage = (ItemInfoResponseMessageType) response;

        String listId = ((ItemType) createResultMessage.getItems()
                .getItemOrMessageOrCalendarItem().get(0)).getItemId().getId();

        String changeKey = ((ItemType) createResultMessage.getItems()
                .getItemOrMessageOrCalendarItem().get(0)).getItemId().getChangeKey();

        dl.setId(listId);
        dl.setChangeKey(changeKey);
        return listId;
    }

    /**
     * Retrieves a list of distribution lists existing on the Exchange server.
     * @return An array of ExchangeDistributionList instances describing the group information.
     */
    @Override
    public ExchangeDistributionList[] listDistributionLists() {
        FindItemType request = new FindItemType();
        request.setTraversal(ItemQueryTraversalType.SHALLOW);

        request.setItemShape(new ItemResponseShapeType());
        request.getItemShape().setBaseShape(DefaultShapeNamesType.DEFAULT);

        DistinguishedFolderIdType folder = new DistinguishedFolderIdType();
        folder.setId(DistinguishedFolderIdNameType.CONTACTS);
        request.setParentFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        request.getParentFolderIds().getFolderIdOrDistinguishedFolderId().add(folder);

        IsEqualToType restrictionItem = new IsEqualToType();
        request.setRestriction(new RestrictionType());
        request.getRestriction().getExistsOrExcludesOrIsEqualTo().add(restrictionItem);
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();

        path.setFieldURI(UnindexedFieldURIType.ITEM_ITEM_CLASS);
        restrictionItem.setPath(Factory.createFieldURI(path));

        restrictionItem.setFieldURIOrConstant(new FieldURIOrConstantType());
        restrictionItem.getFieldURIOrConstant().setConstant(new ConstantValueType());
        restrictionItem.getFieldURIOrConstant().getConstant().setValue(bcj.a(new byte[]{}));

        // Execute a request
        JAXBElement<?> element = (JAXBElement<?>) buildRequestContext().execute(request)
                .getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                .get(0);
        ResponseMessageType response = (ResponseMessageType) element.getValue();
        if (response.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(
                    StringUtil.format(
                            bcj.a(new byte[]{}),
                            new Object[]{TypeCasts.toText(response.getResponseCode()),
                                    response.getMessageText()}));
        }

        java.util.List<ItemType> list = ((FindItemResponseMessageType) response)
                .getRootFolder().getItems().getItemOrMessageOrCalendarItem();

        if (list == null) {
            return new ExchangeDistributionList[] {};
        }

        ExchangeDistributionList[] lists = new ExchangeDistributionList[list.size()];
        for (int i = 0; i < list.size(); i++) {
            DistributionListType item = (DistributionListType) list.get(i);
            lists[i] = new ExchangeDistributionList();
            lists[i].setDisplayName(item.getDisplayName());
            lists[i].setId(item.getItemId().getId());
            lists[i].setChangeKey(item.getItemId().getChangeKey());
        }
        return lists;
    }

    /**
     * Delete a distirbution list from the server.
     * @param dl An existing distribution list.
     * @param hardDelete Bypasses the recycle bin and permanently deletes the group.
     */
    @Override
    public void deleteDistributionList(ExchangeDistributionList dl, boolean hardDelete) {
        if (dl == null) {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(dl.getId())) {
            throw new ArgumentException(bcj.a(new byte[]{}));
        }
        // Prepare a DeleteItem request
        DeleteItemType request = new DeleteItemType();
        // Set the DeleteType attribute
        request.setDeleteType(hardDelete ? DisposalType.HARD_DELETE
                : DisposalType.MOVE_TO_DELETED_ITEMS);
        // Create an ItemIds element for the request
        request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
        ItemIdType item = new ItemIdType();
        item.setId(dl.getId());
        item.setChangeKey(dl.getChangeKey());
        request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()
                .add(item);

        // Get Response code
        for (JAXBElement<?> el : buildRequestContext().execute(request).getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()) {
            ResponseMessageType response = (ResponseMessageType) el.getValue();
            if (response.getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(
                        StringUtil.format(
                                bcj.a(new byte[]{}),
                                new Object[]{TypeCasts.toText(response.getResponseCode()),
                                        response.getMessageText()}));
            }
        }
    }

    /**
     * Fetches members of a distribution list
     * @param dl An existing distribution list.
     * @return Addresses of all members in a distribution list.
     */
    @Override
    public MailAddressCollection fetchDistributionList(ExchangeDistributionList dl) {
        if (dl == null) {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(dl.getId())) {
            throw new ArgumentException(bcj.a(new byte[]{}));
        }
        // Create an object reference for the request
        GetItemType request = new GetItemType();

        request.setItemShape(new ItemResponseShapeType());
        request.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        request.setItemIds(new NonEmptyArrayOfBaseItemIdsType());

        ItemIdType itemId = new ItemIdType();
        request.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()
                .add(itemId);
        itemId.setId(dl.getId());

        JAXBElement<?> element = (JAXBElement<?>) buildRequestContext().execute(request)
                .getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                .get(0);
        ResponseMessageType response = (ResponseMessageType) element.getValue();
        if (response.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(
                    StringUtil.format(
                            bcj.a(new byte[]{}),
                            new Object[]{TypeCasts.toText(response.getResponseCode()),
                                    response.getMessageText()}));
        }

        ItemType info = ((ItemInfoResponseMessageType) response).getItems()
                .getItemOrMessageOrCalendarItem().get(0);

        if (info == null) {
            throw new ExchangeException(bcj.a(new byte[]{}));
        }
        if (!TypeCasts.isInstanceOf(info, DistributionListType.class)) {
            throw new ExchangeException(StringUtil.concat(new String[] {}));
        }

        MailAddressCollection members = new MailAddressCollection();
        DistributionListType list = (DistributionListType) info;
        dl.setChangeKey(list.getItemId().getChangeKey());
        if (list.getMembers() != null) {
            for (MemberType m : list.getMembers().getMember()) {
                MailAddress address = new MailAddress(m.getMailbox().getEmailAddress());
                address.getId().setKey(m.getKey());
                members.addItem(address);
            }
        }
        return members;
    }

    /**
     * Add addresses to an existing distribution list
     * @param list An existing distribution list
     * @param addressCollection Addresses to be added
     */
    @Override
    public void addToDistributionList(ExchangeDistributionList list,
                                      final MailAddressCollection addressCollection) {
        if (list == null) {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }
        if (addressCollection == null) {
            throw new ArgumentNullException(bcj.a(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(list.getId())) {
            throw new ArgumentException(bcj.a(new byte[]{}));
        }
        if (addressCollection.size() == 0) {
            throw new ArgumentException(bcj.a(new byte[]{}));
        }
        // Prepare an UpdateItem request
        UpdateItemType request = new UpdateItemType();
        request.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
        request.setItemChanges(new NonEmptyArrayOfItemChangesType());
        ItemChangeType itemChangeType = new ItemChangeType();
        request.getItemChanges().getItemChange().add(itemChangeType);

        ItemIdType item = new ItemIdType();
        item.setId(list.getId());
        item.setChangeKey(list.getChangeKey());
        itemChangeType.setItemId(item);

        itemChangeType.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());
        AppendToItemFieldType appendToItemFieldType = new AppendToItemFieldType();
        itemChangeType.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField()
                .add(appendToItemFieldType);
        PathToUnindexedFieldType path = new PathToUnindexedFieldType();
        path.setFieldURI(UnindexedFieldURIType.DISTRIBUTIONLIST_MEMBERS);
        appendToItemFieldType.setPath(Factory.createFieldURI(path));
        DistributionListType dist = new DistributionListType();
        dist.setMembers(new MembersListType());
        appendToItemFieldType.setDistributionList(dist);
        for (MailAddress address : addressCollection) {
            MemberType mt = new MemberType();
            dist.getMembers().getMember().add(mt);
            EmailAddressType email = new EmailAddressType();
            email.setEmailAddress(address.getAddress());
            mt.setMailbox(email);
        }

        JAXBElement<?> element = (JAXBElement<?>) buildRequestContext().execute(request)
                .getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
                .get(0);
        ResponseMessageType response = (ResponseMessageType) element.getValue();
        if (response.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(
                    StringUtil.format(
                            bcj.a(new byte[]{}),
                            new Object[]{TypeCasts.toText(response.getResponseCode()),
                                    response.getMessageText()}));
        }

        ItemInfoResponseMessageType updateResultMessage = (ItemInfoResponseMessageType) response;

        ItemType t = updateResultMessage.getItems()
                .getItemOrMessageOrCalendarItem().get(0);

        list.setChangeKey(((ItemType) t).getItemId().getChangeKey());
    }

}
