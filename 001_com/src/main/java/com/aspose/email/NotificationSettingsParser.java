/*
 * Key callback that ExtendedCalendarParser uses for its notification settings object. Only the key
 * at index 20 of PropertyStreamReader.keyIndex is read, as pairs via readPairsAlt into the
 * caller's holder. It uses the parent's parser and reader, so reading continues at the parent's
 * stream position.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.KeyValuePair;

class NotificationSettingsParser extends Predicate {
    final KeyValuePair[][] pairs;
    final ExtendedCalendarParser parent;
    NotificationSettingsParser(final ExtendedCalendarParser ecp,
        final KeyValuePair[][] p) {
        super();
        this.parent = ecp;
        this.pairs = p;
    }
    @Override
    public boolean invoke(Object key) {
        return parseProperty((String) key);
    }
    public boolean parseProperty(String key) {
        // Other keys are not read here and still return true.
        switch (PropertyStreamReader.keyIndex.indexOf(key)) {
        case 20:
            {
                parent.parser.readPairsAlt(parent.reader, this.pairs);
                break;
            }
        }
        return true;
    }
}
