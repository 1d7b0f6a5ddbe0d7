package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

/**
 * Reads the keys of a free/busy response object: kind (checked), time range, groups and calendars (as 005's
 * FreebusyFieldHandler, the same class under another name, with 001's member names).
 */
final class FreebusyResponsePredicate extends Predicate<String> {

    private final FreebusyParser parser;

    private final FreebusyResponse[] responses;

    private final StreamReader reader;

    FreebusyResponsePredicate(FreebusyParser parser, FreebusyResponse[] responses, StreamReader reader) {
        this.parser = parser;
        this.responses = responses;
        this.reader = reader;
    }

    @Override
    public boolean invoke(String fieldName) {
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
                if (!FreebusyResponse.KIND.equals(value[0])) {
                    throw new GoogleClientException(StringUtil.format(ErrorMessages.lookup(""),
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
        return true;
    }
}
