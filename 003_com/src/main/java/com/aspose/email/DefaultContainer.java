/*
 * Header of the default container kind, where only the parentless constructor adds a
 * DefaultOptions parameter.
 */
package com.aspose.email;

class DefaultContainer extends ParameterizedHeader
{
	public DefaultContainer()
	{
		super(defaultContainerKind);
		getParameters().add(new DefaultOptions());
	}
	
	public DefaultContainer(HeaderCollection parent)
	{
		super(defaultContainerKind, parent);
	}
	
}
