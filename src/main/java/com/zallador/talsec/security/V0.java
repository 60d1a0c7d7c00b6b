/*
 * An interface with no members, usable only as a marker type.
 */
package com.zallador.talsec.security;

public interface V0 {
}
