/*
 * Orders ExchangeItemBase items by the date in their header record. Items that are null or have no
 * header record sort first, and two such items compare equal. invoke casts both arguments.
 */
package com.aspose.email;

import com.aspose.email.system.Comparison;

final class TitleComparer extends Comparison {
    public int compare(ExchangeItemBase x, ExchangeItemBase y) {
        if (x == null || x.getHeaderRecord() == null) {
            return (y == null || y.getHeaderRecord() == null) ? 0 : -1;
        }

        if (y == null || y.getHeaderRecord() == null) {
            return 1;
        }

        return x.getHeaderRecord().getDateValue().getDate().compareTo(y.getHeaderRecord().getDateValue().getDate().Clone());
    }

    @Override
    public int invoke(Object x, Object y) {
        return compare((ExchangeItemBase) x, (ExchangeItemBase) y);
    }
}
