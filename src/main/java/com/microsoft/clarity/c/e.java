/*
 * Exception whose message embeds the unsupported session local storage version number.
 */
package com.microsoft.clarity.c;

import unnamed.PathShapes;

public final class e extends Exception {
    public e(int version) {
        super(PathShapes.concatWithInt(version, "Unsupported session local storage version \'", "\'."));
    }
}
