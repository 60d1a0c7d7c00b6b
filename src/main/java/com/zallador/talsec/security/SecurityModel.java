/*
 * Groups two empty nested interfaces, Limits and Options, under one name.
 */
package com.zallador.talsec.security;

public interface SecurityModel {
    interface Limits {}

    interface Options {}
}
