package com.briritia.app.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A service entry inside a MainService row. Nothing reads its fields, so unknown keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalService {
}
