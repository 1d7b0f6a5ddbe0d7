package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAppManifestsType", propOrder = {
    "manifest"
})
public class ArrayOfAppManifestsType {

    // Each list entry holds one manifest as raw bytes. JAXB encodes a byte array as base64 text.
    @XmlElement(name = "Manifest")
    protected List<byte[]> manifest;

    /**
     * Gets the value of the manifest property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the manifest property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getManifest().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link byte[]}
     * 
     * 
     */
    public List<byte[]> getManifest() {
        // The list is created lazily, so getManifest never returns null, and an untouched list
        // marshals as no Manifest elements.
        if (manifest == null) {
            manifest = new ArrayList<byte[]>();
        }
        return this.manifest;
    }

}
