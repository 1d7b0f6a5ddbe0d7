package com.aspose.email.internal.cms;

import com.aspose.email.internal.asn1.DerNode;
import com.aspose.email.internal.asn1.OidConverter;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;

public class ContentInfo {
  private byte version;
  
  private String contentType;
  
  private ArrayList authenticatedAttributes;
  
  private ArrayList unauthenticatedAttributes;
  
  private byte[] digest;
  
  private String issuer;
  
  private byte[] serialNumber;
  
  private byte[] signature;
  
  public ContentInfo() {
    this.version = 1;
    this.authenticatedAttributes = new ArrayList();
    this.unauthenticatedAttributes = new ArrayList();
  }
  
  public ContentInfo(DerNode signer) {
    this();
    if (signer.getItem(0).getTag() != 48 || signer.getItem(0).getCount() < 5) {
      throw new ArgumentException(TextDecoder.decrypt(""));
    } 
    if (signer.getItem(0).getItem(0).getTag() != 2)
      throw new ArgumentException(TextDecoder.decrypt("")); 
    this.version = signer.getItem(0).getItem(0).getValue()[0];
    DerNode signerIdentifier = signer.getItem(0).getItem(1);
    if (((signerIdentifier.getTag() & 0xFF) == 128 && this.version == 3)) {
      this.signature = signerIdentifier.getValue();
    } else {
      this.issuer = ContentWriter.toText(signerIdentifier.getItem(0));
      this.serialNumber = signerIdentifier.getItem(1).getValue();
    } 
    this.contentType = OidConverter.decode(signer.getItem(0).getItem(2).getItem(0));
    int index = 3;
    DerNode signedAttrs = signer.getItem(0).getItem(index);
    if ((signedAttrs.getTag() & 0xFF) == 160) {
      index++;
      for (int i = 0; i < signedAttrs.getCount(); i++) {
        this.authenticatedAttributes.addItem(signedAttrs.getItem(i));
      } 
    } 
    index++;
    DerNode signature = signer.getItem(0).getItem(index++);
    if (signature.getTag() == 4) {
      this.digest = signature.getValue();
    } 
    DerNode unsignedAttrs = signer.getItem(0).getItem(index);
    if ((unsignedAttrs != null && (unsignedAttrs.getTag() & 0xFF) == 161)) {
      for (int i = 0; i < unsignedAttrs.getCount(); i++) {
        this.unauthenticatedAttributes.addItem(unsignedAttrs.getItem(i));
      } 
    } 
  }
  
  public String getIssuer() {
    return this.issuer;
  }
  
  public void setContentType(String value) {
    this.contentType = value;
  }
  
  public ArrayList getAuthenticatedAttributes() {
    return this.authenticatedAttributes;
  }
  
  public String getContentType() {
    return this.contentType;
  }
}
