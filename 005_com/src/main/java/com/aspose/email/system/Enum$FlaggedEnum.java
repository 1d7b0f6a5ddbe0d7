/*
 * Turns a flags value back into text. A value that equals a constant gives that name. Any other
 * value is split into the constants whose bits it fully contains, and leftover bits are added as a
 * decimal number.
 */
package com.aspose.email.system;

import java.util.Iterator;
import java.util.Map;

public abstract class Enum$FlaggedEnum extends Enum$AbstractEnum {

    protected Enum$FlaggedEnum(Class<?> flags, Class<? extends Number> type) {
        super(flags, type);
    }
    
    @Override
    protected String getName(long value) {
        if (value == 0) {
            return constants.containsKey(value) ? constants.get(value) 
                    : Long.toString(value);
        }

        if (constants.containsKey(value)) {
            return constants.get(value);
        }

        java.util.Set<String> names = new java.util.LinkedHashSet<String>();
        for (Map.Entry<Long, String> entry : constants.entrySet()) {
            long flag = (Long)entry.getKey();
            String name = (String)entry.getValue();

            // Zero flags are skipped because every value contains them, and XOR clears the matched
            // bits so that value ends as the residual. Example with A=1 and B=2: 3 yields A then
            // B, and 9 yields A plus the residual "8".
            if (flag != 0 && (value & flag) == flag) {
                names.add(name);
                value ^= flag;
            }
        }

        if (value != 0) {
            names.add(Long.toString(value));
        }

        StringBuilder result = new StringBuilder();
        Iterator<String> iterator = names.iterator();
        while (iterator.hasNext()) {
            result.append(iterator.next());
            if (!iterator.hasNext()) {
                break;
            }
            result.append(TimeSpan$Delegate.decode(""));
        }

        return result.toString();
    }

}
