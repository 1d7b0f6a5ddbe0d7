package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 Represents a message rule in the user's mailbox inbox.
*/
public final class InboxRule
{
    private String ruleId;
    private String displayName;
    private int priority = 1;
    private boolean enabled = true;
    private boolean notSupported;
    private boolean inError;
    private RulePredicates conditions;
    private RulePredicates exceptions;
    private RuleActions actions;

    /** 
     Gets the ID of this rule.
    */
    public String getRuleId()
    {
        return ruleId;
    }

    public void setRuleId(String value)
    {
        ruleId = value;
    }

    /** 
     Gets the display name of this rule.
    */
    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String value)
    {
        displayName = value;
    }

    /** 
     Gets or sets priority for this rule.
    */
    public int getPriority()
    {
        return priority;
    }

    public void setPriority(int value)
    {
        priority = value;
    }

    /** 
     Gets or sets a value indicating whether this rule is enabled or otherwise.
    */
    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean value)
    {
        enabled = value;
    }

    /** 
     Gets a value indicating whether one of conditions, exceptions, or actions for this rule
     is not supported.
    */
    public boolean isNotSupported()
    {
        return notSupported;
    }

    void setNotSupported(boolean value)
    {
        notSupported = value;
    }

    /** 
     Gets a value indicating whether this rule is in error.
    */
    public boolean isInError()
    {
        return inError;
    }

    void setInError(boolean value)
    {
        inError = value;
    }

    /** 
     Gets or sets predicates which must be satisfied for a message to qualify for this rule,
     This property cannot be null.
    */
    public RulePredicates getConditions()
    {
        return conditions;
    }

    public void setConditions(RulePredicates value)
    {
        conditions = value;
    }

    /** 
     Gets or sets predicates which are exceptions to this rule.
     This property cannot be null.
    */
    public RulePredicates getExceptions()
    {
        return exceptions;
    }

    public void setExceptions(RulePredicates value)
    {
        exceptions = value;
    }

    /** 
     Gets or sets the actions for this rule.
     This property cannot be null.
    */
    public RuleActions getActions()
    {
        return actions;
    }

    public void setActions(RuleActions value)
    {
        actions = value;
    }

    /** 
     Creates rule to move MSG from a specified sender into a specified folder.
     
     @param fromAddress Address of the sender of a messages to be moved.
     @param folderName Destination folder name.
     @return Rule to move messages.
    */
    public static InboxRule createRuleMoveFrom(MailAddress fromAddress, String folderName)
    {
        if (fromAddress == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }
        if (StringUtil.isNullOrEmpty(folderName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        InboxRule rule = new InboxRule();
        rule.conditions = new RulePredicates();
        rule.conditions.setFromAddresses(MailAddressCollection
            .to_MailAddressCollection(fromAddress));
        rule.actions = new RuleActions();
        rule.actions.setMoveToFolder(folderName);
        rule.displayName = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] { StringUtil
            .isNullOrEmpty(fromAddress.getDisplayName()) ? fromAddress.getAddress() : fromAddress
            .getDisplayName() });
        return rule;
    }

    /** 
     Creates rule to delete messages from a specified sender.
     
     @param fromAddress The sender of a message to be deleted.
     @return Rule to delete messages.
    */
    public static InboxRule createRuleDeleteFrom(MailAddress fromAddress)
    {
        if (fromAddress == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        InboxRule rule = new InboxRule();
        rule.conditions = new RulePredicates();
        rule.conditions.setFromAddresses(MailAddressCollection
            .to_MailAddressCollection(fromAddress));
        rule.actions = new RuleActions();
        rule.actions.setDelete(true);
        rule.displayName = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] { StringUtil
            .isNullOrEmpty(fromAddress.getDisplayName()) ? fromAddress.getAddress() : fromAddress
            .getDisplayName() });
        return rule;
    }

    /** 
     Creates rule to move messages containing any of the substring into a specified folder.
     
     @param subjectOrBodyStrings Strings to search for in Subject or Body of items.
     @param folderName Destination folder name.
     @return Rule to move messages containing specific strings.
    */
    public static InboxRule createRuleMoveContaining(String[] subjectOrBodyStrings, String folderName)
    {
        if (subjectOrBodyStrings != null && subjectOrBodyStrings.length > 0)
        {
            if (StringUtil.isNullOrEmpty(folderName))
            {
                throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
            }

            InboxRule rule = new InboxRule();
            rule.conditions = new RulePredicates();
            rule.conditions.containsSubjectOrBodyStrings().addRange(subjectOrBodyStrings);
            rule.actions = new RuleActions();
            rule.actions.setMoveToFolder(folderName);
            AccessControlTarget ruleName = new AccessControlTarget();

            for (String val : subjectOrBodyStrings)
                ruleName.append(val);

            rule.displayName = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] {
                ruleName.toString() });
            return rule;
        }

        throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
    }

    /** 
     Creates rule to delete messages containing any of the substring.
     
     @param subjectOrBodyStrings Strings to search for in Subject or Body of items.
     @return Rule to delete messages containing specific strings.
    */
    public static InboxRule createRuleDeleteContaining(String[] subjectOrBodyStrings)
    {
        if (subjectOrBodyStrings != null && subjectOrBodyStrings.length > 0)
        {
            InboxRule rule = new InboxRule();
            rule.conditions = new RulePredicates();
            rule.conditions.containsSubjectOrBodyStrings()
                .addRange(subjectOrBodyStrings);
            rule.actions = new RuleActions();
            rule.actions.setDelete(true);
            AccessControlTarget ruleName = new AccessControlTarget();

            for (String val : subjectOrBodyStrings)
                ruleName.append(val);

            rule.displayName = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] {
                ruleName.toString() });
            return rule;
        }

        throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
    }
}
