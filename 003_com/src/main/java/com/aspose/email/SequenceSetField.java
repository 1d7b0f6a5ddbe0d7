package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;

import java.util.Iterator;

/**
 Represents any IMAP query fields that takes sequence values such as UID and index numbers.
 
 
*/
public class SequenceSetField extends QueryField {
    private MailQuery query;
    private Dictionary<String, SequenceSetBaseValue> valuesByKey = new Dictionary<String, SequenceSetBaseValue>();

    SequenceSetField(String name, MailQueryBuilder p) {
        super(name, p);
    }

    /**
     Gets the values that are selected for retriving the specific messages.
     
    */
    public SequenceSetBaseValue[] getValues() {
        SequenceSetBaseValue[] arr = new SequenceSetBaseValue[this.valuesByKey.size()];
        this.valuesByKey.getValues().copyTo(Array.boxing(arr), 0);
        return arr;
    }

    /**
     Adds a new SequenceSetBaseValue to the query.
     */
    public void add(SequenceSetBaseValue value) {
        if ((value != null) && !this.valuesByKey.containsKey(SequenceSetBaseValue.to_String(value))) {
            this.valuesByKey.addItem(SequenceSetBaseValue.to_String(value), value);
            this.createQuery();
        }

    }

    /**
     Converts the field to a MailQuery.
     
     @param field The field to convert.
     @return The created query, or null if the field is null.
     */
    public static com.aspose.email.MailQuery to_MailQuery(SequenceSetField field) {
        return field == null ? null : field.createQuery();
    }

    /**
     Creates a mailQuery object according to the current SequenceSetField values.
     
     @return MailQuery object.
     */
    public MailQuery createQuery() {
        if (this.query != null && this.owner.getQueries().containsItem(this.query)) {
            this.owner.getQueries().removeItem(this.query);
        }

        this.query = null;

        String pql = this.toString();

        if (com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(pql)) {
            return null;
        } else {
            this.query = new MailQuery(pql, false);
            this.owner.getQueries().addItem(this.query);
            //Apply the query using IMAP string query.
            return new MailQuery(pql, false);
        }
    }

    @Override
    public String toString() {
        com.aspose.email.internal.strings.TextBuilder sb = new com.aspose.email.internal.strings.TextBuilder();
        Iterator iterator = this.valuesByKey.getValues().iterator();
        while (iterator.hasNext()) {
            String strval = ((SequenceSetBaseValue) iterator.next()).toString();
            if (com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(strval)) {
                continue;
            }

            if (sb.length() > 0) {
                sb.append(StringDecoder.decode(new byte[]{}));
            }

            sb.append(strval);
        }

        return sb.length() == 0 ? StringDecoder.decode(new byte[0]) : com.aspose.email.internal.text.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{FieldName, sb});
    }
}
