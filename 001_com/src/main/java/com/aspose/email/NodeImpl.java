/*
 * Converter whose createConverter hands back a fresh NodeImpl instance.
 */
package com.aspose.email;

class NodeImpl extends MapiMessageConverter
{

	@Override
	MapiMessageConverter createConverter()
	{
		return new NodeImpl();
	}
}
