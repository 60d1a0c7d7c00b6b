// Small replacement for PersianDate (saman.zamani.persiandate), written for this project.
package saman.zamani.persiandate;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

/**
 * A moment in the device's time zone seen as a Jalali (Solar Hijri) date and a time of day.
 * Leap years follow the arithmetic 33-year rule: year y is leap when (25y + 11) mod 33 < 8.
 * Months 1-6 have 31 days, 7-11 have 30, and 12 has 29, or 30 in a leap year.
 */
public class PersianDate {
    /** Days from 1970-01-01 to 1 Farvardin of year 1 (anchored on 1 Farvardin 1403 = 2024-03-20). */
    private static final long EPOCH = LocalDate.of(2024, 3, 20).toEpochDay() - daysBeforeYear(1403);

    /** Jalali year, month (1-12) and day as set; an out-of-range day rolls over when converted. */
    public int b;
    public int c;
    public int d;
    private LocalTime time;

    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(Long millis) {
        LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
        time = dateTime.toLocalTime();
        long days = dateTime.toLocalDate().toEpochDay() - EPOCH;
        int year = (int) Math.floorDiv(days * 33, 12053) + 1;
        while (daysBeforeYear(year) > days) {
            year--;
        }
        while (daysBeforeYear(year + 1) <= days) {
            year++;
        }
        int dayOfYear = (int) (days - daysBeforeYear(year));
        b = year;
        if (dayOfYear < 186) {
            c = dayOfYear / 31 + 1;
            d = dayOfYear % 31 + 1;
        } else {
            c = (dayOfYear - 186) / 30 + 7;
            d = (dayOfYear - 186) % 30 + 1;
        }
    }

    public static boolean isLeap(int year) {
        return Math.floorMod(25L * year + 11, 33) < 8;
    }

    public static int monthLength(int year, int month) {
        return month <= 6 ? 31 : month <= 11 ? 30 : isLeap(year) ? 30 : 29;
    }

    /** Days from 1 Farvardin of year 1 to 1 Farvardin of the given year. */
    private static long daysBeforeYear(int year) {
        long years = year - 1L;
        long cycles = Math.floorDiv(years, 33);
        long leaps = 8 * cycles;
        for (long y = 33 * cycles + 1; y <= years; y++) {
            if (isLeap((int) y)) {
                leaps++;
            }
        }
        return 365 * years + leaps;
    }

    private LocalDate gregorian() {
        int year = b + Math.floorDiv(c - 1, 12);
        int month = Math.floorMod(c - 1, 12) + 1;
        int daysBeforeMonth = month <= 7 ? 31 * (month - 1) : 30 * (month - 1) + 6;
        return LocalDate.ofEpochDay(EPOCH + daysBeforeYear(year) + daysBeforeMonth + d - 1);
    }

    /** The moment in milliseconds since the epoch. */
    public long getTime() {
        return LocalDateTime.of(gregorian(), time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * True when the year is a common year, so that its last month, Esfand, has 29 days; false for a
     * leap year, whose Esfand has 30.
     */
    public boolean i(int year) {
        return !isLeap(year);
    }

    public int getShYear() {
        return b;
    }

    public int getShMonth() {
        return c;
    }

    public int getShDay() {
        return d;
    }

    public PersianDate setShYear(int year) {
        b = year;
        return this;
    }

    public PersianDate setShMonth(int month) {
        c = month;
        return this;
    }

    public PersianDate setShDay(int day) {
        d = day;
        return this;
    }

    public int getGrgYear() {
        return gregorian().getYear();
    }

    public int getGrgMonth() {
        return gregorian().getMonthValue();
    }

    public int getGrgDay() {
        return gregorian().getDayOfMonth();
    }

    public int getHour() {
        return time.getHour();
    }

    public int getMinute() {
        return time.getMinute();
    }

    public int getSecond() {
        return time.getSecond();
    }
}
