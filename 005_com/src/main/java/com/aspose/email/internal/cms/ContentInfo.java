/*
 * Holds either raw content bytes with their type OID, or the fields parsed from one signer
 * structure: version, issuer and serial number or a version-3 identifier, an OID, attribute nodes
 * and a signature value. The parsing constructor walks the children of the node's first element by
 * position and skips the optional context-tagged sets when absent. SignedMessage then overwrites
 * the OID string through setContentType, and MessageDecoder rejects signers whose getIssuer is
 * null.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.internal.asn1.DerNode;
import com.aspose.email.internal.asn1.OidFormatter;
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
  
  private com.aspose.email.internal.cryptography.Oid contentOid;
  
  private byte[] content;
  
  /** Content of the plain data type (PKCS #7 "data"). */
  public ContentInfo(byte[] content) {
    this(new com.aspose.email.internal.cryptography.Oid("1.2.840.113549.1.7.1"), content);
  }
  
  /** Content of the given type. */
  public ContentInfo(com.aspose.email.internal.cryptography.Oid contentType, byte[] content) {
    this();
    if (contentType == null || content == null)
      throw new com.aspose.email.system.exceptions.ArgumentNullException(contentType == null ? "contentType" : "content"); 
    this.contentOid = contentType;
    this.contentType = contentType.getValue();
    this.content = content;
  }
  
  /** The content bytes. */
  public byte[] getContent() {
    return this.content;
  }
  
  /** The content type as an object identifier. */
  public com.aspose.email.internal.cryptography.Oid getContentOid() {
    // Objects filled by the parsing constructor or by setContentType hold only the string, so each
    // call then builds a new Oid from it.
    return (this.contentOid == null && this.contentType != null) ? new com.aspose.email.internal.cryptography.Oid(this.contentType) : this.contentOid;
  }
  
  /** The content bytes (what the callers hand on as the message body). */
  public byte[] toByteArray() {
    return this.content;
  }
  
  /**
   * Expected children of signer.getItem(0): 0 INTEGER version, 1 signer identifier, 2 SEQUENCE led
   * by an OID, an optional [0] signed-attribute set, one skipped element, an OCTET STRING
   * signature and an optional [1] set.
   */
  public ContentInfo(DerNode signer) {
    this();
    if (signer.getItem(0).getTag() != 48 || signer.getItem(0).getCount() < 5) {
      throw new ArgumentException(TextDecoder.decrypt(""));
    } 
    if (signer.getItem(0).getItem(0).getTag() != 2)
      throw new ArgumentException(TextDecoder.decrypt("")); 
    // Keeps only the first content byte of the INTEGER.
    this.version = signer.getItem(0).getItem(0).getValue()[0];
    DerNode signerIdentifier = signer.getItem(0).getItem(1);
    // A primitive [0] identifier is taken only in version 3; every other case reads issuer and
    // serial number, so only this branch leaves the issuer null.
    if (((signerIdentifier.getTag() & 0xFF) == 128 && this.version == 3)) {
      this.signature = signerIdentifier.getValue();
    } else {
      this.issuer = ContentWriter.toText(signerIdentifier.getItem(0));
      this.serialNumber = signerIdentifier.getItem(1).getValue();
    } 
    this.contentType = OidFormatter.format(signer.getItem(0).getItem(2).getItem(0));
    int index = 3;
    DerNode signedAttrs = signer.getItem(0).getItem(index);
    if ((signedAttrs.getTag() & 0xFF) == 160) {
      index++;
      for (int i = 0; i < signedAttrs.getCount(); i++) {
        this.authenticatedAttributes.addItem(signedAttrs.getItem(i));
      } 
    } 
    // Skips the element after the attributes: with signed attributes, index goes 3, 4, 5, so the
    // signature is item 5 and the unsigned set is item 6; without them, the signature is item 4.
    index++;
    DerNode signature = signer.getItem(0).getItem(index++);
    if (signature.getTag() == 4) {
      this.digest = signature.getValue();
    } 
    DerNode unsignedAttrs = signer.getItem(0).getItem(index);
    // A null item counts as absent, so the parse ends after the signature.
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
