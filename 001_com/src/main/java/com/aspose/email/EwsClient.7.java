package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ApplyConversationActionResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ApplyConversationActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindMessageTrackingReportRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FindMessageTrackingReportResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMessageTrackingReportRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetMessageTrackingReportResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConversationActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ConversationActionTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FindMessageTrackingSearchResultType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageTrackingReportTemplateType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageTrackingReportType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfApplyConversationActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecipientTrackingEventType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

class EwsClient extends FreeBusyParser implements IEWSClient {

    @Override
    public MessageTrackingReportInfo[] findMessageTrackingReport(FindMessageTrackingReportOptions findOptions) {

        if (findOptions == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ExchangeContext context = buildRequestContext();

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
        reportInfo.setSubmittedTime(EwsConverter.toDateTime(searchResult.getSubmittedTime()));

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
            findMessageTrackingReportType.setStartDateTime(EwsConverter.toXmlCalendarViaDate(findOptions.getStartDateTimeRaw().Clone()));
        }

        if (DateTime.op_Inequality(findOptions.getEndDateTimeRaw(), DateTime.MinValue)) {
            findMessageTrackingReportType.setEndDateTime(EwsConverter.toXmlCalendarViaDate(findOptions.getEndDateTimeRaw().Clone()));
        }
        return findMessageTrackingReportType;
    }

    @Override
    public MessageTrackingReport getMessageTrackingReport(GetMessageTrackingReportOptions getOptions) {
        if (getOptions == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ExchangeContext context = buildRequestContext();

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
            report.setSubmitTime(EwsConverter.toDateTime(reportType.getSubmitTime()));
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
        event.setDate(EwsConverter.toDateTime(eventType.getDate()));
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
        if (EwsConverter.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.toObject(EwsConverter.getResponseMessage(response, 0).getResponseCode()), EwsConverter.getResponseMessage(response, 0).getMessageText()}));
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
        if (EwsConverter.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.toObject(EwsConverter.getResponseMessage(response, 0).getResponseCode()), EwsConverter.getResponseMessage(response, 0).getMessageText()}));
        }
    }
}
