/*
 * Finds a domain's mail exchanger hosts with a JNDI directory query and returns them ordered by
 * priority, lowest value first, with a fixed trailing suffix removed from each host name when
 * present. A missing record attribute and any NamingException both surface as Win32Exception.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.Win32Exception;

import java.util.Arrays;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InitialDirContext;

class MxLookup {
    static String[] lookupMxRecords(String domainName) {
        try {
            Attributes attrs = new InitialDirContext().getAttributes(
                    ResourceDecoder.decodeString(new byte[]{}) + domainName,
                    new String[] {ResourceDecoder.decodeString(new byte[]{})});

            Attribute attr = attrs.get(ResourceDecoder.decodeString(new byte[]{}));
            if (attr == null)
                throw new Win32Exception(
                        ResourceDecoder.decodeString(new byte[]{})
                                + domainName + ResourceDecoder.decodeString(new byte[]{}));

            String[][] records = new String[attr.size()][2];
            for (int i = 0; i < attr.size(); i++)
                records[i] = (ResourceDecoder.decodeString(new byte[0]) + attr.get(i)).split(ResourceDecoder.decodeString(new byte[]{}));

            Arrays.sort(records, new MxPriorityComparator());

            String[] hosts = new String[records.length];
            for (int i = 0; i < records.length; i++) {
                // Only one trailing character is removed, as the substring length shows.
                hosts[i] = records[i][1].endsWith(ResourceDecoder.decodeString(new byte[]{}))
                        ? records[i][1].substring(0, records[i][1].length() - 1)
                        : records[i][1];
            }

            return hosts;
        }
        catch (NamingException ex) {
            throw new Win32Exception(
                    ResourceDecoder.decodeString(new byte[]{})
                            + domainName + ResourceDecoder.decodeString(new byte[]{}), ex);
        }
    }
}
