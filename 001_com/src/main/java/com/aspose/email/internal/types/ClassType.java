/*
 * Builds type objects for Java classes and keeps one per class in a static concurrent map, so
 * repeated of calls for a class return the same object. Name, modifier flags, base type,
 * interfaces, nested and element types come from java.lang.Class reflection. Related types are
 * themselves fetched through of, so they share the cache. Every constructor, method, field and
 * event lookup returns null or an empty array, the assembly is null, and unresolved is always
 * false.
 */
package com.aspose.email.internal.types;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.reflection.AccessorBase;
import com.aspose.email.internal.reflection.Assembly;
import com.aspose.email.internal.reflection.Binder;
import com.aspose.email.internal.reflection.ConstructorBase;
import com.aspose.email.internal.reflection.MemberBase;
import com.aspose.email.internal.reflection.MethodBase;
import com.aspose.email.internal.reflection.ParameterModifier;

import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The type object of a Java class: one instance per class, so that type objects compare by identity.
 * It answers the questions about the type itself (name, base type, interfaces, element type);
 * members are not looked up through it.
 */
final class ClassType extends ReadRequest
{
	// held apart: the base type's static set-up asks for type objects before this class's own fields are set
	private static final class Cache
	{
		/**
		 * Cache is a nested holder, so this map is created when Cache is first used, not during
		 * ClassType's own static set-up.
		 */
		static final ConcurrentHashMap<Class<?>, ClassType> TYPES = new ConcurrentHashMap<Class<?>, ClassType>();
	}

	private final Class<?> javaClass;

	private ClassType(Class<?> javaClass)
	{
		this.javaClass = javaClass;
	}

	static ReadRequest of(Class<?> javaClass)
	{
		// Null in gives null out. Because of this, getBaseType for Object, interfaces or
		// primitives, and getElementType for non-array classes, both return null.
		if (javaClass == null)
			return null;
		ClassType type = Cache.TYPES.get(javaClass);
		if (type == null)
		{
			ClassType created = new ClassType(javaClass);
			// If two threads race, putIfAbsent gives the loser the already stored object and its
			// own is dropped, keeping one instance per class.
			type = Cache.TYPES.putIfAbsent(javaClass, created);
			if (type == null)
				type = created;
		}
		return type;
	}

	@Override
	public Class getJavaClass()
	{
		return javaClass;
	}

	@Override
	public Assembly getAssembly()
	{
		return null;
	}

	@Override
	public String getName()
	{
		// For a nested class, the simple name omits the outer class: Map.Entry gives "Entry",
		// while getFullName gives "java.util.Map$Entry".
		return javaClass.getSimpleName();
	}

	@Override
	public String getFullName()
	{
		return javaClass.getName();
	}

	@Override
	protected int computeFlags()
	{
		// The flags are java.lang.reflect.Modifier bits; for example, a public final class gives 1
		// + 16 = 17.
		return javaClass.getModifiers();
	}

	@Override
	public ReadRequest getBaseType()
	{
		return of(javaClass.getSuperclass());
	}

	@Override
	protected boolean isComparableImpl()
	{
		return Comparable.class.isAssignableFrom(javaClass);
	}

	@Override
	protected boolean isBaseFamilyImpl()
	{
		// Interfaces also carry the abstract bit, so they are excluded explicitly; only abstract
		// classes answer true.
		return Modifier.isAbstract(javaClass.getModifiers()) && !javaClass.isInterface();
	}

	@Override
	protected boolean isUnresolvedImpl()
	{
		return false;
	}

	@Override
	public ReadRequest getUnderlyingType()
	{
		// Only subclasses of the library's Enum have an underlying type, which
		// Enum.getUnderlyingType supplies; every other class gives null.
		if (com.aspose.email.system.Enum.class.isAssignableFrom(javaClass))
			return of(com.aspose.email.system.Enum.getUnderlyingType(javaClass));
		return null;
	}

	@Override
	protected ConstructorBase createConstructor(int bindingAttr, Binder binder, int callConvention, ReadRequest[] types, ParameterModifier[] modifiers)
	{
		return null;
	}

	@Override
	protected MethodBase createMethod(String name, int bindingAttr, Binder binder, int callConvention, ReadRequest[] types, ParameterModifier[] modifiers)
	{
		return null;
	}

	@Override
	public MethodBase[] getMethodsByFlags(int bindingAttr)
	{
		return new MethodBase[0];
	}

	@Override
	public MemberBase getField(String name, int bindingAttr)
	{
		return null;
	}

	@Override
	public MemberBase[] getFieldsByFlags(int binding)
	{
		return new MemberBase[0];
	}

	@Override
	public ReadRequest findNestedType(String name, boolean ignoreCase)
	{
		// getDeclaredClasses lists classes declared directly in this class, non-public ones
		// included but not inherited ones. The first name match, in reflection's order, is
		// returned.
		for (Class<?> nested : javaClass.getDeclaredClasses())
		{
			if (ignoreCase ? nested.getSimpleName().equalsIgnoreCase(name) : nested.getSimpleName().equals(name))
				return of(nested);
		}
		return null;
	}

	@Override
	public ReadRequest[] getInterfaces()
	{
		// Only directly declared interfaces are listed, not those of superclasses.
		Class<?>[] interfaces = javaClass.getInterfaces();
		ReadRequest[] result = new ReadRequest[interfaces.length];
		for (int i = 0; i < interfaces.length; i++)
			result[i] = of(interfaces[i]);
		return result;
	}

	@Override
	protected AccessorBase createEvent(String name, int bindingAttr, Binder binder, ReadRequest returnType, ReadRequest[] types, ParameterModifier[] modifiers)
	{
		return null;
	}

	@Override
	public AccessorBase[] getEventsByFlags(int bindingAttr)
	{
		return new AccessorBase[0];
	}

	@Override
	public ReadRequest getElementType()
	{
		return of(javaClass.getComponentType());
	}
}
