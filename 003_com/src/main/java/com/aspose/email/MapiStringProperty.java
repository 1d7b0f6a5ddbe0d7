/*
 * Property built from a storage record. Besides copying the record, it keeps the first piece of
 * the record name after splitting it, when the name is non-null.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
class MapiStringProperty extends MapiProperty2 {
    private String stringValue;

    MapiStringProperty(PropertyRecord sourceRecord) {
        super(sourceRecord.copy());
        if (sourceRecord.name != null) {
            String[] values = StringUtil.split(sourceRecord.name, new char[]{});
            if (values.length > 0) {
                stringValue = values[0];
            }
        }
    }
}
