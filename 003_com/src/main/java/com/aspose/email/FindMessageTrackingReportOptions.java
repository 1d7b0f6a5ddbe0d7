package com.aspose.email;

import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Date;

/** 
 Contains optional parameters that can be specified to search for a message tracking report.
 
*/
public final class FindMessageTrackingReportOptions
{
    private String scope;
    private String domain;
    private MailAddress sender;
    private MailAddress recipient;
    private String subject;
    private DateTime startDateTimeValue;
    private DateTime endDateTimeValue;
    private String messageId;
    private MailAddress federatedDeliveryMailbox;
    private String diagnosticsLevel;
    
    /**
    * @param scope The scope of the report lookup.
    * @param domain The name of the domain to request.
    */
    public FindMessageTrackingReportOptions(String scope, String domain)
    {
        this.startDateTimeValue = new DateTime();
        this.endDateTimeValue = new DateTime();
        setScope(scope);
        setDomain(domain);
    }
    
    /**
     *  [Mandatory] The scope of the report lookup.
     */
    public String getScope()
    {
        return this.scope;
    }

    public void setScope(String value)
    {
        if (StringFormatter.isNullOrEmpty(value))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }
        this.scope = value;
    }
    
    /**
     *  [Mandatory] The name of the domain to request.
     */
    public String getDomain()
    {
        return this.domain;
    }

    public void setDomain(String value)
    {
        if (StringFormatter.isNullOrEmpty(value))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[] {}));
        }

        this.domain = value;
    }
    
    /**
     *  The address of the sender.
     */
    public MailAddress getSender()
    {
        return this.sender;
    }

    public void setSender(MailAddress value)
    {
        this.sender = value;
    }
    
    /**
     *  The address of the intended recipient.
     */
    public MailAddress getRecipient()
    {
        return this.recipient;
    }

    public void setRecipient(MailAddress value)
    {
        this.recipient = value;
    }
    
    /**
     *  The subject of the message.
     */
    public String getSubject()
    {
        return this.subject;
    }

    public void setSubject(String value)
    {
        this.subject = value;
    }
    
    DateTime getStartDateTimeValue()
    {
        return this.startDateTimeValue;
    }

    public Date getStartDateTime()
    {
        return DateTime.toJava(getStartDateTimeValue());
    }
    
    void setStartDateTimeValue(DateTime value)
    {
        value.CloneTo(this.startDateTimeValue);
    }

    /**
     *  The beginning of the date and time range to search for messages.
     */
    public void setStartDateTime(Date datetime)
    {
        setStartDateTimeValue(DateTime.fromJava(datetime));
    }
    
    DateTime getEndDateTimeValue()
    {
        return this.endDateTimeValue;
    }

    public Date getEndDateTime()
    {
        return DateTime.toJava(getEndDateTimeValue());
    }
    
    void setEndDateTimeValue(DateTime value)
    {
        value.CloneTo(this.endDateTimeValue);
    }

    /**
     *  The end of the date and time range to search for messages.
     */
    public void setEndDateTime(Date datetime)
    {
        setEndDateTimeValue(DateTime.fromJava(datetime));
    }
    
    /**
     *  The Internet message identifier of the message.
     */
    public String getMessageId()
    {
        return this.messageId;
    }

    public void setMessageId(String value)
    {
        this.messageId = value;
    }
    
    /**
     *  The email address of a mailbox to check when debugging Federated Delivery issues.
     */
    public MailAddress getFederatedDeliveryMailbox()
    {
        return this.federatedDeliveryMailbox;
    }

    public void setFederatedDeliveryMailbox(MailAddress value)
    {
        this.federatedDeliveryMailbox = value;
    }
    
    /**
     *  The amount of data returned.
     */
    public String getDiagnosticsLevel()
    {
        return this.diagnosticsLevel;
    }

    public void setDiagnosticsLevel(String value)
    {
        this.diagnosticsLevel = value;
    }
}
