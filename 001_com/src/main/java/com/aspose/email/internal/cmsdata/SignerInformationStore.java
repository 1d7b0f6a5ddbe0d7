/*
 * Wraps BouncyCastle's signer store. getSigners copies its signers into a list of
 * SignerInformation wrappers, and getStore hands the raw store to SignedDataGenerator.addSigners.
 */
package com.aspose.email.internal.cmsdata;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;

/**
 * The signers of a signed message.
 */
public class SignerInformationStore
{
	private final org.bouncycastle.cms.SignerInformationStore store;

	public SignerInformationStore(org.bouncycastle.cms.SignerInformationStore store)
	{
		this.store = store;
	}

	/** The signers, each as a SignerInformation. */
	public ICollection getSigners()
	{
		// Makes a fresh list on each call, in the store's order, so changing it leaves the store
		// untouched.
		ArrayList result = new ArrayList();
		for (org.bouncycastle.cms.SignerInformation signer : store.getSigners())
		{
			result.addItem(new SignerInformation(signer));
		}
		return result;
	}

	public org.bouncycastle.cms.SignerInformationStore getStore()
	{
		return store;
	}
}
