package com.aspose.email;

/**
 * A DNS query for the records of one type of a domain (type 15: mail exchangers).
 */
final class DnsQuery extends DnsQuestion {

    DnsQuery(String domainName, int type) {
        super(domainName, type);
    }

}
