package com.aspose.email.internal.stores;

import com.aspose.email.internal.certificates.CertificateHolder;
import com.aspose.email.internal.cmsdata.SignerId;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;

/**
 * A set of certificates that can be searched (all of them, or those a signer identifier names).
 */
public class X509Store
{
	private final java.util.List<CertificateHolder> certificates = new java.util.ArrayList<CertificateHolder>();

	protected X509Store(Iterable<?> certificates)
	{
		// A null collection gives an empty store.
		if (certificates != null)
		{
			for (Object certificate : certificates)
			{
				// Each element is cast now, so a wrong type fails at construction, not at search.
				this.certificates.add((CertificateHolder) certificate);
			}
		}
	}

	/** The certificates the selector matches: all for null, else those a SignerId names. */
	public ICollection getMatches(Object selector)
	{
		ArrayList result = new ArrayList();
		for (CertificateHolder certificate : certificates)
		{
			// A selector other than null or a SignerId matches nothing, giving an empty result.
			if (selector == null || (selector instanceof SignerId && ((SignerId) selector).getId().match(certificate.getHolder())))
			{
				result.addItem(certificate);
			}
		}
		return result;
	}

	/** The certificates as the served library's store. */
	public org.bouncycastle.util.Store<org.bouncycastle.cert.X509CertificateHolder> toStore()
	{
		java.util.List<org.bouncycastle.cert.X509CertificateHolder> list = new java.util.ArrayList<org.bouncycastle.cert.X509CertificateHolder>();
		for (CertificateHolder certificate : certificates)
		{
			list.add(certificate.getHolder());
		}
		// A new store is built on each call.
		return new org.bouncycastle.util.CollectionStore<org.bouncycastle.cert.X509CertificateHolder>(list);
	}
}
