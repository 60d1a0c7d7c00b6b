/*
 * Marks a response wrapper as succeeded, failed or still loading; kept out of JSON.
 */
package com.briritia.app.data.remote;

public enum ResourceState {
    SUCCESS,

    ERROR,

    LOADING
}
