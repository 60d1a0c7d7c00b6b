/*
 * Plain enum of three service kinds with no fields or behaviour.
 */
package com.briritia.app.data.model;

public enum ServiceFunction {
    CHARGE, INTERNET, BILL
}
