/*
 * Lists schema field URIs of the form prefix:Name under the contacts, item, calendar,
 * distributionlist, folder, message and task prefixes, and each constant carries its exact XML
 * string. JAXB maps constants to and from XML through each @XmlEnumValue, while value() and
 * fromValue give code the same mapping through the private value field. The annotation string and
 * the constructor argument on each constant must stay identical, or marshalling and fromValue will
 * disagree about the same constant.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Schema enumeration UnindexedFieldURIType, with the XML value of each constant.
 */
@XmlType(name = "UnindexedFieldURIType")
@XmlEnum
public enum UnindexedFieldURIType {

    /**
     * Constants are not sorted, and fromValue finds each one by its string, so declaration order
     * affects only the order of values() and each ordinal.
     */
    @XmlEnumValue("contacts:WeddingAnniversary")
    CONTACTS_WEDDING_ANNIVERSARY("contacts:WeddingAnniversary"),
    @XmlEnumValue("contacts:Birthday")
    CONTACTS_BIRTHDAY("contacts:Birthday"),
    @XmlEnumValue("contacts:JobTitle")
    CONTACTS_JOB_TITLE("contacts:JobTitle"),
    @XmlEnumValue("contacts:PostalAddressIndex")
    CONTACTS_POSTAL_ADDRESS_INDEX("contacts:PostalAddressIndex"),
    @XmlEnumValue("contacts:FileAsMapping")
    CONTACTS_FILE_AS_MAPPING("contacts:FileAsMapping"),
    @XmlEnumValue("contacts:OfficeLocation")
    CONTACTS_OFFICE_LOCATION("contacts:OfficeLocation"),
    @XmlEnumValue("contacts:Manager")
    CONTACTS_MANAGER("contacts:Manager"),
    @XmlEnumValue("contacts:Department")
    CONTACTS_DEPARTMENT("contacts:Department"),
    @XmlEnumValue("contacts:CompanyName")
    CONTACTS_COMPANY_NAME("contacts:CompanyName"),
    @XmlEnumValue("contacts:Profession")
    CONTACTS_PROFESSION("contacts:Profession"),
    /**
     * ITEM_BODY sits among the contacts constants, but JAXB and fromValue match its string, not
     * its position.
     */
    @XmlEnumValue("item:Body")
    ITEM_BODY("item:Body"),
    @XmlEnumValue("contacts:AssistantName")
    CONTACTS_ASSISTANT_NAME("contacts:AssistantName"),
    @XmlEnumValue("contacts:FileAs")
    CONTACTS_FILE_AS("contacts:FileAs"),
    @XmlEnumValue("contacts:Generation")
    CONTACTS_GENERATION("contacts:Generation"),
    @XmlEnumValue("contacts:GivenName")
    CONTACTS_GIVEN_NAME("contacts:GivenName"),
    @XmlEnumValue("contacts:Initials")
    CONTACTS_INITIALS("contacts:Initials"),
    @XmlEnumValue("contacts:MiddleName")
    CONTACTS_MIDDLE_NAME("contacts:MiddleName"),
    @XmlEnumValue("contacts:Nickname")
    CONTACTS_NICKNAME("contacts:Nickname"),
    @XmlEnumValue("contacts:Surname")
    CONTACTS_SURNAME("contacts:Surname"),
    @XmlEnumValue("contacts:DisplayName")
    CONTACTS_DISPLAY_NAME("contacts:DisplayName"),
    @XmlEnumValue("contacts:SpouseName")
    CONTACTS_SPOUSE_NAME("contacts:SpouseName"),
    @XmlEnumValue("contacts:BusinessHomePage")
    CONTACTS_BUSINESS_HOME_PAGE("contacts:BusinessHomePage"),
    @XmlEnumValue("item:Subject")
    ITEM_SUBJECT("item:Subject"),
    @XmlEnumValue("calendar:End")
    CALENDAR_END("calendar:End"),
    @XmlEnumValue("calendar:IsAllDayEvent")
    CALENDAR_IS_ALL_DAY_EVENT("calendar:IsAllDayEvent"),
    @XmlEnumValue("calendar:Location")
    CALENDAR_LOCATION("calendar:Location"),
    @XmlEnumValue("calendar:Recurrence")
    CALENDAR_RECURRENCE("calendar:Recurrence"),
    @XmlEnumValue("calendar:Start")
    CALENDAR_START("calendar:Start"),
    /**
     * The distributionlist and folder prefixes each have a single constant.
     */
    @XmlEnumValue("distributionlist:Members")
    DISTRIBUTIONLIST_MEMBERS("distributionlist:Members"),
    @XmlEnumValue("folder:DisplayName")
    FOLDER_DISPLAY_NAME("folder:DisplayName"),
    @XmlEnumValue("item:Attachments")
    ITEM_ATTACHMENTS("item:Attachments"),
    @XmlEnumValue("item:DateTimeCreated")
    ITEM_DATE_TIME_CREATED("item:DateTimeCreated"),
    @XmlEnumValue("item:DateTimeReceived")
    ITEM_DATE_TIME_RECEIVED("item:DateTimeReceived"),
    @XmlEnumValue("item:DateTimeSent")
    ITEM_DATE_TIME_SENT("item:DateTimeSent"),
    @XmlEnumValue("item:DisplayCc")
    ITEM_DISPLAY_CC("item:DisplayCc"),
    @XmlEnumValue("item:DisplayTo")
    ITEM_DISPLAY_TO("item:DisplayTo"),
    @XmlEnumValue("item:HasAttachments")
    ITEM_HAS_ATTACHMENTS("item:HasAttachments"),
    @XmlEnumValue("item:Importance")
    ITEM_IMPORTANCE("item:Importance"),
    @XmlEnumValue("item:InternetMessageHeaders")
    ITEM_INTERNET_MESSAGE_HEADERS("item:InternetMessageHeaders"),
    @XmlEnumValue("item:IsDraft")
    ITEM_IS_DRAFT("item:IsDraft"),
    @XmlEnumValue("item:IsFromMe")
    ITEM_IS_FROM_ME("item:IsFromMe"),
    @XmlEnumValue("item:IsResend")
    ITEM_IS_RESEND("item:IsResend"),
    @XmlEnumValue("item:IsSubmitted")
    ITEM_IS_SUBMITTED("item:IsSubmitted"),
    @XmlEnumValue("item:IsUnmodified")
    ITEM_IS_UNMODIFIED("item:IsUnmodified"),
    @XmlEnumValue("item:ItemClass")
    ITEM_ITEM_CLASS("item:ItemClass"),
    @XmlEnumValue("item:LastModifiedTime")
    ITEM_LAST_MODIFIED_TIME("item:LastModifiedTime"),
    @XmlEnumValue("item:ReminderDueBy")
    ITEM_REMINDER_DUE_BY("item:ReminderDueBy"),
    @XmlEnumValue("item:ReminderIsSet")
    ITEM_REMINDER_IS_SET("item:ReminderIsSet"),
    @XmlEnumValue("item:Size")
    ITEM_SIZE("item:Size"),
    @XmlEnumValue("message:BccRecipients")
    MESSAGE_BCC_RECIPIENTS("message:BccRecipients"),
    @XmlEnumValue("message:CcRecipients")
    MESSAGE_CC_RECIPIENTS("message:CcRecipients"),
    @XmlEnumValue("message:From")
    MESSAGE_FROM("message:From"),
    @XmlEnumValue("message:InternetMessageId")
    MESSAGE_INTERNET_MESSAGE_ID("message:InternetMessageId"),
    @XmlEnumValue("message:IsRead")
    MESSAGE_IS_READ("message:IsRead"),
    @XmlEnumValue("message:Sender")
    MESSAGE_SENDER("message:Sender"),
    @XmlEnumValue("message:ToRecipients")
    MESSAGE_TO_RECIPIENTS("message:ToRecipients"),
    @XmlEnumValue("task:ActualWork")
    TASK_ACTUAL_WORK("task:ActualWork"),
    @XmlEnumValue("task:BillingInformation")
    TASK_BILLING_INFORMATION("task:BillingInformation"),
    @XmlEnumValue("task:Companies")
    TASK_COMPANIES("task:Companies"),
    @XmlEnumValue("task:CompleteDate")
    TASK_COMPLETE_DATE("task:CompleteDate"),
    @XmlEnumValue("task:DueDate")
    TASK_DUE_DATE("task:DueDate"),
    @XmlEnumValue("task:Mileage")
    TASK_MILEAGE("task:Mileage"),
    @XmlEnumValue("task:PercentComplete")
    TASK_PERCENT_COMPLETE("task:PercentComplete"),
    @XmlEnumValue("task:Recurrence")
    TASK_RECURRENCE("task:Recurrence"),
    @XmlEnumValue("task:StartDate")
    TASK_START_DATE("task:StartDate"),
    @XmlEnumValue("task:Status")
    TASK_STATUS("task:Status"),
    @XmlEnumValue("task:TotalWork")
    TASK_TOTAL_WORK("task:TotalWork");

    /**
     * Exact XML text of the constant, set once by the constructor and never changed afterwards.
     */
    private final String value;

    UnindexedFieldURIType(String v) {
        value = v;
    }

    /**
     * Returns the XML text; for example, ITEM_SUBJECT.value() gives item:Subject.
     */
    public String value() {
        return value;
    }

    /**
     * Searches all constants in a line and compares case-sensitively with equals, so
     * fromValue("task:DueDate") returns TASK_DUE_DATE while "task:duedate" matches nothing. A null
     * argument never matches, because value.equals(null) is false, so it also ends in the
     * exception.
     */
    public static UnindexedFieldURIType fromValue(String v) {
        // values() returns a fresh copy of the array on each call, so every lookup allocates one
        // before it scans.
        for (UnindexedFieldURIType c : UnindexedFieldURIType.values()) {
            // All strings are distinct, so the first match is the only match.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // No constant matched; the exception message is the rejected text itself, which is null
        // when v was null.
        throw new IllegalArgumentException(v);
    }
}
