// Small replacement for PersianDate (saman.zamani.persiandate), written for this project.
package saman.zamani.persiandate;

/**
 * Formats a PersianDate with a pattern of letters: y year, m month (2 digits), n month, d day
 * (2 digits), j day, H hour (2 digits), G hour, i minutes (2 digits), s seconds (2 digits). Any
 * other character is copied as it is.
 */
public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char ch : pattern.toCharArray()) {
            switch (ch) {
                case 'y': out.append(date.getShYear()); break;
                case 'm': out.append(String.format(java.util.Locale.ROOT, "%02d", date.getShMonth())); break;
                case 'n': out.append(date.getShMonth()); break;
                case 'd': out.append(String.format(java.util.Locale.ROOT, "%02d", date.getShDay())); break;
                case 'j': out.append(date.getShDay()); break;
                case 'H': out.append(String.format(java.util.Locale.ROOT, "%02d", date.getHour())); break;
                case 'G': out.append(date.getHour()); break;
                case 'i': out.append(String.format(java.util.Locale.ROOT, "%02d", date.getMinute())); break;
                case 's': out.append(String.format(java.util.Locale.ROOT, "%02d", date.getSecond())); break;
                default: out.append(ch);
            }
        }
        return out.toString();
    }

    public String a(PersianDate date) {
        return format(date);
    }
}
