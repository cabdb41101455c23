/*
 * Pairs two public strings for serialization: the email value goes out under the JSON key
 * "username", and the password goes under "password".
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    @SerializedName("username")
    public String email;
    @SerializedName("password")
    public String password;

    public LoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
