/*
 * Declares RuntimeCheck as an empty class with no members.
 */
package com.briritia.app.services

class RuntimeCheck
