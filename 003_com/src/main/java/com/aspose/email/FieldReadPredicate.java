/*
 * A predicate fed key names that, for each key, makes the owning PropertyStreamReader consume that
 * key's value from the shared StreamReader. Only two keys pass the caller's names and values
 * arrays to the read, so only their results outlive the call. The other recognised keys are read
 * into throwaway holders, which moves the reader past their values. Keys whose index matches no
 * case read nothing.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

/*
 * Predicate that reads the value belonging to each key from the reader
 */
class FieldReadPredicate extends Predicate
{
    final StreamReader reader;
    final String[] names;
    final String[] values;
    final PropertyStreamReader owner;

    FieldReadPredicate(PropertyStreamReader owner, StreamReader reader, String[] names, String[] values)
    {
        this.owner = owner;
        this.reader = reader;
        this.names = names;
        this.values = values;
    }

    public boolean handleKey(String key)
    {
        // One-element arrays act as out-parameters for the owner's read methods; anything read
        // into them is dropped when handleKey returns.
        String[] strTemp = new String[] { null };
        int[] tmpInt = new int[] { 0 };
        boolean[] tmpBool = new boolean[] { false };

        // The key's position in keyIndex chooses which typed read parses its value; positions
        // outside 14 to 23, including -1 for an unknown key, fall to default and consume nothing.
        switch (PropertyStreamReader.keyIndex.indexOf(key))
        {
            case 14: owner.readString(reader, strTemp); break;
            // These two cases are the only ones that hand the caller's own arrays to the read.
            case 15: owner.readString(reader, names); break;
            case 16: owner.readString(reader, values); break;
            case 17: owner.readBooleanValue(reader, tmpBool); break;
            case 18: owner.readBooleanValue(reader, tmpBool); break;
            case 19: owner.readBooleanValue(reader, tmpBool); break;
            case 20: owner.readBooleanValue(reader, tmpBool); break;
            case 21: owner.readString(reader, strTemp); break;
            case 22: owner.readString(reader, strTemp); break;
            case 23: owner.readIntValue(reader, tmpInt); break;
            default: 
                break;
        }
        
        // Returns true for every key, so this predicate never signals a stop.
        return true;
    }

    @Override
    public boolean invoke(Object obj)
    {
        // A non-String argument throws ClassCastException.
        return handleKey((String)obj);
    }
}
