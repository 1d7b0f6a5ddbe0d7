package com.aspose.email;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lang.TypeCasts;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AttendeeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MailboxTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttendeesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfRequestAttachmentIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RequestAttachmentIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.EmptyFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.EmptyFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetInboxRulesRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetInboxRulesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateInboxRulesRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AbsoluteDateTransitionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRuleOperationsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfTransitionsGroupsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfTransitionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DayOfWeekType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DeleteRuleOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfPeriodsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PeriodType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RecurringDayTransitionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneDefinitionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionTargetKindType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionTargetType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionType;
import com.aspose.email.internal.culture.CultureDecoder;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CreateRuleOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FlaggedForActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImportanceChoicesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleActionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RulePredicateDateRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RulePredicateSizeRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RulePredicatesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SensitivityChoicesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SetRuleOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMailTipsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMailTipsType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.MailTipsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateInboxRulesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfEmailAddressesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRecipientsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleOperationErrorType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleValidationErrorType;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.arrays.NumberParser;
import com.aspose.email.internal.arrays.UInt64Parser;
import com.aspose.email.internal.primitives.UnsignedInt64Parser;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserConfigurationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateUserConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryEntryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryObjectType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryObjectTypesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationType;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ApplyConversationActionResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ApplyConversationActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindMessageTrackingReportRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindMessageTrackingReportResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMessageTrackingReportRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetMessageTrackingReportResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConversationActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConversationActionTypeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FindMessageTrackingSearchResultType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageTrackingReportTemplateType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MessageTrackingReportType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfApplyConversationActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RecipientTrackingEventType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindConversationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindConversationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConversationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CreateActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FlagStatusType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IndexBasePointType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.OccurrenceItemIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RecurringMasterItemIdType;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ArrayOfServiceConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DisconnectPhoneCallResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DisconnectPhoneCallType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExportItemsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExportItemsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExportItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetPhoneCallInformationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetPhoneCallInformationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServiceConfigurationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServiceConfigurationType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ServiceConfigurationResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UploadItemsResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UploadItemsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UploadItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConnectionFailureCauseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfUploadItemsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneCallIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PhoneCallStateType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnifiedMessageServiceConfiguration;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UploadItemType;
import javax.xml.bind.JAXBElement;
import com.aspose.email.internal.types.TypeExtensions;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServerTimeZonesResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServerTimeZonesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetServerTimeZonesType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.PlayOnPhoneResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.PlayOnPhoneType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseCodeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DeleteItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfTimeZoneIdType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.system.Array;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateItemType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.AppendToItemFieldType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConflictResolutionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ConstantValueType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistributionListType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FieldURIOrConstantType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.IsEqualToType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemChangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MemberType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.MembersListType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangeDescriptionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfItemChangesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.internal.ews.EnumNames;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExpandDLResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ExpandDLType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DictionaryURIType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.PathToIndexedFieldType;

class EwsClient extends FreeBusyParser implements IEWSClient {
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
                     String impersonatedMailbox, ServerVersionInfo serverVersionInfo, ContextHolder requestContext) {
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

        TimeZoneRules startZone = appointment.getStartZone();

        if (startZone == null) {
            startZone = TimeZoneRegistry.getCurrentZone();
        }

        TimeZoneRules endZone = appointment.getEndZone();

        if (endZone == null) {
            endZone = TimeZoneRegistry.getCurrentZone();
        }

        DateTime startLocal = new DateTime(appointment.getStartTime().getTicks(),
                appointment.getStartTime().getKind() == 1L ? 1L : 2L);
        DateTime endLocal = new DateTime(appointment.getEndTime().getTicks(),
                appointment.getEndTime().getKind() == 1L ? 1L : 2L);
        DateTime startUtc = startZone.toUniversalTime(startLocal.Clone()).Clone();
        DateTime endUtc = endZone.toUniversalTime(endLocal.Clone()).Clone();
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
        for (Object currentNPd : appointment.getProperties().getKeys()) {
            if (! (currentNPd instanceof PropertyDescriptor)) {
                continue;
            }

            PropertyDescriptor namedPropertyDescriptor = (PropertyDescriptor)currentNPd;

            extendedProps.addItem(toExtendedProperty(namedPropertyDescriptor,
                    appointment.getProperties().get_Item(namedPropertyDescriptor)));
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

	// ---- merged from EwsClient.12.java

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
        java.util.List<EmailAddressType> types = ((ExpandDLResponseMessageType)result).getDLExpansion().getMailbox();
        if (types == null)
            throw new ExchangeException(EncodedStrings.decode(new byte[]{}));
        MailAddressCollection mac = new MailAddressCollection();
        for (EmailAddressType emailAddressType : types) {
            mac.addItem(new MailAddress(emailAddressType.getEmailAddress()));
        }
        return mac;
    }

	// ---- merged from EwsClient.11.java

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
            throw new ExchangeException(StringUtil.concatAll(new String[] {}));
        }

        MailAddressCollection members = new MailAddressCollection();
        DistributionListType list = (DistributionListType) info;
        dl.setChangeKey(list.getItemId().getChangeKey());
        if (list.getMembers() != null) {
            for (MemberType m : list.getMembers().getMember()) {
                MailAddress address = new MailAddress(m.getMailbox().getEmailAddress());
                address.getId().setEWSId(m.getKey());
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

	// ---- merged from EwsClient.10.java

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
            if (com.aspose.email.internal.arrays.StringUtil.equalsOptions(timezoneId , value , (short) 4))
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

        if (!com.aspose.email.internal.arrays.StringUtil.equals(task.getBillingInformation(), oldTask.getBillingInformation()))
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

        if (!com.aspose.email.internal.arrays.StringUtil.equals(task.getBody(), oldTask.getBody()) || task.isBodyHtml() != oldTask.isBodyHtml())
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

        if (!com.aspose.email.internal.arrays.StringUtil.equals(task.getMileage(), oldTask.getMileage()))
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

        if (!com.aspose.email.internal.arrays.StringUtil.equals(task.getSubject(), oldTask.getSubject()))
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

	// ---- merged from EwsClient.9.java

	ExchangeUploadItemResult[] uploadItems(ExchangeStreamedItem[] toUpload, String folderId, CreateActionType actionType)
    {
        if (toUpload == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (toUpload.length <= 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (StringExtensions.isNullOrEmpty(folderId))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion() != null)
        {
            if (getServerVersion().getMinorVersion() < 1)
            {
                throw new ExchangeException(StringExtensions.Format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[] {getVersionInfo()}));
            }
            
        }
        
        UploadItemsType request = new UploadItemsType();
        NonEmptyArrayOfUploadItemsType items = new NonEmptyArrayOfUploadItemsType();
        request.setItems(items);
        for (int i = 0;i < toUpload.length;i++)
        {
            if (StringExtensions.isNullOrEmpty(toUpload[i].getItemId()))
            {
                if (actionType != CreateActionType.CREATE_NEW)
                {
                    // an item id is required unless a new item is created
                    throw new ExchangeException(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(Integer.valueOf(i))}));
                }
                
            }
            else if (actionType == CreateActionType.CREATE_NEW)
            {
                throw new ExchangeException(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(Integer.valueOf(i))}));
            }
            
            items.getItem().add(toUploadItemType(toUpload[i], folderId, actionType));
        }
        
        UploadItemsResponseType response = getBinding().uploadItems(request);
        ArrayList result = new ArrayList();
        if (response.getResponseMessages() != null && response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null)
        {
            for (JAXBElement item : response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
            {
                UploadItemsResponseMessageType res = TypeCasts.tryCast(((ResponseMessageType)item.getValue()), UploadItemsResponseMessageType.class);
                if (res != null)
                {
                    result.addItem(toUploadItemResult(res));
                }
                
            }
        }
        
        return TypeCasts.cast(result.toArray(TypeCasts.typeOf(ExchangeUploadItemResult.class)), ExchangeUploadItemResult[].class);
    }

	ExchangeUploadItemResult toUploadItemResult(UploadItemsResponseMessageType result)
    {
        if (result == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        
        ExchangeUploadItemResult res = new ExchangeUploadItemResult();
        res.setSuccessful(result.getResponseClass() == ResponseClassType.SUCCESS);
        if (!res.isSuccessful())
        {
            res.setErrorMessage(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(result.getResponseCode()), result.getMessageText()}));
        }
        
        if (result.getItemId() != null)
        {
            res.setItemId(result.getItemId().getId());
        }
        
        return res;
    }

	UploadItemType toUploadItemType(ExchangeStreamedItem exported, String folderId, CreateActionType actionType)
    {
        if (StringExtensions.isNullOrEmpty(folderId))
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        UploadItemType item = new UploadItemType();
        item.setData(exported.getData());
        if (!StringExtensions.isNullOrEmpty(exported.getItemId()))
        {
            item.setItemId(new ItemIdType());
            item.getItemId().setId(exported.getItemId());
        }
        
        item.setParentFolderId(TypeCasts.tryCast(parseFolderId(folderId), FolderIdType.class));
        item.setCreateAction(actionType);
        return item;
    }

	@Override
    public ExchangeStreamedItem[] exportItems(String... itemIds)
    {
        if (itemIds == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (itemIds.length <= 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion() != null)
        {
            if (getServerVersion().getMinorVersion() < 1)
            {
                throw new ExchangeException(StringExtensions.Format(ErrorTextDecoder.decode(""), new Object[] {getVersionInfo()}));
            }
            
        }
        
        ArrayList list = new ArrayList();
        for (String id : itemIds)
        {
            if (!StringExtensions.isNullOrEmpty(id))
            {
                ItemIdType itemIdType = new ItemIdType();
                itemIdType.setId(id);
                list.addItem(itemIdType);
            }
            
        }
        
        if (list.size() <= 0)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        ExportItemsType request = new ExportItemsType();
        NonEmptyArrayOfItemIdsType itemsIds = new NonEmptyArrayOfItemIdsType();
        request.setItemIds(itemsIds);
        itemsIds.getItemId().addAll(list);
        ExportItemsResponseType response = getBinding().exportItems(request);
        ArrayList result = new ArrayList();
        if (response.getResponseMessages() != null && response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null)
        {
            for (JAXBElement item : response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage())
            {
                ResponseMessageType res = (ResponseMessageType)item.getValue();
                if (res.getResponseClass() != ResponseClassType.SUCCESS)
                {
                    throw new ExchangeException(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(res.getResponseCode()), res.getMessageText()}));
                }
                
                ExportItemsResponseMessageType msg = TypeCasts.tryCast(res, ExportItemsResponseMessageType.class);
                if (msg != null)
                {
                    result.addItem(toExportedItem(msg));
                }
                
            }
        }
        
        return TypeCasts.cast(result.toArray(TypeCasts.typeOf(ExchangeStreamedItem.class)), ExchangeStreamedItem[].class);
    }

	ExchangeStreamedItem toExportedItem(ExportItemsResponseMessageType exportResult)
    {
        if (exportResult == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (exportResult.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        
        ExchangeStreamedItem exported = new ExchangeStreamedItem();
        if (exportResult.getItemId() != null)
        {
            exported.setItemId(exportResult.getItemId().getId());
        }
        
        exported.setData(exportResult.getData());
        return exported;
    }

	@Override
    public void disconnectPhoneCall(String phoneCallId)
    {
        PhoneCallIdType callId = new PhoneCallIdType();
        callId.setId(phoneCallId);
        DisconnectPhoneCallType request = new DisconnectPhoneCallType();
        request.setPhoneCallId(callId);
        DisconnectPhoneCallResponseMessageType response = getBinding().disconnectPhoneCall(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(response.getResponseCode()), response.getMessageText()}));
        }
        
    }

	@Override
    public CallInformation getCallInfo(String phoneCallId)
    {
        PhoneCallIdType callId = new PhoneCallIdType();
        callId.setId(phoneCallId);
        GetPhoneCallInformationType request = new GetPhoneCallInformationType();
        request.setPhoneCallId(callId);
        GetPhoneCallInformationResponseMessageType response = getBinding().getPhoneCallInformation(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(response.getResponseCode()), response.getMessageText()}));
        }
        
        return new CallInformation(convertPhoneCallState(response.getPhoneCallInformation().getPhoneCallState()), convertConnectionFailureCause(response.getPhoneCallInformation().getConnectionFailureCause()), response.getPhoneCallInformation().getSIPResponseCode() != null ? response.getPhoneCallInformation().getSIPResponseCode() : 0, response.getPhoneCallInformation().getSIPResponseText());
    }

	protected int convertPhoneCallState(PhoneCallStateType callState)
    {
        switch(callState)
        {
            case IDLE:
                return 0;
            case CONNECTING:
                return 1;
            case ALERTED:
                return 2;
            case CONNECTED:
                return 3;
            case DISCONNECTED:
                return 4;
            case INCOMING:
                return 5;
            case TRANSFERRING:
                return 6;
            case FORWARDING:
                return 7;
            default:
                throw new AsposeException(StringExtensions.Format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[] {StringDecoder.decodeString(new byte[] {}), TypeCasts.box(callState)}));
        }            
    }

	protected int convertConnectionFailureCause(ConnectionFailureCauseType failureCause)
    {
        switch (failureCause)
        {
            case NONE:
                return 0;
            case NO_ANSWER:
                return 2;
            case USER_BUSY:
                return 1;
            case UNAVAILABLE:
                return 3;
            case OTHER:
                return 4;
            default:
            {
                throw new AsposeException(StringExtensions.Format(InstantMessengerList$TextDecoder.decode(""), new Object[] {}));
            }
            
        }            
    }

	@Override
    public UnifiedMessagingConfiguration getUMConfiguration()
    {
        GetServiceConfigurationType request = new GetServiceConfigurationType();
        request.setRequestedConfiguration(new ArrayOfServiceConfigurationType());
        java.util.List<String> keys = new java.util.ArrayList<String>();
        keys.add(StringDecoder.decodeString(new byte[] {}));
        request.getRequestedConfiguration().getConfigurationName().add(Factory2.createArrayOfServiceConfigurationTypeConfigurationName(keys));
        GetServiceConfigurationResponseMessageType response = getBinding().getServiceConfiguration(request);
        if (response.getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringExtensions.Format(StringDecoder.decodeString(new byte[] {}), new Object[] {TypeCasts.box(response.getResponseCode()), response.getMessageText()}));
        }
        
        UnifiedMessageServiceConfiguration umConfig = response.getResponseMessages() != null && response.getResponseMessages().getServiceConfigurationResponseMessageType().size() > 0 ? ((ServiceConfigurationResponseMessageType) response.getResponseMessages().getServiceConfigurationResponseMessageType().get(0)).getUnifiedMessagingConfiguration() : null;
        return umConfig == null ? null : new UnifiedMessagingConfiguration(umConfig.isUmEnabled(), umConfig.getPlayOnPhoneDialString(), umConfig.isPlayOnPhoneEnabled());
    }

	// ---- merged from EwsClient.8.java

	/** 
     Moves the items of a conversation to another folder.
      
     @param conversationId The identifier of the conversation.
     @param contextFolderId The folder the conversation items are moved from; may be empty.
     @param destinationFolderId The folder the conversation items are moved to.
    */
    @Override
    public void moveConversationItems(String conversationId, String contextFolderId, String destinationFolderId) {
        if (StringUtil.isNullOrEmpty(conversationId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(destinationFolderId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if ((getServerVersion() != null) && (getServerVersion().getMajorVersion() != null) && (getServerVersion().getMajorVersion() <= 14) && (getServerVersion().getMinorVersion() != null) && (getServerVersion().getMinorVersion() < 1)) {
            throw new ExchangeException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[]{getVersionInfo()}));
        }
        ApplyConversationActionType request = new ApplyConversationActionType();
        request.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
        ConversationActionType action = new ConversationActionType();
        request.getConversationActions().getConversationAction().add(action);
        action.setAction(ConversationActionTypeType.MOVE);
        action.setConversationId(new ItemIdType());
        action.getConversationId().setId(conversationId);
        if (!StringUtil.isNullOrEmpty(contextFolderId)) {
            action.setContextFolderId(new TargetFolderIdType());
            BaseFolderIdType contextFolder = parseFolderId(contextFolderId);
            if (contextFolder instanceof FolderIdType) {
                action.getContextFolderId().setFolderId((FolderIdType)((contextFolder instanceof FolderIdType) ? contextFolder : null));
            }
            if (contextFolder instanceof DistinguishedFolderIdType) {
                action.getContextFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)((contextFolder instanceof DistinguishedFolderIdType) ? contextFolder : null));
            }
        }
        action.setDestinationFolderId(new TargetFolderIdType());
        BaseFolderIdType folder = parseFolderId(destinationFolderId);
        if (folder instanceof FolderIdType) {
            action.getDestinationFolderId().setFolderId((FolderIdType)((folder instanceof FolderIdType) ? folder : null));
        }
        if (folder instanceof DistinguishedFolderIdType) {
            action.getDestinationFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)((folder instanceof DistinguishedFolderIdType) ? folder : null));
        }
        ApplyConversationActionResponseType result = buildRequestContext().applyConversationAction(request);
        if ((result.getResponseMessages() != null) && (result.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null) && (result.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0)) {
            if (ExchangeHelper.getResponseMessage(result, 0).getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                        new Object[]{TypeCasts.enumName(ExchangeHelper.getResponseMessage(result, 0).getResponseCode()),
                        ExchangeHelper.getResponseMessage(result, 0).getMessageText()}));
            }
            return;
        }
    }

	/** 
     Moves the items of a conversation to the Deleted Items folder.
      
     @param conversationId The identifier of the conversation.
     @param contextFolderId The folder the conversation items are removed from; may be empty.
    */
    @Override
    public void deleteConversationItems(String conversationId, String contextFolderId) {
        if (StringUtil.isNullOrEmpty(conversationId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if ((getServerVersion() != null) && (getServerVersion().getMajorVersion() != null) && (getServerVersion().getMajorVersion() <= 14) && (getServerVersion().getMinorVersion() != null) && (getServerVersion().getMinorVersion() < 1)) {
            throw new ExchangeException(StringUtil.format(ErrorMessages.decode(""), new Object[]{getVersionInfo()}));
        }
        ApplyConversationActionType request = new ApplyConversationActionType();
        request.setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
        ConversationActionType action = new ConversationActionType();
        request.getConversationActions().getConversationAction().add(action);
        action.setAction(ConversationActionTypeType.DELETE);
        action.setConversationId(new ItemIdType());
        action.getConversationId().setId(conversationId);
        action.setDeleteType(DisposalType.MOVE_TO_DELETED_ITEMS);
        if (!StringUtil.isNullOrEmpty(contextFolderId)) {
            action.setContextFolderId(new TargetFolderIdType());
            BaseFolderIdType folder = parseFolderId(contextFolderId);
            if (folder instanceof FolderIdType) {
                action.getContextFolderId().setFolderId((FolderIdType)((folder instanceof FolderIdType) ? folder : null));
            }
            if (folder instanceof DistinguishedFolderIdType) {
                action.getContextFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)((folder instanceof DistinguishedFolderIdType) ? folder : null));
            }
        }
        ApplyConversationActionResponseType result = buildRequestContext().applyConversationAction(request);
        if ((result.getResponseMessages() != null) && (result.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() != null) && (result.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() > 0)) {
            if (ExchangeHelper.getResponseMessage(result, 0).getResponseClass() != ResponseClassType.SUCCESS) {
                throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                        new Object[]{TypeCasts.enumName(ExchangeHelper.getResponseMessage(result, 0).getResponseCode()),
                        ExchangeHelper.getResponseMessage(result, 0).getMessageText()}));
            }
            return;
        }
    }

	/** 
     Returns conversations from the specified folder.
      
     @param parentFolderId The folder containing the conversations.
     @return Conversations found in the folder.
    */
    @Override
    public ExchangeConversation[] findConversations(String parentFolderId) {
        if (StringUtil.isNullOrEmpty(parentFolderId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if ((getServerVersion() != null) && (getServerVersion().getMajorVersion() != null) && (getServerVersion().getMajorVersion() <= 14) && (getServerVersion().getMinorVersion() != null) && (getServerVersion().getMinorVersion() < 1)) {
            throw new ExchangeException(StringUtil.format(KeyedTextDecoder.decode(""), new Object[]{getVersionInfo()}));
        }
        IndexedPageViewType view = new IndexedPageViewType();
        view.setBasePoint(IndexBasePointType.BEGINNING);
        view.setOffset(0);
        FindConversationType request = new FindConversationType();
        request.setIndexedPageItemView(view);
        request.setParentFolderId(new TargetFolderIdType());
        BaseFolderIdType folder = parseFolderId(parentFolderId);
        if (folder instanceof FolderIdType) {
            request.getParentFolderId().setFolderId((FolderIdType)((folder instanceof FolderIdType) ? folder : null));
        }
        if (folder instanceof DistinguishedFolderIdType) {
            request.getParentFolderId().setDistinguishedFolderId((DistinguishedFolderIdType)((folder instanceof DistinguishedFolderIdType) ? folder : null));
        }
        FindConversationResponseMessageType result = buildRequestContext().findConversation(request);
        if (result.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{TypeCasts.enumName(result.getResponseCode()), result.getMessageText()}));
        }
        if (result.getConversations() == null) {
            return new ExchangeConversation[0];
        }
        ExchangeConversation[] conversations = new ExchangeConversation[result.getConversations().getConversation().size()];
        for (int i = 0; i < conversations.length; i++) {
            conversations[i] = convertConversation((ConversationType) result.getConversations().getConversation().get(i));
        }
        return conversations;
    }

	ExchangeConversation convertConversation(ConversationType conversationType) {
        if (conversationType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        ExchangeConversation conversation = new ExchangeConversation();
        if (conversationType.getCategories() != null) {
            conversation.getCategories().addRange(conversationType.getCategories().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalCategories() != null) {
            conversation.getGlobalCategories().addRange(conversationType.getGlobalCategories().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalItemClasses() != null) {
            conversation.getGlobalItemClasses().addRange(conversationType.getGlobalItemClasses().getItemClass().toArray(new String[0]));
        }
        if (conversationType.getGlobalUniqueRecipients() != null) {
            conversation.getGlobalUniqueRecipients().addRange(conversationType.getGlobalUniqueRecipients().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalUniqueSenders() != null) {
            conversation.getGlobalUniqueSenders().addRange(conversationType.getGlobalUniqueSenders().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalUniqueUnreadSenders() != null) {
            conversation.getGlobalUniqueUnreadSenders().addRange(conversationType.getGlobalUniqueUnreadSenders().getString().toArray(new String[0]));
        }
        if (conversationType.getItemClasses() != null) {
            conversation.getItemClasses().addRange(conversationType.getItemClasses().getItemClass().toArray(new String[0]));
        }
        if (conversationType.getUniqueRecipients() != null) {
            conversation.getUniqueRecipients().addRange(conversationType.getUniqueRecipients().getString().toArray(new String[0]));
        }
        if (conversationType.getUniqueSenders() != null) {
            conversation.getUniqueSenders().addRange(conversationType.getUniqueSenders().getString().toArray(new String[0]));
        }
        if (conversationType.getUniqueUnreadSenders() != null) {
            conversation.getUniqueUnreadSenders().addRange(conversationType.getUniqueUnreadSenders().getString().toArray(new String[0]));
        }
        if (conversationType.getGlobalItemIds() != null) {
            for (Object itemId : conversationType.getGlobalItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()) {
                if (itemId == null) {
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, ItemIdType.class)) {
                    conversation.getGlobalItemIds().addItem(((ItemIdType)((itemId instanceof ItemIdType) ? itemId : null)).getId());
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, OccurrenceItemIdType.class)) {
                    conversation.getGlobalItemIds().addItem(((OccurrenceItemIdType)((itemId instanceof OccurrenceItemIdType) ? itemId : null)).getRecurringMasterId());
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, RecurringMasterItemIdType.class)) {
                    conversation.getGlobalItemIds().addItem(((RecurringMasterItemIdType)((itemId instanceof RecurringMasterItemIdType) ? itemId : null)).getOccurrenceId());
                }
            }
        }
        if (conversationType.getItemIds() != null) {
            for (Object itemId : conversationType.getItemIds().getItemIdOrOccurrenceItemIdOrRecurringMasterItemId()) {
                if (itemId == null) {
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, ItemIdType.class)) {
                    conversation.getItemIds().addItem(((ItemIdType)((itemId instanceof ItemIdType) ? itemId : null)).getId());
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, OccurrenceItemIdType.class)) {
                    conversation.getItemIds().addItem(((OccurrenceItemIdType)((itemId instanceof OccurrenceItemIdType) ? itemId : null)).getRecurringMasterId());
                    continue;
                }
                if (TypeCasts.isInstanceOf(itemId, RecurringMasterItemIdType.class)) {
                    conversation.getItemIds().addItem(((RecurringMasterItemIdType)((itemId instanceof RecurringMasterItemIdType) ? itemId : null)).getOccurrenceId());
                }
            }
        }
        if (conversationType.getConversationId() != null) {
            conversation.setConversationId(conversationType.getConversationId().getId());
        }
        conversation.setConversationTopic(conversationType.getConversationTopic());
        conversation.setFlagStatus((conversationType.getFlagStatus() != null) ? convertFlagStatus(conversationType.getFlagStatus()) : -1);
        conversation.setGlobalFlagStatus((conversationType.getGlobalFlagStatus() != null) ? convertFlagStatus(conversationType.getGlobalFlagStatus()) : -1);
        conversation.setHasAttachments(conversationType.isHasAttachments() != null ? conversationType.isHasAttachments() : false);
        conversation.setGlobalHasAttachments(conversationType.isGlobalHasAttachments() != null && conversationType.isGlobalHasAttachments());
        conversation.setGlobalImportance((conversationType.getGlobalImportance() != null) ? convertImportance(conversationType.getGlobalImportance()) : -1);
        if (conversationType.getLastDeliveryTime() != null) {
            conversation.setLastDeliveryTime(ExchangeHelper.toDateTime(conversationType.getLastDeliveryTime()));
        }
        if (conversationType.getGlobalLastDeliveryTime() != null) {
            conversation.setGlobalLastDeliveryTime(ExchangeHelper.toDateTime(conversationType.getGlobalLastDeliveryTime()));
        }
        if (conversationType.getGlobalMessageCount() != null) {
            conversation.setGlobalMessageCount(conversationType.getGlobalMessageCount());
        }
        if (conversationType.getGlobalSize() != null) {
            conversation.setGlobalSize(conversationType.getGlobalSize());
        }
        if (conversationType.getGlobalUnreadCount() != null) {
            conversation.setGlobalUnreadCount(conversationType.getGlobalUnreadCount());
        }
        if (conversationType.getMessageCount() != null) {
            conversation.setMessageCount(conversationType.getMessageCount());
        }
        if (conversationType.getSize() != null) {
            conversation.setSize(conversationType.getSize());
        }
        if (conversationType.getUnreadCount() != null) {
            conversation.setUnreadCount(conversationType.getUnreadCount());
        }
        conversation.setImportance((conversationType.getImportance() != null) ? convertImportance(conversationType.getImportance()) : -1);
        return conversation;
    }

	int convertFlagStatus(FlagStatusType flagStatus) {
        switch (flagStatus) {
            case COMPLETE:
                return 2;
            case FLAGGED:
                return 1;
            case NOT_FLAGGED:
                return 0;
            default:
                throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

	/** 
     Creates new items in the specified folder.
      
     @param items The items to create.
     @param containerFolderId Identifier for the folder.
     @return The upload results for the created items.
    */
    @Override
    public ExchangeUploadItemResult[] createItems(ExchangeStreamedItem items[], String containerFolderId) {
        return uploadItems(items, containerFolderId, CreateActionType.CREATE_NEW);
    }

	/** 
     Updates the specified items.
      
     @param items The items to update.
     @param containerFolderId Identifier for the folder.
     @return The upload results for the updated items.
    */
    @Override
    public ExchangeUploadItemResult[] updateItems(ExchangeStreamedItem items[], String containerFolderId) {
        return uploadItems(items, containerFolderId, CreateActionType.UPDATE);
    }

	// ---- merged from EwsClient.7.java

	@Override
    public MessageTrackingReportInfo[] findMessageTrackingReport(FindMessageTrackingReportOptions findOptions) {

        if (findOptions == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ExchangeWebServiceClient context = buildRequestContext();

        FindMessageTrackingReportRequestType findMessageTrackingReportType
                = buildFindTrackingRequest(findOptions);
        FindMessageTrackingReportResponseMessageType response = context.findMessageTrackingReport(findMessageTrackingReportType);
        if (response.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.toObject(response.getResponseCode()), response.getMessageText()}));
        }

        ArrayList messageTrackingReportInfoList = new ArrayList();
        MessageTrackingReportInfo reportInfo;
        if (response.getMessageTrackingSearchResults() != null) {
            for (FindMessageTrackingSearchResultType searchResult : response.getMessageTrackingSearchResults()
                    .getMessageTrackingSearchResult()) {
                reportInfo = convertSearchResult(searchResult);
                messageTrackingReportInfoList.addItem(reportInfo);
            }
        }
        return TypeCasts.cast(messageTrackingReportInfoList.toArray(TypeCasts.typeOf(MessageTrackingReportInfo.class)), MessageTrackingReportInfo[].class);
    }

	MessageTrackingReportInfo convertSearchResult(FindMessageTrackingSearchResultType searchResult) {
        if (searchResult == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        MessageTrackingReportInfo reportInfo = new MessageTrackingReportInfo();

        reportInfo.setMessageTrackingReportId(searchResult.getMessageTrackingReportId());
        reportInfo.setPreviousHopServer(searchResult.getPreviousHopServer());

        if (searchResult.getRecipients() != null) {
            for (EmailAddressType mailbox : searchResult.getRecipients().getMailbox()) {
                reportInfo.getRecipients().addMailAddress(new MailAddress(mailbox.getEmailAddress(), mailbox.getName()));
            }
        }
        if (searchResult.getSender() != null) {
            reportInfo.setSender(new MailAddress(searchResult.getSender().getEmailAddress(), searchResult.getSender().getName()));
        }
        reportInfo.setSubject(searchResult.getSubject());
        reportInfo.setSubmittedTime(ExchangeHelper.toDateTime(searchResult.getSubmittedTime()));

        return reportInfo;
    }

	FindMessageTrackingReportRequestType buildFindTrackingRequest(FindMessageTrackingReportOptions findOptions) {
        if (StringUtil.isNullOrEmpty(findOptions.getDomain())) {
            throw new ExchangeException(ResourceDecoder.decodeString(new byte[]{}));
        }
        FindMessageTrackingReportRequestType findMessageTrackingReportType = new FindMessageTrackingReportRequestType();
        findMessageTrackingReportType.setDomain(findOptions.getDomain());
        if (!StringUtil.isNullOrEmpty(findOptions.getScope())) {
            findMessageTrackingReportType.setScope(findOptions.getScope());
        }
        if (findOptions.getSender() != null) {
            findMessageTrackingReportType.setSender(convertToEmailAddressType(findOptions.getSender()));
        }
        if (findOptions.getRecipient() != null) {
            findMessageTrackingReportType.setRecipient(convertToEmailAddressType(findOptions.getRecipient()));
        }
        if (findOptions.getFederatedDeliveryMailbox() != null) {
            findMessageTrackingReportType.setFederatedDeliveryMailbox(convertToEmailAddressType(findOptions.getFederatedDeliveryMailbox()));
        }

        if (!StringUtil.isNullOrEmpty(findOptions.getSubject())) {
            findMessageTrackingReportType.setSubject(findOptions.getSubject());
        }
        if (!StringUtil.isNullOrEmpty(findOptions.getDiagnosticsLevel())) {
            findMessageTrackingReportType.setDiagnosticsLevel(findOptions.getDiagnosticsLevel());
        }
        if (!StringUtil.isNullOrEmpty(findOptions.getMessageId())) {
            findMessageTrackingReportType.setMessageId(findOptions.getMessageId());
        }

        if (DateTime.op_Inequality(findOptions.getStartDateTimeRaw(), DateTime.MinValue)) {
            findMessageTrackingReportType.setStartDateTime(ExchangeHelper.toXmlCalendarViaDate(findOptions.getStartDateTimeRaw().Clone()));
        }

        if (DateTime.op_Inequality(findOptions.getEndDateTimeRaw(), DateTime.MinValue)) {
            findMessageTrackingReportType.setEndDateTime(ExchangeHelper.toXmlCalendarViaDate(findOptions.getEndDateTimeRaw().Clone()));
        }
        return findMessageTrackingReportType;
    }

	@Override
    public MessageTrackingReport getMessageTrackingReport(GetMessageTrackingReportOptions getOptions) {
        if (getOptions == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ExchangeWebServiceClient context = buildRequestContext();

        GetMessageTrackingReportRequestType getMessageTrackingReportType = buildGetTrackingRequest(getOptions);
        GetMessageTrackingReportResponseMessageType messageTrackingResponse = context.getMessageTrackingReport(getMessageTrackingReportType);

        if (messageTrackingResponse.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.toObject(messageTrackingResponse.getResponseCode()), messageTrackingResponse.getMessageText()}));
        }
        if (messageTrackingResponse.getMessageTrackingReport() == null) {
            return null;
        }

        MessageTrackingReport trackingReport = convertTrackingReport(messageTrackingResponse.getMessageTrackingReport());
        return trackingReport;
    }

	MessageTrackingReport convertTrackingReport(MessageTrackingReportType reportType) {
        if (reportType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        MessageTrackingReport report = new MessageTrackingReport();
        if (reportType.getSender() != null) {
            report.setSender(new MailAddress(reportType.getSender().getEmailAddress(), reportType.getSender().getName()));
        }
        report.setSubject(reportType.getSubject());
        if (reportType.getSubmitTime() != null) {
            report.setSubmitTime(ExchangeHelper.toDateTime(reportType.getSubmitTime()));
        }

        if (reportType.getOriginalRecipients() != null) {
            MailAddressCollection originalRecipients = new MailAddressCollection();
            for (int i = 0; i < reportType.getOriginalRecipients().getAddress().size(); i++) {
                if (reportType.getOriginalRecipients().getAddress().get(i) != null) {
                    EmailAddressType ea = (EmailAddressType) reportType.getOriginalRecipients().getAddress().get(i);
                    originalRecipients.addMailAddress(new MailAddress(ea.getEmailAddress(), ea.getName()));
                }
            }
            report.setOriginalRecipients(originalRecipients);
        }

        if (reportType.getRecipientTrackingEvents() != null) {
            RecipientTrackingEvent[] recipientTrackingEvents
                    = new RecipientTrackingEvent[reportType.getRecipientTrackingEvents()
                    .getRecipientTrackingEvent().size()];
            for (int i = 0; i < reportType.getRecipientTrackingEvents()
                    .getRecipientTrackingEvent().size(); i++) {
                if (reportType.getRecipientTrackingEvents()
                        .getRecipientTrackingEvent().get(i) != null) {
                    recipientTrackingEvents[i] = convertRecipientTrackingEvent((RecipientTrackingEventType) reportType.getRecipientTrackingEvents()
                            .getRecipientTrackingEvent().get(i));
                }
            }
            report.setRecipientTrackingEvents(recipientTrackingEvents);
        }

        return report;
    }

	RecipientTrackingEvent convertRecipientTrackingEvent(RecipientTrackingEventType eventType) {
        if (eventType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        RecipientTrackingEvent event = new RecipientTrackingEvent();

        event.setBccRecipient(eventType.isBccRecipient() != null && eventType.isBccRecipient());
        event.setDate(ExchangeHelper.toDateTime(eventType.getDate()));
        event.setDeliveryStatus(eventType.getDeliveryStatus());

        event.setEventDescription(eventType.getEventDescription());
        if (eventType.getEventData() != null) {
            event.getEventData().addRange(eventType.getEventData().getString().toArray(new String[0]));
        }
        event.setHiddenRecipient(eventType.isHiddenRecipient() != null && eventType.isHiddenRecipient());
        if (eventType.getInternalId() != null) {
            int[] temp = new int[1];
            Int32Parser.tryParse(eventType.getInternalId().toString(), temp);
            event.setInternalId(temp[0]);
        }
        if (eventType.getRecipient() != null) {
            event.setRecipient(new MailAddress(eventType.getRecipient().getEmailAddress(), eventType.getRecipient().getName()));
        }
        event.setServer(eventType.getServer());
        event.setUniquePathId(eventType.getUniquePathId());

        return event;
    }

	GetMessageTrackingReportRequestType buildGetTrackingRequest(GetMessageTrackingReportOptions getOptions) {
        GetMessageTrackingReportRequestType getMessageTrackingReportType = new GetMessageTrackingReportRequestType();

        if (!StringUtil.isNullOrEmpty(getOptions.getScope())) {
            getMessageTrackingReportType.setScope(getOptions.getScope());
        }
        if (getOptions.getRecipientFilter()  != null) {
            getMessageTrackingReportType.setRecipientFilter(convertToEmailAddressType(getOptions.getRecipientFilter()));
        }
        if (!StringUtil.isNullOrEmpty(getOptions.getDiagnosticsLevel())) {
            getMessageTrackingReportType.setDiagnosticsLevel(getOptions.getDiagnosticsLevel());
        }
        if (!StringUtil.isNullOrEmpty(getOptions.getMessageTrackingReportId())) {
            getMessageTrackingReportType.setMessageTrackingReportId(getOptions.getMessageTrackingReportId());
        }

        if(getOptions.getReportTemplate()>=0 && getOptions.getReportTemplate() < 2) {
            getMessageTrackingReportType.setReportTemplate(toDistinguishedUser(getOptions.getReportTemplate()));
        }

        getMessageTrackingReportType.setReturnQueueEvents(getOptions.getReturnQueueEvents());

        return getMessageTrackingReportType;
    }

	MessageTrackingReportTemplateType toDistinguishedUser(int templateName) {
        switch (templateName) {

            case 0:
                return MessageTrackingReportTemplateType.SUMMARY;

            case 1:
                return MessageTrackingReportTemplateType.RECIPIENT_PATH;
            default:

                throw new IllegalArgumentException(com.aspose.email.ResourceDecoder.decodeString(new byte[]{}));
        }



    }

	@Override
    public void setConversationReadState(String conversationId, String contextFolderId, boolean isRead) {
        if (StringUtil.isNullOrEmpty(conversationId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion().intValue() <= 14 && getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion().intValue() < 1) {
            throw new ExchangeException(StringUtil.format(ErrorTextDecoder.decode(""), new Object[]{getVersionInfo()}));
        }

        ApplyConversationActionType applyConversationActionType = new ApplyConversationActionType();
        applyConversationActionType
                .setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
        ConversationActionType conversationActionType = new ConversationActionType();
        applyConversationActionType
                .getConversationActions()
                .getConversationAction().add(conversationActionType);
        conversationActionType.setAction(ConversationActionTypeType.SET_READ_STATE);
        conversationActionType
                .setConversationId(new ItemIdType());
        conversationActionType
                .getConversationId().setId(conversationId);

        if (!StringUtil.isNullOrEmpty(contextFolderId)) {
            conversationActionType
                    .setContextFolderId((new TargetFolderIdType()));

            BaseFolderIdType baseFolderId = parseFolderId(contextFolderId);

            if (baseFolderId instanceof FolderIdType) {
                conversationActionType
                        .getContextFolderId().setFolderId((FolderIdType) baseFolderId);
            }
            if (baseFolderId instanceof DistinguishedFolderIdType) {
                conversationActionType
                        .getContextFolderId()
                        .setDistinguishedFolderId((DistinguishedFolderIdType) baseFolderId);
            }
        }

        conversationActionType.setIsRead(isRead);

        ApplyConversationActionResponseType response = buildRequestContext().applyConversationAction(applyConversationActionType);
        if (response.getResponseMessages() == null || response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null || response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() <= 0) {
            return;
        }
        if (ExchangeHelper.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.toObject(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()), ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
        }
    }

	@Override
    public void copyConversationItems(String conversationId, String contextFolderId, String destinationFolderId) {
        if (StringUtil.isNullOrEmpty(conversationId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(destinationFolderId)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion().intValue() <= 14 && getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion().intValue() < 1) {
            throw new ExchangeException(StringUtil.format(ErrorTextDecoder.decode(""), new Object[]{getVersionInfo()}));
        }

        ApplyConversationActionType applyConversationActionType = new ApplyConversationActionType();
        applyConversationActionType
                .setConversationActions(new NonEmptyArrayOfApplyConversationActionType());
        ConversationActionType conversationActionType = new ConversationActionType();
        applyConversationActionType
                .getConversationActions()
                .getConversationAction().add(conversationActionType);
        conversationActionType.setAction(ConversationActionTypeType.COPY);
        conversationActionType
                .setConversationId(new ItemIdType());
        conversationActionType
                .getConversationId().setId(conversationId);

        if (!StringUtil.isNullOrEmpty(contextFolderId)) {
            conversationActionType
                    .setContextFolderId((new TargetFolderIdType()));

            BaseFolderIdType baseFolderId = parseFolderId(contextFolderId);

            if (baseFolderId instanceof FolderIdType) {
                conversationActionType
                        .getContextFolderId().setFolderId((FolderIdType) baseFolderId);
            }
            if (baseFolderId instanceof DistinguishedFolderIdType) {
                conversationActionType
                        .getContextFolderId()
                        .setDistinguishedFolderId((DistinguishedFolderIdType) baseFolderId);
            }
        }


        conversationActionType
                .setDestinationFolderId(new TargetFolderIdType());
        BaseFolderIdType destinationFolderType = parseFolderId(destinationFolderId);

        if (destinationFolderType instanceof FolderIdType) {
            conversationActionType
                    .getDestinationFolderId().setFolderId((FolderIdType) destinationFolderType);
        }
        if (destinationFolderType instanceof DistinguishedFolderIdType) {
            conversationActionType
                    .getDestinationFolderId()
                    .setDistinguishedFolderId((DistinguishedFolderIdType) destinationFolderType);
        }


        ApplyConversationActionResponseType response = buildRequestContext().applyConversationAction(applyConversationActionType);
        if (response.getResponseMessages() == null || response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null || response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() <= 0) {
            return;
        }
        if (ExchangeHelper.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.toObject(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()), ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
        }
    }

	// ---- merged from EwsClient.6.java

	MailTips convertMailTips(com.aspose.email.ms.schemas.exchange.services._2006.types.MailTips mailTips) {
        if (mailTips == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        MailTips convertedMailTips = new MailTips();

        convertedMailTips.setCustomMailTip(mailTips.getCustomMailTip());
        convertedMailTips.setDeliveryRestricted((mailTips.isDeliveryRestricted()==null)?false:mailTips.isDeliveryRestricted());
        convertedMailTips.setDeliveryRestrictedSet((mailTips.isDeliveryRestricted()==null)?false:true);
        convertedMailTips.setInvalidRecipient((mailTips.isInvalidRecipient() == null)?false:mailTips.isInvalidRecipient());

        convertedMailTips.setInvalidRecipientSet((mailTips.isInvalidRecipient() == null)?false:true);
        convertedMailTips.setModerated((mailTips.isIsModerated()==null)?false: mailTips.isIsModerated());

        convertedMailTips.setModeratedSet((mailTips.isIsModerated()==null)?false:true);
        convertedMailTips.setMailboxFull((mailTips.isMailboxFull() == null)?false:mailTips.isMailboxFull());

        convertedMailTips.setMailboxFullSet((mailTips.isMailboxFull() == null) ? false : true);
        if (mailTips.getExternalMemberCount() != null)
	    {
            convertedMailTips.setExternalMemberCount(mailTips.getExternalMemberCount());
	    }

	    if (mailTips.getMaxMessageSize()!=null)
	    {
            convertedMailTips.setMaxMessageSize(mailTips.getMaxMessageSize());
	    }

	    if (mailTips.getOutOfOffice() != null)
	    {
            convertedMailTips.setOutOfOffice(convertOutOfOfficeMailTip(mailTips.getOutOfOffice()));			
	    }

	    if (mailTips.getPendingMailTips() != null && mailTips.getPendingMailTips().size() > 0)
	    {
            convertedMailTips.setPendingMailTip((int)toLongValue(mailTips.getPendingMailTips().get(0)));
	    }

	    if (mailTips.getRecipientAddress()!= null)
	    {
            convertedMailTips.setRecipientAddress(new MailAddress(mailTips.getRecipientAddress().getEmailAddress(), mailTips.getRecipientAddress().getName()));
	    }

	    if (mailTips.getTotalMemberCount() != null)
	    {
            convertedMailTips.setTotalMemberCount(mailTips.getTotalMemberCount());
	    }

        return convertedMailTips;
    }

	OutOfOfficeMailTip convertOutOfOfficeMailTip(com.aspose.email.ms.schemas.exchange.services._2006.types.OutOfOfficeMailTip eventOutOfOfficeMailTip)
    {
        if (eventOutOfOfficeMailTip == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ReplyBody replyBody = null;
        DateRange duration = null;
        String language="";

        // convert ReplyBody.
        if (eventOutOfOfficeMailTip.getReplyBody()!=null)
        {
            replyBody = new ReplyBody(eventOutOfOfficeMailTip.getReplyBody().getMessage(),language);
        }

        // convert Duration.
        if (eventOutOfOfficeMailTip.getDuration() != null)
        {
            DateTime start = ExchangeHelper.toDateTime(eventOutOfOfficeMailTip.getDuration().getStartTime());
            DateTime end = ExchangeHelper.toDateTime(eventOutOfOfficeMailTip.getDuration().getEndTime());
            duration = new DateRange(start, end);
        }

        OutOfOfficeMailTip mailTip = new OutOfOfficeMailTip(replyBody, duration);

        return mailTip;
    }

	/**
     * Creates the user configuration
     * 
     * @param configuration
     */
    @Override
    public void createUserConfiguration(UserConfiguration configuration)
    {
        
        if (configuration == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // create request and send it to the host server.
        ExchangeWebServiceClient context = buildRequestContext();

        CreateUserConfigurationType request = createUserConfigurationRequest(configuration);

        CreateUserConfigurationResponseType response = context.send(request);

        if (ExchangeHelper.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()), ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
        }
    }

	CreateUserConfigurationType createUserConfigurationRequest(UserConfiguration configuration)
    {
        CreateUserConfigurationType request = new CreateUserConfigurationType();
        request.setUserConfiguration(toUserConfigurationType(configuration));
        return request;
    }

	/**
     * Updates user configuration in EXCHANGE server.
     * 
     * @param configuration
     */
    @Override
    public void updateUserConfiguration(UserConfiguration configuration)
    {
        if (configuration == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // create request and send it to the host server.
        ExchangeWebServiceClient context = buildRequestContext();

        UpdateUserConfigurationType request = updateUserConfigurationRequest(configuration);

        UpdateUserConfigurationResponseType response = context.send(request);

        if (ExchangeHelper.getResponseMessage(response,0).getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()), ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
        }
    }

	UpdateUserConfigurationType updateUserConfigurationRequest(UserConfiguration configuration)
    {
        UpdateUserConfigurationType request = new UpdateUserConfigurationType();
        request.setUserConfiguration(toUserConfigurationType(configuration));

        return request;
    }

	UserConfigurationType toUserConfigurationType(UserConfiguration configuration)
    {
        
        UserConfigurationType userConfigurationType = new UserConfigurationType();

        if (configuration.getBinaryData() != null)
        {
            userConfigurationType.setBinaryData(configuration.getBinaryData());
        }

        if (configuration.getXmlData() != null)
        {
            userConfigurationType.setXmlData(configuration.getXmlData());
        }

        userConfigurationType.setUserConfigurationName(toUserConfigurationNameType(configuration.getUserConfigurationName()));

        if (!StringUtil.isNullOrEmpty(configuration.getId()))
        {
            userConfigurationType.setItemId(new ItemIdType());
            userConfigurationType.getItemId().setId(configuration.getId());
        }

        if (configuration.getHashtable() != null && configuration.getHashtable().size() > 0)
        {
            ArrayList list = new ArrayList();

            for (DictionaryEntry entry: (Iterable<DictionaryEntry>) configuration.getHashtable())
            {
                UserConfigurationDictionaryEntryType dicEntry = new UserConfigurationDictionaryEntryType();
                dicEntry.setDictionaryKey(toDictionaryObject(entry.getKey()));

                if (dicEntry.getDictionaryKey() == null)
                {
                    continue;
                }

                dicEntry.setDictionaryValue(toDictionaryObject(entry.getValue()));

                if (dicEntry.getDictionaryValue() == null)
                {
                    continue;
                }

                {
                    list.addItem(dicEntry);
                }
            }

            if (list.size() > 0)
            {
                userConfigurationType.setDictionary(new UserConfigurationDictionaryType());
                userConfigurationType.getDictionary().getDictionaryEntry().addAll(list);
            }
        }

        return userConfigurationType;
    }

	/**
     * Converts supported types to UserConfigurationDictionaryObjectType objects.
     * 
     * @param obj The object to convert.
     * @return UserConfigurationDictionaryObjectType, or null for an unsupported type
     */
    static UserConfigurationDictionaryObjectType toDictionaryObject(Object obj)
    {
        UserConfigurationDictionaryObjectType uCDO = new UserConfigurationDictionaryObjectType();

        if (TypeCasts.isInstance(obj, DateTime.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.DATE_TIME);
            uCDO.getValue().add(TypeCasts.castTo(obj, DateTime.class).toUniversalTime().toString(ResourceDecoder.decodeString(new byte[]{})));
        }
        else if (TypeCasts.isInstance(obj, Boolean.class))
        {
	        uCDO.setType(UserConfigurationDictionaryObjectTypesType.BOOLEAN);
	        uCDO.getValue().add(StringUtil.toLowerInvariant(obj.toString()));
        }
        else if (TypeCasts.isInstance(obj, Byte.class))
        {
	        uCDO.setType(UserConfigurationDictionaryObjectTypesType.BYTE);
	        uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, String.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.STRING);
            uCDO.getValue().add((String)obj);
        }
        else if (TypeCasts.isInstance(obj, Integer.class) || TypeCasts.isInstance(obj, Short.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.INTEGER_32);
            uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, Long.class) || TypeCasts.isInstance(obj, Integer.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.UNSIGNED_INTEGER_32);
            uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, Long.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.INTEGER_64);
            uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, Long.class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.UNSIGNED_INTEGER_64);
            uCDO.getValue().add(obj.toString());
        }
        else if (TypeCasts.isInstance(obj, String[].class))
        {
	        uCDO.setType(UserConfigurationDictionaryObjectTypesType.STRING_ARRAY);
	        for (String item : (String[])obj)
	        {
		        uCDO.getValue().add(item);
	        }
        }
        else if (TypeCasts.isInstance(obj, byte[].class))
        {
            uCDO.setType(UserConfigurationDictionaryObjectTypesType.BYTE_ARRAY);

            if (obj != null)
            {
            	byte[] byteArray = (byte[])obj;
                for (int i = 0; i < byteArray.length; i++)
                {
                    uCDO.getValue().add(NumberParser.toByteString(byteArray[i]));
                }
            }
        }
        else
        {
            uCDO = null;
        }

        return uCDO;
    }

	@Override
    public UserConfiguration getUserConfiguration(UserConfigurationName userConfigurationName)
    {
        if (userConfigurationName == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // create request and send it to the host server.
        ExchangeWebServiceClient context = buildRequestContext();

        GetUserConfigurationType request = getUserConfigurationRequest(userConfigurationName);

        GetUserConfigurationResponseType respose = context.send(request);

        if (ExchangeHelper.getResponseMessage(respose, 0).getResponseClass() != ResponseClassType.SUCCESS)
        {
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(respose, 0).getResponseCode()), ExchangeHelper.getResponseMessage(respose, 0).getMessageText()}));
        }

	    GetUserConfigurationResponseMessageType resp = (GetUserConfigurationResponseMessageType)ExchangeHelper.getResponseMessage(respose, 0);
        return toUserConfiguration(resp.getUserConfiguration());
    }

	UserConfiguration toUserConfiguration(UserConfigurationType userConfiguration)
    {
        if (userConfiguration == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        UserConfiguration configuration = new UserConfiguration(toUserConfigurationName(userConfiguration.getUserConfigurationName()));

        if (userConfiguration.getBinaryData() != null)
        {
            configuration.setBinaryData(userConfiguration.getBinaryData());
        }

        if (userConfiguration.getXmlData() != null)
        {
            configuration.setXmlData(userConfiguration.getXmlData());
        }

	    if (userConfiguration.getItemId()!= null && !StringUtil.isNullOrEmpty(userConfiguration.getItemId().getId()))
        {
            configuration.setId(userConfiguration.getItemId().getId());
        }

        if (userConfiguration.getDictionary() != null)
        {
        	for (com.aspose.email.ms.schemas.exchange.services._2006.types.UserConfigurationDictionaryEntryType entry : userConfiguration.getDictionary().getDictionaryEntry())
            {
                Object obj = null;
                Object k = toDictionaryValue(entry.getDictionaryKey());

                if (k == null)
                {
                    continue;
                }

                obj = toDictionaryValue(entry.getDictionaryValue());

                if (obj == null)
                {
                    continue;
                }

                {
                	configuration.getHashtable().addItem(k, obj);
                }
            }
        }

        return configuration;
    }

	Object toDictionaryValue(UserConfigurationDictionaryObjectType dictionaryValue)
    {
        switch (dictionaryValue.getType())
        {
            case DATE_TIME:
                DateTime dt = new DateTime();
            	DateTime[] tempResultDDT8 = {dt};
                boolean resultDate7 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && DateTime.tryParse(dictionaryValue.getValue().get(0), tempResultDDT8));
                tempResultDDT8[0].CloneTo(dt);
                if (resultDate7)
                {
                    return TypeCasts.box(dt);
                }
                break;
            case BOOLEAN:
            	boolean[] temp9 = {false};
            	boolean resultBool10 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && BooleanUtil.tryParseBoolean(dictionaryValue.getValue().get(0) , temp9));
            	boolean bo = temp9[0];
                if (resultBool10)
                {
                	return TypeCasts.box(Boolean.valueOf(bo));
                }
                break;
            case BYTE:
            	byte[] temp11 = {0x00};
            	boolean resultByte12 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && NumberParser.tryParseByte(dictionaryValue.getValue().get(0), temp11));
            	byte bb = (temp11[0]);
                if (resultByte12)
                {
                	return TypeCasts.box(Byte.valueOf(bb));
                }
                break;
            case STRING:
                if (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0)
                {
                	return dictionaryValue.getValue().get(0);
                }
                break;
            case INTEGER_32:
	            int[] temp13 = {0};
	            boolean resultShort14 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && Int32Parser.tryParse(dictionaryValue.getValue().get(0), temp13));
	            int s = (temp13[0]);
	            if (resultShort14)
	            {
	                return TypeCasts.box(Integer.valueOf(s));
	            }
	            break;
            case UNSIGNED_INTEGER_32:
	            long[] temp15 = {0};
	            boolean resultUShort16 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && UInt64Parser.tryParse(dictionaryValue.getValue().get(0), temp15));
	            long us = (temp15[0]);
	            if (resultUShort16)
	            {
		            return TypeCasts.box(Long.valueOf(us));
	            }
	            break;
            case INTEGER_64:
		        long[] temp17 = {0};
		        boolean resultInt18 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && Int64Parser.tryParse(dictionaryValue.getValue().get(0), temp17));
		        long i = (temp17[0]);
	            if (resultInt18)
	            {
	                return TypeCasts.box(Long.valueOf(i));
	            }
	            break;
            case UNSIGNED_INTEGER_64:
	            long[] temp19 = {0};
	            boolean resultUint20 = (dictionaryValue.getValue() != null && dictionaryValue.getValue().size() > 0 && UnsignedInt64Parser.tryParse(dictionaryValue.getValue().get(0), temp19));
	            long ui = (temp19[0]);
	            if (resultUint20)
	            {
		            return TypeCasts.box(Long.valueOf(ui));
	            }
                break;
            case STRING_ARRAY:
                if (dictionaryValue.getValue() != null)
                {
                	return dictionaryValue.getValue();
                }
	            break;
            case BYTE_ARRAY:
                if (dictionaryValue.getValue() != null)
                {
                	ArrayList list = new ArrayList();

                    for (String val: dictionaryValue.getValue())
                    {                    	
                    	byte[] temp21 = {0x00};
                    	boolean resultVal22 = NumberParser.tryParseByte(val, temp21);
                    	byte b = (temp21[0]);
                        if (resultVal22)
                        {
                            list.addItem(TypeCasts.box(Byte.valueOf(b)));
                        }
                    }

                    return list;
                }
	            break;
            default:
                return null;
        }

        return null;
    }

	UserConfigurationName toUserConfigurationName(UserConfigurationNameType type)
    {
        if (type == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        String name = type.getName();
        String folderId = null;

        if (type.getFolderId() != null)
        {
        	folderId = formatFolderId(type.getFolderId());
        }

        if (type.getDistinguishedFolderId() != null)
        {
        	folderId = type.getDistinguishedFolderId().getId().value();
        }

        return new UserConfigurationName(name, folderId);
    }

	@Override
    public void deleteUserConfiguration(UserConfigurationName userConfigurationName)
    {
	    if (userConfigurationName == null)
	    {
		    throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
	    }

	    // create request and send it to the host server.
	    ExchangeWebServiceClient context = buildRequestContext();

	    DeleteUserConfigurationType request = deleteUserConfigurationRequest(userConfigurationName);

	    DeleteUserConfigurationResponseType respose = context.send(request);

	    if (ExchangeHelper.getResponseMessage(respose,0).getResponseClass() != ResponseClassType.SUCCESS)
	    {
		    throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.box(ExchangeHelper.getResponseMessage(respose, 0).getResponseCode()), ExchangeHelper.getResponseMessage(respose, 0).getMessageText()}));
	    }
    }

	DeleteUserConfigurationType deleteUserConfigurationRequest(UserConfigurationName userConfigurationName)
    {
	    DeleteUserConfigurationType request = new DeleteUserConfigurationType();

	    request.setUserConfigurationName(toUserConfigurationNameType(userConfigurationName));
	    return request;
    }

	UserConfigurationNameType toUserConfigurationNameType(UserConfigurationName userConfigurationName)
    {
	    UserConfigurationNameType configurationNameType = new UserConfigurationNameType();
	    configurationNameType.setName(userConfigurationName.getName());
        if (!StringUtil.isNullOrEmpty(userConfigurationName.getFolderId()))
	    {
		    BaseFolderIdType folderId = parseFolderId(userConfigurationName.getFolderId());

		    if (folderId instanceof FolderIdType)
		    {
                configurationNameType.setFolderId((FolderIdType)folderId);
		    }

		    if (folderId instanceof DistinguishedFolderIdType)
		    {
                configurationNameType.setDistinguishedFolderId((DistinguishedFolderIdType)folderId);
		    }
        }            

	    return configurationNameType;
    }

	GetUserConfigurationType getUserConfigurationRequest(UserConfigurationName userConfigurationName)
    {
        GetUserConfigurationType request = new GetUserConfigurationType();
        request.setUserConfigurationName(toUserConfigurationNameType(userConfigurationName));
        request.getUserConfigurationProperties().add(ResourceDecoder.decodeString(new byte[]{}));
        return request;
    }

	// ---- merged from EwsClient.5.java

	RulePredicatesType toRulePredicatesType(RulePredicates predicates) {
	RulePredicatesType type = new RulePredicatesType();
	if (predicates.getCategories() != null && predicates.getCategories().size() > 0) {
		type.setCategories(new ArrayOfStringsType());
		for (String item : predicates.getCategories()) {
			type.getCategories().getString().add(item);
		}
	}

	if (predicates.containsBodyStrings() != null && predicates.containsBodyStrings().size() > 0) {
		type.setContainsBodyStrings(new ArrayOfStringsType());
		for (String item : predicates.containsBodyStrings()) {
			type.getContainsBodyStrings().getString().add(item);
		}
	}

	if (predicates.containsHeaderStrings() != null && predicates.containsHeaderStrings().size() > 0) {
		type.setContainsHeaderStrings(new ArrayOfStringsType());
		for (String item : predicates.containsHeaderStrings()) {
			type.getContainsHeaderStrings().getString().add(item);
		}
	}

	if (predicates.containsRecipientStrings() != null && predicates.containsRecipientStrings().size() > 0) {
		type.setContainsRecipientStrings(new ArrayOfStringsType());
		for (String item : predicates.containsRecipientStrings()) {
			type.getContainsRecipientStrings().getString().add(item);
		}
	}

	if (predicates.containsSenderStrings() != null && predicates.containsSenderStrings().size() > 0) {
		type.setContainsSenderStrings(new ArrayOfStringsType());
		for (String item : predicates.containsSenderStrings()) {
			type.getContainsSenderStrings().getString().add(item);
		}
	}

	if (predicates.containsSubjectOrBodyStrings() != null && predicates.containsSubjectOrBodyStrings().size() > 0) {
		type.setContainsSubjectOrBodyStrings(new ArrayOfStringsType());
		for (String item : predicates.containsSubjectOrBodyStrings()) {
			type.getContainsSubjectOrBodyStrings().getString().add(item);
		}
	}

	if (predicates.containsSubjectStrings() != null && predicates.containsSubjectStrings().size() > 0) {
		type.setContainsSubjectStrings(new ArrayOfStringsType());
		for (String item : predicates.containsSubjectStrings()) {
			type.getContainsSubjectStrings().getString().add(item);
		}
	}

	if (predicates.getFlaggedForAction() != -1
			&& com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.eh.TypeCasts.typeOf(FlaggedForAction.class),
					com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(predicates.getFlaggedForAction())))) {
		type.setFlaggedForAction(toFlaggedForAction(predicates.getFlaggedForAction()));
	}

	if (predicates.getFromAddresses() != null && predicates.getFromAddresses().size() > 0) {
		type.setFromAddresses(new ArrayOfEmailAddressesType());
		for (int i = 0; i < predicates.getFromAddresses().size(); i++) {
			type.getFromAddresses().getAddress()
					.add(convertToEmailAddressType(predicates.getFromAddresses().get_Item(i)));
		}
	}

	if (predicates.getFromConnectedAccounts() != null && predicates.getFromConnectedAccounts().size() > 0) {
		type.setFromConnectedAccounts(new ArrayOfStringsType());
		for (String item : predicates.getFromConnectedAccounts()) {
			type.getFromConnectedAccounts().getString().add(item);
		}
	}

	if (predicates.getImportance() != -1
			&& com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.eh.TypeCasts.typeOf(ImportanceChoices.class),
					com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(predicates.getImportance())))) {
		type.setImportance(toImportance(predicates.getImportance()));
	}

	// Each boolean predicate uses two bits: one for "true", one for "false"; it is set only when either bit is present.
	if ((predicates.getRulePredicateFlags() & 196608) > 0) {
		type.setHasAttachments((predicates.getRulePredicateFlags() & 65536) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 3) > 0) {
		type.setIsApprovalRequest(
				(predicates.getRulePredicateFlags() & 1) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 12) > 0) {
		type.setIsAutomaticForward(
				(predicates.getRulePredicateFlags() & 4) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 48) > 0) {
		type.setIsAutomaticReply(
				(predicates.getRulePredicateFlags() & 16) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 192) > 0) {
		type.setIsEncrypted((predicates.getRulePredicateFlags() & 64) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 768) > 0) {
		type.setIsMeetingRequest(
				(predicates.getRulePredicateFlags() & 256) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 3072) > 0) {
		type.setIsMeetingResponse(
				(predicates.getRulePredicateFlags() & 1024) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 12288) > 0) {
		type.setIsNDR((predicates.getRulePredicateFlags() & 4096) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 49152) > 0) {
		type.setIsPermissionControlled(
				(predicates.getRulePredicateFlags() & 16384) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 786432) > 0) {
		type.setIsReadReceipt(
				(predicates.getRulePredicateFlags() & 262144) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 3145728) > 0) {
		type.setIsSigned((predicates.getRulePredicateFlags() & 1048576) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 12582912) > 0) {
		type.setIsVoicemail(
				(predicates.getRulePredicateFlags() & 4194304) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 201326592) > 0) {
		type.setSentCcMe((predicates.getRulePredicateFlags() & 67108864) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 805306368) > 0) {
		type.setSentOnlyToMe(
				(predicates.getRulePredicateFlags() & 268435456) > 0);
	}

	if ((predicates.getRulePredicateFlags() & 50331648) > 0) {
		if ((predicates.getRulePredicateFlags() & 16777216) > 0) {
			type.setSentToMe(true);
		} else {
			type.setNotSentToMe(true);
		}
	}

	if ((predicates.getRulePredicateFlags() & 1073741824) > 0) {
		type.setSentToOrCcMe(true);
	}

	if (predicates.getItemClasses() != null && predicates.getItemClasses().size() > 0) {
		type.setItemClasses(new ArrayOfStringsType());
		for (String item : predicates.getItemClasses()) {
			type.getItemClasses().getString().add(item);
		}
	}

	if (predicates.getMessageClassifications() != null && predicates.getMessageClassifications().size() > 0) {
		type.setMessageClassifications(new ArrayOfStringsType());
		for (String item : predicates.getMessageClassifications()) {
			type.getMessageClassifications().getString().add(item);
		}
	}

	if (predicates.getSensitivity() != -1
			&& com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.eh.TypeCasts.typeOf(SensitivityChoices.class),
					com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(predicates.getSensitivity())))) {
		type.setSensitivity(toSensitivity(predicates.getSensitivity()));
	}

	if (predicates.getSentToAddresses() != null && predicates.getSentToAddresses().size() > 0) {
		type.setSentToAddresses(new ArrayOfEmailAddressesType());
		for (int i = 0; i < predicates.getSentToAddresses().size(); i++) {
			type.getSentToAddresses().getAddress()
					.add(convertToEmailAddressType(predicates.getSentToAddresses().get_Item(i)));
		}
	}

	if (predicates.getWithinDateRange() != null) {
		type.setWithinDateRange(toRulePredicateDateRangeType(predicates.getWithinDateRange()));
	}

	if (predicates.getWithinSizeRange() != null) {
		type.setWithinSizeRange(toRulePredicateSizeRangeType(predicates.getWithinSizeRange()));
	}

	return type;
}

	FlaggedForActionType toFlaggedForAction(int value) {
	switch (value) {
	case 0:
		return FlaggedForActionType.ANY;
	case 1:
		return FlaggedForActionType.CALL;
	case 2:
		return FlaggedForActionType.DO_NOT_FORWARD;
	case 3:
		return FlaggedForActionType.FOLLOW_UP;
	case 4:
		return FlaggedForActionType.FYI;
	case 5:
		return FlaggedForActionType.FORWARD;
	case 6:
		return FlaggedForActionType.NO_RESPONSE_NECESSARY;
	case 7:
		return FlaggedForActionType.READ;
	case 8:
		return FlaggedForActionType.REPLY;
	case 9:
		return FlaggedForActionType.REPLY_TO_ALL;
	case 10:
		return FlaggedForActionType.REVIEW;
	}
	throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[] {}));
}

	ImportanceChoicesType toImportance(int value) {
	switch (value) {
	case 0:
		return ImportanceChoicesType.LOW;
	case 1:
		return ImportanceChoicesType.NORMAL;
	case 2:
		return ImportanceChoicesType.HIGH;
	}
	throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[] {}));
}

	SensitivityChoicesType toSensitivity(int value) {
	switch (value) {
	case 0:
		return SensitivityChoicesType.NORMAL;
	case 1:
		return SensitivityChoicesType.PERSONAL;
	case 2:
		return SensitivityChoicesType.PRIVATE;
	case 3:
		return SensitivityChoicesType.CONFIDENTIAL;
	}
	throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[] {}));
}

	RulePredicateSizeRangeType toRulePredicateSizeRangeType(SizeRange range) {
	RulePredicateSizeRangeType type = new RulePredicateSizeRangeType();
	if (range.getMaximumSize() > 0) {
		type.setMaximumSize(range.getMaximumSize());
	}

	if (range.getMinimumSize() > 0) {
		type.setMinimumSize(range.getMinimumSize());
	}

	return type;
}

	RulePredicateDateRangeType toRulePredicateDateRangeType(DateRange range) {
	RulePredicateDateRangeType type = new RulePredicateDateRangeType();
	if (DateTime.op_Inequality(range.getStartDateTime(), DateTime.MinValue)) {
		type.setStartDateTime(ExchangeHelper.toXmlCalendarViaDate(range.getStartDateTime().Clone()));
	}

	if (DateTime.op_Inequality(range.getEndDateTime(), DateTime.MinValue)) {
		type.setEndDateTime(ExchangeHelper.toXmlCalendarViaDate(range.getEndDateTime().Clone()));
	}

	return type;
}

	RuleActionsType toRuleActionsType(RuleActions actions) {
	RuleActionsType type = new RuleActionsType();
	if (actions.getAssignCategories() != null && actions.getAssignCategories().size() > 0) {
		type.setAssignCategories(new ArrayOfStringsType());
		for (String item : actions.getAssignCategories()) {
			type.getAssignCategories().getString().add(item);
		}
	}

	if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(actions.getCopyToFolder())) {
		type.setCopyToFolder(new TargetFolderIdType());
		BaseFolderIdType type1 = parseFolderId(actions.getCopyToFolder());
		if (type1 instanceof FolderIdType) {
			type.getCopyToFolder().setFolderId((FolderIdType) type1);
		}

		if (type1 instanceof DistinguishedFolderIdType) {
			type.getCopyToFolder().setDistinguishedFolderId((DistinguishedFolderIdType) type1);
		}

	}

	type.setDelete(actions.getDelete());
	if (actions.getForwardAsAttachmentToRecipients() != null
			&& actions.getForwardAsAttachmentToRecipients().size() > 0) {
		type.setForwardAsAttachmentToRecipients(new ArrayOfEmailAddressesType());
		for (int i = 0; i < actions.getForwardAsAttachmentToRecipients().size(); i++) {
			type.getForwardAsAttachmentToRecipients().getAddress()
					.add(convertToEmailAddressType(actions.getForwardAsAttachmentToRecipients().get_Item(i)));
		}
	}

	if (actions.getForwardToRecipients() != null && actions.getForwardToRecipients().size() > 0) {
		type.setForwardToRecipients(new ArrayOfEmailAddressesType());
		for (int i = 0; i < actions.getForwardToRecipients().size(); i++) {
			type.getForwardToRecipients().getAddress()
					.add(convertToEmailAddressType(actions.getForwardToRecipients().get_Item(i)));
		}
	}

	type.setMarkAsRead(actions.getMarkAsRead());
	if (actions.getMarkImportance() != -1
			&& com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.eh.TypeCasts.typeOf(ImportanceChoices.class),
					com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(actions.getMarkImportance())))) {
		type.setMarkImportance(toImportance(actions.getMarkImportance()));
	}

	if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(actions.getMoveToFolder())) {
		type.setMoveToFolder(new TargetFolderIdType());
		BaseFolderIdType type1 = parseFolderId(actions.getMoveToFolder());
		if (type1 instanceof FolderIdType) {
			type.getMoveToFolder().setFolderId((FolderIdType) type1);
		}

		if (type1 instanceof DistinguishedFolderIdType) {
			type.getMoveToFolder().setDistinguishedFolderId((DistinguishedFolderIdType) type1);
		}

	}

	type.setPermanentDelete(actions.getPermanentDelete());
	if (actions.getRedirectToRecipients() != null && actions.getRedirectToRecipients().size() > 0) {
		type.setRedirectToRecipients(new ArrayOfEmailAddressesType());
		for (int i = 0; i < actions.getRedirectToRecipients().size(); i++) {
			type.getRedirectToRecipients().getAddress()
					.add(convertToEmailAddressType(actions.getRedirectToRecipients().get_Item(i)));
		}
	}

	if (actions.getSendSMSAlertToRecipients() != null && actions.getSendSMSAlertToRecipients().size() > 0) {
		type.setSendSMSAlertToRecipients(new ArrayOfEmailAddressesType());
		for (int i = 0; i < actions.getSendSMSAlertToRecipients().size(); i++) {
			type.getSendSMSAlertToRecipients().getAddress()
					.add(convertToEmailAddressType(actions.getSendSMSAlertToRecipients().get_Item(i)));
		}
	}

	if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(actions.getServerReplyWithMessage())) {
		type.setServerReplyWithMessage(new ItemIdType());
		type.getServerReplyWithMessage().setId(actions.getServerReplyWithMessage());
	}

	type.setStopProcessingRules(actions.getStopProcessingRules());
	return type;
}

	String describeRuleOperationErrors(UpdateInboxRulesResponseType responseMessage) {
	if (responseMessage.getRuleOperationErrors() != null
			&& responseMessage.getRuleOperationErrors().getRuleOperationError().size() > 0) {
		com.aspose.email.internal.encoding.AccessControlTarget sb = new com.aspose.email.internal.encoding.AccessControlTarget();
		for (RuleOperationErrorType error : responseMessage.getRuleOperationErrors().getRuleOperationError()) {
			sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
					new Object[] { com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(error.getOperationIndex())) });
			if (error.getValidationErrors() != null && error.getValidationErrors().getError().size() > 0) {
				sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
						new Object[] { com.aspose.email.internal.eh.TypeCasts.box(Integer.valueOf(error.getOperationIndex())) });
				for (RuleValidationErrorType validateError : error.getValidationErrors().getError()) {
					sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
							new Object[] { com.aspose.email.internal.eh.TypeCasts.box(validateError.getFieldURI()) });
					if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(validateError.getFieldValue())) {
						sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
								new Object[] { validateError.getFieldValue() });
					}

					sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
							new Object[] { com.aspose.email.internal.eh.TypeCasts.box(validateError.getErrorCode()) });
					if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(validateError.getErrorMessage())) {
						sb.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
								new Object[] { validateError.getErrorMessage() });
					}

					sb.appendLineSeparator();
				}

			}

		}

		return sb.toString();
	}

	return null;
}

	@Override
public MailTips[] getMailTips(GetMailTipsOptions options) {
	if (options == null) {
		throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
	}

	GetMailTipsType type = new GetMailTipsType();
	type.getMailTipsRequested().add(getMailTipsName(options.getMailTipsRequested()));
	type.setSendingAs(convertToEmailAddressType(options.getSendingAs()));
	type.setRecipients(new ArrayOfRecipientsType());
	for (int i = 0; i < options.getRecipients().size(); i++) {
		type.getRecipients().getMailbox().add(convertToEmailAddressType(options.getRecipients().get_Item(i)));
	}

	GetMailTipsResponseMessageType responseMessage = buildRequestContext().getMailTips(type);
	if (responseMessage.getResponseClass() != ResponseClassType.SUCCESS) {
		throw new ExchangeException(
				com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[] {}),
						new Object[] { com.aspose.email.internal.eh.TypeCasts.box(responseMessage.getResponseCode()),
								responseMessage.getMessageText() }));
	}

	ArrayList tips = new ArrayList();
	if (responseMessage.getResponseMessages() != null) {
		for (MailTipsResponseMessageType message : responseMessage.getResponseMessages()
				.getMailTipsResponseMessageType()) {
			tips.addItem(convertMailTips(message.getMailTips()));
		}

	}

	return com.aspose.email.internal.eh.TypeCasts.castArray(
			tips.toArray(com.aspose.email.internal.eh.TypeCasts.typeOf(MailTips.class)), MailTips[].class);
}

	String getMailTipsName(int value) {
	return com.aspose.email.system.Enum.getName(MailTipsType.class, value);
}

	long getMailTipsValue(String value) {
	return com.aspose.email.system.Enum.getValue(MailTipsType.class, value);
}

	// ---- merged from EwsClient.4.java

	RulePredicates convertRulePredicates(RulePredicatesType predicatesType) {
        if (predicatesType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        RulePredicates rulePredicates = new RulePredicates();
        if (predicatesType.getCategories() != null) {
            rulePredicates.getCategories().addRange(predicatesType.getCategories().getString().toArray(new String[0]));
        }

        if (predicatesType.getContainsBodyStrings() != null) {
            rulePredicates.containsBodyStrings().addRange
                    (predicatesType.getContainsBodyStrings().getString().toArray(new String[0]));
        }

        if (predicatesType.getContainsHeaderStrings() != null) {
            rulePredicates.containsHeaderStrings().addRange
                    (predicatesType.getContainsHeaderStrings().getString().toArray(new String[0]));
        }

        if (predicatesType.getContainsRecipientStrings() != null) {
            rulePredicates.containsRecipientStrings().addRange
                    (predicatesType.getContainsRecipientStrings().getString().toArray(new String[0]));
        }

        if (predicatesType.getContainsSenderStrings() != null) {
            rulePredicates.containsSenderStrings().addRange
                    (predicatesType.getContainsSenderStrings().getString().toArray(new String[0]));
        }

        if (predicatesType.getContainsSubjectOrBodyStrings() != null) {
            rulePredicates.containsSubjectOrBodyStrings().addRange
                    (predicatesType.getContainsSubjectOrBodyStrings().getString().
                            toArray(new String[0]));
        }

        if (predicatesType.getContainsSubjectStrings() != null) {
            rulePredicates.containsSubjectStrings().addRange
                    (predicatesType.getContainsSubjectStrings().getString().toArray(new String[0]));
        }

        if (predicatesType.getFromConnectedAccounts() != null) {
            rulePredicates.getFromConnectedAccounts().addRange(predicatesType.getFromConnectedAccounts().getString().
                    toArray(new String[0]));
        }

        if (predicatesType.getItemClasses() != null) {
            rulePredicates.getItemClasses().addRange(predicatesType.getItemClasses().getString().
                    toArray(new String[0]));
        }

        if (predicatesType.getMessageClassifications() != null) {
            rulePredicates.getMessageClassifications().addRange
                    (predicatesType.getMessageClassifications().getString().toArray(new String[0]));
        }

        rulePredicates.setFlaggedForAction(predicatesType.getFlaggedForAction() != null ?
                convertFlaggedForAction(predicatesType.getFlaggedForAction()) : -1);

        if (predicatesType.getFromAddresses() != null) {
            for (EmailAddressType address : predicatesType.getFromAddresses().getAddress()) {
                rulePredicates.getFromAddresses().addMailAddress(
                        new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        if (predicatesType.getSentToAddresses() != null) {
            for (EmailAddressType address : predicatesType.getSentToAddresses().getAddress()) {
                rulePredicates.getSentToAddresses().addMailAddress(
                        new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        rulePredicates.setImportance(predicatesType.getImportance() != null ?
                convertImportance(predicatesType.getImportance()) : -1);
        rulePredicates.setSensitivity(predicatesType.getSensitivity() != null ?
                convertSensitivity(predicatesType.getSensitivity()) : -1);

        if (predicatesType.getWithinDateRange() != null) {
            rulePredicates.setWithinDateRange(convertDateRange(predicatesType.getWithinDateRange()));
        }

        if (predicatesType.getWithinSizeRange() != null) {
            rulePredicates.setWithinSizeRange(convertSizeRange(predicatesType.getWithinSizeRange()));
        }

        // Each tri-state predicate sets one bit when true and a separate bit when false.
        if (predicatesType.isIsApprovalRequest() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsApprovalRequest() ? 1 : 2));
        }

        if (predicatesType.isIsAutomaticForward() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsAutomaticForward() ? 4 : 8));
        }

        if (predicatesType.isIsAutomaticReply() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsAutomaticReply() ? 16 : 32));
        }

        if (predicatesType.isIsEncrypted() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsEncrypted() ? 64 : 128));
        }

        if (predicatesType.isHasAttachments() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isHasAttachments() ? 65536 : 131072));
        }

        if (predicatesType.isIsMeetingRequest() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsMeetingRequest() ? 256 : 512));
        }

        if (predicatesType.isIsMeetingResponse() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsMeetingResponse() ? 1024 : 2048));
        }

        if (predicatesType.isIsNDR() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsNDR() ? 4096 : 8192));
        }

        if (predicatesType.isNotSentToMe() != null && predicatesType.isNotSentToMe()) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    0x2000000);
        }

        if (predicatesType.isIsPermissionControlled() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsPermissionControlled() ? 16384 : 32768));
        }

        if (predicatesType.isIsReadReceipt() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsReadReceipt() ? 262144 : 524288));
        }

        if (predicatesType.isSentCcMe() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isSentCcMe() ? 67108864 : 134217728));
        }

        if (predicatesType.isSentOnlyToMe() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isSentOnlyToMe() ? 268435456 : 536870912));
        }

        if (predicatesType.isSentToMe() != null && predicatesType.isSentToMe()) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    0x1000000);
        }

        if (predicatesType.isSentToOrCcMe() != null && predicatesType.isSentToOrCcMe()) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    0x40000000);
        }

        if (predicatesType.isIsSigned() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsSigned() ? 1048576 : 2097152));
        }

        if (predicatesType.isIsVoicemail() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() |
                    (predicatesType.isIsVoicemail() ? 4194304 : 8388608));
        }

        return rulePredicates;
    }

	int convertFlaggedForAction(FlaggedForActionType flaggedForActionType) {
        switch (flaggedForActionType) {
            case ANY:
                return 0;
            case CALL:
                return 1;
            case DO_NOT_FORWARD:
                return 2;
            case FOLLOW_UP:
                return 3;
            case FYI:
                return 4;
            case FORWARD:
                return 5;
            case NO_RESPONSE_NECESSARY:
                return 6;
            case READ:
                return 7;
            case REPLY:
                return 8;
            case REPLY_TO_ALL:
                return 9;
            case REVIEW:
                return 10;
            default:
                throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

	int convertImportance(ImportanceChoicesType importanceType) {
        switch (importanceType) {
            case LOW:
                return 0;
            case NORMAL:
                return 1;
            case HIGH:
                return 2;
            default:
                throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

	int convertSensitivity(SensitivityChoicesType sensitivityType) {
        switch (sensitivityType) {
            case NORMAL:
                return 0;
            case PERSONAL:
                return 1;
            case PRIVATE:
                return 2;
            case CONFIDENTIAL:
                return 3;
            default:
                throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

	SizeRange convertSizeRange(RulePredicateSizeRangeType sizeRangeType) {
        if (sizeRangeType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        SizeRange range = new SizeRange();

        if (sizeRangeType.getMaximumSize() != null) {
            range.setMaximumSize(sizeRangeType.getMaximumSize());
        }

        if (sizeRangeType.getMinimumSize() != null) {
            range.setMinimumSize(sizeRangeType.getMinimumSize());
        }

        return range;
    }

	DateRange convertDateRange(RulePredicateDateRangeType dateRangeType) {
        if (dateRangeType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        DateRange range = new DateRange();

        if (dateRangeType.getStartDateTime() != null) {
            range.setStartDateTime(ExchangeHelper.toDateTime(dateRangeType.getStartDateTime()));
        }

        if (dateRangeType.getEndDateTime() != null) {
            range.setEndDateTime(ExchangeHelper.toDateTime(dateRangeType.getEndDateTime()));
        }

        return range;
    }

	RuleActions convertRuleActions(RuleActionsType ruleActionsType) {
        if (ruleActionsType == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        RuleActions ruleActions = new RuleActions();
        if (ruleActionsType.getAssignCategories() != null) {
            ruleActions.getAssignCategories().addRange(ruleActionsType.getAssignCategories().getString()
                    .toArray(new String[0]));
        }

        if (ruleActionsType.getCopyToFolder() != null) {
            if (ruleActionsType.getCopyToFolder().getFolderId() != null) {
                ruleActions.setCopyToFolder(formatFolderId(ruleActionsType.getCopyToFolder().getFolderId()));
            }
            if (ruleActionsType.getCopyToFolder().getDistinguishedFolderId() != null) {
                ruleActions.setCopyToFolder(ruleActionsType.getCopyToFolder().getDistinguishedFolderId().getId().value());
            }

        }

        ruleActions.setDelete(ruleActionsType.isDelete() != null && ruleActionsType.isDelete());          
        if (ruleActionsType.getForwardAsAttachmentToRecipients() != null) {
            for (EmailAddressType address : ruleActionsType.getForwardAsAttachmentToRecipients().getAddress()) {
                ruleActions.getForwardAsAttachmentToRecipients()
                        .addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        if (ruleActionsType.getForwardToRecipients() != null) {
            for (EmailAddressType address : ruleActionsType.getForwardToRecipients().getAddress()) {
                ruleActions.getForwardToRecipients()
                        .addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        if (ruleActionsType.getRedirectToRecipients() != null) {
            for (EmailAddressType address : ruleActionsType.getRedirectToRecipients().getAddress()) {
                ruleActions.getRedirectToRecipients()
                        .addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        if (ruleActionsType.getSendSMSAlertToRecipients() != null) {
            for (EmailAddressType address : ruleActionsType.getSendSMSAlertToRecipients().getAddress()) {
                ruleActions.getSendSMSAlertToRecipients()
                        .addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        ruleActions.setMarkAsRead(ruleActionsType.isMarkAsRead() != null && ruleActionsType.isMarkAsRead());                               
        ruleActions.setMarkImportance(ruleActionsType.getMarkImportance() != null ?
                convertImportance(ruleActionsType.getMarkImportance()) : -1);

        if (ruleActionsType.getMoveToFolder() != null) {
            if (ruleActionsType.getMoveToFolder().getFolderId() != null) {
                ruleActions.setMoveToFolder(formatFolderId(ruleActionsType.getMoveToFolder().getFolderId()));
            }
            if (ruleActionsType.getMoveToFolder().getDistinguishedFolderId() != null) {
                ruleActions.setMoveToFolder(ruleActionsType.getMoveToFolder().getDistinguishedFolderId().getId().value());
            }

        }

        ruleActions.setPermanentDelete(ruleActionsType.isPermanentDelete() != null && ruleActionsType.isPermanentDelete());                                                      
        if (ruleActionsType.getServerReplyWithMessage() != null) {
            ruleActions.setServerReplyWithMessage(ruleActionsType.getServerReplyWithMessage().getId());
        }

        ruleActions.setStopProcessingRules(ruleActionsType.isStopProcessingRules() != null && ruleActionsType.isStopProcessingRules());                                                      

        return ruleActions;
    }

	@Override
    public void createInboxRule(InboxRule rule, String mailboxSmtpAddress) {
        if (rule == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // check if version is supported
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null
                && getServerVersion().getMajorVersion() <= 0x0E &&
                getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion() < 0x01) {
            throw new ExchangeException(
                    StringUtil.format(ErrorMessages.getMessage(""), new Object[]{getVersionInfo()}));
        }

        UpdateInboxRulesRequestType request = buildCreateRuleRequest(mailboxSmtpAddress, rule);
        String errorCode = describeRuleOperationErrors(this.buildRequestContext().updateInboxRules(request));
        if (!StringUtil.isNullOrEmpty(errorCode)) {
            throw new ExchangeException(errorCode);
        }
    }

	UpdateInboxRulesRequestType buildCreateRuleRequest(String mailboxSmtpAddress, InboxRule rule) {
        UpdateInboxRulesRequestType request = new UpdateInboxRulesRequestType();
        request.setRemoveOutlookRuleBlob(true);
        if (!StringUtil.isNullOrEmpty(mailboxSmtpAddress)) {
            request.setMailboxSmtpAddress(mailboxSmtpAddress);
        }

        request.setOperations(new ArrayOfRuleOperationsType());
        CreateRuleOperationType operation = new CreateRuleOperationType();
        (request.getOperations().getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation()).add(operation);
        operation.setRule(convertRule(rule));
        return request;
    }

	@Override
    public void updateInboxRule(InboxRule rule, String mailboxSmtpAddress) {
        if (rule == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // check if version is supported
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null
                && getServerVersion().getMajorVersion() <= 0x0E &&
                getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion() < 0x01) {
            throw new ExchangeException(
                    StringUtil.format(InstantMessengerList$Messages.getMessage(""), new Object[]{getVersionInfo()}));
        }

        UpdateInboxRulesRequestType request = buildSetRuleRequest(mailboxSmtpAddress, rule);
        String errorCode = this.describeRuleOperationErrors(this.buildRequestContext().updateInboxRules(request));
        if (!StringUtil.isNullOrEmpty(errorCode)) {
            throw new ExchangeException(errorCode);
        }
    }

	UpdateInboxRulesRequestType buildSetRuleRequest(String mailboxSmtpAddress, InboxRule rule) {
        UpdateInboxRulesRequestType request = new UpdateInboxRulesRequestType();
        request.setRemoveOutlookRuleBlob(true);
        if (!StringUtil.isNullOrEmpty(mailboxSmtpAddress)) {
            request.setMailboxSmtpAddress(mailboxSmtpAddress);
        }

        request.setOperations(new ArrayOfRuleOperationsType());
        SetRuleOperationType operation = new SetRuleOperationType();
        (request.getOperations().getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation()).add(operation);
        operation.setRule(this.convertRule(rule));
        return request;
    }

	RuleType convertRule(InboxRule rule) {
        RuleType ruleType = new RuleType();
        if (rule.getActions() != null) {
            ruleType.setActions(toRuleActionsType(rule.getActions()));
        }

        if (rule.getConditions() != null) {
            ruleType.setConditions(toRulePredicatesType(rule.getConditions()));
        }

        if (!StringUtil.isNullOrEmpty(rule.getDisplayName())) {
            ruleType.setDisplayName(rule.getDisplayName());
        }

        if (rule.getExceptions() != null) {
            ruleType.setExceptions(toRulePredicatesType(rule.getExceptions()));
        }

        ruleType.setIsEnabled(rule.isEnabled());
        ruleType.setPriority(rule.getPriority());
        ruleType.setRuleId(rule.getRuleId());
        return ruleType;
    }

	// ---- merged from EwsClient.3.java

	static TimeZoneDefinitionType buildTimeZoneDefinition(TimeZoneRules timeZone, DateTime date) {
        // Find the rules for the date
        ScheduleRule rule = null;

        boolean isUtc = date.getKind() == 1;

        for (int i = 0; i < timeZone.getAdjustmentRules().size(); i++) {
            ScheduleRule arule = (ScheduleRule) timeZone.getAdjustmentRules().get_Item(i);

            DateTime from = (isUtc ? arule.getFirst().getUtcTime() :
                    arule.getFirst().getLocalTime().Clone());
            DateTime to = (isUtc ? arule.getSecond().getUtcTime() :
                    arule.getSecond().getLocalTime().Clone());

            if (DateTime.op_GreaterThanOrEqual(date, from) && DateTime.op_LessThan(date, to)) {
                rule = arule;
                break;
            }
        }

        // Get the intra-rules for the date
        List<ExecutionInfo> infos =
                rule != null && TimeZoneRegistry.getRulesByZone().containsKey(rule.getDescription()) ?
                        (List<ExecutionInfo>) TimeZoneRegistry.getRulesByZone().get_Item(rule.getDescription())
                        : new List<ExecutionInfo>();

        List<ExecutionInfo> intra = new List<ExecutionInfo>();

        for (ExecutionInfo info : infos) {
            if (date.getYear() >= info.getCode()) {
                if (date.getYear() < info.getFlags())
                    intra.addItem(info);
            }
        }

        TimeZoneDefinitionType def = new TimeZoneDefinitionType();

        def.setId(timeZone.getStandardName());
        def.setName(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                new Object[]{timeZone.getStandardName()}));

        Dictionary<ExecutionInfo, String> indexmap = new Dictionary<ExecutionInfo, String>();

        if (intra.size() > 0) {
            def.setPeriods(new NonEmptyArrayOfPeriodsType());

            for (int i = 0; i < intra.size(); i++) {
                ExecutionInfo info = intra.get_Item(i);

                PeriodType period = new PeriodType();

                def.getPeriods().getPeriod().add(period);

                period.setName(TimeSpan.op_GreaterThan(info.getElapsed(), TimeSpan.Zero) ?
                        ResourceDecoder.decodeString(new byte[]{}) :
                        ResourceDecoder.decodeString(new byte[]{}));
                period.setId(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                        new Object[]{timeZone.getStandardName(), period.getName()}));
                period.setBias(ExchangeHelper
                        .toDuration(TimeSpan.op_Addition(rule.getDuration(), info.getElapsed()).Clone(), true));

                indexmap.addItem(info, period.getId());
            }
        } else {
            def.setPeriods(new NonEmptyArrayOfPeriodsType());

            PeriodType period = new PeriodType();

            def.getPeriods().getPeriod().add(period);

            period.setName(ResourceDecoder.decodeString(new byte[]{}));
            period.setId(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{timeZone.getStandardName(), period.getName()}));
            period.setBias(ExchangeHelper.toDuration(rule.getDuration().Clone(), true));
        }

        String zid = ResourceDecoder.decodeString(new byte[]{});

        if (intra.size() > 0) {
            def.setTransitionsGroups(new ArrayOfTransitionsGroupsType());

            ArrayOfTransitionsType group = new ArrayOfTransitionsType();
            def.getTransitionsGroups().getTransitionsGroup().add(group);

            group.setId(zid);

            for (int i = 0; i < intra.size(); i++) {
                ExecutionInfo info = intra.get_Item(i);

                RecurringDayTransitionType transition = new RecurringDayTransitionType();

                group.getTransition().add(Factory.createRecurringDayTransition(transition));

                transition.setTo(new TransitionTargetType());

                transition.getTo().setKind(TransitionTargetKindType.PERIOD);
                transition.getTo().setValue(indexmap.get_Item(info));
                transition.setTimeOffset(ExchangeHelper.toDuration(info.getOffset().Clone(), false));
                transition.setMonth(info.getMonth());

                DateTime date1 = DateTime.getNow().Clone();

                switch (info.getRule().getKind()) {
                    case 2:
                    case 3:
                    case 0:
                        if (info.getRule().getKind() == 0) {
                            date1 = new DateTime(date.getYear(), info.getMonth(), info.getRule().getMinor());
                        } else {
                            if (info.getRule().getMinor() > 0) {
                                date1 = new DateTime(date.getYear(), info.getMonth(), info.getRule().getMinor());
                            } else {
                                new DateTime(date.getYear(), info.getMonth(), 1).addMonths(1)
                                        .addDays(info.getRule().getMinor()).CloneTo(date1);
                            }

                            while (date1.getDayOfWeek() != info.getRule().getMajor()) {
                                date1.addDays(info.getRule().getKind() == 2.0 ? 1.0 : -1.0).CloneTo(date1);
                            }
                        }

                        com.aspose.email.internal.culture.Decoder cul = CultureInfo.getInvariant().getCultureData();

                        int weekday = date1.getDayOfWeek();

                        // Occurrence of the weekday within the month; 5 and above means the last one (-1)
                        int week1 = cul.getWeekOfYear(date1.Clone(), 0, weekday);
                        int week2 =
                                cul.getWeekOfYear(new DateTime(date.getYear(), info.getMonth(), 1).Clone(), 0, weekday);

                        int week = week1 - week2;

                        if (week == 0)
                            week++;

                        transition.setDayOfWeek(toDayOfWeek(weekday));
                        transition.setOccurrence(week < 5 ? week : -1);
                        break;
                    case 1:
                        transition.setDayOfWeek(toDayOfWeek(info.getRule().getMajor()));
                        transition.setOccurrence(-1);
                        break;
                }
            }
        } else {
            def.setTransitionsGroups(new ArrayOfTransitionsGroupsType());

            ArrayOfTransitionsType group = new ArrayOfTransitionsType();
            def.getTransitionsGroups().getTransitionsGroup().add(group);

            group.setId(zid);

            AbsoluteDateTransitionType transition = new AbsoluteDateTransitionType();

            group.getTransition().add(Factory.createAbsoluteDateTransition(transition));

            transition.setTo(new TransitionTargetType());

            transition.getTo().setKind(TransitionTargetKindType.PERIOD);
            transition.getTo().setValue(def.getPeriods().getPeriod().get(0).getId());
            transition.setDateTime(ExchangeHelper
                    .toXmlCalendar(rule.getFirst() == null ? DateTime.getNow() : rule.getFirst().getUtcTime()
                            .Clone()));
        }

        def.setTransitions(new ArrayOfTransitionsType());
        String transitionsId = ResourceDecoder.decodeString(new byte[]{});

        def.getTransitions().setId(transitionsId);

        TransitionType transition = new TransitionType();

        def.getTransitions().getTransition().add(Factory.createTransition(transition));

        transition.setTo(new TransitionTargetType());
        transition.getTo().setKind(TransitionTargetKindType.GROUP);
        transition.getTo().setValue(zid);

        return def;
    }

	static DayOfWeekType toDayOfWeek(int dayOfWeek) {
        switch (dayOfWeek) {
            case 0:
                return DayOfWeekType.SUNDAY;
            case 1:
                return DayOfWeekType.MONDAY;
            case 2:
                return DayOfWeekType.TUESDAY;
            case 3:
                return DayOfWeekType.WEDNESDAY;
            case 4:
                return DayOfWeekType.THURSDAY;
            case 5:
                return DayOfWeekType.FRIDAY;
            case 6:
                return DayOfWeekType.SATURDAY;
        }

        throw new IllegalArgumentException(ResourceDecoder.decodeString(new byte[]{}));
    }

	@Override
    public void emptyFolder(String folderId, int flags) {
        if (StringUtil.isNullOrEmpty(folderId))
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}),
                    ResourceDecoder.decodeString(new byte[]{}));

        if (getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion().intValue() <= 14 &&
                getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion().intValue() < 1)
            throw new ExchangeException(StringUtil.format(ErrorMessages.getMessage(""), new Object[]{getVersionInfo()}));

        EmptyFolderType request = new EmptyFolderType();

        request.setFolderIds(new NonEmptyArrayOfBaseFolderIdsType());

        request.getFolderIds().getFolderIdOrDistinguishedFolderId().add(parseFolderId(folderId));

        if ((flags & 1) > 0)
            request.setDeleteSubFolders(true);

        request.setDeleteType((flags & 2) > 0 ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);

        EmptyFolderResponseType response = buildRequestContext().execute(request);

        if (response.getResponseMessages() == null || response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null ||
                response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() <= 0)
            return;

        if (ExchangeHelper.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{TypeCasts.toText(ExchangeHelper.getResponseMessage(response, 0).getResponseCode()),
                    ExchangeHelper.getResponseMessage(response, 0).getMessageText()}));
    }

	@Override
    public void deleteInboxRule(String ruleId, String mailboxAddress) {
        if (StringUtil.isNullOrEmpty(ruleId))
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));

        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null &&
                getServerVersion().getMajorVersion().intValue() <= 14 && getServerVersion().getMinorVersion() != null &&
                getServerVersion().getMinorVersion().intValue() < 1)
            throw new ExchangeException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""),
                    new Object[]{getVersionInfo()}));

        UpdateInboxRulesRequestType request = new UpdateInboxRulesRequestType();

        request.setRemoveOutlookRuleBlob(true);

        if (!StringUtil.isNullOrEmpty(mailboxAddress))
            request.setMailboxSmtpAddress(mailboxAddress);

        request.setOperations(new ArrayOfRuleOperationsType());

        DeleteRuleOperationType operation = new DeleteRuleOperationType();

        request.getOperations().getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation().add(operation);

        operation.setRuleId(ruleId);

        String errors = describeRuleOperationErrors(buildRequestContext().execute(request));

        if (!StringUtil.isNullOrEmpty(errors))
            throw new ExchangeException(errors);
    }

	@Override
    public InboxRule[] getInboxRules(String mailboxAddress) {
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null &&
                getServerVersion().getMajorVersion().intValue() <= 14 && getServerVersion().getMinorVersion() != null &&
                getServerVersion().getMinorVersion().intValue() < 1)
            throw new ExchangeException(StringUtil.format(KeyedTextDecoder.decode(""),
                    new Object[]{getVersionInfo()}));

        GetInboxRulesRequestType request = new GetInboxRulesRequestType();

        if (!StringUtil.isNullOrEmpty(mailboxAddress))
            request.setMailboxSmtpAddress(mailboxAddress);

        GetInboxRulesResponseType response = buildRequestContext().execute(request);

        if (response.getResponseClass() != ResponseClassType.SUCCESS)
            throw new ExchangeException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                    new Object[]{TypeCasts.toText(response.getResponseCode()), response.getMessageText()}));

        if (response.getInboxRules() == null)
            return new InboxRule[0];

        InboxRule[] rules = new InboxRule[response.getInboxRules().getRule().size()];

        for (int i = 0; i < rules.length; i++) {
            rules[i] = toInboxRule(response.getInboxRules().getRule().get(i));
        }

        return rules;
    }

	InboxRule toInboxRule(RuleType rule) {
        if (rule == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));

        InboxRule r = new InboxRule();

        if (rule.getActions() != null)
            r.setActions(convertRuleActions(rule.getActions()));

        if (rule.getConditions() != null)
            r.setConditions(convertRulePredicates(rule.getConditions()));

        r.setDisplayName(rule.getDisplayName());

        if (rule.getExceptions() != null)
            r.setExceptions(convertRulePredicates(rule.getExceptions()));

        r.setEnabled(rule.isIsEnabled());
        r.setInError(rule.isIsInError() != null && rule.isIsInError());
        r.setNotSupported(rule.isIsNotSupported() != null && rule.isIsNotSupported());
        r.setPriority(rule.getPriority());
        r.setRuleId(rule.getRuleId());

        return r;
    }

    /** A number given as text in a response (0 when it is not one). */
    private static long toLongValue(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * The mailboxes of the directory: the contacts a name resolution over the whole Active Directory gives
     * (without a licence, the first 20).
     */
    @Override
    public Contact[] getMailboxes() {
        com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesType resolve =
                new com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesType();
        resolve.setReturnFullContactData(true);
        resolve.setUnresolvedEntry(ResourceDecoder.decodeString(new byte[]{}));
        resolve.setSearchScope(com.aspose.email.ms.schemas.exchange.services._2006.types.ResolveNamesSearchScopeType.ACTIVE_DIRECTORY);
        com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesResponseType response =
                buildRequestContext().resolveNames(resolve);
        if (response == null || response.getResponseMessages() == null
                || response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().isEmpty()) {
            return new Contact[0];
        }
        Object message = ((JAXBElement) response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(0)).getValue();
        if (!(message instanceof com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesResponseMessageType)
                || ((ResponseMessageType) message).getResponseClass() == ResponseClassType.ERROR) {
            return new Contact[0];
        }
        com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfResolutionType set =
                ((com.aspose.email.ms.schemas.exchange.services._2006.messages.ResolveNamesResponseMessageType) message).getResolutionSet();
        if (set == null) {
            return new Contact[0];
        }
        boolean limited = LicenseLoader.getLicenseState() == 0;
        java.util.List<Contact> result = new java.util.ArrayList<Contact>();
        for (com.aspose.email.ms.schemas.exchange.services._2006.types.ResolutionType resolution : set.getResolution()) {
            if (limited && result.size() > 19) {
                break;
            }
            Object contact = resolution.getContact();
            Object mailbox = resolution.getMailbox();
            if (contact instanceof com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType) {
                result.add(new MapiContactConverter((com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType) contact,
                        new List<PropertyDescriptor>()).toContact());
            } else if (mailbox instanceof EmailAddressType) {
                EmailAddressType address = (EmailAddressType) mailbox;
                Contact c = new Contact();
                if (address.getName() != null) {
                    c.setDisplayName(address.getName());
                }
                if (address.getEmailAddress() != null) {
                    c.getEmailAddresses().addItem(new EmailAddress(address.getEmailAddress()));
                }
                result.add(c);
            }
        }
        return result.toArray(new Contact[0]);
    }
}
