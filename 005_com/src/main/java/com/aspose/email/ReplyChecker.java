/*
 * Predicate called with a property name: it always reads one value through the parent ReplyReader
 * into values[0], then switches on the name's index in ReplyReader.propertyNames. Index 0 must
 * match an expected string or a GoogleClientException is thrown; index 2 copies the value into
 * result[0]; any other name, including one not found (index -1), keeps what was read.
 */
package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ReplyChecker extends Predicate
{
    
    final StreamReader reader;
    final String[] values;
    final String[] result;
    final ReplyReader parent;

    ReplyChecker(ReplyReader parent, StreamReader reader, String[] values, String[] result)
    {
        this.parent = parent;
        this.reader = reader;
        this.values = values;
        this.result = result;
    }

    /**
     * <p>
     * Reads the value of the given property, then checks or stores it.
     * </p>
     *
     * @param code the property name
     *
     * @return always true
     */
    public boolean check(String code)
    {
        // The read comes before the switch, so a value is consumed even for names the switch
        // ignores.
        this.parent.readValue(this.reader, this.values);

        String tf = ByteArrayStrings.decodeString(new byte[] { });
        switch (ReplyReader.propertyNames.indexOf(code))
        {

            case 0:
                if (!StringHelper.equalsNullSafe(this.values[0], tf))
                {
                    throw new GoogleClientException(StringHelper.format(ExceptionMessages.get(""), new Object[]{this.values[0],
                            tf}));
                }
                break;

            case 2:
                this.result[0] = this.values[0];
                break;

            default:
                break;
        }
        return true;
    }
    
    @Override
    public boolean invoke(Object paramObject)
    {
        return check((String)paramObject);
    }
}
