package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UpdateInboxRulesRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfRuleOperationsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CreateRuleOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FlaggedForActionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImportanceChoicesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleActionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RulePredicateDateRangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RulePredicateSizeRangeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RulePredicatesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RuleType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SensitivityChoicesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetRuleOperationType;
import com.aspose.email.system.exceptions.ArgumentNullException;

// Converts rule predicates, actions and related settings between the Exchange Web Services types
// and the library's own model, and builds the requests that create or update inbox rules.
class EwsClient extends FreeBusyParser implements IEWSClient {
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
        String errorCode = parseFolderId(this.buildRequestContext().updateInboxRules(request));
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
                    StringUtil.format(InstantMessengerList.Messages.getMessage(""), new Object[]{getVersionInfo()}));
        }

        UpdateInboxRulesRequestType request = buildSetRuleRequest(mailboxSmtpAddress, rule);
        String errorCode = this.parseFolderId(this.buildRequestContext().updateInboxRules(request));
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

}
