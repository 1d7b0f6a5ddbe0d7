/*
 * Implements part of an Exchange Web Services client: emptying a folder, listing and deleting
 * inbox rules, and turning the server's rule types into the library's own rule model. Each public
 * operation first rejects servers whose version is at most 14 with a minor version below 1. It
 * then builds a request object, sends it through buildRequestContext(), and turns a non-success
 * response into an ExchangeException. getInboxRules passes each returned rule to convertRule. That
 * method calls convertRulePredicates for conditions and exceptions, and the predicate conversion
 * relies on the small enum-to-int and range helpers at the end.
 */
package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.EmptyFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.EmptyFolderType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetInboxRulesRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetInboxRulesResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateInboxRulesRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRuleOperationsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DayOfWeekType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DeleteRuleOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FlaggedForActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImportanceChoicesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RulePredicateDateRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RulePredicateSizeRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RulePredicatesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SensitivityChoicesType;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

// Exchange Web Services client.
class EwsClient extends EWSClientImpl implements IEWSClient
{
    @Override
    public void emptyFolder(String folderId, int flags) {
        // A null or empty folder id is rejected before any version check or network call, so a bad
        // argument never reaches the server.
        if (StringHelper.isNullOrEmpty(folderId)) {
            throw new ArgumentException(ByteStringDecoder.decodeString(new byte[]{}),
                    ByteStringDecoder.decodeString(new byte[]{}));
        }

        // Servers with major version 14 or lower and minor version 0 do not support this operation
        if (getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion() != null &&
                getServerVersion().getMinorVersion() < 1) {
            throw new ExchangeException(StringHelper.format(CustomAttachmentStorage$FormatStrings.getString(""), new Object[]{getVersionInfo()}));
        }

        // The request carries exactly one folder id, which parseFolderId resolves into the form
        // the folder id list expects.
        EmptyFolderType emptyFolder = new EmptyFolderType();
        emptyFolder.setFolderIds(new NonEmptyArrayOfBaseFolderIdsType());
        emptyFolder.getFolderIds().getFolderIdOrDistinguishedFolderId().add(parseFolderId(folderId));

        // Bit 1: delete subfolders, bit 2: hard delete
        if ((flags & 1) > 0) {
            emptyFolder.setDeleteSubFolders(true);
        }

        // For example, flags = 3 gives subfolder deletion plus HARD_DELETE, while flags = 1
        // deletes subfolders but moves the contents to Deleted Items. Bits above 2 are ignored.
        emptyFolder.setDeleteType((flags & 2) > 0 ? DisposalType.HARD_DELETE : DisposalType.MOVE_TO_DELETED_ITEMS);

        EmptyFolderResponseType response = buildRequestContext().emptyFolder(emptyFolder);
        // A response with no message list, or an empty one, is treated as success and the method
        // returns quietly.
        if (response.getResponseMessages() == null || response.getResponseMessages()
                .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage() == null ||
            response.getResponseMessages()
                        .getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().size() <= 0) {
            return;
        }

        // Only the first response message is checked; it matches the single folder id sent above.
        // Its response code name and message text go into the exception.
        if (VersionChecks.getResponseMessage(response, 0).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringHelper.format(ByteStringDecoder.decodeString(new byte[]{}), new Object[]{ArrayHelper.nameOf(VersionChecks.getResponseMessage(response, 0).getResponseCode()),
                    VersionChecks.getResponseMessage(response, 0).getMessageText()}));
        }
    }

    @Override
    public void deleteInboxRule(String ruleId, String mailboxSmtpAddress) {
        // A missing rule id fails fast as a null argument, because the delete operation has
        // nothing to target without one.
        if (StringHelper.isNullOrEmpty(ruleId)) {
            throw new ArgumentNullException(ByteStringDecoder.decodeString(new byte[]{}));
        }

        // Same version gate as emptyFolder, except that a null server version object skips the
        // check here.
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null &&
                getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion() < 1) {
            throw new ExchangeException(StringHelper.format(CustomAttachmentStorage$FormatStrings.getString(""), new Object[]{getVersionInfo()}));
        }

        UpdateInboxRulesRequestType updateInboxRules = new UpdateInboxRulesRequestType();
        // RemoveOutlookRuleBlob is always requested along with the deletion.
        updateInboxRules.setRemoveOutlookRuleBlob(true);

        // Without an address the request leaves MailboxSmtpAddress unset, so it applies to the
        // mailbox the client is connected to.
        if (!StringHelper.isNullOrEmpty(mailboxSmtpAddress)) {
            updateInboxRules.setMailboxSmtpAddress(mailboxSmtpAddress);
        }

        updateInboxRules.setOperations(new ArrayOfRuleOperationsType());
        DeleteRuleOperationType op = new DeleteRuleOperationType();
        // The operation object is added to the list before its rule id is set. This works because
        // the list holds the same object reference that is then changed.
        updateInboxRules.getOperations().getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation().add(op);
        op.setRuleId(ruleId);

        // formatRuleErrors reduces the update response to an error string. Any non-empty result is
        // thrown as-is, and an empty one means the delete succeeded.
        String error = formatRuleErrors(buildRequestContext().updateInboxRules(updateInboxRules));
        if (!StringHelper.isNullOrEmpty(error)) {
            throw new ExchangeException(error);
        }
    }
    /**
     * Maps day numbers counted from Sunday: 0 gives SUNDAY and 6 gives SATURDAY. Any value outside
     * 0 to 6, including 7 or a negative number, throws IllegalArgumentException.
     */
    static DayOfWeekType toDayOfWeek(int dotNetDayOfWeek) {
        switch (dotNetDayOfWeek) {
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
            default:
                throw new IllegalArgumentException(ByteStringDecoder.decodeString(new byte[]{}));
        }
    }
    @Override
    public InboxRule[] getInboxRules(String mailboxSmtpAddress) {
        // Unlike the other version gates, this one builds its message from ExceptionMessages
        // rather than the custom format strings.
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null &&
                getServerVersion().getMajorVersion() <= 14 && getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion() < 1) {
            throw new ExchangeException(StringHelper.format(ExceptionMessages.getMessage(""), new Object[]{getVersionInfo()}));
        }

        GetInboxRulesRequestType request = new GetInboxRulesRequestType();

        // An empty or null address leaves the request unscoped, so the connected mailbox's rules
        // are read.
        if (!StringHelper.isNullOrEmpty(mailboxSmtpAddress)) {
            request.setMailboxSmtpAddress(mailboxSmtpAddress);
        }

        GetInboxRulesResponseType response = buildRequestContext().getInboxRules(request);

        // For this operation the response class sits directly on the response rather than in a
        // list of response messages.
        if (response.getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringHelper.format(ByteStringDecoder.decodeString(new byte[]{}), new Object[]{ArrayHelper.nameOf(response.getResponseCode()), response.getMessageText()}));
        }

        // A successful response with no rule collection yields an empty array, not null, so
        // callers can iterate without a check.
        if (response.getInboxRules() == null) {
            return new InboxRule[0];
        }

        // The array is sized from the server's list and filled in the same order, so priorities
        // and positions match the response.
        InboxRule[] rules = new InboxRule[response.getInboxRules().getRule().size()];

        for (int i = 0; i < rules.length; i++) {
            rules[i] = convertRule(response.getInboxRules().getRule().get(i));
        }

        return rules;
    }
    /**
     * Copies one server rule into an InboxRule. A null rule throws ArgumentNullException.
     */
    InboxRule convertRule(RuleType rule) {
        if (rule == null) {
            throw new ArgumentNullException(ByteStringDecoder.decodeString(new byte[]{}));
        }

        InboxRule new_rule = new InboxRule();
        // Actions, conditions and exceptions are converted only when present. Absent parts keep
        // whatever a new InboxRule starts with, rather than being set to null.
        if (rule.getActions() != null) {
            new_rule.setActions(toRuleActions(rule.getActions()));
        }

        if (rule.getConditions() != null) {
            new_rule.setConditions(convertRulePredicates(rule.getConditions()));
        }

        new_rule.setDisplayName(rule.getDisplayName());

        if (rule.getExceptions() != null) {
            new_rule.setExceptions(convertRulePredicates(rule.getExceptions()));
        }

        new_rule.setEnabled(rule.isIsEnabled());
        // InError and NotSupported treat a missing value as false. Enabled, priority and rule id
        // are passed through unchanged.
        new_rule.setInError(rule.isIsInError() != null && rule.isIsInError());
        new_rule.setNotSupported(rule.isIsNotSupported() != null && rule.isIsNotSupported());
        new_rule.setPriority(rule.getPriority());
        new_rule.setRuleId(rule.getRuleId());

        return new_rule;
    }

    /**
     * Builds a RulePredicates from the server's predicate set. List predicates are appended with
     * addRange, optional enum values become ints with -1 meaning absent, and yes/no predicates are
     * packed into one bit mask.
     */
    RulePredicates convertRulePredicates(RulePredicatesType predicates) {
        if (predicates == null) {
            throw new ArgumentNullException(ByteStringDecoder.decodeString(new byte[]{}));
        }

        RulePredicates rulePredicates = new RulePredicates();
        // Each string-list predicate is copied only when the server sent it, so an absent list
        // leaves the target collection as it was.
        if (predicates.getCategories() != null) {
            rulePredicates.getCategories().addRange(predicates.getCategories().getString().toArray(new String[0]));
        }

        if (predicates.getContainsBodyStrings() != null) {
            rulePredicates.containsBodyStrings().addRange(predicates.getContainsBodyStrings().getString().toArray(new String[0]));
        }

        if (predicates.getContainsHeaderStrings() != null) {
            rulePredicates.containsHeaderStrings().addRange(predicates.getContainsHeaderStrings().getString().toArray(new String[0]));
        }

        if (predicates.getContainsRecipientStrings() != null) {
            rulePredicates.containsRecipientStrings().addRange(predicates.getContainsRecipientStrings().getString().toArray(new String[0]));
        }

        if (predicates.getContainsSenderStrings() != null) {
            rulePredicates.containsSenderStrings().addRange(predicates.getContainsSenderStrings().getString().toArray(new String[0]));
        }

        if (predicates.getContainsSubjectOrBodyStrings() != null) {
            rulePredicates.containsSubjectOrBodyStrings().addRange(predicates.getContainsSubjectOrBodyStrings().getString().toArray(new String[0]));
        }

        if (predicates.getContainsSubjectStrings() != null) {
            rulePredicates.containsSubjectStrings().addRange(predicates.getContainsSubjectStrings().getString().toArray(new String[0]));
        }

        if (predicates.getFromConnectedAccounts() != null) {
            rulePredicates.getFromConnectedAccounts().addRange(predicates.getFromConnectedAccounts().getString().toArray(new String[0]));
        }

        if (predicates.getItemClasses() != null) {
            rulePredicates.getItemClasses().addRange(predicates.getItemClasses().getString().toArray(new String[0]));
        }

        if (predicates.getMessageClassifications() != null) {
            rulePredicates.getMessageClassifications().addRange(predicates.getMessageClassifications().getString().toArray(new String[0]));
        }

        // A missing flag gives -1. Otherwise flaggedForActionToInt supplies a value from 0 to 10.
        rulePredicates.setFlaggedForAction(predicates.getFlaggedForAction() != null ? flaggedForActionToInt(predicates.getFlaggedForAction()) : -1);

        if (predicates.getFromAddresses() != null) {
            for (EmailAddressType address : predicates.getFromAddresses().getAddress()) {
                // Each sender address is built from the server's address and display name. The
                // third constructor argument is passed as true for every entry.
                rulePredicates.getFromAddresses().addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        if (predicates.getSentToAddresses() != null) {
            for (EmailAddressType address : predicates.getSentToAddresses().getAddress()) {
                rulePredicates.getSentToAddresses().addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }

        // Importance and sensitivity follow the same rule: -1 when absent, otherwise the mapped
        // code from the helpers below.
        rulePredicates.setImportance(predicates.getImportance() != null ? importanceToInt(predicates.getImportance()) : -1);
        rulePredicates.setSensitivity(predicates.getSensitivity() != null ? sensitivityToInt(predicates.getSensitivity()) : -1);

        // Date and size ranges are converted only when present, so their helpers' null checks
        // never fire from here.
        if (predicates.getWithinDateRange() != null) {
            rulePredicates.setWithinDateRange(convertDateRange(predicates.getWithinDateRange()));
        }

        if (predicates.getWithinSizeRange() != null) {
            rulePredicates.setWithinSizeRange(convertSizeRange(predicates.getWithinSizeRange()));
        }

        // Each tri-state predicate owns a pair of bits: true sets the first and false the second,
        // while null sets neither. For example, IsApprovalRequest false and HasAttachments true
        // add 0x2 and 0x10000, giving 0x10002.
        if (predicates.isIsApprovalRequest() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isIsApprovalRequest() ? 0x00000001 : 0x00000002));
        }

        if (predicates.isIsAutomaticForward() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isIsAutomaticForward() ? 0x00000004 : 0x00000008));
        }

        if (predicates.isIsAutomaticReply() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isIsAutomaticReply() ? 0x00000010 : 0x00000020));
        }

        if (predicates.isIsEncrypted() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isIsEncrypted() ? 0x00000040 : 0x00000080));
        }

        if (predicates.isHasAttachments() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isHasAttachments() ? 0x00010000 : 0x00020000));
        }

        if (predicates.isIsMeetingRequest() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isIsMeetingRequest() ? 0x00000100 : 0x00000200));
        }

        if (predicates.isIsMeetingResponse() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isIsMeetingResponse() ? 0x00000400 : 0x00000800));
        }

        if (predicates.isIsNDR() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isIsNDR() ? 0x00001000 : 0x00002000));
        }

        // NotSentToMe has a single bit, set only when the value is true, so an explicit false
        // cannot be told apart from an absent value.
        if (predicates.isNotSentToMe() != null && predicates.isNotSentToMe()) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | 0x02000000);
        }

        if (predicates.isIsPermissionControlled() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isIsPermissionControlled() ? 0x00004000 : 0x00008000));
        }

        if (predicates.isIsReadReceipt() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isIsReadReceipt() ? 0x00040000 : 0x00080000));
        }

        if (predicates.isSentCcMe() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isSentCcMe() ? 0x04000000 : 0x08000000));
        }

        if (predicates.isSentOnlyToMe() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isSentOnlyToMe() ? 0x10000000 : 0x20000000));
        }

        // SentToMe (0x01000000) and SentToOrCcMe (0x40000000) follow the same one-bit pattern as
        // NotSentToMe, unlike the paired bits around them.
        if (predicates.isSentToMe() != null && predicates.isSentToMe()) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | 0x01000000);
        }

        if (predicates.isSentToOrCcMe() != null && predicates.isSentToOrCcMe()) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | 0x40000000);
        }

        if (predicates.isIsSigned() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isIsSigned() ? 0x00100000 : 0x00200000));
        }

        if (predicates.isIsVoicemail() != null) {
            rulePredicates.setRulePredicateFlags(rulePredicates.getRulePredicateFlags() | (predicates.isIsVoicemail() ? 0x00400000 : 0x00800000));
        }

        return rulePredicates;
    }

    /**
     * Turns the flag-for-action enum into codes 0 to 10, in the order of the cases below. A
     * constant with no case throws IllegalArgumentException, and a null value would fail at the
     * switch itself.
     */
    int flaggedForActionToInt(FlaggedForActionType value) {
        switch (value) {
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
                throw new IllegalArgumentException(ByteStringDecoder.decodeString(new byte[]{}));
        }
    }

    /**
     * Codes rise with importance: LOW is 0, NORMAL is 1 and HIGH is 2.
     */
    int importanceToInt(ImportanceChoicesType value) {
        switch (value) {
            case HIGH:
                return 2;
            case LOW:
                return 0;
            case NORMAL:
                return 1;
            default:
                throw new IllegalArgumentException(ByteStringDecoder.decodeString(new byte[]{}));
        }
    }

    /**
     * NORMAL is 0, then PERSONAL 1, PRIVATE 2 and CONFIDENTIAL 3. This order differs from the
     * order of the cases below.
     */
    int sensitivityToInt(SensitivityChoicesType value) {
        switch (value) {
            case CONFIDENTIAL:
                return 3;
            case NORMAL:
                return 0;
            case PERSONAL:
                return 1;
            case PRIVATE:
                return 2;
            default:
                throw new IllegalArgumentException(ByteStringDecoder.decodeString(new byte[]{}));
        }
    }

    /**
     * Each bound is copied only when present, so a missing minimum or maximum keeps SizeRange's
     * default. A null range throws ArgumentNullException.
     */
    SizeRange convertSizeRange(RulePredicateSizeRangeType value) {
        if (value != null) {
            SizeRange range = new SizeRange();

            if (value.getMaximumSize() != null) {
                range.setMaximumSize(value.getMaximumSize());
            }

            if (value.getMinimumSize() != null) {
                range.setMinimumSize(value.getMinimumSize());
            }

            return range;
        }

        throw new ArgumentNullException(ByteStringDecoder.decodeString(new byte[]{}));
    }

    /**
     * Start and end are converted separately through VersionChecks.toDateTime, and a missing end
     * leaves the range open on that side as DateRange defines it. A null range throws.
     */
    DateRange convertDateRange(RulePredicateDateRangeType value) {
        if (value != null) {
            DateRange range = new DateRange();

            if (value.getStartDateTime() != null) {
                range.setStart(VersionChecks.toDateTime(value.getStartDateTime()));
            }

            if (value.getEndDateTime() != null) {
                range.setEnd(VersionChecks.toDateTime(value.getEndDateTime()));
            }

            return range;
        }

        throw new ArgumentNullException(ByteStringDecoder.decodeString(new byte[]{}));
    }

}
