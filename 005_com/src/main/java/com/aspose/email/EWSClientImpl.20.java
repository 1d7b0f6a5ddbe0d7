package com.aspose.email;
import com.aspose.email.internal.lang.IntegerExtensions;
import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.internal.objects.ObjectWrapper;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AffectedTaskOccurrencesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import javax.xml.bind.JAXBElement;
import javax.xml.datatype.XMLGregorianCalendar;

class EWSClientImpl  extends EWSClient implements IEWSClient {

    protected String mailbox;
    protected List<PropertyDescriptor> calendarProperties = new List<>();
    protected List<PropertyDescriptor> itemProperties = new List<>();
    
    // Protected Methods
    protected ItemChangeDescriptionType[] getTaskChanges(ExchangeTask new__, ExchangeTask old)
    {
        if (old == null) 
        {
            throw new ArgumentNullException(ByteArrayStrings.decode(new byte[]{}));
        }

        TaskType newTask = toTaskType(new__);

        List<ItemChangeDescriptionType> changes = new List<ItemChangeDescriptionType>();

        // ACTUAL WORK
        if (new__.getActualWork() != old.getActualWork())
        {
            SetItemFieldType change = new SetItemFieldType();
            change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_ACTUAL_WORK);
            change.setTask(new TaskType());
            change.getTask().setActualWork(newTask.getActualWork());
            changes.addItem(change);
        }

        // TOTAL WORK
        if (new__.getTotalWork() != old.getTotalWork())
        {
            SetItemFieldType change = new SetItemFieldType();
            change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_TOTAL_WORK);
            change.setTask(new TaskType());
            change.getTask().setTotalWork(newTask.getTotalWork());
            changes.addItem(change);
        }

        // BILLING INFORMATION
        if (!StringExtensions.equals(new__.getBillingInformation(), old.getBillingInformation()))
            if (!StringExtensions.isNullOrEmpty(new__.getBillingInformation()))
            {
                SetItemFieldType change = new SetItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_BILLING_INFORMATION);
                change.setTask(new TaskType());
                change.getTask().setBillingInformation(newTask.getBillingInformation());
                changes.addItem(change);
            }
            else
            {
                DeleteItemFieldType change = new DeleteItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_BILLING_INFORMATION);
                changes.addItem(change);
            }

        // BODY
        if (!StringExtensions.equals(new__.getBody(), old.getBody()) || new__.isBodyHtml() != old.isBodyHtml())
            if (!StringExtensions.isNullOrEmpty(new__.getBody()))
            {
                SetItemFieldType change = new SetItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                change.setTask(new TaskType());
                change.getTask().setBody(newTask.getBody());
                changes.addItem(change);
            }
            else
            {
                DeleteItemFieldType change = new DeleteItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                changes.addItem(change);
            }

        // RECURRENCE
        if (new__.getRecurrencePattern() == null)
        {
            DeleteItemFieldType change = new DeleteItemFieldType();
            change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_RECURRENCE);
            changes.addItem(change);
        }
        else
        {
            SetItemFieldType change = new SetItemFieldType();
            change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_RECURRENCE);
            change.setTask(new TaskType());
            change.getTask().setRecurrence(newTask.getRecurrence());
            changes.addItem(change);
        }

        // COMPANIES
        if (new__.getCompanies() == null || new__.getCompanies().size() < 1)
        {
            DeleteItemFieldType change = new DeleteItemFieldType();
            change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_COMPANIES);
            changes.addItem(change);
        }
        else
        {
            SetItemFieldType change = new SetItemFieldType();
            change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_COMPANIES);
            change.setTask(new TaskType());
            change.getTask().setCompanies(newTask.getCompanies());
            changes.addItem(change);
        }

        // DUE DATE
        if (DateTime.op_Inequality(new__.getDueDateInternal(), old.getDueDateInternal()))
            if (DateTime.op_Equality(new__.getDueDateInternal(), DateTime.MinValue))
            {
                DeleteItemFieldType change = new DeleteItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_DUE_DATE);
                changes.addItem(change);
            }
            else
            {
                SetItemFieldType change = new SetItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_DUE_DATE);
                change.setTask(new TaskType());
                change.getTask().setDueDate((XMLGregorianCalendar)newTask.getDueDate().clone());
                changes.addItem(change);
            }

        // MILEAGE
        if (!StringExtensions.equals(new__.getMileage(), old.getMileage()))
            if (!StringExtensions.isNullOrEmpty(new__.getMileage()))
            {
                SetItemFieldType change = new SetItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_MILEAGE);
                change.setTask(new TaskType());
                change.getTask().setMileage(newTask.getMileage());
                changes.addItem(change);
            }
            else
            {
                DeleteItemFieldType change = new DeleteItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_MILEAGE);
                changes.addItem(change);
            }

        // PERCENT COMPLETE
        if (new__.getPercentComplete() != old.getPercentComplete())
        {
            SetItemFieldType change = new SetItemFieldType();
            change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_PERCENT_COMPLETE);
            change.setTask(new TaskType());
            change.getTask().setPercentComplete(newTask.getPercentComplete());
            changes.addItem(change);
        }

        // PRIORITY
        if (new__.getPriority() != old.getPriority())
        {
            SetItemFieldType change = new SetItemFieldType();
            change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_IMPORTANCE);
            change.setTask(new TaskType());
            change.getTask().setImportance(newTask.getImportance());
            changes.addItem(change);
        }

        // STATUS
        if (new__.getStatus() != old.getStatus())
        {
            SetItemFieldType change = new SetItemFieldType();
            change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_STATUS);
            change.setTask(new TaskType());
            change.getTask().setStatus(newTask.getStatus());
            changes.addItem(change);
        }

        // START DATE
        if (DateTime.op_Inequality(new__.getStartDateInternal(), old.getStartDateInternal()))
            if (DateTime.op_Equality(new__.getStartDateInternal(), DateTime.MinValue))
            {
                DeleteItemFieldType change = new DeleteItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_START_DATE);
                changes.addItem(change);
            }
            else
            {
                SetItemFieldType change = new SetItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_START_DATE);
                change.setTask(new TaskType());
                change.getTask().setStartDate((XMLGregorianCalendar)newTask.getStartDate().clone());
                changes.addItem(change);
            }

        // COMPLETE DATE
        if (DateTime.op_Inequality(new__.getCompleteDateInternal(), old.getCompleteDateInternal()))
            if (DateTime.op_Equality(new__.getCompleteDateInternal(), DateTime.MinValue))
            {
                DeleteItemFieldType change = new DeleteItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_COMPLETE_DATE);
                changes.addItem(change);
            }
            else
            {
                SetItemFieldType change = new SetItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_COMPLETE_DATE);
                change.setTask(new TaskType());
                change.getTask().setCompleteDate((XMLGregorianCalendar)newTask.getCompleteDate().clone());
                changes.addItem(change);
            }

        // REMINDER
        if (DateTime.op_Inequality(new__.getReminderDueByInternal(), old.getReminderDueByInternal()))
            if (DateTime.op_Equality(new__.getReminderDueByInternal(), DateTime.MinValue))
            {
                SetItemFieldType change = new SetItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_REMINDER_IS_SET);
                change.setTask(new TaskType());
                change.getTask().setReminderIsSet(false);
                changes.addItem(change);
            }
            else
            {
                SetItemFieldType change = new SetItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_REMINDER_DUE_BY);
                change.setTask(new TaskType());
                change.getTask().setReminderDueBy((XMLGregorianCalendar)newTask.getReminderDueBy().clone());
                changes.addItem(change);
            }

        // SUBJECT
        if (!StringExtensions.equals(new__.getSubject(), old.getSubject()))
            if (!StringExtensions.isNullOrEmpty(new__.getSubject()))
            {
                SetItemFieldType change = new SetItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
                change.setTask(new TaskType());
                change.getTask().setSubject(newTask.getSubject());
                changes.addItem(change);
            }
            else
            {
                DeleteItemFieldType change = new DeleteItemFieldType();
                change.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)change.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
                changes.addItem(change);
            }

        // EXTENDED PROPERTIES
        addExtendedPropertyChanges(changes, new__);

        return changes.toArray(new ItemChangeDescriptionType[0]);
    }

    protected void addExtendedPropertyChanges(List<ItemChangeDescriptionType> changes, ExchangeTask new__)
    {
        for (PropertyDescriptor propertyDescriptor : calendarProperties)
        {
            PathToExtendedFieldType path = toExtendedFieldPath(propertyDescriptor);

            if (new__.getExtendedPropertyValues().containsKey(propertyDescriptor))
            {
                ExtendedPropertyType extendedProperty = toExtendedProperty(propertyDescriptor, new__.getExtendedPropertyValues().get_Item(propertyDescriptor));
                TaskType setTask = new TaskType();
                setTask.getExtendedProperty().add(extendedProperty);
                SetItemFieldType change = new SetItemFieldType();
                change.setPath(toJaxbPathElement((BasePathToElementType) path));
                change.setTask(setTask);
                changes.addItem(change);
            }
            else
            {
                DeleteItemFieldType change = new DeleteItemFieldType();
                change.setPath(toJaxbPathElement((BasePathToElementType) path));
                changes.addItem(change);
            }
        }
    }
    
    /**
     * Deletes specified item from user's mailbox.
     * @param id The string representation of the ID to delete.
     */
    @Override
    public void deleteTask(String id)
    {
        deleteTask(id, 0);
    }
    
    /**
     * Deletes specified items from user's mailbox.
     * @param ids The string representation of items IDs to delete.
     * @param options The delete options.
     */
    @Override
    public void deleteTasks(StringCollection ids, int options)
    {
        if (ids == null) 
        {
            throw new ArgumentException(ByteArrayStrings.decode(new byte[]{}));
        }

        if (ids.size() < 1) return;

        DeleteItemType deleteItemType = new DeleteItemType();
        // bit 0 of the options requests a hard delete
        deleteItemType.setDeleteType((options & 1) == 1 ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);
        deleteItemType.setAffectedTaskOccurrences(AffectedTaskOccurrencesType.ALL_OCCURRENCES);
        deleteItemType.setItemIds(new NonEmptyArrayOfBaseItemIdsType());

        for (String id : ids)
        {
            ItemIdType itemIdType = new ItemIdType();
            deleteItemType.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(itemIdType);
            itemIdType.setId(parseItemId(id).getId());
        }

        for (JAXBElement jaxbElement : getExchangeService().deleteItem(deleteItemType).getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
        {
            ResponseMessageType responseMessageType = (ResponseMessageType) jaxbElement.getValue();
            if (responseMessageType.getResponseClass() != ResponseClassType.SUCCESS)
            {
                throw new ExchangeException(StringExtensions.format(ByteArrayStrings.decode(new byte[]{}), new Object[]{ObjectWrapper.wrap(responseMessageType.getResponseCode()), responseMessageType.getMessageText()}));
            }
        }
    }
    
    /**
     * Deletes an item from user's mailbox.
     * @param id The string representation of the task ID to delete.
     * @param options The delete options.
     */
    @Override
    public void deleteTask(String id, int options)
    {
        StringCollection ids = new StringCollection();
        ids.addItem(id);
        deleteTasks(ids, options);
    }
    
    protected static String getItemIdErrorMessage(ItemIdType itemId)
    {
        return itemId != null && !StringExtensions.isNullOrEmpty(itemId.getId()) ? StringExtensions.format(ByteArrayStrings.decode(new byte[]{}), new Object[]{ObjectWrapper.wrap(Integer.valueOf(itemId.getId().length())), itemId.getId(), itemId.getChangeKey()}) : null;
    }

    protected static boolean tryParseItemId(String _string, ItemIdType[] value)
    {
        value[0] = null;
        if (StringExtensions.isNullOrEmpty(_string)) 
        {
            return false;
        }

        int colonPosition = StringExtensions.indexOf(_string, ':');
        if (colonPosition < 0) return false;

        int[] length = {0};
        if (!IntegerExtensions.tryParse(StringExtensions.substring(_string, 0, colonPosition), length)
            || length[0] < 0
            || length[0] >= _string.length())
        {
            return false;
        }

        value[0] = new ItemIdType();
        value[0].setId(StringExtensions.substring(_string, colonPosition + 1, length[0]));
        value[0].setChangeKey(StringExtensions.substring(_string, colonPosition + 1 + length[0]));

        return true;
    }
    
    static ItemIdType parseItemId(String _string)
    {
        if (StringExtensions.isNullOrEmpty(_string)) throw new AsposeArgumentException(ByteArrayStrings.decode(new byte[]{}));

        int colonPosition = StringExtensions.indexOf(_string, ':');
        if (colonPosition < 0) throw new AsposeArgumentException(ByteArrayStrings.decode(new byte[]{}));

        int[] length = {0};
        if (!IntegerExtensions.tryParse(StringExtensions.substring(_string, 0, colonPosition), length)
            || length[0] < 0
            || length[0] >= _string.length())
        {
            throw new AsposeArgumentException(ByteArrayStrings.decode(new byte[]{}));
        }

        ItemIdType id = new ItemIdType();
        id.setId(StringExtensions.substring(_string, colonPosition + 1, length[0]));
        id.setChangeKey(StringExtensions.substring(_string, colonPosition + 1 + length[0]));

        return id;
    }
}
