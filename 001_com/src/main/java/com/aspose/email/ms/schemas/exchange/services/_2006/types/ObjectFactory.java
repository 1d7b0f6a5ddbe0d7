/*
 * Registers the global elements of the types namespace so a JAXBContext can find them through
 * XmlRegistry. Each create method wraps a value in a JAXBElement whose QName fixes the element
 * name. These methods are how values get into element-ref lists such as the path list of
 * NonEmptyArrayOfPathsToElementType.
 */
package com.aspose.email.ms.schemas.exchange.services._2006.types;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the root elements of the types schema.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Shared by every XmlElementDecl and QName here, so all declared elements land in the same
     * namespace; changing it alone would break matching against incoming XML.
     */
    private static final String NAMESPACE = "http://schemas.microsoft.com/exchange/services/2006/types";

    public ObjectFactory() {
    }

    /**
     * Each factory passes null as the scope, which marks the element as global, and passes the
     * declared class that JAXB uses for the value's type.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "AbsoluteDateTransition")
    public JAXBElement<AbsoluteDateTransitionType> createAbsoluteDateTransition(AbsoluteDateTransitionType value) {
        return new JAXBElement<AbsoluteDateTransitionType>(new QName(NAMESPACE, "AbsoluteDateTransition"), AbsoluteDateTransitionType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "ExchangeImpersonation")
    public JAXBElement<ExchangeImpersonationType> createExchangeImpersonation(ExchangeImpersonationType value) {
        return new JAXBElement<ExchangeImpersonationType>(new QName(NAMESPACE, "ExchangeImpersonation"), ExchangeImpersonationType.class, null, value);
    }

    /**
     * The element name comes from the QName, not from the value's class: a PathToExtendedFieldType
     * passed here marshals as ExtendedFieldURI, while the same object passed to createPath
     * marshals as Path.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "ExtendedFieldURI")
    public JAXBElement<PathToExtendedFieldType> createExtendedFieldURI(PathToExtendedFieldType value) {
        return new JAXBElement<PathToExtendedFieldType>(new QName(NAMESPACE, "ExtendedFieldURI"), PathToExtendedFieldType.class, null, value);
    }

    /**
     * Declared with Object, so this method, like createIndexedFieldURI, accepts any value without
     * a compile-time type check.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "FieldURI")
    public JAXBElement<Object> createFieldURI(Object value) {
        return new JAXBElement<Object>(new QName(NAMESPACE, "FieldURI"), Object.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "IndexedFieldURI")
    public JAXBElement<Object> createIndexedFieldURI(Object value) {
        return new JAXBElement<Object>(new QName(NAMESPACE, "IndexedFieldURI"), Object.class, null, value);
    }

    /**
     * Accepts any BasePathToElementType, including subclasses such as PathToExtendedFieldType, and
     * always names the element Path.
     */
    @XmlElementDecl(namespace = NAMESPACE, name = "Path")
    public JAXBElement<BasePathToElementType> createPath(BasePathToElementType value) {
        return new JAXBElement<BasePathToElementType>(new QName(NAMESPACE, "Path"), BasePathToElementType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "RecurringDayTransition")
    public JAXBElement<RecurringDayTransitionType> createRecurringDayTransition(RecurringDayTransitionType value) {
        return new JAXBElement<RecurringDayTransitionType>(new QName(NAMESPACE, "RecurringDayTransition"), RecurringDayTransitionType.class, null, value);
    }

    @XmlElementDecl(namespace = NAMESPACE, name = "Transition")
    public JAXBElement<TransitionType> createTransition(TransitionType value) {
        return new JAXBElement<TransitionType>(new QName(NAMESPACE, "Transition"), TransitionType.class, null, value);
    }

}
