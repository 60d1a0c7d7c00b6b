/*
 * Carries one page of a list response (status code, message, the page's items, and the current and
 * last page numbers) plus a client-side ResourceState that is kept out of JSON. Jackson fills the
 * JSON fields through the annotated setters and leaves nulls out of its output. The static
 * factories rewrap a parsed page as SUCCESS, or build LOADING and ERROR instances. The error
 * factories map a Throwable to an HTTP code or a fixed message, and an HTTP code to a fixed
 * message.
 */
package com.briritia.app.data.remote;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import retrofit2.HttpException;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"statusCode", "message", "result"})
public class PaginatedResource<T> {
    // Set only by the constructor or setState, so a page built by Jackson has a null state.
    @JsonIgnore
    private ResourceState state;


    @JsonProperty("statusCode")
    private Integer statusCode;

    @JsonProperty("message")
    private String message;

    @JsonProperty("result")
    private List<T> result;

    // Not listed in JsonPropertyOrder, so Jackson writes it after the three ordered properties;
    // the same holds for maxPage.
    @JsonProperty("currentPage")
    private Integer currentPage;

    @JsonProperty("maxPage")
    private Integer maxPage;


    public PaginatedResource()
    {
    }

    public PaginatedResource(ResourceState state, String message, List<T> result, Integer currentPage, Integer maxPage) {
        this.state = state;
        this.message = message;
        this.result = result;
        this.currentPage = currentPage;
        this.maxPage = maxPage;
    }


    // Starts at page 1 of 1 with no items, so code that reads the page numbers gets non-null
    // values before any data arrives.
    public static <T> PaginatedResource<T> loading() {
        return new PaginatedResource<>(ResourceState.LOADING, null, null, 1, 1);
    }

    // Copies message, items and both page numbers; statusCode is not copied and stays null.
    public static <T> PaginatedResource<T> success(@NonNull PaginatedResource<T> resource) {
        return new PaginatedResource<>(
                ResourceState.SUCCESS,
                resource.getMessage(),
                resource.getResult(),
                resource.getCurrentPage(),
                resource.getMaxPage()
        );
    }

    // Keeps only the message; the items are dropped and the page numbers reset to 1 of 1.
    public static <T> PaginatedResource<T> error(@NonNull PaginatedResource<T> resource) {
        return PaginatedResource.error(resource.getMessage());
    }

    public static <T> PaginatedResource<T> error(String message) {
        return new PaginatedResource<>(ResourceState.ERROR, message, null, 1, 1);
    }

    // Unlike MainModel.error(int), this stores no status code, so the resulting errors differ only
    // by message. Code 419 has no case here and gets the default message, as 500 does.
    public static <T> PaginatedResource<T> error(int httpErrorCode) {
        return switch (httpErrorCode)
        {
            case 401 -> PaginatedResource.error("احراز هویت شما نامعتبر است. لطفا مجددا وارد شوید");
            case 406 -> PaginatedResource.error("رمز نادرست است. در صورت ورود 3 بار رمز نادرست، حساب شما غیرفعال میگردد");
            case 423 -> PaginatedResource.error("کیف پول مسدود شده است");
            case 451 -> PaginatedResource.error("داشتن کد ملی برای انجام مجموع تراکنشهای روزانه بالای 200،000 تومان اجباری است");
            default -> PaginatedResource.error("خطا در شبکه داخلی");

        };
    }


    // A null throwable or any non-HTTP throwable, SSL failures included, gets the generic
    // connection message; there is no separate SSL branch as in MainModel.
    public static <T> PaginatedResource<T> error(Throwable throwable) {
        if (throwable instanceof HttpException)
            return PaginatedResource.error(((HttpException) throwable).code());

        return PaginatedResource.error("خطا در اتصال به شبکه، اگر از فیلتر شکن استفاده می کنید، آن را خاموش نمایید");
    }


    @JsonProperty("currentPage")
    public Integer getCurrentPage() {
        return currentPage;
    }

    @JsonProperty("maxPage")
    public Integer getMaxPage() {
        return maxPage;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("result")
    public List<T> getResult() {
        return result;
    }

    public ResourceState getState() {
        return state;
    }

    @JsonProperty("statusCode")
    public Integer getStatusCode() {
        return statusCode;
    }

    @JsonProperty("currentPage")
    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    @JsonProperty("maxPage")
    public void setMaxPage(Integer maxPage) {
        this.maxPage = maxPage;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("result")
    public void setResult(List<T> result) {
        this.result = result;
    }

    public void setState(ResourceState state) {
        this.state = state;
    }

    @JsonProperty("statusCode")
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
