package com.aspose.email;

import com.aspose.email.internal.common.StringExtensions;
import com.aspose.email.internal.types.TypeExtensions;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServerTimeZonesResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServerTimeZonesResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetServerTimeZonesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.PlayOnPhoneResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.PlayOnPhoneType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfTimeZoneIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

import javax.xml.bind.JAXBElement;

class EwsClient extends FreeBusyParser implements IEWSClient
{
    // Methods
    
    /**
     * Plays complex content of voice mail at PBX phone.
     * @param itemId Maps to an EWS PlayOnPhoneType object.If the Item isn't found, throws an exception.
     * @param dialString A string that contains the phone number to which the server calls.
     * @return The phoneCallId of the playing voice mail call.
     */
    @Override
    public String playOnPhone(String itemId, String dialString)
    {
        ItemIdType item = new ItemIdType();
        item.setId(itemId);

        PlayOnPhoneType request = new PlayOnPhoneType();
        request.setItemId(item);
        request.setDialString(dialString);

        PlayOnPhoneResponseMessageType response = getWebServiceClient().playOnPhone(request);

        if (response.getResponseClass() == ResponseClassType.SUCCESS)
            return response.getPhoneCallId() != null ? response.getPhoneCallId().getId() : null;
        else
            throw new ExchangeException(StringExtensions.format(EncodedStrings.decode(new byte[]{}),
                                       new Object[]{TypeExtensions.<ResponseCodeType>toString(response.getResponseCode()), response.getMessageText()}));
    }

    @Override
    public String[] getServerTimeZoneIds()
    {
        return fetchServerTimeZoneIds(null);
    }

    @Override
    public String[] getServerTimeZoneIds(final String... elementIDs)
    {
        final IGenericEnumerable<String> elementIDsList = Array.toGenericList(elementIDs);
        return fetchServerTimeZoneIds(elementIDsList);
    }

    /**
     * Gets or sets the timezone for date/time fields in Exchange command and query responses.
     */
    @Override
    public String getTimezoneId()
    {
        synchronized (stateLock)
        {
            return timezoneId;
        }
    }

    @Override
    public void setTimezoneId(final String value)
    {
        synchronized (stateLock)
        {
            if (StringExtensions.equalsOptions(timezoneId , value , StringComparison.ordinal()))
                return;

            final ExchangeWebServiceClient service = getWebServiceClient();

            final GetServerTimeZonesType request = new GetServerTimeZonesType();
            {
                request.setIds(new NonEmptyArrayOfTimeZoneIdType());
                request.getIds().getId().add(value);
                request.setReturnFullTimeZoneData(true);
            }
            final GetServerTimeZonesResponseType response = service.getServerTimeZones(request);

            final java.util.List responseMessages = response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage();
            final GetServerTimeZonesResponseMessageType responseMessage = TypeExtensions.<GetServerTimeZonesResponseMessageType>cast(
                response != null && responseMessages != null && responseMessages.size() > 0
                    ? ( (ResponseMessageType)((JAXBElement)responseMessages.get(0)).getValue() )
                    : null
            , GetServerTimeZonesResponseMessageType.class);

            if (responseMessage != null && responseMessage.getResponseCode() == ResponseCodeType.NO_ERROR)
            {
                if (responseMessage.getTimeZoneDefinitions() != null && responseMessage.getTimeZoneDefinitions().getTimeZoneDefinition() != null && responseMessage.getTimeZoneDefinitions().getTimeZoneDefinition().size() > 0)
                    this.timeZone = responseMessage.getTimeZoneDefinitions().getTimeZoneDefinition().get(0);
            }

            // If we couldn't do a full correct lookup, just fill in the timezone
            // the best we can - using the ID.
            if (this.timeZone == null)
            {
                this.timeZone = new TimeZoneDefinitionType();
                this.timeZone.setId(value);
            }

            this.timezoneId = value;
        }
    }

    /**
     * Retrieves the ids of the timezone definitions on the server, filtered by the specified Ids if any are provided.
     */
    public String[] fetchServerTimeZoneIds(IGenericEnumerable<String> elementIDs)
    {
        final GetServerTimeZonesType timeZonesRequest = new GetServerTimeZonesType();
        if (elementIDs != null)
        {
            final List<String> elementIDList = new List<String>();
            elementIDList.addRange(elementIDs);

            if (elementIDList.size() > 0)
            {
                timeZonesRequest.setIds(new NonEmptyArrayOfTimeZoneIdType());
                timeZonesRequest.getIds().getId().addAll(elementIDList);
            }
        }

        final GetServerTimeZonesResponseType response = getWebServiceClient().getServerTimeZones(timeZonesRequest);
        GetServerTimeZonesResponseMessageType responseMessage = (GetServerTimeZonesResponseMessageType)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0).getValue();

        if (responseMessage.getResponseClass() == ResponseClassType.SUCCESS)
        {
            String[] ids = new String[0];
            if (responseMessage.getTimeZoneDefinitions() != null && responseMessage.getTimeZoneDefinitions().getTimeZoneDefinition() != null)
            {
                ids = new String[responseMessage.getTimeZoneDefinitions().getTimeZoneDefinition().size()];

                int i = 0;
                for (TimeZoneDefinitionType tz: responseMessage.getTimeZoneDefinitions().getTimeZoneDefinition())
                {
                    ids[i++] = tz.getId();
                }
            }
            return ids;
        }
        else
        {
            throw new ExchangeException(StringExtensions.format(
                         EncodedStrings.decode(new byte[]{}),
                         new Object[]{TypeExtensions.<ResponseCodeType>toString(responseMessage.getResponseCode()),
                         responseMessage.getMessageText()}));
        }
    }

    /**
     * Builds the change list of a Task item using the changes between the two given tasks.
     *
     * @param task the modified task.
     * @param oldTask the original task to compare against.
     */
    @Override
    protected ItemChangeDescriptionType[] buildTaskChanges(ExchangeTask task, ExchangeTask oldTask)
    {
        if (oldTask == null)
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

        TaskType taskType = toTaskType(task);
        List<ItemChangeDescriptionType> changes = new List<ItemChangeDescriptionType>();

        if (task.getActualWork() != oldTask.getActualWork())
        {
            SetItemFieldType setActualWork = new SetItemFieldType();
            setActualWork.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setActualWork.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_ACTUAL_WORK);
            setActualWork.setTask(new TaskType());
            setActualWork.getTask().setActualWork(taskType.getActualWork());
            changes.addItem(setActualWork);
        }

        if (task.getTotalWork() != oldTask.getTotalWork())
        {
            SetItemFieldType setTotalWork = new SetItemFieldType();
            setTotalWork.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setTotalWork.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_TOTAL_WORK);
            setTotalWork.setTask(new TaskType());
            setTotalWork.getTask().setTotalWork(taskType.getTotalWork());
            changes.addItem(setTotalWork);
        }

        if (!StringExtensions.equals(task.getBillingInformation(), oldTask.getBillingInformation()))
        {
            if (!StringExtensions.isNullOrEmpty(task.getBillingInformation()))
            {
                SetItemFieldType setBillingInfo = new SetItemFieldType();
                setBillingInfo.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)setBillingInfo.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_BILLING_INFORMATION);
                setBillingInfo.setTask(new TaskType());
                setBillingInfo.getTask().setBillingInformation(taskType.getBillingInformation());
                changes.addItem(setBillingInfo);
            }
            else
            {
                DeleteItemFieldType delBillingInfo = new DeleteItemFieldType();
                delBillingInfo.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)delBillingInfo.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_BILLING_INFORMATION);
                changes.addItem(delBillingInfo);
            }
        }

        if (!StringExtensions.equals(task.getBody(), oldTask.getBody()) || task.isBodyHtml() != oldTask.isBodyHtml())
        {
            if (!StringExtensions.isNullOrEmpty(task.getBody()))
            {
                SetItemFieldType setBody = new SetItemFieldType();
                setBody.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)setBody.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                setBody.setTask(new TaskType());
                setBody.getTask().setBody(taskType.getBody());
                changes.addItem(setBody);
            }
            else
            {
                DeleteItemFieldType delBody = new DeleteItemFieldType();
                delBody.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)delBody.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_BODY);
                changes.addItem(delBody);
            }
        }

        if (task.getRecurrencePattern() == null)
        {
            DeleteItemFieldType delRecurrence = new DeleteItemFieldType();
            delRecurrence.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)delRecurrence.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_RECURRENCE);
            changes.addItem(delRecurrence);
        }
        else
        {
            SetItemFieldType setBody = new SetItemFieldType();
            setBody.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setBody.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_RECURRENCE);
            setBody.setTask(new TaskType());
            setBody.getTask().setRecurrence(taskType.getRecurrence());
            changes.addItem(setBody);
        }

        if (task.getCompanies() == null || task.getCompanies().size() < 1)
        {
            DeleteItemFieldType delCompanies = new DeleteItemFieldType();
            delCompanies.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)delCompanies.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_COMPANIES);
            changes.addItem(delCompanies);
        }
        else
        {
            SetItemFieldType setCompanies = new SetItemFieldType();
            setCompanies.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setCompanies.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_COMPANIES);
            setCompanies.setTask(new TaskType());
            setCompanies.getTask().setCompanies(taskType.getCompanies());
            changes.addItem(setCompanies);
        }

        if (!StringExtensions.equals(task.getMileage(), oldTask.getMileage()))
        {
            if (!StringExtensions.isNullOrEmpty(task.getMileage()))
            {
                SetItemFieldType setMileage = new SetItemFieldType();
                setMileage.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)setMileage.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_MILEAGE);
                setMileage.setTask(new TaskType());
                setMileage.getTask().setMileage(taskType.getMileage());
                changes.addItem(setMileage);
            }
            else
            {
                DeleteItemFieldType delMileage = new DeleteItemFieldType();
                delMileage.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)delMileage.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_MILEAGE);
                changes.addItem(delMileage);
            }
        }

        if (task.getPercentComplete() != oldTask.getPercentComplete())
        {
            SetItemFieldType setPercent = new SetItemFieldType();
            setPercent.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setPercent.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_PERCENT_COMPLETE);
            setPercent.setTask(new TaskType());
            setPercent.getTask().setPercentComplete(taskType.getPercentComplete());
            changes.addItem(setPercent);
        }

        if (task.getPriority() != oldTask.getPriority())
        {
            SetItemFieldType setPriority = new SetItemFieldType();
            setPriority.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setPriority.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_IMPORTANCE);
            setPriority.setTask(new TaskType());
            setPriority.getTask().setImportance(taskType.getImportance());
            changes.addItem(setPriority);
        }

        if (task.getStatus() != oldTask.getStatus())
        {
            SetItemFieldType setStatus = new SetItemFieldType();
            setStatus.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
            ((PathToUnindexedFieldType)setStatus.getPath().getValue()).setFieldURI(UnindexedFieldURIType.TASK_STATUS);
            setStatus.setTask(new TaskType());
            setStatus.getTask().setStatus(taskType.getStatus());
            changes.addItem(setStatus);
        }

        //Check if due date changed
        {
            String timezoneId = oldTask.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime oldDueDate = convertToUtc(oldTask.getDueDateTime().Clone(), timezoneId);

            timezoneId = task.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime newDueDate = convertToUtc(task.getDueDateTime().Clone(), timezoneId);

            if (DateTime.op_Inequality(newDueDate, oldDueDate))
            {
                PathToUnindexedFieldType path = new PathToUnindexedFieldType();
                path.setFieldURI(UnindexedFieldURIType.TASK_DUE_DATE);

                if (DateTime.op_Equality(task.getDueDateTime(), DateTime.MinValue))
                {
                    DeleteItemFieldType delDueDate = new DeleteItemFieldType();
                    delDueDate.setPath(Factory.createFieldURI(path));
                    changes.addItem(delDueDate);
                }
                else
                {
                    TaskType taskType_ = new TaskType();

                    timezoneId = task.getTimezoneId();
                    timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

                    taskType_.setDueDate(ExchangeHelper.toXmlCalendar(convertToZone(newDueDate.Clone(), timezoneId).Clone()));

                    SetItemFieldType setDueDate = new SetItemFieldType();
                    setDueDate.setPath(Factory.createFieldURI(path));
                    setDueDate.setTask(taskType_);
                    changes.addItem(setDueDate);
                }
            }
        }


        //Check if start date changed
        {
            String timezoneId = oldTask.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime oldStartDate = convertToUtc(oldTask.getStartDateTime().Clone(), timezoneId);

            timezoneId = task.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime newStartDate = convertToUtc(task.getStartDateTime().Clone(), timezoneId);

            if (DateTime.op_Inequality(oldStartDate, newStartDate))
            {
                PathToUnindexedFieldType path = new PathToUnindexedFieldType();
                path.setFieldURI(UnindexedFieldURIType.TASK_START_DATE);

                if (DateTime.op_Equality(task.getStartDateTime(), DateTime.MinValue))
                {
                    DeleteItemFieldType delStartDate = new DeleteItemFieldType();
                    delStartDate.setPath(Factory.createFieldURI(path));
                    changes.addItem(delStartDate);
                }
                else
                {
                    TaskType taskType_ = new TaskType();

                    timezoneId = task.getTimezoneId();
                    timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

                    taskType_.setStartDate(ExchangeHelper.toXmlCalendar(convertToZone(newStartDate.Clone(), timezoneId).Clone()));

                    SetItemFieldType setStartDate = new SetItemFieldType();
                    setStartDate.setPath(Factory.createFieldURI(path));
                    setStartDate.setTask(taskType_);
                    changes.addItem(setStartDate);
                }
            }
        }

        //Check if completion date changed
        {
            String timezoneId = oldTask.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime oldCompleteDate = convertToUtc(oldTask.getCompletionDateTime().Clone(), timezoneId);

            timezoneId = task.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime newCompleteDate = convertToUtc(task.getCompletionDateTime().Clone(), timezoneId);

            if (DateTime.op_Inequality(oldCompleteDate, newCompleteDate))
            {
                PathToUnindexedFieldType path = new PathToUnindexedFieldType();
                path.setFieldURI(UnindexedFieldURIType.TASK_COMPLETE_DATE);

                if (DateTime.op_Equality(task.getCompletionDateTime(), DateTime.MinValue))
                {
                    DeleteItemFieldType delCompleteDate = new DeleteItemFieldType();
                    delCompleteDate.setPath(Factory.createFieldURI(path));
                    changes.addItem(delCompleteDate);
                }
                else
                {
                    TaskType taskType_ = new TaskType();

                    timezoneId = task.getTimezoneId();
                    timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

                    taskType_.setCompleteDate(ExchangeHelper.toXmlCalendar(convertToZone(newCompleteDate.Clone(), timezoneId).Clone()));

                    SetItemFieldType setCompleteDate = new SetItemFieldType();
                    setCompleteDate.setPath(Factory.createFieldURI(path));
                    setCompleteDate.setTask(taskType_);
                    changes.addItem(setCompleteDate);
                }
            }
        }

        //Check if reminder date changed
        {
            String timezoneId = oldTask.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime oldReminderDate = convertToUtc(oldTask.getReminderDateTime().Clone(), timezoneId);

            timezoneId = task.getTimezoneId();
            timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

            final DateTime newReminderDate = convertToUtc(task.getReminderDateTime().Clone(), timezoneId);

            if (DateTime.op_Inequality(oldReminderDate, newReminderDate))
            {
                if (DateTime.op_Equality(task.getReminderDateTime(), DateTime.MinValue))
                {
                    //reset to false if reminder date empty

                    PathToUnindexedFieldType path = new PathToUnindexedFieldType();
                    path.setFieldURI(UnindexedFieldURIType.ITEM_REMINDER_IS_SET);
                    final TaskType taskType_ = new TaskType();
                    taskType_.setReminderIsSet(false);

                    SetItemFieldType setIsSet = new SetItemFieldType();
                    setIsSet.setPath(Factory.createFieldURI(path));
                    setIsSet.setTask(taskType_);
                    changes.addItem(setIsSet);
                }
                else
                {
                    PathToUnindexedFieldType path = new PathToUnindexedFieldType();
                    path.setFieldURI(UnindexedFieldURIType.ITEM_REMINDER_DUE_BY);

                    final TaskType taskType_ = new TaskType();

                    timezoneId = task.getTimezoneId();
                    timezoneId = timezoneId == null ? getTimezoneId() : timezoneId;

                    taskType_.setReminderDueBy(ExchangeHelper.toXmlCalendar(convertToZone(newReminderDate.Clone(), timezoneId).Clone()));

                    SetItemFieldType setReminderDueBy = new SetItemFieldType();
                    setReminderDueBy.setPath(Factory.createFieldURI(path));
                    setReminderDueBy.setTask(taskType_);
                    changes.addItem(setReminderDueBy);
                }
            }
        }

        if (!StringExtensions.equals(task.getSubject(), oldTask.getSubject()))
        {
            if (!StringExtensions.isNullOrEmpty(task.getSubject()))
            {
                SetItemFieldType setSubject = new SetItemFieldType();
                setSubject.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)setSubject.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
                setSubject.setTask(new TaskType());
                setSubject.getTask().setSubject(taskType.getSubject());
                changes.addItem(setSubject);
            }
            else
            {
                // delete the subject
                DeleteItemFieldType delSubject = new DeleteItemFieldType();
                delSubject.setPath(Factory.createFieldURI(new PathToUnindexedFieldType()));
                ((PathToUnindexedFieldType)delSubject.getPath().getValue()).setFieldURI(UnindexedFieldURIType.ITEM_SUBJECT);
                changes.addItem(delSubject);
            }
        }

        addExtendedPropertyChanges(changes, task);

        return changes.toArray(new ItemChangeDescriptionType[0]);
    }
}
