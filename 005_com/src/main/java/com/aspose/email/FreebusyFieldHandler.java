/*
 * Handles one field of a free/busy reply as a Predicate whose invoke passes the value, as a field
 * name, to handleField. handleField first fills responses[0], an out slot shared with the caller,
 * with a new FreebusyResponse if it is empty. It then maps the name to its index in
 * FreebusyParser.PROPERTY_NAMES and has the parser read the value from the shared reader:
 * calendars at index 3, a kind check at 5, start and end times at 6 and 7, groups at 8.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class FreebusyFieldHandler extends Predicate {
    final FreebusyResponse[] responses;
    final StreamReader reader;
    final FreebusyParser parser;

    FreebusyFieldHandler(FreebusyParser parser, FreebusyResponse[] responses, StreamReader reader) {
        super();
        this.parser = parser;
        this.responses = responses;
        this.reader = reader;
    }

    public boolean handleField(String fieldName) {
        String[] value = new String[]{null};
        if (this.responses[0] == null) {
            this.responses[0] = new FreebusyResponse();
        }

        switch (FreebusyParser.PROPERTY_NAMES.indexOf(fieldName)) {
            case 3:
                this.parser.readCalendars(this.reader, this.responses[0].getCalendars());
                break;
            case 5:
                this.parser.readString(this.reader, value);
                // A kind that differs from FreebusyResponse.KIND throws GoogleClientException with
                // both values.
                if (!FreebusyResponse.KIND.equals(value[0])) {
                    throw new GoogleClientException(StringExtensions.format(CustomAttachmentStorage$FormatStrings.decode(""),
                            new Object[]{value[0], FreebusyResponse.KIND}));
                }
                break;
            case 6:
                this.parser.readString(this.reader, value);
                this.responses[0].setTimeMinDateTime(DateTime.parse(value[0]).Clone());
                break;
            case 7:
                this.parser.readString(this.reader, value);
                this.responses[0].setTimeMaxDateTime(DateTime.parse(value[0]).Clone());
                break;
            case 8:
                this.parser.readGroups(this.reader, this.responses[0].getGroups());
                break;
            default:
                break;
        }

        // Returns true for every field, including names it does not read.
        return true;
    }

    @Override
    public boolean invoke(Object value) {
        return this.handleField((String) value);
    }
}
