package com.aspose.email;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.TypeCasts;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteAttachmentResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.DeleteAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttendeeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailboxTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAttendeesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfRequestAttachmentIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RequestAttachmentIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

class EwsClient extends EwsClientBase implements IEWSClient {
    /**
     * Initializes a new instance of the {@link EwsClient} class.
     *
     * @param exchangeUrl Exchange URL
     * @param credentials Credentials
     * @param proxy Web proxy.
     * @param acceptUntrustedCertificate Accept Untrusted Certificate flag
     * @param impersonatedMailbox Impersonated mailbox.
     * @param serverVersionInfo ServerVersion Info
     * @param requestContext Request Context
     */
    public EwsClient(String exchangeUrl, ICredentials credentials, WebProxy proxy, boolean acceptUntrustedCertificate,
                     String impersonatedMailbox, ServerVersionInfo serverVersionInfo, ExchangeRequestContext requestContext) {
        super(exchangeUrl, credentials, proxy, acceptUntrustedCertificate, impersonatedMailbox, serverVersionInfo,
                requestContext);
    }

    @Override
    protected void deleteAttachments(IGenericEnumerable<RequestAttachmentIdType> attachmentIds) {
        DeleteAttachmentType req = new DeleteAttachmentType();
        req.setAttachmentIds(new NonEmptyArrayOfRequestAttachmentIdsType());
        for (RequestAttachmentIdType current : attachmentIds) {
            req.getAttachmentIds().getAttachmentId().add(current);
        }

        if (req.getAttachmentIds() == null || req.getAttachmentIds().getAttachmentId().size() == 0) {
            return;
        }

        DeleteAttachmentResponseType resp = buildRequestContext().deleteAttachment(req);

        if (ExchangeHelper.getResponseMessage(resp, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{
                            TypeCasts.box(ExchangeHelper.getResponseMessage(resp, 0).getResponseCode()),
                            ExchangeHelper.getResponseMessage(resp, 0).getMessageText()}));
        }
    }

    @Override
    protected void afterContactCreated(ItemIdType contactId, Contact contact) {
        if ((contact.getPhoto() == null || contact.getPhoto().getData() == null ||
                contact.getPhoto().getData().length <= 0) && (contact.getAttachments() == null ||
                contact.getAttachments().size() <= 0)) {
            return;
        }

        List<FileAttachmentType> attachments = new List<FileAttachmentType>();

        if (contact.getPhoto() != null && contact.getPhoto().getData() != null &&
                contact.getPhoto().getData().length > 0) {
            String photoFileName = ResourceDecoder.decodeString(new byte[]{});

            // the photo's file name depends on its image format
            switch (contact.getPhoto().getPhotoImageFormat()) {
                case 0:
                    photoFileName = StringUtil.concat(photoFileName, ResourceDecoder.decodeString(new byte[]{}));
                    break;
                case 1:
                    photoFileName = StringUtil.concat(photoFileName, ResourceDecoder.decodeString(new byte[]{}));
                    break;
                case 2:
                    photoFileName = StringUtil.concat(photoFileName, ResourceDecoder.decodeString(new byte[]{}));
                    break;
                case 3:
                    photoFileName = StringUtil.concat(photoFileName, ResourceDecoder.decodeString(new byte[]{}));
                    break;
                case 4:
                    photoFileName = StringUtil.concat(photoFileName, ResourceDecoder.decodeString(new byte[]{}));
                    break;
                default:
                    break;

            }

            FileAttachmentType contactPhoto = new FileAttachmentType();
            contactPhoto.setIsContactPhoto(true);
            contactPhoto.setContent(contact.getPhoto().getData());
            contactPhoto.setContentType(MapiContactPhoto.toMimeType(contact.getPhoto().getPhotoImageFormat()));
            contactPhoto.setName(photoFileName);
            attachments.addItem(contactPhoto);
        }
        if (contact.getAttachments() != null && contact.getAttachments().size() > 0) {
            for (Attachment attachment : contact.getAttachments()) {
                FileAttachmentType fileAttachment = new FileAttachmentType();

                fileAttachment.setContent(((MemoryStream) attachment.getStream()).toArray());
                fileAttachment.setName(attachment.getName());
                fileAttachment.setContentType(attachment.getContentType().getMediaType());
                attachments.addItem(fileAttachment);
            }
        }

        CreateAttachmentType req = new CreateAttachmentType();
        req.setAttachments(new NonEmptyArrayOfAttachmentsType());
        req.getAttachments().getItemAttachmentOrFileAttachment().addAll(attachments);
        req.setParentItemId(contactId);
        CreateAttachmentResponseType resp = buildRequestContext().createAttachment(req);

        if (ExchangeHelper.getResponseMessage(resp, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{
                            TypeCasts.box(ExchangeHelper.getResponseMessage(resp, 0).getResponseCode()),
                            ExchangeHelper.getResponseMessage(resp, 0).getMessageText()}));
        }
    }

    @Override
    protected void createAppointmentItem(AttachmentCollection attachments, Appointment appointment, String subject,
                                         String body,
                                         BodyTypeType bodyType, String folderId) {
        if (appointment == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        if (appointment.getOrganizer() == null) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        TimeZoneRules startZone = appointment.getStartTimeZoneRules();

        if (startZone == null) {
            startZone = TimeZoneRegistry.getCurrentZone();
        }

        TimeZoneRules endZone = appointment.getEndTimeZoneRules();

        if (endZone == null) {
            endZone = TimeZoneRegistry.getCurrentZone();
        }

        DateTime startLocal = new DateTime(appointment.getStartDateTime().getTicks(),
                appointment.getStartDateTime().getKind() == 1L ? 1L : 2L);
        DateTime endLocal = new DateTime(appointment.getEndDateTime().getTicks(),
                appointment.getEndDateTime().getKind() == 1L ? 1L : 2L);
        DateTime startUtc = startZone.toUniversalTime2(startLocal.Clone()).Clone();
        DateTime endUtc = endZone.toUniversalTime2(endLocal.Clone()).Clone();
        CalendarItemType item = new CalendarItemType();
        item.setItemClass(ResourceDecoder.decodeString(new byte[]{}));
        item.setSubject(subject);
        item.setBody(new BodyType());
        item.getBody().setValue(body);
        item.getBody().setBodyType(bodyType);
        item.setStart(ExchangeHelper.toXmlCalendarInZone(startLocal, startZone));
        item.setEnd(ExchangeHelper.toXmlCalendarInZone(endLocal, endZone));
        item.setStartTimeZone(buildTimeZoneDefinition(startZone, startUtc.Clone()));
        item.setEndTimeZone(buildTimeZoneDefinition(endZone, endUtc.Clone()));
        item.setLocation(appointment.getLocation());

        if ((appointment.getFlags() & 1) == 1) {
            item.setIsAllDayEvent(true);
        }

        String uniqueId;

        if (StringUtil.isNullOrEmpty(appointment.getUniqueId())) {
            uniqueId = Guid.newGuid().toString();
        } else {
            uniqueId = appointment.getUniqueId();
        }

        appointment.setUniqueId(uniqueId);
        item.setUID(uniqueId);

        item.setRequiredAttendees(new NonEmptyArrayOfAttendeesType());
        for (MailAddress address : appointment.getAttendees()) {
            AttendeeType attendee = new AttendeeType();
            attendee.setMailbox(new EmailAddressType());
            if (StringUtil.isNullOrEmpty(address.getId().getEWSId())) {
                attendee.getMailbox().setEmailAddress(address.getAddress());
            } else {
                attendee.getMailbox().setMailboxType(MailboxTypeType.PRIVATE_DL);

                ItemIdType itemId = new ItemIdType();
                itemId.setId(address.getId().getEWSId());
                attendee.getMailbox().setItemId(itemId);
            }

            item.getRequiredAttendees().getAttendee().add(attendee);
        }

        if (appointment.getRecurrence() != null) {
            item.setRecurrence(buildRecurrence(appointment));
        }

        List<ExtendedPropertyType> extendedProps = new List<ExtendedPropertyType>();
        for (Object currentNPd : appointment.getNamedPropertyValues().getKeys()) {
            if (! (currentNPd instanceof PropertyDescriptor)) {
                continue;
            }

            PropertyDescriptor namedPropertyDescriptor = (PropertyDescriptor)currentNPd;

            extendedProps.addItem(toExtendedProperty(namedPropertyDescriptor,
                    appointment.getNamedPropertyValues().get_Item(namedPropertyDescriptor)));
        }
        if (extendedProps.size() > 0) {
            item.getExtendedProperty().addAll(extendedProps);
        }

        CreateItemType itemReq = new CreateItemType();
        itemReq.setSendMeetingInvitations(CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);
        itemReq.setSavedItemFolderId(new TargetFolderIdType());
        BaseFolderIdType destFolderId = resolveFolderId(folderId);

        if (destFolderId instanceof FolderIdType) {
            itemReq.getSavedItemFolderId().setFolderId((FolderIdType)destFolderId);
        } else if (destFolderId instanceof DistinguishedFolderIdType) {
            itemReq.getSavedItemFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)destFolderId);
        }

        itemReq.setItems(new NonEmptyArrayOfAllItemsType());
        itemReq.getItems().getItemOrMessageOrCalendarItem().add(item);
        itemReq.setSendMeetingInvitations(attachments == null || attachments.size() == 0 ?
                CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY :
                CalendarItemCreateOrDeleteOperationType.SEND_TO_NONE);
        itemReq.setMessageDisposition(
                attachments == null || attachments.size() == 0 ? MessageDispositionType.SEND_AND_SAVE_COPY :
                        MessageDispositionType.SAVE_ONLY);
        ExchangeWebServiceClient binding = buildRequestContext();
        CreateItemResponseType respCreate = binding.createItem(itemReq);

        if (ExchangeHelper.getResponseMessage(respCreate, 0)
                .getResponseClass() == ResponseClassType.ERROR) {
            throw new ExchangeException(
                    ExchangeHelper.getResponseMessage(respCreate, 0).getMessageText());
        }

        if (attachments == null || attachments.size() == 0) {
            return;
        }

        ItemInfoResponseMessageType msg =
                (ItemInfoResponseMessageType)ExchangeHelper.getResponseMessage(respCreate, 0);

        ItemIdType itemId = new ItemIdType();
        itemId.setId(
                ((ItemType)msg.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId().getId());
        itemId.setChangeKey(((ItemType)msg.getItems().getItemOrMessageOrCalendarItem().get(0)).getItemId()
                .getChangeKey());

        CreateAttachmentType attReq = new CreateAttachmentType();
        attReq.setParentItemId(itemId);
        attReq.setAttachments(new NonEmptyArrayOfAttachmentsType());

        for (Attachment attachment : attachments) {
            FileAttachmentType file = new FileAttachmentType();
            MemoryStream strm = new MemoryStream();
            try {
                attachment.writeTo(strm);
                strm.seek(0L, 0);
                file.setContent(strm.toArray());
            } finally {
                if (strm != null)
                    strm.dispose();
            }
            file.setName(attachment.getName());
            attReq.getAttachments().getItemAttachmentOrFileAttachment().add(file);
        }

        CreateAttachmentResponseType respAtt = binding.createAttachment(attReq);

        if (ExchangeHelper.getResponseMessage(respAtt, 0)
                .getResponseClass() == ResponseClassType.ERROR) {
            throw new ExchangeException(
                    ExchangeHelper.getResponseMessage(respAtt, 0).getMessageText());
        }

        updateAppointment2(appointment, (String)null, (String)null, folderId);
    }
}
