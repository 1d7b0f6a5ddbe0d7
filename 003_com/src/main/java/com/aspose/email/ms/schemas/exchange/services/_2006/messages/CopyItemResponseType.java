/*
 * Binds the XML type CopyItemResponseType through JAXB; it declares no fields, so everything it
 * maps comes from BaseResponseMessageType.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CopyItemResponseType")
public class CopyItemResponseType
        extends BaseResponseMessageType
{


}
