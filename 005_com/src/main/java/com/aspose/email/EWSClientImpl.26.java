package com.aspose.email;
import com.aspose.email.internal.conversion.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.threading.ThreadContext;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetEventsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetEventsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetEventsType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SubscribeType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UnsubscribeResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UnsubscribeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseNotificationEventType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseObjectChangedEventType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfNotificationEventTypesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NotificationEventTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PullSubscriptionRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.EventHandler;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.xml.bind.JAXBElement;

class EWSClientImpl extends EWSClient implements IEWSClient
{
    Object syncLock = new Object();
    private ThreadContext pollingTask;
    protected String subscriptionId;
    protected String watermark;

    private ExchangeServiceBinding requestFactory;
    String calendarFolderId;

    protected List<PropertyDescriptor> propertyDescriptors2 =
            new List<PropertyDescriptor>();

    private final AtomicBoolean initialized = new AtomicBoolean(false);

    private SubscribeType createSubscribeRequest() {
        List<BaseFolderIdType> folderIds = new List<BaseFolderIdType>();
        int flags = 0;

        if (CalendarFolderServerNotificationsDelegate != null &&
                getCalendarFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.CALENDAR);
            folderIds.addItem(folderId);
            flags |= getCalendarFolderEventFilter();
        }

        if (ContactsFolderServerNotificationsDelegate != null &&
                getContactsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.CONTACTS);
            folderIds.addItem(folderId);
            flags |= getContactsFolderEventFilter();
        }

        if (DeletedItemsFolderServerNotificationsDelegate != null &&
                getDeletedItemsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.DELETEDITEMS);
            folderIds.addItem(folderId);
            flags |= getDeletedItemsFolderEventFilter();
        }

        if (DraftsFolderServerNotificationsDelegate != null &&
                getDraftsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.DRAFTS);
            folderIds.addItem(folderId);
            flags |= getDraftsFolderEventFilter();
        }

        if (InboxFolderServerNotificationsDelegate != null &&
                getInboxFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.INBOX);
            folderIds.addItem(folderId);
            flags |= getInboxFolderEventFilter();
        }

        if (JournalFolderServerNotificationsDelegate != null &&
                getJournalFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.JOURNAL);
            folderIds.addItem(folderId);
            flags |= getJournalFolderEventFilter();
        }

        if (NotesFolderServerNotificationsDelegate != null &&
                getNotesFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.NOTES);
            folderIds.addItem(folderId);
            flags |= getNotesFolderEventFilter();
        }

        if (OutboxFolderServerNotificationsDelegate != null &&
                getOutboxFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.OUTBOX);
            folderIds.addItem(folderId);
            flags |= getOutboxFolderEventFilter();
        }

        if (RootFolderServerNotificationsDelegate != null &&
                getRootFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.MSGFOLDERROOT);
            folderIds.addItem(folderId);
            flags |= getRootFolderEventFilter();
        }

        if (SentItemsFolderServerNotificationsDelegate != null &&
                getSentItemsFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.SENTITEMS);
            folderIds.addItem(folderId);
            flags |= getSentItemsFolderEventFilter();
        }

        if (TasksFolderServerNotificationsDelegate != null &&
                getTasksFolderEventFilter() != 0) {
            DistinguishedFolderIdType folderId = new DistinguishedFolderIdType();
            folderId.setId(DistinguishedFolderIdNameType.TASKS);
            folderIds.addItem(folderId);
            flags |= getTasksFolderEventFilter();
        }

        if (folderIds.size() == 0)
            return null;

        BaseFolderIdType[] x1 = new BaseFolderIdType[folderIds.size()];
        folderIds.copyTo(x1);

        List<NotificationEventTypeType> eventTypes =
                new List<NotificationEventTypeType>();
        //parse event flags
        if ((flags & 1) == 1)
            eventTypes.addItem(NotificationEventTypeType.COPIED_EVENT);
        if ((flags & 2) == 2)
            eventTypes.addItem(NotificationEventTypeType.CREATED_EVENT);
        if ((flags & 4) == 4)
            eventTypes.addItem(NotificationEventTypeType.DELETED_EVENT);
        if ((flags & 8) == 8)
            eventTypes.addItem(NotificationEventTypeType.FREE_BUSY_CHANGED_EVENT);
        if ((flags & 16) == 16)
            eventTypes.addItem(NotificationEventTypeType.MODIFIED_EVENT);
        if ((flags & 32) == 32)
            eventTypes.addItem(NotificationEventTypeType.MOVED_EVENT);
        if ((flags & 64) == 64)
            eventTypes.addItem(NotificationEventTypeType.NEW_MAIL_EVENT);

        PullSubscriptionRequestType x2 = new PullSubscriptionRequestType();
        x2.setTimeout(getNotificationTimeout() / (60 * 1000));
        x2.setFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        for (int i = 0; i < x1.length; i++)
            x2.getFolderIds().getFolderIdOrDistinguishedFolderId().add(x1[i]);

        x2.setEventTypes(new NonEmptyArrayOfNotificationEventTypesType());
        x2.getEventTypes().getEventType().addAll(eventTypes);

        SubscribeType subscribeRequest = new SubscribeType();
        subscribeRequest.setPullSubscriptionRequest(x2);

        return subscribeRequest;
    }

    @Override
    public void resetSubscription() {
        stopPolling();
        if (subscriptionId != null) {
            UnsubscribeType request = new UnsubscribeType();
            request.setSubscriptionId(subscriptionId);
            if (requestFactory != null) {
                UnsubscribeResponseType responseValue = requestFactory.unsubscribe(request);
                if (((ResponseMessageType) ((JAXBElement) responseValue.getResponseMessages().
                        getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().
                        get(0)).
                        getValue()).
                        getResponseClass() == ResponseClassType.ERROR) {
                    throw new ExchangeException(StringHelper.format(bbq.a(new byte[]{}), new Object[]{ArrayHelper.toResponseCodeString(((ResponseMessageType) ((JAXBElement) responseValue.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue()).getResponseCode()), ((ResponseMessageType) ((JAXBElement) responseValue.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue()).getMessageText()}));
                }
            }

            requestFactory = null;
            subscriptionId = null;
        }
    }

    private void stopPolling() {
        synchronized (syncLock) {
            if (pollingTask != null) {
                initialized.set(true);
                if (!pollingTask.join(10000))
                    pollingTask.abort();
                pollingTask = null;
            }

        }
    }

    private void pollEvents(Object stateInfo) {
        Dictionary<String, Integer> folderFlags =
                (Dictionary<String, Integer>) stateInfo;

        String currentWatermark = watermark;

        initialized.set(false);
        while (!initialized.get()) {
            Dictionary<Integer, ServerNotificationEventArgs> argsByFolder =
                    new Dictionary<Integer, ServerNotificationEventArgs>();

            // wait for the check interval in 100 ms steps so a stop request is noticed early
            int interval = getNotificationsCheckInterval();

            for (int i = 0; i < interval; i += 100) {
                ThreadContext.sleep(100);
                if (initialized.get())
                    break;
            }

            GetEventsType request = new GetEventsType();
            request.setSubscriptionId(subscriptionId);
            request.setWatermark(currentWatermark);
            GetEventsResponseType resp = requestFactory.getEvents(request);

            if (XmlDateConverter.getResponseMessage(resp, 0).getResponseClass() ==
                    ResponseClassType.ERROR) {
                throw new ExchangeException(StringHelper.format(bbq.a(new byte[]{}), new Object[]{ArrayHelper.toResponseCodeString(XmlDateConverter.getResponseMessage(resp, 0).getResponseCode()), XmlDateConverter.getResponseMessage(resp, 0).getMessageText()}));
            }

            GetEventsResponseMessageType response = (GetEventsResponseMessageType)
                    ((JAXBElement) resp.getResponseMessages().
                    getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().
                    get(0)).getValue();

            for (int i = 0; i < response.getNotification().getCopiedEventOrCreatedEventOrDeletedEvent().size(); i++) {
                JAXBElement descr =
                        (JAXBElement) response.getNotification().getCopiedEventOrCreatedEventOrDeletedEvent().get(i);

                String eventName = descr.getName().getLocalPart().replace(bbq.a(new byte[]{}), bbq.a(new byte[0]));
                BaseNotificationEventType evt = (BaseNotificationEventType) descr.getValue();

                int folderFlagValue = 0;

                currentWatermark = evt.getWatermark();

                //Got a modification event in a folder
                if (evt instanceof BaseObjectChangedEventType) {
                    int eventFlag = (int) com.aspose.email.system.Enum.parse(EventTypes.class, eventName);

                    // map the parent folder id to its folder code
                    FolderIdType parentFolderId = ((BaseObjectChangedEventType) evt).getParentFolderId();

                    folderFlagValue = folderFlags.containsKey(parentFolderId.getId()) ?
                            folderFlags.get_Item(parentFolderId.getId()) : 0;

                    if (folderFlagValue != 0) {
                        if (argsByFolder.containsKey(folderFlagValue))
                            ((ServerNotificationEventArgs) argsByFolder.get_Item(folderFlagValue)).setEventTypes(((ServerNotificationEventArgs) argsByFolder.get_Item(folderFlagValue)).getEventTypes() | eventFlag);
                        else
                            argsByFolder.addItem(Integer.valueOf(folderFlagValue), new ServerNotificationEventArgs(folderFlagValue, eventFlag));
                    }
                }
            }

            // dispatch the collected events to the handler of each folder code
            for (int folderFlagValue : argsByFolder.getKeys()) {
                switch (folderFlagValue) {
                    case 6:
                        if (InboxFolderServerNotificationsDelegate != null)
                            ((EventHandler) InboxFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 9:
                        if (OutboxFolderServerNotificationsDelegate != null)
                            ((EventHandler) OutboxFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 10:
                        if (SentItemsFolderServerNotificationsDelegate != null)
                            ((EventHandler) SentItemsFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 1:
                        if (RootFolderServerNotificationsDelegate != null)
                            ((EventHandler) RootFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 5:
                        if (DraftsFolderServerNotificationsDelegate != null)
                            ((EventHandler) DraftsFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 7:
                        if (JournalFolderServerNotificationsDelegate != null)
                            ((EventHandler) JournalFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 4:
                        if (DeletedItemsFolderServerNotificationsDelegate != null)
                            ((EventHandler) DeletedItemsFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 8:
                        if (NotesFolderServerNotificationsDelegate != null)
                            ((EventHandler) NotesFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 11:
                        if (TasksFolderServerNotificationsDelegate != null)
                            ((EventHandler) TasksFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 3:
                        if (ContactsFolderServerNotificationsDelegate != null)
                            ((EventHandler) ContactsFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;

                    case 2:
                        if (CalendarFolderServerNotificationsDelegate != null)
                            ((EventHandler) CalendarFolderServerNotificationsDelegate).invoke(this, (EventArgs) argsByFolder.get_Item(folderFlagValue));
                        break;
                }
            }
        }
    }

    @Override
    public Appointment[]

    listAppointments() {
        return listAppointments(StringHelper.isNullOrEmpty(calendarFolderId) ?
                getMailboxInfo().getCalendarUri() :
                calendarFolderId, null, false);
    }

    @Override
    public Appointment[]

    listAppointments(String folderUri) {
        return listAppointments(folderUri, null, false);
    }

    @Override
    public Appointment[]

    listAppointments(String folderUri, boolean includeAll) {
        return listAppointments(folderUri, null, includeAll);
    }

    @Override
    public Appointment[]

    listAppointments(boolean includeAll) {
        return listAppointments(getMailboxInfo().getCalendarUri(), null, includeAll);
    }

    @Override
    public Appointment[]

    listAppointments(MailQuery query) {
        return listAppointments(getMailboxInfo().getCalendarUri(), query, false);
    }

    @Override
    public Appointment[]

    listAppointments(String folderUri, MailQuery query) {
        return listAppointments(folderUri, query, false);
    }

    @Override
    public Appointment[]

    listAppointments(MailQuery query, boolean includeAll) {
        return listAppointments(getMailboxInfo().getCalendarUri(), query, includeAll);
    }

    @Override
    public Appointment[]

    listAppointments(String folderUri, MailQuery query, boolean includeAll) {
        Iterable<ItemType> items = collectItemsPage(null,
                folderUri, 0, query, includeAll);

        List<String> ids = new List<String>();
        for (ItemType item : items)
            ids.addItem(item.getItemId().getId());

        return ids.size() == 0 ?
                new Appointment[0] :
                getAppointmentsByIds(ids);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(int maxEntries) {
        return listAppointmentsByPage(getMailboxInfo().getCalendarUri(), null, maxEntries, 0);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(String folderUri, int maxEntries) {
        return listAppointmentsByPage(folderUri, null, maxEntries, 0);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(MailQuery query, int maxEntries) {
        return listAppointmentsByPage(getMailboxInfo().getCalendarUri(), query, maxEntries, 0);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(String folderUri, MailQuery query, int maxEntries) {
        return listAppointmentsByPage(folderUri, query, maxEntries, 0);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(int maxEntries, int pageOffset) {
        return listAppointmentsByPage(getMailboxInfo().getCalendarUri(), null, maxEntries, pageOffset);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(String folderUri, int maxEntries, int pageOffset) {
        return listAppointmentsByPage(folderUri, null, maxEntries, pageOffset);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(MailQuery query, int maxEntries, int pageOffset) {
        return listAppointmentsByPage(getMailboxInfo().getCalendarUri(), query, maxEntries, pageOffset);
    }

    @Override
    public AppointmentPageInfo listAppointmentsByPage(String folderUri, MailQuery query, int maxEntries, int pageOffset) {
        PageInfo pageInfo = new PageInfo(maxEntries, pageOffset);

        Iterable<ItemType> items = collectFilteredItems(pageInfo, folderUri, query);

        List<String> ids = new List<String>();
        for (ItemType item : items)
            ids.addItem(item.getItemId().getId());

        AppointmentCollection appCollection = AppointmentCollection.to_AppointmentCollection(
                ids.size() == 0 ?
                        new Appointment[0] :
                        getAppointmentsByIds(ids));

        return new AppointmentPageInfo(appCollection,
                ((PageInfo) pageInfo).getTotalCount(), maxEntries, pageOffset, ((PageInfo) pageInfo).getLastPage());
    }

    @Override
    public String createAppointment(Appointment appointment) {
        return createAppointment(appointment, null);
    }

    @Override
    public String createAppointment(Appointment appointment, String calendarFolderId) {
        MailMessage message = new MailMessage();
        message.setFrom(appointment.getOrganizer());
        message.setTo(appointment.getAttendees());
        message.setSubject(appointment.getSummary());
        message.setHtmlBody(appointment.getDescription());
        message.addAlternateView(appointment.requestApointment());

        sendMessage(message,
                new List<ExtendedPropertyType>(), calendarFolderId);

        return appointment.getUniqueId();
    }

    @Override
    public void updateAppointment(Appointment appointment) {
        updateAppointment(appointment, null);
    }

    @Override
    public void updateAppointment(Appointment appointment, String calendarFolderId) {
        MailMessage message = new MailMessage();
        message.setFrom(appointment.getOrganizer());
        message.setTo(appointment.getAttendees());
        message.setSubject(appointment.getSummary());
        message.setHtmlBody(appointment.getDescription());
        message.addAlternateView(appointment.updateAppointment());

        sendMessage(message,
                new List<ExtendedPropertyType>(), calendarFolderId);
    }

    @Override
    public void cancelAppointment(Appointment appointment) {
        cancelAppointment(appointment, null);
    }

    @Override
    public void cancelAppointment(Appointment appointment, String calendarFolderId) {
        MailMessage message = new MailMessage();
        message.setFrom(appointment.getOrganizer());
        message.setTo(appointment.getAttendees());
        message.addAlternateView(appointment.cancelAppointment());
        sendMessage(message,
                new List<ExtendedPropertyType>(), calendarFolderId);
    }

    @Override
    public UnifiedMessagingConfiguration getUMConfiguration() {
        throw new ExchangeException(StringHelper.format(ayn.ayk.M(""), new Object[]{getVersionInfo()}));
    }

}
