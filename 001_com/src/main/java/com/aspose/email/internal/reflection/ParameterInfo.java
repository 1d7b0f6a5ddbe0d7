package com.aspose.email.internal.reflection;

import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.internal.types.TypeHelper;

import java.lang.reflect.Method;

/** A parameter (or the return value, position -1) of a method: its type and position. */
public class ParameterInfo
{
	private final ReadRequest type;
	private final int position;
	private final Object member;
	private final Method method;

	/**
	 * member holds the owner passed to the factories, not the method. The Java class is turned
	 * into a type object once, here.
	 */
	private ParameterInfo(Object member, Method method, Class<?> type, int position)
	{
		this.member = member;
		this.method = method;
		this.type = TypeHelper.toType(type);
		this.position = position;
	}

	/** Whether the parameter (or the return value) carries an annotation of that type. @param inherit (annotations of
	 *  parameters are not inherited in Java) */
	@SuppressWarnings("unchecked")
	public boolean matches(ReadRequest attributeType, boolean inherit)
	{
		Class<?> annotation = attributeType.getJavaClass();
		// A type that is not an annotation can never be present on a parameter, so the answer is
		// false.
		if (!annotation.isAnnotation())
		{
			return false;
		}
		// Position -1 is the return value. The annotation counts if it is on the annotated return
		// type or on the method itself.
		if (position < 0)
		{
			return method.getAnnotatedReturnType().isAnnotationPresent((Class<? extends java.lang.annotation.Annotation>) annotation)
					|| method.isAnnotationPresent((Class<? extends java.lang.annotation.Annotation>) annotation);
		}
		// position comes from the same getParameterTypes order that createParameters walked, so it
		// indexes the same parameter.
		return method.getParameters()[position].isAnnotationPresent((Class<? extends java.lang.annotation.Annotation>) annotation);
	}

	public ReadRequest getType()
	{
		return type;
	}

	/** The parameters of the method, in order. @param member the method; @param owner the member they belong to */
	public static ParameterInfo[] createParameters(Object member, Object owner)
	{
		// member may be a java.lang.reflect.Method or a MethodBase.
		Method method = methodOf(member);
		Class<?>[] types = method.getParameterTypes();
		ParameterInfo[] parameters = new ParameterInfo[types.length];
		for (int i = 0; i < types.length; i++)
		{
			// Every entry shares the one Method. position is the zero-based index.
			parameters[i] = new ParameterInfo(owner, method, types[i], i);
		}
		return parameters;
	}

	/** The return value of the method. @param member the method; @param owner the member it belongs to */
	public static ParameterInfo createReturnParameter(Object member, Object owner)
	{
		Method method = methodOf(member);
		return new ParameterInfo(owner, method, method.getReturnType(), -1);
	}

	private static Method methodOf(Object member)
	{
		// Anything other than a Method must be a MethodBase, or the cast throws
		// ClassCastException.
		return member instanceof Method ? (Method) member : ((MethodBase) member).getMethod();
	}
}
