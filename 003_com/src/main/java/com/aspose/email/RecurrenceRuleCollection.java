package com.aspose.email;

import com.aspose.email.internal.common.ObjectExtensions;
import com.aspose.email.internal.interop.Operators;
import com.aspose.email.system.collections.objectmodel.Collection;

public class RecurrenceRuleCollection extends Collection<RecurrenceRule> {

    RecurrenceRuleCollection() {

    }


    RecurrenceRuleCollection(RecurrenceRuleCollection value) {
        for (RecurrenceRule rt : value) {
            get_Items().addItem(rt);
        }
    }

    /// <summary>
    /// Creates and adds a new recurrence rule to the collection.
    /// </summary>
    /// <returns>RecurrenceRule that was added to the collection.</returns>

    public RecurrenceRule add() {
        RecurrenceRule obj = new RecurrenceRule();
        add(obj);
        return obj;

    }

    /// <summary>
    /// Adds a recurrence rule to the collection.
    /// </summary>
    /// <param name="item">The recurrence rule that will be added to the collection.</param>
    /// <returns>Index of the added recurrence rule.</returns>

    public int add(RecurrenceRule item) {
        get_Items().addItem(item);

        return get_Items().indexOfItem(item);
    }

    /// <summary>
    /// Gets the recurrence rule.
    /// </summary>
    /// <param name="index">Zero-based index of the recurrence rule into the collection.</param>
    /// <returns>RecurrenceRule.</returns>

    public RecurrenceRule get(int index) {

        return get_Item(index);
    }

    /// <summary>
    /// Sets the recurrence rule.
    /// </summary>
    /// <param name="index">Zero-based index of the recurrence rule into the collection.</param>
    /// <param name="rule">The value.</param>

    public void set(int index, RecurrenceRule rule) {
        set_Item(index, rule);
    }


    public boolean equals(RecurrenceRuleCollection other) {

        if (ObjectExtensions.referenceEquals(null, other))
            return false;
        if (ObjectExtensions.referenceEquals(this, other))
            return true;

        if (this.size() != other.size()) {
            return false;
        }

        RecurrenceRuleCollection removingOtherItems = new RecurrenceRuleCollection(other);
        boolean itemFound;
        for (int index = 0; index < this.size(); index++) {
            itemFound = false;
            int foundItemIdx = 0;
            for (int otherItemIdx = 0; otherItemIdx < removingOtherItems.size(); otherItemIdx++) {
                if (this.get_Item(index).equals(removingOtherItems.get_Item(otherItemIdx))) {
                    itemFound = true;
                    foundItemIdx = otherItemIdx;

                    break;
                }
            }
            if (itemFound) {
                removingOtherItems.removeAt(foundItemIdx);
            }
            else {
                return false;
            }
        }

        return true;
    }


    @Override
    public boolean equals(Object obj) {
        if (ObjectExtensions.referenceEquals(null, obj))
            return false;
        if (ObjectExtensions.referenceEquals(this, obj))
            return true;

        if (ObjectExtensions.getType(obj) != Operators.typeOf(RecurrenceRuleCollection.class))
            return false;

        return equals((RecurrenceRuleCollection) obj);
    }


    @Override
    public int hashCode() {

        return 0;
    }
}
