/**
 * Binds this package's JAXB classes to the Exchange types namespace, so their local elements are
 * written namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.microsoft.com/exchange/services/2006/types", elementFormDefault = XmlNsForm.QUALIFIED)
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
