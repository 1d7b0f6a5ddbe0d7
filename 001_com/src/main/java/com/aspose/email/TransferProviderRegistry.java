package com.aspose.email;

import com.aspose.email.internal.arrays.FloatInfChecker;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.ICollection;

/** 
 Registry of message converters, looked up by key.
*/
final class TransferProviderRegistry
{
	private MapiMessageConverter defaultProvider;

	/** 
	 The single instance of this registry.
	*/
	private static TransferProviderRegistry instance = new TransferProviderRegistry();

	/** 
	 Table of registered converters. 
	*/
	private Hashtable providers = new Hashtable(FloatInfChecker.getComparer());

	/** 
	 Initializes a new instance of the 
	 <see cref="TransferProviderRegistry"/> class.
	*/
	private TransferProviderRegistry()
	{
		providers.addItem(ResourceDecoder.decodeString(new byte[] {}), new MessageWrapperConverter());
		providers.addItem(ResourceDecoder.decodeString(new byte[] {}), new MapiEmbeddedMessageConverter());
		providers.addItem(ResourceDecoder.decodeString(new byte[] {}), new CalendarAlternateViewMessage());
		providers.addItem(ResourceDecoder.decodeString(new byte[] {}), new CalendarAlternateViewMessage());
		providers.addItem(ResourceDecoder.decodeString(new byte[] {}), new MapiHeaderConverter());
		providers.addItem(ResourceDecoder.decodeString(new byte[] {}), new MapiRtfConverter());
		providers.addItem(ResourceDecoder.decodeString(new byte[] {}), new MapiSignedConverter());
		providers.addItem(ResourceDecoder.decodeString(new byte[] {}),
				new MapiMessageConverter2());
	}

	/** 
	 Gets a new default message converter. 
	 @return the default message converter.
	*/
	public MapiMessageConverter getDefaultProvider()
	{
		if (defaultProvider == null)
		{
			defaultProvider = new NodeImpl();
		}
		return defaultProvider.createConverter();
	}

	public static TransferProviderRegistry getInstance()
	{
		return instance;
	}

	/** 
	 Gets a new message converter for the given key.
	 
	 @param messageType the lookup key.
	 @return the registered converter, or the default one when none matches.
	*/
	MapiMessageConverter getProvider(String messageType)
	{
		if (messageType == null)
		{
			return getDefaultProvider();
		}

		MapiMessageConverter match = findProvider(messageType);
		if (match == null)
		{
			match = getDefaultProvider();
		}
		return match.createConverter();
	}

	/** 
	 Finds the converter registered for the given key, first by exact key,
	 then by comparing with each registered key.
	 
	 @param messageType the lookup key.
	 @return the registered converter, or null.
	*/
	private MapiMessageConverter findProvider(String messageType)
	{
		if (providers.containsKey(messageType))
		{
			return (MapiMessageConverter)providers.get_Item(messageType);
		}

		for (String key : (ICollection<String>)providers.getKeys())
		{
			if (StringUtil.equalsOptions(messageType, key, (short)5))
			{
				return (MapiMessageConverter)providers.get_Item(key);
			}
		}

		return null;
	}
}
