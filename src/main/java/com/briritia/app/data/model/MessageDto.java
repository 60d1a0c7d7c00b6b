/*
 * Jackson-mapped message record carrying content, title, image, a numeric id, a creation time and
 * a read status. Named keys go to their fields, and any other key is kept in additionalProperties
 * and written back as a top-level key, so a round trip keeps fields this class does not model.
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
 * "image" is not in the order list, so Jackson writes it after the five listed keys. Null fields
 * are omitted.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "content",
        "createDate",
        "messageId",
        "statusMessage",
        "title"
})
public class MessageDto {

    @JsonProperty("content")
    private String content;
    // Kept as a raw Long; this class does no conversion on it.
    @JsonProperty("createDate")
    private Long createDate;
    @JsonProperty("messageId")
    private Long messageId;
    // Uses the nested Status enum, so the JSON value must match one of its three constant names.
    @JsonProperty("statusMessage")
    private Status statusMessage;
    @JsonProperty("title")
    private String title;
    @JsonProperty("image")
    private String image;
    // Catches unmapped JSON keys; it is the same map that the any-getter exposes for output.
    @JsonIgnore
    private final Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("content")
    public String getContent() {
        return content;
    }

    @JsonProperty("createDate")
    public Long getCreateDate() {
        return createDate;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("messageId")
    public Long getMessageId() {
        return messageId;
    }

    @JsonProperty("statusMessage")
    public Status getStatusMessage() {
        return statusMessage;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("content")
    public void setContent(String content) {
        this.content = content;
    }

    @JsonProperty("createDate")
    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("messageId")
    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    @JsonProperty("statusMessage")
    public void setStatusMessage(Status statusMessage) {
        this.statusMessage = statusMessage;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    // Status is declared separately from the top-level StatusMessage enum and has an extra DELETE
    // constant.
    public enum Status {
        READ, UNREAD, DELETE
    }
}
