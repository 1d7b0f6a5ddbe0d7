/*
 * A map from names to NamedLogger objects, built on DictionaryBase. Each accessor forwards to the
 * base's inner dictionary, and getLogger converts the stored value with TypeCasts.castAs; getKeys
 * and getValues return the base results unchanged.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.collections.DictionaryBase;
import com.aspose.email.system.collections.ICollection;

@SuppressWarnings({ "rawtypes" })
final class LoggerMap extends DictionaryBase
{

	public LoggerMap()
	{
		super();
	}

	public NamedLogger getLogger(String name)
	{
		return TypeCasts.castAs(super.getDictionary().get_Item(name), NamedLogger.class);
	}

	public void addLogger(String name, NamedLogger logger)
	{
		super.getDictionary().addItem(name, logger);
	}

	public boolean containsLogger(String name)
	{
		return super.getDictionary().contains(name);
	}

	public void removeLogger(String name)
	{
		super.getDictionary().removeItem(name);
	}

	@Override
	public ICollection getKeys()
	{
		return super.getKeys();
	}

	@Override
	public ICollection getValues()
	{
		return super.getValues();
	}
}
