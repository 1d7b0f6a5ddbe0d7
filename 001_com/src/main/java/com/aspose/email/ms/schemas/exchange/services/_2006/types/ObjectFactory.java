package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the root elements of the Exchange types schema.
 */
@XmlRegistry
public class ObjectFactory {

    private static final String NAMESPACE = "http://schemas.microsoft.com/exchange/services/2006/types";

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ExchangeImpersonation")
    public JAXBElement<ExchangeImpersonationType> createExchangeImpersonation(ExchangeImpersonationType value) {
        return new JAXBElement<ExchangeImpersonationType>(new QName(NAMESPACE, "ExchangeImpersonation"), ExchangeImpersonationType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ExtendedFieldURI")
    public JAXBElement<PathToExtendedFieldType> createExtendedFieldURI(PathToExtendedFieldType value) {
        return new JAXBElement<PathToExtendedFieldType>(new QName(NAMESPACE, "ExtendedFieldURI"), PathToExtendedFieldType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "FieldURI")
    public JAXBElement<PathToUnindexedFieldType> createFieldURI(PathToUnindexedFieldType value) {
        return new JAXBElement<PathToUnindexedFieldType>(new QName(NAMESPACE, "FieldURI"), PathToUnindexedFieldType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "IndexedFieldURI")
    public JAXBElement<PathToIndexedFieldType> createIndexedFieldURI(PathToIndexedFieldType value) {
        return new JAXBElement<PathToIndexedFieldType>(new QName(NAMESPACE, "IndexedFieldURI"), PathToIndexedFieldType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "Path")
    public JAXBElement<Object> createPath(Object value) {
        return new JAXBElement<Object>(new QName(NAMESPACE, "Path"), Object.class, null, value);
    }

}
