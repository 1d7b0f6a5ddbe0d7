/*
 * Single-method factory that builds a HeaderParameter from a name and value.
 */
package com.aspose.email;

interface ParameterFactory {
	HeaderParameter createParameter(String name, String param);
}
