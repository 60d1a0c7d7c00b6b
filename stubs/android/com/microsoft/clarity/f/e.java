// Stand-in for the Microsoft Clarity SDK, written for this project.
package com.microsoft.clarity.f;

/** A font table record: tag, offset and length. */
public class e {
    public String a;
    public long b;
    public long c;
}
