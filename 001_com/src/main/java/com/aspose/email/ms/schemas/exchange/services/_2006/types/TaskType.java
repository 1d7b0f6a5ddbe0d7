/*
 * Represents a task item as a JAXB-bound extension of ItemType, adding work amounts, dates,
 * status, recurrence, reminder and body fields. JAXB reads and writes every annotated field
 * directly; the getters and setters serve only Java code. Every field has a boxed or object type,
 * so each may be null, and a null field leaves its element out of the output.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskType")
public class TaskType extends ItemType {

    /**
     * ActualWork and TotalWork are Integer fields with no unit or range check here, so any int or
     * null is stored as given.
     */
    @XmlElement(name = "ActualWork")
    protected Integer actualWork;

    @XmlElement(name = "BillingInformation")
    protected String billingInformation;

    @XmlElement(name = "Body")
    protected BodyType body;

    @XmlElement(name = "Companies")
    protected ArrayOfStringsType companies;

    /**
     * Dates use XMLGregorianCalendar, which keeps the XML date-time value including its optional
     * time-zone offset. Nothing here checks that StartDate precedes DueDate or CompleteDate.
     */
    @XmlElement(name = "CompleteDate")
    protected javax.xml.datatype.XMLGregorianCalendar completeDate;

    @XmlElement(name = "DueDate")
    protected javax.xml.datatype.XMLGregorianCalendar dueDate;

    /**
     * Reuses ImportanceChoicesType, the same enum the rule predicates use.
     */
    @XmlElement(name = "Importance")
    protected ImportanceChoicesType importance;

    @XmlElement(name = "Mileage")
    protected String mileage;

    /**
     * A Double with no bounds check; a value such as 150.0 or -1.0 is stored and marshalled
     * unchanged.
     */
    @XmlElement(name = "PercentComplete")
    protected Double percentComplete;

    @XmlElement(name = "Recurrence")
    protected TaskRecurrenceType recurrence;

    @XmlElement(name = "ReminderDueBy")
    protected javax.xml.datatype.XMLGregorianCalendar reminderDueBy;

    @XmlElement(name = "StartDate")
    protected javax.xml.datatype.XMLGregorianCalendar startDate;

    /**
     * JAXB writes the enum's XML text, so NOT_STARTED appears as NotStarted.
     */
    @XmlElement(name = "Status")
    protected TaskStatusType status;

    @XmlElement(name = "TotalWork")
    protected Integer totalWork;

    /**
     * IsRecurring and ReminderIsSet are nullable Booleans. isIsRecurring and isReminderIsSet
     * return null when the element was absent, so unboxing must check for null.
     */
    @XmlElement(name = "IsRecurring")
    protected Boolean isRecurring;

    @XmlElement(name = "ReminderIsSet")
    protected Boolean reminderIsSet;

    @XmlElement(name = "Subject")
    protected String subject;

    /**
     * JAXB creates tasks through this constructor while unmarshalling; all fields start null.
     */
    public TaskType() {
    }

    public Integer getActualWork() {
        return actualWork;
    }

    public String getBillingInformation() {
        return billingInformation;
    }

    public BodyType getBody() {
        return body;
    }

    public ArrayOfStringsType getCompanies() {
        return companies;
    }

    /**
     * Date getters return the stored calendar object itself, so changing it changes this task.
     */
    public javax.xml.datatype.XMLGregorianCalendar getCompleteDate() {
        return completeDate;
    }

    public javax.xml.datatype.XMLGregorianCalendar getDueDate() {
        return dueDate;
    }

    public ImportanceChoicesType getImportance() {
        return importance;
    }

    public String getMileage() {
        return mileage;
    }

    public Double getPercentComplete() {
        return percentComplete;
    }

    public TaskRecurrenceType getRecurrence() {
        return recurrence;
    }

    public javax.xml.datatype.XMLGregorianCalendar getReminderDueBy() {
        return reminderDueBy;
    }

    public javax.xml.datatype.XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    public TaskStatusType getStatus() {
        return status;
    }

    public Integer getTotalWork() {
        return totalWork;
    }

    public Boolean isIsRecurring() {
        return isRecurring;
    }

    public Boolean isReminderIsSet() {
        return reminderIsSet;
    }

    public void setActualWork(Integer value) {
        this.actualWork = value;
    }

    public void setBillingInformation(String value) {
        this.billingInformation = value;
    }

    public void setBody(BodyType value) {
        this.body = value;
    }

    public void setCompanies(ArrayOfStringsType value) {
        this.companies = value;
    }

    public void setCompleteDate(javax.xml.datatype.XMLGregorianCalendar value) {
        this.completeDate = value;
    }

    public void setDueDate(javax.xml.datatype.XMLGregorianCalendar value) {
        this.dueDate = value;
    }

    public void setImportance(ImportanceChoicesType value) {
        this.importance = value;
    }

    public void setMileage(String value) {
        this.mileage = value;
    }

    /**
     * Stores the value unchanged, with no rounding or clamping.
     */
    public void setPercentComplete(Double value) {
        this.percentComplete = value;
    }

    public void setRecurrence(TaskRecurrenceType value) {
        this.recurrence = value;
    }

    public void setReminderDueBy(javax.xml.datatype.XMLGregorianCalendar value) {
        this.reminderDueBy = value;
    }

    public void setReminderIsSet(Boolean value) {
        this.reminderIsSet = value;
    }

    public void setStartDate(javax.xml.datatype.XMLGregorianCalendar value) {
        this.startDate = value;
    }

    public void setStatus(TaskStatusType value) {
        this.status = value;
    }

    public void setSubject(String value) {
        this.subject = value;
    }

    public void setTotalWork(Integer value) {
        this.totalWork = value;
    }

}
