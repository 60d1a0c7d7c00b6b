/*
 * Declares only its name, with no fields or methods.
 */
package com.zallador.talsec.security;

public class n1 {
}
