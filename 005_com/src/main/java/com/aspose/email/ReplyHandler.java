/*
 * Predicate called with a property name that switches on its index in ReplyReader.propertyNames
 * and reads only the values it needs through the parent ReplyReader. Index 0 is read and must
 * match an expected string, or a GoogleClientException is thrown; index 1 is read and dropped;
 * index 4 is read into lines[0]; index 5 is read as a nested object by a ReplyEntryHandler built
 * on this handler. Other names read nothing, and each call returns true.
 */
package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class ReplyHandler extends Predicate
{
    final Dictionary[] dictionaries;
    final StreamReader reader;
    final String[] lines;
    final ReplyReader parent;
    
    ReplyHandler(ReplyReader parent, com.aspose.email.system.collections.generic.Dictionary[] headers, StreamReader reader, String[] lastReply)
    {
        this.parent = parent;
        this.dictionaries = headers;
        this.reader = reader;
        this.lines = lastReply;
    }
    
    /**
     * <p>
     * Reads the value of the given property and handles it.
     * </p>
     *
     * @param line the property name
     *
     * @return always true
     */
    public boolean handle(String line)
    {
        // Scratch slot for values that are only checked or dropped, so lines[0] is written for
        // index 4 alone.
        String[] token = new String[] { null };

        // dictionaries[0] is created on the first call, before any nested object is read for index
        // 5.
        if(this.dictionaries[0] == null){
        	this.dictionaries[0] = new Dictionary();
        }
        String tf = ByteArrayStrings.decodeString(new byte[] {  });
        switch (ReplyReader.propertyNames.indexOf(line))
        {

            case 0:
                this.parent.readValue(this.reader, token);
                if (!StringHelper.equalsNullSafe(token[0], tf))
                {
                    throw new GoogleClientException(StringHelper.format(FormatStrings.get(""), new Object[]{token[0],
                            tf}));
                }
                break;

            case 1:
                this.parent.readValue(this.reader, token);
                break;

            case 4:
                this.parent.readValue(this.reader, this.lines);
                break;

            case 5:
                this.parent.readObject(this.reader, new ReplyEntryHandler(this));
                break;

            default:
                break;
        }
        return true;
    }
    
    @Override
    public boolean invoke(Object paramObject)
    {
        return handle((String)paramObject);
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class FormatStrings {
        static String get(String value) {
            return value;
        }
    }
}
