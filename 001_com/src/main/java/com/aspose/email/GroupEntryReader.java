/*
 * Stores one group entry per key. FreebusyParser.readGroups hands it to readObjectKeys; for each
 * key it reads the value as group info from the shared reader, sets the key as the group id and
 * adds the result to groups under that key.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class GroupEntryReader extends Predicate {
    final com.aspose.email.system.io.StreamReader reader;
    final com.aspose.email.system.collections.generic.Dictionary groups;
    final FreebusyParser parser;

    GroupEntryReader(FreebusyParser parser, com.aspose.email.system.io.StreamReader reader, com.aspose.email.system.collections.generic.Dictionary groups) {
        super();
        this.parser = parser;
        this.reader = reader;
        this.groups = groups;
    }

    public boolean readGroupEntry(String name) {
        FreebusyGroupInfo[] freeBusyGroupInfo = new FreebusyGroupInfo[]{
                null
        };

        parser.readGroupInfo(reader, freeBusyGroupInfo);
        if (freeBusyGroupInfo[0] != null) {
            freeBusyGroupInfo[0].setGroupId(name);
            groups.addItem(name, freeBusyGroupInfo[0]);
        }

        // Returns true whether or not an entry was stored.
        return true;
    }

    @Override
    public boolean invoke(Object value) {
        return readGroupEntry((String) value);
    }

}
