/*
 * Wraps one java.lang.reflect.Method with a display name, a flag word built from its modifiers,
 * and parameter and return descriptors that are built only when first asked for. It also invokes
 * the method after checking the argument count. The constructor sets the name before the flags,
 * because computing the flags reads the name to look for marker prefixes and sets the isGetter,
 * isSetter, isAdder and isRemover fields as a side effect. Once built, the ParameterInfo objects
 * are cached for the life of the wrapper, and failures during reflective invocation are raised as
 * TargetInvocationException.
 */
package com.aspose.email.internal.reflection;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.util.Token;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.TargetInvocationException;
import com.aspose.email.system.exceptions.TargetParameterCountException;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

final class MethodWrapper extends MethodBase {
    final Method method;
    private String name;
    final int position;
    final int flags;
    MethodBase owner = null;
    ParameterInfo[] parameters;
    ParameterInfo returnInfo;
    /**
     * The four marker fields are set by hasSpecialMarker while the constructor computes flags.
     */
    boolean isGetter;
    boolean isSetter;
    boolean isAdder;
    boolean isRemover = false;

    MethodWrapper(Method method, int order) {
        this.method = method;
        // The name must be assigned before computeFlags runs, since hasSpecialMarker reads it
        // through getName.
        this.name = computeName();
        this.position = order;
        flags = computeFlags();
    }

    private String computeName() {
        String s = method.getName();
        com.aspose.email.internal.interop.PrefixedNamePart setAnnotation = method.getAnnotation(com.aspose.email.internal.interop.PrefixedNamePart.class);
        if (setAnnotation != null) {
            String key = setAnnotation.value();
            // Every occurrence of the annotation's value in the method name gets a looked-up
            // prefix string placed in front of it.
            s = StringHelper.replace(s, key, KeyPrefixes.get("") + key);
        }
        com.aspose.email.internal.interop.AccessorName getAnnotation = method.getAnnotation(com.aspose.email.internal.interop.AccessorName.class);
        if (getAnnotation != null) {
            String key = getAnnotation.value();
            // This keeps the first four characters of the name as rewritten so far and appends the
            // annotation's value, so it overrides whatever followed those characters.
            s = StringHelper.substring(s, 0, 4) + key;
        }
        return s;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public Method getMethod() {
        return method;
    }

    @Override
    Type[] getParameterTypes() {
        return method.getGenericParameterTypes();
    }

    @Override
    Type getGenericReturnType(){
        return method.getGenericReturnType();
    }

    @Override
    ParameterInfo[] getParameterInfos() {
        loadParameters();
        // This returns the cached array itself, so callers must not modify it; getParameterCopy
        // gives a separate array.
        return parameters;
    }

    @Override
    public ParameterInfo[] getParameterCopy() {
        loadParameters();
        // An empty array is handed back without copying, because there are no entries to protect.
        if (parameters.length == 0)
            return parameters;

        ParameterInfo[] clone = new ParameterInfo[parameters.length];
        Array.copy(Array.boxing(parameters), 0, Array.boxing(clone), 0, parameters.length);
        return clone;
    }

    ParameterInfo[] loadParameters() {
        if (parameters == null)
            parameters = ParameterInfo.createParameters(this, this);
        return parameters;
    }

    @Override
    public Object invoke(Object value, int options, Binder binder, Object[] parametersValue, CultureInfo cultureInfo)  {
        int n1 = method.getParameterTypes().length;
        int n2 = parametersValue != null ? parametersValue.length : 0;

        // A null argument array counts as zero arguments, so a two-parameter method called with
        // null or with three values throws here before anything is invoked.
        if (n1 != n2)
            throw new TargetParameterCountException(Resources.get(""));

        if (n2 <= 0) {
            return invokeMethod(value, null);
        }

        // fillDefaults writes defaults straight into the caller's array and returns that same
        // array.
        Object[] arrObj = fillDefaults(parametersValue, binder, options, cultureInfo, method);
        Object result = invokeMethod(value, arrObj);

        // copy the arguments back to the caller's array
        System.arraycopy(arrObj, 0, parametersValue, 0, n2);
        return result;
    }

    // Replaces null arguments of value-type parameters with the type's default value
    private Object[] fillDefaults(Object[] original, Binder binder, int options, CultureInfo cultureInfo, Method method) {
        for (int str = 0; str < original.length; str++) {

            Class<?>[] t = method.getParameterTypes();
            // Only null entries whose declared parameter type is a value type are replaced; a null
            // argument for a reference type is passed through unchanged.
            if (original[str] == null && TypeCasts.getType(t[str]).isValueType())
            {

                original[str] = TypeCasts.getDefaultValue(t[str]);

            }
        }
        return original;
    }

    private Object invokeMethod(Object instance, Object[] parametes)
    {
        try
        {
            // Any exception, including the one Method.invoke raises when the target itself throws,
            // is rewrapped as TargetInvocationException with its message.
            return method.invoke(instance, parametes);
        }
        catch (Exception ex)
        {
            throw new TargetInvocationException(ex.getMessage(), ex);
        }
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public int getAllFlags() {
        return super.getAllFlags();
    }

    private int computeFlags() {
        int mod = method.getModifiers();

        int flags = 0;
        // Bits are combined with OR, and public sets 6, which already contains the 4 that
        // protected sets; a public static final method yields 6 | 0x10 | 0x20 = 0x36.
        if (Modifier.isPublic(mod))
            flags |= 6;

        if (Modifier.isPrivate(mod))
            flags |= 1;

        if (Modifier.isProtected(mod))
            flags |= 4;

        if (Modifier.isStatic(mod))
            flags |= 0x10;

        // Besides adding 0x800, this call sets the four marker fields.
        if (hasSpecialMarker())
            flags |= 0x800;

        if (Modifier.isFinal(mod))
            flags |= 0x20;

        if (Modifier.isAbstract(mod))
            flags |= 0x400;
        return flags;
    }

    boolean hasSpecialMarker() {
        String name = getName();
        // Names shorter than five characters never count as marked, and in that case the marker
        // fields are left unchanged.
        if (name.length() < 5)
            return false;

        isGetter = StringHelper.startsWith(name, NameMarkers.get(""));
        isSetter = StringHelper.startsWith(name, NameMarkers.get(""));
        isAdder = StringHelper.startsWith(name, NameMarkers.get(""));
        isRemover = StringHelper.startsWith(name, NameMarkers.get(""));
        return isGetter || isSetter || isAdder || isRemover;
    }

    @Override
    public Token getDeclaringType() {
        return TypeCasts.getType(method.getDeclaringClass());
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Token getExtraType(){
        return null;
    }

    @Override
    public Token getReturnType() {
        // The return type is read from the cached return ParameterInfo, which loadReturnInfo
        // creates on first use.
        return getReturnInfo().getParameterType();
    }
    @Override
    public ParameterInfo getReturnInfo(){
        loadReturnInfo();
        return returnInfo;
    }

    ParameterInfo loadReturnInfo() {
        if (returnInfo == null)
            returnInfo = ParameterInfo.createReturnParameter(this, this);
        return returnInfo;
    }

}
