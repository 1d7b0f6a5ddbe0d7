/*
 * Checks a ParameterInfo filter against read criteria by delegating to the filter itself.
 */
package com.aspose.email.internal.util;

import com.aspose.email.internal.reflection.ParameterInfo;
import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.system.exceptions.ArgumentNullException;

public abstract class ObjectHelper {
    /**
     * Rejects a null filter. Otherwise the result is filter.matches called with the criteria and
     * true.
     */
    public static boolean matches(ParameterInfo filter, ReadRequest filterCritera) {
        if (filter == null) {
            throw new ArgumentNullException(ErrorStrings.decryptString(""));
        }
        return filter.matches(filterCritera, true);
    }
}
