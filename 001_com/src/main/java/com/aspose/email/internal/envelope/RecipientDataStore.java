/*
 * Wraps a RecipientInformationStore and turns its entries into RecipientData objects on request.
 */
package com.aspose.email.internal.envelope;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;

import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.RecipientInformationStore;

/**
 * The recipients of an enveloped message.
 */
public class RecipientDataStore
{
	private final RecipientInformationStore store;

	public RecipientDataStore(RecipientInformationStore store)
	{
		this.store = store;
	}

	/** The recipients, each as a RecipientData. */
	public ICollection getRecipients()
	{
		// A new list on every call, in the store's order. An empty store yields an empty list.
		ArrayList result = new ArrayList();
		for (RecipientInformation recipient : store.getRecipients())
		{
			result.addItem(new RecipientData(recipient));
		}
		return result;
	}
}
