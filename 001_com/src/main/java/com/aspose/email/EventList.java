package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;

/**
 * The events (birthday, anniversary, other dates) of a contact. The birthday and the anniversary are the events of
 * those categories; setting one replaces the event of its category (null removes it).
 */
public class EventList extends List<CustomerEvent>
{
    public EventList()
    {
    }

    private CustomerEvent find(EventCategory category)
    {
        for (CustomerEvent event : this)
        {
            if (EventCategory.op_Equality(event.getCategory(), category))
            {
                return event;
            }
        }
        return null;
    }

    private void replace(EventCategory category, DateTime value)
    {
        CustomerEvent existing;
        while ((existing = find(category)) != null)
        {
            removeItem(existing);
        }
        if (value != null)
        {
            CustomerEvent event = new CustomerEvent();
            event.setCategory(category);
            event.setDateTime(value);
            addItem(event);
        }
    }

    /** Gets the birthday, null when the contact has none. */
    public java.util.Date getBirthday()
    {
        CustomerEvent event = find(EventCategory.getBirthday());
        return event == null ? null : event.getDate();
    }

    DateTime getBirthdayValue()
    {
        CustomerEvent event = find(EventCategory.getBirthday());
        return event == null ? null : event.getDateTime();
    }

    void setBirthdayDateTime(DateTime value)
    {
        replace(EventCategory.getBirthday(), value);
    }

    /** Gets the anniversary, null when the contact has none. */
    public java.util.Date getAnniversary()
    {
        CustomerEvent event = find(EventCategory.getAnniversary());
        return event == null ? null : event.getDate();
    }

    DateTime getAnniversaryValue()
    {
        CustomerEvent event = find(EventCategory.getAnniversary());
        return event == null ? null : event.getDateTime();
    }

    void setWeddingAnniversaryDateTime(DateTime value)
    {
        replace(EventCategory.getAnniversary(), value);
    }
}
