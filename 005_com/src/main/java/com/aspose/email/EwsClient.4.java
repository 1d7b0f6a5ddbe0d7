/*
 * Converts between the library's inbox-rule model and the Exchange Web Services rule schema types,
 * and sends create and update rule requests. createInboxRule and updateInboxRule check the rule
 * and the server version, then build an UpdateInboxRulesRequestType holding one create or set
 * operation. They send it through buildRequestContext and throw if formatRuleErrors returns any
 * text. Building a request runs toRuleType, which calls toRuleActionsType and
 * toRulePredicatesType; the latter uses the int-to-enum switches and the size and date range
 * converters. toRuleActions goes the other way, turning server actions into a RuleActions object.
 * In the predicate and range converters, unset inputs (null or empty lists, -1 enum values, zero
 * sizes, DateTime.MinValue dates) are left out of the output.
 */
package com.aspose.email;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.types.ClassHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateInboxRulesRequestType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfEmailAddressesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfRuleOperationsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ArrayOfStringsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.CreateRuleOperationType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.FlaggedForActionType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ImportanceChoicesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleActionsType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RulePredicateDateRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RulePredicateSizeRangeType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RulePredicatesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.RuleType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SensitivityChoicesType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.SetRuleOperationType;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Exchange client
 **/
class EwsClient extends EWSClientImpl implements IEWSClient {

    /**
     * Turns server rule actions into a RuleActions object, copying each optional element only when
     * the server sent it. A null argument throws ArgumentNullException. Missing Boolean flags
     * become false and a missing importance becomes -1, so the result never holds nulls for those
     * fields.
     */
    RuleActions toRuleActions(RuleActionsType actions) {
        if (actions == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
 
        RuleActions result = new RuleActions();
        if (actions.getAssignCategories() != null) {
            // The server's string list is converted to an array so it can be appended in one
            // addRange call.
            result.getAssignCategories().addRange(actions.getAssignCategories().getString().toArray(new String[0]));
        }
        if (actions.getCopyToFolder() != null) {
            if (actions.getCopyToFolder().getFolderId() != null) {
                result.setCopyToFolder(formatFolderId(actions.getCopyToFolder().getFolderId()));
            }
            // This check runs after the plain folder id, so when both ids are present the
            // distinguished folder name overwrites the formatted folder id.
            if (actions.getCopyToFolder().getDistinguishedFolderId() != null) {
                result.setCopyToFolder(actions.getCopyToFolder().getDistinguishedFolderId().getId().value());
            }
        }
        // The schema flag is a nullable Boolean; testing for null first avoids an unboxing
        // NullPointerException and maps an absent flag to false.
        result.setDelete(actions.isDelete() != null && actions.isDelete());
        if (actions.getForwardAsAttachmentToRecipients() != null) {
            for (EmailAddressType address : actions.getForwardAsAttachmentToRecipients().getAddress()) {
                // Each schema address is rebuilt from its email and display name with the same
                // constructor arguments used for the other three recipient lists below.
                result.getForwardAsAttachmentToRecipients().addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }
        if (actions.getForwardToRecipients() != null) {
            for (EmailAddressType address : actions.getForwardToRecipients().getAddress()) {
                result.getForwardToRecipients().addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }
        if (actions.getRedirectToRecipients() != null) {
            for (EmailAddressType address : actions.getRedirectToRecipients().getAddress()) {
                result.getRedirectToRecipients().addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }
        if (actions.getSendSMSAlertToRecipients() != null) {
            for (EmailAddressType address : actions.getSendSMSAlertToRecipients().getAddress()) {
                result.getSendSMSAlertToRecipients().addMailAddress(new MailAddress(address.getEmailAddress(), address.getName(), true));
            }
        }
        result.setMarkAsRead(actions.isMarkAsRead() != null && actions.isMarkAsRead());
        // -1 stands for no importance action, since 0 is a real importance value after
        // importanceToInt.
        result.setMarkImportance(actions.getMarkImportance() != null ? importanceToInt(actions.getMarkImportance()) : -1);
        if (actions.getMoveToFolder() != null) {
            if (actions.getMoveToFolder().getFolderId() != null) {
                result.setMoveToFolder(formatFolderId(actions.getMoveToFolder().getFolderId()));
            }
            // As with copy-to-folder, a distinguished folder name wins over a plain folder id when
            // both are present.
            if (actions.getMoveToFolder().getDistinguishedFolderId() != null) {
                result.setMoveToFolder(actions.getMoveToFolder().getDistinguishedFolderId().getId().value());
            }
        }
        result.setPermanentDelete(actions.isPermanentDelete() != null && actions.isPermanentDelete());
        if (actions.getServerReplyWithMessage() != null) {
            // Only the reply message's id is kept, not the rest of the server item reference.
            result.setServerReplyWithMessage(actions.getServerReplyWithMessage().getId());
        }
        result.setStopProcessingRules(actions.isStopProcessingRules() != null && actions.isStopProcessingRules());
        return result;
    }

    /**
     * Creates inbox rule.
     *
     * @param user    The user.
     * @param newRule The new rule.
     */
    @Override
    public void createInboxRule( InboxRule newRule,  String user) {
        // The rule is required, while user may be null or empty, in which case no mailbox address
        // is put on the request.
        if (newRule == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
 
        // Rejected when the server reports major version 14 or lower with minor version 0
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion().intValue() <= 14 && getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion().intValue() < 1) {
            // The error message is built from a format string with getVersionInfo as its only
            // argument.
            throw new ExchangeException(StringHelper.format(CipherStrings.decrypt(""), new Object[]{getVersionInfo()}));
        }
 
        // formatRuleErrors turns the server response into error text; a null or empty result is
        // treated as success, and anything else becomes the exception message.
        String output = formatRuleErrors(buildRequestContext().updateInboxRules(buildCreateRuleRequest(user, newRule)));
        if (!StringHelper.isNullOrEmpty(output)) {
            throw new ExchangeException(output);
        }
    }

    /**
     * Builds a request carrying exactly one CreateRuleOperationType whose rule is converted by
     * toRuleType. The Outlook rule blob removal flag is always set to true.
     */
    UpdateInboxRulesRequestType buildCreateRuleRequest( String user,  InboxRule newRule) {
            UpdateInboxRulesRequestType request = new UpdateInboxRulesRequestType();
            request.setRemoveOutlookRuleBlob(true);
            // An empty user leaves MailboxSmtpAddress unset rather than sending an empty address.
            if (!StringHelper.isNullOrEmpty(user)) {
                request.setMailboxSmtpAddress(user);
            }
            // The operations container must be created before its list can take the operation.
            request.setOperations(new ArrayOfRuleOperationsType());
            CreateRuleOperationType op = new CreateRuleOperationType();
            request.getOperations().getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation().add(op);
            // The operation is already in the list; setting its rule afterward still takes effect
            // because the list holds the same object.
            op.setRule(toRuleType(newRule));
            return request;
    }

    /**
     * Update inbox rule.
     *
     * @param user    The user; may be null.
     * @param newRule new rule.
     */
    @Override
    public void updateInboxRule( InboxRule newRule,  String user) {
        // Same argument rule as createInboxRule: the rule is required, the user is optional.
        if (newRule == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
 
        // Rejected when the server reports major version 14 or lower with minor version 0
        if (getServerVersion() != null && getServerVersion().getMajorVersion() != null && getServerVersion().getMajorVersion().intValue() <= 14 && getServerVersion().getMinorVersion() != null && getServerVersion().getMinorVersion().intValue() < 1) {
            throw new ExchangeException(StringHelper.format(StringVault.get(""), new Object[]{getVersionInfo()}));
        }
 
        // The request is sent and its response checked exactly as in createInboxRule; only the
        // operation type differs.
        String output = formatRuleErrors(buildRequestContext().updateInboxRules(buildSetRuleRequest(user, newRule)));
        if (!StringHelper.isNullOrEmpty(output)) {
            throw new ExchangeException(output);
        }
    }

    /**
     * Identical to buildCreateRuleRequest except that the single operation is a
     * SetRuleOperationType, so the server updates an existing rule, matched by the rule id
     * toRuleType copies.
     */
    UpdateInboxRulesRequestType buildSetRuleRequest(String user, InboxRule newRule) {
            UpdateInboxRulesRequestType request = new UpdateInboxRulesRequestType();
            request.setRemoveOutlookRuleBlob(true);
            if (!StringHelper.isNullOrEmpty(user)) {
            request.setMailboxSmtpAddress(user);
            }
            request.setOperations(new ArrayOfRuleOperationsType());
            SetRuleOperationType op = new SetRuleOperationType();
            request.getOperations().getCreateRuleOperationOrSetRuleOperationOrDeleteRuleOperation().add(op);
            op.setRule(toRuleType(newRule));
            return request;
    }

    /**
     * Does not check newRule for null; both public callers reject null before this point.
     * Conditions and exceptions go through the same predicate converter, and each of actions,
     * conditions and exceptions is set only when present.
     */
    RuleType toRuleType( InboxRule newRule) {
 
            RuleType result = new RuleType();
            if (newRule.getActions() != null) {
                  result.setActions(toRuleActionsType(newRule.getActions()));
            }
            if (newRule.getConditions() != null) {
                  result.setConditions(toRulePredicatesType(newRule.getConditions()));
            }
            // An empty display name is treated like null and left off the schema rule.
            if (!StringHelper.isNullOrEmpty(newRule.getDisplayName())) {
            result.setDisplayName(newRule.getDisplayName());
            }
            if (newRule.getExceptions() != null) {
                  result.setExceptions(toRulePredicatesType(newRule.getExceptions()));
            }
            // Enabled state, priority and rule id are copied unconditionally, including for a new
            // rule that may not have an id yet.
            result.setIsEnabled(newRule.isEnabled());
            result.setPriority(newRule.getPriority());
            result.setRuleId(newRule.getRuleId());
            return result;
    }

    /**
     * Expects non-null predicates; toRuleType only calls this for present conditions or
     * exceptions. Each string or address collection is written only when it holds at least one
     * entry, so an empty list produces no element at all.
     */
    RulePredicatesType toRulePredicatesType( RulePredicates predicates) {
 
            RulePredicatesType result = new RulePredicatesType();
            if (predicates.getCategories() != null && predicates.getCategories().size() > 0) {
            result.setCategories(new ArrayOfStringsType());
            for ( String category : predicates.getCategories()) {
                result.getCategories().getString().add(category);
            }
            }
            if (predicates.containsBodyStrings() != null && predicates.containsBodyStrings().size() > 0) {
            result.setContainsBodyStrings(new ArrayOfStringsType());
            for ( String containsbodystring : predicates.containsBodyStrings()) {
                result.getContainsBodyStrings().getString().add(containsbodystring);
            }
            }
            if (predicates.containsHeaderStrings() != null && predicates.containsHeaderStrings().size() > 0) {
            result.setContainsHeaderStrings(new ArrayOfStringsType());
            for ( String containsheaderstring : predicates.containsHeaderStrings()) {
                result.getContainsHeaderStrings().getString().add(containsheaderstring);
            }
            }
            if (predicates.containsRecipientStrings() != null && predicates.containsRecipientStrings().size() > 0) {
            result.setContainsRecipientStrings(new ArrayOfStringsType());
            for ( String containsrecipientstring : predicates.containsRecipientStrings()) {
                result.getContainsRecipientStrings().getString().add(containsrecipientstring);
            }
            }
            if (predicates.containsSenderStrings() != null && predicates.containsSenderStrings().size() > 0) {
            result.setContainsSenderStrings(new ArrayOfStringsType());
            for ( String containssenderstring : predicates.containsSenderStrings()) {
                result.getContainsSenderStrings().getString().add(containssenderstring);
            }
            }
            if (predicates.containsSubjectOrBodyStrings() != null && predicates.containsSubjectOrBodyStrings().size() > 0) {
            result.setContainsSubjectOrBodyStrings(new ArrayOfStringsType());
            for ( String subjectorbodystring : predicates.containsSubjectOrBodyStrings()) {
                result.getContainsSubjectOrBodyStrings().getString().add(subjectorbodystring);
            }
            }
            if (predicates.containsSubjectStrings() != null && predicates.containsSubjectStrings().size() > 0) {
            result.setContainsSubjectStrings(new ArrayOfStringsType());
            for ( String containssubjectstring : predicates.containsSubjectStrings()) {
                result.getContainsSubjectStrings().getString().add(containssubjectstring);
            }
            }
            // -1 means the predicate is unset, and the isDefined check drops values that are not
            // members of FlaggedForAction before they reach intToFlaggedForAction.
            if (predicates.getFlaggedForAction() != -1 && com.aspose.email.system.Enum.isDefined(ClassHelper.getType(FlaggedForAction.class), ClassHelper.box(Integer.valueOf(predicates.getFlaggedForAction())))) {
            result.setFlaggedForAction(intToFlaggedForAction(predicates.getFlaggedForAction()));
            }
            if (predicates.getFromAddresses() != null && predicates.getFromAddresses().size() > 0) {
            result.setFromAddresses(new ArrayOfEmailAddressesType());
            for (int i = 0;i < predicates.getFromAddresses().size();i++) {
                // Addresses are read by index with get_Item and each is converted by
                // toEmailAddressType.
                result.getFromAddresses().getAddress().add(toEmailAddressType(predicates.getFromAddresses().get_Item(i)));
            }
            }
            if (predicates.getFromConnectedAccounts() != null && predicates.getFromConnectedAccounts().size() > 0) {
            result.setFromConnectedAccounts(new ArrayOfStringsType());
            for ( String connectedaccount : predicates.getFromConnectedAccounts()) {
                result.getFromConnectedAccounts().getString().add(connectedaccount);
            }
            }
            // Importance uses the same -1 sentinel and isDefined filter before intToImportance.
            if (predicates.getImportance() != -1 && com.aspose.email.system.Enum.isDefined(ClassHelper.getType(ImportanceChoices.class), ClassHelper.box(Integer.valueOf(predicates.getImportance())))) {
            result.setImportance(intToImportance(predicates.getImportance()));
            }
            // Each Boolean condition uses a pair of flag bits: the mask tests whether either bit
            // is set, meaning the condition was specified, and the lower bit of the pair gives its
            // value. Here 196608 is 65536 plus 131072, so 65536 alone sends true, 131072 alone
            // sends false, and neither leaves HasAttachments unset.
            if ((predicates.getRulePredicateFlags() & 196608) > 0) {
            result.setHasAttachments((predicates.getRulePredicateFlags() & 65536) > 0);
            }
            // With flags equal to 2, 2 and 3 gives 2, which is positive, and 2 and 1 gives 0, so
            // IsApprovalRequest is sent as false; flags equal to 1 would send true.
            if ((predicates.getRulePredicateFlags() & 3) > 0) {
            result.setIsApprovalRequest((predicates.getRulePredicateFlags() & 1) > 0);
            }
            if ((predicates.getRulePredicateFlags() & 12) > 0) {
            result.setIsAutomaticForward((predicates.getRulePredicateFlags() & 4) > 0);
            }
            if ((predicates.getRulePredicateFlags() & 48) > 0) {
            result.setIsAutomaticReply((predicates.getRulePredicateFlags() & 16) > 0);
            }
            if ((predicates.getRulePredicateFlags() & 192) > 0) {
            result.setIsEncrypted((predicates.getRulePredicateFlags() & 64) > 0);
            }
            // Pair 256 and 512 make up 768; the remaining conditions down to SentOnlyToMe follow
            // the same two-bit pattern at higher positions.
            if ((predicates.getRulePredicateFlags() & 768) > 0) {
            result.setIsMeetingRequest((predicates.getRulePredicateFlags() & 256) > 0);
            }
            if ((predicates.getRulePredicateFlags() & 3072) > 0) {
            result.setIsMeetingResponse((predicates.getRulePredicateFlags() & 1024) > 0);
            }
            if ((predicates.getRulePredicateFlags() & 12288) > 0) {
            result.setIsNDR((predicates.getRulePredicateFlags() & 4096) > 0);
            }
            if ((predicates.getRulePredicateFlags() & 49152) > 0) {
            result.setIsPermissionControlled((predicates.getRulePredicateFlags() & 16384) > 0);
            }
            if ((predicates.getRulePredicateFlags() & 786432) > 0) {
            result.setIsReadReceipt((predicates.getRulePredicateFlags() & 262144) > 0);
            }
            if ((predicates.getRulePredicateFlags() & 3145728) > 0) {
            result.setIsSigned((predicates.getRulePredicateFlags() & 1048576) > 0);
            }
            if ((predicates.getRulePredicateFlags() & 12582912) > 0) {
            result.setIsVoicemail((predicates.getRulePredicateFlags() & 4194304) > 0);
            }
            // 201326592 is 67108864 plus 134217728; the lower bit selects SentCcMe true.
            if ((predicates.getRulePredicateFlags() & 201326592) > 0) {
            result.setSentCcMe((predicates.getRulePredicateFlags() & 67108864) > 0);
            }
            // 805306368 is 268435456 plus 536870912; the lower bit selects SentOnlyToMe true.
            if ((predicates.getRulePredicateFlags() & 805306368) > 0) {
            result.setSentOnlyToMe((predicates.getRulePredicateFlags() & 268435456) > 0);
            }
            // This pair, 16777216 plus 33554432, maps to two separate schema flags instead of one
            // Boolean: the lower bit sets SentToMe and the upper bit alone sets NotSentToMe. If
            // both bits are set, only SentToMe is sent.
            if ((predicates.getRulePredicateFlags() & 50331648) > 0) {
                if ((predicates.getRulePredicateFlags() & 16777216) > 0) {
                result.setSentToMe(true);
                } else {
                result.setNotSentToMe(true);
                }
            }
            // A single bit with no partner, so this condition can only be sent as true, never as
            // an explicit false.
            if ((predicates.getRulePredicateFlags() & 1073741824) > 0) {
            result.setSentToOrCcMe(true);
            }
            if (predicates.getItemClasses() != null && predicates.getItemClasses().size() > 0) {
            result.setItemClasses(new ArrayOfStringsType());
            for ( String itemclasse : predicates.getItemClasses()) {
                result.getItemClasses().getString().add(itemclasse);
            }
            }
            if (predicates.getMessageClassifications() != null && predicates.getMessageClassifications().size() > 0) {
            result.setMessageClassifications(new ArrayOfStringsType());
            for ( String messageclassification : predicates.getMessageClassifications()) {
                result.getMessageClassifications().getString().add(messageclassification);
            }
            }
            // Sensitivity uses the same -1 sentinel and isDefined filter before intToSensitivity.
            if (predicates.getSensitivity() != -1 && com.aspose.email.system.Enum.isDefined(ClassHelper.getType(SensitivityChoices.class), ClassHelper.box(Integer.valueOf(predicates.getSensitivity())))) {
            result.setSensitivity(intToSensitivity(predicates.getSensitivity()));
            }
            if (predicates.getSentToAddresses() != null && predicates.getSentToAddresses().size() > 0) {
            result.setSentToAddresses(new ArrayOfEmailAddressesType());
            for (int i2 = 0;i2 < predicates.getSentToAddresses().size();i2++) {
                result.getSentToAddresses().getAddress().add(toEmailAddressType(predicates.getSentToAddresses().get_Item(i2)));
            }
            }
            // Range objects are converted only when present; the range converters then omit
            // whichever bounds are unset.
            if (predicates.getWithinDateRange() != null) {
            result.setWithinDateRange(toDuration(predicates.getWithinDateRange()));
            }
            if (predicates.getWithinSizeRange() != null) {
            result.setWithinSizeRange(toSizeRangeType(predicates.getWithinSizeRange()));
            }
            return result;
    }

    /**
     * Maps the integers 0 through 10 to flag actions in the order listed; any other value throws
     * IllegalArgumentException.
     */
    FlaggedForActionType intToFlaggedForAction(int action) {
        switch (action) {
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
            default:
                throw new IllegalArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
    }

    /**
     * Maps 0, 1 and 2 to low, normal and high importance; any other value throws
     * IllegalArgumentException.
     */
    ImportanceChoicesType intToImportance(int importance) {
        switch (importance) {
            case 0:
                return ImportanceChoicesType.LOW;
            case 1:
                return ImportanceChoicesType.NORMAL;
            case 2:
                return ImportanceChoicesType.HIGH;
            default:
                throw new IllegalArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
    }

    /**
     * Maps 0 through 3 to normal, personal, private and confidential sensitivity; any other value
     * throws IllegalArgumentException.
     */
    SensitivityChoicesType intToSensitivity(int sensitivity) {
        switch (sensitivity) {
            case 0:
                return SensitivityChoicesType.NORMAL;
            case 1:
                return SensitivityChoicesType.PERSONAL;
            case 2:
                return SensitivityChoicesType.PRIVATE;
            case 3:
                return SensitivityChoicesType.CONFIDENTIAL;
            default:
                throw new IllegalArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
    }

    /**
     * Treats a zero or negative size as no bound. For example a range with minimum 0 and maximum
     * 1024 sends only MaximumSize, giving a rule for items up to that size with no lower limit.
     */
    RulePredicateSizeRangeType toSizeRangeType( SizeRange range) {
            RulePredicateSizeRangeType result = new RulePredicateSizeRangeType();
            if (range.getMaximumSize() > 0) {
            result.setMaximumSize(range.getMaximumSize());
            }
            if (range.getMinimumSize() > 0) {
            result.setMinimumSize(range.getMinimumSize());
            }
            return result;
    }

    RulePredicateDateRangeType toDuration( DateRange range) {
            RulePredicateDateRangeType result = new RulePredicateDateRangeType();
            // DateTime.MinValue marks an open end, so a range starting at MinValue sends only its
            // end date, and one where both ends equal MinValue sends an empty date range element.
            if (DateTime.op_Inequality(range.startDateTime(), DateTime.MinValue)) {
            result.setStartDateTime(ExchangeDateTime.toCalendar(range.startDateTime().Clone()));
            }
            if (DateTime.op_Inequality(range.endDateTime(), DateTime.MinValue)) {
            result.setEndDateTime(ExchangeDateTime.toCalendar(range.endDateTime().Clone()));
            }
            return result;
    }

}
