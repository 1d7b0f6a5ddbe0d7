package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import com.aspose.email.ms.schemas.exchange.services._2006.types.RecognitionResultType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteFindInGALSpeechRecognitionResponseMessageType", propOrder = {
    "recognitionResult"
})
public class CompleteFindInGALSpeechRecognitionResponseMessageType
        extends ResponseMessageType
{

    // RecognitionResult is optional; this field is null when the response carries no result
    // element.
    @XmlElement(name = "RecognitionResult")
    protected RecognitionResultType recognitionResult;

    /**
     * Gets the value of the recognitionResult property.
     * 
     * @return
     *     possible object is
     *     {@link RecognitionResultType }
     *     
     */
    public RecognitionResultType getRecognitionResult() {
        return recognitionResult;
    }

    /**
     * Sets the value of the recognitionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link RecognitionResultType }
     *     
     */
    public void setRecognitionResult(RecognitionResultType value) {
        this.recognitionResult = value;
    }

}
