/*
 * Declares a security component that exposes SecurityModel limits and options, with nested types.
 * TokenList returns whitelist, blacklist and path arrays. Marker offers Integer getters and
 * no-argument void methods. The other nested interfaces and the EventType class declare no
 * members.
 */
package com.zallador.talsec.security;

public interface SecurityComponent extends SecurityMarker {
    SecurityModel.Limits getLimits();

    SecurityModel.Options getOptions();

    interface TokenList {
        String[] getWhitelist();

        String[] getBlacklist();

        String[] getPaths();
    }

    interface Holder {}

    final class EventType {}

    interface SecurityCounters {}

    interface StateMarker {}

    interface Marker {
        Integer getCount();

        void reset();

        Integer getLimit();

        Integer getTotal();

        void clear();

        Integer getOffset();

        void start();

        void stop();

        void open();

        Integer getIndex();

        void close();

        void flush();

        void refresh();

        Integer getSize();

        Integer getLevel();

        void update();
    }

    interface ResultType {}

    interface ActionMarker {}
}
