package com.aspose.email.internal.cms;

public class SignerInfo
{
	// GENERATED-MEMBERS
	public SignerInfo(com.aspose.email.internal.cms.CertificateId a0, com.aspose.email.internal.x509.X509Certificate a1, Object a2, com.aspose.email.internal.cms.SignerInfoCollection a3, Object a4, Object a5, Object a6, com.aspose.email.internal.cmsdata.SignerInformation a7)
	{
		throw new UnsupportedOperationException();
	}

}
