/*
 * Empty type for a user; it carries no fields or behaviour.
 */
package auth;

public final class User {
}
