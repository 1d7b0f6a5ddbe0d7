/*
 * Turns task edits and distribution-list requests into EWS request objects and, for the list
 * methods, sends them through the client's request context. getTaskChanges compares an updated
 * task with its original field by field and collects one SetItemField or DeleteItemField per
 * property to change, then appends extended-property changes; it sends nothing itself.
 * createDistributionList builds a CreateItem request holding one distribution list, sends it, and
 * writes the server's item id and change key back onto the caller's object. listDistributionLists
 * runs a shallow FindItem over the Contacts folder, filtered by item class, and maps each hit to
 * an ExchangeDistributionList. Both sending methods read only the first response message and throw
 * ExchangeException when its response class is not success.
 */
package com.aspose.email;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistributionListType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MemberType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MembersListType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import javax.xml.bind.JAXBElement;

/**
 * Part of the client class; the members here call helpers reachable from it, such as toTaskType,
 * toUtcTime, toZoneTime, getTimezoneId, addExtendedPropertyChanges and buildRequestContext.
 */
class EwsClient extends EWSClientImpl implements IEWSClient
{
    /**
     * 
     * Builds the item changes that turn the original task into the updated task.
     * 
     * @param updatedTask The task with the new values.
     * @param originalTask The task as it was before.
     */
    @Override
    protected ItemChangeDescriptionType[] getTaskChanges(ExchangeTask updatedTask, ExchangeTask originalTask)
    {
        // Only originalTask is checked for null here; updatedTask is dereferenced right away, so
        // the caller must supply both. Each change below carries a fresh TaskType holding just the
        // one property it sets, so every change entry names exactly one field.
        if (originalTask == null)
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

        // The updated task is converted to its EWS form once; the set branches copy values from
        // this converted object, so conversions such as priority to importance happen in one place
        // and are not repeated per field.
        TaskType task = toTaskType(updatedTask);

        // Change entries are collected in the order the fields are checked below, and that order
        // is kept in the returned array.
        List changeList = new List();

        // Work figures only ever produce a set, never a delete; any difference between the two
        // tasks sends the converted value.
        if (updatedTask.getActualWork() != originalTask.getActualWork())
        {
            SetItemFieldType changeItem = new SetItemFieldType();
            // Factory.createFieldURI wraps the path, so getPath() returns a JAXBElement; the cast
            // on the next line reaches the PathToUnindexedFieldType inside it to set the field
            // URI.
            changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_ACTUAL_WORK);
            changeItem.setTask(new TaskType());
            changeItem.getTask().setActualWork(task.getActualWork());
            changeList.addItem(changeItem);
        }

        if (updatedTask.getTotalWork() != originalTask.getTotalWork())
        {
            SetItemFieldType changeItem = new SetItemFieldType();
            changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_TOTAL_WORK);
            changeItem.setTask(new TaskType());
            changeItem.getTask().setTotalWork(task.getTotalWork());
            changeList.addItem(changeItem);
        }

        // String fields share one rule: nothing is sent when the two values are equal; otherwise a
        // non-empty new value is set, and a null or empty one deletes the field. For example,
        // billing information going from some text to an empty string yields a DeleteItemField,
        // not a set to an empty value.
        if (!StringExtensions.equals(updatedTask.getBillingInformation(), originalTask.getBillingInformation()))
        {
            if (!StringExtensions.isNullOrEmpty(updatedTask.getBillingInformation()))
            {
                SetItemFieldType changeItem = new SetItemFieldType();
                changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_BILLING_INFORMATION);
                changeItem.setTask(new TaskType());
                changeItem.getTask().setBillingInformation(task.getBillingInformation());
                changeList.addItem(changeItem);
            }
            else
            {
                DeleteItemFieldType changeItem = new DeleteItemFieldType();
                changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_BILLING_INFORMATION);
                changeList.addItem(changeItem);
            }
        }

        // The body is also resent when only the HTML flag differs, so toggling isBodyHtml with
        // unchanged text still emits a set of the converted body; a null or empty body deletes the
        // field instead.
        if (!StringExtensions.equals(updatedTask.getBody(), originalTask.getBody())
                || updatedTask.isBodyHtml() != originalTask.isBodyHtml())
        {
            if (!StringExtensions.isNullOrEmpty(updatedTask.getBody()))
            {
                SetItemFieldType changeItem = new SetItemFieldType();
                changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                changeItem.setTask(new TaskType());
                changeItem.getTask().setBody(task.getBody());
                changeList.addItem(changeItem);
            }
            else
            {
                DeleteItemFieldType changeItem = new DeleteItemFieldType();
                changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                changeList.addItem(changeItem);
            }
        }

        // Recurrence is not compared with the original: a null pattern on the updated task always
        // emits a delete, and any pattern always emits a set, so every call yields exactly one
        // recurrence change.
        if (updatedTask.getRecurrencePattern() == null)
        {
            DeleteItemFieldType changeItem = new DeleteItemFieldType();
            changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_RECURRENCE);
            changeList.addItem(changeItem);
        }
        else
        {
            SetItemFieldType changeItem = new SetItemFieldType();
            changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_RECURRENCE);
            changeItem.setTask(new TaskType());
            changeItem.getTask().setRecurrence(task.getRecurrence());
            changeList.addItem(changeItem);
        }

        // Companies follow the same uncompared rule: a list with at least one entry is always set,
        // and a null or empty list always deletes the field, whatever the original task held.
        if (updatedTask.getCompanies() != null && updatedTask.getCompanies().size() >= 1)
        {
            SetItemFieldType changeItem = new SetItemFieldType();
            changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_COMPANIES);
            changeItem.setTask(new TaskType());
            changeItem.getTask().setCompanies(task.getCompanies());
            changeList.addItem(changeItem);
        }
        else
        {
            DeleteItemFieldType changeItem = new DeleteItemFieldType();
            changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_COMPANIES);
            changeList.addItem(changeItem);
        }

        if (!StringExtensions.equals(updatedTask.getMileage(), originalTask.getMileage()))
        {
            if (!StringExtensions.isNullOrEmpty(updatedTask.getMileage()))
            {
                SetItemFieldType changeItem = new SetItemFieldType();
                changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_MILEAGE);
                changeItem.setTask(new TaskType());
                changeItem.getTask().setMileage(task.getMileage());
                changeList.addItem(changeItem);
            }
            else
            {
                DeleteItemFieldType changeItem = new DeleteItemFieldType();
                changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_MILEAGE);
                changeList.addItem(changeItem);
            }
        }

        // Percent complete is compared directly and only set when it differs; there is no delete
        // case.
        if (updatedTask.getPercentComplete() != originalTask.getPercentComplete())
        {
            SetItemFieldType changeItem = new SetItemFieldType();
            changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_PERCENT_COMPLETE);
            changeItem.setTask(new TaskType());
            changeItem.getTask().setPercentComplete(task.getPercentComplete());
            changeList.addItem(changeItem);
        }

        // Priority is compared on the ExchangeTask but written to the EWS Importance field, using
        // the importance value that toTaskType derived.
        if (updatedTask.getPriority() != originalTask.getPriority())
        {
            SetItemFieldType changeItem = new SetItemFieldType();
            changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_IMPORTANCE);
            changeItem.setTask(new TaskType());
            changeItem.getTask().setImportance(task.getImportance());
            changeList.addItem(changeItem);
        }

        // Status is compared directly and only set when it differs.
        if (updatedTask.getStatus() != originalTask.getStatus())
        {
            SetItemFieldType changeItem = new SetItemFieldType();
            changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_STATUS);
            changeItem.setTask(new TaskType());
            changeItem.getTask().setStatus(task.getStatus());
            changeList.addItem(changeItem);
        }
        // Each date pair is normalised to UTC before comparing, using each task's own timezone id
        // and falling back to the client's timezone when the task has none.
        String origTimezone = originalTask.getTimezoneId();
        if (origTimezone == null)
            origTimezone = this.getTimezoneId();

        DateTime origDueDate = toUtcTime(originalTask.getDueDate().Clone(), origTimezone);

        String timezone = updatedTask.getTimezoneId();
        if (timezone == null)
            timezone = this.getTimezoneId();
        DateTime updatedDueDate = toUtcTime(updatedTask.getDueDate().Clone(), timezone);

        // Because the comparison is on UTC values, if toUtcTime maps 10:00 in the updated task's
        // zone and 09:00 in the original's zone to the same instant, this test is false and no
        // due-date change is sent.
        if (DateTime.op_Inequality(updatedDueDate, origDueDate))
        {
            PathToUnindexedFieldType path2 = new PathToUnindexedFieldType();
            path2.setFieldURI(UnindexedFieldURIType.TASK_DUE_DATE);

            // The clear test uses the raw local due date, not the UTC value: DateTime.MinValue on
            // the updated task means the due date was removed, so the field is deleted.
            if (DateTime.op_Equality(updatedTask.getDueDate(), DateTime.MinValue))
            {
                DeleteItemFieldType changeItem = new DeleteItemFieldType();
                changeItem.setPath(Factory.createFieldURI(path2));
                changeList.addItem(changeItem);
            }
            else
            {
                TaskType changedTask = new TaskType();
                // The timezone is resolved again with the same fallback; the UTC value is passed
                // through toZoneTime into that zone and then converted to an XML date, which is
                // what the set carries.
                timezone = updatedTask.getTimezoneId();
                if (timezone == null)
                    timezone = this.getTimezoneId();
                changedTask.setDueDate(
                        XmlDateConverter.toXmlDate(toZoneTime(updatedDueDate.Clone(), timezone).Clone()));

                SetItemFieldType changeItem = new SetItemFieldType();
                changeItem.setPath(Factory.createFieldURI(path2));
                // update the task
                changeItem.setTask(changedTask);
                changeList.addItem(changeItem);
            }
        }

        // Start date repeats the due-date steps: UTC comparison with per-task timezone fallback,
        // MinValue meaning delete, and otherwise a set of the zone-converted value.
        origTimezone = originalTask.getTimezoneId();
        if (origTimezone == null)
            origTimezone = this.getTimezoneId();
        DateTime origStartDate = toUtcTime(originalTask.getStartDate().Clone(), origTimezone);

        timezone = updatedTask.getTimezoneId();
        if (timezone == null)
            timezone = this.getTimezoneId();
        DateTime updatedStartDate = toUtcTime(updatedTask.getStartDate().Clone(), timezone);

        if (DateTime.op_Inequality(origStartDate, updatedStartDate))
        {
            PathToUnindexedFieldType path = new PathToUnindexedFieldType();
            path.setFieldURI(UnindexedFieldURIType.TASK_START_DATE);
            if (DateTime.op_Equality(updatedTask.getStartDate(), DateTime.MinValue))
            {
                DeleteItemFieldType changeItem = new DeleteItemFieldType();
                changeItem.setPath(Factory.createFieldURI(path));
                changeList.addItem(changeItem);
            }
            else
            {
                TaskType changedTask = new TaskType();
                timezone = updatedTask.getTimezoneId();
                if (timezone == null)
                    timezone = this.getTimezoneId();
                changedTask.setStartDate(
                        XmlDateConverter.toXmlDate(toZoneTime(updatedStartDate.Clone(), timezone).Clone()));

                SetItemFieldType changeItem = new SetItemFieldType();
                changeItem.setPath(Factory.createFieldURI(path));

                changeItem.setTask(changedTask);
                changeList.addItem(changeItem);
            }
        }

        // Complete date follows the same pattern again, with its own DeleteItemField or
        // SetItemField on the task complete-date field.
        origTimezone = originalTask.getTimezoneId();
        if (origTimezone == null)
            origTimezone = this.getTimezoneId();
        DateTime origCompleteDate = toUtcTime(originalTask.getCompleteDate().Clone(), origTimezone);

        timezone = updatedTask.getTimezoneId();
        if (timezone == null)
            timezone = this.getTimezoneId();
        DateTime updatedCompletDate = toUtcTime(updatedTask.getCompleteDate().Clone(), timezone);

        if (DateTime.op_Inequality(origCompleteDate, updatedCompletDate))
        {
            PathToUnindexedFieldType path = new PathToUnindexedFieldType();
            path.setFieldURI(UnindexedFieldURIType.TASK_COMPLETE_DATE);
            if (DateTime.op_Equality(updatedTask.getCompleteDate(), DateTime.MinValue))
            {
                DeleteItemFieldType changeItem = new DeleteItemFieldType();
                changeItem.setPath(Factory.createFieldURI(path));
                changeList.addItem(changeItem);
            }
            else
            {
                TaskType changedTask = new TaskType();
                timezone = updatedTask.getTimezoneId();
                if (timezone == null)
                    timezone = this.getTimezoneId();
                changedTask.setCompleteDate(
                        XmlDateConverter.toXmlDate(toZoneTime(updatedCompletDate.Clone(), timezone).Clone()));

                SetItemFieldType changeItem = new SetItemFieldType();
                changeItem.setPath(Factory.createFieldURI(path));

                changeItem.setTask(changedTask);
                changeList.addItem(changeItem);
            }
        }

        // Compare reminder time properties
        origTimezone = originalTask.getTimezoneId();
        if (origTimezone == null)
            origTimezone = this.getTimezoneId();
        DateTime origReminderDate = toUtcTime(originalTask.getReminderDate().Clone(), origTimezone);

        timezone = updatedTask.getTimezoneId();
        if (timezone == null)
            timezone = this.getTimezoneId();
        DateTime updatedReminderDate = toUtcTime(updatedTask.getReminderDate().Clone(), timezone);
        if (DateTime.op_Inequality(origReminderDate, updatedReminderDate))
        {

            // if the reminder date was reset then clear the reminder-is-set property
            if (DateTime.op_Equality(updatedTask.getReminderDate(), DateTime.MinValue))
            {
                // Clearing the reminder emits a set of ReminderIsSet to false rather than a
                // delete; no change is emitted for the due-by field in this case.
                PathToUnindexedFieldType path = new PathToUnindexedFieldType();
                path.setFieldURI(UnindexedFieldURIType.ITEM_REMINDER_IS_SET);
                TaskType changedTask = new TaskType();
                changedTask.setReminderIsSet(false);

                SetItemFieldType changeItem = new SetItemFieldType();
                changeItem.setPath(Factory.createFieldURI(path));

                changeItem.setTask(changedTask);
                changeList.addItem(changeItem);
            }
            else
            {
                // A new reminder time sets only ReminderDueBy, converted back to the updated
                // task's zone like the other dates; this branch emits no ReminderIsSet change.
                PathToUnindexedFieldType path = new PathToUnindexedFieldType();
                path.setFieldURI(UnindexedFieldURIType.ITEM_REMINDER_DUE_BY);
                TaskType changedTask = new TaskType();

                timezone = updatedTask.getTimezoneId();
                if (timezone == null)
                    timezone = this.getTimezoneId();

                changedTask.setReminderDueBy(XmlDateConverter
                        .toXmlDate(toZoneTime(updatedReminderDate.Clone(), timezone).Clone()));
                SetItemFieldType changeItem = new SetItemFieldType();
                changeItem.setPath(Factory.createFieldURI(path));
                changeItem.setTask(changedTask);
                changeList.addItem(changeItem);
            }
        }

        // Subject uses the shared string rule and is written to the item subject field, so an
        // emptied subject deletes it.
        if (!StringExtensions.equals(updatedTask.getSubject(), originalTask.getSubject()))
        {
            if (!StringExtensions.isNullOrEmpty(updatedTask.getSubject()))
            {
                SetItemFieldType changeItem = new SetItemFieldType();
                changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
                changeItem.setTask(new TaskType());
                changeItem.getTask().setSubject(task.getSubject());
                changeList.addItem(changeItem);
            }
            else
            {
                DeleteItemFieldType changeItem = new DeleteItemFieldType();
                changeItem.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType) changeItem.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
                changeList.addItem(changeItem);
            }
        }

        // The same list is passed in, so whatever changes addExtendedPropertyChanges adds for the
        // updated task come after all the built-in fields.
        addExtendedPropertyChanges(changeList, updatedTask);

        // The recurrence and companies checks each always add one entry, so the list holds at
        // least two items and the returned array is never empty; sizing the array to the list lets
        // toArray fill it exactly.
        return (ItemChangeDescriptionType[]) changeList
                .toArray(new ItemChangeDescriptionType[changeList.size()]);
    }

    /**
     * 
     * Create new distribution list in ews
     * 
     * @param distributionList The distribution list.
     * @param mac The members to add, or null.
     */
    @Override
    public String createDistributionList(ExchangeDistributionList distributionList, MailAddressCollection mac)
    {
        // Both the list and its display name are required; a null list throws
        // ArgumentNullException, and a null or empty name throws ArgumentException before any
        // request is built.
        if (distributionList == null)
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

        if (StringExtensions.isNullOrEmpty(distributionList.getDisplayName()))
            throw new ArgumentException(EncodedStrings.decode(new byte[]{}));

        // The CreateItem request holds a single distribution list, and SAVE_ONLY stores it without
        // sending it as a message.
        CreateItemType cit = new CreateItemType();
        cit.setItems(new NonEmptyArrayOfAllItemsType());
        DistributionListType item = new DistributionListType();

        // The item is added to the request before its fields are set; the request holds this same
        // object, so the later setters still reach what is sent.
        cit.getItems().getItemOrMessageOrCalendarItem().add(item);
        cit.setMessageDisposition(MessageDispositionType.SAVE_ONLY);
        item.setDisplayName(distributionList.getDisplayName());

        // Members are attached only when a collection is given: a non-null but empty collection
        // still attaches an empty Members list, while null leaves Members unset. Each address
        // becomes a member whose mailbox holds only the email address.
        if (mac != null)
        {

            MembersListType list = new MembersListType();
            item.setMembers(list);
            for (MailAddress ma : mac)
            {
                MemberType member = new MemberType();
                list.getMember().add(member);
                EmailAddressType emailAddr = new EmailAddressType();
                member.setMailbox(emailAddr);
                emailAddr.setEmailAddress(ma.getAddress());
            }
        }

        // Only the first response message is read, matching the one item sent; its JAXBElement
        // wrapper is unwrapped to reach the message itself.
        ResponseMessageType responseMessage =
                (ResponseMessageType) ((JAXBElement) buildRequestContext().execute(cit).getResponseMessages().
                        getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().
                        get(0)).getValue();

        // A non-success response class throws ExchangeException built from the formatted response
        // code and the server's message text; nothing is written back to the list in that case.
        if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringExtensions.format(
                    EncodedStrings.decode(new byte[]{}), new Object[]{ArrayHelper.formatCode(responseMessage.getResponseCode()),
                    responseMessage.getMessageText()}));
        }
        // On success the message is treated as an ItemInfoResponseMessageType; the first returned
        // item's id and change key are copied onto the caller's distributionList, and the id is
        // also the return value.
        ItemInfoResponseMessageType iirm = (ItemInfoResponseMessageType) responseMessage;
        String id = ((ItemType) iirm.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getId();
        String changeKey = ((ItemType) iirm.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getChangeKey();
        distributionList.setId(id);
        distributionList.setChangeKey(changeKey);
        return id;
    }

    /**
     * Finds distribution lists in the Contacts folder and returns them with only display name, id
     * and change key filled in; members are not read here.
     */
    @Override
    public ExchangeDistributionList[] listDistributionLists()
    {
        FindItemType fit = new FindItemType();
        // SHALLOW traversal lists the searched folder's own items.
        fit.setTraversal(ItemQueryTraversalType.SHALLOW);

        ItemResponseShapeType itemShapes = new ItemResponseShapeType();
        itemShapes.setBaseShape(DefaultShapeNamesType.DEFAULT);
        fit.setItemShape(itemShapes);

        DistinguishedFolderIdType fid =
                new DistinguishedFolderIdType();
        fid.setId(DistinguishedFolderIdNameType.CONTACTS);

        // The search covers exactly one parent folder, the distinguished Contacts folder, so lists
        // kept in other folders are not returned.
        fit.setParentFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        fit.getParentFolderIds().getFolderIdOrDistinguishedFolderId().add(fid);

        // The restriction keeps only items whose item class equals the constant set below, so
        // other items in Contacts are filtered out on the server side of the request.
        IsEqualToType restriction = new IsEqualToType();
        fit.setRestriction(new RestrictionType());
        fit.getRestriction().getExistsOrExcludesOrIsEqualTo().add(restriction);

        PathToUnindexedFieldType pathToFieldURI = new PathToUnindexedFieldType();
        pathToFieldURI.setFieldURI(UnindexedFieldURIType.ITEM_ITEM_CLASS);

        restriction.setPath(Factory.createFieldURI(pathToFieldURI));
        // The comparison is against a constant rather than another field, so FieldURIOrConstant
        // carries only a ConstantValueType.
        restriction.setFieldURIOrConstant(new FieldURIOrConstantType());
        restriction.getFieldURIOrConstant().setConstant(new ConstantValueType());
        restriction.getFieldURIOrConstant().getConstant().setValue(EncodedStrings.decode(new byte[]{}));

        // As in createDistributionList, only the first response message is examined, and a
        // non-success class becomes an ExchangeException carrying the formatted code and message
        // text.
        ResponseMessageType responseMessage =
                (ResponseMessageType) ((JAXBElement) buildRequestContext().execute(fit).getResponseMessages().
                        getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().
                        get(0)).getValue();

        if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringExtensions.format(
                    EncodedStrings.decode(new byte[]{}), new Object[]{ArrayHelper.formatCode(responseMessage.getResponseCode()),
                    responseMessage.getMessageText()}));
        }

        FindItemResponseMessageType iirm = (FindItemResponseMessageType) responseMessage;
        // A null item list yields a zero-length array instead of null.
        java.util.List items = iirm.getRootFolder().getItems().getItemOrMessageOrCalendarItem();

        if (items == null)
        {
            return new ExchangeDistributionList[0];
        }

        // The result array has one slot per found item and is filled by index, so it keeps the
        // order in which the server returned them.
        ExchangeDistributionList[] distributionListCollection = new ExchangeDistributionList[items.size()];

        for (int i = 0; i < items.size(); i++)
        {
            // Each item is cast to DistributionListType, relying on the item-class restriction to
            // keep other item types out of the result.
            DistributionListType listType = (DistributionListType) items.get(i);
            ExchangeDistributionList edl = new ExchangeDistributionList();
            distributionListCollection[i] = edl;
            edl.setDisplayName(listType.getDisplayName());
            edl.setId(listType.getItemId().getId());
            edl.setChangeKey(listType.getItemId().getChangeKey());
        }
        return distributionListCollection;
    }

}
