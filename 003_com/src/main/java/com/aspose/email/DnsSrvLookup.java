/*
 * Looks up records for a host through a JNDI directory context and returns their target names in
 * the order given by SrvRecordComparator. Each record value is split into fields and the rows are
 * sorted. The second field of each row, minus a trailing suffix if present, becomes the result. A
 * missing attribute or a NamingException becomes a Win32Exception naming the host.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.Win32Exception;

import java.util.Arrays;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InitialDirContext;

class DnsSrvLookup
{
    static String[] lookupSrvTargets(String host)
    {
        try
        {
            Attributes attributes = new InitialDirContext().getAttributes(StringDecoder.decodeString(new byte[] { }) + host, new String[] { StringDecoder.decodeString(new byte[] { }) });
            Attribute answer = attributes.get(StringDecoder.decodeString(new byte[] { }));
            if (answer == null) {
                throw new Win32Exception(StringDecoder.decodeString(new byte[] { }) + host + StringDecoder.decodeString(new byte[] { }));
            }
            String[][] result = new String[answer.size()][2];
            for (int i = 0; i < answer.size(); i++) {
                result[i] = (StringDecoder.decodeString(new byte[0]) + answer.get(i)).split(StringDecoder.decodeString(new byte[] { }));
            }
            Arrays.sort(result, new SrvRecordComparator());

            String[] targets = new String[result.length];
            for (int i = 0; i < result.length; i++) {
                // When the second field ends with the checked suffix, its last character is
                // removed; otherwise it is kept as is.
                targets[i] = result[i][1].endsWith(StringDecoder.decodeString(new byte[] { })) ? result[i][1].substring(0, result[i][1].length() - 1) : result[i][1];
            }
            return targets;
        }
        catch (NamingException e)
        {
            throw new Win32Exception(StringDecoder.decodeString(new byte[] { }) + host + StringDecoder.decodeString(new byte[] { }), e);
        }
    }
}
