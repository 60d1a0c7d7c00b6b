/*
 * Empty public class with no fields, methods or nested types.
 */
package com.briritia.app.util;

public class SecurityHelper {
}
