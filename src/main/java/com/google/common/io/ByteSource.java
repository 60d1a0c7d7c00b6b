/*
 * Nested ByteSource and CharSource subclasses that each override only toString; EmptyByteSource
 * extends ByteArrayByteSource and replaces its toString with fixed text.
 */
package com.google.common.io;

import com.google.common.annotations.GwtIncompatible;

import unnamed.ShapeEncoderUtils;

@GwtIncompatible
@ElementTypesAreNonnullByDefault
public abstract class ByteSource {
    public class AsCharSource extends CharSource {
        @Override
        public final String toString() {
            throw null;
        }
    }

    public final class SlicedByteSource extends ByteSource {
        @Override
        public final String toString() {
            throw null;
        }
    }

    public static class ByteArrayByteSource extends ByteSource {
        @Override
        public String toString() {
            BaseEncoding.a.getClass();
            throw null;
        }
    }

    public static final class EmptyByteSource extends ByteArrayByteSource {
        @Override
        public final String toString() {
            // Overrides the inherited ByteArrayByteSource.toString, so printing an empty source
            // yields this literal instead of running that method.
            return "ByteSource.empty()";
        }
    }

    public static final class ConcatenatedByteSource extends ByteSource {
        @Override
        public final String toString() {
            // The capacity, 4 + 19 = 23, equals the length of "ByteSource.concat(null)".
            return ShapeEncoderUtils.createStringWithCapacity("null".length() + 19, "ByteSource.concat(null)");
        }
    }
}
