package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * The persons associated with a contact. Of the persons of one category only one is the preferred one: adding a
 * preferred person makes the others of its category not preferred. The category accessors read and write the
 * preferred person of that category.
 */
public class AssociatedPersonsList extends List<AssociatedPerson>
{
    public AssociatedPersonsList()
    {
    }

    @Override
    public void addItem(AssociatedPerson item)
    {
        // Null or non-preferred items are added without touching the others.
        if (item != null && item.getPrefered())
        {
            for (AssociatedPerson person : this)
            {
                // Earlier persons of the same category lose the preferred flag, so there is at
                // most one preferred per category.
                if (AssociatedPersonCategory.op_Equality(person.getCategory(), item.getCategory()))
                {
                    person.setPrefered(false);
                }
            }
        }
        // Added after the flags are cleared, so the new item is left preferred.
        super.addItem(item);
    }

    private String getPreferred(AssociatedPersonCategory category)
    {
        for (AssociatedPerson person : this)
        {
            // The name of the first preferred person of the category, or null if there is none.
            if (AssociatedPersonCategory.op_Equality(person.getCategory(), category) && person.getPrefered())
            {
                return person.getName();
            }
        }
        return null;
    }

    private void setPreferred(AssociatedPersonCategory category, String name)
    {
        // A setter always adds a new person and never replaces one, so the list grows with each
        // call; the older entries stay, just no longer preferred.
        AssociatedPerson person = new AssociatedPerson();
        person.setCategory(category);
        person.setName(name);
        person.setPrefered(true);
        // Goes through addItem, which demotes the earlier preferred person of the category.
        addItem(person);
    }

    /** Gets the preferred spouse. */
    public String getSpouse()
    {
        return getPreferred(AssociatedPersonCategory.getSpouse());
    }

    public void setSpouse(String value)
    {
        setPreferred(AssociatedPersonCategory.getSpouse(), value);
    }

    /** Gets the preferred manager. */
    public String getManager()
    {
        return getPreferred(AssociatedPersonCategory.getManager());
    }

    public void setManager(String value)
    {
        setPreferred(AssociatedPersonCategory.getManager(), value);
    }

    /** Gets the preferred assistant. */
    public String getAssistant()
    {
        return getPreferred(AssociatedPersonCategory.getAssistant());
    }

    public void setAssistant(String value)
    {
        setPreferred(AssociatedPersonCategory.getAssistant(), value);
    }

    public void setReferredBy(String value)
    {
        setPreferred(AssociatedPersonCategory.getReferredBy(), value);
    }
}
