package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ReminderPredicate extends Predicate
{
    final Reminders[] reminders;

    final StreamReader reader;

    final PropertyStreamReader owner;

    ReminderPredicate(PropertyStreamReader ownerInstance, Reminders[] reminders, StreamReader reader)
    {
        super();
        this.owner = ownerInstance;
        this.reminders = reminders;
        this.reader = reader;
    }

    /** Defines the method that determines whether the specified key satisfies the conditions represented by the delegate.
     @param key The key of the value to read.
     @return Always true.
     */
    public boolean check(String key)
    {
        boolean[] val = { false };
        if (reminders[0] == null)
        {
            reminders[0] = new Reminders();
        }
        switch (PropertyStreamReader.keyIndex.indexOf(key))
        {
            case 0:
                {
                    owner.readBooleanValue(reader, val);
                    reminders[0].setUseDefault(val[0]);
                    break;
                }
            default:
                break;
        }
        return true;
    }

    /** Tests the specified key
     @param  key  The tested key.
     @return  Always true.
     */
    @Override
    public boolean invoke(Object key)
    {
        return check((String) key);
    }

}
