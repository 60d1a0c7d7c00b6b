/*
 * Reads font files through a shared reader in two steps. b inspects the leading tag: a collection
 * yields one table directory per listed font, a single-font tag yields one, and any other tag
 * yields an empty list. Each directory is built by the static a, which keeps only tables that fit
 * within fontSize. The instance a then takes those fonts, collects their maxp and cmap entries
 * once per distinct offset and length, sorts them and fills each buffer from the reader. Both
 * steps move the reader's position, so b must run first, and offset is the base added to stored
 * offsets when seeking.
 */
package com.microsoft.clarity.d;

import com.microsoft.clarity.f.e;
import com.microsoft.clarity.q.l;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ComparatorAdapter;
import unnamed.GraphicsUtils;

public final class c {
    // TrueType sfnt version 0x00010000
    public final byte[] a;
    // "OTTO"
    public final byte[] b;
    // "ttcf"
    public final byte[] c;
    // tables whose data is read
    public final List d;

    /**
     * Builds the three tags that b compares against the leading tag it reads; d names the two
     * tables the instance a loads for every font.
     */
    public c() {
        byte[] sfntVersion = new byte[4];
        sfntVersion[1] = 1;
        this.a = sfntVersion;
        byte[] cffTag = new byte[4];
        cffTag[0] = 79;
        cffTag[1] = 84;
        cffTag[2] = 84;
        cffTag[3] = 79;
        this.b = cffTag;
        byte[] ttcfTag = new byte[4];
        ttcfTag[0] = 116;
        ttcfTag[1] = 116;
        ttcfTag[2] = 99;
        ttcfTag[3] = 102;
        this.c = ttcfTag;
        this.d = Arrays.asList("maxp", "cmap");
    }

    /**
     * Returns the difference of two offsets; Math.toIntExact throws ArithmeticException when that
     * difference falls outside int range, so it never wraps.
     */
    public static int a(Long first, Long second) {
        return Math.toIntExact(first - second);
    }

    public final ArrayList b(com.microsoft.clarity.e.b reader, int offset, int fontSize, Set set) throws IOException {
        ArrayList fonts = new ArrayList();
        // The leading tag decides the layout: ttcf means a collection, the sfnt version or OTTO
        // means a single font, and anything else returns an empty list.
        byte[] tag = reader.a(4);
        if(Arrays.equals(tag, this.c)) {
            int high = reader.a();
            int low = reader.a();
            // A negative result from either read is treated as end of input. The version line then
            // combines the values: high 0, low 2 and a zero fraction give 2.0, which turns on the
            // extra fields read below.
            if((high | low) < 0) {
                throw new EOFException();
            }

            // collection header version: 16-bit major followed by 16-bit minor
            float version = reader.d() / 65536.0F + (short) ((high << 8) + low);
            int fontCount = ((int)reader.c());
            // A count of 0, or one above 1024, skips parsing and reaches the IOException that
            // reports the count.
            if(0 < fontCount && fontCount <= 1024) {
                ArrayList fontOffsets = new ArrayList();
                int index;
                for(index = 0; index < fontCount; ++index) {
                    fontOffsets.add(Long.valueOf(reader.c()));
                }

                // Offsets are sorted before any directory is visited, so fonts are parsed in the
                // comparator's order rather than the listing order.
                Collections.sort(fontOffsets, new ComparatorAdapter(9));
                if(version >= 2.0f) {
                    // version 2 headers carry three more fields
                    reader.c();
                    reader.c();
                    reader.c();
                }

                index = 0;
                while(index < fontCount) {
                    // move to the font's table directory and skip its version tag
                    reader.a(((Long) fontOffsets.get(index)).longValue() + offset - reader.a.b);
                    reader.a(4L);
                    fonts.add(a(reader, offset, fontSize, set));
                    ++index;
                }

                return fonts;
            }

            throw new IOException(GraphicsUtils.concatStringInt(fontCount, "Invalid number of fonts "));
        }

        // A single font's directory follows its tag directly, so the static a runs from the
        // current position.
        if(Arrays.equals(tag, this.a) || Arrays.equals(tag, this.b)) {
            fonts.add(a(reader, offset, fontSize, set));
            return fonts;
        }

        // An unrecognized tag returns the still-empty list without throwing.
        return fonts;
    }

    /**
     * Takes the fonts built by b. Each font must hold both a maxp and a cmap entry in its table
     * map, because the lookups are cast and dereferenced without a check.
     */
    public final ArrayList a(com.microsoft.clarity.e.b reader, int offset, ArrayList fonts) throws IOException {
        ArrayList tables = new ArrayList();
        Iterator fontIterator = fonts.iterator();
        while(fontIterator.hasNext()) {
            d font = (d) fontIterator.next();
            Iterator tagIterator = this.d.iterator();
            while(tagIterator.hasNext()) {
                String tag = (String) tagIterator.next();
                long tableOffset = ((e) font.b.get(tag)).b;
                long tableLength = ((e) font.b.get(tag)).c;
                Iterator tableIterator = tables.iterator();
                byte[] data = null;
                // tables shared by several fonts are read only once
                while(tableIterator.hasNext()) {
                    a_2 table = (a_2) tableIterator.next();
                    // Example: two fonts whose cmap entries both point at offset 500 with length
                    // 80 share one entry and one 80-byte buffer.
                    if(table.a == tableOffset && table.b == tableLength) {
                        data = table.c;
                        break;
                    }
                }

                if(data != null) {
                    continue;
                }

                // The buffer is created empty here and filled only in the read loop below;
                // Math.toIntExact throws ArithmeticException for a length beyond int range.
                tables.add(new a_2(tableOffset, tableLength, new byte[Math.toIntExact(tableLength)]));
            }
        }

        // All entries are sorted before any read, so the reader visits them in the comparator's
        // order.
        Collections.sort(tables, new ComparatorAdapter(8));
        Iterator iterator = tables.iterator();
        while(iterator.hasNext()) {
            a_2 entry = (a_2) iterator.next();
            long position = entry.a + offset;
            com.microsoft.clarity.m.d source = reader.a;
            // Seeks by the distance from source.b to the absolute position, which is the entry
            // offset plus the base, then fills the entry's whole buffer, so each returned entry
            // carries its table bytes.
            source.a(Math.toIntExact(position - source.b), false);
            byte[] buffer = entry.c;
            reader.a.a(buffer, 0, buffer.length, false);
        }

        return tables;
    }

    /**
     * Compares two table entries by offset and throws ArithmeticException if the gap overflows
     * int.
     */
    public static int a(a_2 first, a_2 second) {
        return Math.toIntExact(first.a - second.a);
    }

    /**
     * Reads one table directory at the reader's current position: a table count and three further
     * values that are discarded, then for each entry a tag, a checksum, an offset and a length.
     * cmap and maxp get their own table classes, and set is stored on the font as given.
     */
    public static d a(com.microsoft.clarity.e.b reader, int offset, int fontSize, Set set) throws IOException {
        d font = new d();
        font.c = set;
        int tableCount = reader.d();
        reader.d();
        reader.d();
        reader.d();
        int index;
        for(index = 0; index < tableCount; ++index) {
            String tag = reader.b();
            e table;
            if(tag.equals("cmap")) {
                table = new com.microsoft.clarity.f.c();
            }
            else if(tag.equals("maxp")) {
                table = new com.microsoft.clarity.f.d();
            }
            else {
                table = new e();
            }

            table.a = tag;
            // checksum
            reader.c();
            table.b = reader.c();
            table.c = reader.c();
            // empty tables are dropped, except glyf
            if(table.c == 0L && !tag.equals("glyf")) {
                table = null;
            }

            if(table != null) {
                // Example: base offset 100, table offset 1100, length 500 and fontSize 1200 give
                // 1000 + 500 = 1500, which is over 1200, so the table is logged and left out of
                // the map.
                if(table.b - (((long)offset)) + table.c > ((long)fontSize)) {
                    l.e("Skip table \'" + table.a + "\' which goes past the file size; offset: " + table.b + ", size: " + table.c + ", font size: " + fontSize);
                }
                else {
                    font.b.put(table.a, table);
                }
            }
        }

        return font;
    }
}
