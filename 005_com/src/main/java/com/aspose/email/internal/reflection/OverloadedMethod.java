/*
 * Groups up to two MethodWrapper instances, a primary and a secondary, under one shortened name.
 * Type information comes from whichever wrapper is present, with the primary preferred. Invocation
 * goes only through the primary and fails with ArgumentException when there is none. The index is
 * given by the creator and is only stored and returned.
 */
package com.aspose.email.internal.reflection;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.ArgumentException;

class OverloadedMethod extends OverloadBase {
    private MethodWrapper primary;
    private MethodWrapper secondary;
    private String shortName;
    private final int index;

    public OverloadedMethod(MethodWrapper primary, MethodWrapper secondary, int index) {
        this.primary = primary;
        this.secondary = secondary;
        this.index = index;

        // At least one wrapper must be non-null; the name drops the first four characters of the
        // chosen wrapper's name, so an eight-character name such as abcdWxyz becomes Wxyz.
        if(primary!= null){
            shortName = StringHelper.substring(primary.getName(), 4);
        }else
            shortName = StringHelper.substring(secondary.getName(), 4);
    }

    public int getIndex() {
        return index;
    }

    @Override
    public com.aspose.email.internal.util.Token getReturnType() {
        if (primary != null)
            return primary.getReturnType();
        else {
            // With no primary, the type of the secondary's last parameter is reported, and a
            // secondary with no parameters falls back to its own return type.
            ParameterInfo[] array = secondary.getParameterCopy();
            if (array.length > 0) {
                return array[array.length - 1].getParameterType();
            } else {
                return secondary.getReturnType();
            }
        }
    }

    @Override
    public MethodBase getPrimary(boolean isOverloaded) {
        return primary;
    }

    @Override
    public ParameterInfo[] getParameterCopy() {
        if (primary != null)
            return primary.getParameterCopy();
        else
            return secondary.getParameterCopy();
    }

    @Override
    public MethodBase getSecondaryImpl(boolean isOverloaded) {
        return secondary;
    }

    @Override
    public com.aspose.email.internal.util.Token getDeclaringType() {
        if (primary != null)
            return primary.getDeclaringType();
        else
            return secondary.getDeclaringType();
    }

    @Override
    public String getName() {
        return shortName;
    }

    @Override
    public com.aspose.email.internal.util.Token getExtraType() {
        return null;
    }

    @Override
    public Object invoke(Object object, Object[] parameters) {
        // This uses fixed binding flags 60 and passes no binder or culture.
        return invokeEx(object, 60, null, parameters, null);
    }

    public Object invokeEx(Object object, int bindingFlags, Binder binder, Object[] parameters, CultureInfo culture) {
        MethodBase rt = getPrimary(true);
        if (rt == null)
            throw new ArgumentException(Resources.get(""));

        // The culture argument is not forwarded; null is passed in its place.
        return rt.invoke(object, bindingFlags, binder, parameters, null);
    }
}
