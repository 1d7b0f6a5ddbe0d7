/*
 * Manages Exchange distribution lists over EWS: it deletes a list, reads its members, appends and
 * removes members, and expands a list by its email address. Each method checks its arguments,
 * builds one EWS request object and sends it through BuildRequestContext().invoke. A response
 * class other than SUCCESS becomes an ExchangeException carrying the response code name and the
 * server's message text. The fetch, add and remove methods write the change key returned by the
 * server back into the ExchangeDistributionList, so a later update through the same object sends
 * the current key. Removing members needs each MailAddress to carry the member key that
 * fetchDistributionList stores on the addresses it returns, so removal works with addresses taken
 * from a fetch result.
 */
package com.aspose.email;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.ews.EwsUtils;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExpandDLResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExpandDLType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AppendToItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DictionaryURIType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistributionListType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MemberType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MembersListType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangeDescriptionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToIndexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import javax.xml.bind.JAXBElement;

/// <summary>
/// Implements the IEWSClient interface.
/// </summary>
class EwsClient extends EWSClientImpl implements IEWSClient
{
	/// <summary>
	/// Deletes an Exchange distribution list.
	/// </summary>
	/// <param name="disList">The distribution list.</param>
	/// <param name="isPermanent">Whether to delete the distribution list permanently instead of moving it to the deleted items.</param>
	@Override
	public void deleteDistributionList(ExchangeDistributionList disList, boolean isPermanent)
	{
		// validate the arguments
		if (disList == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		// An id is required because the request names the item only by its id and change key; a
		// null or empty id fails before any server call.
		if (StringHelper.isNullOrEmpty(disList.getId()))
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));

		// create the delete item request
		DeleteItemType deleteItem = new DeleteItemType();
		// True gives a hard delete that does not keep the item; false moves the list to the
		// Deleted Items folder.
		deleteItem.setDeleteType((isPermanent) ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);
		// The id array starts empty and receives exactly one ItemIdType, so the request targets
		// only this list.
		deleteItem.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
		ItemIdType itemId = new ItemIdType();
		itemId.setId(disList.getId());
		// The change key stored on the object is sent with the id, so the request refers to the
		// version of the list the caller last saw.
		itemId.setChangeKey(disList.getChangeKey());
		deleteItem.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(itemId);

		// perform the request
		for (JAXBElement<?> responseMessage : BuildRequestContext().invoke(deleteItem).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
			if (((ResponseMessageType)responseMessage.getValue()).getResponseClass() != ResponseClassType.SUCCESS)
			{
				// Reached for the first response message whose class is not SUCCESS. Every message
				// is checked in turn, and the method returns normally only when all of them
				// succeed.
				ResponseMessageType message = ((ResponseMessageType)responseMessage.getValue());
				// The exception text is formatted from the symbolic name of the response code and
				// the server's message text.
				throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{EwsUtils.responseCodeName(((ResponseMessageType)message).getResponseCode()), ((ResponseMessageType)message).getMessageText()}));
			}
	}

	/// <summary>
	/// Fetches an Exchange distribution list.
	/// </summary>
	/// <param name="disList">The distribution list. The ChangeKey member will be updated.</param>
	/// <returns>A collection which contains the members of the distribution list.</returns>
	@Override
	public MailAddressCollection fetchDistributionList(ExchangeDistributionList disList)
	{
		// validate the arguments
		if (disList == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		// Only the id is needed here; no change key is sent in the GetItem request, and the
		// current key is read back from the response instead.
		if (StringHelper.isNullOrEmpty(disList.getId()))
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));

		// create the get item request
		GetItemType getItem = new GetItemType();
		getItem.setItemShape(new ItemResponseShapeType());
		// The full property set is requested, and the member list is read from the returned item
		// below.
		getItem.getItemShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
		getItem.setItemIds(new NonEmptyArrayOfBaseItemIdsType());
		ItemIdType itemIds = new ItemIdType();
		// The ItemIdType is added to the request before its id is set; this works because the
		// request holds the same object reference.
		getItem.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(itemIds);
		itemIds.setId(disList.getId());

		// perform the request
		ResponseMessageType responseMessage = (ResponseMessageType)((JAXBElement<?>)BuildRequestContext().invoke(getItem).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		// Only the first response message is examined, because the request carries a single item
		// id.
		if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{EwsUtils.responseCodeName(responseMessage.getResponseCode()), responseMessage.getMessageText()}));

		// A successful GetItem reply is read as an ItemInfoResponseMessageType, and its first item
		// is taken as the list.
		ItemType item = (ItemType)((ItemInfoResponseMessageType)responseMessage).getItems().getItemOrMessageOrCalendarItem().get(0);
		if (item == null)
			throw new ExchangeException(StringDecoder.decode(new byte[]{}));

		// The id could name another kind of item, such as a message; anything that is not a
		// DistributionListType is rejected here instead of being cast.
		if (!EwsUtils.isInstanceOf(item, DistributionListType.class))
			throw new ExchangeException(StringHelper.concat(new String[]{}));

		MailAddressCollection mailboxList = new MailAddressCollection();

		DistributionListType distributionList = (DistributionListType)item;

		// update the distribution list with the remote information
		disList.setChangeKey(distributionList.getItemId().getChangeKey());

		// When the returned item has no Members element, the loop is skipped and an empty
		// collection is returned.
		if (distributionList.getMembers() != null)
		{
			for (MemberType member : distributionList.getMembers().getMember())
			{
				// Each member becomes a MailAddress built from the email address of its mailbox.
				MailAddress mailbox = new MailAddress(member.getMailbox().getEmailAddress());
				// The member key is kept as the address's EWS id; deleteFromDistributionList uses
				// it to choose which entry to remove.
				mailbox.getId().setEWSId(member.getKey());

				mailboxList.addItem(mailbox);
			}
		}

		// The addresses follow the order of the server's member list; for a list with three
		// members the collection holds three addresses, each with its key.
		return mailboxList;
	}

	/// <summary>
	/// Add one or more mailboxes to an Exchange distribution list.
	/// </summary>
	/// <param name="disList">The distribution list. The ChangeKey member will be updated.</param>
	/// <param name="mailboxList">The mailbox array to add to the distribution list.</param>
	@Override
	public void addToDistributionList(ExchangeDistributionList disList, MailAddressCollection mailboxList)
	{
		// validate the arguments
		if (disList == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		if (mailboxList == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		if (StringHelper.isNullOrEmpty(disList.getId()))
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		// An empty collection is rejected because the append would carry no members.
		if (mailboxList.size() == 0)
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));

		// create the update request
		UpdateItemType updateItem = new UpdateItemType();
		// ALWAYS_OVERWRITE asks the server to apply the change even when the sent change key is
		// older than the stored one.
		updateItem.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
		updateItem.setItemChanges(new NonEmptyArrayOfItemChangesType());
		// A single ItemChangeType holds every edit for this one list.
		ItemChangeType changeItem = new ItemChangeType();
		updateItem.getItemChanges().getItemChange().add(changeItem);
		ItemIdType itemId = new ItemIdType();
		itemId.setId(disList.getId());
		itemId.setChangeKey(disList.getChangeKey());
		changeItem.setItemId(itemId);
		changeItem.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());
		// An append on the Members field adds the new members to those already on the list instead
		// of replacing them.
		AppendToItemFieldType updateField = new AppendToItemFieldType();
		changeItem.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(updateField);
		PathToUnindexedFieldType fieldPath = new PathToUnindexedFieldType();
		fieldPath.setFieldURI(UnindexedFieldURIType.DISTRIBUTIONLIST_MEMBERS);
		updateField.setPath(Factory.createFieldURI(fieldPath));

		// The appended values travel inside a DistributionListType that contains only the new
		// members.
		DistributionListType distributionList = new DistributionListType();
		distributionList.setMembers(new MembersListType());
		updateField.setDistributionList(distributionList);

		for (MailAddress mailbox : mailboxList)
		{
			// Each address yields one MemberType that carries only the email address; for two
			// addresses the request appends two members.
			MemberType member = new MemberType();
			distributionList.getMembers().getMember().add(member);
			EmailAddressType emailAddress = new EmailAddressType();
			member.setMailbox(emailAddress);
			emailAddress.setEmailAddress(mailbox.getAddress());
		}

		// perform the request
		ResponseMessageType responseMessage = (ResponseMessageType)((JAXBElement<?>)BuildRequestContext().invoke(updateItem).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		// The single change yields one response message; on success its first item carries the
		// list's new change key, which is stored below.
		if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{EwsUtils.responseCodeName(responseMessage.getResponseCode()), responseMessage.getMessageText()}));

		// update the distribution list with the remote information
		disList.setChangeKey(((ItemType)((ItemInfoResponseMessageType)responseMessage).getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getChangeKey());
	}

	/// <summary>
	/// Deletes one or more mailboxes from an Exchange distribution list.
	/// </summary>
	/// <param name="disList">The distribution list. The ChangeKey member will be updated.</param>
	/// <param name="mailboxList">The mailbox array to remove from the distribution list.</param>
	@Override
	public void deleteFromDistributionList(ExchangeDistributionList disList, MailAddressCollection mailboxList)
	{
		// validate the arguments
		if (disList == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		if (StringHelper.isNullOrEmpty(disList.getId()))
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		// An empty collection is rejected because the update would contain no deletions.
		if (mailboxList.size() == 0)
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));

		// create the update request
		UpdateItemType updateItem = new UpdateItemType();
		// The same single-change update is built as in addToDistributionList, but it holds one
		// field deletion per member instead of one append.
		updateItem.setConflictResolution(ConflictResolutionType.ALWAYS_OVERWRITE);
		updateItem.setItemChanges(new NonEmptyArrayOfItemChangesType());
		ItemChangeType changeItem = new ItemChangeType();
		updateItem.getItemChanges().getItemChange().add(changeItem);
		ItemIdType itemId = new ItemIdType();
		itemId.setId(disList.getId());
		itemId.setChangeKey(disList.getChangeKey());
		changeItem.setItemId(itemId);
		changeItem.setUpdates(new NonEmptyArrayOfItemChangeDescriptionsType());

		for (MailAddress mailbox : mailboxList)
		{
			// Each address adds its own DeleteItemField, so removing three members sends three
			// field deletions in one request.
			DeleteItemFieldType updateField = new DeleteItemFieldType();
			changeItem.getUpdates().getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(updateField);
			PathToIndexedFieldType fieldPath = new PathToIndexedFieldType();
			// Members are found by the key stored on the address, not by its email text. An
			// address without a key ends the call with an exception before any request is sent.
			if (StringHelper.isNullOrEmpty(mailbox.getId().getEWSId()))
				throw new ArgumentException(StringDecoder.decode(new byte[]{}));

			// The key is the index of the indexed member field, which selects one entry of the
			// list's member dictionary.
			fieldPath.setFieldIndex(mailbox.getId().getEWSId());
			fieldPath.setFieldURI(DictionaryURIType.DISTRIBUTIONLIST_MEMBERS_MEMBER);
			updateField.setPath(Factory.createIndexedFieldURI(fieldPath));
		}

		// perform the request
		ResponseMessageType responseMessage = (ResponseMessageType)((JAXBElement<?>)BuildRequestContext().invoke(updateItem).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		// As in addToDistributionList, success stores the change key taken from the first returned
		// item.
		if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{EwsUtils.responseCodeName(responseMessage.getResponseCode()), responseMessage.getMessageText()}));

		// update the distribution list with the remote information
		disList.setChangeKey(((ItemType)((ItemInfoResponseMessageType)responseMessage).getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getChangeKey());
	}


	/// <summary>
	/// Expands an Exchange distribution list.
	/// </summary>
	/// <param name="mailbox">The mailbox with the distribution list to expand.</param>
	/// <returns>The members of the distribution list.</returns>
	@Override
	public MailAddressCollection expandDistributionList(MailAddress mailbox)
	{
		// validate the arguments
		if (mailbox == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		// Expansion works from the email address alone; no item id or change key is involved.
		if (StringHelper.isNullOrEmpty(mailbox.getAddress()))
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));

		// create the expand request
		ExpandDLType expandDL = new ExpandDLType();
		EmailAddressType emailAddress = new EmailAddressType();
		emailAddress.setEmailAddress(mailbox.getAddress());
		// The request carries only the mailbox whose address names the list to expand.
		expandDL.setMailbox(emailAddress);

		// perform the request
		ResponseMessageType responseMessage = (ResponseMessageType)((JAXBElement<?>)BuildRequestContext().invoke(expandDL).getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
		if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
			throw new ExchangeException(StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{EwsUtils.responseCodeName(responseMessage.getResponseCode()), responseMessage.getMessageText()}));

		// The DLExpansion mailboxes are the recipients of the list as returned by the server.
		java.util.List<EmailAddressType> mailboxList = ((ExpandDLResponseMessageType)responseMessage).getDLExpansion().getMailbox();
		if (mailboxList == null)
			throw new ExchangeException(StringDecoder.decode(new byte[]{}));

		MailAddressCollection returnList = new MailAddressCollection();
		// Only the address string of each mailbox is copied. Unlike the results of
		// fetchDistributionList, these addresses get no EWS id here.
		for (EmailAddressType emailAddressMailbox : mailboxList)
			returnList.addItem(new MailAddress(emailAddressMailbox.getEmailAddress()));

		// A list that expands to no mailboxes gives an empty collection, because only a null
		// mailbox list raises an exception above.
		return returnList;
	}

}
