/*
 * Abstract type descriptor built on MemberInfo. Subclasses supply the Java class, flags, base type
 * and hooks for finding constructors, properties, fields, methods and nested types, and this class
 * derives classification and compatibility checks from those. Kind tests read the low three bits
 * of getFlags, bit 32 for generic and bit 128 for by-ref. The public lookups reject null arguments
 * and forward to the protected create hooks with fixed binding and convention values. Identity
 * compares the underlying Java classes, and assignability walks getBaseType chains.
 */
package com.aspose.email.internal.util;

import com.aspose.email.internal.parsing.FieldInfo;
import com.aspose.email.internal.reflection.Binder;
import com.aspose.email.internal.reflection.ConstructorInfo;
import com.aspose.email.internal.reflection.DefaultBinder;
import com.aspose.email.internal.reflection.MemberInfo;
import com.aspose.email.internal.reflection.MethodBase;
import com.aspose.email.internal.reflection.ModuleInfo;
import com.aspose.email.internal.reflection.OverloadBase;
import com.aspose.email.internal.reflection.ParameterModifier;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

public abstract class Token extends MemberInfo {

    /**
     * Compared by reference in computeReferenceType and passed as targets to isAssignableFrom.
     */
    private static final Token valueTypeDescriptor = com.aspose.email.internal.helpers.ArrayHelper.typeOf(ValueType.class);
    private static final Token enumTypeDescriptor = com.aspose.email.internal.helpers.ArrayHelper.typeOf(com.aspose.email.system.Enum.class);

    public static final Object objectType = com.aspose.email.internal.helpers.ArrayHelper.typeOf(Object.class);
    public static final Object classType = com.aspose.email.internal.helpers.ArrayHelper.typeOf(Class.class);

    /**
     * Public and not final, so any code can reassign this shared empty array.
     */
    public static Token[] emptyTypes = new Token[0];

    /**
     * Created on the first getDefaultBinder call and reused after that.
     */
    private static Binder defaultBinder;
    public static char nameSeparator = '.';

    protected Token() {

    }

    public abstract Class getJavaClass();

    public abstract ModuleInfo getModule();

    public abstract String getFullName();

    public abstract String getNamespace();

    /**
     * Calls computeFlags on every call and keeps no cached value.
     */
    public int getFlags() {
        return computeFlags();
    }

    protected abstract int computeFlags();

    @Override
    public int getBitSize() {
        return 32;
    }

    @Override
    public Token getElementType() {
        return this;
    }

    @Override
    public Token getCanonicalType() {
        return this;
    }

    public abstract Token getBaseType();

    /**
     * getElementType returns this descriptor here, so this is true unless a subclass returns null.
     */
    public boolean hasElementType() {
        return getElementType() != null;
    }

    /**
     * Compares the low three flag bits against kind codes: 1 for isClass, 2 for isStruct and 5 for
     * isPointer. Any other code makes all three tests false.
     */
    public boolean isClass() {
        return (getFlags() & 7) == 1;
    }

    public boolean isStruct() {
        return (getFlags() & 7) == 2;
    }

    public boolean isPointer() {
        return (getFlags() & 7) == 5;
    }

    /**
     * True only when generic bit 32 is clear and isReferenceType is false.
     */
    public boolean isPlainType() {
        return (getFlags() & 32) == 0 && !isReferenceType();
    }

    public boolean isGenericType() {
        return (getFlags() & 32) == 32;
    }

    public boolean isReferenceType() {
        return computeReferenceType();
    }

    protected boolean computeReferenceType() {
        Token type = this;

        type.getJavaClass();

        // && binds tighter than ||, so the condition reads as: not one of the two descriptors and
        // derived from one of them, or serializable. A serializable type counts as a reference
        // type even if it is one of the two descriptors.
        return type != valueTypeDescriptor && type != enumTypeDescriptor
                && (isAssignableFrom(valueTypeDescriptor) || isAssignableFrom(enumTypeDescriptor))
                || isSerializable();
    }

    public boolean isByRef() {
        return (getFlags() & 128) != 0;
    }

    public boolean isEnumType() {
        return isAssignableFrom(enumTypeDescriptor);
    }

    public boolean isComposite() {
        return computeComposite();
    }

    protected abstract boolean computeComposite();

    public boolean isNullable() {
        return false;
    }

    public boolean isDynamic() {
        return false;
    }

    public boolean isComRef() {
        return false;
    }

    /**
     * Always the negation of isReferenceType, so subclasses change both through
     * computeReferenceType.
     */
    public boolean isValueLike() {
        return !isReferenceType();
    }

    public boolean isPointerLike() {
        return false;
    }

    public boolean isSerializable() {
        return checkSerializable();
    }

    protected abstract boolean checkSerializable();

    public boolean isMarshalable() {
        return checkMarshalable();
    }

    protected abstract boolean checkMarshalable();

    /**
     * Tests classes in order and maps each primitive and its box to one code. For example,
     * int.class and Integer.class both give 9. UInt64 is checked before Long, and any unlisted
     * class gives 1.
     */
    int getHashSeed() {
        Class type = getJavaClass();
        if (type.equals(Boolean.class) || type.equals(boolean.class))
            return 3;
        if (type.equals(Character.class) || type.equals(char.class))
            return 4;
        if (type.equals(Byte.class) || type.equals(
                byte.class))
            return 6;
        if (type.equals(Short.class) || type.equals(short.class))
            return 7;
        if (type.equals(Integer.class) || type.equals(int.class))
            return 9;
        if (type.equals(UInt64.class))
            return 12;
        if (type.equals(Long.class) || type.equals(long.class))
            return 11;
        if (type.equals(Decimal.class))
            return 15;
        if (type.equals(Double.class) || type.equals(double.class))
            return 14;
        if (type.equals(Float.class) || type.equals(float.class))
            return 13;
        if (type.equals(DateTime.class))
            return 16;
        if (type.equals(String.class))
            return 18;
        return 1;
    }

    /**
     * Throws unless overridden. isCastableTo calls getRank on composite descriptors, so subclasses
     * with composite types must override it.
     */
    public int getRank() {
        throw new InvalidOperationException(StringDecoder.decode(""));
    }

    public Token[] getGenericArguments() {
        throw new NotSupportedException(TextDecoder.decode(""));
    }

    public Token getNestedDefinition() {
        throw new NotSupportedException(MessageDecoder.decode(""));
    }

    public static Binder getDefaultBinder() {
        if (defaultBinder == null)
            defaultBinder = new DefaultBinder();

        return defaultBinder;
    }


    /**
     * Uses binding value 20 with no binder or modifiers.
     */
    public ConstructorInfo getConstructor(Token parameterTypes[]) {
        return findConstructor(20, null, parameterTypes, null);
    }

    public ConstructorInfo findConstructor(int bindingAttr, Binder binder, Token parameterTypes[], ParameterModifier modifiers[]) {
        // Checks both the array and each element before reaching the subclass hook.
        if (parameterTypes == null)
            throw new ArgumentNullException(StringDecoder.decode(""));
        for (int i = 0; i < parameterTypes.length; i++)
            if (parameterTypes[i] == null)
                throw new ArgumentNullException(StringDecoder.decode(""));

        // Always passes 3 as the call convention.
        return createConstructor(bindingAttr, binder, 3, parameterTypes, modifiers);
    }

    protected abstract ConstructorInfo createConstructor(int bindingAttr, Binder binder, int callConvention, Token[] parameterTypes, ParameterModifier[] modifiers);

    public MethodBase getProperty(String name) {
        if (name == null)
            throw new ArgumentNullException(TextDecoder.decode(""));
        else
            return createProperty(name, 28, null, 3, null, null);
    }

    public MethodBase getPropertyByIndex(String name, Token parameterTypes[]) {
        if (name == null)
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        if (parameterTypes == null)
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        for (int i = 0; i < parameterTypes.length; i++)
            if (parameterTypes[i] == null)
                throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));

        // Uses the same binding value 28 and convention 3 as getProperty, but with the caller's
        // parameter types.
        return createProperty(name, 28, null, 3, parameterTypes, null);
    }

    public MethodBase findProperty(String name, int bindingAttr, Binder binder, Token parameterTypes[], ParameterModifier modifiers[]) {
        if (name == null)
            throw new ArgumentNullException(StringDecoder.decode(""));
        if (parameterTypes == null)
            throw new ArgumentNullException(StringDecoder.decode(""));
        for (int i = 0; i < parameterTypes.length; i++)
            if (parameterTypes[i] == null)
                throw new ArgumentNullException(StringDecoder.decode(""));

        // Uses the caller's binding value, binder and modifiers, with the same null checks as
        // getPropertyByIndex.
        return createProperty(name, bindingAttr, binder, 3, parameterTypes, modifiers);
    }

    protected abstract MethodBase createProperty(String name, int bindingAttr, Binder binder, int returnType, Token[] parameterTypes, ParameterModifier[] modifiers);

    public MethodBase[] getPropertiesByFlags() {
        // Binding value 28 matches the default used by getProperty and getFieldsByFlagsDefault.
        return getPropertiesByFlags(28);
    }

    public abstract MethodBase[] getPropertiesByFlags(int bindingAttr);

    public abstract FieldInfo getFieldByName(String name, int bindingAttr);

    public FieldInfo[] getFieldsByFlagsDefault() {
        return getFieldsByFlags(28);
    }

    public abstract FieldInfo[] getFieldsByFlags(int bindingAttr);

    public Token getNestedType(String fullname) {
        // Lookup is case-sensitive.
        return findNestedType(fullname, false);
    }

    public abstract Token findNestedType(String name, boolean ignoreCase);

    public abstract Token[] getInterfaces();

    public OverloadBase getMethod(String name, int bindingAttr) {
        if(name == null)
            throw new ArgumentNullException(TextDecoder.decode(""));
        // Passes only the name and binding value; binder, return type, parameter types and
        // modifiers are all null.
        return createMethod(name, bindingAttr, null, null, null, null);
    }

    protected abstract OverloadBase createMethod(String name, int bindingAttr, Binder binder, Token returnType, Token[] parameterTypes, ParameterModifier[] modifiers);

    public abstract OverloadBase[] getEvents(int bindingAttr);

    public abstract Token getElementKeyType();

    public abstract Token getDefinition();

    public boolean isAssignableFrom(Token type) {
        if (type == null)
            throw new ArgumentNullException(ExceptionMessagesN.decryptString(""));
        // True when type appears in this descriptor's base-type chain, starting above this
        // descriptor. It is also true when type is Object and this is not Object. A descriptor is
        // not assignable from itself unless it is its own base.
        Token baseType = getBaseType();
        while (baseType != null) {
            if (baseType.isSameType(type))
                return true;
            baseType = baseType.getBaseType();
        }
        if (type.isSameType(com.aspose.email.internal.helpers.ArrayHelper.typeOf(Object.class)) && !type.isSameType(this))
            return true;
        else
            return false;
    }


    public boolean isInstanceOf(Object object) {
        // object must not be null, since getClass is called on it.
        Token objectType = com.aspose.email.internal.helpers.ArrayHelper.typeOf(object.getClass());
        // A plain type succeeds when the object's type or one of its base types matches exactly. A
        // generic type succeeds when the object's type has a nested type with this descriptor's
        // name. Any other descriptor gives false.
        if (isPlainType()) {
            for (Token type = objectType; type != null; type = type.getBaseType())
                if (type.isSameType(this))
                    return true;

        } else if (isGenericType()) {
            String definitionName = getName();
            Token definitionType = objectType.getNestedType(definitionName);
            if (definitionType != null)
                return true;
        }
        return false;
    }

    public boolean isCastableTo(Token target) {
        // Checks in order: exact match, target's base chain, nested name for generic types, then
        // element key type and rank for composites.
        if (target == null)
            return false;
        if (target.isSameType(this))
            return true;
        if (target.isAssignableFrom(this))
            return true;

        if (isGenericType() && target.getNestedType(getName()) != null)
            return true;

        // Both descriptors must override getRank, since the base version throws.
        if (target.isComposite() && isComposite() && target.getElementKeyType().isSameType(getElementKeyType()) && target.getRank() == getRank())
            return true;

        return false;
    }

    @Override
    public String toString() {
        return StringHelper.format(ExceptionMessagesN.decryptString(""), new Object[]{getName(), getFullName()});
    }

    @Override
    public boolean equals(Object obj) {
        // Agrees with isSameType, so two descriptors for the same Java class are equal.
        return obj instanceof Token && isSameType((Token) obj);
    }

    public boolean isSameType(Token other) {
        return getJavaClass().equals(other.getJavaClass());
    }

    @Override
    public int hashCode() {
        // Uses the definition's hash when getDefinition returns a different descriptor, otherwise
        // the MemberInfo hash.
        Token type = getDefinition();
        if (type != this)
            return type.hashCode();
        else
            return super.hashCode();
    }

    public static int getTypeCode(Token type) {
        // A null type gives 0, which getHashSeed never returns.
        if (type == null)
            return 0;
        return type.getHashSeed();
    }

}
