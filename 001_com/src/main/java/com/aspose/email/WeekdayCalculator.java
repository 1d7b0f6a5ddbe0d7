package com.aspose.email;

import com.aspose.email.system.DateTime;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Weekday and week-number arithmetic of the recurrence rules (RFC 5545 BYDAY / BYWEEKNO / BYSETPOS).
 * Days of the week are numbered as DateTime.getDayOfWeek() gives them: 0 = Sunday ... 6 = Saturday.
 */
final class WeekdayCalculator {

    private WeekdayCalculator() {
    }

    private static LocalDate toLocal(DateTime value) {
        return LocalDate.of(value.getYear(), value.getMonth(), value.getDay());
    }

    private static int dayOfWeek(LocalDate date) {
        // java.time numbers Monday 1 to Sunday 7; % 7 turns Sunday into 0, matching DateTime.
        return date.getDayOfWeek().getValue() % 7;
    }

    /** Moves {@code value} (time of day kept) to {@code target}. */
    private static DateTime moveTo(DateTime value, LocalDate target) {
        // Adds whole days to the original value, so its time of day is kept.
        return value.addDays(ChronoUnit.DAYS.between(toLocal(value), target));
    }

    /** Days from the week start {@code weekStart} to {@code dayOfWeek} (0..6). */
    static int getWeekdayDistance(int dayOfWeek, int weekStart) {
        // The second % 7 keeps negative differences in 0..6: Monday (1) from a Wednesday start (3)
        // gives (-2 % 7 + 7) % 7 = 5.
        return ((dayOfWeek - weekStart) % 7 + 7) % 7;
    }

    /** First day of the week (starting on {@code weekStart}) that holds {@code value}. */
    static DateTime getWeekStart(DateTime value, int weekStart) {
        return value.addDays(-getWeekdayDistance(value.getDayOfWeek(), weekStart));
    }

    /** First day of week 1 of {@code year}: the first week that has at least 4 days of the year. */
    private static LocalDate firstWeekStart(int year, int weekStart) {
        LocalDate jan1 = LocalDate.of(year, 1, 1);
        int distance = getWeekdayDistance(dayOfWeek(jan1), weekStart);
        // When Jan 1 is among the first four days of its week, week 1 starts on or before it;
        // otherwise the next week is week 1. Monday start, Jan 1 a Friday: distance 4, week 1
        // starts Jan 4.
        return distance <= 3 ? jan1.minusDays(distance) : jan1.plusDays(7 - distance);
    }

    /** Number of weeks (52 or 53) of {@code year}, weeks starting on {@code weekStart}. */
    static int getWeeksInYear(int year, int weekStart) {
        // Successive week-1 starts are 364 or 371 days apart, giving 52 or 53.
        return (int) (ChronoUnit.DAYS.between(firstWeekStart(year, weekStart), firstWeekStart(year + 1, weekStart)) / 7);
    }

    /** Week number (1..53) of {@code value} in its week-numbering year, weeks starting on {@code weekStart}. */
    static int countWeekdaysBefore(DateTime value, int weekStart) {
        LocalDate date = toLocal(value);
        int year = date.getYear();
        LocalDate start = firstWeekStart(year, weekStart);
        // Days before week 1 belong to the last week of the previous year.
        if (date.isBefore(start)) {
            return getWeeksInYear(year - 1, weekStart);
        }
        int week = (int) (ChronoUnit.DAYS.between(start, date) / 7) + 1;
        // Days past the last week, late in December, are week 1 of the next year.
        return week > getWeeksInYear(year, weekStart) ? 1 : week;
    }

    /** Which occurrence of its weekday {@code value} is within its month (1..5). */
    static int countWeeksInMonth(DateTime value) {
        // Day 8 gives 2; day 29 gives 5.
        return (value.getDay() - 1) / 7 + 1;
    }

    /** Which occurrence of its weekday {@code value} is within its year (1..53). */
    static int countWeeksInYear(DateTime value) {
        // Days 1 to 7 give 1; day 365 gives 53.
        return (value.getDayOfYear() - 1) / 7 + 1;
    }

    /** How many times {@code dayOfWeek} occurs in the month of {@code value}. */
    static int countWeekdayInMonth(DateTime value, int dayOfWeek) {
        LocalDate first = toLocal(value).withDayOfMonth(1);
        int firstDay = 1 + getWeekdayDistance(dayOfWeek, dayOfWeek(first));
        // Example: a 31-day month whose first matching weekday is the 1st gives (31 - 1) / 7 + 1 =
        // 5.
        return (first.lengthOfMonth() - firstDay) / 7 + 1;
    }

    /** How many times {@code dayOfWeek} occurs in the year of {@code value}. */
    static int countWeekdayInYear(DateTime value, int dayOfWeek) {
        LocalDate first = toLocal(value).withDayOfYear(1);
        int firstDay = 1 + getWeekdayDistance(dayOfWeek, dayOfWeek(first));
        return (first.lengthOfYear() - firstDay) / 7 + 1;
    }

    /** The n-th (negative: from the end) {@code day} weekday of the month of {@code value}; time of day kept. */
    static DateTime getNthWeekdayOfMonth(DateTime value, ByDay day) {
        LocalDate first = toLocal(value).withDayOfMonth(1);
        int count = countWeekdayInMonth(value, day.getDayOfWeek());
        // An occurrence of -1 with 4 matches in the month becomes 4.
        int n = normalizeOccurrence(day.getNthOccurrence(), count);
        LocalDate firstMatch = first.plusDays(getWeekdayDistance(day.getDayOfWeek(), dayOfWeek(first)));
        return moveTo(value, firstMatch.plusWeeks(n - 1));
    }

    /** The n-th (negative: from the end) {@code day} weekday of the year of {@code value}; time of day kept. */
    static DateTime getNthWeekdayOfYear(DateTime value, ByDay day) {
        LocalDate first = toLocal(value).withDayOfYear(1);
        int count = countWeekdayInYear(value, day.getDayOfWeek());
        int n = normalizeOccurrence(day.getNthOccurrence(), count);
        LocalDate firstMatch = first.plusDays(getWeekdayDistance(day.getDayOfWeek(), dayOfWeek(first)));
        return moveTo(value, firstMatch.plusWeeks(n - 1));
    }

    /** The {@code day} weekday of week number {@code day.getNthOccurrence()} (negative: from the end) of {@code year}. */
    static DateTime getNthWeekdayOfWeekYear(int year, ByDay day, int weekStart) {
        // A week of -1 becomes the last week of the year.
        int week = normalizeOccurrence(day.getNthOccurrence(), getWeeksInYear(year, weekStart));
        LocalDate date = firstWeekStart(year, weekStart).plusWeeks(week - 1)
                .plusDays(getWeekdayDistance(day.getDayOfWeek(), weekStart));
        // Built from year, month and day only; no time of day carries over.
        return new DateTime(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    /** A 1-based position counted from the end when negative (-1 = last of {@code count}) made positive. */
    static int normalizeOccurrence(int value, int count) {
        // With count 5, -1 gives 5 and -2 gives 4; zero and positive values pass unchanged.
        return value < 0 ? count + value + 1 : value;
    }
}
