/*
 * Pairs a Path element with item objects of five kinds (Task, CalendarItem, Contact, Item and
 * Message), adding these to what ItemChangeDescriptionType holds. JAXB binds all the fields
 * directly.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetItemFieldType")
public class SetItemFieldType extends ItemChangeDescriptionType {

    @XmlElementRef(name = "Path", type = JAXBElement.class)
    protected JAXBElement<?> path;

    /**
     * The five item fields are independent, and each non-null one is written when marshalling.
     */
    @XmlElement(name = "Task")
    protected TaskType task;

    @XmlElement(name = "CalendarItem")
    protected CalendarItemType calendarItem;

    @XmlElement(name = "Contact")
    protected ContactItemType contact;

    @XmlElement(name = "Item")
    protected ItemType item;

    @XmlElement(name = "Message")
    protected MessageType message;

    public SetItemFieldType() {
    }

    public JAXBElement<?> getPath() {
        return path;
    }

    public TaskType getTask() {
        return task;
    }

    public void setCalendarItem(CalendarItemType value) {
        this.calendarItem = value;
    }

    public void setContact(ContactItemType value) {
        this.contact = value;
    }

    public void setItem(ItemType value) {
        this.item = value;
    }

    public void setMessage(MessageType value) {
        this.message = value;
    }

    public void setPath(JAXBElement<?> value) {
        this.path = value;
    }

    public void setTask(TaskType value) {
        this.task = value;
    }

}
