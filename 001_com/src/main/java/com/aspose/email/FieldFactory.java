/*
 * A single-method contract that builds a BaseText field from a name and its body text.
 */
package com.aspose.email;

interface FieldFactory
{
    BaseText create(String name, String body);
}
