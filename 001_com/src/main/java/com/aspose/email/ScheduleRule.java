/*
 * Holds a rule's title, description, kind, two TimeRange values, a duration and an offset. The
 * TimeSpan setters copy into the field's own instance with CloneTo, so later changes to the
 * argument do not reach the rule, but the getters hand out that stored instance. Duration and
 * offset start at zero.
 */
package com.aspose.email;

import com.aspose.email.system.TimeSpan;

final class ScheduleRule {
    private String title;
    private String description;
    private ResultCode2 kind;
    private TimeRange first;
    private TimeRange second;
    private TimeSpan duration = new TimeSpan();
    private TimeSpan offset = new TimeSpan();

    ScheduleRule() {
        setDuration(TimeSpan.Zero.Clone());
        setOffset(TimeSpan.Zero.Clone());
    }

    public TimeSpan getDuration() {
        return duration;
    }

    void setDuration(TimeSpan value) {
        // A null argument throws NullPointerException, since CloneTo is called on it.
        value.CloneTo(duration);
    }

    public String getTitle() {
        return title;
    }

    void setTitle(String value) {
        title = value;
    }

    public String getDescription() {
        return description;
    }

    void setDescription(String value) {
        description = value;
    }

    public TimeSpan getOffset() {
        return offset;
    }

    void setOffset(TimeSpan value) {
        // Copies into the existing offset instance, so a TimeSpan returned earlier by getOffset
        // also shows the new value.
        value.CloneTo(offset);
    }

    public ResultCode2 getKind() {
        return kind;
    }

    void setKind(ResultCode2 value) {
        kind = value;
    }

    TimeRange getFirst() {
        return first;
    }

    void setFirst(TimeRange value) {
        first = value;
    }

    TimeRange getSecond() {
        return second;
    }

    void setSecond(TimeRange value) {
        second = value;
    }
}
