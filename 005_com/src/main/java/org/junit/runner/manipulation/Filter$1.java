/*
 * Lets every test through: shouldRun answers true for any description, apply leaves the child
 * untouched, and intersecting with another filter simply yields that other filter.
 */
package org.junit.runner.manipulation;

import org.junit.runner.Description;

final class Filter$1 extends Filter {

    @Override
    public boolean shouldRun(Description description) {
        return true;
    }

    @Override
    public String describe() {
        return Filter$Filterable.decryptString("");
    }

    @Override
    public void apply(Object child) throws NoTestsRemainException {
        return;
    }

    @Override
    public Filter intersect(Filter second) {
        return second;
    }
}
