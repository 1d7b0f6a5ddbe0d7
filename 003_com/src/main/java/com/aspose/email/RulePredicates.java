package com.aspose.email;

/**
 * Specifies the set of predicates that form the rule condition.
 */
public final class RulePredicates
{
    private com.aspose.email.system.collections.specialized.StringCollection categories;
    private com.aspose.email.system.collections.specialized.StringCollection containsBodyStrings;
    private com.aspose.email.system.collections.specialized.StringCollection containsHeaderStrings;
    private com.aspose.email.system.collections.specialized.StringCollection containsRecipientStrings;
    private com.aspose.email.system.collections.specialized.StringCollection containsSenderStrings;
    private com.aspose.email.system.collections.specialized.StringCollection containsSubjectOrBodyStrings;
    private com.aspose.email.system.collections.specialized.StringCollection containsSubjectStrings;
    private int flaggedForAction = -1;
    private MailAddressCollection fromAddresses;
    private com.aspose.email.system.collections.specialized.StringCollection fromConnectedAccounts;
    private int importance = -1;
    private com.aspose.email.system.collections.specialized.StringCollection itemClasses;
    private com.aspose.email.system.collections.specialized.StringCollection messageClassifications;
    private MailAddressCollection sentToAddresses;
    private int sensitivity = -1;
    private DateRange withinDateRange;
    private SizeRange withinSizeRange;
    private int rulePredicateFlags;

    /**
    Initializes a new instance of RulePredicates class.
    */
    public RulePredicates()
    {
        this.categories = new com.aspose.email.system.collections.specialized.StringCollection();
        this.containsBodyStrings = new com.aspose.email.system.collections.specialized.StringCollection();
        this.containsHeaderStrings = new com.aspose.email.system.collections.specialized.StringCollection();
        this.containsRecipientStrings = new com.aspose.email.system.collections.specialized.StringCollection();
        this.containsSenderStrings = new com.aspose.email.system.collections.specialized.StringCollection();
        this.containsSubjectOrBodyStrings = new com.aspose.email.system.collections.specialized.StringCollection();
        this.containsSubjectStrings = new com.aspose.email.system.collections.specialized.StringCollection();
        this.fromAddresses = new MailAddressCollection();
        this.fromConnectedAccounts = new com.aspose.email.system.collections.specialized.StringCollection();
        this.itemClasses = new com.aspose.email.system.collections.specialized.StringCollection();
        this.messageClassifications = new com.aspose.email.system.collections.specialized.StringCollection();
        this.sentToAddresses = new MailAddressCollection();
    }

    /**
    Represents a list of categories assigned to the messages.
    */
    public com.aspose.email.system.collections.specialized.StringCollection getCategories()
    {
        return categories;
    }

    /**
    Represents a list of categories assigned to the messages.
    */
    public void setCategories(com.aspose.email.system.collections.specialized.StringCollection value)
    {
        categories = value;
    }

    /**
    Represents a list of strings that the client server search for in the body of a message.
    */
    public com.aspose.email.system.collections.specialized.StringCollection containsBodyStrings()
    {
        return containsBodyStrings;
    }

    /**
    Represents a list of strings that the client server search for in the body of a message.
    */
    public void containsBodyStrings(com.aspose.email.system.collections.specialized.StringCollection value)
    {
        containsBodyStrings = value;
    }

    /**
    Represents a list of strings that the client server search for in the header of the message.
    */
    public com.aspose.email.system.collections.specialized.StringCollection containsHeaderStrings()
    {
        return containsHeaderStrings;
    }

    /**
    Represents a list of strings that the client server search for in the header of the message.
    */
    public void containsHeaderStrings(com.aspose.email.system.collections.specialized.StringCollection value)
    {
        containsHeaderStrings = value;
    }

    /**
    Represents a list of strings that the client server search for in the recipients of the message.
    */
    public com.aspose.email.system.collections.specialized.StringCollection containsRecipientStrings()
    {
        return containsRecipientStrings;
    }

    /**
    Represents a list of strings that the client server search for in the recipients of the message.
    */
    public void containsRecipientStrings(com.aspose.email.system.collections.specialized.StringCollection value)
    {
        containsRecipientStrings = value;
    }

    /**
    Represents a list of strings that the client server search in the sender of the message.
    */
    public com.aspose.email.system.collections.specialized.StringCollection containsSenderStrings()
    {
        return containsSenderStrings;
    }

    /**
    Represents a list of strings that the client server search in the sender of the message.
    */
    public void containsSenderStrings(com.aspose.email.system.collections.specialized.StringCollection value)
    {
        containsSenderStrings = value;
    }

    /**
    Represents a list of strings that the client server search for in the subject or body of the message.
    */
    public com.aspose.email.system.collections.specialized.StringCollection containsSubjectOrBodyStrings()
    {
        return containsSubjectOrBodyStrings;
    }

    /**
    Represents a list of strings that the client server search for in the subject or body of the message.
    */
    public void containsSubjectOrBodyStrings(com.aspose.email.system.collections.specialized.StringCollection value)
    {
        containsSubjectOrBodyStrings = value;
    }

    /**
    Represents a list of strings that the client server search for in the subject of the message.
    */
    public com.aspose.email.system.collections.specialized.StringCollection containsSubjectStrings()
    {
        return containsSubjectStrings;
    }

    /**
    Represents a list of strings that the client server search for in the subject of the message.
    */
    public void containsSubjectStrings(com.aspose.email.system.collections.specialized.StringCollection value)
    {
        containsSubjectStrings = value;
    }

    /**
    Represents an identifier that must match the FlaggedForAction element in order for the rule condition to be met.
    */
    public int getFlaggedForAction()
    {
        return flaggedForAction;
    }

    /**
    Represents an identifier that must match the FlaggedForAction element in order for the rule condition to be met.
    */
    public void setFlaggedForAction(int value)
    {
        flaggedForAction = value;
    }

    /**
    Represents a list of sender addresses of the message.
    */
    public MailAddressCollection getFromAddresses()
    {
        return fromAddresses;
    }

    /**
    Represents a list of sender addresses of the message.
    */
    public void setFromAddresses(MailAddressCollection value)
    {
        fromAddresses = value;
    }

    /**
    Represents a list of client server accounts from which the message originates to meet the rule condition.
    */
    public com.aspose.email.system.collections.specialized.StringCollection getFromConnectedAccounts()
    {
        return fromConnectedAccounts;
    }

    /**
    Represents a list of client server accounts from which the message originates to meet the rule condition.
    */
    public void setFromConnectedAccounts(com.aspose.email.system.collections.specialized.StringCollection value)
    {
        fromConnectedAccounts = value;
    }

    /**
    Represents an Importance element.
    */
    public int getImportance()
    {
        return importance;
    }

    /**
    Represents an Importance element.
    */
    public void setImportance(int value)
    {
        importance = value;
    }

    /**
    Represents a list of item classes allowed for an item by a delegate.
    */
    public com.aspose.email.system.collections.specialized.StringCollection getItemClasses()
    {
        return itemClasses;
    }

    /**
    Represents a list of item classes allowed for an item by a delegate.
    */
    public void setItemClasses(com.aspose.email.system.collections.specialized.StringCollection value)
    {
        itemClasses = value;
    }

    /**
    Represents a list of message classifications to which the message belongs in order to satisfy the rule condition.
    */
    public com.aspose.email.system.collections.specialized.StringCollection getMessageClassifications()
    {
        return messageClassifications;
    }

    /**
    Represents a list of message classifications to which the message belongs in order to satisfy the rule condition.
    */
    public void setMessageClassifications(com.aspose.email.system.collections.specialized.StringCollection value)
    {
        messageClassifications = value;
    }

    /**
    Represents a list of recipients to which the message must be sent in order to satisfy the rule condition.
    */
    public MailAddressCollection getSentToAddresses()
    {
        return sentToAddresses;
    }

    /**
    Represents a list of recipients to which the message must be sent in order to satisfy the rule condition.
    */
    public void setSentToAddresses(MailAddressCollection value)
    {
        sentToAddresses = value;
    }

    /**
    Represents a Sensitivity element.
    */
    public int getSensitivity()
    {
        return sensitivity;
    }

    /**
    Represents a Sensitivity element.
    */
    public void setSensitivity(int value)
    {
        sensitivity = value;
    }

    /**
    Represents a date range.
    */
    public DateRange getWithinDateRange()
    {
        return withinDateRange;
    }

    /**
    Represents a date range.
    */
    public void setWithinDateRange(DateRange value)
    {
        withinDateRange = value;
    }

    /**
    Represents a size range.
    */
    public SizeRange getWithinSizeRange()
    {
        return withinSizeRange;
    }

    /**
    Represents a size range.
    */
    public void setWithinSizeRange(SizeRange value)
    {
        withinSizeRange = value;
    }

    /*
     Represents an RulePredicateFlags instance
     */
    public int getRulePredicateFlags()
    {
        return rulePredicateFlags;
    }

    /*
     Represents an RulePredicateFlags instance
     */
    public void setRulePredicateFlags(int value)
    {
        rulePredicateFlags = value;
    }
}
