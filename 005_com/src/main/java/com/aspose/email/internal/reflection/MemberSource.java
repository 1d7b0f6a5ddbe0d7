package com.aspose.email.internal.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The Java members MemberLookup reads: the fields and methods declared by its type and by the types it
 * derives from, and the constructors of the type itself.
 */
class MemberSource
{
	private final MemberLookup owner;
	private Field[] fields;
	private Method[] methods;
	private Constructor[] constructors;

	MemberSource(MemberLookup owner)
	{
		this.owner = owner;
	}

	void load()
	{
		ArrayList<Field> fieldList = new ArrayList<Field>();
		ArrayList<Method> methodList = new ArrayList<Method>();
		// Walks every superclass up to Object, so inherited fields and methods follow the type's
		// own; implemented interfaces are not walked.
		for (Class type = owner.declaringType; type != null; type = type.getSuperclass())
		{
			for (Field field : type.getDeclaredFields())
				fieldList.add(field);
			for (Method method : type.getDeclaredMethods())
				methodList.add(method);
		}
		fields = fieldList.toArray(new Field[0]);
		methods = methodList.toArray(new Method[0]);
		// Constructors come from the type alone, because they are not inherited.
		constructors = owner.declaringType.getDeclaredConstructors();
	}

	/**
	 * All three getters return null until load runs.
	 */
	Field[] getFields()
	{
		return fields;
	}

	Method[] getMethods()
	{
		return methods;
	}

	Constructor[] getConstructors()
	{
		return constructors;
	}
}
