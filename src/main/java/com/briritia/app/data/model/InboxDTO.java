/*
 * Maps one page of the inbox response. Jackson skips any keys it does not know, and the getters
 * expose the page's messages and its place in the paging.
 */
package com.briritia.app.data.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of inbox messages. Pages count from 1, so the last page is the one whose currentPage
 * equals maxPage.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "messageList",
        "currentPage",
        "maxPage"
})
public class InboxDTO {
    // Starts empty, so a page whose JSON has no messageList key reads as an empty list rather than
    // null.
    @JsonProperty("messageList")
    private List<MessageDto> messageList = new ArrayList<>();
    // Boxed, so both counters are null when the server omits them; check for null before comparing
    // them.
    @JsonProperty("currentPage")
    private Long currentPage;
    @JsonProperty("maxPage")
    private Long maxPage;

    @JsonProperty("messageList")
    public List<MessageDto> getMessageList() {
        return messageList;
    }

    @JsonProperty("currentPage")
    public Long getCurrentPage() {
        return currentPage;
    }

    @JsonProperty("maxPage")
    public Long getMaxPage() {
        return maxPage;
    }
}
