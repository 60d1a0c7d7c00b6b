/*
 * Exception whose message embeds the exceeded retrial limit passed to the constructor.
 */
package com.microsoft.clarity.c;

import unnamed.PathShapes;

public final class c extends Exception {
    public c(int limit) {
        super(PathShapes.concatWithInt(limit, "The retrial limit of ", " has been exceeded!"));
    }
}
