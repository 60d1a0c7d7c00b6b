// Small replacement for compose-persian-date (com.razaghimahdi.compose_persian_date), written for this project.
package com.razaghimahdi.compose_persian_date.util;

public final class Tools {
    private Tools() {
    }

    /** The text with its ASCII digits written as Persian digits. */
    public static String a(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char ch : text.toCharArray()) {
            out.append(ch >= '0' && ch <= '9' ? (char) ('\u06F0' + (ch - '0')) : ch);
        }
        return out.toString();
    }
}
