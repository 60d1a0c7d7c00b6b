/*
 * Two-value read state enum with no fields or behaviour.
 */
package com.briritia.app.data.model;

public enum StatusMessage {
    UNREAD, READ

}
