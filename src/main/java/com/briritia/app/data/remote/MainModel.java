/*
 * Wraps one server response (status code, message, result payload and an initialization-vector
 * string) together with a client-side ResourceState that is never read from or written to JSON.
 * Jackson fills the four JSON fields through the annotated setters, ignores unknown keys and
 * leaves nulls out of its output. The static factories then rewrap such a response, or a failure,
 * as a LOADING, SUCCESS or ERROR instance. The error factories chain: a Throwable is sorted into
 * an HTTP code or a fixed message, and an HTTP code is turned into a fixed message that keeps that
 * code.
 */
package com.briritia.app.data.remote;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import retrofit2.HttpException;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"statusCode", "message", "result", "initializationVector"})
public class MainModel<T>
{
    // Set only by the constructor and setState, so an instance built by Jackson has a null state
    // until it passes through a factory.
    @JsonIgnore
    private ResourceState state;


    @JsonProperty("statusCode")
    private Integer statusCode;

    @JsonProperty("message")
    private String message;

    @JsonProperty("result")
    private T result;

    // Held as the received Base64 text; nothing in this class decodes it.
    @JsonProperty("initializationVector")
    private String base64EncodedEncryptedIV;


    // Jackson needs this no-argument constructor to create instances before calling the setters.
    public MainModel() {
    }

    public MainModel(ResourceState state, String message, T result, String base64EncodedEncryptedIV)
    {
        this.state = state;
        this.message = message;
        this.result = result;
        this.base64EncodedEncryptedIV = base64EncodedEncryptedIV;
    }


    // Message, result and IV are null, and statusCode is also left null.
    public static <T> MainModel<T> loading()
    {
        return new MainModel<>(ResourceState.LOADING, null, null, null);
    }

    // Copies message, result and IV but not statusCode, so the new instance has a null status
    // code; successWithStatusCode is the variant that carries the code over.
    public static <T> MainModel<T> success(@NonNull MainModel<T> resource)
    {
        return new MainModel<>(ResourceState.SUCCESS, resource.getMessage(), resource.getResult(), resource.getIv());
    }

    public static <T> MainModel<T> successWithStatusCode(@NonNull MainModel<T> resource)
    {
        MainModel<T> rsc = new MainModel<>(ResourceState.SUCCESS, resource.getMessage(), resource.getResult(), resource.getIv());
        rsc.setStatusCode(resource.getStatusCode());
        return rsc;
    }

    // Keeps only the message; the source's status code, result and IV are dropped.
    public static <T> MainModel<T> error(@NonNull MainModel<T> resource)
    {
        return MainModel.error(resource.getMessage());
    }

    public static <T> MainModel<T> error(String message)
    {
        return new MainModel<>(ResourceState.ERROR, message, null, null);
    }

    public static <T> MainModel<T> errorWithStatusCode(@NonNull String message, @NonNull Integer statusCode)
    {
        MainModel<T> rsc = new MainModel<>(ResourceState.ERROR, message, null, null);
        rsc.setStatusCode(statusCode);

        return rsc;
    }

    // Unlike error(MainModel), this keeps the source's status code, while result and IV are still
    // dropped.
    public static <T> MainModel<T> errorWithStatusCode(@NonNull MainModel<T> resource)
    {
        MainModel<T> rsc = new MainModel<>(ResourceState.ERROR, resource.getMessage(), null, null);
        rsc.setStatusCode(resource.getStatusCode());

        return rsc;
    }


    // An HttpException is resolved by its response code through error(int), so a 401 ends as ERROR
    // with statusCode 401. SSL peer and handshake failures get a certificate message. Any other
    // throwable, including null because instanceof is false for null, gets a generic connection
    // message with a null status code.
    public static <T> MainModel<T> error(Throwable throwable)
    {

        if (throwable instanceof HttpException)
            return MainModel.error(((HttpException) throwable).code());

        if (throwable instanceof SSLPeerUnverifiedException || throwable instanceof SSLHandshakeException)
            return MainModel.error("گواهی SSL تطابق ندارد");

        return MainModel.error("خطا در اتصال به شبکه، اگر از فیلتر شکن استفاده می کنید، آن را خاموش نمایید");
    }

    // Codes 401, 406, 419, 423 and 451 each have their own fixed message, and any other code, such
    // as 500, falls through to one generic message. Every branch stores httpErrorCode as
    // statusCode.
    public static <T> MainModel<T> error(int httpErrorCode)
    {
        switch (httpErrorCode)
        {
            case 401:
                return MainModel.errorWithStatusCode("احراز هویت شما نامعتبر است. لطفا مجددا وارد شوید", httpErrorCode);
            case 406:
                return MainModel.errorWithStatusCode("رمز نادرست است. در صورت ورود 3 بار رمز نادرست، حساب شما غیرفعال میگردد", httpErrorCode);
            case 419:
                return MainModel.errorWithStatusCode("", httpErrorCode);
            case 423:
                return MainModel.errorWithStatusCode("کیف پول مسدود شده است", httpErrorCode);
            case 451:
                return MainModel.errorWithStatusCode("داشتن کد ملی برای انجام مجموع تراکنشهای روزانه بالای 200،000 تومان اجباری است", httpErrorCode);
        }

        return MainModel.errorWithStatusCode("خطایی رخ داده است", httpErrorCode);
    }

    // Exposes the IV field under the same JSON name as the field annotation, so reading and
    // writing agree.
    @JsonProperty("initializationVector")
    public String getIv() {
        return base64EncodedEncryptedIV;
    }



    @JsonProperty("message")
    public String getMessage() {
        return message;
    }



    @JsonProperty("result")
    @Nullable public T getResult() {
        return result;
    }




    public ResourceState getState() {
        return state;
    }



    @JsonProperty("statusCode")
    public Integer getStatusCode() {
        return statusCode;
    }


    @JsonProperty("initializationVector")
    public void setIv(String base64EncodedEncryptedIV) {
        this.base64EncodedEncryptedIV = base64EncodedEncryptedIV;
    }



    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }



    @JsonProperty("result")
    public void setResult(T result) {
        this.result = result;
    }



    public void setState(ResourceState state) {
        this.state = state;
    }



    @JsonProperty("statusCode")
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }


    @Override
    @NonNull
    public String toString() {
        return "Resource{" +
                "state=" + state +
                ", statusCode=" + statusCode +
                ", message='" + message + '\'' +
                ", result=" + result +
                ", initializationVector='" + base64EncodedEncryptedIV + '\'' +
                '}';
    }

    // Compares state as well as the four JSON fields, so a parsed response with null state never
    // equals its success() copy. The getClass check ignores the erased type parameter.
    @Override
    public boolean equals(Object o)
    {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MainModel<?> resource = (MainModel<?>) o;
        return state == resource.state &&
                Objects.equals(statusCode, resource.statusCode) &&
                Objects.equals(message, resource.message) &&
                Objects.equals(result, resource.result) &&
                Objects.equals(base64EncodedEncryptedIV, resource.base64EncodedEncryptedIV);
    }

    // Hashes the same five fields that equals compares, which keeps the two consistent.
    @Override
    public int hashCode() {
        return Objects.hash(state, statusCode, message, result, base64EncodedEncryptedIV);
    }
}
