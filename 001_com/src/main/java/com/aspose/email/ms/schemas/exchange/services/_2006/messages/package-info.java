/**
 * QUALIFIED puts every local element in this package into the messages namespace.
 */
@XmlSchema(namespace = "http://schemas.microsoft.com/exchange/services/2006/messages", elementFormDefault = XmlNsForm.QUALIFIED)
package com.aspose.email.ms.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
