/*
 * Immutable login token paired with its login type string.
 */
package login;

public final class LoginData {
    public final String token;
    public final String type;

    public LoginData(String token, String type) {
        this.token = token;
        this.type = type;
    }
}
