/*
 * Builds a Header from a name, field collection and string value.
 */
package com.aspose.email;

abstract class MapiValueFactory {
    public abstract Header createValue(String name, FieldCollection providerKey, String value);
}
