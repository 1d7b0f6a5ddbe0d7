package com.aspose.email.internal.cryptography;

/** The attributes of a CMS structure (its unprotected attributes, ...). */
public class AttributeCollection extends java.util.ArrayList<org.bouncycastle.asn1.cms.Attribute>
{
}
