package com.aspose.email;

class MapiStringProperty extends MapiProperty2 {
    private String stringValue;

    MapiStringProperty(PropertyRecord sourceRecord) {
        super(sourceRecord.copy());
        if (sourceRecord.name != null) {
            String[] values = com.aspose.email.internal.common.StringFormatter.split(sourceRecord.name, new char[]{});
            if (values.length > 0) {
                stringValue = values[0];
            }
        }
    }
}
