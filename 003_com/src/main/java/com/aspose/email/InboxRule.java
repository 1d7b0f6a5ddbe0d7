/*
 * Describes one inbox rule as mutable properties: id, display name, priority, enabled state,
 * conditions, exceptions and actions, plus two status flags that only package code can set. Four
 * static factories build common rules: move or delete mail from one sender, and move or delete
 * mail whose subject or body contains given strings. Each factory checks its input, fills a fresh
 * RulePredicates and RuleActions, and derives the display name from the sender or the strings.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

public final class InboxRule
{
    public String getRuleId()
    {
        return ruleId;
    }

    public void setRuleId(String value)
    {
        ruleId = value;
    }

    private String ruleId;

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String value)
    {
        displayName = value;
    }

    private String displayName;

    public int getPriority()
    {
        return priority;
    }

    public void setPriority(int value)
    {
        priority = value;
    }

    /**
     * A new rule starts with priority 1 and enabled. Conditions, exceptions and actions stay null
     * until they are set or a factory fills them.
     */
    private int priority = (int) 1;

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean value)
    {
        enabled = value;
    }

    private boolean enabled = true;

    public boolean isNotSupported()
    {
        return notSupported;
    }

    /**
     * Package-private, so only code in this package marks a rule as unsupported or in error; other
     * callers can only read these flags.
     */
    void setNotSupported(boolean value)
    {
        notSupported = value;
    }

    private boolean notSupported;

    public boolean isInError()
    {
        return inError;
    }

    void setInError(boolean value)
    {
        inError = value;
    }

    private boolean inError;

    public RulePredicates getConditions()
    {
        return conditions;
    }

    public void setConditions(RulePredicates value)
    {
        conditions = value;
    }

    private RulePredicates conditions;

    public RulePredicates getExceptions()
    {
        return exceptions;
    }

    public void setExceptions(RulePredicates value)
    {
        exceptions = value;
    }

    private RulePredicates exceptions;

    public RuleActions getActions()
    {
        return actions;
    }

    public void setActions(RuleActions value)
    {
        actions = value;
    }

    private RuleActions actions;

    /** 
     Create Inbox rule to move mail from specified address.
    
     @param sender<see cref="MailAddress"/> 
     @param destFolder Destination folder.
     @return Returns<see cref="InboxRule"/> instance.
    */
    public static InboxRule createRuleMoveFrom(MailAddress sender, String destFolder)
    {
        // A null sender throws ArgumentNullException and a null or empty folder throws
        // ArgumentException, both before any rule object is created.
        if (sender == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(destFolder))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        InboxRule rule = new InboxRule();
        rule.conditions = new RulePredicates();
        // The sender is converted to a MailAddressCollection that becomes the From-address
        // condition.
        rule.conditions.setFromAddresses(MailAddressCollection.to_MailAddressCollection(sender));
        rule.actions = new RuleActions();
        rule.actions.setMoveToFolder(destFolder);

        String str1 = sender.getAddress();
        String str2 = sender.getDisplayName();
        // Falls back to the address when the display name is null or empty. For example, a sender
        // with an empty display name puts its address into the formatted rule name.
        String str3 = StringFormatter.isNullOrEmpty(str2) ? str1 : str2;
        rule.displayName = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{str3});
        return rule;
    }

    /** 
     Create Inbox rule to delete mail from specified address.
    
     @param sender<see cref="MailAddress"/> 
     @return Returns<see cref="InboxRule"/> instance.
    */
    public static InboxRule createRuleDeleteFrom(MailAddress sender)
    {
        // Uses the same sender check, condition and naming as createRuleMoveFrom, but the action
        // is delete and there is no folder to check.
        if (sender == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        InboxRule rule = new InboxRule();
        rule.conditions = new RulePredicates();
        rule.conditions.setFromAddresses(MailAddressCollection.to_MailAddressCollection(sender));
        rule.actions = new RuleActions();
        rule.actions.setDelete(true);

        String str1 = sender.getAddress();
        String str2 = sender.getDisplayName();
        String str3 = StringFormatter.isNullOrEmpty(str2) ? str1 : str2;
        rule.displayName = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{str3});
        return rule;
    }

    /** 
     Create Inbox rule to move mail containing specified words in body or subject.
    
     @param containsStrings Array of substrings.
     @param destFolder Destination folder.
     @return Returns<see cref="InboxRule"/> instance.
    */
    @SuppressWarnings("DuplicatedCode")
    public static InboxRule createRuleMoveContaining(String[] containsStrings, String destFolder)
    {
        // The strings array must be non-null with at least one entry. The entries themselves are
        // not checked.
        if (containsStrings == null || containsStrings.length == 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(destFolder))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        InboxRule rule = new InboxRule();
        rule.conditions = new RulePredicates();
        // The strings are added to the list returned by containsSubjectOrBodyStrings on the newly
        // created predicates, not assigned as a new list.
        rule.conditions.containsSubjectOrBodyStrings().addRange(containsStrings);

        rule.actions = new RuleActions();
        rule.actions.setMoveToFolder(destFolder);

        // The strings are concatenated with no separator to form the display-name argument. For
        // example, "foo" and "bar" give "foobar".
        TextBuilder sb = new TextBuilder();
        for (String str : containsStrings)
        {
            sb.append(str);
        }

        rule.displayName = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{sb.toString()});
        return rule;
    }

    /** 
     Create Inbox rule to delete mail containing specified words in body or subject.
    
     @param containsStrings Array of substrings.
     @return Returns<see cref="InboxRule"/> instance.
    */
    @SuppressWarnings("DuplicatedCode")
    public static InboxRule createRuleDeleteContaining(String[] containsStrings)
    {
        // Uses the same array check, condition and naming as createRuleMoveContaining, with delete
        // as the action and no folder argument.
        if (containsStrings == null || containsStrings.length == 0)
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        InboxRule rule = new InboxRule();
        rule.conditions = new RulePredicates();
        rule.conditions.containsSubjectOrBodyStrings().addRange(containsStrings);
        rule.actions = new RuleActions();
        rule.actions.setDelete(true);

        TextBuilder sb = new TextBuilder();
        for (String str : containsStrings)
        {
            sb.append(str);
        }

        rule.displayName = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{sb.toString()});
        return rule;
    }
}
