/*
 * Jackson-mapped entry with a date, a numeric score and a title. Mapped keys fill the three
 * fields; any other key is stored in additionalProperties and written back out as a top-level key.
 */
package com.briritia.app.data.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Output order is date, score, title, and null fields are skipped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "date",
        "score",
        "title"
})
public class Point {
    @JsonProperty("date")
    private Long date;
    @JsonProperty("score")
    private Long score;
    @JsonProperty("title")
    private String title;
    // Receives unmapped JSON keys through the any-setter so they are not lost on the next write.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("date")
    public Long getDate() {
        return date;
    }

    @JsonProperty("score")
    public Long getScore() {
        return score;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("date")
    public void setDate(Long date) {
        this.date = date;
    }

    @JsonProperty("score")
    public void setScore(Long score) {
        this.score = score;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }
}
