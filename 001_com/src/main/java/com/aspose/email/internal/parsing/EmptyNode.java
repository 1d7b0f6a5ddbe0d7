/*
 * A schema object that declares no members beyond those of BaseList.
 */
package com.aspose.email.internal.parsing;

public class EmptyNode extends BaseList
{
}
