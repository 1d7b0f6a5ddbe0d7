/*
 * Builds a Google contact group from one record of the data reader. It reads the name, updated
 * time, id and description properties and stores the new group in the first slot of ret,
 * overwriting that slot.
 */
package com.aspose.email;

import com.aspose.email.internal.data.DataReader;
import com.aspose.email.system.DateTime;

class GoogleContactGroupReader extends ContactPropertyReader {
    public void readContactGroups(DataReader reader, GoogleContactGroup[] ret) {
        ret[0] = new GoogleContactGroup();
        ret[0].setName(readProperty(reader, ContactFieldKeys.NAME));
        ret[0].setUpdated(DateTime.parse(readProperty(reader, ContactFieldKeys.UPDATED)).Clone());
        ret[0].setId(readProperty(reader, ContactFieldKeys.ID));
        ret[0].setDescription(readProperty(reader, ContactFieldKeys.DESCRIPTION));
    }
}
