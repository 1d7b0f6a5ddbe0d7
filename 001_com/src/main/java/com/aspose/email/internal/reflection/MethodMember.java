/*
 * Wraps a java.lang.reflect.Method as a MethodBase with a display name adjusted by the NameReplace
 * and NamePrefix annotations, a cached modifier bit set, and parameter and return ParameterInfo
 * objects built lazily. invoke checks the argument count, fills null value-type arguments with
 * defaults, calls the method reflectively and wraps any failure in TargetInvocationException.
 * PropertyMember pairs these objects as getter and setter.
 */
package com.aspose.email.internal.reflection;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.types.NamePrefix;
import com.aspose.email.internal.types.NameReplace;
import com.aspose.email.internal.types.TypeHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.TargetInvocationException;
import com.aspose.email.system.exceptions.TargetParameterCountException;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

final class MethodMember extends MethodBase {
    final Method reflectedMethod;
    private String methodName;
    final int slot;
    final int cachedModifiers;
    ParameterInfo[] parameters;
    ParameterInfo returnParameter;

    MethodBase baseMethod = null;

    /**
     * Set by detectAccessorPrefix during construction; all stay false when the name is shorter
     * than five characters.
     */
    boolean isGetPrefixed;
    boolean isSetPrefixed;
    boolean isAddPrefixed;
    boolean isRemovePrefixed = false;

    MethodMember(Method reflectedMethod, int slot) {
        this.reflectedMethod = reflectedMethod;
        // Must run before computeModifiers, which reads getName() through detectAccessorPrefix; in
        // the other order that check would see a null name.
        methodName = computeName();
        this.slot = slot;
        this.cachedModifiers = computeModifiers();
    }

    private String computeName() {
        String name = reflectedMethod.getName();
        NameReplace replace = reflectedMethod.getAnnotation(NameReplace.class);
        // A NameReplace annotation rewrites every occurrence of its value in the name, inserting a
        // MemberStrings text in front of each occurrence.
        if (replace != null) {
            String replacement = replace.value();
            name = StringUtil.replaceAll(name, replacement, MemberStrings.get("") + replacement);
        }
        NamePrefix prefix = reflectedMethod.getAnnotation(NamePrefix.class);
        // A NamePrefix annotation keeps only the first four characters of the name and appends its
        // value, so the rest of the original name is dropped.
        if (prefix != null) {
            String prefixedWith = prefix.value();
            name = StringUtil.substringLength(name, 0, 4) + prefixedWith;
        }
        return name;
    }

    public int getSlot() {
        return slot;
    }

    @Override
    public Method getMethod() {
        return this.reflectedMethod;
    }

    @Override
    Type[] getParameterGenericTypes() {
        return reflectedMethod.getGenericParameterTypes();
    }

    @Override
    Type getGenericReturnType() {
        return reflectedMethod.getGenericReturnType();
    }

    @Override
    ParameterInfo[] getParameters() {
        ensureParameters();
        return this.parameters;
    }

    @Override
    public ParameterInfo[] getParameterCopies() {
        ensureParameters();
        // A zero-length array cannot be altered, so the cached one is shared. Otherwise a fresh
        // array is returned so callers cannot replace entries of the cached parameters.
        if (this.parameters.length == 0) {
            return this.parameters;
        }
        ParameterInfo[] copy = new ParameterInfo[this.parameters.length];
        Array.copy(Array.boxing(this.parameters), 0, Array.boxing(copy), 0, this.parameters.length);
        return copy;
    }

    ParameterInfo[] ensureParameters() {
        if (this.parameters == null) {
            this.parameters = ParameterInfo.createParameters(this, this);
        }
        return this.parameters;
    }

    @Override
    public Object invoke(Object obj, int invokeAttr, Binder binder, Object[] parameters, CultureInfo culture) {
        int n1 = reflectedMethod.getParameterTypes().length;
        int n2 = parameters != null ? parameters.length : 0;
        // The argument count must match exactly. A null array counts as zero arguments, so a
        // parameterless method accepts either null or an empty array.
        if (n1 != n2) {
            throw new TargetParameterCountException(ErrorMessages.get(""));
        }
        if (n2 <= 0) {
            return invokeMethod(obj, null);
        }

        Object[] preparedParameters = prepareArguments(parameters, binder, invokeAttr, culture, reflectedMethod);
        Object result = invokeMethod(obj, preparedParameters);

        // Copies the prepared values back into the caller's array. Because prepareArguments edits
        // and returns that same array, the caller sees the substituted defaults.
        System.arraycopy(preparedParameters, 0, parameters, 0, n2);
        return result;
    }

    private Object[] prepareArguments(Object[] args, Binder binder, int invokeAttr, CultureInfo culture, Method method) {
        // Null arguments for value-type parameters are replaced by the type's default value
        for (int i = 0; i < args.length; i++) {
            Class[] parameterTypes = method.getParameterTypes();
            // A null passed for, say, an int parameter becomes TypeHelper's default for that type,
            // since reflection cannot unbox null. Nulls for other types pass through unchanged.
            if (args[i] == null &&
                    TypeHelper.toType(parameterTypes[i]).isValueType())
                args[i] = TypeHelper.defaultValue(parameterTypes[i]);
        }
        return args;
    }

    private Object invokeMethod(Object obj, Object[] parameters) {
        try {
            return reflectedMethod.invoke(obj, parameters);
        } catch (Exception exc) {
            throw new TargetInvocationException(exc.getMessage(), exc);
        }
    }

    @Override
    public int getModifierFlags() {
        return cachedModifiers;
    }

    private int computeModifiers() {
        // Uses the same access and static bits as FieldMember, plus bits for an accessor-style
        // name, final and abstract.
        int raw = reflectedMethod.getModifiers();
        int result = 0;

        if (Modifier.isPublic(raw)) {
            result |= 6;
        }
        if (Modifier.isPrivate(raw)) {
            result |= 1;
        }
        if (Modifier.isProtected(raw)) {
            result |= 4;
        }
        if (Modifier.isStatic(raw)) {
            result |= 0x10;
        }
        if (detectAccessorPrefix()) {
            result |= 0x800;
        }
        if (Modifier.isFinal(raw)) {

            result |= 0x20;
        }
        if (Modifier.isAbstract(raw)) {
            result |= 0x400;
        }
        return result;
    }

    private boolean detectAccessorPrefix() {
        String name = getName();
        // Names of four characters or fewer never count as accessors, and the prefix flags then
        // keep their false value.
        if (name.length() < 5) {
            return false;
        }

        // Each flag is tested independently against a MemberStrings text; the method reports an
        // accessor if any one of them matches.
        isGetPrefixed = StringUtil.startsWith(name, MemberStrings.get(""));
        isSetPrefixed = StringUtil.startsWith(name, MemberStrings.get(""));
        isAddPrefixed = StringUtil.startsWith(name, MemberStrings.get(""));
        isRemovePrefixed = StringUtil.startsWith(name, MemberStrings.get(""));

        return isGetPrefixed || isSetPrefixed || isAddPrefixed || isRemovePrefixed;
    }

    @Override
    public ReadRequest getDeclaringType() {
        return TypeHelper.toType(reflectedMethod.getDeclaringClass());
    }

    @Override
    public String getName() {
        return methodName;
    }

    @Override
    public ReadRequest getElementType() {
        return null;
    }

    @Override
    public ReadRequest getReturnType() {
        return getReturnParameter().getType();
    }

    @Override
    public ParameterInfo getReturnParameter() {
        ensureReturnParameter();
        return returnParameter;
    }

    ParameterInfo ensureReturnParameter() {
        if (returnParameter == null) {
            returnParameter = ParameterInfo.createReturnParameter(this, this);
        }
        return returnParameter;
    }

    @Override
    public int getAttributes() {
        return super.getAttributes();
    }
}
