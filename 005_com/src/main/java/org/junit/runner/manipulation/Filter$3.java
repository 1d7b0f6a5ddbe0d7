/*
 * Intersects two filters: a description runs only when both filters accept it, and its text joins
 * both filters' descriptions around a separator taken from decryptString.
 */
package org.junit.runner.manipulation;

import org.junit.runner.Description;

class Filter$3 extends Filter {
    final /* synthetic */ Filter val$first;
    final /* synthetic */ Filter val$second;
    final /* synthetic */ Filter this$0;

    Filter$3(Filter outer, Filter first, Filter second) {
        this.this$0 = outer;
        this.val$first = first;
        this.val$second = second;
    }

    @Override
    public boolean shouldRun(Description description) {
        // The && short-circuits, so the second filter is never asked once the first one rejects
        // the description.
        return this.val$first.shouldRun(description) && this.val$second.shouldRun(description);
    }

    @Override
    public String describe() {
        return this.val$first.describe() + Filter$Filterable.decryptString("") + this.val$second.describe();
    }
}
