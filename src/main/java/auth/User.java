package auth;

/**
 * The signed-in user.
 */
public final class User {
}
