/*
 * Builds the request that fetches one message tracking report. It holds the report id plus
 * optional criteria: a diagnostics level, a scope, a recipient filter, a report template and
 * whether queue events are returned. The class has setters only, and JAXB writes each field that
 * is non-null as a child element.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetMessageTrackingReportRequestType")
public class GetMessageTrackingReportRequestType extends BaseRequestType {

    @XmlElement(name = "DiagnosticsLevel")
    protected String diagnosticsLevel;

    /**
     * A plain string, stored as passed; this class does not check it.
     */
    @XmlElement(name = "MessageTrackingReportId")
    protected String messageTrackingReportId;

    /**
     * Uses EmailAddressType, the same address structure as the criteria in
     * FindMessageTrackingReportRequestType.
     */
    @XmlElement(name = "RecipientFilter")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType recipientFilter;

    @XmlElement(name = "ReportTemplate")
    protected com.aspose.email.ms.schemas.exchange.services._2006.types.MessageTrackingReportTemplateType reportTemplate;

    /**
     * A boxed Boolean, so null leaves out the ReturnQueueEvents element rather than writing false.
     */
    @XmlElement(name = "ReturnQueueEvents")
    protected Boolean returnQueueEvents;

    @XmlElement(name = "Scope")
    protected String scope;

    public GetMessageTrackingReportRequestType() {
    }

    public void setDiagnosticsLevel(String value) {
        this.diagnosticsLevel = value;
    }

    public void setMessageTrackingReportId(String value) {
        this.messageTrackingReportId = value;
    }

    public void setRecipientFilter(com.aspose.email.ms.schemas.exchange.services._2006.types.EmailAddressType value) {
        this.recipientFilter = value;
    }

    public void setReportTemplate(com.aspose.email.ms.schemas.exchange.services._2006.types.MessageTrackingReportTemplateType value) {
        this.reportTemplate = value;
    }

    public void setReturnQueueEvents(Boolean value) {
        this.returnQueueEvents = value;
    }

    public void setScope(String value) {
        this.scope = value;
    }

}
