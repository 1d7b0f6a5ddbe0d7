/*
 * Represents a property as a pair of MethodMember accessors, either of which may be absent. Name,
 * type, parameter and declaring-type queries use the getter when it is present and otherwise the
 * setter. Invoking the property calls only the getter.
 */
package com.aspose.email.internal.reflection;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.exceptions.ArgumentException;

class PropertyMember extends AccessorBase {
    private MethodMember getMethod;
    private MethodMember setMethod;
    private String propertyName;
    private final int slot;

    public PropertyMember(MethodMember getMethod, MethodMember setMethod, int slot) {
        this.getMethod = getMethod;
        this.setMethod = setMethod;
        this.slot = slot;
        // At least one accessor must be non-null. The property name is that accessor's name from
        // position 4 onward, which drops its first four characters.
        if (getMethod != null)
            propertyName = StringUtil.substring(getMethod.getName(), 4);
        else
            propertyName = StringUtil.substring(setMethod.getName(), 4);
    }

    public int getSlot() {
        return this.slot;
    }

    @Override
    public ReadRequest getReturnType() {
        if (getMethod != null)
            return getMethod.getReturnType();
        else {
            // Without a getter the type comes from the setter's last parameter. A setter with no
            // parameters falls back to its return type.
            ParameterInfo[] setparams = setMethod.getParameterCopies();
            if (setparams.length > 0)
                return setparams[setparams.length - 1].getType();
            else
                return setMethod.getReturnType();
        }
    }

    @Override
    public MethodBase getGetter(boolean nonPublic) {
        return getMethod;
    }

    @Override
    public ParameterInfo[] getParameterCopies() {
        if (getMethod != null)
            return getMethod.getParameterCopies();
        else
            return setMethod.getParameterCopies();
    }

    @Override
    public MethodBase getSetter(boolean nonPublic) {
        return setMethod;
    }

    @Override
    public ReadRequest getDeclaringType() {
        if (getMethod != null)
            return getMethod.getDeclaringType();
        else
            return setMethod.getDeclaringType();
    }

    @Override
    public String getName() {
        return propertyName;
    }

    @Override
    public ReadRequest getElementType() {
        return null;
    }

    @Override
    public Object invoke(Object obj, Object[] args) {
        // Delegates with a fixed invokeAttr of 60, no binder and no culture.
        return invokeWithArgs(obj, 60, null, args, null);
    }

    public Object invokeWithArgs(Object obj, int invokeAttr, Binder binder, Object[] parameters, CultureInfo culture) {
        MethodBase mget = getGetter(true);
        // Without a getter the property cannot be read, so an ArgumentException is raised rather
        // than falling back to the setter.
        if (mget != null)
            return mget.invoke(obj, invokeAttr, binder, parameters, null);
        else
            throw new ArgumentException(ErrorMessages.get(""));
    }
}
