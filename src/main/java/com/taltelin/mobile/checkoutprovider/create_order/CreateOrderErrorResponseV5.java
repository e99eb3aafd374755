package com.taltelin.mobile.checkoutprovider.create_order;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.util.app.BaseErrorResponse;

import java.util.Objects;

/**
 * This class wraps a basic error response and extends it to include the userInfo object
 * provided by create order v5.
 */
public class CreateOrderErrorResponseV5 extends BaseErrorResponse {

    /**
     * User / Order related information.
     */
    @SerializedName("userInfo")
    @Expose
    private UserInfo userInfo;

    /**
     * @param userInfo object containing user/order information.
     * @param messageId the messageId.
     * @param message the message to show the user.
     * @param statusCode the http status code.
     */
    public CreateOrderErrorResponseV5(UserInfo userInfo, String messageId, String message,
                                      int statusCode, @Nullable String timestamp) {
        super(messageId, message, statusCode, timestamp);
        this.userInfo = userInfo;
    }

    /**
     * Equality and hashing look only at userInfo, so two responses with different messages or
     * status codes but the same userInfo are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CreateOrderErrorResponseV5 that = (CreateOrderErrorResponseV5) o;
        return Objects.equals(userInfo, that.userInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userInfo);
    }

    /**
     * Prints only userInfo; the inherited message and status code do not appear.
     */
    @Override
    public String toString() {
        return "CreateOrderErrorResponseV5{" +
            "userInfo=" + userInfo +
            '}';
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
