/*
 * Declares four String accessors: label, description, prefix and suffix.
 */
package com.zallador.talsec.security;

public interface NamedSource {

    String getLabel();

    String getDescription();

    String getPrefix();

    String getSuffix();
}
