/*
 * Holds the name and number table for one enum type. A subclass fills constants through
 * addConstant, and Enum finds the descriptor by getEnumClass to answer name and value queries.
 * Turning a number back into a name is left to subclasses through getName.
 */
package com.aspose.email.system;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Map;

public abstract class Enum$AbstractEnum {
    
    private final Class<?> enumClass;
    private final Class<? extends Number> underlyingClass;
    protected final Enum$AbstractEnum$ConstantMap constants;
    
    protected Enum$AbstractEnum(Class<?> flags, Class<? extends Number> type) {
        this.enumClass = flags;
        this.underlyingClass = type;
        this.constants = new Enum$AbstractEnum$ConstantMap();
    }
    
    protected final void addConstant(String name, long value) {
        constants.put(value, name);
    }
    
    public final Class<?> getEnumClass() {
        return enumClass;
    }

    public final Class<? extends Number> getUnderlineClass() {
        return underlyingClass;
    }
    
    protected abstract String getName(long value);
    
    /**
     * Scans every entry and returns the key of the first name that StringHelper.compare judges
     * equal, so with ignoreCase set, names that differ only in case also match. No match throws
     * ArgumentException carrying the name.
     */
    public final long getValue(String name, boolean ignoreCase) {
        for (Map.Entry<Long, String> entry : constants.entrySet()) {
            if (StringHelper.compare(entry.getValue(), name, ignoreCase) == 0) {
                return (Long)entry.getKey();
            }
        }

        throw new ArgumentException(Action$WebProxy.decode(""), name);
    }
}
