/*
 * Carries out the Exchange Web Services steps of an Exchange client: deleting attachments by id,
 * uploading a new contact's photo and attachments, creating a calendar item, and turning a time
 * zone into an EWS time zone definition. Each of the three server operations builds a request
 * object, gets a binding from buildRequestContext, sends the request and reads the first response
 * message, throwing ExchangeException when the server reports a failure. An appointment with
 * attachments takes several round trips: the item is created without sending invitations,
 * attachments are created under the returned item id, and then updateAppointment2 is called.
 * saveAppointment uses the static buildTimeZoneDefinition for both its start and end zones, and
 * the constructor only forwards its settings to the base client.
 */
package com.aspose.email;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;

/// <summary>
/// Exchange Web Services Client. Implements API based on Exchange Web Services (EWS)
/// </summary>
class EwsClient extends com.aspose.email.EWSClientImpl implements com.aspose.email.IEWSClient
{
    /// <summary>
    /// Deletes the attachments with the given ids from the server.
    /// </summary>
    /// <param name="attachmentIds">Ids of the attachments to delete.</param>
    @Override
    protected void onAttachmentsDeleted(com.aspose.email.system.collections.generic.IGenericEnumerable<com.aspose.email.ms.schemas.exchange.services._2006.types.RequestAttachmentIdType> attachmentIds)
    {
        // Collects the given ids into one DeleteAttachment request, so all listed attachments are
        // removed in a single call; ids are added in enumeration order and duplicates are passed
        // through unchanged.
        com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteAttachmentType req = new com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteAttachmentType();
        // The id container is created before the loop because the loop appends to the list it
        // exposes.
        req.setAttachmentIds(new com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfRequestAttachmentIdsType());
        for (com.aspose.email.ms.schemas.exchange.services._2006.types.RequestAttachmentIdType attachmentId : attachmentIds)
        {
            req.getAttachmentIds().getAttachmentId().add(attachmentId);
        }

        // The request is sent only when at least one id was collected; an empty enumerable makes
        // the method return without contacting the server.
        if ((req.getAttachmentIds() == null || req.getAttachmentIds().getAttachmentId().size() == 0) == false)
        {

            // A new binding is built for this call, so the request uses the client's current
            // connection settings.
            com.aspose.email.ExchangeServiceBinding binding =
                    buildRequestContext();
            com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteAttachmentResponseType resp =
                    binding.deleteAttachment(req);

            // Only the first response message is checked: any class other than SUCCESS, a warning
            // included, becomes an ExchangeException whose text is formatted from the boxed
            // response code and the server's message text.
            if (VersionChecks.getResponseMessage(resp, 0).getResponseClass() != com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS)
            {
                throw new ExchangeException(com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[]{})
                ,new Object[] {com.aspose.email.internal.runtime.ArrayHelper.box(VersionChecks.getResponseMessage(resp, 0).getResponseCode()), VersionChecks.getResponseMessage(resp, 0).getMessageText()}));
            }
        }
    }

    /// <summary>
    /// Uploads the photo and the attachments of a newly created contact.
    /// </summary>
    /// <param name="parentId">Identifier of the created contact item.</param>
    /// <param name="c">Contact.</param>
    @Override
    protected void onContactCreated(final com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType parentId,
                                    final Contact c)
    {
        // Nothing is uploaded when the photo is missing or holds no bytes and there are no
        // attachments; either one alone is enough to continue. Example: a photo of 0 bytes plus 2
        // attachments still sends one request carrying only the 2 attachments.
        if ((c.getPhoto() == null || c.getPhoto().getData() == null || c.getPhoto().getData().length <= 0) && (c.getAttachments() == null || c.getAttachments().size() <= 0))
        {
            return;
        }

        // wrap all attachments as EWS attachments
        com.aspose.email.system.collections.generic.List<com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentType> attachments = new com.aspose.email.system.collections.generic.List<com.aspose.email.ms.schemas.exchange.services._2006.types.AttachmentType>();

        // add photo to list of attachments.
        if (c.getPhoto() != null && c.getPhoto().getData() != null && c.getPhoto().getData().length > 0)
        {
            // The photo name starts from a fixed base and gets a suffix chosen by the image
            // format; a format value outside 0 to 4 matches no case and keeps the base name.
            String photoName = ByteArrayStrings.decodeString(new byte[]{});
            // append the extension that matches the photo image format
            switch (c.getPhoto().getPhotoImageFormat())
            {
                case 0:
                    photoName = com.aspose.email.internal.util.StringHelper.concat(photoName, ByteArrayStrings.decodeString(new byte[]{}));
                    break;
                case 1:
                    photoName = com.aspose.email.internal.util.StringHelper.concat(photoName, ByteArrayStrings.decodeString(new byte[]{}));
                    break;
                case 2:
                    photoName = com.aspose.email.internal.util.StringHelper.concat(photoName, ByteArrayStrings.decodeString(new byte[]{}));
                    break;
                case 3:
                    photoName = com.aspose.email.internal.util.StringHelper.concat(photoName, ByteArrayStrings.decodeString(new byte[]{}));
                    break;
                case 4:
                    photoName = com.aspose.email.internal.util.StringHelper.concat(photoName, ByteArrayStrings.decodeString(new byte[]{}));
                    break;
            }

            com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType ewsAtt =
                    new com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType();
            // Flagging the attachment as a contact photo lets the server treat it as the contact's
            // picture rather than an ordinary file; the MIME type comes from the same format value
            // that picked the name suffix, so the two agree.
            ewsAtt.setIsContactPhoto(true);
            ewsAtt.setContent(c.getPhoto().getData());
            ewsAtt.setContentType(MapiContactPhoto.getMimeType(c.getPhoto().getPhotoImageFormat()));
            ewsAtt.setName(photoName);

            // add to list
            attachments.addItem(ewsAtt);
        }

        // Attachments are added after the photo, so when both exist the photo is the first entry
        // of the request.
        if (c.getAttachments() != null && c.getAttachments().size() > 0)
        {
            for (Attachment att : c.getAttachments())
            {
                // wrap as EWS file attachment
                com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType ewsAtt =
                        new com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType();
                // The bytes are read from the attachment's internal stream, which must be a
                // MemoryStream, otherwise the cast throws ClassCastException.
                ewsAtt.setContent(((com.aspose.email.system.io.MemoryStream)att.getInternalStream()).toArray());
                ewsAtt.setName(att.getName());
                // Only the media type of the attachment's content type is sent.
                ewsAtt.setContentType(att.getContentType().getMediaType());

                // add to attachments list.
                attachments.addItem(ewsAtt);
            }
        }

        // All collected entries go into one CreateAttachment request under the contact's item id,
        // so the contact must already exist on the server when this hook runs.
        com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentType attachReq =
                new com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentType();
        attachReq.setAttachments(
                new com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType());
        attachReq.getAttachments().getItemAttachmentOrFileAttachment().addAll(attachments);
        attachReq.setParentItemId(parentId);

        com.aspose.email.ExchangeServiceBinding binding2 =
                buildRequestContext();
        com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentResponseType attachResp =
                binding2.createAttachment(attachReq);
        // As with deletion, only the first response message decides the outcome, and any class
        // other than SUCCESS becomes an ExchangeException carrying the response code and message
        // text.
        if (VersionChecks.getResponseMessage(attachResp, 0).getResponseClass() != com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS)
        {
            throw new com.aspose.email.ExchangeException(com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
                    new Object[] {com.aspose.email.internal.runtime.ArrayHelper.box(VersionChecks.getResponseMessage(attachResp, 0).getResponseCode()),
                    VersionChecks.getResponseMessage(attachResp, 0).getMessageText()}));
        }

    }

    /// <summary>
    /// Saves the appointment.
    /// </summary>
    /// <param name="attachments">Appointment attachments.</param>
    /// <param name="appointment">The appointment.</param>
    /// <param name="subject">The subject of the calendar item.</param>
    /// <param name="messageBody">The message body.</param>
    /// <param name="bodyType">Type of the body.</param>
    /// <param name="folderRefId">The folder reference identifier.</param>
    @Override
    protected void saveAppointment(final com.aspose.email.AttachmentCollection attachments,
                                   final Appointment appointment, final String subject,
                                   final String messageBody, final com.aspose.email.ms.schemas.exchange.services._2006.types.BodyTypeType bodyType
        , final String folderRefId)
    {
        // Checks the appointment, turns it into an EWS calendar item and creates it in the
        // resolved folder. A null appointment throws ArgumentNullException and a missing organizer
        // throws ArgumentException before any request is built. A missing start or end time zone
        // falls back to the registry default, and each date's kind is forced to 1 (the kind
        // buildTimeZoneDefinition treats as UTC) or else to 2 before the dates are converted.
        if (appointment == null)
        {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(
                    ByteArrayStrings.decodeString(new byte[]{}));
        }

        // throw exception if appointment is not well formed
        if (appointment.getOrganizer() == null)
        {
            throw new com.aspose.email.system.exceptions.ArgumentException(
                    ByteArrayStrings.decodeString(new byte[]{}));
        }

        // get "appointment's" start time zone
        TimeZoneInfo startTimeZone = appointment.getStartTimeZoneInfo();

        // when start time zone is null
        if (startTimeZone == null)
        {
            // use the default time zone
            startTimeZone = TimeZoneRegistry.getDefault();
        }

        // get "appointment's" end time zone
        TimeZoneInfo endTimeZone = appointment.getEndTimeZoneInfo();

        // when end time zone is null
        if (endTimeZone == null)
        {
            // use the default time zone
            endTimeZone = TimeZoneRegistry.getDefault();
        }

        // make "appointment's" start date kind defined
        final com.aspose.email.system.DateTime apStart = new DateTime(appointment.getStartDateTime().getTicks(), appointment.getStartDateTime().getKind() == 1L ? 1L : 2L);

        // make "appointment's" end date kind defined
        final com.aspose.email.system.DateTime apEnd = new DateTime(appointment.getEndDateTime().getTicks(), appointment.getEndDateTime().getKind() == 1L ? 1L : 2L);

        // get "appointment's" start date in "appointment's" start time zone
        final com.aspose.email.system.DateTime startTime = startTimeZone.convertTime(apStart.Clone()).Clone();

        // get "appointment's" end date in "appointment's" end time zone
        final com.aspose.email.system.DateTime endTime = endTimeZone.convertTime(apEnd.Clone()).Clone();

        // create a calendar item
        com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemType item = new com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemType();

        // The item class is a fixed value. The converted startTime and endTime above are never
        // written to the item: they only pick which time zone rule buildTimeZoneDefinition
        // describes, while Start and End carry the kind-fixed original dates together with their
        // zones.
        item.setItemClass(ByteArrayStrings.decodeString(new byte[]{}));

        // set appointment subject
        item.setSubject(subject);

        //message body
        item.setBody(new com.aspose.email.ms.schemas.exchange.services._2006.types.BodyType());
        item.getBody().setValue(messageBody);
        item.getBody().setBodyType(bodyType);

        // set appointment start date
        item.setStart(VersionChecks.toZonedDateTime(apStart, startTimeZone));

        // set appointment end date
        item.setEnd(VersionChecks.toZonedDateTime(apEnd, endTimeZone));

        // set appointment's start time zone
        item.setStartTimeZone(buildTimeZoneDefinition(startTimeZone, startTime.Clone()));

        // set appointment's end time zone
        item.setEndTimeZone(buildTimeZoneDefinition(endTimeZone, endTime.Clone()));

        // set appointment location
        item.setLocation(appointment.getLocation());

        // mark "all day event"
        if ((appointment.getFlags() & 1) == 1)
        {
            // Only bit 1 of the flags is tested; when it is clear, IsAllDayEvent is left unset
            // rather than set to false.
            item.setIsAllDayEvent(true);
        }

        // set appointment's UID
        String uid = com.aspose.email.internal.util.StringHelper.isNullOrEmpty(appointment.getUniqueId()) ? com.aspose.email.internal.util.Guid.newGuid().toString() : appointment.getUniqueId();

        // A missing or empty unique id is replaced by a new GUID and written back to the
        // appointment before the request is sent, so the caller's object keeps that UID even if
        // the create request later fails.
        appointment.setUniqueId(uid);
        item.setUID(uid);

        // set required attendees
        item.setRequiredAttendees(
                new com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttendeesType());
        // Every attendee is sent as a required attendee; the container is created even with no
        // attendees, so such an appointment sends an empty list.
        for (com.aspose.email.MailAddress address : appointment.getAttendees())
        {
            com.aspose.email.ms.schemas.exchange.services._2006.types.AttendeeType requiredAttendee =
                    new com.aspose.email.ms.schemas.exchange.services._2006.types.AttendeeType();

            requiredAttendee.setMailbox(new com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType());

            // An attendee without an EWS id is addressed by its e-mail address; one with an EWS id
            // is sent as a private distribution list referenced by that id, and its e-mail address
            // is not sent.
            if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(address.getId().getEWSId()))
            {
                requiredAttendee.getMailbox().setEmailAddress(address.getAddress());
            }
            else
            {
                // set mailbox type
                requiredAttendee.getMailbox().setMailboxType(com.aspose.email.ms.schemas.exchange.services._2006.types.MailboxTypeType.PRIVATE_DL);

                // create item id
                com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType ewsAttendeeId =
                        new com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType();
                ewsAttendeeId.setId(address.getId().getEWSId());
                requiredAttendee.getMailbox().setItemId(ewsAttendeeId);
            }

            // add to appointment's required attendees
            item.getRequiredAttendees().getAttendee().add(requiredAttendee);
        }

        // recurrence
        if (appointment.getRecurrence() != null)
        {
            // Recurrence is built by createRecurrence only when the appointment has one; otherwise
            // the item is left non-recurring.
            item.setRecurrence(createRecurrence(appointment));
        }

        com.aspose.email.system.collections.generic.List<com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType> extended =
                new com.aspose.email.system.collections.generic.List<com.aspose.email.ms.schemas.exchange.services._2006.types.ExtendedPropertyType>();

        // Only keys that are PropertyDescriptor instances become extended properties, each
        // converted with its current value by toExtendedProperty; keys of any other type are
        // skipped.
        for (Object key : appointment.getProperties().getKeys())
        {
            if (com.aspose.email.internal.runtime.ArrayHelper.isInstance(key, com.aspose.email.PropertyDescriptor.class))
            {
                PropertyDescriptor descriptor = (PropertyDescriptor)key;
                extended.addItem(toExtendedProperty(descriptor,
                        appointment.getProperties().get_Item(descriptor)));
            }

        }

        // The item's extended property list is filled only when at least one property was
        // converted.
        if (extended.size() > 0)
        {
            item.getExtendedProperty().addAll(extended);
        }

        // create item creation request
        com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemType req =
                new com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemType();

        // send invitations
        req.setSendMeetingInvitations(
                com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);
        // The target folder holder is filled with either a FolderIdType or a
        // DistinguishedFolderIdType, whichever resolveFolderId returned; any other result leaves
        // the holder without a folder id.
        req.setSavedItemFolderId(new com.aspose.email.ms.schemas.exchange.services._2006.types.TargetFolderIdType());

        // set base folder id
        com.aspose.email.ms.schemas.exchange.services._2006.types.BaseFolderIdType baseFolderId = resolveFolderId(folderRefId);

        if (baseFolderId instanceof com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType)
        {
            req.getSavedItemFolderId().setFolderId((com.aspose.email.ms.schemas.exchange.services._2006.types.FolderIdType)baseFolderId);
        }
        else if (baseFolderId instanceof com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType)
        {
            req.getSavedItemFolderId()
                    .setDistinguishedFolderId(
                            (com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdType)baseFolderId);
        }

        // add the calendar item
        req.setItems(new com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType());
        // The request carries exactly this one calendar item.
        req.getItems().getItemOrMessageOrCalendarItem().add(item);

        // send notification to attendees only when appoitment has no attachments
        req.setSendMeetingInvitations((attachments == null || attachments.size() == 0) ? com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY : com.aspose.email.ms.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType.SEND_TO_NONE);
        // These two settings replace the invitation mode set earlier. With no attachments the item
        // is saved and invitations go out at once; with attachments it is only saved and no
        // invitations are sent, so attendees are not notified before the attachments have been
        // added.
        req.setMessageDisposition((attachments == null || attachments.size() == 0) ? com.aspose.email.ms.schemas.exchange.services._2006.types.MessageDispositionType.SEND_AND_SAVE_COPY : com.aspose.email.ms.schemas.exchange.services._2006.types.MessageDispositionType.SAVE_ONLY);

        // send the request
        com.aspose.email.ExchangeServiceBinding binding = buildRequestContext();
        // The same binding is reused for the attachment request. Here only the ERROR response
        // class throws, so a warning still counts as a created item.
        com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemResponseType resp = binding.createItem(req);

        // when error occured
        if (VersionChecks.getResponseMessage(resp, 0).getResponseClass() == com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType.ERROR)
        {
            // send the exception
            throw new ExchangeException(VersionChecks.getResponseMessage(resp, 0).getMessageText());
        }

        // add attachment to the item which has been recently added to the server
        if (attachments != null && attachments.size() != 0)
        {
            // get response message
            com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType itemInfo = (com.aspose.email.ms.schemas.exchange.services._2006.messages.ItemInfoResponseMessageType)VersionChecks.getResponseMessage(resp, 0);
            // The response message must be an ItemInfoResponseMessageType, or the cast throws
            // ClassCastException; the id and change key of its first item identify the new
            // calendar item as the parent of the attachments.
            com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType parentItemId = new com.aspose.email.ms.schemas.exchange.services._2006.types.ItemIdType();
            parentItemId.setId(itemInfo.getItems().getItemOrMessageOrCalendarItem().get(0).getItemId().getId());
            parentItemId.setChangeKey(itemInfo.getItems().getItemOrMessageOrCalendarItem().get(0).getItemId().getChangeKey());

            // The attachment request can only be built once the item exists. If it returns the
            // ERROR class an ExchangeException is thrown; otherwise updateAppointment2 is called
            // with the appointment, null for its two middle arguments and the same folder
            // reference.
            com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentType attReq =
                    new com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentType();

            // sets appointment item create
            attReq.setParentItemId(parentItemId);

            //add all attachments to item
            attReq.setAttachments(new com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfAttachmentsType());
            // Each attachment is serialized with saveToStream rather than read from its internal
            // stream; its name is copied, but no content type is set on these entries.
            for (Attachment a : attachments)
            {
                // create EWS file attachment
                com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType ewsAtt = new com.aspose.email.ms.schemas.exchange.services._2006.types.FileAttachmentType();

                // save our attachment in a temporaty stream
                com.aspose.email.system.io.MemoryStream mem = new com.aspose.email.system.io.MemoryStream();
                try
                {
                    a.saveToStream(mem);
                    // The stream is rewound after writing, and its contents become the
                    // attachment's bytes.
                    mem.seek(0L, 0);

                    // save our stream as internal attachment's data
                    ewsAtt.setContent(mem.toArray());
                }
                finally
                {
                    // Disposing in finally releases the stream even when saving the attachment
                    // throws.
                    if (mem != null)
                    {
                        mem.dispose();
                    }
                }

                ewsAtt.setName(a.getName());
                attReq.getAttachments().getItemAttachmentOrFileAttachment().add(ewsAtt);
            }

            // send the request
            com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentResponseType attResp = binding.createAttachment(attReq);

            // when error occurred
            if (VersionChecks.getResponseMessage(attResp, 0).getResponseClass() == com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType.ERROR)
            {
                // send the exception
                throw new com.aspose.email.ExchangeException(VersionChecks.getResponseMessage(attResp, 0).getMessageText());
            }

            // update the appointment with attachments info
            this.updateAppointment2(appointment, null , null, folderRefId);
        }
    }

    /// <summary>
    /// Builds the time zone definition.
    /// </summary>
    /// <param name="tz">The Time Zone.</param>
    /// <param name="dt">The DateTime.</param>
    /// <returns>Time Zone Definition in Exchange format.</returns>
    static com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneDefinitionType buildTimeZoneDefinition(final com.aspose.email.TimeZoneInfo tz, final com.aspose.email.system.DateTime dt)
    {
        // get active rule
        TimeZoneRule activeRule = null;

        // when date is utc
        boolean isUtc = (dt.getKind() == 1);

        // loop through rules to determine active rule
        for (int i = 0; i < tz.getRules().size(); i++)
        {
            // get next rule
            TimeZoneRule rule = (TimeZoneRule)tz.getRules().get_Item(i);

            // rule's start and end dates
            final com.aspose.email.system.DateTime startDate = isUtc ? rule.getStart().getUtcDate() : rule.getStart().getLocalDate().Clone();
            // Rule bounds are compared in UTC when the given date has kind 1 and in local time
            // otherwise, so the date and the bounds are on the same clock. The first rule whose
            // start is at or before the date and whose end is after it wins, and later matches are
            // ignored; a date equal to a rule's end does not fall in that rule.
            final com.aspose.email.system.DateTime endDate = isUtc ? rule.getEnd().getUtcDate() : rule.getEnd().getLocalDate().Clone();

            // when sought date is within current rule's border
            if (com.aspose.email.system.DateTime.op_GreaterThanOrEqual(dt, startDate) && com.aspose.email.system.DateTime.op_LessThan(dt, endDate))
            {
                activeRule = rule;
                break;
            }
        }

        // get active rule periods
        com.aspose.email.system.collections.generic.List<TimeZonePeriod> periods = (activeRule != null && TimeZoneRegistry.getRulePeriods().containsKey(activeRule.getKey())) ? (com.aspose.email.system.collections.generic.List<TimeZonePeriod>)TimeZoneRegistry.getRulePeriods().get_Item(activeRule.getKey()) : new com.aspose.email.system.collections.generic.List<TimeZonePeriod>();

        // get active periods for the current year
        com.aspose.email.system.collections.generic.List<TimeZonePeriod> activePeriods = new com.aspose.email.system.collections.generic.List<TimeZonePeriod>();

        // loop through the periods
        for (TimeZonePeriod period : periods)
        {
            // period is valid only for current year
            if (dt.getYear() >= period.getStartYear() && dt.getYear() < period.getEndYear())
            {
                // A period applies when its start year is at most the date's year and its end year
                // is greater; start year N with end year N+1 covers year N only. The candidates
                // are the registry's list for the active rule's key, which is empty when no rule
                // matched or the key is not registered.
                activePeriods.addItem(period);
            }
        }

        // create definition
        com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneDefinitionType ptzDef = new com.aspose.email.ms.schemas.exchange.services._2006.types.TimeZoneDefinitionType();
        // The definition takes the time zone's id, and its name is formatted from that id; the
        // same id also prefixes every period id built below.
        ptzDef.setId(tz.getId());
        ptzDef.setName(com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[] {tz.getId()}));

        // collection of periods
        com.aspose.email.system.collections.generic.Dictionary<TimeZonePeriod, String> defPeriodAndId = new com.aspose.email.system.collections.generic.Dictionary<TimeZonePeriod, String>();

        // are there any periods
        if (activePeriods.size() > 0)
        {
            // One EWS period is made for each active period, in list order, and defPeriodAndId
            // records each generated id so the transitions built later can point at it; the
            // periods must therefore be built before the transitions.
            ptzDef.setPeriods(new com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfPeriodsType());

            // loop for all periods
            for (int i = 0; i < activePeriods.size(); i++)
            {
                // A positive delta picks one fixed period name and a zero or negative delta the
                // other; the bias is the rule's base offset plus the delta, so a base offset of 60
                // minutes with a delta of 60 minutes gives a 120-minute bias.
                TimeZonePeriod period = (TimeZonePeriod)activePeriods.get_Item(i);
                com.aspose.email.ms.schemas.exchange.services._2006.types.PeriodType ewsPeriod = new com.aspose.email.ms.schemas.exchange.services._2006.types.PeriodType();
                // The period is added to the definition before its fields are set; the list holds
                // this same object, so the later setters show in the definition.
                ptzDef.getPeriods().getPeriod().add(ewsPeriod);

                // set period name
                ewsPeriod.setName(com.aspose.email.system.TimeSpan.op_GreaterThan(period.getDelta(), com.aspose.email.system.TimeSpan.Zero) ? ByteArrayStrings.decodeString(new byte[]{}) : ByteArrayStrings.decodeString(new byte[]{}));

                // set period id
                ewsPeriod.setId(com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[] {tz.getId(), ewsPeriod.getName()}));

                // set period bias
                ewsPeriod.setBias(VersionChecks.toXmlDuration(com.aspose.email.system.TimeSpan.op_Addition(activeRule.getBaseOffset(), period.getDelta()).Clone(), true));

                // add the period to the period collection
                defPeriodAndId.addItem(period, ewsPeriod.getId());
            }
        }
        else
        {
            // With no active period, one period is written whose bias is the rule's base offset
            // alone, so the transition below still has a period to target; activeRule is read
            // here, so this branch needs a matched rule.
            ptzDef.setPeriods(new com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfPeriodsType());

            // create a sample period of time bias
            com.aspose.email.ms.schemas.exchange.services._2006.types.PeriodType ewsPeriod = new com.aspose.email.ms.schemas.exchange.services._2006.types.PeriodType();
            ptzDef.getPeriods().getPeriod().add(ewsPeriod);

            ewsPeriod.setName(ByteArrayStrings.decodeString(new byte[]{}));

            // set period id
            ewsPeriod.setId(com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[] {tz.getId(), ewsPeriod.getName()}));

            // set period bias
            ewsPeriod.setBias(VersionChecks.toXmlDuration((activeRule.getBaseOffset()).Clone(), true));
        }

        // The transitions group gets this fixed id, and the final Transitions entry targets the
        // same id, so both must use this one variable.
        String transGrpId = ByteArrayStrings.decodeString(new byte[]{});

        // are there any periods
        if (activePeriods.size() > 0)
        {
            // create transition group
            ptzDef.setTransitionsGroups(new com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfTransitionsGroupsType());
            // With active periods, one group holds a recurring-day transition for each period,
            // each pointing at that period's id taken from defPeriodAndId.
            com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfTransitionsType transGrp = new com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfTransitionsType();
            ptzDef.getTransitionsGroups().getTransitionsGroup().add(transGrp);

            // assign new transition group id
            transGrp.setId(transGrpId);

            // loop all active periods
            for (int i = 0; i < activePeriods.size(); i++)
            {
                // get next active period
                TimeZonePeriod period = (TimeZonePeriod)activePeriods.get_Item(i);

                // create transition
                com.aspose.email.ms.schemas.exchange.services._2006.types.RecurringDayTransitionType recurDayTrans = new com.aspose.email.ms.schemas.exchange.services._2006.types.RecurringDayTransitionType();
                // Factory wraps the transition when it is added to the group, before its fields
                // are filled in.
                transGrp.getTransition().add(Factory.createRecurringDayTransition(recurDayTrans));
                recurDayTrans.setTo(new com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionTargetType());
                recurDayTrans.getTo().setKind(com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionTargetKindType.PERIOD);
                recurDayTrans.getTo().setValue(defPeriodAndId.get_Item(period));

                // The transition fires at the period's time of day, in the period's month.
                recurDayTrans.setTimeOffset(VersionChecks.toXmlDuration(period.getTimeOfDay().Clone(), false));

                recurDayTrans.setMonth(period.getMonth());

                // set the rule occurence
                com.aspose.email.system.DateTime transDate = com.aspose.email.system.DateTime.getNow().Clone();
                // The day rule type decides how weekday and occurrence are derived: type 1 takes
                // the rule's weekday directly with occurrence -1, while types 0, 2 and 3 first
                // compute an actual date in the given date's year and derive both from it.
                switch (period.getDayRule().getType())
                {
                    case 0:
                    case 2:
                    // Type 0 uses the rule's day of the month as it is. Types 2 and 3 start from
                    // that day, or, when it is zero or negative, count back from the first of the
                    // next month: day -1 in month 3 gives day 1 of month 4 minus one day, the last
                    // day of month 3, and day 0 gives day 1 of month 4.
                    case 3:
                        // day of occurence
                        transDate = (period.getDayRule().getType() == 0) ?
                                new DateTime(dt.getYear(), period.getMonth(), period.getDayRule().getDay()) : ((period.getDayRule().getDay() <= 0) ?
                                new DateTime(dt.getYear(), period.getMonth(), 1).addMonths(1).addDays(period.getDayRule().getDay()).Clone() :
                                new DateTime(dt.getYear(), period.getMonth(), period.getDayRule().getDay()));
                        // For types 2 and 3 the date then moves one day at a time, forward for
                        // type 2 and backward for type 3, until it reaches the rule's weekday; at
                        // most six steps are needed. Example: a start three days after the target
                        // weekday takes type 3 back three days.
                        if (period.getDayRule().getType() != 0)
                        {
                            // move to the required day of week
                            while (transDate.getDayOfWeek() != period.getDayRule().getDayOfWeek())
                            {
                                transDate = transDate.addDays((period.getDayRule().getType() == 2) ? 1 : -1).Clone();
                            }
                        }

                        // The week of the month is the difference between the week-of-year numbers
                        // of the transition date and of the first of the month, both from the
                        // current culture's calendar with the transition's weekday as first day of
                        // the week, so the result follows the current culture.
                        com.aspose.email.internal.globalization.Calendar cal = com.aspose.email.internal.globalization.CultureInfo.getCurrentCulture().getCalendar();
                        int dow = transDate.getDayOfWeek();
                        int weekOfMonth = cal.getWeekOfYear(transDate.Clone(), 0, dow) - cal.getWeekOfYear(new DateTime(dt.getYear(), period.getMonth(), 1), 0, dow);
                        // A difference of 0 means the date lies in the month's first week, which
                        // is counted as occurrence 1.
                        if (weekOfMonth == 0)
                        {
                            weekOfMonth++;
                        }

                        // set the recurrence
                        recurDayTrans.setDayOfWeek(toDayOfWeek(dow));
                        // Occurrences 1 to 4 are sent as they are, and 5 or more become -1; a
                        // computed week of 5 is sent as -1.
                        recurDayTrans.setOccurrence(weekOfMonth < 5 ? weekOfMonth : -1);
                        break;
                    case 1:
                        recurDayTrans.setDayOfWeek(toDayOfWeek(period.getDayRule().getDayOfWeek()));
                        recurDayTrans.setOccurrence(-1);
                        break;
                }
            }
        }
        else
        {
            // create transition group
            ptzDef.setTransitionsGroups(new com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfTransitionsGroupsType());
            // Without active periods the group holds one absolute-date transition to the single
            // period written above.
            com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfTransitionsType transGrp = new com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfTransitionsType();
            ptzDef.getTransitionsGroups().getTransitionsGroup().add(transGrp);

            // assign new transition group id
            transGrp.setId(transGrpId);

            com.aspose.email.ms.schemas.exchange.services._2006.types.AbsoluteDateTransitionType absDateTrans = new com.aspose.email.ms.schemas.exchange.services._2006.types.AbsoluteDateTransitionType();
            transGrp.getTransition().add(Factory.createAbsoluteDateTransition(absDateTrans));
            absDateTrans.setTo(new com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionTargetType());
            absDateTrans.getTo().setKind(com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionTargetKindType.PERIOD);
            absDateTrans.getTo().setValue(ptzDef.getPeriods().getPeriod().get(0).getId());
            // The transition's moment is the active rule's start in UTC, or the current time when
            // the rule has no start.
            absDateTrans.setDateTime(VersionChecks.toXmlDateTime((activeRule.getStart() == null) ? com.aspose.email.system.DateTime.getNow() : activeRule.getStart().getUtcDate().Clone()));
        }

        // create transitions
        ptzDef.setTransitions(new com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfTransitionsType());

        // assign transitions id
        String tizId = ByteArrayStrings.decodeString(new byte[]{});
        // The top-level Transitions list gets a fixed id of its own, separate from the group id.
        ptzDef.getTransitions().setId(tizId);

        // add a transition that targets the transitions group
        com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionType tiz = new com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionType();
        // It holds one transition of kind GROUP whose value is transGrpId, linking the definition
        // to the group built above.
        ptzDef.getTransitions().getTransition().add(Factory.createTransition(tiz));
        tiz.setTo(new com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionTargetType());
        tiz.getTo().setKind(com.aspose.email.ms.schemas.exchange.services._2006.types.TransitionTargetKindType.GROUP);
        tiz.getTo().setValue(transGrpId);

        // The definition is only built here; nothing is sent to the server.
        return ptzDef;
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="EwsClient"/> class.
    /// </summary>
    /// <param name="url">The URL.</param>
    /// <param name="credentials">The credentials.</param>
    /// <param name="proxy">The proxy.</param>
    /// <param name="acceptUntrustedCertificates">if set to <c>true</c> [accept untrusted certificates].</param>
    /// <param name="userAgent">The user agent.</param>
    public EwsClient(String url, ICredentials credentials, WebProxy proxy, boolean acceptUntrustedCertificates, String userAgent, ServerVersionInfo serverVersion, CookieStore cookieStore)
    {
        // All settings, including the server version and cookie store, go unchanged to
        // EWSClientImpl.
        super(url, credentials, proxy, acceptUntrustedCertificates, userAgent, serverVersion, cookieStore);
    }
}
