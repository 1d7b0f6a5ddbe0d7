package com.aspose.email;

/**
 * Represents an action that an email rule performs.
 */
public final class RuleActions
{
    private com.aspose.email.system.collections.specialized.StringCollection assignCategories;
    private String copyToFolder;
    private boolean delete;
    private MailAddressCollection forwardAsAttachmentToRecipients;
    private MailAddressCollection forwardToRecipients;
    private int markImportance = -1;
    private boolean markAsRead;
    private String moveToFolder;
    private boolean permanentDelete;
    private MailAddressCollection redirectToRecipients;
    private MailAddressCollection sendSMSAlertToRecipients;
    private String serverReplyWithMessage;
    private boolean stopProcessingRules;

    /**
    Initializes a new instance of RuleActions class.
    */
    public RuleActions()
    {
        this.assignCategories = new com.aspose.email.system.collections.specialized.StringCollection();
        this.forwardAsAttachmentToRecipients = new MailAddressCollection();
        this.forwardToRecipients = new MailAddressCollection();
        this.redirectToRecipients = new MailAddressCollection();
        this.sendSMSAlertToRecipients = new MailAddressCollection();
    }

    /**
    Represents a list of categories that are added to the header of a message.
    */
    public com.aspose.email.system.collections.specialized.StringCollection getAssignCategories()
    {
        return assignCategories;
    }

    /**
    Represents a list of categories that are added to the header of a message.
    */
    public void setAssignCategories(com.aspose.email.system.collections.specialized.StringCollection value)
    {
        assignCategories = value;
    }

    /**
    Represents the name of the folder to which the message is copied.
    */
    public String getCopyToFolder()
    {
        return copyToFolder;
    }

    /**
    Represents the name of the folder to which the message is copied.
    */
    public void setCopyToFolder(String value)
    {
        copyToFolder = value;
    }

    /**
    Indicates whether a message is deleted or not.
    */
    public boolean getDelete()
    {
        return delete;
    }

    /**
    Indicates whether a message is deleted or not.
    */
    public void setDelete(boolean value)
    {
        delete = value;
    }

    /**
    Represents the recipient to whom the message is forwarded as an attachment.
    */
    public MailAddressCollection getForwardAsAttachmentToRecipients()
    {
        return forwardAsAttachmentToRecipients;
    }

    /**
    Represents the recipient to whom the message is forwarded as an attachment.
    */
    public void setForwardAsAttachmentToRecipients(MailAddressCollection value)
    {
        forwardAsAttachmentToRecipients = value;
    }

    /**
    Represents the recipient to whom the message is forwarded.
    */
    public MailAddressCollection getForwardToRecipients()
    {
        return forwardToRecipients;
    }

    /**
    Represents the recipient to whom the message is forwarded.
    */
    public void setForwardToRecipients(MailAddressCollection value)
    {
        forwardToRecipients = value;
    }

    /*
     Represents an Importance instance.
     */
    public int getMarkImportance()
    {
        return markImportance;
    }

    /*
     Represents an Importance instance.
     */
    public void setMarkImportance(int value)
    {
        markImportance = value;
    }

    /**
    Indicates whether message is marked as read.
    */
    public boolean getMarkAsRead()
    {
        return markAsRead;
    }

    /**
    Indicates whether message is marked as read.
    */
    public void setMarkAsRead(boolean value)
    {
        markAsRead = value;
    }

    /**
    Moves the message to this folder.
    */
    public String getMoveToFolder()
    {
        return moveToFolder;
    }

    /**
    Moves the message to this folder.
    */
    public void setMoveToFolder(String value)
    {
        moveToFolder = value;
    }

    /**
    Indicates whether message is deleted permanently.
    */
    public boolean getPermanentDelete()
    {
        return permanentDelete;
    }

    /**
    Indicates whether message is deleted permanently.
    */
    public void setPermanentDelete(boolean value)
    {
        permanentDelete = value;
    }

    /**
    Represents the recipient to whom the message is redirected.
    */
    public MailAddressCollection getRedirectToRecipients()
    {
        return redirectToRecipients;
    }

    /**
    Represents the recipient to whom the message is redirected.
    */
    public void setRedirectToRecipients(MailAddressCollection value)
    {
        redirectToRecipients = value;
    }

    /**
    Represents the recipient to whom an SMS message is sent to alert.
    */
    public MailAddressCollection getSendSMSAlertToRecipients()
    {
        return sendSMSAlertToRecipients;
    }

    /**
    Represents the recipient to whom an SMS message is sent to alert.
    */
    public void setSendSMSAlertToRecipients(MailAddressCollection value)
    {
        sendSMSAlertToRecipients = value;
    }

    /**
    Represents the path to the specific text file that is used as a response to a message.
    */
    public String getServerReplyWithMessage()
    {
        return serverReplyWithMessage;
    }

    /**
    Represents the path to the specific text file that is used as a response to a message.
    */
    public void setServerReplyWithMessage(String value)
    {
        serverReplyWithMessage = value;
    }

    /**
    Indicates if should stop processing rules after the message has been processed by this rule.
    */
    public boolean getStopProcessingRules()
    {
        return stopProcessingRules;
    }

    /**
    Indicates if should stop processing rules after the message has been processed by this rule.
    */
    public void setStopProcessingRules(boolean value)
    {
        stopProcessingRules = value;
    }
}
