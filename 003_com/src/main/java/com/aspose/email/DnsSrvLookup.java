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
            Attributes attributes = new InitialDirContext().getAttributes(StringDecoder.decode(new byte[] { }) + host, new String[] { StringDecoder.decode(new byte[] { }) });
            Attribute answer = attributes.get(StringDecoder.decode(new byte[] { }));
            if (answer == null) {
                throw new Win32Exception(StringDecoder.decode(new byte[] { }) + host + StringDecoder.decode(new byte[] { }));
            }
            String[][] result = new String[answer.size()][2];
            for (int i = 0; i < answer.size(); i++) {
                result[i] = (StringDecoder.decode(new byte[0]) + answer.get(i)).split(StringDecoder.decode(new byte[] { }));
            }
            Arrays.sort(result, new SrvRecordComparator());

            String[] targets = new String[result.length];
            for (int i = 0; i < result.length; i++) {
                targets[i] = result[i][1].endsWith(StringDecoder.decode(new byte[] { })) ? result[i][1].substring(0, result[i][1].length() - 1) : result[i][1];
            }
            return targets;
        }
        catch (NamingException e)
        {
            throw new Win32Exception(StringDecoder.decode(new byte[] { }) + host + StringDecoder.decode(new byte[] { }), e);
        }
    }
}
