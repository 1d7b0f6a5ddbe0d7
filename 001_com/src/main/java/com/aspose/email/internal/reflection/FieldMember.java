/*
 * Wraps a java.lang.reflect.Field as a MemberBase, reporting its name, declaring type and field
 * type (converted through TypeHelper) and reading its value by reflection. The modifier bits are
 * translated once in the constructor and cached, so getModifiers does no reflection.
 */
package com.aspose.email.internal.reflection;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.types.TypeHelper;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.FieldAccessException;
import com.aspose.email.system.exceptions.TargetException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class FieldMember extends MemberBase {
    private final Field reflectedField;
    private final int slot;
    private int cachedModifiers;

    public FieldMember(Field reflectedField, int slot) {
        this.reflectedField = reflectedField;
        this.slot = slot;
        this.cachedModifiers = this.computeModifiers();
    }

    public int getSlot() {
        return slot;
    }

    @Override
    public int getModifiers() {
        return cachedModifiers;
    }

    /**
     * Maps the Java modifiers onto this library's own bit values. Public yields 6, which also
     * contains the 4 that protected yields. Other Java modifiers such as final are not carried
     * over.
     */
    private int computeModifiers() {
        int raw = reflectedField.getModifiers();
        int result = 0;
        if (Modifier.isPublic(raw))
            result |= 6;
        if (Modifier.isPrivate(raw))
            result |= 1;
        if (Modifier.isProtected(raw))
            result |= 4;
        if (Modifier.isStatic(raw))
            result |= 0x10;
        return result;
    }

    @Override
    public ReadRequest getType() {
        return TypeHelper.toType(reflectedField.getType());
    }

    @Override
    public Object getValue(Object obj) {
        // A null target is accepted only when isStatic reports true. Reflection failures are
        // rethrown as the library's ArgumentException or FieldAccessException.
        if (!isStatic() &&
                obj == null)
            throw new TargetException(ErrorMessages.get(""));
        try {
            return reflectedField.get(obj);
        } catch (IllegalArgumentException exc) {
            throw new ArgumentException(ErrorMessages.get(""));
        } catch (IllegalAccessException exc) {
            throw new FieldAccessException(ErrorMessages.get(""));
        }
    }

    @Override
    public ReadRequest getDeclaringType() {
        return TypeHelper.toType(reflectedField.getDeclaringClass());
    }

    @Override
    public String getName() {
        return reflectedField.getName();
    }

    @Override
    public ReadRequest getElementType() {
        return null;
    }
}
