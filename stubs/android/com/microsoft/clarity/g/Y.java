// Stand-in for the Microsoft Clarity SDK, written for this project.
package com.microsoft.clarity.g;

import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.repositories.RepositoryAsset;

import java.util.concurrent.Semaphore;

import kotlin.jvm.functions.Function1;

public final class Y {
    /** Applies the function to the input. */
    public static Object a(Function1 function, Object input) {
        return function.invoke(input);
    }

    /** Uploads a session asset; the stand-in uploads nothing. */
    public static Object a(Semaphore semaphore, Object dependency, SessionMetadata metadata, RepositoryAsset asset, Y y) {
        return null;
    }
}
