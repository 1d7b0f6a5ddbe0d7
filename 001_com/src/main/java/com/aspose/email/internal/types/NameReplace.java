package com.aspose.email.internal.types;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method whose member name differs from its Java name (read by the reflection members).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NameReplace
{
	/**
	 * The text the reflection members read for the annotated method.
	 */
	String value();
}
