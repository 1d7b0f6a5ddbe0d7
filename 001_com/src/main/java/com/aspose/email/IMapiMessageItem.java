/*
 * A MAPI message item exposing message class, subject and body, with named property mapping and
 * disposal.
 */
package com.aspose.email;

public interface IMapiMessageItem {

    String getMessageClass();

    void dispose();

    String getBody();

    String getSubject();

    void setBody(String arg0);

    void setNamedPropertyMapping(MapiNamedPropertyMappingStorage arg0);

    void setSubject(String arg0);

}
