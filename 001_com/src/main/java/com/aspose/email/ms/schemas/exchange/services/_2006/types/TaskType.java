package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskType")
public class TaskType extends ItemType {

    @XmlElement(name = "ActualWork")
    protected Object actualWork;

    @XmlElement(name = "BillingInformation")
    protected Object billingInformation;

    @XmlElement(name = "Body")
    protected Object body;

    @XmlElement(name = "Companies")
    protected Object companies;

    @XmlElement(name = "Importance")
    protected Object importance;

    @XmlElement(name = "Mileage")
    protected Object mileage;

    @XmlElement(name = "PercentComplete")
    protected Object percentComplete;

    @XmlElement(name = "Recurrence")
    protected Object recurrence;

    @XmlAttribute(name = "Status")
    protected Object status;

    @XmlElement(name = "Subject")
    protected Object subject;

    @XmlElement(name = "TotalWork")
    protected Object totalWork;

    @XmlElement(name = "CompleteDate")
    protected Object completeDate;

    @XmlElement(name = "DueDate")
    protected Object dueDate;

    @XmlElement(name = "ReminderDueBy")
    protected Object reminderDueBy;

    @XmlElement(name = "ReminderIsSet")
    protected boolean reminderIsSet;

    @XmlElement(name = "StartDate")
    protected Object startDate;

    public TaskType() {
    }

    public Object getActualWork() {
        return actualWork;
    }

    public Object getBillingInformation() {
        return billingInformation;
    }

    public Object getBody() {
        return body;
    }

    public Object getCompanies() {
        return companies;
    }

    public Object getImportance() {
        return importance;
    }

    public Object getMileage() {
        return mileage;
    }

    public Object getPercentComplete() {
        return percentComplete;
    }

    public Object getRecurrence() {
        return recurrence;
    }

    public Object getStatus() {
        return status;
    }

    public Object getSubject() {
        return subject;
    }

    public Object getTotalWork() {
        return totalWork;
    }

    public void setActualWork(Object value) {
        this.actualWork = value;
    }

    public void setBillingInformation(Object value) {
        this.billingInformation = value;
    }

    public void setBody(Object value) {
        this.body = value;
    }

    public void setCompanies(Object value) {
        this.companies = value;
    }

    public void setCompleteDate(Object value) {
        this.completeDate = value;
    }

    public void setDueDate(Object value) {
        this.dueDate = value;
    }

    public void setImportance(Object value) {
        this.importance = value;
    }

    public void setMileage(Object value) {
        this.mileage = value;
    }

    public void setPercentComplete(Object value) {
        this.percentComplete = value;
    }

    public void setRecurrence(Object value) {
        this.recurrence = value;
    }

    public void setReminderDueBy(Object value) {
        this.reminderDueBy = value;
    }

    public void setReminderIsSet(boolean value) {
        this.reminderIsSet = value;
    }

    public void setStartDate(Object value) {
        this.startDate = value;
    }

    public void setStatus(Object value) {
        this.status = value;
    }

    public void setSubject(Object value) {
        this.subject = value;
    }

    public void setTotalWork(Object value) {
        this.totalWork = value;
    }

}
